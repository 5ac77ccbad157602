// Stand-in for PDFView of com.github.mhiew:android-pdf-viewer, whose pdfium renderer is native code
// that cannot load on the JVM.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
