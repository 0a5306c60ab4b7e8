/*
 * Lists coursewares fetched through a presenter and opens a detail activity for the tapped row.
 * The base class calls initData after the view is inflated. initData starts the request with the
 * stored access token and sets the click handler. On success, the presenter calls
 * coursewareViewSuccess, which stores the list and installs the adapter. Failures are ignored.
 */
package com.obrorex.android.bloodsugar.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import butterknife.ButterKnife

import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.tmp.CommonSenseOfPatientsActivity
import com.obrorex.android.bloodsugar.adapter.CoursewareAdapter
import com.obrorex.android.bloodsugar.bean.Courseware
import com.obrorex.android.bloodsugar.bean.CoursewareEntity
import com.obrorex.android.bloodsugar.mvp.presenter.CoursewarePresenter
import com.obrorex.android.bloodsugar.mvp.presenter.CoursewarePresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.CoursewareView
import com.obrorex.android.bloodsugar.utils.SharePreferUtil

class CommonSenseOfPatientsFragment : BaseFragment() ,CoursewareView{
    /**
     * Set only on success, and the click handler indexes into it by row position.
     */
    var list: ArrayList<Courseware>? = null
    var coursewareAdapter: CoursewareAdapter? = null
    var coursePresenter: CoursewarePresenter? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        v = inflater.inflate(R.layout.commonsenseofpatients, container, false)
        ButterKnife.bind(this, v!!)
        return v
    }

    override fun initData() {
        // Falls back to an empty token when none is stored.
        var accessToken = SharePreferUtil.getString("accessToken", "")
        coursePresenter = CoursewarePresenterImpl(this)
        coursePresenter!!.courseware(accessToken!!, 1, 100)
        // The handler is set before results arrive, but the list has no rows until success sets
        // list, so list is filled whenever a row can be tapped.
        view!!.findViewById<ListView>(R.id.lv_courseware).setOnItemClickListener { parent, view, position, id ->
            val intent = Intent(context, CommonSenseOfPatientsActivity::class.java)
            // Passes the tapped item's id under the key coursewareId.
            intent.putExtra("coursewareId",list!![position].coursewareId)
            startActivity(intent)
        }
    }

    override fun coursewareViewSuccess(result: CoursewareEntity) {
        list = result.coursewares
        // The adapter and list share the same coursewares collection, so click positions match the
        // rows shown.
        coursewareAdapter = CoursewareAdapter(result.coursewares,context!!)
        view!!.findViewById<ListView>(R.id.lv_courseware).adapter = coursewareAdapter
    }

    override fun coursewareViewFailed(message: String?) {

    }
}
