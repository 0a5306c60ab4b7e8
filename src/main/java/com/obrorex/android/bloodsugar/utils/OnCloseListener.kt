package com.obrorex.android.bloodsugar.utils

import android.app.Dialog

/**
 * 通用对话框操作回调函数
 */
interface OnCloseListener {
    /**
     * confirm is true for the submit button and false for cancel.
     */
    fun onClick(dialog: Dialog, confirm: Boolean)
}
