package com.zz.velverio.widg

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The second plan item of a pay page; its selected state is drawn by its background. */
class SecondPayItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs)
