/*
 * Drives one patient's session against the server that AppStart holds: request an SMS code, log in
 * with the code the server recorded for that number, store the session, save a profile, then a
 * meal record and an exercise record, and read the profile and both records back. Each step calls
 * a presenter or model with an anonymous view or listener that fills an Answer, and Answer.await
 * pumps AppStart's loop until that Answer is filled. Each call is awaited before the next one uses
 * its output. The session values are written to SharePreferUtil before the profile and record
 * calls, in the order the login screen would write them.
 */
package com.obrorex.android.bloodsugar.activity

import com.obrorex.android.bloodsugar.AppStart
import com.obrorex.android.bloodsugar.bean.LoadPatientEntity
import com.obrorex.android.bloodsugar.bean.LoginWxEntity
import com.obrorex.android.bloodsugar.bean.PatientEventEntity
import com.obrorex.android.bloodsugar.bean.Response
import com.obrorex.android.bloodsugar.bean.SendMsgEntity
import com.obrorex.android.bloodsugar.bean.SupplementUserInfoEntity
import com.obrorex.android.bloodsugar.bean.UserInfoDto
import com.obrorex.android.bloodsugar.db.bean.DLEvent
import com.obrorex.android.bloodsugar.db.bean.YSRLEvent
import com.obrorex.android.bloodsugar.mvp.model.PatientOfflineDataInsertModel
import com.obrorex.android.bloodsugar.mvp.model.PatientOfflineDataInsertModelImpl
import com.obrorex.android.bloodsugar.mvp.model.PatientOfflineYSALDataInsertModelImpl
import com.obrorex.android.bloodsugar.mvp.presenter.LoadPatientPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.LoginPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.PatientEventPresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.SendMessagePresenterImpl
import com.obrorex.android.bloodsugar.mvp.presenter.SupplementUserinfoPresenterImpl
import com.obrorex.android.bloodsugar.mvp.view.LoadPatientView
import com.obrorex.android.bloodsugar.mvp.view.LoginView
import com.obrorex.android.bloodsugar.mvp.view.PatientEventView
import com.obrorex.android.bloodsugar.mvp.view.SendMessageView
import com.obrorex.android.bloodsugar.mvp.view.SupplementUserInfoView
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Log in with a phone and the code the server logged, save a profile, a meal and an exercise record,
 * and read them back, all through the app's presenters and models against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ServerFlowTest {
    companion object {
        /**
         * The value is discarded; only the access, made once before any test in the class,
         * matters.
         */
        @BeforeClass @JvmStatic fun startServer() { AppStart.server }
    }

    /** One answer from a presenter or model: the result, or the failure message. */
    private class Answer<T> {
        /**
         * The callbacks set these fields, and await counts a non-null value in either one as the
         * answer having arrived.
         */
        var result: T? = null
        var failure: String? = null
        fun await(): T {
            // Allows the callback ten seconds of wall-clock time, and each pass calls
            // AppStart.run(100) so queued work can deliver it.
            val end = System.currentTimeMillis() + 10_000
            while (result == null && failure == null && System.currentTimeMillis() < end) AppStart.run(100)
            // A failure message, or a timeout with both fields still null, becomes an
            // AssertionError carrying that message (null on timeout), so the test stops at the
            // step that gave no answer.
            return result ?: throw AssertionError("no answer: $failure")
        }
    }

    /**
     * Pairs a fresh Answer with an insert listener that fills it, so each save has its own slot
     * and one save's reply cannot satisfy a later await.
     */
    private fun saved(): Pair<Answer<Response<*>>, PatientOfflineDataInsertModel.onInsertPatientDataListener> {
        val answer = Answer<Response<*>>()
        return answer to object : PatientOfflineDataInsertModel.onInsertPatientDataListener {
            // The listener method is generic in T, so the answer keeps it as Response<*>; callers
            // read only its code.
            override fun <T> onSuccess(result: Response<T>) { answer.result = result }
            override fun onFailed(message: String?) { answer.failure = message }
        }
    }

    @Test
    fun logInSaveProfileMealExerciseAndReadBack() {
        // The same number is passed encrypted to sendmessage but plain to login and to
        // lastSmsCode, which looks up the code recorded for the plain number.
        val phone = "13700000010"
        val sent = Answer<SendMsgEntity>()
        SendMessagePresenterImpl(object : SendMessageView {
            override fun sendMessageViewSuccess(result: SendMsgEntity) { sent.result = result }
            override fun sendMessageViewFailed(message: String?) { sent.failure = message }
        }).sendmessage(AppUtils.encrypt(phone), 0)
        // Awaited so the code exists on the server before lastSmsCode reads it.
        sent.await()

        val login = Answer<LoginWxEntity>()
        LoginPresenterImpl(object : LoginView {
            override fun loginViewSuccess(result: LoginWxEntity) { login.result = result }
            override fun loginViewFailed(message: String?) { login.failure = message }
        }).login(phone, AppStart.server.lastSmsCode(phone))
        // Login success is code 200, with the server's msg used as the assertion text, while the
        // later saves are checked against 0; data carries the patientId and accessToken used in
        // every later call.
        val user = login.await().also { assertEquals(it.msg, 200, it.code) }.data
        // the session, as the login screen stores it
        SharePreferUtil.putInt("patientId", user.patientId)
        SharePreferUtil.putString("accessToken", user.accessToken)

        // The values sent below (age 31, type 3, the name, the pregnancy date and the two true
        // flags) are what the final read-back compares.
        val profile = Answer<SupplementUserInfoEntity>()
        SupplementUserinfoPresenterImpl(object : SupplementUserInfoView {
            override fun supplementUserInfoSuccess(result: SupplementUserInfoEntity) { profile.result = result }
            override fun supplementUserInfoFailed(message: String?) { profile.failure = message }
        }).updatePatientInfo(user.accessToken, UserInfoDto(31, 2, false, false, true, false, true, 3, "李青", user.patientId, "2026-06-01"))
        assertEquals(0, profile.await().code)

        // Both records share one timestamp, so each read-back row can be matched by plain equality
        // on dataDate.
        val at = "2026-12-17 07:30:00"
        val (meal, mealListener) = saved()
        // Meal and exercise go through different model classes, and each reply is awaited before
        // the next save starts.
        PatientOfflineYSALDataInsertModelImpl().insertPatientOfflineData(
            YSRLEvent(null, 0, at, "早餐", "全麦面包", null, 1, user.patientId, 0, 0, 80f, 1, 0, null, "", -1f), mealListener)
        assertEquals(0, meal.await().code)
        val (exercise, exerciseListener) = saved()
        PatientOfflineDataInsertModelImpl().insertPatientOfflineData(
            DLEvent(null, 0, at, true, "1小时", "中等强度健身", 1, user.patientId, 0, 0, 0, "", -1f), exerciseListener)
        assertEquals(0, exercise.await().code)

        val patient = Answer<LoadPatientEntity>()
        LoadPatientPresenterImpl(object : LoadPatientView {
            override fun loadPatientViewSuccess(result: LoadPatientEntity) { patient.result = result }
            override fun loadPatientViewFailed(message: String?) { patient.failure = message }
        }).getPatientByPatientId(user.accessToken, user.patientId)
        val p = patient.await().data
        // The fields are compared as one list, so a mismatch prints every value at once.
        assertEquals(listOf(31, 3, "李青", "2026-06-01", true, true), listOf(p.age, p.issueType, p.userInfoVo.fullName, p.pregnantTime, p.isPregnant, p.isHaveAFamilyHistory))

        val events = Answer<PatientEventEntity>()
        PatientEventPresenterImpl(object : PatientEventView {
            override fun patientEventSuccess(result: PatientEventEntity) { events.result = result }
            override fun patientEventFailed(message: String?) { events.failure = message }
        }).getPatientOfflineDataList(user.accessToken, user.patientId, "")
        // data is asserted non-null, and single() then fails unless each list holds exactly the
        // one record saved above.
        val lists = events.await().data!!
        assertEquals(listOf("全麦面包", "早餐", at), lists.ysrlList.single().let { listOf(it.ysrl, it.jclb, it.dataDate) })
        assertEquals(listOf("中等强度健身", "1小时", at), lists.dlList.single().let { listOf(it.dlType, it.dlTimeLength, it.dataDate) })
    }
}
