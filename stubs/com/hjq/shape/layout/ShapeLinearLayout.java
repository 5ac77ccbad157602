// Stand-in for ShapeLinearLayout of com.github.getActivity:ShapeView, which no registry serves: the plain view,
// whose shape and colours come from its background in the layout.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeLinearLayout extends android.widget.LinearLayout {
    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
