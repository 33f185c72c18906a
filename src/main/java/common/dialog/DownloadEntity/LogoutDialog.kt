/*
 * Picks its title and message from type: 0 gives the first step, and any other value gives the
 * confirmation. Either button dismisses the dialog, and confirm then calls the listener if one is
 * set.
 */
package common.dialog.DownloadEntity

import android.content.Context
import android.widget.TextView
import app.dialog.common.BaseDialog
import com.cs.wallpapers.cherry.R

/** Account cancelling: type 0 asks whether to cancel the account, type 1 confirms it. */
open class LogoutDialog(context: Context, private val type: Int) : BaseDialog(context) {
    private var listener: OnConfirmListener? = null

    override fun getLayoutId() = R.layout.dialog_confirm

    override fun getTitle(): Any? = if (type == 0) "注销账号" else "确认注销"

    override fun getMessage(): Any? =
        if (type == 0) "注销账号后，您的全部数据将被清除且无法恢复，是否继续？" else "确定注销账号吗？注销后将退出应用。"

    override fun initView() {
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.dialog_confirm).setOnClickListener {
            // The dialog is dismissed before the listener runs, so it is gone even if the listener
            // throws.
            dismiss()
            listener?.onConfirm()
        }
    }

    fun setOnConfirmListener(listener: OnConfirmListener?) {
        this.listener = listener
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
