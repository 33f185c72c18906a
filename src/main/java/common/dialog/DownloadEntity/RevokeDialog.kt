package common.dialog.DownloadEntity

import android.content.Context

/** Asks whether to revoke the privacy agreement; a confirm goes to the OnRevokeListener. */
class RevokeDialog(context: Context) : LogoutDialog(context, 0) {

    override fun getTitle(): Any? = "撤销隐私协议"

    override fun getMessage(): Any? = "撤销同意隐私协议后，应用将停止使用并退出，是否继续？"

    fun setOnRevokeListener(listener: OnRevokeListener) {
        setOnConfirmListener(object : OnConfirmListener {
            override fun onConfirm() = listener.onRevoke()
        })
    }

    interface OnRevokeListener {
        fun onRevoke()
    }
}
