/*
 * Collects feedback text, an 11-character contact entry and a feedback category chosen from four
 * radio buttons, then hands a FeedbackRequest to FeedbackViewModel. initView wires every listener.
 * The radio handler keeps feedbackType and the buttons' text colours in step, and submitFeedback
 * reads feedbackType together with the two text fields when it builds the request. The activity
 * observes feedbackResult, shows whatever message arrives and then closes itself. A contact dialog
 * is created on first use, kept in contactDialog and reused on later taps; it offers a close
 * button and a copy-to-clipboard button.
 */
package com.solvavan.bcnjayeixd.settings

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.cs.wallpapers.cherry.R
import com.lorsazo.qrqsprogu.FeedbackViewModel
import com.app.ui.base.BaseVmActivity
import com.net.bean.FeedbackRequest

import app.util.common.AppHolder
import common.lib.DownloadEntity.DeviceHelper
import app.util.common.SharedPreferencesHelper
import common.lib.DownloadEntity.StringHelper
import com.ixridex.app.wardrobe.ToastUtil
import app.util.common.ViewColors
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 反馈页面
 */
class FeedbackActivity : BaseVmActivity<FeedbackViewModel>() {

    // 页面布局资源
    override fun getLayoutId() = R.layout.activity_feedback

    override fun initView(savedInstanceState: Bundle?){
        // Writes true under both preference keys on every call to initView, not only the first
        // time the screen opens.
        SharedPreferencesHelper.put("isFirst",true)
        SharedPreferencesHelper.put("isFirst5",true)
        // 设置沉浸式状态栏
        AppHolder.applyStatusBarPadding(this, findViewById<RelativeLayout>(R.id.sepq_xwcawhh_xrygxb))
        AppHolder.setLightStatusBar(this, true)

        // 设置标题
        findViewById<TextView>(R.id.kudo_fqgy).text = "意见反馈"

        // 返回按钮点击事件
        findViewById<ImageView>(R.id.twxjdj_wcvz).setOnClickListener {
            onBackClick(it)
        }

        // 反馈内容输入监听
        findViewById<EditText>(R.id.lwpbolb_uxufa).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Reads the length from the view rather than from s, which holds the same text
                    // once the change is applied. The toast appears on every change while the
                    // length is 200 or more. For example, typing the 200th and then the 201st
                    // character shows it twice, and deleting from 205 down to 204 shows it again.
                    val length = findViewById<EditText>(R.id.lwpbolb_uxufa).text.length
                    if (length >= 200) {
                        ToastUtil.show("已达到最大输入限制")
                    }
                }
                override fun afterTextChanged(s: Editable) {}
            })

        // 联系方式输入监听
        findViewById<EditText>(R.id.ewbsbrv_joqnt).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {}
            })

        // 反馈类型选择
        findViewById<RadioGroup>(R.id.xoihcb_trki_tjixzr).setOnCheckedChangeListener { group, checkedId ->
            onFeedbackTypeChanged(group, checkedId)
        }

        // 返回按钮再次设置点击事件
        findViewById<ImageView>(R.id.twxjdj_wcvz).setOnClickListener {
            // Calling setOnClickListener again on the same view replaces the listener set above,
            // so taps run onCloseClick. Both handlers only call finish().
            onCloseClick(it)
        }

        // 提交按钮点击事件
        findViewById<TextView>(R.id.prmn_blqnih_pbmzo).setOnClickListener {
            submitFeedback(it)
        }

        // 联系我们按钮点击事件
        findViewById<TextView>(R.id.rcys_eylu_tvqq).setOnClickListener {
            onContactClick(it)
        }
    }

    /**
     * Left empty; all setup runs in initView and observeViewModel.
     */
    override fun initData() {
    }

    /**
     * 返回按钮点击
     */
    private fun onBackClick(view: View?) {
        finish()
    }

    /**
     * 关闭按钮点击
     */
    private fun onCloseClick(view: View?) {
        finish()
    }

    /**
     * 复制联系方式
     */
    private fun copyContactNumber(view: View?) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Puts the fixed string literal on the clipboard as plain text under the label "Label";
        // the toast is raised with the application context.
        val clip = ClipData.newPlainText("Label", "123456789")
        clipboard.setPrimaryClip(clip)
        Toast.makeText(application, "复制成功", Toast.LENGTH_SHORT).show()
    }

    /**
     * 提交反馈
     */
    private fun submitFeedback(view: View?) {
        // Checks run in order, and the first one compares the untrimmed length of the contact
        // field, so an entry such as "12345" (length 5) stops here with the phone-number toast.
        // The second branch catches content that trims to nothing, such as "   ". Because the
        // length test already passed, the contact checks repeated there can only fail for 11
        // characters that all trim away, such as 11 spaces.
        if (findViewById<EditText>(R.id.ewbsbrv_joqnt).text.toString().length != 11) {
            ToastUtil.show("请输入正确的手机号码")
        } else if (StringHelper.isEmpty(findViewById<EditText>(R.id.lwpbolb_uxufa).text.toString().trim { it <= ' ' }) || StringHelper.isEmpty(
                findViewById<EditText>(R.id.ewbsbrv_joqnt).text.toString().trim { it <= ' ' }
            ) || findViewById<EditText>(R.id.ewbsbrv_joqnt).text.toString().length != 11
        ) {
            ToastUtil.show("反馈内容或者联系人不能为空")
        } else {
            // Both fields are trimmed of leading and trailing characters at or below ' ' (space
            // and control characters). Inside apply, `this` is the request, which has its own
            // feedbackType property, so the activity's value must be named with
            // this@FeedbackActivity.
            val request = FeedbackRequest().apply {
                appSource = "ytbz"
                appVersion = DeviceHelper.appVersion
                deviceId = DeviceHelper.deviceId
                content = findViewById<EditText>(R.id.lwpbolb_uxufa).text.toString().trim { it <= ' ' }
                contactInformation = findViewById<EditText>(R.id.ewbsbrv_joqnt).text.toString().trim { it <= ' ' }
                feedbackType = this@FeedbackActivity.feedbackType
            }
            // The outcome comes back through feedbackResult, which observeViewModel turns into a
            // toast and a finish().
            viewModel.getFeedback(request)
        }
    }

    /**
     * 关闭联系我们弹窗
     */
    private fun dismissContactDialog(view: View?) {
        // contactDialog cannot be null here, because this runs only from the dialog's close
        // button, and that button is wired in showContactDialog after the dialog exists.
        contactDialog!!.dismiss()
    }

    /**
     * 反馈类型改变回调
     */
    private fun onFeedbackTypeChanged(group: RadioGroup?, checkedId: Int) {
        // R.color.feedback_type_selected 为选中颜色，R.color.feedback_type_normal 为普通颜色
        when (checkedId) {
            // Each branch sets feedbackType and recolours all four buttons so that only the
            // checked one uses the selected colour. The four buttons map to types 1, 2, 3 and 99
            // in the order listed.
            R.id.geyxkdr_hlpd -> {
                feedbackType = 1
                ViewColors.setTextColor(
                    findViewById<RadioButton>(R.id.geyxkdr_hlpd),
                    this.resources.getColor(R.color.feedback_type_selected)
                )
                ViewColors.setTextColor(
                    findViewById<RadioButton>(R.id.ayotn_bztbm_ctpfg),
                    this.resources.getColor(R.color.feedback_type_normal)
                )
                ViewColors.setTextColor(
                    findViewById<RadioButton>(R.id.zhjurs_kkutcyt),
                    this.resources.getColor(R.color.feedback_type_normal)
                )
                ViewColors.setTextColor(
                    findViewById<RadioButton>(R.id.cxhe_cclzfxi),
                    this.resources.getColor(R.color.feedback_type_normal)
                )
            }
            R.id.ayotn_bztbm_ctpfg -> {
                feedbackType = 2
                ViewColors.setTextColor(
                    findViewById<RadioButton>(R.id.geyxkdr_hlpd),
                    this.resources.getColor(R.color.feedback_type_normal)
                )
                ViewColors.setTextColor(
                    findViewById<RadioButton>(R.id.ayotn_bztbm_ctpfg),
                    this.resources.getColor(R.color.feedback_type_selected)
                )
                ViewColors.setTextColor(
                    findViewById<RadioButton>(R.id.zhjurs_kkutcyt),
                    this.resources.getColor(R.color.feedback_type_normal)
                )
                ViewColors.setTextColor(
                    findViewById<RadioButton>(R.id.cxhe_cclzfxi),
                    this.resources.getColor(R.color.feedback_type_normal)
                )
            }
            R.id.zhjurs_kkutcyt -> {
                feedbackType = 3
                ViewColors.setTextColor(
                    findViewById<RadioButton>(R.id.geyxkdr_hlpd),
                    this.resources.getColor(R.color.feedback_type_normal)
                )
                ViewColors.setTextColor(
                    findViewById<RadioButton>(R.id.ayotn_bztbm_ctpfg),
                    this.resources.getColor(R.color.feedback_type_normal)
                )
                ViewColors.setTextColor(
                    findViewById<RadioButton>(R.id.zhjurs_kkutcyt),
                    this.resources.getColor(R.color.feedback_type_selected)
                )
                ViewColors.setTextColor(
                    findViewById<RadioButton>(R.id.cxhe_cclzfxi),
                    this.resources.getColor(R.color.feedback_type_normal)
                )
            }
            R.id.cxhe_cclzfxi -> {
                feedbackType = 99
                ViewColors.setTextColor(
                    findViewById<RadioButton>(R.id.geyxkdr_hlpd),
                    this.resources.getColor(R.color.feedback_type_normal)
                )
                ViewColors.setTextColor(
                    findViewById<RadioButton>(R.id.ayotn_bztbm_ctpfg),
                    this.resources.getColor(R.color.feedback_type_normal)
                )
                ViewColors.setTextColor(
                    findViewById<RadioButton>(R.id.zhjurs_kkutcyt),
                    this.resources.getColor(R.color.feedback_type_normal)
                )
                ViewColors.setTextColor(
                    findViewById<RadioButton>(R.id.cxhe_cclzfxi),
                    this.resources.getColor(R.color.feedback_type_selected)
                )
            }
        }
    }

    /**
     * 显示联系我们弹窗
     */
    fun showContactDialog() {
        // The dialog object is built once and reused. Its content view and both click listeners
        // are set again on every call, so the layout is inflated afresh each time the dialog is
        // shown.
        if (contactDialog == null) {
            contactDialog =
                Dialog(this, R.style.ContactDialog)
        }
        contactDialog!!.setContentView(R.layout.dialog_contact)
        contactDialog!!.findViewById<View>(R.id.dialog_close)
            .setOnClickListener {
                dismissContactDialog(it)
            }
        contactDialog!!.findViewById<View>(R.id.dialog_copy_button)
            .setOnClickListener {
                copyContactNumber(it)
            }
        // Tapping outside the dialog or pressing back cancels it without clearing contactDialog,
        // so the next showContactDialog call reuses the same instance.
        contactDialog!!.setCanceledOnTouchOutside(true)
        contactDialog!!.show()
    }

    /**
     * 联系我们按钮点击
     */
    private fun onContactClick(view: View?) {
        showContactDialog()
    }

    /**
     * Resolves FeedbackViewModel through Koin's getViewModel extension, scoped to this activity.
     */
    override fun createViewModel() = getViewModel<FeedbackViewModel>()

    override fun observeViewModel() {
        // Every emitted message is shown as a toast and then the activity finishes, so any result
        // closes the screen whatever its text says.
        viewModel.feedbackResult.observe(this) { message ->
            ToastUtil.show(message)
            finish()
        }
    }

    // 私有变量
    private var contactDialog: Dialog? = null
    /**
     * The default of 1 matches the first button's branch, so submitting without touching the radio
     * group sends type 1.
     */
    private var feedbackType = 1
}
