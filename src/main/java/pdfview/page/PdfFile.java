/*
 * Lays out the pages of an opened PDF along one scroll axis. The constructor reads every page's
 * native size from PdfiumCore, remembers the widest and the tallest page, and calls
 * recalculatePageSizes. That method fits each page to the view, sums lengths and gaps into
 * totalLength, and stores each page's start in pageOffsets. The getters scale these zoom-1 values
 * by the zoom factor, and mapPageIndex turns a shown index into a document page, giving -1 for any
 * invalid one. openedPages and pageLock are shared with RenderingHandler, which opens pages on
 * first use.
 */
package pdfview.page;

import android.util.SparseBooleanArray;

import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import java.util.ArrayList;
import java.util.Iterator;

public final class PdfFile {
    // Guards opening pages in the native library.
    public static final Object pageLock = new Object();
    public final PdfiumCore pdfiumCore;
    public U1.c pdfDocument;
    public final FitPolicy fitPolicy;
    public Size maxWidthPageSize;
    public Size maxHeightPageSize;
    public V1.a_2 defaultMaxPageSize;
    public V1.a_2 optimalMaxPageSize;
    public final int spacing;
    public final boolean swipeVertical;
    /**
     * Optional reordering from shown index to document page; null means the shown index is the
     * document page.
     */
    public int[] pageIndexMap;
    /**
     * Start of each page along the scroll axis at zoom 1, one entry per page, rebuilt by
     * recalculatePageSizes.
     */
    public final ArrayList pageOffsets;
    /**
     * Extra space around each page when autoSpacing is on, with half placed before the page and
     * half after it. It is not filled otherwise.
     */
    public final ArrayList pageAdjustments;
    public final boolean autoSpacing;
    public final boolean fitEachPage;
    /**
     * Maps a document page to its open result: true once opened, false after a failed open.
     * RenderingHandler writes it under pageLock.
     */
    public final SparseBooleanArray openedPages;
    public final ArrayList originalPageSizes;
    public final ArrayList pageSizes;
    public int pageCount;
    /**
     * Sum of page lengths and gaps along the scroll axis at zoom 1.
     */
    public float totalLength;

    public PdfFile(PdfiumCore pdfiumCore, U1.c pdfDocument, FitPolicy pageFitPolicy, Size viewSize, boolean swipeVertical, int spacing, boolean autoSpacing, boolean fitEachPage) {
        this.pageCount = 0;
        this.originalPageSizes = new ArrayList();
        this.pageSizes = new ArrayList();
        this.openedPages = new SparseBooleanArray();
        this.maxWidthPageSize = new Size(0, 0);
        this.maxHeightPageSize = new Size(0, 0);
        this.defaultMaxPageSize = new V1.a_2(0.0F, 0.0F);
        this.optimalMaxPageSize = new V1.a_2(0.0F, 0.0F);
        this.pageOffsets = new ArrayList();
        this.pageAdjustments = new ArrayList();
        this.totalLength = 0.0F;
        this.pdfiumCore = pdfiumCore;
        this.pdfDocument = pdfDocument;
        this.fitPolicy = pageFitPolicy;
        this.pageIndexMap = null;
        this.swipeVertical = swipeVertical;
        this.spacing = spacing;
        this.autoSpacing = autoSpacing;
        this.fitEachPage = fitEachPage;
        this.pageCount = this.pdfiumCore.getPageCount(pdfDocument);

        for(int i = 0; i < this.pageCount; ++i) {
            Size size = this.pdfiumCore.getPageSize(this.pdfDocument, this.mapPageIndex(i));
            // Widest and tallest are tracked separately, so the two sizes can come from different
            // pages.
            if (size.width > this.maxWidthPageSize.width) {
                this.maxWidthPageSize = size;
            }

            if (size.height > this.maxHeightPageSize.height) {
                this.maxHeightPageSize = size;
            }

            this.originalPageSizes.add(size);
        }

        this.recalculatePageSizes(viewSize);
    }

    // Maps a shown page index to its document page, or -1 when out of range.
    public final int mapPageIndex(int pageIndex) {
        int[] indexMap = this.pageIndexMap;
        int documentPage;
        if (indexMap != null) {
            if (pageIndex >= 0 && pageIndex < indexMap.length) {
                documentPage = indexMap[pageIndex];
            } else {
                documentPage = -1;
            }
        } else {
            documentPage = pageIndex;
        }

        // With no index map and pageCount 3, index 2 maps to 2, while 3 and -1 both give -1.
        if (documentPage >= 0 && pageIndex < this.pageCount) {
            return documentPage;
        } else {
            return -1;
        }
    }

    public final V1.a_2 getMaxPageSize() {
        return this.swipeVertical ? this.optimalMaxPageSize : this.defaultMaxPageSize;
    }

    // Returns the index of the page shown at the given offset.
    public final int findPageIndex(float offset, float zoom) {
        int i = 0;

        int index;
        for (index = 0; i < this.pageCount; ++i) {
            // Scans pages in order and stops at the first one whose start, less half its gap, lies
            // at or beyond offset; the page before it is the answer. With offsets 0, 110, 220,
            // spacing 10 and zoom 1, offset 150 stops at page 2 (215 >= 150) and returns 1.
            // Offsets before the first page return 0.
            float pageOffset = (Float)this.pageOffsets.get(i) * zoom;
            float adjust = this.autoSpacing ? ((Float)this.pageAdjustments.get(i)) : (float)this.spacing;
            float halfSpacing = zoom * adjust / 2.0F;
            if (pageOffset - halfSpacing >= offset) {
                break;
            }

            ++index;
        }

        --index;
        return index >= 0 ? index : 0;
    }

