/*
 * Shows a titled dialog with device and app details. These are a short and a full device
 * identifier, both taken from the MAC address, the app version name and code, and an endpoint id
 * when one is stored. All the text is filled in onViewCreated through the bound text view fields,
 * after the base class has handled the view. The OK button only dismisses the dialog.
 */
package com.gartenix.ilumio.mobile.concierge.view.info;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.config.application.ApplicationInfoProvider;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.NetworkUtils;
import com.gartenix.ilumio.mobile.concierge.utils.PreferencesUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;

public class InfoDialog extends Dialog {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_info;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base call comes first, so any setup the base does on the view happens before the
        // fields are written.
        super.onViewCreated(view, savedInstanceState);

        ApplicationInfoProvider.ApplicationInfo applicationInfo = ConciergeApplication.getApplicationInfoProvider().getApplicationInfo();
        // The full string goes to the uuid line and its tail to the id line; for example, the
        // 17-character "AA:BB:CC:DD:EE:FF" gives substring(12), which is "EE:FF".
        String macAddressAlpha = NetworkUtils.INSTANCE.getMacAddress(getContext());
        // the last five characters of the MAC address serve as the short device id
        String macAddress = macAddressAlpha.substring(macAddressAlpha.length() - 5);
        // The format string receives the version name and then the version code as its two
        // arguments.
        String appVersionText = getString(R.string.dialog_info_application_version, applicationInfo.getVersionName(), applicationInfo.getVersionCode());

        this.appVersionText.setText(appVersionText);
        deviceIdText.setText(getString(R.string.dialog_info_device_id, macAddress));
        deviceUuidText.setText(getString(R.string.dialog_info_device_uuid, macAddressAlpha));

        // With an empty default, a missing preference and a stored empty value are treated alike,
        // and endpointIdText then keeps whatever text the layout gives it.
        String endpointId = PreferencesUtils.getInstance().restoreString(PreferencesUtils.PreferenceKey.ENDPOINT_ID, "");
        if (!endpointId.isEmpty()) {
            endpointIdText.setText(getString(R.string.dialog_info_endpointid, endpointId));
        }
    }

    @BindView(R.id.dialog_info_device_id_text)
    TextView deviceIdText;

    @BindView(R.id.dialog_info_device_uuid_text)
    TextView deviceUuidText;

    @BindView(R.id.dialog_info_app_version_text)
    TextView appVersionText;

    @BindView(R.id.dialog_info_device_endpoint_text)
    TextView endpointIdText;

    @OnClick(R.id.dialog_info_ok_button)
    public void okClick(Button button){
        dismiss();
    }

    @BindView(R.id.dialog_info_ok_button)
    Button okButton;

    @Override
    protected boolean isTitleEnabled() {
        return true;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.global_device_info);
    }
}
