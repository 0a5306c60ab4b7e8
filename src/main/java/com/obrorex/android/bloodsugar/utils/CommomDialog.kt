/*
 * A confirm/cancel dialog whose content, title and button labels are stored in fields and written
 * into the dialog_commom layout only once, in onCreate via initView. The chainable setters must
 * therefore run before the dialog is first shown. Button taps are reported to an OnCloseListener
 * with true for submit and false for cancel. Only cancel dismisses the dialog by itself.
 */
package com.obrorex.android.bloodsugar.utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.obrorex.android.bloodsugar.R

/**
 *
 * 自定义提示框 可以设置标题、内容和按钮文字
 */
class CommomDialog : Dialog, View.OnClickListener {



    /**
     * These texts are copied to the views only in initView, so changes made after the dialog is
     * created are not displayed.
     */
    private var title: String? = null
    private var content: String? = null

    private var negativeName: String? = null
    private var positiveName: String? = null

    private var titleTxt: TextView? = null
    private var submitTxt: TextView? = null
    private var cancelTxt: TextView? = null
    private var listener: OnCloseListener? = null
    private var contentTxt: TextView? = null
    private var mContext: Context? = null

    /**
     * Leaves content null, and no listener can be given, so button taps only dismiss on cancel.
     */
    constructor(context: Context): super(context){
        mContext = context
    }

    /**
     * Uses the app's R.style.dialog theme instead of a caller-supplied one.
     */
    constructor(context: Context, content: String) : super(context, R.style.dialog) {
        this.mContext = context
        this.content = content
    }

    constructor(context: Context, themeResId: Int, content: String) : super(context, themeResId) {
        this.mContext = context
        this.content = content

    }

    constructor(context: Context, themeResId: Int, content: String, listener: OnCloseListener) : super(context, themeResId) {
        this.mContext = context
        this.content = content
        this.listener = listener

    }

    protected constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener) : super(context, cancelable, cancelListener) {
        this.mContext = context
    }


    /**
     * A String argument resolves to this overload rather than Dialog.setTitle(CharSequence), so
     * the text goes to the layout's title view and the dialog is returned for chaining.
     */
    fun setTitle(title:String?):CommomDialog{
        this.title = title
        return this
    }

    fun setPositiveButton(name:String?):CommomDialog{
        this.positiveName = name
        return this
    }

    fun setNegativeButton(name:String?):CommomDialog{
        this.negativeName = name
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_commom)
        // Touches outside the dialog do not dismiss it, so the user must pick a button.
        setCanceledOnTouchOutside(false)

        initView()
    }

    private fun initView() {

        // The layout must contain TextViews with the ids content, title, submit and cancel, or
        // these casts throw.
        contentTxt = findViewById<View>(R.id.content) as TextView
        titleTxt = findViewById<View>(R.id.title) as TextView
        submitTxt = findViewById<View>(R.id.submit) as TextView
        submitTxt!!.setOnClickListener(this)
        cancelTxt = findViewById<View>(R.id.cancel) as TextView
        cancelTxt!!.setOnClickListener(this)


        contentTxt!!.text = content

        // A null or empty label keeps the text the layout already defines.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt!!.text = positiveName
        }

        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt!!.text = negativeName
        }

        if (!TextUtils.isEmpty(title)) {
            titleTxt!!.text = title
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Submit does not dismiss the dialog; the listener has to close it, for example with
            // dialog.dismiss().
            R.id.submit -> {
                listener?.onClick(this, true)
            }
            R.id.cancel -> {
                listener?.onClick(this, false)
                dismiss()
            }
            else -> {
            }
        }
    }

}
