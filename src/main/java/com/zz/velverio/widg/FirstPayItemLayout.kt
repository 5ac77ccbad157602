package com.zz.velverio.widg

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The first plan item of a pay page; its selected state is drawn by its background. */
class FirstPayItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs)
