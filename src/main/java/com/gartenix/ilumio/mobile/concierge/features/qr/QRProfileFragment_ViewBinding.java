/*
 * Binds the QR fragment to its layout: the constructor finds the QR code view and the navigation
 * view in the given root view and assigns them to the fragment's fields, and unbind clears them
 * again so the fragment holds no views after its layout is gone.
 */
package com.gartenix.ilumio.mobile.concierge.features.qr;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.QRCodeView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class QRProfileFragment_ViewBinding implements Unbinder {
  private QRProfileFragment target;

  public QRProfileFragment_ViewBinding(QRProfileFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw instead of leaving the field
    // null.
    target.qrCodeView = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCodeView'", QRCodeView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.qr_navigation_view, "field 'navigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    QRProfileFragment target = this.target;
    // The target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCodeView = null;
    target.navigationView = null;
  }
}
