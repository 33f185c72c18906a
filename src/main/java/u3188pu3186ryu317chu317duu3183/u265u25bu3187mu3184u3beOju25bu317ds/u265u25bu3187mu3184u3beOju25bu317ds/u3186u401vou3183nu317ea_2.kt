package u3188pu3186ryu317chu317duu3183.u265u25bu3187mu3184u3beOju25bu317ds.u265u25bu3187mu3184u3beOju25bu317ds

import android.widget.TextView

/** FeedbackActivity's type buttons: sets a button's text colour. */
object u3186u401vou3183nu317ea_2 {
    fun КЗkʰㆆКЗㅽjjɛcm(button: TextView, color: Int) = button.setTextColor(color)
}
