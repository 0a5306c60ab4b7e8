/*
 * Pages are the prebuilt views in list. instantiateItem adds the view to the container and returns
 * it as the page key, isViewFromObject compares by identity, and destroyItem removes the view
 * again.
 */
package com.obrorex.android.bloodsugar.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * 引导页：每页一张已建好的图片 view
 */
class GuideAdapter(var list: List<View>, var viewPager: ViewPager) : PagerAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = list[position]
        // A view can have only one parent, so destroyItem must remove it before the same page is
        // added again.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
