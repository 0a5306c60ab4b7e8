/*
 * Fluent builder for a second title bar found under rl_title_bg2, using its own child ids ending
 * in 2 so an activity can set it up apart from the first bar. The constructor looks up each child
 * once; the setters change the text, color, icons and click listeners and return this for
 * chaining. A missing view leaves its field null, and the safe calls then skip that step silently.
 */
package com.obrorex.android.bloodsugar.utils

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.obrorex.android.bloodsugar.R

class TitleBuilder2(context: Activity) {
    private var titleView2 : View? =null
    private var rl_back_button2 : RelativeLayout? =null//返回按钮
    private var rl_next_button2 : RelativeLayout? =null//右边按钮区域
    private var tv_title2 : TextView? =null //标题
    private var title_leftIco2 : ImageView? =null//左边图标
    private var iv_title_right2: ImageView? =null//右边按钮
    private var tv_title_right2: TextView? =null//右边按钮

    init {

        titleView2 = context.findViewById(R.id.rl_title_bg2) //标题栏布局
        rl_back_button2 = titleView2?.findViewById(R.id.rl_back_button2) //返回按钮

        rl_next_button2 = titleView2?.findViewById(R.id.rl_next_button2)

        tv_title2 = titleView2?.findViewById(R.id.tv_title2)//标题

        title_leftIco2  = titleView2?.findViewById(R.id.title_leftIco2)//左边图标
        iv_title_right2 = titleView2?.findViewById(R.id.iv_title_right2)//右边图标
        tv_title_right2 = titleView2?.findViewById(R.id.tv_title_right2)//右边文字按钮


    }


    //设置标题
    fun setTitleText(titleText: String): TitleBuilder2{

        // An empty string leaves the previous title in place instead of clearing it.
        if(!TextUtils.isEmpty(titleText)) tv_title2?.text = titleText

        return this
    }

    //设置标题背景颜色
    fun setBarBackgroungColor(res: Int): TitleBuilder2 {

        titleView2?.setBackgroundColor(res)

        return this
    }

    //设置左边按钮 ，当resId<=0时，按钮消失
    fun setLeftIco(resId: Int): TitleBuilder2 {

        // Any resId of zero or below hides the icon, and a positive id shows it.
        title_leftIco2?.visibility = if (resId > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        title_leftIco2?.setImageResource(resId)

        return this
    }

    //设置右边按钮
    fun setRightIco(resId: Int): TitleBuilder2{


        // The icon and its container follow one visibility rule, so resId 0 hides the whole right
        // area.
        iv_title_right2?.visibility = if (resId > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        rl_next_button2?.visibility = if (resId > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        iv_title_right2?.setImageResource(resId)

        return this
    }

    //左上角点击事件
    fun setLeftIcoListening(listener: View.OnClickListener): TitleBuilder2 {

        // setLeftIco does not touch rl_back_button2's visibility, so this depends on how the
        // layout sets it.
        if(rl_back_button2 != null && rl_back_button2?.visibility == View.VISIBLE ) {
            rl_back_button2?.setOnClickListener(listener)
        }

        return this
    }

    //右上方按钮点击事件
    fun setRightIcoListening(listener:View.OnClickListener):TitleBuilder2{

        // The listener is attached only when the icon is already visible, so calling this before
        // setRightIco with a positive id registers nothing.
        if(iv_title_right2 != null && iv_title_right2?.visibility == View.VISIBLE) {
            iv_title_right2?.setOnClickListener(listener)
        }


        return this
    }

}
