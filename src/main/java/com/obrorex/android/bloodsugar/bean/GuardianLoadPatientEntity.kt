/*
 * Guardian patient-list response with message, code and Data3 entries.
 */
package com.obrorex.android.bloodsugar.bean

import java.util.ArrayList

data class GuardianLoadPatientEntity(val message: String, val code: Int, val data: ArrayList<Data3>)
