/*
 * Shows a permission explanation dialog whose message is picked by the integer type passed to the
 * constructor. The BaseDialog overrides supply the layout, a null title and message, and a 0.8 dim
 * amount. initView then fills in the message and wires the two buttons. Confirm calls the optional
 * listener and then dismisses, while cancel only dismisses. To get a callback, the listener must
 * be set before the user taps confirm.
 */
package app.dialog.common

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cs.wallpapers.cherry.R
import app.layout.common.LayoutHelper

class PermissionDialog(context: Context, permissionType: Int) : BaseDialog(context) {
    private val layoutId: Int = R.layout.dialog_custom_permission
    private var listener: OnConfirmListener? = null
    private var context: Context? = context
    private var permissionType = 1

    init {
        this.permissionType = permissionType
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getTitle(): Any? {
        return null
    }

    override fun getMessage(): Any? {
        return null
    }

    override fun getDimAmount(): Float {
        return 0.8f
    }

    override fun initView() {
        val imgLayout = findViewById<FrameLayout>(R.id.zxcvqc_ajngi_eecemco)
        // The constructor context must be an Activity here, or this cast throws before any text is
        // set.
        LayoutHelper.attach(this.context as Activity, imgLayout, 1)
        // Types 1, 2, 3, 5, 6 and 7 each set the message, and any other value (such as 4) leaves
        // the layout's own text. Types 1 and 6 put the app_name string into the message.
        if (permissionType == 1) {
            findViewById<TextView>(R.id.rpffiw_sprkzi_oyetyn).text =
                "“${context?.resources?.getString(R.string.app_name)}”请求访问您的照片与音视频，用于用户来电视频、铃声的播放和显示"
        } else if (permissionType == 2) {
            findViewById<TextView>(R.id.rpffiw_sprkzi_oyetyn).text =
                "需要访问您的“相机权限”，才能拍摄图片和视频，请开启权限，方便您继续使用功能"
        } else if (permissionType == 3) {
            findViewById<TextView>(R.id.rpffiw_sprkzi_oyetyn).text =
                "需要访问您的“定位权限”，基于您的位置信息提供当地天气信息，请开启权限"
        } else if (permissionType == 5) {
            findViewById<TextView>(R.id.rpffiw_sprkzi_oyetyn).text =
                "需要访问您的“存储权限”，用于读取和写入相册内容，请开启权限"
        }else if (permissionType == 6) {
            findViewById<TextView>(R.id.rpffiw_sprkzi_oyetyn).text =
                "“${context?.resources?.getString(R.string.app_name)}”需要获取您的设备信息权限,用于读取设备号码，保证您的图片、音视频在手机上正常使用"
        }else if (permissionType == 7) {
            findViewById<TextView>(R.id.rpffiw_sprkzi_oyetyn).text =
                "开通连续包月业务即可设置彩铃，是否开通？"
            // Only type 7 also relabels the cancel and confirm buttons.
            findViewById<TextView>(R.id.bzjp_dess).text = "拒绝"
            findViewById<TextView>(R.id.qctknfz_kqzjex_bptyyxu).text = "同意"
        }
        findViewById<TextView>(R.id.qctknfz_kqzjex_bptyyxu)
            .setOnClickListener { v: View? ->
                confirm(v)
            }
        findViewById<TextView>(R.id.bzjp_dess)
            .setOnClickListener { v: View? ->
                cancel(v)
            }
    }

    private fun confirm(v: View?) {
        // With no listener set, confirm just closes the dialog, the same as cancel.
        if (listener != null) {
            listener!!.onConfirm()
        }
        dismiss()
    }

    private fun cancel(v: View?) {
        dismiss()
    }

    fun setOnConfirmListener(listener: OnConfirmListener?) {
        this.listener = listener
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
