/*
 * Renders PDF page regions to bitmaps on the thread of the looper it is built with. addRenderTask
 * packs a request into a message, and handleMessage renders it through renderPage. The result is
 * posted to the PDFView's thread, or a runnable carrying the failure is posted when the page
 * cannot be opened. Pages are opened in the native library on first use, and each outcome is
 * cached in PdfFile.openedPages.
 */
package pdfview.page;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.exception.PageRenderingException;
import com.google.common.util.concurrent.p_2;

public final class RenderingHandler extends Handler {
   public PDFView pdfView;
   /**
    * Scratch rectangles and matrix are reused for every render; the handler processes one message
    * at a time on its looper.
    */
   public RectF renderBounds;
   public Rect roundedRenderBounds;
   public Matrix renderMatrix;
   /**
    * When false, finished bitmaps are recycled instead of being delivered.
    */
   public boolean postToView;

   public final void addRenderTask(int page, float width, float height, RectF bounds, boolean annotationRendering, int rotation, boolean annotations) {
      ProviderHandle task = new ProviderHandle();
      task.page = page;
      task.width = width;
      task.height = height;
      task.bounds = bounds;
      task.annotationRendering = annotationRendering;
      task.rotation = rotation;
      // Tasks created here always ask for the lower-quality RGB_565 bitmap config.
      task.bestQuality = false;
      task.annotations = annotations;
      this.sendMessage(this.obtainMessage(1, task));
   }

   public final U0.a_2 renderPage(ProviderHandle renderingTask) throws PageRenderingException {
      PdfFile pdfFile = this.pdfView.pdfFile;
      int page = renderingTask.page;
      int documentPage = pdfFile.mapPageIndex(page);
      if (documentPage >= 0) {
         // Open the page in the native library once.
         synchronized (PdfFile.pageLock) {
            // A failed open is cached as false, so each page is tried only once. Later tasks for
            // that page skip the open and return null.
            if (pdfFile.openedPages.indexOfKey(documentPage) < 0) {
               try {
                  pdfFile.pdfiumCore.openPage(pdfFile.pdfDocument, documentPage);
                  pdfFile.openedPages.put(documentPage, true);
               } catch (Exception e) {
                  pdfFile.openedPages.put(documentPage, false);
                  throw new PageRenderingException(page, e);
               }
            }
         }
      }

      int width = Math.round(renderingTask.width);
      int height = Math.round(renderingTask.height);
      // A size that rounds to zero, an unopened page or an invalid index all give null, not an
      // exception.
      if (width != 0 && height != 0) {
         if (pdfFile.openedPages.get(pdfFile.mapPageIndex(renderingTask.page), false)) {
            Bitmap bitmap;
            try {
               bitmap = Bitmap.createBitmap(width, height, renderingTask.bestQuality ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            } catch (IllegalArgumentException e) {
               Log.e("R0.l", "Cannot create bitmap", e);
               return null;
            }

            RectF bounds = renderingTask.bounds;
            Matrix matrix = this.renderMatrix;
            matrix.reset();
            // Maps the full page onto the bitmap so that bounds, given as page fractions, fill it.
            // For bounds 0.5, 0, 1, 0.5 and a 100 by 100 bitmap, the page is drawn at 200 by 200
            // starting at -100, 0, leaving its top-right quarter visible.
            matrix.postTranslate(-bounds.left * (float)width, -bounds.top * (float)height);
            matrix.postScale(1.0F / bounds.width(), 1.0F / bounds.height());
            RectF rectF = this.renderBounds;
            rectF.set(0.0F, 0.0F, (float)width, (float)height);
            matrix.mapRect(rectF);
            rectF.round(this.roundedRenderBounds);
            U1.c document = pdfFile.pdfDocument;
            pdfFile.pdfiumCore.renderPageBitmap(document, bitmap, pdfFile.mapPageIndex(renderingTask.page), this.roundedRenderBounds.left, this.roundedRenderBounds.top, this.roundedRenderBounds.width(), this.roundedRenderBounds.height(), renderingTask.annotations);
            return new U0.a_2(renderingTask.page, bitmap, renderingTask.bounds, renderingTask.annotationRendering, renderingTask.rotation);
         }
      }

      return null;
   }

   @Override
   public void handleMessage(Message message) {
      View view = this.pdfView;
      ProviderHandle renderingTask = (ProviderHandle)message.obj;

      try {
         U0.a_2 part = this.renderPage(renderingTask);
         if (part != null) {
            if (this.postToView) {
               view.post(new com.github.barteksc.pdfviewer.b(this, part));
            } else {
               part.b.recycle();
            }
         }
      } catch (PageRenderingException e) {
         // Failures are handed to the view's thread rather than thrown from this handler thread.
         view.post(new p_2(this, 2, e, false));
      }

   }

   public RenderingHandler(Looper looper) {
      super(looper);
   }
}
