/*
 * Fluent helper for an activity's title bar: the constructor looks up the views under rl_title_bg
 * once, and each setter returns the same builder for chaining. Every field is nullable and every
 * setter uses safe calls, so a missing bar or child id makes those calls do nothing. The listener
 * setters attach only to views visible at call time, so call setRightIco before
 * setRightIcoListening.
 */
package com.obrorex.android.bloodsugar.utils

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.obrorex.android.bloodsugar.R

class TitleBuilder(context: Activity) {
    private var titleView :View?=null
    private var rl_back_button : RelativeLayout?=null//返回按钮
    private var rl_next_button : RelativeLayout?=null//右边按钮区域
    private var tv_title : TextView?=null //标题
    private var title_leftIco : ImageView?=null//左边图标
    private var iv_title_right: ImageView?=null//右边按钮
    private var tv_title_right: TextView?=null//右边按钮

    init {

        // This lookup needs the activity's content view to be set already; otherwise titleView is
        // null and the whole builder does nothing.
        titleView = context.findViewById(R.id.rl_title_bg) //标题栏布局
        rl_back_button = titleView?.findViewById(R.id.rl_back_button) //返回按钮

        rl_next_button = titleView?.findViewById(R.id.rl_next_button)

        // This id comes from com.obrorex.aitang.R, not from this package's R.
        tv_title = titleView?.findViewById(com.obrorex.aitang.R.id.tv_txt_title)//标题

        title_leftIco  = titleView?.findViewById(R.id.title_leftIco)//左边图标
        iv_title_right = titleView?.findViewById(R.id.iv_title_right)//右边图标
        tv_title_right = titleView?.findViewById(R.id.tv_title_right)//右边文字按钮


    }


    //设置标题
    fun setTitleText(titleText: String): TitleBuilder{

        if(!TextUtils.isEmpty(titleText)) tv_title?.text = titleText

        return this
    }

    //设置标题背景颜色
    fun setBarBackgroungColor(res: Int): TitleBuilder {

        // setBackgroundColor expects a packed ARGB color value, so pass a resolved color rather
        // than a color resource id.
        titleView?.setBackgroundColor(res)

        return this
    }

    //设置左边按钮 ，当resId<=0时，按钮消失
    fun setLeftIco(resId: Int): TitleBuilder {

        // For example, setLeftIco(0) hides the icon and a positive drawable id shows it;
        // setImageResource runs in both cases.
        title_leftIco?.visibility = if (resId > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        title_leftIco?.setImageResource(resId)

        return this
    }

    //设置右边按钮
    fun setRightIco(resId: Int): TitleBuilder{


        iv_title_right?.visibility = if (resId > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The right-button area is shown or hidden together with its icon.
        rl_next_button?.visibility = if (resId > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        iv_title_right?.setImageResource(resId)

        return this
    }

    //左上角点击事件
    fun setLeftIcoListening(listener: View.OnClickListener): TitleBuilder {

        // This tests rl_back_button's own visibility, which setLeftIco never changes, since it
        // toggles only title_leftIco.
        if(rl_back_button != null && rl_back_button?.visibility == View.VISIBLE ) {
            rl_back_button?.setOnClickListener(listener)
        }

        return this
    }

    //右上方按钮点击事件
    fun setRightIcoListening(listener:View.OnClickListener):TitleBuilder{

        if(iv_title_right != null && iv_title_right?.visibility == View.VISIBLE) {
            iv_title_right?.setOnClickListener(listener)
        }


        return this
    }

}
