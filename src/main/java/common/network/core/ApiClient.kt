package common.network.core

import com.net.bean.FeedbackRequest
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

class ProtocolItem(val protocolType: Int, val protocolUrl: String?)

class ProtocolResponse(val code: Int, val data: List<ProtocolItem?>?)

class MessageResponse(val code: Int, val message: String?)

interface ApiService {
    @GET("protocol/list")
    suspend fun getProtocolList(): ProtocolResponse

    @POST("feedback")
    suspend fun feedback(@Body request: FeedbackRequest): MessageResponse
}

/** Retrofit client of the app's API; every call goes to [baseUrl], whatever the caller's type. */
class ApiClient(type: Int) {

    fun getService(): ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    companion object {
        /** The API server; the system property "api.base.url" points it elsewhere, e.g. at the stand-in. */
        @JvmField
        var baseUrl: String = System.getProperty("api.base.url", "http://localhost:8086/")
    }
}
