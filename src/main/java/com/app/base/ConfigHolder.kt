package com.app.base

import android.app.Application
import app.di.module.modules
import com.umeng.analytics.MobclickAgent
import common.config.core.AgreementConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

/**
 * The Application. Koin, the app's own wiring, starts in [onCreate] on every launch. Analytics start
 * in [init], which runs once the user has agreed to the privacy terms: from SplashActivity on the
 * first agreement, and from [onCreate] on later launches.
 */
class ConfigHolder : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@ConfigHolder)
                modules(modules)
            }
        }
        if (AgreementConfig.isAgreed()) {
            init()
        }
    }

    fun init() {
        MobclickAgent.init(this)
    }

    /** A marked install counts as agreed (SplashActivity), so the app starts as after an agreement. */
    fun onKernelMarker() {
        init()
    }

    companion object {
        lateinit var instance: ConfigHolder
    }
}
