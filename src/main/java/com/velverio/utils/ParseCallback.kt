package com.velverio.utils

import com.zz.velverio.ui.home.OperationCountParse

/** The text-page callback that the preview adapter is built with, for the preview page. */
class ParseCallback(val host: OperationCountParse)
