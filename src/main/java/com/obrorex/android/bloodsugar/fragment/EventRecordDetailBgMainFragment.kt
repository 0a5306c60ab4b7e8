/*
 * Hosts four blood-sugar input tabs, each backed by its own child EventRecordDetailBgSubFragment
 * placed in R.id.layout_frame_data. A tab click restyles the headers through setTitleStyle and
 * then swaps the visible child through setTabSelection. setTabSelection creates each child the
 * first time its tab is chosen and afterwards only hides and shows the existing ones. The four
 * nullable fields cache those children, and initData refills them from the child fragment manager
 * by tag, so children that already exist are reused rather than added twice. initData must run
 * after the view exists, and it assigns fm, which setTabSelection dereferences.
 */
package com.obrorex.android.bloodsugar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import butterknife.ButterKnife
import butterknife.OnClick

import com.obrorex.android.bloodsugar.R

class EventRecordDetailBgMainFragment : BaseFragment() {

    /**
     * Cached child for tab 0; it stays null until the tab is first selected or until initData
     * finds it under tag bg_sub_type_0. The other three fields follow the same pattern with tags 1
     * to 3.
     */
    var bgSubTypeZeroFragment: EventRecordDetailBgSubFragment? = null
    var bgSubTypeOneFragment: EventRecordDetailBgSubFragment? = null
    var bgSubTypeTwoFragment: EventRecordDetailBgSubFragment? = null
    var bgSubTypeThreeFragment: EventRecordDetailBgSubFragment? = null
    /**
     * Child fragment manager assigned in initData; setTabSelection throws if it is called before
     * that.
     */
    var fm: FragmentManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        v = inflater.inflate(R.layout.fragment_event_record_bg_main, container, false)
        ButterKnife.bind(this, v!!)

