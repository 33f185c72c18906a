/*
 * Sends a feedback request through the repository off the main thread and publishes the returned
 * string on success.
 */
package com.lorsazo.qrqsprogu

import androidx.lifecycle.MutableLiveData
import app.data.repository.FeedbackRepository
import com.app.network.ApiResult
import com.net.bean.FeedbackRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class FeedbackViewModel(
    private val feedbackRepository: FeedbackRepository   //需要使用的Repository 通过构造函数传递进来
) : BaseViewModel() {
    val feedbackResult = MutableLiveData<String>()

    fun getFeedback(bean: FeedbackRequest): Job {
        return launchUI {
            // The repository call runs on Dispatchers.IO, then resumes on viewModelScope's main
            // thread, where setting LiveData.value is allowed.
            val result =
                withContext(Dispatchers.IO) { feedbackRepository.getFeedback(bean) }
            // Any non-success result is ignored, so feedbackResult keeps its previous value.
            when (result) {
                is ApiResult.Success -> feedbackResult.value = result.data
                else -> {}
            }

        }
    }
}
