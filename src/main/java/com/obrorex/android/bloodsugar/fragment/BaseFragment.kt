/*
 * Abstract fragment base that keeps the host activity as its context and returns a view that
 * subclasses set. It calls initData once the activity is created, and it shows or hides a single
 * loading dialog that is built on first use.
 */
package com.obrorex.android.bloodsugar.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.android.tu.loadingdialog.LoadingDailog

/**
 * description： Fragment基类
 */
abstract class BaseFragment : Fragment(){
    var mContext: Context? = null
    var v: View? = null
    var dialog: LoadingDailog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken in onCreate, so mContext is null until then; the dialog builder uses it.
        this.mContext = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns v unchanged, so a subclass must assign v or override this, or the fragment shows
        // no view.
        return v
    }

    /**
     * 初始化数据
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so initData can already look up child views through view.
        initData()
    }
    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * The dialog is built once and then reused, so argText only takes effect on the first call.
     */
    protected fun showProgressDialog(argText: String) {
        if (null == dialog) {
            dialog = LoadingDailog.Builder(mContext)
                    .setMessage(argText)
                    .setCancelable(true)
                    .setCancelOutside(false).create()
        }
        if (!dialog!!.isShowing) {
            dialog!!.show()
        }
    }


    protected fun dismissProgressDialog() {
        // The dialog is kept after dismissing, so the next showProgressDialog reuses it.
        if (null != dialog) {
            dialog!!.dismiss()
        }
    }
}
