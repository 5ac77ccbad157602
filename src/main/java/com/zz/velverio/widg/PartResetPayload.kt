package com.zz.velverio.widg

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A divider line. */
class PartResetPayload @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
