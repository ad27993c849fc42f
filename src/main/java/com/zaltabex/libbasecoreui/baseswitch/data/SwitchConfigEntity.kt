package com.zaltabex.libbasecoreui.baseswitch.data

/** The remote switches as GET api/switch/config answers them in its data field. */
class SwitchConfigEntity(
    /** 1: payments are on (VIP gate in force), 0: off. */
    val pay_status: Int? = null,
    /** 1: Alipay and WeChat, 2: WeChat only, 3: Alipay only. */
    val pay_channel_type: Int? = null,
    /** 2: WeChat pay through the new configuration. */
    val wechat_pay_type: Int? = null,
    val custom_list: List<CustomDataEntity>? = null
)

/** The backend's reply envelope. */
class SwitchConfigReply(val code: Int = 0, val msg: String? = null, val data: SwitchConfigEntity? = null)
