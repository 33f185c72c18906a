/*
 * Keeps the chosen delay in seconds, starting at 20, and shows it in the delay value text.
 * Starting the timer launches TimerService as a foreground service, then schedules a
 * StopServiceEvent on a main-thread handler after the delay. Any stop already scheduled is dropped
 * first, so repeated starts keep only the latest countdown. The icon choice lives only in the
 * adapter's items.
 */
package com.solvavan.app.timer

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cs.wallpapers.base.BaseFragment
import com.cs.wallpapers.cherry.R
import core.model.common.bean.IconItem
import core.model.common.bean.StopServiceEvent
import org.greenrobot.eventbus.EventBus

/**
 * The timer tab: an icon to choose, the delay (chosen in TimeSelectActivity) and a start control
 * that runs TimerService in the foreground until the delay has passed.
 */
class CategoryFragment : BaseFragment() {
    private val handler = Handler(Looper.getMainLooper())
    private val iconAdapter = IconAdapter()
    private var delaySeconds = 20

    /**
     * The launcher is registered when the fragment is constructed, because
     * registerForActivityResult must be called before the fragment is created. Only result code
     * 102 updates the delay.
     */
    private val timeSelect = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 102) {
            // If the intent or the extra is missing, the current delay is kept.
            delaySeconds = result.data?.getIntExtra("selectTime", delaySeconds) ?: delaySeconds
            showDelay()
        }
    }

    override fun getLayoutId() = R.layout.fragment_category

    override fun setupViews() {
        val icons = requireView().findViewById<RecyclerView>(R.id.category_icons)
        icons.layoutManager = GridLayoutManager(requireContext(), 4)
        icons.adapter = iconAdapter
        iconAdapter.setList(ICONS.map { IconItem(it, false) })
        iconAdapter.setOnItemClickListener { _, _, position ->
            iconAdapter.data.forEachIndexed { index, item -> item.setSelected(index == position) }
            iconAdapter.notifyDataSetChanged()
        }
        requireView().findViewById<View>(R.id.category_delay_row).setOnClickListener {
            timeSelect.launch(Intent(requireContext(), TimeSelectActivity::class.java).putExtra("time", delaySeconds))
        }
        requireView().findViewById<View>(R.id.category_start).setOnClickListener { startTimer() }
        showDelay()
    }

    private fun showDelay() {
        // For example, a delay of 20 reads "20s后".
        requireView().findViewById<TextView>(R.id.category_delay_value).text = "${delaySeconds}s后"
    }

    private fun startTimer() {
        ContextCompat.startForegroundService(requireContext(), Intent(requireContext(), TimerService::class.java))
        handler.removeCallbacksAndMessages(null)
        // A delay of 20 gives 20000 milliseconds; the Long multiplier keeps large delays from
        // overflowing Int.
        handler.postDelayed({ EventBus.getDefault().post(StopServiceEvent()) }, delaySeconds * 1000L)
    }

    companion object {
        private val ICONS = listOf(R.mipmap.tab_home_selected, R.mipmap.tab_category_selected, R.mipmap.tab_third_selected, R.mipmap.tab_fourth_selected)
    }
}
