/*
 * Runs the VIP purchase screen: it loads the goods list through UserViewModel, shows the prices in
 * a horizontal list, lets the user pick Alipay or WeChat, and shows a list of comments. When the
 * goods list arrives, the observer selects the first good and calls initSubscribeText. That method
 * shows the agreement and renewal text for subscription goods (vip_type above 100), forces Alipay
 * for them, and otherwise defaults to WeChat. The pay button goes through checkPay, which checks
 * that the chosen app is installed, then through checkUserIsSubscribeActive to the view model. A
 * successful payment is detected three ways: an EventBus PAY_SUCCESS event, a status code of 2, or
 * onResume after a pay attempt. Each of these refreshes the user info. Pressing back may first
 * offer a pay dialog for a vip_type 1011 good.
 */
package com.zaltabex.module_user.activity.vip;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.constants.EventBusConstants;
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity;
import com.zaltabex.libbasecoreui.data.entity.goods.SignStatusEntity;
import com.zaltabex.libbasecoreui.listener.BaseCallBackListener;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.CommonUtils;
import com.zaltabex.libbasecoreui.utils.CustomItemDecoration;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.libbasecoreui.viewmodel.data.OtherCodeData;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.adapter.VipCommentAdapter;
import com.zaltabex.module_user.adapter.VipPriceAdapter;
import com.zaltabex.module_user.constants.PayConstant;
import com.zaltabex.module_user.databinding.ActivityOpenVip2Binding;
import com.zaltabex.module_user.dialog.SubscribeDialog;
import com.zaltabex.module_user.dialog.VipPayDialog;
import com.zaltabex.module_user.entity.VipCommentEntity;
import com.zaltabex.module_user.entity.VipCommentUserEntity;
import com.zaltabex.module_user.model.UserViewModel;
import com.zaltabex.module_user.model.UserViewModelOld;
import com.zaltabex.module_user.util.Const;
import com.zaltabex.module_user.utils.PayCustomerServiceHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Desc 会员页面
 */
public class OpenVipActivity extends UserViewModelBaseActivity implements View.OnClickListener {
    /**
     * Inflated in onCreate; every view in this screen is reached through this binding.
     */
    ActivityOpenVip2Binding binding;

    int funType = 0;
    int parameterFrom = 0;
    private VipPriceAdapter vipPriceAdapter;
    /**
     * Starts as the empty list created in initData and is replaced by the list the goodsList
     * observer delivers; onBackPressed scans it.
     */
    private List<GoodsEntity> goodsEntityList;
    /**
     * Holds AppConfigInfo.PAY_CHANNEL_ZFB or PAY_CHANNEL_WECHAT once btnPayWayChecked has run;
     * checkPay treats any value other than ZFB, including this initial "-1", as WeChat.
     */
    private String payChannel = "-1";
    /**
     * Read from SwitchKeyUtils in payChannelshow: 2 shows WeChat only, 3 shows Alipay only, and 1
     * or any other value shows both.
     */
    private int payChannelType = 1;
    private final boolean protocolShow = true;
    /**
     * Toggled by checkView; it is only required for subscription goods, and initSubscribeText
     * resets it to false each time one is selected.
     */
    private boolean checkAgree = false;
    /**
     * Null until the goods observer or a price item click sets it; onClick ignores every click
     * while it is null.
     */
    private GoodsEntity currentGood;

    private VipCommentAdapter vipCommentAdapter;
    private final UserViewModelOld userViewModelOld = new UserViewModelOld();

    /**
     * Fixed comment texts handed to VipCommentAdapter; their count also caps how many comment
     * users requestCommentData keeps.
     */
    private String[] comments = {
            "发型很齐全，男生女生都有，长发短发也都有",
            "操作很简单，上传照片即可体验换发型，实际上参考性也很不错",
            "发型全，还有换发色，每次做头发都来APP内提前看下效果",
            "脸型分析，换发型换发色一键套体验，还是可以的",
            "真的很方便，害怕换头失败的都给我用它",
            "换发型发色眼镜职业装，应有尽有",
            "发型很贴合照片人脸，比其他APP强太多了",
            "跟宣传一致，是款不错的应用"
    };
    /**
     * The same list instance is shared with VipCommentAdapter, so requestCommentData changes it in
     * place instead of replacing it.
     */
    private List<VipCommentUserEntity> vipCommentUsers = new ArrayList<>();

