package com.zaltabex.libbasecoreui.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.sy.module_ad_switch_manager.R as AdR
import com.zaltabex.libbasecoreui.R
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils
import com.zaltabex.libbasecoreui.user.UserInfoUtils

/**
 * Ad stand-in: no ad network is reached. countClick counts the click (where an interstitial
 * would be shown) and runs the action; the incentive mode unlocks an action by a rewarded ad,
 * which the stand-in "plays" at once, or sends the user to the VIP page.
 */
object AdUtil {
    private val clickCounts = HashMap<Int, Int>()

    @JvmStatic
    fun countClick(activity: Activity, position: Int, callback: () -> Unit) {
        clickCounts[position] = (clickCounts[position] ?: 0) + 1
        callback()
    }

    /**
     * Runs callback at once for a VIP, or when the pay switch is off (no gate); anyone else first
     * picks in a dialog: watch the rewarded ad (which then runs callback), open VIP or cancel.
     */
    @JvmStatic
    @JvmOverloads
    fun clickAdAndPayWithIncentiveMode(activity: Activity, position: Int, type: Int = 1, callback: () -> Unit) {
        if (UserInfoUtils.getInstance().isVip || !SwitchKeyUtils.getPayStatus()) {
            callback()
        } else {
            IncentiveDialog(activity, callback).show()
        }
    }

    /** Makes the view's clicks go through clickAdAndPayWithIncentiveMode. */
    @JvmStatic
    @JvmOverloads
    fun clickAdAndPayWithIncentiveMode(view: View, position: Int, type: Int = 1, callback: () -> Unit) {
        view.setOnClickListener {
            clickAdAndPayWithIncentiveMode(activityOf(view.context), position, type, callback)
        }
    }

    private fun activityOf(context: Context): Activity {
        var c = context
        while (c !is Activity) c = (c as ContextWrapper).baseContext
        return c
    }

    private class IncentiveDialog(activity: Activity, callback: () -> Unit) :
        Dialog(activity, AdR.style.StylePopupDialog) {
        init {
            setContentView(AdR.layout.dialog_incentive_mode_tip)
            findViewById<View>(AdR.id.tvAd).setOnClickListener {
                dismiss()
                ToastUtils.showShort(R.string.base_ad_rewarded)
                callback()
            }
            findViewById<View>(AdR.id.tvVip).setOnClickListener {
                dismiss()
                RouteUtils.routeToOpenVip()
            }
            findViewById<View>(AdR.id.tvCancel).setOnClickListener { dismiss() }
        }
    }
}
