/*
 * Builds the home screen: setupViews attaches a layout through AppHolder, shows a banner, and
 * binds click handlers that open Settings, a wallpaper category or a web page, while loadBannerAd
 * fills another container. Every method uses requireActivity or requireView, so it must run only
 * while the fragment is attached and its view exists, or those calls throw IllegalStateException.
 */
package com.cs.wallpapers.home

import android.graphics.Paint
import android.widget.TextView

import com.cs.wallpapers.base.BaseFragment
import com.cs.wallpapers.cherry.R
import com.solvavan.bcnjayeixd.settings.SettingsActivity

import common.ads.banner.loadBanner
import app.util.common.AppHolder
import app.util.common.ClickDebounce
import common.web.view.browser.WebViewActivity
import navigation.activity.launch.support.ActivityLauncher

class HomeFragment : BaseFragment() {

    /**
     * Supplies the layout whose view IDs are looked up below; each must exist in it.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun setupViews() {
        AppHolder.attachLayout(requireActivity(), requireView().findViewById(R.id.jrdlqo_krkdsvw))
        AppHolder.showBanner(requireActivity(), true)
        ClickDebounce.bindDebouncedClick(requireView().findViewById(R.id.adgch_epbqxf)) {
            // The empty pair array opens Settings with no extras.
            ActivityLauncher.startActivity(requireActivity(), SettingsActivity::class.java, arrayOf<Pair<String, Any?>>())
        }
        ClickDebounce.bindDebouncedClick(requireView().findViewById(R.id.qigq_dsfpwj_hlnswy)) {
            // Each category tile opens the same detail activity and differs only in the
            // wallpaper_type value; adding a category means another block with its own view ID and
            // string.
            ActivityLauncher.startActivity(requireActivity(), WallpaperDetailActivity::class.java, arrayOf<Pair<String, Any?>>("wallpaper_type" to "美食"))
        }
        ClickDebounce.bindDebouncedClick(requireView().findViewById(R.id.dioqq_tifluyr)) {
            ActivityLauncher.startActivity(requireActivity(), WallpaperDetailActivity::class.java, arrayOf<Pair<String, Any?>>("wallpaper_type" to "城市"))
        }
        ClickDebounce.bindDebouncedClick(requireView().findViewById(R.id.wblc_saxlvc)) {
            ActivityLauncher.startActivity(requireActivity(), WallpaperDetailActivity::class.java, arrayOf<Pair<String, Any?>>("wallpaper_type" to "护眼"))
        }
        ClickDebounce.bindDebouncedClick(requireView().findViewById(R.id.titifmq_pzjtvag)) {
            ActivityLauncher.startActivity(requireActivity(), WallpaperDetailActivity::class.java, arrayOf<Pair<String, Any?>>("wallpaper_type" to "萌宠"))
        }
        ClickDebounce.bindDebouncedClick(requireView().findViewById(R.id.oeantm_gaiwf)) {
            ActivityLauncher.startActivity(requireActivity(), WallpaperDetailActivity::class.java, arrayOf<Pair<String, Any?>>("wallpaper_type" to "风景"))
        }
        val tvLicense = requireView().findViewById<TextView>(R.id.bpzzxvd_rdzgyv)
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the existing paint flags and adds an underline.
        tvLicense.paint.flags = tvLicense.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        ClickDebounce.bindDebouncedClick(tvLicense) {
            // Opens the page inside the app's own WebViewActivity with the given title.
            WebViewActivity.open(requireActivity(), "https://beian.miit.gov.cn/#/Integrated/recordQuery", "ICP/IP地址/域名信息备案管理系统")
        }
    }

    override fun loadBannerAd() {
        // loadBanner is an extension on the activity and gets the container view that holds the
        // banner.
        requireActivity().loadBanner(requireView().findViewById(R.id.bmlrhh_crqyq))
    }
}
