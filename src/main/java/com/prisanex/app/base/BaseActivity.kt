/*
 * Registers each screen with ActivityStack from creation until destruction. Every permission
 * result is forwarded to PermissionHelper along with its request code and grant results. A
 * subclass that overrides onDestroy or onRequestPermissionsResult must call super to keep both
 * behaviours.
 */
package com.prisanex.app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import common.manager.DownloadEntity.DownloadEntity.ActivityStack
import common.permission.core.PermissionHelper

/**
 * Every screen's base: sets the content view from [getLayoutId] (or [getLayoutResId]), then runs
 * each hook once, in this order: initView, initWidgets, setupAdapter, initData, loadData,
 * updateHeader.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * A subclass overrides either this method or getLayoutResId; if it overrides neither, the id
     * is 0, which setContentView cannot inflate.
     */
    open fun getLayoutId(): Int = getLayoutResId()

    open fun getLayoutResId(): Int = 0

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initWidgets() {}

    open fun setupAdapter() {}

    open fun initData() {}

    /**
     * onCreate calls this saved-state overload, which by default defers to the no-argument
     * initData.
     */
    open fun initData(savedInstanceState: Bundle?) {
        initData()
    }

    open fun loadData() {}

    open fun updateHeader() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.getInstance().add(this)
        setContentView(getLayoutId())
        initView(savedInstanceState)
        initWidgets()
        setupAdapter()
        initData(savedInstanceState)
        loadData()
        updateHeader()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.getInstance().remove(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(requestCode, grantResults)
    }
}
