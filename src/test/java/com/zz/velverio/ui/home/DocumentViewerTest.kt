/*
 * Checks how ErrorDataImproveUserPreferenceProcess shows the file named by pdf_uri. With type 4
 * the file goes to pdfView and webviewPdf is gone. With type 5 its text is loaded into webviewPdf
 * with HTML escaped. With no path the page finishes.
 */
package com.zz.velverio.ui.home

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DocumentViewerTest {
    private fun open(path: String?, type: Int): ErrorDataImproveUserPreferenceProcess {
        val intent = Intent(RuntimeEnvironment.getApplication(), ErrorDataImproveUserPreferenceProcess::class.java)
            .putExtra("type", type)
        path?.let { intent.putExtra("pdf_uri", it) }
        return Robolectric.buildActivity(ErrorDataImproveUserPreferenceProcess::class.java, intent).setup().get()
    }

    /**
     * Writes the text into the app's files directory and returns its absolute path, so the page
     * reads a real file. The pdf case starts its content with a PDF header.
     */
    private fun file(name: String, text: String) =
        File(RuntimeEnvironment.getApplication().filesDir, name).apply { writeText(text) }.absolutePath

    @Test
    fun pdfGoesToThePdfView() {
        val page = open(file("a.pdf", "%PDF-1.4"), 4)
        assertEquals(View.VISIBLE, page.binding.pdfView.visibility)
        assertEquals(View.GONE, page.binding.webviewPdf.visibility)
    }

    @Test
    fun textFileShowsEscapedInTheWebView() {
        val page = open(file("a.txt", "<b>hi</b>"), 5)
        assertEquals(View.GONE, page.binding.pdfView.visibility)
        val html = shadowOf(page.binding.webviewPdf).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("&lt;b&gt;hi&lt;/b&gt;"))
    }

    @Test
    fun noPathClosesThePage() {
        assertTrue(open(null, 4).isFinishing)
    }
}
