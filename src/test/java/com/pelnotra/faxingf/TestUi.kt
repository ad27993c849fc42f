package com.pelnotra.faxingf

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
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
        if (root is TextView && root.isShown && root.text.toString().trim() == text.trim()) return root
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

    /** A finger dragged over [v] from (x0, y0) to (x1, y1), in the view's pixels. */
    fun swipe(v: View, x0: Float, y0: Float, x1: Float, y1: Float) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0))
        for (i in 1..10) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0))
        idle()
    }

    /** Taps the clickable Compose node under [root] that shows [text]; false when there is none. */
    fun clickComposeText(root: View, text: String): Boolean {
        val compose = find(root, RootForTest::class.java) ?: return false
        val node = compose.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.trim() == text.trim() }
        } ?: return false
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        return true
    }

    fun <T> find(v: View, cls: Class<T>): T? =
        if (cls.isInstance(v)) cls.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }
}
