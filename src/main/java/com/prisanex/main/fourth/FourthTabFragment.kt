/*
 * Only setupViews is overridden, so this tab loads no banner. The settings entry's listener is
 * attached afresh each time the view is created, and it starts SettingsActivity from the
 * fragment's context.
 */
package com.prisanex.main.fourth

import android.content.Intent
import android.view.View
import com.cs.wallpapers.base.BaseFragment
import com.cs.wallpapers.cherry.R
import com.solvavan.bcnjayeixd.settings.SettingsActivity

/** The 'mine' tab, whose one entry opens the settings. */
class FourthTabFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_fourth

    override fun setupViews() {
        requireView().findViewById<View>(R.id.fourth_settings).setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }
    }
}
