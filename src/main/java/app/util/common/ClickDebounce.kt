/*
 * Throttles clicks on a view through RxBinding so that each burst runs a ClickAction once. The two
 * listener interfaces forward invoke to a named method, so callers can pass either a lambda or an
 * object implementing that method.
 */
package app.util.common

import android.view.View
import com.jakewharton.rxbinding.view.RxView
import java.util.concurrent.TimeUnit

object ClickDebounce {

    fun interface ClickAction {
        operator fun invoke()
    }

    interface OnClickCallback : ClickAction {
        fun onClick()

        override fun invoke() = onClick()
    }

    interface OnDebouncedClickListener : ClickAction {
        fun onDebouncedClick()

        override fun invoke() = onDebouncedClick()
    }

    fun bindDebouncedClick(view: View, onEvent: ClickAction) {
        // The first click runs onEvent; further clicks within the next 2 seconds are dropped.
        RxView.clicks(view)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribe { dispatchClick(onEvent, it) }
    }

    /**
     * The emitted click item carries no data and is ignored.
     */
    private fun dispatchClick(onEvent: ClickAction, click: Void?) {
        onEvent()
    }
}
