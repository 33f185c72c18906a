package com.cs.wallpapers.cherry

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import rx.plugins.RxJavaHooks
import rx.schedulers.TestScheduler
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Drives the app as Android would under Robolectric, and reads what its screens show. */
object Screen {
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    fun texts(root: View): List<String> =
        views(root).filter { it is TextView && it.isShown && it.text.isNotEmpty() }.map { (it as TextView).text.toString() }

    fun openDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun describe(activity: Activity): String {
        val dialog = openDialog()?.let { "\n  dialog: " + texts(it.window!!.decorView).joinToString(" | ") } ?: ""
        return "screen: ${activity.javaClass.simpleName}\n  texts: " + texts(activity.window.decorView).joinToString(" | ") + dialog
    }

    /** Taps the shown view whose text is [text], or the clickable view that holds it. */
    fun tap(root: View, text: String) {
        var view = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    /** The activities as Android stacks them: the last is on top, those below it are stopped. */
    private val started = mutableListOf<ActivityController<out Activity>>()
    private var startedIn: Any? = null

    /** RxJava's clock (ClickDebounce's window), moved on by [idle] together with the main looper's. */
    private val rxClock = TestScheduler().also { clock -> RxJavaHooks.setOnComputationScheduler { clock } }

    /**
     * Lets the main looper run what is due within [seconds], a tenth of a second at a time,
     * destroys each activity that has finished and brings back the one below, as Android does.
     */
    fun idle(seconds: Long = 0) {
        for (step in 0..seconds * 10) {
            val millis = if (step == 0L) 0L else 100L
            rxClock.advanceTimeBy(millis, TimeUnit.MILLISECONDS)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
            val finished = started.filter { it.get().isFinishing }
            if (finished.isEmpty()) continue
            val top = started.last()
            finished.forEach { started.remove(it); (if (it == top) it.pause().stop() else it).destroy() }
            if (top in finished) started.lastOrNull()?.restart()?.resume()
        }
    }

    /** The activity that the app started last, created and resumed as Android would; null if none. */
    fun next(): Activity? {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        return launch(intent)
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity {
        if (startedIn !== RuntimeEnvironment.getApplication()) started.clear() // a new test, a new app
        startedIn = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        started.lastOrNull()?.takeUnless { it.get().isFinishing }?.pause()?.stop()
        started.add(controller)
        return controller.setup().get()
    }

    /** The manifest's launcher activity, started as Android starts the app. */
    fun start(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    fun waitFor(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }
}
