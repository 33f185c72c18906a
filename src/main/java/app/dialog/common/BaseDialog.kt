package app.dialog.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.cs.wallpapers.cherry.R

/**
 * A dialog over a dimmed page: its layout from [getLayoutId]; a title or message that is text goes
 * into the layout's dialog_title / dialog_message; then [initView].
 */
abstract class BaseDialog(context: Context) : Dialog(context) {

    abstract fun getLayoutId(): Int

    open fun getTitle(): Any? = null

    open fun getMessage(): Any? = null

    open fun getDimAmount(): Float = 0.5f

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(getLayoutId())
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setDimAmount(getDimAmount())
        (getTitle() as? CharSequence)?.let { findViewById<TextView>(R.id.dialog_title)?.text = it }
        (getMessage() as? CharSequence)?.let { findViewById<TextView>(R.id.dialog_message)?.text = it }
        initView()
    }
}
