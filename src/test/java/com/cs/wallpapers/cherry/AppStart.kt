package com.cs.wallpapers.cherry

import common.network.core.ApiClient
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.api.ApiStandInServer

/**
 * Starts the app as Android does, under Robolectric, against the API stand-in server, and prints
 * what each screen shows. Run by the README's start command, not by the tests; -Daccept=true taps
 * 同意 in the privacy dialog and follows the app to the screen it lands on.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        ApiStandInServer().use { server ->
            ApiClient.baseUrl = server.baseUrl
            println("API stand-in server: ${server.baseUrl}")
            var activity = Screen.start()
            Screen.idle()
            println(Screen.describe(activity))
            if (System.getProperty("accept") != "true") return
            println("tap 同意")
            Screen.tap(Screen.openDialog()!!.window!!.decorView, "同意")
            Screen.idle(5)
            while (true) {
                activity = Screen.next() ?: break
                Screen.idle()
                println(Screen.describe(activity))
            }
        }
    }
}
