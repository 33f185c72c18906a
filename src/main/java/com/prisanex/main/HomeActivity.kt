/*
 * Runs a four-tab home screen where each tab lazily creates its fragment into the same container
 * and later only hides or shows it, so each tab keeps its state. initView creates the home
 * fragment, adds it through showHomeTab and wires the tab click listeners. Each select method
 * builds one transaction: it hides every existing fragment, resets all tab looks, then adds or
 * shows its own fragment and marks its tab. The selected flag on each tab layout is the shared
 * state that records which tab is current.
 */
package com.prisanex.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentTransaction

import com.lorretec.kernel.KernelTool
import com.cs.wallpapers.cherry.R
import com.gyf.immersionbar.ImmersionBar
import com.cs.wallpapers.home.HomeFragment
import com.prisanex.main.fourth.FourthTabFragment
import com.solvavan.app.timer.CategoryFragment
import com.prisanex.app.base.BaseActivity
import com.ixridex.app.wardrobe.ThirdTabFragment
import com.app.base.ConfigHolder
import com.umeng.analytics.MobclickAgent

import helper.common.activity.ActivityHelper

class HomeActivity : BaseActivity() {

	/**
	 * Stays null until its tab is first tapped; hideAllFragments skips null fragments.
	 */
	var categoryFragment: CategoryFragment? = null
	var thirdTabFragment: ThirdTabFragment? = null
	var fourthTabFragment: FourthTabFragment? = null
	/**
	 * Only used in onDestroy, which clears any pending callbacks and messages on it.
	 */
	val handler = Handler()

	var homeFragment: HomeFragment? = null
	/**
	 * Starts at 0, so the first back press is always more than 2000 ms later and only shows the
	 * toast.
	 */
	var lastBackPressTime: Long = 0

	/**
	 * Each of these flags is cleared the first time its tab is switched to.
	 */
	var homeTabFirstSelect = true
	var categoryTabFirstSelect = true
	var thirdTabFirstSelect = true
	var fourthTabFirstSelect = true
	var firstResume = true

	override fun getLayoutResId(): Int {
		return R.layout.activity_home
	}

	override fun initData() {
	}

	fun showHomeTab() {
		ImmersionBar.with(this)
			.statusBarDarkFont(true)
			.init()
		// Relies on initView having created homeFragment first; the !! throws if it is still null.
		supportFragmentManager.beginTransaction()
			.add(R.id.viewpager, homeFragment!!)
			.commit()
		findViewById<TextView>(R.id.tab_home_text).setTextColor(resources.getColor(R.color.tab_text_selected))
		findViewById<ImageView>(R.id.tab_home_icon).setImageResource(R.mipmap.tab_home_selected)
		// Marking the home tab selected here makes the first tap on it return at once in
		// selectHomeTab.
		findViewById<LinearLayout>(R.id.tab_home).isSelected = true
	}

	override fun onBackPressed() {
		val currentTime = System.currentTimeMillis()
		// With presses at 10000 and 11500 ms the gap is 1500, so the activity finishes. A press at
		// 12500 instead gives a gap of 2500, which shows the toast again and restarts the window.
		// A gap of exactly 2000 also finishes.
		if (currentTime - lastBackPressTime > 2000) {
			Toast.makeText(this, "请再按一次退出程序", Toast.LENGTH_SHORT).show()
			lastBackPressTime = currentTime
		} else {
			finish()
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		handler.removeCallbacksAndMessages(null)
	}

	override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
		return super.onKeyUp(keyCode, event)
	}

	override fun onResume() {
		super.onResume()
		if (firstResume) {
			firstResume = false
			ActivityHelper.runOnce(this) {}
		}
	}

	override fun initView(savedInstanceState: Bundle?) {
		if (homeFragment == null) {
			homeFragment = HomeFragment()
		}
		// Runs before showHomeTab, so whatever onKernelMarker changes is in place before the first
		// fragment is added.
		if (KernelTool.isKMarker()) {
			ConfigHolder.instance.onKernelMarker()
		}
		showHomeTab()
		findViewById<LinearLayout>(R.id.tab_home).setOnClickListener {
			selectHomeTab(it)
		}
		findViewById<LinearLayout>(R.id.tab_category).setOnClickListener {
			selectCategoryTab(it)
		}
		findViewById<LinearLayout>(R.id.tab_third).setOnClickListener {
			selectThirdTab(it)
		}
		findViewById<LinearLayout>(R.id.tab_fourth).setOnClickListener {
			selectFourthTab(it)
		}
	}

	private fun selectHomeTab(v: View) {
		// Tapping the tab that is already current does nothing, so no second transaction or
		// analytics event is made.
		if (findViewById<LinearLayout>(R.id.tab_home).isSelected) return
		if (homeTabFirstSelect) {
			homeTabFirstSelect = false
			ActivityHelper.runOnce(this) {}
		}
		// Hiding must come before the add or show. A fragment created below is still null during
		// hideAllFragments, so it is never hidden in the same transaction.
		val transaction = supportFragmentManager.beginTransaction()
		hideAllFragments(transaction)
		resetTabIcons()
		// Of the four tabs, only this one reports an analytics event on selection.
		MobclickAgent.onEvent(this, "home")
		ImmersionBar.with(this)
			.statusBarDarkFont(true)
			.init()
		// Only possible if the field was cleared after initView. Normally the home fragment exists
		// and is shown.
		if (homeFragment == null) {
			homeFragment = HomeFragment()
			transaction.add(R.id.viewpager, homeFragment!!)
		} else {
			transaction.show(homeFragment!!)
		}
		findViewById<TextView>(R.id.tab_home_text).setTextColor(resources.getColor(R.color.tab_text_selected))
		findViewById<ImageView>(R.id.tab_home_icon).setImageResource(R.mipmap.tab_home_selected)
		findViewById<LinearLayout>(R.id.tab_home).isSelected = true
		// Nothing reaches the fragment manager until this commit. The hide, add or show steps and
		// the tab look change apply together.
		transaction.commit()
	}

