/*
 * Shows the subscription notice as a dialog in the ResultDialog style. onCreate sets the layout,
 * and tapping tvSubscribeKnow dismisses the dialog.
 */
package com.zaltabex.module_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.zaltabex.module_user.R;

/** The subscription notice: how auto-renewal is charged and how to cancel it. */
public class SubscribeDialog extends Dialog {
    public SubscribeDialog(@NonNull Context context) {
        super(context, R.style.ResultDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_dialog_subscribe);
        // The view must exist in user_dialog_subscribe; otherwise findViewById returns null and
        // this line throws.
        findViewById(R.id.tvSubscribeKnow).setOnClickListener(v -> dismiss());
    }
}
