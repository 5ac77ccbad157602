// Stand-in for ShapeEditText of com.github.getActivity:ShapeView, which no registry serves: the plain view,
// whose shape and colours come from its background in the layout.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeEditText extends androidx.appcompat.widget.AppCompatEditText {
    public ShapeEditText(Context context) {
        super(context);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
