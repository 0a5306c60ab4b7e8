/*
 * Builds the service tab from its view binding and wires its three entries: the doctor entry opens
 * BindDoctorActivity, while the community and news entries only show the not-ready dialog.
 * onCreateView must run first, because it stores the binding that initData reads.
 */
package com.obrorex.android.bloodsugar.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obrorex.android.bloodsugar.activity.my.BindDoctorActivity
import com.obrorex.android.bloodsugar.databinding.FragmentServiceBinding
import com.obrorex.android.bloodsugar.utils.AppUtils

/**
 * Service tab: my doctors; community and news are still in development.
 */
class ServiceFragment : BaseFragment() {

    var binding: FragmentServiceBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentServiceBinding.inflate(inflater, container, false)
        // The root is kept in the base class field v as well as being returned to the framework.
        v = binding!!.root
        return v
    }

    override fun initData() {
        binding!!.tvDoctor.setOnClickListener {
            startActivity(Intent(requireContext(), BindDoctorActivity::class.java))
        }
        binding!!.tvBbs.setOnClickListener { AppUtils.showDevDialog(requireContext()) }
        binding!!.tvNews.setOnClickListener { AppUtils.showDevDialog(requireContext()) }
    }
}
