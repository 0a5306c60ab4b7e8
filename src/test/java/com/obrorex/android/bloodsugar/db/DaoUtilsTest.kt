/*
 * Stores one Sg, one CbEvent and one User through SgDaoUtils, CbEventDaoUtils and UserDaoUtils,
 * then reads each back through the same helpers' queries. The plain Application config keeps the
 * app's own application class out of the run. DaoManager is therefore initialised by hand before
 * any helper is built.
 */
package com.obrorex.android.bloodsugar.db

import android.app.Application
import com.obrorex.android.bloodsugar.db.bean.CbEvent
import com.obrorex.android.bloodsugar.db.bean.Sg
import com.obrorex.android.bloodsugar.db.bean.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The greenDAO database opened through DaoManager stores and returns a reading, an event and a user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaoUtilsTest {

    private val patientId = 7
    private val wearFlag = 1714521600000L

    @Test
    fun storesAndReadsBack() {
        val context = RuntimeEnvironment.getApplication()
        DaoManager.getInstance().init(context)

        val sgDaoUtils = SgDaoUtils(context)
        // wearFlag goes into Sg as its string form, while the query below takes it as a long.
        assertTrue(sgDaoUtils.insertSg(Sg(null, 1L, 0, "0A1B", 0f, "2024-05-01 08:03:00", 120, patientId,
                6.4f, wearFlag.toString(), 1, 90f, "2024-05-01 08:03:00", 0, 0f, 0L)))
        val sg = sgDaoUtils.queryLastSgByPatientId(patientId, wearFlag)
        assertEquals(6.4f, sg.sgValue, 0f)
        assertEquals("2024-05-01 08:03:00", sg.onlineDateTime)
        // The new reading is the only row queryNoSuccess returns, so the list holds just its _id.
        assertEquals(listOf(sg._id), sgDaoUtils.queryNoSuccess().map { it._id })

        val cbEventDaoUtils = CbEventDaoUtils(context)
        assertTrue(cbEventDaoUtils.insertCbEvent(CbEvent(null, 0L, "1", 5.8f, "2024-05-01 08:05:00", patientId,
                0, 0, 0L, 0, "2024-05-01 08:03:00", 6.4f)))
        val events = cbEventDaoUtils.queryAllCbEventByPatientIdCurWear(patientId, "2024-05-01 00:00:00", "1")
        assertEquals(1, events.size)
        assertEquals(5.8f, events[0].bloodCbValue, 0f)
        // The last argument filters on the event's third field. "1" finds the event stored with
        // "1", and "2" finds nothing.
        assertTrue(cbEventDaoUtils.queryAllCbEventByPatientIdCurWear(patientId, "2024-05-01 00:00:00", "2").isEmpty())

        val userDaoUtils = UserDaoUtils(context)
        assertTrue(userDaoUtils.insertUser(User(null, patientId, "{\"patientId\":7}")))
        val user = userDaoUtils.queryUserByPatientId(patientId)
        user.userInfoStr = "{\"patientId\":7,\"fullName\":\"A\"}"
        assertTrue(userDaoUtils.updateUser(user))
        // Clearing the session's cache makes the next query read the row from the database,
        // instead of returning the object edited above. This shows the update was stored.
        DaoManager.getInstance().daoSession.clear()
        assertEquals("{\"patientId\":7,\"fullName\":\"A\"}", userDaoUtils.queryUserByPatientId(patientId).userInfoStr)
        // A patientId with no stored user gives null.
        assertNull(userDaoUtils.queryUserByPatientId(8))
    }
}
