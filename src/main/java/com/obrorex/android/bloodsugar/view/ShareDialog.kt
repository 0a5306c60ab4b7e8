/*
 * Shows a bottom-anchored sharing sheet that fills the screen width and has two share targets,
 * each with an icon and a label, which report taps to a registered listener. The cancel label
 * closes the sheet.
 */
package com.obrorex.android.bloodsugar.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.databinding.DialogShareBinding

class ShareDialog(context: Context) : Dialog(context, R.style.dialog),
    View.OnClickListener {
    /**
     * Stays null until setOnSelectListener is called. onClick uses safe calls, so share taps
     * before then do nothing.
     */
    private var selectListener: OnSelectListener? = null
    private val binding:DialogShareBinding



    init {
        binding = DialogShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The window is placed and sized after setContentView, so it sits at the bottom, fills the
        // screen width and is only as tall as its content.
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        binding.tvCancel.setOnClickListener(this)
        binding.tvFriends.setOnClickListener(this)
        binding.tvMoments.setOnClickListener(this)
        binding.imvFriends.setOnClickListener(this)
        binding.imvMoments.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The icon and the label call the same callback. The dialog stays open after a share
            // callback; only the cancel label closes it, through cancel().
            R.id.imv_moments, R.id.tv_moments -> selectListener?.onShareMoments()
            R.id.imv_friends, R.id.tv_friends -> selectListener?.onShareFriends()
            R.id.tv_cancel -> cancel()
            else -> {}
        }
    }

    interface OnSelectListener {
        fun onShareFriends()
        fun onShareMoments()
    }

    fun setOnSelectListener(onSelectListener: OnSelectListener) {
        selectListener = onSelectListener
    }
}
