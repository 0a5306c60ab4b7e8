/*
 * Shows one of five record lists by tab: a header row of five labels and a content frame, where
 * each tab index (1–5) owns an EventRecordDetailDietSubFragment that is created only when its tab
 * is first picked. initData styles tab 1, stores the child fragment manager and opens tab 1. Each
 * click on a header layout passes the same index to setTitleStyle for the header look and to
 * setTabSelection for the content. setTabSelection relies on fm, so initData must run before any
 * click.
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

class EventRecordDetailDietMainFragment : BaseFragment() {
	/**
	 * Assigned in initData and read with !! in setTabSelection, so switching tabs before initData
	 * would throw.
	 */
	var fm: FragmentManager? = null
	/**
	 * Each of these five fields holds the sub fragment for one tab. It stays null until that tab
	 * is first selected, and after that it is kept and only hidden or shown.
	 */
	var mAllFragment: EventRecordDetailDietSubFragment? = null
	var mMorningFragment: EventRecordDetailDietSubFragment? = null
	var mNoonFragment: EventRecordDetailDietSubFragment? = null
	var mNightFragment: EventRecordDetailDietSubFragment? = null
	var mExtraFragment: EventRecordDetailDietSubFragment? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		v = inflater.inflate(R.layout.fragment_event_record_diet_main, container, false)
		ButterKnife.bind(this, v!!)
		return v
	}

	override fun initData() {
		// Tab 1 is the starting selection, both in header style and in content.
		setTitleStyle(1)
		fm = childFragmentManager
		setTabSelection(1)
	}

	/**
	 * Restyles the header for the given index: the chosen label gets 17sp text in color_3 and the
	 * others get 15sp in c2. Only the chosen indicator is visible. The other indicators are set
	 * INVISIBLE rather than GONE, so the row's layout does not shift. An index outside 1–5 gives
	 * every tab the unselected look.
	 */
	fun setTitleStyle(index: Int) {
		val tabs = mapOf<Int, TextView>(
			1 to view!!.findViewById(R.id.tv_diet_all),
			2 to view!!.findViewById(R.id.tv_diet_morning),
			3 to view!!.findViewById(R.id.tv_diet_noon),
			4 to view!!.findViewById(R.id.tv_diet_night),
			5 to view!!.findViewById(R.id.tv_diet_extra)
		)

		val views = mapOf<Int, View>(
			1 to view!!.findViewById(R.id.view_diet_all),
			2 to view!!.findViewById(R.id.view_diet_morning),
			3 to view!!.findViewById(R.id.view_diet_noon),
			4 to view!!.findViewById(R.id.view_diet_night),
			5 to view!!.findViewById(R.id.view_diet_extra)
		)

		// For example, with index 3 the noon label is enlarged and all four other labels are set
		// back to the smaller size.
		for ((key,view) in tabs) {
			if (key == index) {
				view?.textSize = 17f
				view?.setTextColor(this.resources.getColor(R.color.color_3))
			} else {
				view?.textSize = 15f
				view?.setTextColor(this.resources.getColor(R.color.c2))
			}
		}

		for ((key,view) in views) {
			if (key == index) {
				view?.visibility = View.VISIBLE
			} else {
				view?.visibility = View.INVISIBLE
			}
		}
	}

	@OnClick(
		R.id.layout_diet_all,
		R.id.layout_diet_morning,
		R.id.layout_diet_noon,
		R.id.layout_diet_night,
		R.id.layout_diet_extra
	)
	/**
	 * Each header layout maps to one fixed index, used by both calls so the header and the visible
	 * list always match.
	 */
	fun onViewClicked(view: View) {
		when (view.id) {
			R.id.layout_diet_all -> {
				setTitleStyle(1)
				setTabSelection(1)
			}
			R.id.layout_diet_morning -> {
				setTitleStyle(2)
				setTabSelection(2)
			}
			R.id.layout_diet_noon -> {
				setTitleStyle(3)
				setTabSelection(3)
			}
			R.id.layout_diet_night -> {
				setTitleStyle(4)
				setTabSelection(4)
			}
			R.id.layout_diet_extra -> {
				setTitleStyle(5)
				setTabSelection(5)
			}
		}
	}

	/**
	 * Works in one transaction: it first hides every sub fragment already created, then shows or
	 * adds the chosen one in layout_frame_data. For example, the first pick of tab 2 adds a new
	 * morning fragment with its type argument. A later pick of tab 2 only shows that same
	 * instance, so it keeps its adapter and data. Any other index leaves every tab hidden.
	 */
	fun setTabSelection(index: Int) {
		val transaction = fm!!.beginTransaction()
		hideFragments(transaction)
		if (index == 1) {
			if (mAllFragment == null) {
				mAllFragment = EventRecordDetailDietSubFragment()
				val args: Bundle = Bundle()
				// The tab's filter is passed under the key "bg_jclb_type", which
				// EventRecordDetailDietSubFragment reads in initData.
				args.putString("bg_jclb_type", "")
				mAllFragment!!.arguments = args
				transaction.add(R.id.layout_frame_data, mAllFragment!!)
			} else {
				transaction.show(mAllFragment!!)
			}
		} else if (index == 2) {
			if (mMorningFragment == null) {
				mMorningFragment = EventRecordDetailDietSubFragment()
				val args: Bundle = Bundle()
				args.putString("bg_jclb_type", "早餐")
				mMorningFragment!!.arguments = args
				transaction.add(R.id.layout_frame_data, mMorningFragment!!)
			} else {
				transaction.show(mMorningFragment!!)
			}
		} else if (index == 3) {
			if (mNoonFragment == null) {
				mNoonFragment = EventRecordDetailDietSubFragment()
				val args: Bundle = Bundle()
				args.putString("bg_jclb_type", "午餐")
				mNoonFragment!!.arguments = args
				transaction.add(R.id.layout_frame_data, mNoonFragment!!)
			} else {
				transaction.show(mNoonFragment!!)
			}
		} else if (index == 4) {
			if (mNightFragment == null) {
				mNightFragment = EventRecordDetailDietSubFragment()
				val args: Bundle = Bundle()
				args.putString("bg_jclb_type", "晚餐")
				mNightFragment!!.arguments = args
				transaction.add(R.id.layout_frame_data, mNightFragment!!)
			} else {
				transaction.show(mNightFragment!!)
			}
		} else if (index == 5) {
			if (mExtraFragment == null) {
				mExtraFragment = EventRecordDetailDietSubFragment()
				val args: Bundle = Bundle()
				args.putString("bg_jclb_type", "加餐")
				mExtraFragment!!.arguments = args
				transaction.add(R.id.layout_frame_data, mExtraFragment!!)
			} else {
				transaction.show(mExtraFragment!!)
			}
		}
		// Lets the switch commit even after the host has saved its state, though the change may
		// then be lost on restore.
		transaction.commitAllowingStateLoss()
	}

	/**
	 * Hides each sub fragment that exists; null fields are skipped because they were never added.
	 */
	private fun hideFragments(transaction: FragmentTransaction) {
		if (mAllFragment != null) {
			transaction.hide(mAllFragment!!)
		}
		if (mMorningFragment != null) {
			transaction.hide(mMorningFragment!!)
		}
		if (mNightFragment != null) {
			transaction.hide(mNightFragment!!)
		}
		if (mNoonFragment != null) {
			transaction.hide(mNoonFragment!!)
		}
		if (mExtraFragment != null) {
			transaction.hide(mExtraFragment!!)
		}
	}
}
