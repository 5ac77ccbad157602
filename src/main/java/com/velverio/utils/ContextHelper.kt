package com.velverio.utils

import android.content.Context

/** Holds the application's context for the code that is handed one. */
class ContextHelper(val context: Context)
