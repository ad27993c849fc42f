/*
 * Shows a rating dialog that cannot be cancelled, filled from a list of five strings, and reports
 * which control was tapped to an optional listener as a numeric code before dismissing itself. The
 * strings are read and the views are bound only in onCreate, through initView. The star fields
 * therefore stay null until the dialog has been created, so setStart must be called after show().
 * Tapping a star reports it but does not change which stars are selected.
 */
package com.dordevio.beautifylib.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevio.beautifylib.R;

import java.util.ArrayList;

//评价对话框：四行文字、按钮、关闭按钮和五个星级
public class PingDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private ImageView closeView;
    private TextView textView1, textView2, textView3, textView4;
    /**
     * Must hold at least five entries by onCreate: indexes 0 to 3 fill the text lines and index 4
     * labels the button. Constructors without a content argument keep this empty list, so get(0)
     * would throw IndexOutOfBoundsException.
     */
    private ArrayList<String> content=new ArrayList<>();
    private ImageView start1, start2, start3, start4, start5;
    /**
     * Per-entry copies of content; a null entry leaves the layout's own text in place.
     */
    private String str1, str2, str3, str4, str5;
    private Button okButton;

    /**
     * Codes passed as num: 1 for close, 2 for the button, and 3 to 7 for stars one to five.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, int num);
    }

    /**
     * When null, every tap only dismisses the dialog.
     */
    private OnCloseListener listener;


    protected PingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;

    }

    public PingDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * The list is kept by reference and read only in onCreate, so changes made to it before the
     * dialog is first shown still appear.
     */
    public PingDialog(Context context, int theme, ArrayList<  String > content) {
        super(context, theme);
        this.mContext = context;
        this.content = content;
    }

    public PingDialog(Context context, int theme, ArrayList<String> content, OnCloseListener listener) {
        super(context, theme);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with the touch-outside setting, the back key does not close the dialog either;
        // only its own controls dismiss it.
        this.setCancelable(false);
        this.setContentView(R.layout.aliyun_svideo_layout_dialog);
        this.setCanceledOnTouchOutside(false);//点击外部无法取消
        initView();

    }

    private void initView() {
        str1 = content.get(0);
        str2 = content.get(1);
        str3 = content.get(2);
        str4 = content.get(3);
        str5 = content.get(4);
        textView1 = findViewById(R.id.ping_text1);
        textView2 = findViewById(R.id.ping_text2);
        textView3 = findViewById(R.id.ping_text3);
        textView4 = findViewById(R.id.ping_text4);
        okButton = findViewById(R.id.ping_buy);
        // A null label keeps whatever text the layout gives the button.
        if (null != str5) {
            okButton.setText(str5);
        }
        okButton.setOnClickListener(this);
        closeView = findViewById(R.id.ping_close);
        closeView.setOnClickListener(this);
        if (null != str1)
            textView1.setText(str1);
        if (null != str2)
            textView2.setText(str2);
        if (null != str3)
            textView3.setText(str3);
        if (null != str4)
            textView4.setText(str4);
        start1 = findViewById(R.id.ping_start1);
        start2 = findViewById(R.id.ping_start2);
        start3 = findViewById(R.id.ping_start3);
        start4 = findViewById(R.id.ping_start4);
        start5 = findViewById(R.id.ping_start5);

        start1.setOnClickListener(this);
        start2.setOnClickListener(this);
        start3.setOnClickListener(this);
        start4.setOnClickListener(this);
        start5.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss(), so it still sees the dialog showing. Each view has
        // its own id, so a single click matches one branch at most.
        if (v.getId() == R.id.ping_close) {
            if (null != listener) {
                listener.onClick(this, 1);
            }
            this.dismiss();
        }
        if (v.getId() == R.id.ping_buy) {
            if (null != listener) {
                listener.onClick(this, 2);
            }
            this.dismiss();
        }
        // Star n reports code n + 2; for example, the third star reports 5.
        if (v.getId() == R.id.ping_start1) {
            if (null != listener) {
                listener.onClick(this, 3);
            }
            this.dismiss();
        }
        if (v.getId() == R.id.ping_start2) {
            if (null != listener) {
                listener.onClick(this, 4);
            }
            this.dismiss();
        }
        if (v.getId() == R.id.ping_start3) {
            if (null != listener) {
                listener.onClick(this, 5);
            }
            this.dismiss();
        }
        if (v.getId() == R.id.ping_start4) {
            if (null != listener) {
                listener.onClick(this, 6);
            }
            this.dismiss();
        }
        if (v.getId() == R.id.ping_start5) {
            if (null != listener) {
                listener.onClick(this, 7);
            }
            this.dismiss();
        }
    }

    /**
     * Selects the first num stars and clears the rest, so that num 3 selects start1 to start3 and
     * clears start4 and start5. Values outside 1 to 5 leave every star unchanged. The star fields
     * are null until initView runs, so calling this earlier throws NullPointerException.
     */
    public void setStart(int num) {
        switch (num) {
            case 1:
                start1.setSelected(true);
                start2.setSelected(false);
                start3.setSelected(false);
                start4.setSelected(false);
                start5.setSelected(false);
                break;
            case 2:
                start1.setSelected(true);
                start2.setSelected(true);
                start3.setSelected(false);
                start4.setSelected(false);
                start5.setSelected(false);
                break;
            case 3:
                start1.setSelected(true);
                start2.setSelected(true);
                start3.setSelected(true);
                start4.setSelected(false);
                start5.setSelected(false);
                break;
            case 4:
                start1.setSelected(true);
                start2.setSelected(true);
                start3.setSelected(true);
                start4.setSelected(true);
                start5.setSelected(false);
                break;
            case 5:
                start1.setSelected(true);
                start2.setSelected(true);
                start3.setSelected(true);
                start4.setSelected(true);
                start5.setSelected(true);
                break;

        }
    }
}
