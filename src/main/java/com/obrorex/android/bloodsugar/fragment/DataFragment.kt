/*
 * Shows a title bar above a frame that holds one of three child pages: in-progress, history and
 * monitor detail. A tap on a title area sets a matching title style and calls setTabSelection,
 * which hides every child already created and then adds or shows the chosen one in a single
 * transaction. GetArrResult fills the title spinner with a date-range label for each monitoring
 * record. Picking an entry sends that record's id to the history page, which is found by its tag.
 * initData must run first because it sets the fragment manager that every tab switch uses.
 */
package com.obrorex.android.bloodsugar.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import butterknife.ButterKnife
import butterknife.OnClick
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.WearingHourMonitorRecord
import kotlinx.android.synthetic.main.fragment_data.*
import java.text.ParsePosition
import java.text.SimpleDateFormat

/**
 * Hosts the in-progress, history and monitor-detail pages and switches between them from the title bar.
 */
class DataFragment : BaseFragment() {
    /**
     * Each child page is created on its first selection and then reused; null means it has not
     * been added yet, or, for the history page, that it was removed after reporting empty.
     */
    var dataInProgressFragment: H5DataInProgressFragment? = null
    var dataHistoryDataFragment: H5DataHistoryDataFragment? = null
    var monitorDetailFragment: H5MonitorDetailFragment? = null
    /**
     * setTabSelection uses this with !!, so it must be set in initData before any tab switch.
     */
    var fm: FragmentManager? = null

    /**
     * Spinner labels, one per record and in the same order as recordList, appended by
     * GetArrResult.
     */
    var mlist: ArrayList<String> = ArrayList()
    /**
     * Unformatted start and end strings, appended in step with mlist.
     */
    var showlist: ArrayList<String> = ArrayList()

    var adapter: ArrayAdapter<String>? = null

