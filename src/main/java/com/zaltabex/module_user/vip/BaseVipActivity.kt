package com.zaltabex.module_user.vip

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.libbasecoreui.dialog.LoadingDialog
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.CommonUtils
import com.zaltabex.module_user.dialog.VipPayDialog
import com.zaltabex.module_user.model.UserViewModel

/**
 * Base of the template VIP page: the page state (viewModel), the payment through the user
 * module's UserViewModel (order, payment SDK, then the user refresh that tells whether it was
 * paid), the upgrade offer and the agreements.
 */
abstract class BaseVipActivity : ComponentActivity() {
    val viewModel: VipTemplateViewModel by viewModels()
    private val userViewModel = UserViewModel()
    private var loadingDialog: LoadingDialog? = null
    private var offerShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userViewModel.loadingText.observe(this) { text ->
            if (text == null) {
                loadingDialog?.dismiss()
            } else {
                val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
                dialog.setText(text)
                if (!dialog.isShowing && !isFinishing) dialog.show()
            }
        }
        userViewModel.finishActivityEvent.observe(this) { if (it == true) finish() }
        userViewModel.otherStatusData.observe(this) {
            if (it.code == UserViewModel.CODE_PAY_CALLBACK) {
                userViewModel.showLoading("正在确认支付结果...")
                userViewModel.updateUserInfo(this, viewModel.currentGood.value)
            }
        }
        userViewModel.handlerZfbSubscribeResult(intent, this, viewModel.currentGood.value)
        viewModel.load()
    }

    /** The pay button's action. */
    open fun initUpload() {
    }

    /** Pays for good through the chosen channel once its pay app is there, as OpenVipActivity.checkPay does. */
    fun checkPay(good: GoodsEntity?) {
        good ?: return
        val state = viewModel.buttonUiState.value
        when {
            UserInfoUtils.getInstance().isForeverVip -> ToastUtils.showLong("您已是永久会员，无须再开通！")
            state.payChannel == AppConfigInfo.PAY_CHANNEL_ZFB && !CommonUtils.checkAliPayInstalled(this) ->
                ToastUtils.showShort("请先安装支付宝客户端！")
            state.payChannel == AppConfigInfo.PAY_CHANNEL_WECHAT && !CommonUtils.isWeixinAvilible(this) ->
                ToastUtils.showShort("请先安装微信客户端！")
            else -> userViewModel.checkIsSubscribeZfbActive(this, good, state.payChannel)
        }
    }

    /**
     * The upgrade offer for a non-VIP on a custom template: once per page, the limited-time
     * dialog for the trial good (vip_type 1011); "pay" selects it and pays through Alipay.
     */
    fun launchVipCheck(goodsList: List<GoodsEntity>, show: Boolean) {
        if (!show || offerShown) return
        val offer = goodsList.firstOrNull { it.vip_type == 1011 } ?: return
        offerShown = true
        VipPayDialog(this, offer.goods_price) {
            if (it == "pay") {
                viewModel.selectGood(offer)
                viewModel.setPayChannel(AppConfigInfo.PAY_CHANNEL_ZFB)
                checkPay(offer)
            }
        }.show()
    }

    fun openProtocol(type: PrivacyConstantsUtils.ProtocolType) {
        PrivacyWebActivity.start(this, type)
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
