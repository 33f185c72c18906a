/*
 * Settings screen that binds debounced clicks on its rows to agreement web pages, the about,
 * feedback and subpage screens, and two confirm-then-exit flows, and stores the push checkbox in
 * preferences. Revoking the agreement, or confirming logout in a second dialog, posts exitRunnable
 * on delayHandler with a 3-second delay. When it runs, exitApp calls logout and then finishes
 * every activity on the stack. logout clears preferences and the agreement flag, then deletes the
 * "callshow" folder on external storage, keeping any files whose paths appear in stored preference
 * strings.
 */
package com.solvavan.bcnjayeixd.settings

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.cs.wallpapers.cherry.R
import com.prisanex.app.base.BaseActivity
import com.umeng.analytics.MobclickAgent

import common.dialog.DownloadEntity.LogoutDialog
import common.dialog.DownloadEntity.RevokeDialog
import common.manager.DownloadEntity.DownloadEntity.ActivityStack
import common.config.core.AgreementConfig
import common.ui.DownloadEntity.StatusBarUtil
import app.util.common.AppHolder
import common.util.core.ChannelUtils
import app.util.common.ClickDebounce
import app.util.common.HistoryManager
import app.util.common.LoadBalanceResetter
import app.util.common.SharedPreferencesHelper
import common.web.view.browser.WebViewActivity
import java.io.File

/**
 * The three dialog fields are created lazily on first use and then reused, so each dialog instance
 * lives as long as this activity.
 */
