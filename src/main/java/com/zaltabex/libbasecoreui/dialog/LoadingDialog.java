package com.zaltabex.libbasecoreui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.R;

/** The base screens' loading dialog: a spinner over a line of text. */
public class LoadingDialog extends Dialog {
    private final TextView tvText;

    public LoadingDialog(Context context) {
        super(context, R.style.StyleBaseDialog);
        setContentView(R.layout.base_dialog_loading);
        setCancelable(false);
        tvText = findViewById(R.id.baseTvLoadingText);
    }

    public void setText(String text) {
        tvText.setText(text);
    }
}
