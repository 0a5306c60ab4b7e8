/*
 * Three pairs: loading returns a RelativesEntity, while updating and deleting a relative return a
 * CommNoDataEntity; every failure takes a nullable message. Only the load pair's names start
 * uppercase.
 */
package com.obrorex.android.bloodsugar.mvp.view

import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.bean.RelativesEntity

interface RelativesView {
    fun RelativesViewSuccess(result: RelativesEntity)

    fun RelativesViewFailed(message: String?)

    fun updateRelativeViewSuccess(result: CommNoDataEntity)

    fun updateRelativeViewFailed(message: String?)

    fun delRelativeViewSuccess(result: CommNoDataEntity)

    fun delRelativeViewFailed(message: String?)
}
