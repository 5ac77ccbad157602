/*
 * Pairs a configIds string with a fields string in one immutable value.
 */
package com.jaldarex.privatehour.keep.bean

data class ParamConfig(val configIds: String, val fields: String)