    public final float getPageLength(int pageIndex, float zoom) {
        V1.a_2 size = this.getPageSize(pageIndex);
        float length = this.swipeVertical ? size.b : size.a;
        return length * zoom;
    }

    public final float getPageOffset(int pageIndex, float zoom) {
        int docPage = this.mapPageIndex(pageIndex);
        // Invalid indices give 0 rather than throwing.
        return docPage < 0 ? 0.0F : (Float)this.pageOffsets.get(pageIndex) * zoom;
    }

    public final V1.a_2 getPageSize(int pageIndex) {
        return this.mapPageIndex(pageIndex) < 0 ? new V1.a_2(0.0F, 0.0F) : (V1.a_2)this.pageSizes.get(pageIndex);
    }

    public final V1.a_2 getScaledPageSize(int pageIndex, float zoom) {
        V1.a_2 size = this.getPageSize(pageIndex);
        return new V1.a_2(size.a * zoom, size.b * zoom);
    }

    public final float getSecondaryPageOffset(int pageIndex, float zoom) {
        V1.a_2 pageSize = this.getPageSize(pageIndex);
        V1.a_2 maxPageSize = this.getMaxPageSize();
        float maxSide;
        float pageSide;
        if (this.swipeVertical) {
            maxSide = maxPageSize.a;
            pageSide = pageSize.a;
        } else {
            maxSide = maxPageSize.b;
            pageSide = pageSize.b;
        }

        // Centres the page across the scroll axis. A largest side of 600, a page side of 400 and
        // zoom 2 give (600 - 400) * 2 / 2 = 200.
        return (maxSide - pageSide) * zoom / 2.0F;
    }

    public final void recalculatePageSizes(Size viewSize) {
        // Replaces every derived list, so repeated calls do not pile up entries.
        this.pageSizes.clear();
        X0.b factory = new X0.b(this.fitPolicy, this.maxWidthPageSize, this.maxHeightPageSize, viewSize, this.fitEachPage);
        this.optimalMaxPageSize = factory.c;
        this.defaultMaxPageSize = factory.d;

        ArrayList targetPages = this.originalPageSizes;
        Iterator iterator = targetPages.iterator();
        while(iterator.hasNext()) {
            Size size = (Size)iterator.next();
            V1.a_2 pageSize;
            // A page with a zero or negative side gets a zero size instead of being fitted.
            if (size.width > 0 && size.height > 0) {
                // Fit the page to the view, or to its share of the largest page.
                float maxWidth = factory.g ? factory.b.width : size.width * factory.e;
                float maxHeight = factory.g ? factory.b.height : size.height * factory.f;
                switch (factory.a) {
                    case HEIGHT:
                        pageSize = X0.b.b(size, maxHeight);
                        break;
                    case BOTH:
                        pageSize = X0.b.a(size, maxWidth, maxHeight);
                        break;
                    default:
                        pageSize = X0.b.c(size, maxWidth);
                        break;
                }
            } else {
                pageSize = new V1.a_2(0.0F, 0.0F);
            }

            this.pageSizes.add(pageSize);
        }

        float maxSide = 0.0F;
        int space = this.spacing;
        boolean isVert = this.swipeVertical;
        if (this.autoSpacing) {
            this.pageAdjustments.clear();
            for (int i = 0; i < this.pageCount; ++i) {
                V1.a_2 pageSize = (V1.a_2)this.pageSizes.get(i);
                float viewDimension;
                float pageDimension;
                if (isVert) {
                    viewDimension = viewSize.height;
                    pageDimension = pageSize.b;
                } else {
                    viewDimension = viewSize.width;
                    pageDimension = pageSize.a;
                }

                // Each gap is the view length the page leaves empty, plus spacing for every page
                // but the last. With a view height of 200, vertical swipe, two pages whose b is
                // 150 and spacing 10, the gaps are 60 and 50.
                float adjustment = Math.max(0.0F, viewDimension - pageDimension);
                if (i < this.pageCount - 1) {
                    adjustment += (float)space;
                }

                this.pageAdjustments.add(adjustment);
            }
        }

        // In the example above, totalLength is 150 + 60 + 150 + 50 = 410. Without autoSpacing,
        // three pages of 100 with spacing 10 give 320.
        for (int i = 0; i < this.pageCount; ++i) {
            V1.a_2 pageSize = (V1.a_2)this.pageSizes.get(i);
            float size = isVert ? pageSize.b : pageSize.a;
            maxSide += size;
            if (this.autoSpacing) {
                maxSide += (Float)this.pageAdjustments.get(i);
            } else if (i < this.pageCount - 1) {
                maxSide += (float)space;
            }
        }

        this.totalLength = maxSide;
        this.pageOffsets.clear();

        float layout = 0.0F;
        for (int i = 0; i < this.pageCount; ++i) {
            V1.a_2 pageSize = (V1.a_2)this.pageSizes.get(i);
            float size = isVert ? pageSize.b : pageSize.a;
            if (this.autoSpacing) {
                // Half of each gap comes before its page. The first page is pulled back by half
                // the spacing and the last pushed forward by the same amount. The auto example
                // gives offsets 25 and 235; the fixed example gives 0, 110 and 220.
                layout += (Float)this.pageAdjustments.get(i) / (float)2;
                if (i == 0) {
                    layout -= (float)space / (float)2;
                    this.pageOffsets.add(layout);
                } else if (i == this.pageCount - 1) {
                    layout += (float)space / (float)2;
                    this.pageOffsets.add(layout);
                } else {
                    this.pageOffsets.add(layout);
                }

                layout += (Float)this.pageAdjustments.get(i) / (float)2 + size;
            } else {
                this.pageOffsets.add(layout);
                layout += size + (float)space;
            }
        }

    }
}
