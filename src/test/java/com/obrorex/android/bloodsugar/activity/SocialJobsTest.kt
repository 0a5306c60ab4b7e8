/*
 * Exercises the doctor, chat, relative, friend, guardian and hospital screens, with each test
 * logging in one or more new accounts through AppStart.logIn. The token and patientId getters
 * re-read SharePreferUtil on every access, so the order of logIn calls decides whose session a
 * screen or an api call uses. Server state is set up directly through RetrofitUtils' service with
 * blockingFirst, and the screen is then driven through its views and dialogs. The outcome is
 * checked on screen and by querying the server again. Share requests are collected in
 * StandInWeChat.requests, and chat login is recorded by ShadowEMClient.
 */
package com.obrorex.android.bloodsugar.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.HeaderViewListAdapter
import android.widget.ListAdapter
import android.widget.TextView
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMTextMessageBody
import com.obrorex.aitang.wxapi.StandInWeChat
import com.obrorex.android.bloodsugar.AppStart
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.im.ChatActivity
import com.obrorex.android.bloodsugar.activity.my.AddDoctorActivity
import com.obrorex.android.bloodsugar.activity.my.BindDoctorActivity
import com.obrorex.android.bloodsugar.activity.my.RelativeListActivity
import com.obrorex.android.bloodsugar.activity.tmp.AddGuardianActivity
import com.obrorex.android.bloodsugar.activity.tmp.BindingHospitalDepartmentActivity
import com.obrorex.android.bloodsugar.activity.tmp.DepartmentActivity
import com.obrorex.android.bloodsugar.activity.tmp.MyGuardianActivity
import com.obrorex.android.bloodsugar.activity.tmp.PatientManagerActivity
import com.obrorex.android.bloodsugar.activity.tmp.PatientRequestsActivity
import com.obrorex.android.bloodsugar.bean.AddDoctorDto
import com.obrorex.android.bloodsugar.bean.Doctor
import com.obrorex.android.bloodsugar.bean.DoctorListDto
import com.obrorex.android.bloodsugar.friends.MyFriendsActivity
import com.obrorex.android.bloodsugar.im.ShadowEMClient
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Doctors, chat, relatives, friends, legacy guardians and hospital, through the app's screens. */
@RunWith(RobolectricTestRunner::class)
class SocialJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppStart.server }
    }

    /**
     * Custom getters re-read the stored session on each access, so after another logIn they report
     * the new account.
     */
    private val api get() = RetrofitUtils.retrofitService
    private val token get() = SharePreferUtil.getString("accessToken", "")!!
    private val patientId get() = SharePreferUtil.getInt("patientId", 0)

    /**
     * 138 plus an eight-digit value for a non-negative nanoTime; a remainder of 42 gives
     * 13810000042.
     */
    private fun newPhone() = "138" + (10000000 + System.nanoTime() % 90000000)

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { AppStart.run(1500) }

    /** Row [i] of a list as its adapter draws it. */
    private fun row(list: AdapterView<*>, i: Int): View {
        // A list with headers or footers wraps its adapter in HeaderViewListAdapter, and
        // unwrapping it makes index 0 the first data row; getView with a null convertView builds a
        // new view each call, so fetching a row again after a change shows the current data.
        val adapter = list.adapter.let { (it as? HeaderViewListAdapter)?.wrappedAdapter ?: it } as ListAdapter
        return adapter.getView(i, null, list)
    }

    /**
     * Counts data rows only, with headers left out, and gives 0 when no adapter is set.
     */
    private fun count(list: AdapterView<*>) = list.adapter.let { (it as? HeaderViewListAdapter)?.wrappedAdapter ?: it }?.count ?: 0

    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    private fun tap(v: View) {
        // A real 550 ms sleep before every tap keeps two taps in a row from ever being closer than
        // that.
        Thread.sleep(550) // past the screens' double-tap guard
        v.performClick()
        AppStart.run(300)
    }

    /** Answers "yes" in the confirm dialog on screen. */
    private fun confirm() {
        // Uses the latest dialog Robolectric has seen, and the 1500 pass lets the request the
        // confirmation starts finish before the next check.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        AppStart.run(1500)
    }

    /**
     * Reads page 1, at most 20 entries, of the current patient's related doctors; the two !! fail
     * if the reply has no data or no records.
     */
    private fun relatedDoctors(): List<Doctor> =
        api.getPatientRelationDoctorList(token, DoctorListDto(patientId, null, null, 1, 20)).blockingFirst().data!!.records!!

    @Test
    fun d1_myDoctorsBindAndUnbind() {
        AppStart.logIn(newPhone())
        api.patientBindingDoctor(token, AddDoctorDto(patientId, 501, 0)).blockingFirst() // followed, not bound
        val doctors = open(BindDoctorActivity::class.java)
        val list = doctors.findViewById<AdapterView<*>>(R.id.refereshListView)
        // The screen must list exactly the one doctor related above, so row 0 is that doctor.
        assertEquals(1, count(list))
        assertEquals("王医生", row(list, 0).findViewById<TextView>(R.id.tv_name).text)
        tap(row(list, 0).findViewById(R.id.btn_unbind)) // the row's swipe menu
        confirm()
        // The first unbind leaves the doctor related with relationshipType 1, and only the second
        // removes the doctor from the server and from the screen's list.
        assertEquals(1, relatedDoctors().single().relationshipType)
        tap(row(list, 0).findViewById(R.id.btn_unbind))
        confirm()
        assertTrue(relatedDoctors().isEmpty())
        assertEquals(0, count(list))
    }

    @Test
    fun d2_addDoctor() {
        AppStart.logIn(newPhone())
        val add = open(AddDoctorActivity::class.java)
        val list = add.findViewById<AdapterView<*>>(R.id.refereshListView)
        // The add screen lists four doctors, and the doctor in row 2 must end up as the only
        // related doctor, with relationshipType 1.
        assertEquals(4, count(list))
        tap(row(list, 2).findViewById(R.id.btn_bind))
        confirm()
        val bound = relatedDoctors().single()
        assertEquals("张医生", bound.fullName)
        assertEquals(1, bound.relationshipType)
        // Confirming the bind also closes the screen.
        assertTrue(add.isFinishing)
    }

    @Test
    fun d3_chatWithDoctor() {
        AppStart.logIn(newPhone())
        SharePreferUtil.putString("hx_account", "hx_p$patientId") // as the login screen stores it
        api.addDoctorpatientrelationship(token, AddDoctorDto(patientId, 502, 1)).blockingFirst()
        val doctors = open(BindDoctorActivity::class.java)
        // The chat button on the only doctor's row starts the chat, and its intent is kept so that
        // its userId extra can find the conversation later.
        tap(row(doctors.findViewById(R.id.refereshListView), 0).findViewById(R.id.btn_im))
        val chatIntent = shadowOf(doctors).nextStartedActivity
        val chat = open(ChatActivity::class.java, chatIntent)
        // Opening the chat must log the chat client in with the account stored above, which
        // ShadowEMClient.loggedIn records.
        assertEquals("hx_p$patientId", ShadowEMClient.loggedIn)
        assertTrue(AppStart.visibleTexts(chat.window.decorView).contains("李医生"))
        // two messages, one after the other: sent, kept in the conversation and shown in the chat
        val views = all(chat.window.decorView)
        // The view list is gathered once and reused for both messages, so the same EditText and
        // send button must stay in the tree.
        for (text in listOf("医生您好", "最近血糖偏高")) {
            views.filterIsInstance<EditText>().single().setText(text)
            tap(views.first { it is Button && it.text == "发送" })
        }
        val sent = EMClient.getInstance().chatManager().getConversation(chatIntent.getStringExtra("userId"),
            EMConversation.EMConversationType.Chat, false)!!.allMessages.map { (it.body as EMTextMessageBody).message }
        assertEquals(listOf("医生您好", "最近血糖偏高"), sent)
        val shown = AppStart.visibleTexts(chat.window.decorView)
        // Each sent text must end some visible text, right after a newline.
        assertTrue(shown.toString(), sent.all { text -> shown.any { it.endsWith("\n$text") } })
        // After back and a pass of the loop, the screen must be finishing.
        chat.onBackPressed()
        AppStart.run(1500)
        assertTrue(chat.isFinishing)
    }

    /** [owner] shares its link; the account logged in now opens it, asking to follow the owner. */
    private fun followThroughShareLink(ownerToken: String) {
        // The link is fetched with the owner's token but opened with the current account's token
        // in the Authorization header, which makes the current account the one asking to follow.
        val link = api.getShareInfo(ownerToken).blockingFirst().data!!.redirectUrl
        val c = URL(link).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", token)
        // Reading the body to the end makes the request complete before the method returns.
        c.inputStream.use { it.readBytes() }
    }

    @Test
    fun d4_relativesAcceptAndDelete() {
        // Two accounts: the owner, whose token is kept, and a relative who opens the owner's link
        // while logged in; the owner then logs back in to see the request.
        val ownerPhone = newPhone()
        AppStart.logIn(ownerPhone)
        val ownerToken = token
        AppStart.logIn(newPhone())
        val relativeId = patientId
        followThroughShareLink(ownerToken)
        AppStart.logIn(ownerPhone)
        // Installed after the owner's login and before the screen opens, so the screen's invite is
        // recorded and requests holds exactly one entry.
        StandInWeChat.install(AppStart.server)
        val relatives = open(RelativeListActivity::class.java)
        // the invitation goes to WeChat as a mini-program card naming the patient
        tap(relatives.findViewById(R.id.btn_add))
        // Rebuilding a Req from the recorded entry gives back the mini-program object, whose path
        // must start with the authorize page and carry the owner's id as sourcePatientId.
        val invite = SendMessageToWX.Req(StandInWeChat.requests.single()).message.mediaObject as WXMiniProgramObject
        assertTrue(invite.path, invite.path.startsWith("/pages/authorize/authorize.html?sourcePatientId=$patientId&"))
        val list = relatives.findViewById<AdapterView<*>>(R.id.refereshListView)
        assertEquals(1, count(list))
        tap(row(list, 0).findViewById(R.id.btn_agree))
        confirm()
        // After the request is accepted, the owner's friends list holds exactly the relative,
        // whose id the server returns as a string.
        assertEquals(relativeId.toString(), api.getFriendsListData(token, patientId.toString()).blockingFirst().data!!.single().patientId)
        tap(row(list, 0).findViewById(R.id.btn_del))
        confirm()
        assertEquals(0, count(list))
        assertTrue(api.getFriendsListData(token, patientId.toString()).blockingFirst().data!!.isEmpty())
    }

    @Test
    fun d5_shareWithFriends() {
        val ownerPhone = newPhone()
        AppStart.logIn(ownerPhone)
        val ownerToken = token
        AppStart.logIn(newPhone())
        followThroughShareLink(ownerToken)
        AppStart.logIn(ownerPhone)
        // Updates the owner's single relation record on the server with the value 1, which sets up
        // the one row the friends screen is expected to list; single() and the !! fail if there is
        // no such record or more than one.
        api.updatePatientRelativesRelated(token, com.obrorex.android.bloodsugar.bean.UpdateRelativesDto(patientId,
            api.getPatientRelativesRelated(token, com.obrorex.android.bloodsugar.bean.RelativesDto(patientId, 1, 10)).blockingFirst()
                .data!!.records!!.single().relativesPatientId!!, 1)).blockingFirst()
        StandInWeChat.install(AppStart.server)
        val friends = open(MyFriendsActivity::class.java)
        // A second pass, after open's own, before the list and shareData are read.
        AppStart.run(1500)
        val list = friends.findViewById<AdapterView<*>>(R.id.listView)
        assertEquals(1, count(list))
        assertTrue(friends.shareData.redirectUrl.startsWith(AppStart.server.baseUrl() + "share/accept"))
        val link = friends.shareData.redirectUrl
        tap(friends.findViewById(R.id.layout_share))
        val share = SendMessageToWX.Req(StandInWeChat.requests.single()).message.mediaObject as WXMiniProgramObject
        // The shared path is the redirect URL with every ? replaced by .html?; for a URL with one
        // query mark, …/share/accept?x=1 becomes …/share/accept.html?x=1.
        assertEquals(link.replace("?", ".html?"), share.path)
        // This unbind clicks without tap's sleep and confirms with tv_sure, a different button
        // from confirm's btn_yes.
        row(list, 0).findViewById<View>(R.id.tv_option).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        AppStart.run(1500)
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast())
        assertEquals(0, count(list))
        assertTrue(api.getFriendsListData(token, patientId.toString()).blockingFirst().data!!.isEmpty())
    }

    @Test
    fun d6_legacyGuardianRequest() {
        val guardianPhone = newPhone()
        AppStart.logIn(guardianPhone)
        AppStart.logIn(newPhone())
        val wardId = patientId
        // Opened as the ward, with a tag extra of 0, and the guardian's number goes in the field.
        val add = open(AddGuardianActivity::class.java, Intent().putExtra("tag", 0))
        add.findViewById<EditText>(R.id.ce_guardianNum).setText(guardianPhone)
        tap(add.findViewById(R.id.bt_guardianNum_add))
        AppStart.run(1500)
        // The guardian's side is opened through the legacy tab helper with the guardian's number,
        // and each screen the manager then starts is built from the intent it recorded.
        val manager = open(PatientManagerActivity::class.java, AppStart.fromLegacyMyTab(guardianPhone, R.id.tv_my_patientManager))
        tap(manager.findViewById(R.id.manager_rl_request))
        val requests = open(PatientRequestsActivity::class.java, shadowOf(manager).nextStartedActivity)
        val list = requests.findViewById<AdapterView<*>>(R.id.lv_request)
        assertEquals(1, count(list))
        tap(row(list, 0).findViewById(R.id.bt_plpr_accept))
        AppStart.run(1500)
        tap(manager.findViewById(R.id.manager_rl_guardian))
        val guardians = open(MyGuardianActivity::class.java, shadowOf(manager).nextStartedActivity)
        // The guardian list must hold exactly the ward whose request was accepted.
        assertEquals(wardId, guardians.list!!.single().patientId)
    }

    @Test
    fun d7_legacyBindHospitalDepartment() {
        val hospitals = open(BindingHospitalDepartmentActivity::class.java, AppStart.fromLegacyMyTab(newPhone(), R.id.tv_my_bindingHospital))
        val list = hospitals.findViewById<AdapterView<*>>(R.id.lv_bindHospital)
        // Clicks item 1 with id 1, and the department screen is built from the intent this click
        // recorded.
        list.performItemClick(row(list, 1), 1, 1)
        val department = open(DepartmentActivity::class.java, shadowOf(hospitals).nextStartedActivity)
        val departments = department.findViewById<AdapterView<*>>(R.id.lv_department)
        // Row 1 is selected by clicking its ar_department view before binding, and the server must
        // then report hospitalId 2 and departmentId 4.
        val chosen = row(departments, 1)
        assertEquals("妊娠糖尿病门诊", chosen.findViewById<TextView>(R.id.tv_item_departmentName).text)
        chosen.findViewById<View>(R.id.ar_department).performClick()
        tap(department.findViewById(R.id.bt_department_bind))
        AppStart.run(1500)
        assertEquals("绑定成功！", ShadowToast.getTextOfLatestToast())
        val p = api.loadPatientByPatientId(token, patientId).blockingFirst()
        assertEquals(2, p.hospitalId)
        assertEquals(4, p.departmentId)
    }

    @Test
    fun d1_pullDownReloadsMyDoctorsTab() {
        AppStart.logIn(newPhone())
        val main = open(MainActivity::class.java)
        tap(main.findViewById(R.id.rl_hp_four))
        // binddoctorfragment must be set once tab four is tapped, and requireView fails if its
        // view does not exist yet.
        val tab = main.binddoctorfragment!!.requireView()
        val list = tab.findViewById<AdapterView<*>>(R.id.refereshListView)
        assertEquals(View.INVISIBLE, list.visibility) // no doctors yet
        // The doctors are related after the tab has loaded, so the list can show them only if the
        // pull-down reloads it.
        for (doctor in listOf(501, 502)) api.addDoctorpatientrelationship(token, AddDoctorDto(patientId, doctor, 1)).blockingFirst()
        // the user pulls the tab down
        val r = Rect().also { tab.findViewById<View>(R.id.refresh).getGlobalVisibleRect(it) }
        val t = SystemClock.uptimeMillis()
        for ((action, dy) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_UP to 300f))
            // Events go through the window's decor view, so normal dispatch reaches the refresh
            // layout, and all of them share the time t.
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, r.exactCenterX(), r.top + 20f + dy, 0))
        AppStart.run(1500)
        assertEquals(2, count(list))
        assertEquals(View.VISIBLE, list.visibility)
    }

    @Test
    fun d6_guardianPageNamesTheWardsGender() {
        val guardianPhone = newPhone()
        AppStart.logIn(guardianPhone)
        AppStart.logIn(newPhone()) // the ward: 45, gender 1 (女)
        // The guardian request is created directly on the server, with a last argument of 0, and
        // is not entered through the add screen.
        api.addGuardian(token, com.obrorex.android.bloodsugar.bean.GuarDianEntity(guardianPhone, patientId, 0)).blockingFirst()
        val manager = open(PatientManagerActivity::class.java, AppStart.fromLegacyMyTab(guardianPhone, R.id.tv_my_patientManager))
        tap(manager.findViewById(R.id.manager_rl_request))
        val requests = open(PatientRequestsActivity::class.java, shadowOf(manager).nextStartedActivity)
        tap(row(requests.findViewById(R.id.lv_request), 0).findViewById(R.id.bt_plpr_accept))
        AppStart.run(1500)
        tap(manager.findViewById(R.id.manager_rl_guardian))
        val guardians = open(MyGuardianActivity::class.java, shadowOf(manager).nextStartedActivity)
        val list = guardians.findViewById<AdapterView<*>>(R.id.lv_myGuardian)
        list.performItemClick(row(list, 0), 0, 0)
        val page = open(com.obrorex.android.bloodsugar.activity.tmp.GuardianActivity::class.java, shadowOf(guardians).nextStartedActivity)
        // The page must show the ward's gender and age joined by two spaces.
        assertEquals("女  45岁", page.findViewById<TextView>(R.id.tv_guardian_info).text.toString())
    }
}
