/*
 * Shows four full-screen onboarding images in a ViewPager and, once the user reaches the last one,
 * leaves for the screen that onNextPage picks from SharePreferUtil flags. initView builds one
 * ImageView per drawable and registers the activity as each image's click listener. It also
 * attaches a page-change listener whose onPageScrolled keeps the shared state field at the last
 * reported page. A tap, or a further scroll event while on the last page, leads to onNextPage,
 * which finishes the guide so Back does not return to it.
 */
package com.obrorex.android.bloodsugar.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.tmp.HomePager2Activity
import com.obrorex.android.bloodsugar.activity.tmp.SgValueSetttingActivity
import com.obrorex.android.bloodsugar.adapter.GuideAdapter
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.zhy.autolayout.AutoLinearLayout

class GuideActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds one view per entry of images_ids, added in initView in the same order.
     */
    var mImageList: ArrayList<ImageView> = ArrayList()
    var mGuideAdapter: GuideAdapter? = null

    /**
     * Four pages, so the last index is 3, the value that onClick and onPageScrolled compare
     * against.
     */
    var images_ids: Array<Int> = arrayOf(R.drawable.onboarding01, R.drawable.onboarding02,
            R.drawable.onboarding03, R.drawable.onboarding04)

    /**
     * Last page index reported by onPageScrolled; it starts at 0, so taps do nothing until page 3
     * has been reached.
     */
    var state = 0

    override fun onClick(v: View?) {
        // A tap on any earlier image is ignored; a tap on the last image navigates.
        if (state == 3) {
            onNextPage()
        }
    }

    /**
     * If not logged in, opens login. If logged in and not wearing, opens HomePager2Activity. If
     * wearing with no polarization needed, opens settings page 2; while polarization is still
     * needed, opens HomePager2Activity on the wearing home, where it runs.
     */
    private fun onNextPage() {
        var intent: Intent? = null
        var isWear = SharePreferUtil.getBoolean("isWear", false)
        // When no value is stored, polarization counts as needed and the user counts as logged
        // out.
        var isNeedPolarization = SharePreferUtil.getBoolean("isNeedPolarization", true)
        var isLogin = SharePreferUtil.getBoolean("is_login", false)
        var productModel = SharePreferUtil.getString("newSg", "")!!

        if (!isLogin) {
            intent = Intent(this, LoginActivity::class.java)
        } else {
            if (isWear) {
                if (!isNeedPolarization) {
                    intent = Intent(this, SgValueSetttingActivity::class.java)
                    intent.putExtra("whichPager", 2)
                    intent.putExtra("isPolarizationPageJump", true)
                } else {
                    intent = Intent(this, HomePager2Activity::class.java)
                    intent.putExtra("wearYorN", true)
                }
            } else {
                intent = Intent(this, HomePager2Activity::class.java)
                intent.putExtra("wearYorN", false)
            }
        }


        // Every branch above assigns intent, so it is non-null here.
        startActivity(intent)
        // Finishing removes the guide from the back stack.
        finish()
    }

    override fun initView() {
        // One LayoutParams object is shared by all four image views.
        var layoutParams = AutoLinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)


        for (resId in images_ids) {
            var imageView = ImageView(this)
            imageView.setImageResource(resId)
            imageView.setScaleType(ImageView.ScaleType.FIT_XY)
            imageView.setLayoutParams(layoutParams)
            mImageList.add(imageView)
            // Clicks on every page reach onClick, which acts only when state is 3.
            imageView.setOnClickListener(this)
        }
        // The adapter receives the ViewPager as well as the image list.
        mGuideAdapter = GuideAdapter(mImageList, findViewById<ViewPager>(R.id.guidePages))
        findViewById<ViewPager>(R.id.guidePages).setAdapter(mGuideAdapter)

        findViewById<ViewPager>(R.id.guidePages).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                LogUtil.i("GuideActivity", "onPageScrollStateChanged() state= " + state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                LogUtil.i("GuideActivity", "onPageScrolled() position = " + position
                        + ", positionOffset = " + positionOffset
                        + ", positionOffsetPixels = " + positionOffsetPixels)
                // Checked before state is updated. While on page 3 (state = 3), the next scroll
                // event that still reports page 3 triggers navigation, once.
                if (state == 3 && position == 3 && !isFinishing) {
                    onNextPage()
                }
                // Only onPageScrolled updates state; onPageSelected just logs.
                state = position

            }

            override fun onPageSelected(position: Int) {
                LogUtil.i("GuideActivity", "onPageSelected() position = " + position)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        initView()
    }

    override fun onResume() {
        // Resets isShow, isShowNoNetworkDialog and isShowEndWearDialog before super.onResume, so
        // the superclass's onResume sees all three as false on this screen.
        isShow = false
        isShowNoNetworkDialog = false
        isShowEndWearDialog = false
        super.onResume()
    }
}
