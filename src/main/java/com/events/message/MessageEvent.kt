package com.events.message

/** An EventBus message, such as the wallpaper screen's "to_finish" and "to_error". */
class MessageEvent(val message: String) {
    companion object {
        fun getInstance(message: String) = MessageEvent(message)
    }
}
