/*
 * Links PdfFragment's view fields to views in its inflated layout and clears them again. The
 * constructor looks up each required view by id and assigns it, and unbind nulls the same fields.
 */
package com.gartenix.ilumio.mobile.concierge.features.pdf;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public class PdfFragment_ViewBinding implements Unbinder {
  private PdfFragment target;

  public PdfFragment_ViewBinding(PdfFragment target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is missing or the view has another
    // type, with the quoted field name in the message.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_pdf, "field 'navigationView'", NavigationView.class);
    target.pdfViewPager = Utils.findRequiredViewAsType(source, R.id.pdfviewpager, "field 'pdfViewPager'", PDFViewPager.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.textview_empty_pdf, "field 'emptyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PdfFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.pdfViewPager = null;
    target.emptyTextView = null;
  }
}
