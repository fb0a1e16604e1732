/*
 * Shows a titled dialog with a text view telling the user there is no network, and an OK button
 * that only dismisses it. The base Dialog takes its layout and title from the overridden hooks,
 * and DialogNoNetwork_ViewBinding wires the text field and the button.
 */
package com.gartenix.ilumio.mobile.concierge.view.doorlock;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;

public class DialogNoNetwork extends Dialog {

    public static DialogNoNetwork newInstance() {
        // The arguments bundle is empty, because this dialog carries no per-instance data.
        Bundle bundle = new Bundle();
        DialogNoNetwork dialog = new DialogNoNetwork();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_no_network;
    }

    @Override
    protected boolean isTitleEnabled() {
        return  true;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.dialog_no_network_title);
    }

    @OnClick(R.id.dialog_no_network_ok_button)
    public void onOkClick(Button button) {
        dismiss();
    }

    @BindView(R.id.dialog_no_network_text)
    TextView noNetworkText;
}
