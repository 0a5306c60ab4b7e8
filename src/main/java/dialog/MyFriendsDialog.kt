/*
 * Shows a centred confirmation dialog that fills the screen width. Constructor arguments can
 * replace its title and content, and the cancel and confirm taps go to a listener. Neither button
 * handler closes the dialog, so closing it after a choice is left to the listener.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.obrorex.aitang.R
import com.obrorex.android.bloodsugar.databinding.DialogMyFriendsBinding

/**
 * 我的好友弹框
 */
class MyFriendsDialog(
    context: Context,
    title: String = "",
    content: String = ""
) : Dialog(context, R.style.dialog), View.OnClickListener {

    /**
     * Must be set with setOnSelectListener before any button is tapped, because onClick
     * dereferences it with !!.
     */
    private var selectListener: OnSelectListener? = null
    private val binding:DialogMyFriendsBinding
    init {
        binding = DialogMyFriendsBinding.inflate(LayoutInflater.from(getContext()))
        setContentView(binding.root)
        // Centred gravity, full width and content height keep the dialog in the middle of the
        // screen and only as tall as its text.
        window!!.setGravity(Gravity.CENTER)
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Empty strings, which are the defaults, keep the text the layout already defines.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.text = title
        }
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.text = content
        }
        binding.tvCancel.setOnClickListener(this)
        binding.tvSure.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> selectListener!!.onCancel()
            R.id.tv_sure -> selectListener!!.onConfirm()
        }
    }

    interface OnSelectListener {
        fun onCancel()
        fun onConfirm()
    }

    fun setOnSelectListener(onSelectListener: OnSelectListener) {
        selectListener = onSelectListener
    }

}
