/*
 * Shows a file whose path arrives in the "pdf_uri" extra, choosing the viewer by the "type" extra.
 * When type equals MediaEntityType.DOC.value, the file goes to pdfView. Anything else is read as
 * text, escaped, wrapped in a styled HTML page by buildHtmlPage and loaded into the web view. A
 * missing file or a read failure is reported as a short HTML message in that same web view. Before
 * loading, the window switches to fullscreen immersive mode.
 */
package com.zz.velverio.ui.home

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.jaldarex.privatehour.databinding.ActivityWebViewBinding
import com.jaldarex.privatehour.keep.bean.MediaEntityType
import com.zz.velverio.base.BaseActivity
import java.io.File

class ErrorDataImproveUserPreferenceProcess : BaseActivity<ActivityWebViewBinding>() {
  /**
   * Set only from the "type" extra in initView and defaulting to 0; it decides which of the two
   * viewers is used, and other code can read it but not change it.
   */
  var type = 0
    private set
  private var filePath = ""

  companion object {
    /**
     * 构建显示文本内容的 HTML 页面
     */
    private fun buildHtmlPage(content: String): String {
      // Escaping starts with & so the entities made by later replacements are not escaped twice,
      // e.g. "a<b" becomes "a&lt;b", not "a&amp;lt;b". Newlines become <br>, a tab becomes four
      // &nbsp; and each pair of spaces becomes two &nbsp;, so indentation survives HTML whitespace
      // collapsing. The character count in the header is taken from the raw content, before
      // escaping.
      return """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="UTF-8">
                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                <style>
                    * {
                        margin: 0;
                        padding: 0;
                        box-sizing: border-box;
                    }
                    body {
                        font-family: 'Consolas', 'Monaco', monospace;
                        font-size: 16px;
                        line-height: 1.6;
                        color: #333;
                        background: #f9f9f9;
                        padding: 20px;
                    }
                    .content {
                        background: white;
                        padding: 25px;
                        border-radius: 8px;
                        box-shadow: 0 2px 10px rgba(0,0,0,0.1);
                        white-space: pre-wrap;
                        word-wrap: break-word;
                        overflow-wrap: break-word;
                        max-width: 100%;
                        overflow-x: auto;
                    }
                    .file-info {
                        background: #e3f2fd;
                        padding: 10px 15px;
                        border-radius: 5px;
                        margin-bottom: 15px;
                        font-size: 14px;
                        color: #1976d2;
                    }
                </style>
            </head>
            <body>
                <div class="file-info">
                    文本文件内容 (${content.length} 字符)
                </div>
                <div class="content">
                    ${
        content
          .replace("&", "&amp;")
          .replace("<", "&lt;")
          .replace(">", "&gt;")
          .replace("\"", "&quot;")
          .replace("'", "&#39;")
          .replace("\n", "<br>")
          .replace("\t", "&nbsp;&nbsp;&nbsp;&nbsp;")
          .replace("  ", "&nbsp;&nbsp;")
      }
                </div>
            </body>
            </html>
        """.trimIndent()
    }
  }

  override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
    return ActivityWebViewBinding.inflate(inflater)
  }

  override fun initView(savedInstanceState: Bundle?) {
    // Hides the status and navigation bars and lays content out behind them; the sticky immersive
    // flag lets bars that were swiped in hide again on their own.
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE +
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION + View.SYSTEM_UI_FLAG_FULLSCREEN +
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN + View.SYSTEM_UI_FLAG_HIDE_NAVIGATION +
        View.SYSTEM_UI_FLAG_IMMERSIVE or
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

    @Suppress("DEPRECATION")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // On API 28 and above the window may also draw into the short-edge display cutout, so the
      // fullscreen layout is not inset around it.
      window.attributes.apply { layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES }
    }
    // A missing path closes the page.
    this.filePath = intent.getStringExtra("pdf_uri") ?: return finish()
    this.type = intent.getIntExtra("type", 0)

    if (filePath != null) {
      // Only one of the two views is made visible, so the branch taken fully decides what the user
      // sees.
      if (type == MediaEntityType.DOC.value) {
        binding.webviewPdf.visibility = View.GONE
        binding.pdfView.visibility = View.VISIBLE
        val file = File(filePath)
        // Opens at page index 0 with vertical swiping and double-tap enabled.
        binding.pdfView.fromFile(file)
          .enableSwipe(true)
          .swipeHorizontal(false)
          .enableDoubletap(true)
          .defaultPage(0)
          .load()
      } else {
        binding.webviewPdf.visibility = View.VISIBLE
        binding.pdfView.visibility = View.GONE
        val webView = binding.webviewPdf
        try {
          val file = File(filePath)
          // The path is HTML-encoded before it is put into the message, so characters such as < in
          // it display as text.
          if (!file.exists()) {
            webView.loadData(
              "<h3>文件不存在: ${TextUtils.htmlEncode(filePath)}</h3>",
              "text/html", "UTF-8"
            )
            return
          }

          // readText loads the whole file into memory as UTF-8, and the result is embedded into a
          // single HTML string.
          val content = file.readText()
          val htmlPage = buildHtmlPage(content)

          // A null base URL is enough here because the generated page refers to no external
          // resources.
          webView.loadDataWithBaseURL(
            null, htmlPage, "text/html", "UTF-8", null
          )
        } catch (e: Exception) {
          webView.loadData(
            "<h3>读取文件失败</h3><p>${TextUtils.htmlEncode(e.message.toString())}</p>",
            "text/html", "UTF-8"
          )
        }
      }
    } else
      finish()
  }

  override fun initData() {

  }
}
