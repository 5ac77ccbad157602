// Stand-in for ShapeImageView of com.github.getActivity:ShapeView, which no registry serves: the plain view,
// whose shape and colours come from its background in the layout.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeImageView extends androidx.appcompat.widget.AppCompatImageView {
    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
