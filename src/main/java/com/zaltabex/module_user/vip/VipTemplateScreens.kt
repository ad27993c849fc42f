/*
 * Compose screens for the two VIP page layouts. Both public screens pass their goods layout as the
 * last argument to TemplatePage, which draws the shared parts: back row, title, privileges,
 * subscription notice, pay channels, agreement checkbox and pay button. All state comes in as
 * parameters and every tap goes out through a callback, so the caller holds the selected good,
 * channel and checkbox.
 */
package com.zaltabex.module_user.vip

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.constants.PrivacyConstantsUtils.ProtocolType
import com.zaltabex.libbasecoreui.data.entity.goods.GoodsEntity
import com.zaltabex.module_user.network.result.TemplateData

private val Gold = Color(0xFFD0822A)
private val TextDark = Color(0xFF333333)
private val TextLight = Color(0xFF909090)

/** Templates 2 and 5: the goods as a row of cards. */
@Composable
fun CustomTemplateScreen(
    data: TemplateData, currentGood: GoodsEntity?, goodsList: List<GoodsEntity>,
    subscribeButton: Boolean, aliPayButton: Boolean, wechatPayButton: Boolean, isCheck: Boolean, payChannel: String,
    onBackClick: () -> Unit, onSubscribeClick: () -> Unit, onProtocolClick: (ProtocolType) -> Unit,
    onCheckClick: (Boolean) -> Unit, onClickGood: (GoodsEntity) -> Unit, onPayChannelClick: (String) -> Unit, onPayClick: () -> Unit
) = TemplatePage(data, currentGood, subscribeButton, aliPayButton, wechatPayButton, isCheck, payChannel, onBackClick,
    onSubscribeClick, onProtocolClick, onCheckClick, onPayChannelClick, onPayClick) {
    // horizontalScroll lets more 108dp cards than fit the width scroll sideways.
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        // A card is marked selected when good == currentGood, which calls GoodsEntity.equals.
        // currentGood must therefore equal one of the listed goods for a frame to show.
        goodsList.forEach { good ->
            Column(
                Modifier.width(108.dp).goodFrame(good == currentGood).clickable { onClickGood(good) }.padding(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // maxLines 1 keeps a long name from growing the fixed-width card.
                Text(good.goods_name, color = TextDark, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                Text("¥" + good.goods_price, color = Gold, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                Text("¥" + good.original_price, color = TextLight, fontSize = 11.sp, textDecoration = TextDecoration.LineThrough)
            }
        }
    }
}

/** Templates 1 and 4: the goods as a list of rows. */
@Composable
fun CommonTemplateScreen(
    data: TemplateData, currentGood: GoodsEntity?, goodsList: List<GoodsEntity>,
    subscribeButton: Boolean, aliPayButton: Boolean, wechatPayButton: Boolean, isCheck: Boolean, payChannel: String,
    onBackClick: () -> Unit, onSubscribeClick: () -> Unit, onProtocolClick: (ProtocolType) -> Unit,
    onCheckClick: (Boolean) -> Unit, onClickGood: (GoodsEntity) -> Unit, onPayChannelClick: (String) -> Unit, onPayClick: () -> Unit
) = TemplatePage(data, currentGood, subscribeButton, aliPayButton, wechatPayButton, isCheck, payChannel, onBackClick,
    onSubscribeClick, onProtocolClick, onCheckClick, onPayChannelClick, onPayClick) {
    // This list has no scroll of its own; it relies on TemplatePage's vertically scrolled column.
    goodsList.forEach { good ->
        Row(
            Modifier.fillMaxWidth().padding(bottom = 10.dp).goodFrame(good == currentGood)
                .clickable { onClickGood(good) }.padding(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the name column all the width left after the price, which keeps the
            // price at the right edge.
            Column(Modifier.weight(1f)) {
                Text(good.goods_name, color = TextDark, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                // orEmpty turns a missing description into an empty line.
                Text(good.goods_desc.orEmpty(), color = TextLight, fontSize = 12.sp)
            }
            Text("¥" + good.goods_price, color = Gold, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * The selected good gets a tinted fill and a 2dp gold border; the others get white and a 1dp grey
 * border. Background comes before border, so the border draws on top, and both use the same 10dp
 * shape so their corners line up.
 */
private fun Modifier.goodFrame(selected: Boolean) = this
    .background(if (selected) Color(0xFFFFF1DE) else Color.White, RoundedCornerShape(10.dp))
    .border(if (selected) 2.dp else 1.dp, if (selected) Gold else Color(0xFFE6E6E6), RoundedCornerShape(10.dp))

/**
 * goods is a slot drawn between the privileges and the subscription notice; every other part of
 * the page is the same for each template.
 */
@Composable
private fun TemplatePage(
    data: TemplateData, currentGood: GoodsEntity?, subscribeButton: Boolean, aliPayButton: Boolean,
    wechatPayButton: Boolean, isCheck: Boolean, payChannel: String, onBackClick: () -> Unit, onSubscribeClick: () -> Unit,
    onProtocolClick: (ProtocolType) -> Unit, onCheckClick: (Boolean) -> Unit, onPayChannelClick: (String) -> Unit,
    onPayClick: () -> Unit, goods: @Composable () -> Unit
) {
    // One vertical scroll wraps the whole page, so a long goods list pushes the pay button down.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回", tint = TextDark)
            }
            Text(data.title, color = TextDark, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        data.privileges.forEach { Text("✓ $it", color = TextDark, fontSize = 14.sp, modifier = Modifier.padding(4.dp)) }
        Column(Modifier.padding(top = 12.dp)) { goods() }
        // The notice needs a current good, because its text depends on that good's vip_type and
        // renew_price.
        if (subscribeButton && currentGood != null) {
            val notice = "《订阅须知》"
            // vip_type 105 shows the good's own description and 1011 a fixed trial text. Any other
            // type shows the renewal price, e.g. renew_price 15 gives ¥15.
            val text = when (currentGood.vip_type) {
                105 -> currentGood.goods_desc.orEmpty()
                1011 -> "7天试用到期自动续费包年会员，可随时取消"
                else -> "到期自动续费：¥" + currentGood.renew_price + "  可随时取消"
            }
            // The tap handler gets a character offset. The plain part is text plus one space, so
            // offsets from text.length on (the space and the notice title) open the notice. For
            // example, with 20 characters of text, offsets 20 and above open it.
            ClickableText(buildAnnotatedString {
                withStyle(SpanStyle(color = TextLight, fontSize = 12.sp)) { append("$text ") }
                withStyle(SpanStyle(color = Gold, fontSize = 12.sp)) { append(notice) }
            }, Modifier.padding(top = 8.dp)) { if (it >= text.length) onSubscribeClick() }
        }
        // Each channel row shows only when its flag is set, and WeChat is listed above Alipay.
        if (wechatPayButton) PayChannel("微信支付", AppConfigInfo.PAY_CHANNEL_WECHAT, payChannel, onPayChannelClick)
        if (aliPayButton) PayChannel("支付宝支付", AppConfigInfo.PAY_CHANNEL_ZFB, payChannel, onPayChannelClick)
        if (subscribeButton) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The checkbox only reports the new value; it shows whatever isCheck the caller
                // passes back.
                Checkbox(checked = isCheck, onCheckedChange = onCheckClick)
                val buy = "《会员服务协议》"
                // Offsets below 3 + buy.length (the three-character prefix and the first title)
                // open BUY_PROTOCOL; from the joining character on, SUBSCRIBE_PROTOCOL. With buy
                // at 8 characters, offset 11 is the first that opens SUBSCRIBE_PROTOCOL.
                ClickableText(buildAnnotatedString {
                    withStyle(SpanStyle(color = TextLight, fontSize = 12.sp)) { append("同意 ") }
                    withStyle(SpanStyle(color = Gold, fontSize = 12.sp)) { append(buy) }
                    withStyle(SpanStyle(color = TextLight, fontSize = 12.sp)) { append("和") }
                    withStyle(SpanStyle(color = Gold, fontSize = 12.sp)) { append("《订阅协议》") }
                }) { onProtocolClick(if (it < 3 + buy.length) ProtocolType.BUY_PROTOCOL else ProtocolType.SUBSCRIBE_PROTOCOL) }
            }
        }
        // An empty button_text falls back to a default label. The inner top padding of 12dp sits
        // inside the fixed 48dp pill and moves the text down. The button calls onPayClick whether
        // or not the box is ticked.
        Text(
            data.button_text.ifEmpty { "立即开通" }, color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 16.dp).fillMaxWidth().height(48.dp)
                .background(Gold, RoundedCornerShape(24.dp)).clickable(onClick = onPayClick).padding(top = 12.dp),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun PayChannel(name: String, channel: String, payChannel: String, onPayChannelClick: (String) -> Unit) {
    // A tap on the row or on the radio sends the same channel string.
    Row(Modifier.fillMaxWidth().clickable { onPayChannelClick(channel) }, verticalAlignment = Alignment.CenterVertically) {
        Text(name, color = TextDark, fontSize = 15.sp, modifier = Modifier.weight(1f))
        // Selection is string equality with payChannel, so a value matching neither channel leaves
        // both radios off.
        RadioButton(selected = channel == payChannel, onClick = { onPayChannelClick(channel) })
    }
}
