package app.util.common

import android.widget.TextView

/** FeedbackActivity's type buttons: sets a button's text colour. */
object ViewColors {
    fun setTextColor(button: TextView, color: Int) = button.setTextColor(color)
}
