// Stand-ins for the ad SDK's listener types (see CoreResource).
package com.cydetia.core.listener

abstract class InitResult {
    abstract fun success()

    abstract fun error(message: String?)
}

abstract class LuckListener {
    abstract fun onClose()

    abstract fun onSuccess()
}
