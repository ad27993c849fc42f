/*
 * Runs the app from its launch screen through a script of steps read from system properties, and
 * saves a PNG after each step. launch builds an activity, runs it to the resumed state and keeps
 * its controller. settle runs the main looper and then follows any in-app screen that was started,
 * from the current activity or, through ARouter, from the application. The screen it leaves is
 * pushed onto the below stack, and that stack is popped when the current screen finishes. Steps
 * search popups, then the showing dialog, then the activity window. save draws the same layers,
 * bottom to top, into one image.
 */
package com.pelnotra.faxingf

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The app's start (README): launches the launcher activity, or -Dapp.activity=<class> with -Dapp.extras=k=v;k=int:1,
 * with the stub server on loopback, runs the steps of -Dapp.steps (separated by ';'), follows every activity that
 * the current one starts, and saves a screenshot after each step under target/shots/.
 * Steps: click:<view id name>, text:<visible text> (clicks it), pick:<file>,<file> (answers the system picker the
 * current activity opened), wait:<ms>, back, grant (grants the permissions the screen asked for),
 * type:<id name>=<text> (types into a field), swipe:<id name>=x0,y0,x1,y1 (drags a finger over the view, in
 * fractions of its size), item:<list id>=<position> (taps that item of a RecyclerView), shot:<name>.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartApp : AppTestBase() {
    /**
     * The activity that every step acts on; only settle replaces it, when a screen is started or
     * finishes.
     */
    private lateinit var current: Activity
    /**
     * Stack of paused and stopped activities under current, with the newest last; settle pops the
     * top when current finishes.
     */
    private val below = ArrayDeque<Activity>()
    /**
     * Keeps each launched activity's Robolectric controller so settle can drive its lifecycle
     * later; entries are never removed.
     */
    private val controllers = mutableMapOf<Activity, org.robolectric.android.controller.ActivityController<*>>()
    /**
     * Prefix counter for screenshot names, so files sort in the order they were taken:
     * 00-start.png, 01-click-btn.png.
     */
    private var shot = 0

    @Test
    fun start() {
        // A missing or empty property falls back to GuideActivity.
        val name = System.getProperty("app.activity").orEmpty().ifEmpty { "com.pelnotra.faxingf.activity.GuideActivity" }
        val intent = Intent().setClassName("com.pelnotra.faxingf", name)
        // Entries without '=' are dropped. Example: "a=b;n=int:3" puts the String extra a="b" and
        // the Int extra n=3; a value after int: that is not a number throws NumberFormatException.
        System.getProperty("app.extras").orEmpty().split(';').filter { '=' in it }
            .forEach {
                // Splits at the first '=', so a value may itself contain '='.
                val value = it.substringAfter('=')
                if (value.startsWith("int:")) intent.putExtra(it.substringBefore('='), value.removePrefix("int:").toInt())
                else intent.putExtra(it.substringBefore('='), value)
            }
        current = launch(intent)
        settle()
        save("start")
        // A step without ':' such as "back" gets "" as arg and its whole text as the kind;
        // "type:name=Ann" gives the kind "type" and the arg "name=Ann".
        System.getProperty("app.steps").orEmpty().split(';').filter { it.isNotBlank() }.forEach { step ->
            val arg = step.substringAfter(':', "")
            when (step.substringBefore(':')) {
                "click" -> TestUi.click(findById(arg) ?: error("no view with id $arg"))
                "text" -> findByText(arg)?.let { TestUi.click(it) }
                    ?: roots().firstOrNull { TestUi.clickComposeText(it, arg) } ?: error("no view showing \"$arg\"")
                "pick" -> answerPicker(arg.split(',').map { File(it).absoluteFile })
                "wait" -> shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(arg.toLong()))
                "back" -> current.onBackPressed()
                "grant" -> TestUi.grantRequested(current)
                "type" -> (findById(arg.substringBefore('=')) as? TextView ?: error("no field $arg")).text = arg.substringAfter('=')
                "swipe" -> {
                    val v = findById(arg.substringBefore('=')) ?: error("no view $arg")
                    // Needs at least four numbers, or destructuring throws. Example:
                    // "list=0.5,0.8,0.5,0.2" on a 1080×1920 view drags from (540,1536) up to
                    // (540,384).
                    val (x0, y0, x1, y1) = arg.substringAfter('=').split(',').map { it.toFloat() }
                    TestUi.swipe(v, v.width * x0, v.height * y0, v.width * x1, v.height * y1)
                }
                "item" -> (findById(arg.substringBefore('=')) as? androidx.recyclerview.widget.RecyclerView ?: error("no list $arg"))
                    .findViewHolderForAdapterPosition(arg.substringAfter('=').toInt())?.itemView?.let { TestUi.click(it) }
                    ?: error("no item $arg")
                "shot" -> {}
                else -> error("unknown step $step")
            }
            // Settling before the screenshot lets a screen that the step started or finished
            // become current first.
            settle()
            // "shot:login" saves as "login"; any other step saves as its kind plus the first 20
            // characters of arg, for example "click-btn_ok".
            save(if (step.startsWith("shot:")) arg else step.substringBefore(':') + "-" + arg.take(20))
        }
    }

    /**
     * The intent must name an explicit component (the !! throws otherwise). setup takes the
     * activity through create, start and resume, and the focus change mimics a window that has
     * focus.
     */
    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true)
        val activity = controller.get()
        controllers[activity] = controller
        println("app: showing ${cls.name}")
        return activity
    }

    /** Lets the main looper and background work finish, then follows an activity the current one started. */
    private fun settle() {
        // Sixty rounds of idling with a 50 ms sleep give background threads about three seconds to
        // post results to the looper.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // ARouter starts screens from the application context, the app's own code from the activity
        val app = shadowOf(current.application)
        // Intents started by the activity itself take precedence over those from the application.
        // Each settle consumes one intent, and the recursive call follows chains of screens.
        val source = if (shadowOf(current).peekNextStartedActivity() != null) shadowOf(current) else null
        val next = source?.peekNextStartedActivity() ?: app.peekNextStartedActivity()
        // Only explicit intents into the app's package are launched; others, such as a system
        // picker, stay queued and are just logged in the last branch.
        if (next?.component != null && next.component!!.packageName == current.packageName) {
            // The result is discarded: the call only removes the peeked intent so it is not
            // launched again.
            if (source != null) source.nextStartedActivity else app.nextStartedActivity
            // A screen that finished while starting the next one, such as a guide screen, is not
            // kept below.
            if (!current.isFinishing) {
                below.addLast(current)
                controllers.getValue(current).pause().stop()
            }
            current = launch(next)
            settle()
        } else if (current.isFinishing && below.isNotEmpty()) {
            // a finished screen (signed in, saved, back) leaves the one below it on top
            current = below.removeLast()
            // The restored screen goes through restart, resume and focus again, as when returning
            // to it with back.
            controllers.getValue(current).restart().resume().windowFocusChanged(true)
            println("app: back on ${current.javaClass.name}")
            settle()
        } else if (next != null) {
            println("app: system intent ${next.action} ${next.type ?: ""} ${next.data ?: ""}")
        }
    }

    /**
     * The first file becomes the result data. With more files, all of them also go into ClipData,
     * first one included: pick:a.png,b.png gives data=a and the clip [a, b].
     */
    private fun answerPicker(files: List<File>) {
        val request = shadowOf(current).nextStartedActivityForResult ?: error("no picker open")
        val data = Intent()
        val uris = files.map { Uri.fromFile(it) }
        data.data = uris.first()
        if (uris.size > 1) {
            val clip = android.content.ClipData.newRawUri("images", uris.first())
            uris.drop(1).forEach { clip.addItem(android.content.ClipData.Item(it)) }
            data.clipData = clip
        }
        // Delivers RESULT_OK to onActivityResult with the request code that the picker was started
        // with.
        shadowOf(current).receiveResult(request.intent, Activity.RESULT_OK, data)
    }

    /**
     * Only the most recently created dialog counts, and only while it is showing.
     */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Popup windows on screen (a PopupWindow has no Activity or Dialog of its own), the newest first. */
    private fun popups(): List<View> {
        // Reads the framework's hidden list of window root views by reflection, then keeps shown
        // popup decor views, matched by class name.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        // The list is in the order the windows were added, so reversing it puts the newest first.
        return views.filterIsInstance<View>().filter { it.javaClass.name.contains("PopupDecorView") && it.isShown }.reversed()
    }

    /**
     * Ordered from top to bottom, so lookups find what the user would see on top.
     */
    private fun roots(): List<View> = popups() + listOfNotNull(dialog()?.window?.decorView, current.window.decorView)

    private fun findById(name: String): View? {
        val id = current.resources.getIdentifier(name, "id", current.packageName)
        // Hidden matches are skipped, so a shown view with the same id in a lower root can still
        // be found.
        return roots().firstNotNullOfOrNull { r -> r.findViewById<View>(id)?.takeIf { it.isShown } }
    }

    private fun findByText(text: String): View? = roots().firstNotNullOfOrNull { TestUi.findText(it, text) }

    private fun save(name: String) {
        val root = current.window.decorView
        // createBitmap rejects a zero size, which a decor view that has not been laid out would
        // have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog()?.window?.decorView?.let { d ->
            canvas.save()
            // The dialog is drawn centred over the activity.
            canvas.translate((root.width - d.width) / 2f, (root.height - d.height) / 2f)
            d.draw(canvas)
            canvas.restore()
        }
        // Popups are drawn oldest first so the newest ends on top.
        for (p in popups().reversed()) {
            val lp = p.layoutParams as android.view.WindowManager.LayoutParams
            // A popup with TOP gravity is drawn at its x,y; any other is centred horizontally
            // against the bottom edge.
            val top = lp.gravity and android.view.Gravity.VERTICAL_GRAVITY_MASK == android.view.Gravity.TOP
            canvas.save()
            canvas.translate(if (top) lp.x.toFloat() else (root.width - p.width) / 2f, if (top) lp.y.toFloat() else (root.height - p.height).toFloat())
            p.draw(canvas)
            canvas.restore()
        }
        // Characters other than letters, digits, '_', '-' and '.' become '_': "text-Sign in" is
        // saved as "00-text-Sign_in.png", under the working directory.
        val file = File("target/shots/%02d-%s.png".format(shot++, name.replace(Regex("[^\\w\\-.]"), "_")))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("app: screenshot ${file.path} (${current.javaClass.simpleName})")
    }
}
