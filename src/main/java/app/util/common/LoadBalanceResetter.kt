package app.util.common

/**
 * 清空 ssls_lb 缓存
 */
class LoadBalanceResetter {
    /**
     * Writes an empty string rather than removing the "ssls_lb" key.
     */
    fun reset() {
        SharedPreferencesHelper.putString("ssls_lb", "")
    }
}
