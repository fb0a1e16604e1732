/*
 * Builds the success dialog shown after a recommendation was sent to a friend, using its own title
 * and message strings and the success icon instead of the warning one.
 */
package com.gartenix.ilumio.mobile.concierge.view.contact;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Confirmation shown after the recommendation of the app was sent to a friend.
 */
public class SendMessageToFriendConfirmationDialog extends WarningDialog {

    public static SendMessageToFriendConfirmationDialog newInstance(Context context) {
        Bundle bundle = new Bundle();
        // The title and message are looked up in the given context at creation, so the dialog
        // carries finished text.
        bundle.putString("ConfirmDialog:title", context.getString(R.string.send_message_to_friend_confirmation_title));
        bundle.putString("ConfirmDialog:message", context.getString(R.string.send_message_to_friend_confirmation_message));
        bundle.putInt("ConfirmDialog:image", R.drawable.success_icon);

        SendMessageToFriendConfirmationDialog dialog = new SendMessageToFriendConfirmationDialog();
        // Passing the values as arguments lets them survive the dialog being recreated.
        dialog.setArguments(bundle);
        return dialog;
    }
}
