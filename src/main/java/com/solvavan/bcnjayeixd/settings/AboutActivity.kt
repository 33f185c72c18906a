/*
 * Subclasses change only pageTitle and firstLine. initView sets both texts, fills the version line
 * from DeviceHelper, and wires a back control that finishes the screen.
 */
package com.solvavan.bcnjayeixd.settings

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.cs.wallpapers.cherry.R
import com.prisanex.app.base.BaseActivity
import common.lib.DownloadEntity.DeviceHelper

/** 关于我们: the app's name and version. */
open class AboutActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_about

    /**
     * These open properties are read in initView, after construction has finished, so a subclass's
     * overrides are already in place.
     */
    open val pageTitle = "关于我们"

    open val firstLine: String
        get() = getString(R.string.app_name)

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.twxjdj_wcvz).setOnClickListener { finish() }
        findViewById<TextView>(R.id.about_title).text = pageTitle
        findViewById<TextView>(R.id.about_name).text = firstLine
        findViewById<TextView>(R.id.about_version).text = "版本号：V${DeviceHelper.appVersion}"
    }
}
