/*
 * Shows a centered payment dialog with a given price and a one-hour countdown, and reports the
 * user's choice to a listener as a string key. onCreate inflates DialogVipPayBinding and centers
 * the window; initView then starts the timer and initListener wires the buttons. Clicking pay or
 * letting the countdown reach zero both send "pay", and the close icon sends "exit". Each of these
 * then dismisses the dialog.
 */
package com.zaltabex.module_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zaltabex.libbasecoreui.utils.TimeUtils;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.databinding.DialogVipPayBinding;

public class VipPayDialog extends Dialog {
    /**
     * Displayed verbatim in tvPrice; no formatting is applied.
     */
    private String price;
    private DialogVipPayBinding binding;
    private OnPayWaySelectListener listener;
    /**
     * Created in initView, so it exists only after onCreate; onStop cancels it.
     */
    private CountDownTimer timer;
    public VipPayDialog(@NonNull Context context,String price,OnPayWaySelectListener listener) {
        super(context, R.style.ResultDialog);
        this.price = price;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogVipPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window dialogWindow = getWindow();
        // 获得window窗口的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置窗口对齐方式
        lp.gravity = Gravity.CENTER;
        // 将属性设置给窗体
        dialogWindow.setAttributes(lp);

        initView();

        initListener();
    }

    private void initView() {
        binding.tvPrice.setText(price);
        // 3600*1000 ms is one hour and the tick interval is 1000 ms, so the display counts that
        // hour down second by second.
        timer = new CountDownTimer(3600*1000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String hms = TimeUtils.msecToTime(millisUntilFinished);
                // Requires at least three colon-separated fields in hour, minute, second order;
                // fewer would throw when indexing.
                String[] hmsArray = hms.split(":");
                binding.tvHour.setText(hmsArray[0]);
                binding.tvMinute.setText(hmsArray[1]);
                binding.tvSecond.setText(hmsArray[2]);
            }

            @Override
            public void onFinish() {
                // Expiry is treated like pressing pay, so the listener must handle "pay" from both
                // sources alike.
                listener.select("pay");
                dismiss();
            }
        }.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A dismissed offer counts down no more: its expiry must not start a payment later.
        timer.cancel();
    }

    private void initListener(){
        // 购买
        binding.btnPay.setOnClickListener(view -> {
            listener.select("pay");
            dismiss();
        });
        // 关闭
        binding.ivDismiss.setOnClickListener(view->{
            listener.select("exit");
            dismiss();
        });

    }

    public interface OnPayWaySelectListener {
        void select(String payWay);
    }

}
