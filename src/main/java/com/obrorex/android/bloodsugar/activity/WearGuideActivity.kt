/*
 * Shows the wear steps in a ViewPager2 whose adapter builds one page per step, each with its own
 * layout binding, title bar and button. On steps one to four the button moves the pager one page
 * on. The fifth page's button opens ScanDeviceActivity and closes this screen. A page-change
 * callback keeps the select_bar image matched to the shown page and hides it on the last page.
 */
package com.obrorex.android.bloodsugar.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.databinding.ActivityWearGuideBinding
import com.obrorex.android.bloodsugar.databinding.ActivityWearStepFiveBinding
import com.obrorex.android.bloodsugar.databinding.ActivityWearStepFourBinding
import com.obrorex.android.bloodsugar.databinding.ActivityWearStepOneBinding
import com.obrorex.android.bloodsugar.databinding.ActivityWearStepThreeBinding
import com.obrorex.android.bloodsugar.databinding.ActivityWearStepTwoBinding
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.view.AppTitle

/**
 * Wear guide shown before scanning a sensor: the five wear steps as swipeable pages. The last
 * page's button goes on to scanning for the sensor (ScanDeviceActivity), which starts the wear.
 */
class WearGuideActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView, and every later use goes through !!, so nothing may
     * read it earlier.
     */
    var binding: ActivityWearGuideBinding? = null

    /** Step icons shown in select_bar for steps one to four; step five has its own button. */
    private val stepIcons = intArrayOf(R.mipmap.icon_step1, R.mipmap.icon_step2, R.mipmap.icon_step3, R.mipmap.icon_step4)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWearGuideBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ScreenManager.getScreenManager().addActivity(this)
        initView()
    }

    /**
     * The adapter must be set before paging starts. The direct showSelectBar(0) call sets the bar
     * for the first page without relying on the callback.
     */
    override fun initView() {
        binding!!.vp.adapter = StepAdapter()
        binding!!.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showSelectBar(position)
            }
        })
        showSelectBar(0)
    }

    private fun showSelectBar(position: Int) {
        // Positions 0 to 3 index stepIcons; position 4, the fifth page, is past its end, so the
        // bar is hidden there.
        if (position < stepIcons.size) {
            binding!!.selectBar.visibility = View.VISIBLE
            binding!!.selectBar.setImageResource(stepIcons[position])
        } else {
            binding!!.selectBar.visibility = View.GONE
        }
    }

    private fun initStepTitle(title: AppTitle, text: String) {
        title.initViewsVisible(true, true, false, false)
        title.setAppTitle(text)
        // Colour 0 is fully transparent, so the page behind shows through the title bar.
        title.setBackgroundColor(0)
        // Back closes the whole guide from any page, not just the current step.
        title.setOnLeftButtonClickListener { finish() }
    }

    /** The step picture moves on to the next step, as in the WearStep screens. */
    private fun nextPage() {
        // Only pages 0 to 3 call this, so the new item is at most 4, the last page.
        binding!!.vp.currentItem = binding!!.vp.currentItem + 1
    }

    private fun toScanDevice() {
        startActivity(Intent(this, ScanDeviceActivity::class.java))
        // Finishing here keeps back from the scan screen from returning to the guide.
        finish()
    }

    private inner class StepAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = 5

        /**
         * The view type equals the position, so each step gets its own layout and holders are
         * never reused across steps; onCreateViewHolder chooses the layout by it.
         */
        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val page: View = when (viewType) {
                0 -> ActivityWearStepOneBinding.inflate(inflater, parent, false).also {
                    initStepTitle(it.appTitle1, "佩戴说明")
                    it.wearprepare.setOnClickListener { nextPage() }
                }.root
                1 -> ActivityWearStepTwoBinding.inflate(inflater, parent, false).also {
                    initStepTitle(it.appTitle2, "佩戴说明")
                    it.wearprepare21.setOnClickListener { nextPage() }
                }.root
                2 -> ActivityWearStepThreeBinding.inflate(inflater, parent, false).also {
                    initStepTitle(it.appTitle3, "佩戴说明")
                    it.wearprepare31.setOnClickListener { nextPage() }
                }.root
                3 -> ActivityWearStepFourBinding.inflate(inflater, parent, false).also {
                    initStepTitle(it.appTitle4, "佩戴说明")
                    it.wearprepare41.setOnClickListener { nextPage() }
                }.root
                else -> ActivityWearStepFiveBinding.inflate(inflater, parent, false).also {
                    initStepTitle(it.appTitle5, "开始佩戴")
                    it.btnOk.setOnClickListener { toScanDevice() }
                }.root
            }
            // Listeners are bound once at creation, and onBindViewHolder stays empty because pages
            // carry no per-position data.
            return object : RecyclerView.ViewHolder(page) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }
    }
}
