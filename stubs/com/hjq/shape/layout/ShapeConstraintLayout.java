// Stand-in for ShapeConstraintLayout of com.github.getActivity:ShapeView, which no registry serves: the plain view,
// whose shape and colours come from its background in the layout.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