        return v
    }

    override fun initData() {

        setTitleStyle(0)
        fm = childFragmentManager
        // Looking up by the same tags that setTabSelection uses recovers children the manager
        // already holds, such as after the fragment is recreated; the safe cast leaves the field
        // null if the tag is absent.
        bgSubTypeZeroFragment = fm!!.findFragmentByTag("bg_sub_type_0") as? EventRecordDetailBgSubFragment
        bgSubTypeOneFragment = fm!!.findFragmentByTag("bg_sub_type_1") as? EventRecordDetailBgSubFragment
        bgSubTypeTwoFragment = fm!!.findFragmentByTag("bg_sub_type_2") as? EventRecordDetailBgSubFragment
        bgSubTypeThreeFragment = fm!!.findFragmentByTag("bg_sub_type_3") as? EventRecordDetailBgSubFragment
        // Opens on tab 0, matching the setTitleStyle(0) call above.
        setTabSelection(0)
    }

    /**
     * Highlights the header for index and dims the rest: the chosen TextView gets 15 sp text in
     * color_3 and the others get 13 sp in c2, and only the matching marker view is visible. An
     * index outside 0 to 3 leaves every header dimmed. It reads from view!!, so it needs the
     * fragment view to exist.
     */
    fun setTitleStyle(index: Int) {
        val tabs = mapOf(
            0 to view!!.findViewById<TextView>(R.id.tv_bg_input_type0),
            1 to view!!.findViewById<TextView>(R.id.tv_bg_input_type1),
            2 to view!!.findViewById<TextView>(R.id.tv_bg_input_type2),
            3 to view!!.findViewById<TextView>(R.id.tv_bg_input_type3)
        )
        val views = mapOf(
            0 to view!!.findViewById<View>(R.id.view_bg_input_type0),
            1 to view!!.findViewById<View>(R.id.view_bg_input_type1),
            2 to view!!.findViewById<View>(R.id.view_bg_input_type2),
            3 to view!!.findViewById<View>(R.id.view_bg_input_type3)
        )
        tabs.forEach { (i, textView) ->
            if (i == index) {
                textView.textSize = 15f
                textView.setTextColor(resources.getColor(R.color.color_3))
            } else {
                textView.textSize = 13f
                textView.setTextColor(resources.getColor(R.color.c2))
            }
        }
        views.forEach { (i, view) ->
            if (i == index) {
                view.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps each marker's space, so the tab row does not
                // shift.
                view.visibility = View.INVISIBLE
            }
        }
    }

    @OnClick(R.id.layout_bg_input_type0, R.id.layout_bg_input_type1, R.id.layout_bg_input_type2, R.id.layout_bg_input_type3)
    fun onViewClicked(view: View) {
        when (view.id) {
            // For example, tapping layout_bg_input_type2 enlarges tv_bg_input_type2 and shows
            // view_bg_input_type2, then hides the other children and shows or creates the child
            // tagged bg_sub_type_2.
            R.id.layout_bg_input_type0 -> {
                setTitleStyle(0)
                setTabSelection(0)
            }
            R.id.layout_bg_input_type1 -> {
                setTitleStyle(1)
                setTabSelection(1)
            }
            R.id.layout_bg_input_type2 -> {
                setTitleStyle(2)
                setTabSelection(2)
            }
            R.id.layout_bg_input_type3 -> {
                setTitleStyle(3)
                setTabSelection(3)
            }
            else -> {
            }
        }
    }

    /**
     *
     * Description： 设置当前选中的tab
     *
     * @param index
     */
    fun setTabSelection(index: Int) {
        // 开启一个Fragment事务
        val transaction = fm!!.beginTransaction()
        // 隐藏所有已经显示的fragment
        hideFragments(transaction)

        // After all created children are hidden, exactly one is added or shown; an index outside 0
        // to 3 leaves every child hidden.
        when (index) {
            0 -> if (bgSubTypeZeroFragment == null) {
                bgSubTypeZeroFragment = EventRecordDetailBgSubFragment()
                // Tab 0 gets an empty bundle, so its child reads a null bg_input_type and passes
                // null as its status to the query.
                val bundle = Bundle()
                bgSubTypeZeroFragment!!.arguments = bundle
                // 如果还没有创建的话，则添加到布局中
                transaction.add(R.id.layout_frame_data, bgSubTypeZeroFragment!!, "bg_sub_type_0")
            } else {
                // 否则直接显示
                transaction.show(bgSubTypeZeroFragment!!)
            }
            1 -> if (bgSubTypeOneFragment == null) {
                bgSubTypeOneFragment = EventRecordDetailBgSubFragment()
                val bundle = Bundle()
                // Tabs 1 to 3 pass their index as a string, e.g. "1", which the child uses as its
                // status filter.
                bundle.putString("bg_input_type", 1.toString())
                bgSubTypeOneFragment!!.arguments = bundle
                // 如果还没有创建的话，则添加到布局中
                transaction.add(R.id.layout_frame_data, bgSubTypeOneFragment!!, "bg_sub_type_1")
            } else {
                // 否则直接显示
                transaction.show(bgSubTypeOneFragment!!)
            }
            2 -> if (bgSubTypeTwoFragment == null) {
                bgSubTypeTwoFragment = EventRecordDetailBgSubFragment()
                val bundle = Bundle()
                bundle.putString("bg_input_type", 2.toString())
                bgSubTypeTwoFragment!!.arguments = bundle
                // 如果还没有创建的话，则添加到布局中
                transaction.add(R.id.layout_frame_data, bgSubTypeTwoFragment!!, "bg_sub_type_2")
            } else {
                // 否则直接显示
                transaction.show(bgSubTypeTwoFragment!!)
            }
            3 -> if (bgSubTypeThreeFragment == null) {
                bgSubTypeThreeFragment = EventRecordDetailBgSubFragment()
                val bundle = Bundle()
                bundle.putString("bg_input_type", 3.toString())
                bgSubTypeThreeFragment!!.arguments = bundle
                // 如果还没有创建的话，则添加到布局中
                transaction.add(R.id.layout_frame_data, bgSubTypeThreeFragment!!, "bg_sub_type_3")
            } else {
                // 否则直接显示
                transaction.show(bgSubTypeThreeFragment!!)
            }
        }

        // Commits even if the host state has already been saved, without throwing; a change made
        // at that point can be lost when the state is restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     *
     * Description： 隐藏之前显示的fragment
     *
     * @param transaction
     */
    private fun hideFragments(transaction: FragmentTransaction) {

        // Hides every child created so far and leaves the caller to show one.
        if (bgSubTypeZeroFragment != null) {
            transaction.hide(bgSubTypeZeroFragment!!)
        }
        if (bgSubTypeOneFragment != null) {
            transaction.hide(bgSubTypeOneFragment!!)
        }
        if (bgSubTypeTwoFragment != null) {
            transaction.hide(bgSubTypeTwoFragment!!)
        }
        if (bgSubTypeThreeFragment != null) {
            transaction.hide(bgSubTypeThreeFragment!!)
        }

    }
}
