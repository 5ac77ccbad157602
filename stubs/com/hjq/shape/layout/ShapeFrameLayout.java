// Stand-in for ShapeFrameLayout of com.github.getActivity:ShapeView, which no registry serves: the plain view,
// whose shape and colours come from its background in the layout.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeFrameLayout extends android.widget.FrameLayout {
    public ShapeFrameLayout(Context context) {
        super(context);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
