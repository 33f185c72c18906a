package com.app.ui.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.prisanex.app.base.BaseActivity

/** A screen with a view model: after the base hooks, [createViewModel], then [observeViewModel]. */
abstract class BaseVmActivity<VM : ViewModel> : BaseActivity() {

    lateinit var viewModel: VM

    abstract fun createViewModel(): VM

    abstract fun observeViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        observeViewModel()
    }
}
