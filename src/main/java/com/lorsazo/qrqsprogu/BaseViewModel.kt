/*
 * Base view model whose launchUI runs a suspending block in viewModelScope and returns its Job.
 */
package com.lorsazo.qrqsprogu

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * 在协程中运行，可以直接调用挂起方法
     */
    fun launchUI(blk: suspend CoroutineScope.() -> Unit): Job {
        // viewModelScope cancels this job when the view model is cleared.
        return viewModelScope.launch {
            blk()
        }
    }
}
