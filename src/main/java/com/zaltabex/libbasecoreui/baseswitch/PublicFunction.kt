package com.zaltabex.libbasecoreui.baseswitch

import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.RouteUtils

object PublicFunction {
    /**
     * The purchase gate in front of a paid feature (position names the feature's entry). Passes
     * for a VIP, or when payments are switched off; otherwise it refuses and, with showTip, tells
     * the user and opens the VIP page.
     */
    @JvmStatic
    fun checkCanUsedByPosition(position: Int, showTip: Boolean): Boolean {
        if (UserInfoUtils.getInstance().isVip || !SwitchKeyUtils.getPayStatus()) {
            return true
        }
        if (showTip) {
            ToastUtils.showShort("开通会员后即可使用该功能")
            RouteUtils.routeToOpenVip()
        }
        return false
    }
}
