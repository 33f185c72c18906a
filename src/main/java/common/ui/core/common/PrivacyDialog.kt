/*
 * Shows a dialog that a back press cannot close. Its two link rows open agreement pages in
 * WebViewActivity, and its two buttons dismiss it before calling the matching AgreementCallback
 * method. show() is the only way to build it.
 */
package common.ui.core.common

import android.app.Activity
import android.widget.TextView
import app.dialog.common.BaseDialog
import com.cs.wallpapers.cherry.R
import common.web.view.browser.WebViewActivity

/** The first start's privacy dialog: 同意 or 不同意, with links to the user agreement and privacy policy. */
class PrivacyDialog private constructor(private val activity: Activity, private val callback: AgreementCallback) :
    BaseDialog(activity) {

    override fun getLayoutId() = R.layout.dialog_privacy

    override fun initView() {
        // Without this, the dialog could be closed without either callback running.
        setCancelable(false)
        findViewById<TextView>(R.id.privacy_user_link).setOnClickListener {
            // The type 1 passed here has no effect: openAgreement takes the URL from the
            // preference stored under the key.
            WebViewActivity.openAgreement(activity, "user_agreement", "用户协议", 1)
        }
        findViewById<TextView>(R.id.privacy_policy_link).setOnClickListener {
            WebViewActivity.openAgreement(activity, "privacy_agreement", "隐私政策", 1)
        }
        findViewById<TextView>(R.id.privacy_agree).setOnClickListener {
            // Dismissed first, so the dialog is already gone when the callback runs.
            dismiss()
            callback.onAgree()
        }
        findViewById<TextView>(R.id.privacy_refuse).setOnClickListener {
            dismiss()
            callback.onRefuse()
        }
    }

    abstract class AgreementCallback {
        abstract fun onAgree()

        abstract fun onRefuse()
    }

    companion object {
        fun show(activity: Activity, callback: AgreementCallback) = PrivacyDialog(activity, callback).show()
    }
}
