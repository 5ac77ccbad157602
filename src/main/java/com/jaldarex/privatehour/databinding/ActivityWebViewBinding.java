/*
 * Binds the activity_web_view layout, a RelativeLayout root with a PDFView and a WebView, both
 * kept as fields. inflate produces the views and hands the root to bind. bind finds pdfView and
 * then webview_pdf by ID, throwing with the name of the first one that is absent.
 */
package com.jaldarex.privatehour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.jaldarex.privatehour.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final WebView webviewPdf;

  public ActivityWebViewBinding(@NonNull RelativeLayout rootView, @NonNull PDFView pdfView,
      @NonNull WebView webviewPdf) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.webviewPdf = webviewPdf;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the RelativeLayout root comes back for bind; the addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // pdfView is checked before webview_pdf, so if both are missing the error names pdfView.
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.webview_pdf;
      WebView webviewPdf = ViewBindings.findChildViewById(rootView, id);
      if (webviewPdf == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityWebViewBinding((RelativeLayout) rootView, pdfView, webviewPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
