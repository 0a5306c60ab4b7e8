/*
 * Pairs a message and code with a nullable Sg list that defaults to null.
 */
package com.obrorex.android.bloodsugar.bean

import com.obrorex.android.bloodsugar.db.bean.Sg

data class PatientSgEntity (

    var message: String,
    var code: Int,
    var data:List<Sg>? = null


)
