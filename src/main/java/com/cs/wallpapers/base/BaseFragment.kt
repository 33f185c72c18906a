/*
 * Subclasses override only the hooks they need, since both hooks do nothing by default. They run
 * from onViewCreated, so each runs again whenever the fragment's view is recreated, such as on
 * return from the back stack.
 */
package com.cs.wallpapers.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** A tab page: inflates [getLayoutId], then runs setupViews and loadBannerAd once its view exists. */
abstract class BaseFragment : Fragment() {

    abstract fun getLayoutId(): Int

    open fun setupViews() {}

    open fun loadBannerAd() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        loadBannerAd()
    }
}
