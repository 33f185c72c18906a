/*
 * Runs the app's launch gate: it settles privacy consent, starts the ad SDK and shows one or two
 * splash ads before opening HomeActivity. initData picks one of several paths, and every path that
 * is not refused ends in startSplash. The splash ad loads only after two things have happened:
 * startSplash has run and core init has succeeded. The homeAllowed and waitingForAd flags handle
 * this in either order. All navigation goes through jumpRunnable on one Handler. The runnable is
 * cancelled and re-posted as each stage resolves, with a 5 s fallback so the splash screen does
 * not stay up forever.
 */
package com.solvavan.bcnjayeixd.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.lorretec.kernel.KernelTool
import com.lorretec.kernel.callback.WorkCallBack
import com.app.base.ConfigHolder
import com.cs.wallpapers.cherry.R
import com.cydetia.core.base.CoreResource
import com.cydetia.core.listener.InitResult
import com.cydetia.core.listener.LuckListener
import com.ny.key.AccountCallBack
import com.ny.key.KeyInfro
import com.prisanex.main.HomeActivity
import com.prisanex.app.base.BaseActivity
import common.config.core.AgreementConfig
import common.network.core.ApiClient
import common.ui.core.common.PrivacyDialog
import common.util.core.ChannelUtils.getChannel
import app.util.common.SharedPreferencesHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {

    /**
     * One Handler carries every delayed jump, so removeCallbacks(jumpRunnable) and the onDestroy
     * cleanup reach all pending posts.
     */
    private val handler = Handler()
    private var pendingAction: Int = 0
    /**
     * Set by tryJumpAfterAd once core init succeeds; if startSplash runs later, it reads this flag
     * and goes straight to the ad.
     */
    private var homeAllowed = false
    /**
     * Set when a splash ad reports success; on close it decides between an immediate jump and a 2
     * s delayed one.
     */
    private var splashCompleted = false
    /**
     * True when startSplash ran before core init succeeded, so tryJumpAfterAd knows it still has
     * to start the ad itself.
     */
    private var waitingForAd = false
    /**
     * Set after the requestConflate issued from initData completes, so prepareInit does not
     * request it a second time.
     */
    private var conflateDone = false

    override fun getLayoutResId(): Int {
        return R.layout.activity_splash
    }

    override fun initWidgets() {
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Runs before any consent branch, so agreement links are being stored while the dialog may
        // still be shown.
        saveAgreementLinks()

        if (KernelTool.isKMarker()) {
            KernelTool.setAgree(true)
            AgreementConfig.setAgreed(true)
            initApplication()
            startSplash()
            return
        }
        // These two channels skip the OAID lookup and go straight to the consent check.
        if (getChannel(this) == "xxlgg" || getChannel(this) == "xiaomisde") {
            checkPrivacyAgreement()
            return
        }
        // When an OAID is present, requestConflate finishes first and isKMarker is checked again.
        // A marker set by that call skips the dialog entirely.
        KernelTool.getKOaid { oaid -> run {
            if (oaid.isNullOrEmpty()) {
                checkPrivacyAgreement()
                return@run
            }
            KernelTool.requestConflate(object : WorkCallBack() {
                override fun onComplete() {
                    conflateDone = true
                    if (KernelTool.isKMarker()) {
                        KernelTool.setAgree(true)
                        AgreementConfig.setAgreed(true)
                        initApplication()
                        startSplash()
                    } else {
                        checkPrivacyAgreement()
                    }
                }
            }) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every pending jump so no HomeActivity is started after the splash is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    // The back key is swallowed while the splash screen is shown.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) true else super.onKeyDown(keyCode, event)
    }

    /**
     * initCore needs requestConflate to have completed; if initData already did it, init starts at
     * once.
     */
    private fun prepareInit() {
        if (!conflateDone) {
            KernelTool.requestConflate(object : WorkCallBack() {
                override fun onComplete() {
                    initCore()
                }
            })
        } else {
            initCore()
        }
    }

    /**
     * A single Runnable instance lets each stage cancel the previous delayed jump before posting
     * its own.
     */
    private val jumpRunnable = Runnable { jumpToMainActivity(pendingAction) }

    private fun jumpToMainActivity(action: Int) {
        // Sends the clear broadcast before starting HomeActivity; CLEAR_TOP and finish() then
        // remove the splash from the back stack.
        ConfigHolder.instance.sendBroadcast(Intent("clearactivity_action"))
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Called on core init success. It only acts if startSplash is already waiting; otherwise
     * startSplash sees homeAllowed and acts itself.
     */
    private fun tryJumpAfterAd() {
        homeAllowed = true
        if (waitingForAd) {
            if (KernelTool.isKernelAppShow()) {
                loadSplashAd()
            } else {
                // With ads off, the 5 s fallback is replaced by a 2 s jump.
                handler.removeCallbacks(jumpRunnable)
                handler.postDelayed(jumpRunnable, 2000)
            }
        }
    }

    private fun startSplash() {
        // Core init starts before the animation, so it overlaps with the splash.
        prepareInit()
        findViewById<LottieAnimationView>(R.id.wqbl_lvepjdv).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.wqbl_lvepjdv).playAnimation()
        loadAppKeys()
        checkMarker()
        // Fallback jump in case no ad flow finishes.
        handler.postDelayed(jumpRunnable, 5000)
        if (homeAllowed) {
            waitingForAd = false
            if (KernelTool.isKernelAppShow()) {
                loadSplashAd()
            } else {
                handler.removeCallbacks(jumpRunnable)
                handler.postDelayed(jumpRunnable, 2000)
            }
        } else {
            waitingForAd = true
        }
    }

    private fun checkMarker() {
        KernelTool.isKMarker()
    }

    // adStage 0 is the first splash ad; on a first launch a second one (stage 1) follows it.
    // The fallback jump is set again for each ad and dropped once the ad reports success, so an
    // ad that fails to load does not leave the app on the splash screen.
    private fun loadSplashAd(adStage: Int = 0) {
        handler.removeCallbacks(jumpRunnable)
        handler.postDelayed(jumpRunnable, 5000)
        CoreResource.loadS(
            this,
            KernelTool.findKernelLuckModelByPositionId(KernelTool.unEncrypt(KernelTool.KERNEL_LUCK_SPLASH)),
            findViewById<FrameLayout>(if (adStage == 0) R.id.zxcvqc_ajngi_eecemco else R.id.vteu_umkotr),
            object : LuckListener() {
                override fun onClose() {
                    // First launch, flag false: ad 0 closes, the containers swap and ad 1 loads.
                    // When ad 1 succeeds the flag is stored as true, and its close jumps. On later
                    // launches, closing ad 0 leads directly to the jump.
                    if (SharedPreferencesHelper.getBoolean("isNoFirstSplash") == false) {
                        if (adStage == 0) {
                            findViewById<FrameLayout>(R.id.zxcvqc_ajngi_eecemco).visibility = View.GONE
                            findViewById<FrameLayout>(R.id.vteu_umkotr).visibility = View.VISIBLE
                            loadSplashAd(1)
                        } else if (splashCompleted) {
                            jumpToMainActivity(pendingAction)
                        } else {
                            // Closed without a reported success, so the jump waits 2 s instead of
                            // firing at once.
                            handler.postDelayed(jumpRunnable, 2000)
                        }
                    } else if (splashCompleted) {
                        jumpToMainActivity(pendingAction)
                    } else {
                        handler.postDelayed(jumpRunnable, 2000)
                    }
                }

                override fun onSuccess() {
                    handler.removeCallbacks(jumpRunnable)
                    if (adStage == 1) {
                        SharedPreferencesHelper.put("isNoFirstSplash", true)
                    }
                    splashCompleted = true
                }
            }
        )
    }

    private fun initCore() {
        // commitHomepage is called before init, whether or not ads are shown.
        KernelTool.commitHomepage()
        if (KernelTool.isKernelAppShow()) {
            CoreResource.init(applicationContext, object : InitResult() {
                override fun success() {
                    tryJumpAfterAd()
                }

                // An init failure does not block the app; it only shortens the wait to a 2 s jump
                // with no ad.
                override fun error(message: String?) {
                    handler.removeCallbacks(jumpRunnable)
                    handler.postDelayed(jumpRunnable, 2000)
                }
            })
        } else {
            handler.removeCallbacks(jumpRunnable)
            handler.postDelayed(jumpRunnable, 2000)
        }
    }

    private fun checkPrivacyAgreement() {
        if (AgreementConfig.isAgreed()) {
            startSplash()
        } else {
            PrivacyDialog.show(this, object : PrivacyDialog.AgreementCallback() {
                override fun onAgree() {
                    KernelTool.setAgree(true)
                    AgreementConfig.setAgreed(true)
                    // Channels whose name contains either substring call initApplication and
                    // commitAgreementClick only when isKernelAppShow is true. startSplash runs on
                    // both branches.
                    if (!getChannel(this@SplashActivity).contains("vivo") && !getChannel(this@SplashActivity).contains("honor")) {
                        // The click is reported only if the stored agreementDialogIsClick flag
                        // reads true.
                        if (SharedPreferencesHelper.getBoolean("agreementDialogIsClick") == true) {
                            KernelTool.commitAgreementClick()
                        }
                        initApplication()
                        startSplash()
                    } else {
                        if (KernelTool.isKernelAppShow()) {
                            if (SharedPreferencesHelper.getBoolean("agreementDialogIsClick") == true) {
                                KernelTool.commitAgreementClick()
                            }
                            initApplication()
                        }
                        startSplash()
                    }
                }

                override fun onRefuse() {
                    // Refusing consent closes the splash and never reaches startSplash.
                    this@SplashActivity.finish()
                }
            })
        }
    }

    private fun initApplication() {
        ConfigHolder.instance.init()
    }

    private fun loadAppKeys() {
        // Both keys arrive through callbacks and are stored as they come; nothing here waits for
        // them before the splash continues.
        KeyInfro.getAcccount("YOUR_APP_ID", false, "vendor", object : AccountCallBack() {
            override fun jishuInfro(key: String) {
                SharedPreferencesHelper.put("appkey", key)
            }

            override fun callshowInfro(key: String) {
                SharedPreferencesHelper.put("callshow_appkey", key)
            }
        })
    }

    private fun saveAgreementLinks() {
        // This channel stores a fixed set of four links; every other channel fetches them from the
        // server.
        if (getChannel(this).equals("baidu")) {
            SharedPreferencesHelper.put("privacy_agreement", "https://h5.vendor.example/protocol-config/privacy.html")
            SharedPreferencesHelper.put("user_agreement", "https://h5.vendor.example/protocol-config/user.html")
            SharedPreferencesHelper.put("sdk_list_agreement", "https://h5.vendor.example/protocol-config/sdk-list.html")
            SharedPreferencesHelper.put("detailed_list_agreement", "https://h5.vendor.example/protocol-config/detailed-list.html")
        } else {
            // The fetch runs on IO and is not tied to the activity's lifetime. Any exception is
            // swallowed, leaving earlier stored links unchanged.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val protocolResponse = ApiClient(1).getService().getProtocolList()
                    if (protocolResponse.code == 200 && protocolResponse.data != null) {
                        // Types 1, 2, 7 and 8 map to the four keys. Other types are ignored, null
                        // items match none because of the safe call, and a repeated type
                        // overwrites the earlier URL.
                        for (protocolItem in protocolResponse.data) {
                            if (protocolItem?.protocolType == 1) SharedPreferencesHelper.put("privacy_agreement", protocolItem.protocolUrl)
                            if (protocolItem?.protocolType == 2) SharedPreferencesHelper.put("user_agreement", protocolItem.protocolUrl)
                            if (protocolItem?.protocolType == 7) SharedPreferencesHelper.put("sdk_list_agreement", protocolItem.protocolUrl)
                            if (protocolItem?.protocolType == 8) SharedPreferencesHelper.put("detailed_list_agreement", protocolItem.protocolUrl)
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
