package common.config.core

import app.util.common.SharedPreferencesHelper

/** Whether the user has agreed to the user agreement and privacy policy. */
object AgreementConfig {
    private const val KEY = "privacy_agreed"

    fun isAgreed(): Boolean = SharedPreferencesHelper.getBoolean(KEY)

    fun setAgreed(agreed: Boolean) = SharedPreferencesHelper.putBoolean(KEY, agreed)
}
