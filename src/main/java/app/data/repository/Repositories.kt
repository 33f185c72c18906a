package app.data.repository

import app.util.common.safeApiCall
import com.app.network.ApiResult
import com.net.bean.FeedbackRequest
import common.network.core.ApiClient
import java.io.IOException

class MainRepository(val apiClient: ApiClient)

class FeedbackRepository(private val apiClient: ApiClient) {

    /** Success carries the server's message; a refused request or a failed call is an Error. */
    suspend fun getFeedback(request: FeedbackRequest): ApiResult<String> = safeApiCall {
        val response = apiClient.getService().feedback(request)
        if (response.code == 200) ApiResult.Success(response.message.orEmpty())
        else ApiResult.Error(IOException(response.message))
    }
}
