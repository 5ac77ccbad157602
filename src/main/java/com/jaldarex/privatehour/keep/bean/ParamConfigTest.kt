/*
 * Holds the configIds and fields strings together with an optional trustId UUID.
 */
package com.jaldarex.privatehour.keep.bean

import java.util.UUID

data class ParamConfigTest(val configIds: String, val fields: String,val trustId: UUID?)
