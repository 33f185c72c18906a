// Stand-in for the vendor's account-key service, which this project cannot have. It hands back no
// keys: the callback is never called.
package com.ny.key

abstract class AccountCallBack {
    abstract fun jishuInfro(key: String)

    abstract fun callshowInfro(key: String)
}

object KeyInfro {
    fun getAcccount(appId: String, debug: Boolean, vendor: String, callback: AccountCallBack) {}
}
