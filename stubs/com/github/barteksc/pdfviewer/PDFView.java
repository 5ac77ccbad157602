// Stand-in for PDFView of com.github.mhiew:android-pdf-viewer, whose pdfium renderer is native code
// that cannot load on the JVM. It takes the document and its settings and renders nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.File;

public class PDFView extends RelativeLayout {
    private File document;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the settings of a document read from the file. */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** The settings of one document; load() makes it the view's document. */
    public class Configurator {
        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator defaultPage(int page) {
            return this;
        }

        /**
         * This stub only keeps the file, while the library's PDFView opens and draws it on load().
         */
        public void load() {
            document = file;
        }
    }
}
