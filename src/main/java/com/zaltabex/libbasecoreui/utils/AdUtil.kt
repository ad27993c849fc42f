package com.zaltabex.libbasecoreui.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import com.blankj.utilcode.util.ToastUtils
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
     * Runs callback at once for a VIP; anyone else first picks in a dialog: watch the rewarded ad
     * (which then runs callback), open VIP (when payments are on) or cancel.
     */
    @JvmStatic
    @JvmOverloads
    fun clickAdAndPayWithIncentiveMode(activity: Activity, position: Int, type: Int = 1, callback: () -> Unit) {
        if (UserInfoUtils.getInstance().isVip) {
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
        Dialog(activity, R.style.StyleBaseDialog) {
        init {
            setContentView(R.layout.base_dialog_incentive_ad)
            findViewById<View>(R.id.baseBtnWatchAd).setOnClickListener {
                dismiss()
                ToastUtils.showShort(R.string.base_ad_rewarded)
                callback()
            }
            findViewById<View>(R.id.baseBtnOpenVip).apply {
                visibility = if (SwitchKeyUtils.getPayStatus()) View.VISIBLE else View.GONE
                setOnClickListener {
                    dismiss()
                    RouteUtils.routeToOpenVip()
                }
            }
            findViewById<View>(R.id.baseBtnAdCancel).setOnClickListener { dismiss() }
        }
    }
}
