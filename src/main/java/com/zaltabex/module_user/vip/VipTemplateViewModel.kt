/*
 * Fetches the goods list and the page template from the user server on the IO dispatcher,
 * publishes them through state flows and selects the first good. get turns any failure or non-200
 * code into null, so load has a single failure path. selectGood writes the allowed pay channels
 * into buttonUiState, setPayChannel only accepts a channel those flags allow, and onCheckChanged
 * sets the tick that selectGood clears for subscriptions.
 */
package com.zaltabex.module_user.vip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.module_user.network.di.VipTemplateModule
import com.zaltabex.module_user.network.result.TemplateData
import com.zaltabex.module_user.network.result.TemplateImages
import com.zaltabex.module_user.network.result.TemplateResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

/** Which purchase controls the template page shows, and the user's choices. */
data class ButtonUiState(
    val subscribe: Boolean = false,
    val aliPay: Boolean = true,
    val wechatPay: Boolean = false,
    val isCheck: Boolean = false,
    val payChannel: String = AppConfigInfo.PAY_CHANNEL_ZFB
)

/**
 * The template VIP page's state: the template and the goods from the user server, the chosen good,
 * the pay channels the remote switches allow and the agreement tick.
 */
class VipTemplateViewModel : ViewModel() {
    private val json = VipTemplateModule.providesNetworkJson()
    private val callFactory = VipTemplateModule.okHttpCallFactory()

    /**
     * Stays Default until load gets both a template and a good; nothing here sets it back.
     */
    private val _templateResult = MutableStateFlow<TemplateResult>(TemplateResult.Default())
    val templateResult: Flow<TemplateResult> = _templateResult
    private val _goodsList = MutableStateFlow<List<GoodsEntity>>(emptyList())
    val goodsList: StateFlow<List<GoodsEntity>> = _goodsList
    private val _currentGood = MutableStateFlow<GoodsEntity?>(null)
    val currentGood: StateFlow<GoodsEntity?> = _currentGood
    private val _buttonUiState = MutableStateFlow(ButtonUiState())
    val buttonUiState: StateFlow<ButtonUiState> = _buttonUiState

    fun load() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null reply gives an empty list, and a null CHANNEL sends an empty channel value.
            val goods = get("api/goods/list?channel=" + AppConfigInfo.CHANNEL.orEmpty())?.let { data ->
                GsonUtils.fromJson<List<GoodsEntity>>(data.toString(), object : TypeToken<List<GoodsEntity>>() {}.type)
            }.orEmpty()
            val template = get("api/vip/template?channel=" + AppConfigInfo.CHANNEL.orEmpty())?.jsonObject?.let(::parseTemplate)
            // A missing template or an empty goods list leaves every flow as it was and only shows
            // a short toast.
            if (template == null || goods.isEmpty()) {
                ToastUtils.showShort("会员页面加载失败")
                return@launch
            }
            // The goods and the choice are published before Success, so a collector that reacts to
            // Success already finds goods[0] selected.
            _goodsList.value = goods
            selectGood(goods[0])
            _templateResult.value = TemplateResult.Success(template)
        }
    }

    /** The data of a {code, data} reply when code is 200, else null. */
    private fun get(path: String) = try {
        // resolve treats path as relative: a host ending in /v1/ gives /v1/api/goods/list, one
        // ending in /v1 gives /api/goods/list. A host that doesn't parse means no call and null.
        val url = AppConfigInfo.HTTP_HOST.toHttpUrlOrNull()?.resolve(path)
        url?.let { callFactory.newCall(Request.Builder().url(it).build()).execute() }?.use { response ->
            val reply = json.parseToJsonElement(response.body?.string().orEmpty()).jsonObject
            // Only the JSON code field is checked, not the HTTP status; a code that isn't a number
            // throws and also ends as null.
            if (reply["code"]?.jsonPrimitive?.int == 200) reply["data"] else null
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Absent fields fall back to template type 1, empty strings and an empty privileges list; of
     * images only user_bg_background is read.
     */
    private fun parseTemplate(data: JsonObject) = TemplateData(
        template_type = data["template_type"]?.jsonPrimitive?.int ?: 1,
        title = data["title"]?.jsonPrimitive?.content.orEmpty(),
        privileges = data["privileges"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty(),
        button_text = data["button_text"]?.jsonPrimitive?.content.orEmpty(),
        images = TemplateImages(data["images"]?.jsonObject?.get("user_bg_background")?.jsonPrimitive?.content.orEmpty())
    )

    fun onCheckChanged(check: Boolean) {
        _buttonUiState.value = _buttonUiState.value.copy(isCheck = check)
    }

    /**
     * A subscription (vip_type above 100) is paid through Alipay only and needs the agreement
     * tick again; other goods may use each channel the pay channel switch allows, as on
     * OpenVipActivity.
     */
    fun selectGood(good: GoodsEntity) {
        _currentGood.value = good
        val channelType = SwitchKeyUtils.getPayChannelType()
        val subscribe = good.vip_type > 100
        val wechat = !subscribe && channelType != 3
        // Traced for a non-subscription: channel type 2 gives WeChat only, 3 gives Alipay only,
        // any other value both; a subscription gives Alipay only. The !wechat term keeps at least
        // one channel allowed.
        val ali = subscribe || channelType != 2 || !wechat
        val old = _buttonUiState.value
        val channel = when {
            !wechat -> AppConfigInfo.PAY_CHANNEL_ZFB
            !ali -> AppConfigInfo.PAY_CHANNEL_WECHAT
            else -> old.payChannel
        }
        _buttonUiState.value = ButtonUiState(subscribe, ali, wechat, old.isCheck && !subscribe, channel)
    }

    fun setPayChannel(channel: String) {
        val state = _buttonUiState.value
        // Any channel other than the Alipay constant is checked against the WeChat flag, and a
        // channel that isn't allowed is ignored without feedback.
        val allowed = if (channel == AppConfigInfo.PAY_CHANNEL_ZFB) state.aliPay else state.wechatPay
        if (allowed) _buttonUiState.value = state.copy(payChannel = channel)
    }
}