    /**
     * Null until GetArrResult runs; until then the spinner listener ignores selections.
     */
    var recordList: ArrayList<WearingHourMonitorRecord>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        v = inflater.inflate(R.layout.fragment_data, container, false)
        // Binds the @OnClick handler below to the views in the inflated layout.
        ButterKnife.bind(this, v as View)
        return v
    }


    /**
     * Removing through the iterator lets matching elements be dropped during the walk; every
     * element equal to target is removed.
     */
    fun remove(list: MutableList<String>, target: String) {
        val iterator: MutableIterator<String> = list.iterator()
        while (iterator.hasNext()) if (iterator.next() == target) iterator.remove()
    }

    /**
     * The title style is set first, then fm, and only then the tab, because setTabSelection needs
     * fm.
     */
    override fun initData() {
        setTitleStyle(3)
        fm = fragmentManager
        setTabSelection(3)
        title_spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (recordList != null) {
                    // The spinner position indexes recordList directly, so the labels must stay in
                    // record order.
                    val record = recordList!![position]
                    val s: String = showlist!![position]
                    title_spinner.setSelection(position)
                    SentWearingHourId(record.wearingHourMonitorId.toString())
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("not implemented")
            }

        }
    }

    private fun SentWearingHourId(s: String) {
        // The tag matches the one given when the history page is added; if that page is absent,
        // the call does nothing.
        var fragment = activity?.supportFragmentManager?.findFragmentByTag("h5historyfragment") as H5DataHistoryDataFragment?

        if (fragment != null) {
            fragment.SetNewId(s)
        }
    }

    /**
     * Replaces recordList and builds one label per record, showing only the month and day of the
     * start and end times.
     */
    fun GetArrResult(arrResult: ArrayList<WearingHourMonitorRecord>) {
        recordList = arrResult
        for (record in arrResult) {
            val starttime = if (arrResult.isEmpty()) "" else record.startTime
            val endtime = if (arrResult.isEmpty()) "" else record.endTime
            //解析字符串的时间格式
            val end = if (endtime == null) System.currentTimeMillis() else SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endtime, ParsePosition(0)).time
            // The input must match "yyyy-MM-dd HH:mm:ss" for the time to be read.
            val start = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(starttime, ParsePosition(0)).time
            val sdf = SimpleDateFormat("MM月dd日")
            val time = sdf.format(start) + " - " + sdf.format(end)

            mlist.add(time)
            showlist.add(starttime + " - " + endtime)
        }
        // The adapter wraps mlist itself, so appended labels appear once notifyDataSetChanged is
        // called.
        adapter = ArrayAdapter<String>(requireContext(), R.layout.support_simple_spinner_dropdown_item, mlist)
        //设置下拉列表风格
        adapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        //将adapter添加到spinner中
        title_spinner.adapter = adapter
        title_spinner.adapter = adapter
        adapter!!.notifyDataSetChanged()
        // Hides the plain title so the spinner label takes its place.
        tv_in_progress.visibility = View.GONE
        // Selects the last entry; with three records this is position 2, whose record id the
        // listener then forwards.
        title_spinner.setSelection(arrResult.size - 1)
    }

    fun setTitleName(name: String) {
        tv_in_progress.text = name
    }

    /**
     * Style 1 shows the fixed title and the history link, 2 shows the back arrow and the spinner,
     * and 3 matches 1 but removes the back arrow from the layout. Any other value changes nothing.
     */
    fun setTitleStyle(index: Int) {
        when (index) {
            1 -> {
                layout_history_data.visibility = View.VISIBLE
                title_spinner.visibility = View.GONE
                pic_back.visibility = View.INVISIBLE
                tv_in_progress.visibility = View.VISIBLE
                tv_in_progress.text = "动态血糖"
                tv_history_data.visibility = View.VISIBLE

            }
            2 -> {
                layout_history_data.visibility = View.GONE
                tv_in_progress.visibility = View.GONE
                pic_back.visibility = View.VISIBLE
                tv_history_data.visibility = View.INVISIBLE
                title_spinner.visibility = View.VISIBLE
            }
            3 -> {
                layout_history_data.visibility = View.VISIBLE
                tv_in_progress.visibility = View.VISIBLE
                pic_back.visibility = View.GONE
                tv_history_data.visibility = View.VISIBLE
                title_spinner.visibility = View.GONE
                tv_in_progress.text = "动态血糖"
            }
        }
    }

    @OnClick(R.id.layout_in_progress, R.id.layout_history_data, R.id.layout_in_back)
    fun onViewClicked(view: View) {
        // Each title area pairs a title style with the tab of the same number.
        when (view.id) {
            R.id.layout_history_data -> {
                setTitleStyle(2)
                setTabSelection(2)
            }
            R.id.layout_in_back -> {
                setTitleStyle(3)
                setTabSelection(3)

            }
            R.id.layout_in_progress -> {
                setTitleStyle(1)
                setTabSelection(1)
            }
        }
    }

    /**
     * Hiding every existing child first means only the chosen one stays visible; an unknown index
     * leaves all of them hidden.
     */
    fun setTabSelection(index: Int) {
        Log.d("setTabSelection", "index:" + index)
        val transaction = fm!!.beginTransaction()
        hideFragments(transaction)

        when (index) {
            1 -> if (dataInProgressFragment == null) {
                dataInProgressFragment = H5DataInProgressFragment()

                transaction.add(R.id.layout_frame_data, dataInProgressFragment!!)
            } else {
                transaction.show(dataInProgressFragment!!)
            }
            2 -> if (dataHistoryDataFragment == null) {
                dataHistoryDataFragment = H5DataHistoryDataFragment()
                // When the history page reports empty, this returns to the detail page and removes
                // the history page; clearing the field makes the next history tap create a new
                // instance.
                dataHistoryDataFragment!!.onEmpty = {
                    setTitleStyle(3)
                    setTabSelection(3)
                    fm!!.beginTransaction().remove(dataHistoryDataFragment!!).commitAllowingStateLoss()
                    dataHistoryDataFragment = null


                }
                transaction.add(R.id.layout_frame_data, dataHistoryDataFragment!!,"h5historyfragment")
            } else {
                transaction.show(dataHistoryDataFragment!!)
            }
            3 -> if (monitorDetailFragment == null) {
                monitorDetailFragment = H5MonitorDetailFragment()
                transaction.add(R.id.layout_frame_data, monitorDetailFragment!!)
            } else {
                transaction.show(monitorDetailFragment!!)
            }
        }
        // commitAllowingStateLoss lets the switch go through even after state is saved, though the
        // change may then be lost when state is restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Only children that have already been created are hidden.
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        if (dataInProgressFragment != null)
            transaction.hide(dataInProgressFragment!!)
        if (dataHistoryDataFragment != null)
            transaction.hide(dataHistoryDataFragment!!)
        if (monitorDetailFragment != null)
            transaction.hide(monitorDetailFragment!!)
    }

}
