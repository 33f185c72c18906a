/*
 * Provides a network connectivity check and a wrapper that turns thrown exceptions from API calls
 * into error results. isNetworkAvailable gets the ConnectivityManager through
 * ConfigHolder.instance. It uses the network capabilities API on Android M and above, and the
 * older NetworkInfo API below that.
 */
package app.util.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.app.network.ApiResult
import com.app.base.ConfigHolder
import kotlinx.coroutines.CancellationException

fun isNetworkAvailable(): Boolean {
    val connectivityManager = ConfigHolder.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = connectivityManager?.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        // Only Wi-Fi, cellular or Ethernet transports count; a network with none of these gives
        // false.
        return activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    } else {
        // Without active network info the result is false, and only the Wi-Fi and mobile types
        // count on this path.
        return connectivityManager?.activeNetworkInfo?.let {
            it.type == ConnectivityManager.TYPE_WIFI || it.type == ConnectivityManager.TYPE_MOBILE
        } ?: false
    }
}

/**
 * Any Exception from call is returned as ApiResult.Error, except coroutine cancellation; it and
 * other Throwables still propagate.
 */
suspend fun <T : Any> safeApiCall(call: suspend () -> ApiResult<T>): ApiResult<T> {
    return try {
        call()
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ApiResult.Error(e)
    }
}