    private final UserViewModel userViewModel = new UserViewModel();
    /**
     * Set to true just before the subscribe check request is sent; onResume reads it and then
     * clears it.
     */
    public boolean isPay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOpenVip2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration lets event() receive pay and login events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        binding.ivBack.setOnClickListener(view -> onBackPressed());

        binding.btnBuyKnow.setOnClickListener(v -> {
            PrivacyWebActivity.start(this, PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL);
        });

        binding.tvCOnsuit.setOnClickListener(v -> CustomerServiceActivity.start(this));

        // No separate underline view: the helper underlines the text itself.
        PayCustomerServiceHelper.INSTANCE.applyTo(binding.tvCOnsuit, null);

        // Observers are attached before initData asks the view model for the goods list.
        registerObserver();

        initData();

        initVipDesc();

        initCommentAdapter();

        //支付宝返回
        if (userViewModel != null)
            userViewModel.handlerZfbSubscribeResult(getIntent(), this, currentGood);


        initPrivacy();


        // Applies the remote pay channel switch again after initData; its visibility and selection
        // changes override what initData set.
        payChannelshow();

    }

    private void initPrivacy() {
        // Span offsets are character indices into this exact text: 3 to 11 covers 《会员服务协议》 (eight
        // characters starting after "同意 "), index 11 is 和, and 12 to the end covers 《订阅协议》. Any
        // change to the wording must update these numbers.
        SpannableString privacy = new SpannableString("同意 《会员服务协议》和《订阅协议》");
        privacy.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(OpenVipActivity.this, R.color.priviceTextColor));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                PrivacyWebActivity.start(OpenVipActivity.this, PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL);
            }
        }, 3, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        privacy.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(OpenVipActivity.this, R.color.priviceTextColor));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                PrivacyWebActivity.start(OpenVipActivity.this, PrivacyConstantsUtils.ProtocolType.SUBSCRIBE_PROTOCOL);
            }
        }, 12, privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPrivacy.setText(privacy);
        //去除点击高亮
        binding.tvPrivacy.setHighlightColor(0);
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpans.
        binding.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());

    }

    private void initCommentAdapter() {
        vipCommentAdapter = new VipCommentAdapter(this, vipCommentUsers, comments);
        binding.rvComments.setLayoutManager(new LinearLayoutManager(this));
        // The count check keeps a single decoration, which adds 12dp below each comment item, even
        // if this method runs again.
        if (binding.rvComments.getItemDecorationCount() == 0) {
            binding.rvComments.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = SizeUtils.dp2px(12);
                }
            });
        }
        binding.rvComments.setAdapter(vipCommentAdapter);
    }

    @Override
    public void onBackPressed() {
        Log.i("onBackPressed", "onBackPressed: >>>l");
        boolean isPayType = false;
        GoodsEntity goodsEntity = currentGood;
        // Looks for the first good with vip_type 1011. If one exists and the user is not a VIP,
        // the back press is intercepted by a dialog showing that good's price. Otherwise the
        // screen closes at once.
        for (int i = 0; i < goodsEntityList.size(); i++) {
            if (goodsEntityList.get(i).getVip_type() == 1011) {
                isPayType = true;
                goodsEntity = goodsEntityList.get(i);
                break;
            }
        }
        if (!UserInfoUtils.getInstance().isVip() && isPayType) {
            new VipPayDialog(this, goodsEntity.getGoods_price() + "", s -> {
                if ("pay".equals(s)) {
                    // The dialog's "pay" answer switches to Alipay and runs the normal checkPay
                    // flow; "exit" closes the screen like a plain back press.
                    btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_ZFB, true);
                    checkPay();
                } else if ("exit".equals(s)) {
                    // Both exit paths post JUMP_TO_HOME_PAGE_2 before finishing the activity.
                    EventBus.getDefault().post(new EventEntity(Const.JUMP_TO_HOME_PAGE_2));
                    super.onBackPressed();
                }
            }).show();
        } else {
            EventBus.getDefault().post(new EventEntity(Const.JUMP_TO_HOME_PAGE_2));
            super.onBackPressed();
        }

    }

    private void initData() {
        // Prices scroll horizontally. The adapter starts with the empty goodsEntityList, and the
        // goods observer later refreshes it with the real list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rclGoods.setLayoutManager(layoutManager);
        CustomItemDecoration itemDecoration = new CustomItemDecoration(OpenVipActivity.this, ConvertUtils.dp2px(2), ConvertUtils.dp2px(6));
        binding.rclGoods.addItemDecoration(itemDecoration);
        goodsEntityList = new ArrayList<>();
        vipPriceAdapter = new VipPriceAdapter(this, goodsEntityList);
        // Selecting a price changes currentGood and reruns initSubscribeText, which resets the pay
        // channel and the agreement check for the new good.
        vipPriceAdapter.setOnItemClick((position, goodsEntity) -> {
            this.currentGood = goodsEntity;
            initSubscribeText();
        });
        binding.rclGoods.setAdapter(vipPriceAdapter);

        userViewModel.getGoodsList(this);


        binding.btnAliPay.setOnClickListener(this);
        binding.btnWechatPay.setOnClickListener(this);
        binding.btnPay.setOnClickListener(this);
        binding.checkView.setOnClickListener(this);
        // WeChat is selected by default; checkWechatPayOpen may then hide the WeChat button, and
        // its call to payChannelshow may switch the selection to Alipay.
        btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_WECHAT, false);
        checkWechatPayOpen();

        requestCommentData();
    }

    /**
     * 支付渠道显示
     */
    private void payChannelshow() {
        payChannelType = SwitchKeyUtils.getPayChannelType();
        System.out.println("payChannelType==========" + payChannelType);
        if (payChannelType == 1) {
            binding.btnAliPay.setVisibility(View.VISIBLE);
            binding.btnWechatPay.setVisibility(View.VISIBLE);
        } else if (payChannelType == 2) {
            // Only types 2 and 3 change the selection: 2 forces WeChat and 3 forces Alipay, while
            // 1 and other values leave the current selection as it is.
            btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_WECHAT, false);
            binding.btnAliPay.setVisibility(View.GONE);
            binding.btnWechatPay.setVisibility(View.VISIBLE);
        } else if (payChannelType == 3) {
            btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_ZFB, true);
            binding.btnAliPay.setVisibility(View.VISIBLE);
            binding.btnWechatPay.setVisibility(View.GONE);
        } else {

            binding.btnAliPay.setVisibility(View.VISIBLE);
            binding.btnWechatPay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Repeated fast taps are dropped. Until a good is known, even the channel buttons and the
        // agreement checkbox do nothing.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        if (currentGood == null) {
            return;
        }
        if (view.getId() == R.id.btnAliPay) {
            btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_ZFB, true);
        } else if (view.getId() == R.id.btnWechatPay) {
            btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_WECHAT, false);
        } else if (view.getId() == R.id.checkView) {
            checkAgree = !checkAgree;
            binding.checkView.setSelected(checkAgree);
        } else if (view.getId() == R.id.btnPay) {
            // Subscription goods need the agreement: for example, vip_type 105 with checkAgree
            // false shows a toast and stops here.
            if (currentGood.getVip_type() > 100 && !checkAgree) {
                ToastUtils.showShort("请先阅读并勾选同意协议");
                return;
            }
            // These static flags let pay() resume the purchase when a LOGIN_SUCCESS event arrives.
            PayConstant.goPay = true;
            PayConstant.pay = 1;
            checkPay();


        }
    }


    /**
     * 选择支付方式后，设置支付方式选中状态
     *
     * @param payType 类型
     * @param checked 是否选中
     */
    private void btnPayWayChecked(String payType, boolean checked) {
        // The two buttons always get opposite states, so checked=true means Alipay. Callers pair
        // true with PAY_CHANNEL_ZFB and false with PAY_CHANNEL_WECHAT, so the flag must match
        // payType.
        payChannel = payType;
        binding.btnAliPay.setChecked(checked);
        binding.btnWechatPay.setChecked(!checked);
    }

    /**
     * 支付宝或者微信支付，根据选择的方式进行支付
     */
    private void checkPay() {
        // Only the ZFB channel checks for Alipay; every other channel value checks for WeChat, and
        // a missing app stops the flow with a toast.
        if (TextUtils.equals(payChannel, AppConfigInfo.PAY_CHANNEL_ZFB)) {
            boolean res = CommonUtils.checkAliPayInstalled(this);
            if (!res) {
                showToast("请先安装支付宝客户端！");
                return;
            }
        } else {
            boolean res = CommonUtils.isWeixinAvilible(this);
            if (!res) {
                showToast("请先安装微信客户端！");
                return;
            }
        }
        // 支付
        checkUserIsSubscribeActive();
    }

    /**
     * 检测微信支付方式的配置，如果微信app信息填写不全，则支持方式就不展示微信支付
     */
    private void checkWechatPayOpen() {
        //新的配置
        if (SwitchKeyUtils.getWechatPayType() == 2) {
            binding.btnWechatPay.setVisibility(View.VISIBLE);
        } else {
            //旧的配置 直接app id 为xxx 则看作微信支付没打开
            if (AppConfigInfo.WECHAT_APP_ID.startsWith("xxxx") || AppConfigInfo.WECHAT_APP_SECRET.startsWith("xxxx")) {
                // INVISIBLE hides the WeChat button but keeps its layout space, unlike the GONE
                // used in payChannelshow.
                binding.btnWechatPay.setVisibility(View.INVISIBLE);

            } else {
                binding.btnWechatPay.setVisibility(View.VISIBLE);
            }
        }
        //按支付渠道类型刷新显示
        payChannelshow();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles an Alipay return delivered to the running activity, the same way onCreate
        // handles the launch intent.
        super.onNewIntent(intent);
        //支付宝返回
        if (userViewModel != null)
            userViewModel.handlerZfbSubscribeResult(intent, this, currentGood);
    }

    /**
     * 检测用户是否已经开通了支付宝订阅
     */
    private void checkUserIsSubscribeActive() {
        // A lifetime VIP only sees a toast. Otherwise isPay is raised before the request so that
        // onResume can react when the user comes back from the payment app.
        if (UserInfoUtils.getInstance().isForeverVip()) {
            ToastUtils.showLong("您已是永久会员，无须再开通！");
        } else {
            if (userViewModel != null) {
                isPay = true;
                userViewModel.checkIsSubscribeZfbActive(this, currentGood, payChannel);
            }
        }

    }

    /**
     * 初始化年会员，月会员的提示语
     */
    private void initSubscribeText() {

        // Subscription goods show the renewal text and agreement row, hide WeChat and force
        // Alipay. Other goods hide both, go back to WeChat and re-evaluate WeChat availability.
        if (currentGood.getVip_type() > 100) {
            binding.tvSubscribe.setVisibility(View.VISIBLE);
            binding.linear.setVisibility(View.VISIBLE);

            binding.btnWechatPay.setVisibility(View.INVISIBLE);
            payChannel = AppConfigInfo.PAY_CHANNEL_ZFB;
            btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_ZFB, true);

            String subscribeStr;
            // Type 105 uses the good's own description, type 1011 uses a fixed trial text, and any
            // other subscription type shows the renewal price; for example, a renew price of 25
            // gives "到期自动续费：¥25  可随时取消 《订阅须知》".
            switch (currentGood.getVip_type()) {
                case 105:
                    subscribeStr = currentGood.getGoods_desc() + " 《订阅须知》";
                    break;
                case 1011:
                    subscribeStr = "7天试用到期自动续费包年会员，可随时取消 《订阅须知》";
                    break;
                default:
                    subscribeStr = "到期自动续费：¥" + currentGood.getRenew_price() + "  可随时取消 《订阅须知》";
                    break;
            }
            SpannableStringBuilder style = new SpannableStringBuilder(subscribeStr);
            String subLabel = "《订阅须知》";
            style.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(OpenVipActivity.this, R.color.vipCenterSubTextColor));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    new SubscribeDialog(OpenVipActivity.this).show();
                }
            }, subscribeStr.length() - subLabel.length(), subscribeStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            binding.tvSubscribe.setText(style);
            binding.tvSubscribe.setMovementMethod(LinkMovementMethod.getInstance());
            // The agreement is cleared on every subscription selection, so the user must tick it
            // again for each new good.
            checkAgree = false;
            binding.checkView.setSelected(false);
        } else {
            binding.tvSubscribe.setVisibility(View.GONE);
            binding.linear.setVisibility(View.GONE);
            btnPayWayChecked(AppConfigInfo.PAY_CHANNEL_WECHAT, false);
            checkWechatPayOpen();
        }

    }

    /**
     * 监听事件
     *
     * @param eventEntity 事件包装类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        // PAY_ERROR only hides the loading dialog, PAY_SUCCESS refreshes the user info, and
        // LOGIN_SUCCESS retries a pending pay through pay().
        if (eventEntity.getCode() == EventBusConstants.PAY_ERROR) {
            hideLoadingDialog();
        }
        if (eventEntity.getCode() == EventBusConstants.PAY_SUCCESS) {
            handlerPaySuccess();
        }
        if (eventEntity.getCode() == EventBusConstants.LOGIN_SUCCESS) {
            pay();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any loading dialog still showing before the activity stops receiving events.
        hideLoadingDialog();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 各种数据监听
     */
    private void registerObserver() {
        /**
         * 商品列表
         */
        userViewModel.goodsList.observe(this, new Observer<List<GoodsEntity>>() {
            @Override
            public void onChanged(List<GoodsEntity> list) {
                // The first good becomes the default selection; get(0) needs at least one item,
                // and an empty list throws IndexOutOfBoundsException.
                goodsEntityList = list;
                currentGood = goodsEntityList.get(0);
                initSubscribeText();
                if (vipPriceAdapter != null) {
                    vipPriceAdapter.refreshData(goodsEntityList);
                }
            }
        });

        /**
         * 状态数据
         */
        userViewModel.otherStatusData.observe(this, new Observer<OtherCodeData>() {
            @Override
            public void onChanged(OtherCodeData codeData) {
                // A status code of 2 is treated as a payment callback and goes through the same
                // success path as the PAY_SUCCESS event.
                if (codeData.getCode() == 2) {
                    //支付回调
                    handlerPaySuccess();
                }
            }
        });

        /**
         * 是否签到
         */
        userViewModel.signStatus.observe(this, new Observer<SignStatusEntity>() {
            @Override
            public void onChanged(SignStatusEntity signStatusEntity) {

            }
        });


    }

    /**
     * 支付成功处理
     */
    private void handlerPaySuccess() {
        showLoadingDialog();
        // Shows the loading dialog, then waits 1000 ms before asking the view model to refresh the
        // user info for currentGood.
        binding.btnPay.postDelayed(() -> userViewModel.updateUserInfo(OpenVipActivity.this, currentGood), 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen after a pay attempt counts as a possible success only when the
        // WeChat pay type is 2. isPay is cleared on every resume, so each attempt is handled at
        // most once here.
        if (isPay) {
            if (SwitchKeyUtils.getWechatPayType() == 2) {
                handlerPaySuccess();
            }
        }
        isPay = false;
    }

    public void pay() {
        // Runs only after the pay button has set both PayConstant flags, so a login that did not
        // come from a pay attempt does not start a payment.
        if (PayConstant.goPay && PayConstant.pay == 1) {
            checkPay();
        }
    }

    /**
     * 请求评论
     */
    private void requestCommentData() {
        userViewModelOld.getVipCommentData(new BaseCallBackListener<String>() {
            @Override
            public void onSuccess(String s) {
                // Only a code of 200 is used. Each entry becomes a name-and-cover user, and the
                // list is cut to comments.length: 12 entries keep 8, and 5 entries keep 5.
                VipCommentEntity entity = GsonUtils.fromJson(s, VipCommentEntity.class);
                List<VipCommentUserEntity> users = new ArrayList<>();
                if (entity.getCode() == 200) {
                    for (int i = 0; i < entity.getData().size(); i++) {
                        VipCommentUserEntity commentUser = new VipCommentUserEntity(entity.getData().get(i).getMaterial_name(), entity.getData().get(i).getCover());
                        users.add(commentUser);
                    }
                    int length = Math.min(users.size(), comments.length);

                    // The shared list is cleared and refilled in place, then the adapter is
                    // notified to redraw.
                    vipCommentUsers.clear();
                    vipCommentUsers.addAll(users.subList(0, length));
                    vipCommentAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailed(String s) {

            }

            @Override
            public void onHandlerStart() {

            }
        });
    }

    /**
     * 会员权益描述
     */
    private void initVipDesc() {

    }

    @Override
    public BaseViewModel setBaseViewModel() {
        // Gives the base activity the same UserViewModel instance that this screen observes and
        // calls.
        return userViewModel;
    }
}