class SettingsActivity : BaseActivity() {
    private var revokeDialog: RevokeDialog? = null
    private var logoutAskDialog: LogoutDialog? = null
    private var logoutDialog: LogoutDialog? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the delayed exitRunnable posted by both confirm flows. onDestroy clears mainHandler,
     * not this handler; its queue is emptied at the start of logout.
     */
    private var delayHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * A single shared instance, so logout can drop every queued copy at once. If the user confirms
     * both revoke and logout within 3 s, two posts are queued. The first to run calls logout,
     * which removes the second, so the exit runs once.
     */
    private val exitRunnable = Runnable {
        exitApp()
    }

    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacksAndMessages(null) // 清除 mainHandler 中的消息队列
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_settings
    }

    override fun initData() {

    }

    /**
     * All listeners are bound here, once per activity instance, after the status bar padding, the
     * analytics event and the ads.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 适配状态栏
        StatusBarUtil.setTopPadding(this, findViewById<FrameLayout>(R.id.zwvczp_kjjp))

        // 添加事件统计
        MobclickAgent.onEvent(this, "setting")

        // 展示Banner广告
        AppHolder.showBanner(
            this,
            findViewById<RelativeLayout>(R.id.sepq_xwcawhh_xrygxb)
        )
        // 展示插屏广告
        AppHolder.showInterstitial(this, false)

        // 返回监听
        ClickDebounce.bindDebouncedClick(findViewById<ImageView>(R.id.twxjdj_wcvz),
            object : ClickDebounce.OnDebouncedClickListener {
                override fun onDebouncedClick() {
                    finish()
                }
            })

        // 通知栏  --  开关联动
        findViewById<CheckBox>(R.id.ckey_pnonss).isChecked =
            SharedPreferencesHelper.getBoolean("push", false)
        // The listener is attached after isChecked is restored from "push", so setting the stored
        // state does not trigger a write back.
        findViewById<CheckBox>(R.id.ckey_pnonss).setOnCheckedChangeListener { button, isChecked ->
            onPushToggled(button, isChecked)
        }

        // Each agreement row logs its own analytics event before opening the page. Every
        // openAgreement call passes 1 as its last argument.
        ClickDebounce.bindDebouncedClick(findViewById<RelativeLayout>(R.id.yrwlnqk_rcbfkk),
            object : ClickDebounce.OnDebouncedClickListener {
                override fun onDebouncedClick() {
                    MobclickAgent.onEvent(this@SettingsActivity, "yhxy")

                    // 用户协议
                    WebViewActivity.openAgreement(
                        this@SettingsActivity, "user_agreement", "用户协议", 1
                    )
                }
            })
        ClickDebounce.bindDebouncedClick(findViewById<RelativeLayout>(R.id.gevom_poin_tvupqmd),
            object : ClickDebounce.OnDebouncedClickListener {
                override fun onDebouncedClick() {
                    MobclickAgent.onEvent(this@SettingsActivity, "ysxy")
                    // 隐私协议
                    WebViewActivity.openAgreement(
                        this@SettingsActivity, "privacy_agreement", "隐私协议", 1
                    )
                }
            })

        ClickDebounce.bindDebouncedClick(findViewById<RelativeLayout>(R.id.kpzb_bkvxwhy_zvfxzi),
            object : ClickDebounce.OnDebouncedClickListener {
                override fun onDebouncedClick() {
                    MobclickAgent.onEvent(this@SettingsActivity, "gywm")
                    // 跳转到关于我们Activity
                    startActivity(Intent(this@SettingsActivity, AboutActivity::class.java))
                }
            })
        ClickDebounce.bindDebouncedClick(findViewById<RelativeLayout>(R.id.pmubwdg_zozkhai),
            object : ClickDebounce.OnDebouncedClickListener {
                override fun onDebouncedClick() {
                    MobclickAgent.onEvent(this@SettingsActivity, "yjfk")
                    // 跳转到意见反馈页
                    startActivity(Intent(this@SettingsActivity, FeedbackActivity::class.java))
                }
            })
        ClickDebounce.bindDebouncedClick(findViewById<RelativeLayout>(R.id.yvqsdu_puhnppi_smfyjil),
            object : ClickDebounce.OnDebouncedClickListener {
                override fun onDebouncedClick() {
                    // 第三方SDK列表
                    WebViewActivity.openAgreement(
                        this@SettingsActivity, "sdk_list_agreement", "第三方SDK列表", 1
                    )
                }
            })
        ClickDebounce.bindDebouncedClick(findViewById<RelativeLayout>(R.id.wynmckb_tovx),
            object : ClickDebounce.OnDebouncedClickListener {
                override fun onDebouncedClick() {
                    // 收集个人信息清单
                    WebViewActivity.openAgreement(
                        this@SettingsActivity, "detailed_list_agreement", "收集个人信息明示清单", 1
                    )
                }
            })
        ClickDebounce.bindDebouncedClick(findViewById<RelativeLayout>(R.id.zonv_vvpeuzs),
            object : ClickDebounce.OnDebouncedClickListener {
                override fun onDebouncedClick() {
                    // 跳转到分包页面
                    startActivity(Intent(this@SettingsActivity, SubpageActivity::class.java))
                }
            })
        // 判断渠道，vivo渠道隐藏注销入口
        val channel =
            ChannelUtils.getChannel(this)
        // Only hides the account-cancellation row. The click is still bound below, but a GONE view
        // receives no clicks.
        if (channel.startsWith("vivo")) {
            findViewById<RelativeLayout>(R.id.breo_lehrvaq_xyfns).visibility =
                View.GONE
        }

        ClickDebounce.bindDebouncedClick(findViewById<RelativeLayout>(R.id.breo_lehrvaq_xyfns),
            object : ClickDebounce.OnDebouncedClickListener {
                override fun onDebouncedClick() {
                    // 弹窗提示用户是否注销
                    if (logoutAskDialog == null) {
                        // The second argument is 0 here and 1 in showLogoutDialog, so the two
                        // fields hold separately configured dialogs.
                        logoutAskDialog = LogoutDialog(this@SettingsActivity, 0)
                    }
                    // 点击确认
                    logoutAskDialog!!.setOnConfirmListener(object : LogoutDialog.OnConfirmListener {
                        override fun onConfirm() {
                            // Confirming here does not exit yet. It only opens the second dialog,
                            // where the exit is scheduled.
                            showLogoutDialog()
                        }
                    })
                    logoutAskDialog!!.show()
                }
            })
        ClickDebounce.bindDebouncedClick(findViewById<RelativeLayout>(R.id.qjetx_tapsmjn_sfascs),
            object : ClickDebounce.OnDebouncedClickListener {
                override fun onDebouncedClick() {
                    // 弹窗提示用户是否撤销协议
                    if (revokeDialog == null) {
                        revokeDialog =
                            RevokeDialog(this@SettingsActivity)
                    }
                    // 点击确认
                    revokeDialog!!.setOnRevokeListener(object : RevokeDialog.OnRevokeListener {
                        override fun onRevoke() {
                            // 3s后自动退出
                            Toast.makeText(this@SettingsActivity, "已撤销协议，3s后将自动退出应用", Toast.LENGTH_SHORT).show()
                            // 3000 ms matches the "3s" in the toast. Exit happens only when
                            // exitRunnable later runs.
                            delayHandler.postDelayed(exitRunnable, 3000)
                        }
                    })
                    revokeDialog!!.show()
                }
            })
        // 设置 ICP/IP地址/域名信息备案管理系统的下划线
        findViewById<TextView>(R.id.vrxvx_qytqocy_wrvq).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // The same TextView that was just underlined is looked up again for its click binding.
        val tvBeian = findViewById<TextView>(R.id.vrxvx_qytqocy_wrvq)
        ClickDebounce.bindDebouncedClick(tvBeian,
            object : ClickDebounce.OnDebouncedClickListener {
                override fun onDebouncedClick() {
                    // 跳转到备案
                    WebViewActivity.open(
                        this@SettingsActivity,
                        "https://beian.miit.gov.cn/#/Integrated/recordQuery",
                        "ICP/IP地址/域名信息备案管理系统"
                    )
                }
            })

    }

    // 设置状态（默认false，不开启）
    private fun onPushToggled(button: CompoundButton, isChecked: Boolean) {
        // The button argument is unused. The value is persisted as soon as it is toggled, and
        // logout later resets it to false.
        SharedPreferencesHelper.putBoolean("push", isChecked)
    }

    /**
     * logout runs before finishAll, so preferences are reset and files are deleted while this
     * activity still exists as the Context.
     */
    private fun exitApp() {
        //退出登录
        logout()
        // 清除所有Activity栈
        ActivityStack.getInstance().finishAll()
    }

    // 用来删除文件夹以及文件夹下文件
    public fun clearCacheDir(path: String) {

        //判断权限是否开启
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 没有权限
        } else {

            // Deletion is synchronous on the calling thread. From exitRunnable, that is the main
            // thread.
            deleteRecursively(File(path))

        }
    }

    // 自定义递归方法，因为文件是嵌套的
    fun deleteRecursively(path: File?) {
        // A null path, a missing path or a plain file is ignored. Only directories are walked.
        if (path == null) {
            return
        }
        if (path.exists() && path.isDirectory()) {
            // listFiles returns null on an I/O error, and that case is treated as an empty folder.
            for (child in path.listFiles() ?: emptyArray()) {
                // A file is kept when its full path is a substring of the stored "CallPhoneVideo"
                // or "CallShowRing" string. This is a contains check, not an equality check. For
                // example, a stored value "/sdcard/callshow/v1.mp4" keeps the file at that exact
                // path.
                if (child.isFile()) {
                    // 遇到已保存的来电视频或铃声文件时跳过，继续删除其余文件
                    if (SharedPreferencesHelper.getString("CallPhoneVideo") != null &&
                        SharedPreferencesHelper.getString("CallPhoneVideo").contains(child.toString())
                    ) {
                        // continue keeps only this file; later siblings and subfolders are still
                        // deleted.
                        continue
                    } else if (SharedPreferencesHelper.getString("CallShowRing") != null &&
                        SharedPreferencesHelper.getString("CallShowRing").contains(child.toString())
                    ) {
                        continue
                    }
                    // The boolean result of delete is ignored, so files that cannot be removed
                    // stay without notice.
                    child.delete()
                } else if (child.isDirectory()) {
                    deleteRecursively(child)
                }
            }
            // The directory is deleted after its children. File.delete fails on a non-empty
            // folder, so a folder holding a kept file, and each of its parents, remains.
            path.delete()
        }
    }

    /**
     * Reached only from the first logout dialog's confirm. The listener is reassigned each time
     * before the dialog is shown.
     */
    fun showLogoutDialog() {
        // 弹窗提示用户是否注销
        if (logoutDialog == null) {
            logoutDialog = LogoutDialog(this, 1)
        }
        // 点击确认
        logoutDialog!!.setOnConfirmListener(object : LogoutDialog.OnConfirmListener {
            override fun onConfirm() {
                // 3s后自动退出
                Toast.makeText(this@SettingsActivity, "已注销，3s后将自动退出应用", Toast.LENGTH_SHORT).show()
                // This posts the same exitRunnable as the revoke flow, so either path ends in
                // exitApp.
                delayHandler.postDelayed(exitRunnable, 3000)
            }
        })
        logoutDialog!!.show()
    }

    //注销登录
    fun logout() {
        // Runs first, so any other pending exitRunnable posted by the other confirm flow is
        // cancelled before the app finishes.
        delayHandler.removeCallbacksAndMessages(null)
        // 重置权限
        SharedPreferencesHelper.putLong("permission", 0L)
        AgreementConfig.setAgreed(
            false
        )
        // 重置推送状态
        SharedPreferencesHelper.putBoolean("push", false)
        LoadBalanceResetter().reset()
        // The deletion target is the "callshow" folder directly under the external storage root,
        // and it is removed only if the storage permission check in clearCacheDir passes.
        HistoryManager.removeBlocked()

        // 删除软件存储文件
        clearCacheDir(
            Environment.getExternalStorageDirectory().path
                    + File.separator + "callshow"
        )

    }

}
