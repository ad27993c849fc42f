package com.pelnotra.faxingf

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the tests do as the app's user: run the main looper, tap, follow the screen that opens. */
object TestUi {

    /** Runs the main looper while background work (ARouter's interceptors, OkHttp, coroutines) hands results back. */
    fun idle(rounds: Int = 20) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    /** ARouter is set up once a JVM; each test has an Application of its own, which ARouter must start screens from. */
    fun pointARouterAtThisApplication() {
        val context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        context.isAccessible = true
        context.set(null, RuntimeEnvironment.getApplication())
    }

    fun findText(root: View, text: String): View? {
        if (root is TextView && root.isShown && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the view, or its nearest clickable parent (a tab's title, a list row). */
    fun click(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: view).performClick()
    }

    fun clickText(root: View, text: String) = click(findText(root, text) ?: error("no view showing \"$text\""))

    /** The next screen started by [from] itself or, through ARouter, by the application; waits for it a while. */
    fun nextStarted(from: Activity): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        for (i in 0 until 50) {
            shadowOf(from).nextStartedActivity?.let { return it }
            app.nextStartedActivity?.let { return it }
            idle(1)
        }
        error("no screen started from ${from.javaClass.simpleName}")
    }

    /** Starts the screen that [from] opened, as the system would. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val intent = nextStarted(from)
        check(intent.component?.className == cls.name) { "started ${intent.component?.className}, not ${cls.name}" }
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** Answers the last runtime permission request of [activity] as the user would: all granted. */
    fun grantRequested(activity: Activity) {
        val request = shadowOf(activity).lastRequestedPermission ?: error("no permission asked")
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size))
        idle()
    }
}