	private fun selectCategoryTab(v: View) {
		if (findViewById<LinearLayout>(R.id.tab_category).isSelected) return
		if (categoryTabFirstSelect) {
			categoryTabFirstSelect = false
			ActivityHelper.runOnce(this) {}
		}
		val transaction = supportFragmentManager.beginTransaction()
		hideAllFragments(transaction)
		resetTabIcons()
		ImmersionBar.with(this)
			.statusBarDarkFont(true)
			.init()
		// Created on the first visit and then reused with show, so the fragment keeps its view and
		// state while hidden.
		if (categoryFragment == null) {
			categoryFragment = CategoryFragment()
			transaction.add(R.id.viewpager, categoryFragment!!)
		} else {
			transaction.show(categoryFragment!!)
		}
		findViewById<TextView>(R.id.tab_category_text).setTextColor(resources.getColor(R.color.tab_text_selected))
		findViewById<ImageView>(R.id.tab_category_icon).setImageResource(R.mipmap.tab_category_selected)
		findViewById<LinearLayout>(R.id.tab_category).isSelected = true
		transaction.commit()
	}

	private fun selectThirdTab(v: View) {
		if (findViewById<LinearLayout>(R.id.tab_third).isSelected) return
		if (thirdTabFirstSelect) {
			thirdTabFirstSelect = false
			ActivityHelper.runOnce(this) {}
		}
		val transaction = supportFragmentManager.beginTransaction()
		hideAllFragments(transaction)
		resetTabIcons()
		ImmersionBar.with(this)
			.statusBarDarkFont(true)
			.init()
		// Follows the same lazy create-then-show pattern as the category tab.
		if (thirdTabFragment == null) {
			thirdTabFragment = ThirdTabFragment()
			transaction.add(R.id.viewpager, thirdTabFragment!!)
		} else {
			transaction.show(thirdTabFragment!!)
		}
		findViewById<TextView>(R.id.tab_third_text).setTextColor(resources.getColor(R.color.tab_text_selected))
		findViewById<ImageView>(R.id.tab_third_icon).setImageResource(R.mipmap.tab_third_selected)
		findViewById<LinearLayout>(R.id.tab_third).isSelected = true
		transaction.commit()
	}

	private fun selectFourthTab(v: View) {
		if (findViewById<LinearLayout>(R.id.tab_fourth).isSelected) return
		if (fourthTabFirstSelect) {
			fourthTabFirstSelect = false
			ActivityHelper.runOnce(this) {}
		}
		val transaction = supportFragmentManager.beginTransaction()
		hideAllFragments(transaction)
		resetTabIcons()
		ImmersionBar.with(this)
			.statusBarDarkFont(true)
			.init()
		// Follows the same lazy create-then-show pattern as the category tab.
		if (fourthTabFragment == null) {
			fourthTabFragment = FourthTabFragment()
			transaction.add(R.id.viewpager, fourthTabFragment!!)
		} else {
			transaction.show(fourthTabFragment!!)
		}
		findViewById<TextView>(R.id.tab_fourth_text).setTextColor(resources.getColor(R.color.tab_text_selected))
		findViewById<ImageView>(R.id.tab_fourth_icon).setImageResource(R.mipmap.tab_fourth_selected)
		findViewById<LinearLayout>(R.id.tab_fourth).isSelected = true
		transaction.commit()
	}

	// Puts every tab back into its unselected look
	fun resetTabIcons() {
		// Clearing every selected flag is what lets the next tap on any other tab pass its
		// isSelected guard.
		findViewById<LinearLayout>(R.id.tab_home).isSelected = false
		findViewById<LinearLayout>(R.id.tab_category).isSelected = false
		findViewById<LinearLayout>(R.id.tab_third).isSelected = false
		findViewById<LinearLayout>(R.id.tab_fourth).isSelected = false
		findViewById<TextView>(R.id.tab_home_text).setTextColor(resources.getColor(R.color.tab_text_normal))
		findViewById<TextView>(R.id.tab_category_text).setTextColor(resources.getColor(R.color.tab_text_normal))
		findViewById<TextView>(R.id.tab_third_text).setTextColor(resources.getColor(R.color.tab_text_normal))
		findViewById<TextView>(R.id.tab_fourth_text).setTextColor(resources.getColor(R.color.tab_text_normal))
		findViewById<ImageView>(R.id.tab_home_icon).setImageResource(R.mipmap.tab_home_normal)
		findViewById<ImageView>(R.id.tab_category_icon).setImageResource(R.mipmap.tab_category_normal)
		findViewById<ImageView>(R.id.tab_third_icon).setImageResource(R.mipmap.tab_third_normal)
		findViewById<ImageView>(R.id.tab_fourth_icon).setImageResource(R.mipmap.tab_fourth_normal)
	}

	/**
	 * Only queues hide operations on the given transaction. The caller must commit it.
	 */
	fun hideAllFragments(transaction: FragmentTransaction) {
		homeFragment?.let { transaction.hide(it) }
		categoryFragment?.let { transaction.hide(it) }
		thirdTabFragment?.let { transaction.hide(it) }
		fourthTabFragment?.let { transaction.hide(it) }
	}

	/**
	 * The body is empty and super is not called, so nothing is written to outState.
	 */
	@SuppressLint("MissingSuperCall")
	override fun onSaveInstanceState(outState: Bundle) {
	}
}
