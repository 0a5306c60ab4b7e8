package com.obrorex.android.bloodsugar.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import androidx.viewpager.widget.ViewPager
import com.obrorex.aitang.wxapi.StandInWeChat
import com.obrorex.android.bloodsugar.AppStart
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.home.AdDetailActivity
import com.obrorex.android.bloodsugar.activity.tmp.HomePager2Activity
import com.obrorex.android.bloodsugar.activity.tmp.RegistFiveActivity
import com.obrorex.android.bloodsugar.activity.tmp.RegistFourActivity
import com.obrorex.android.bloodsugar.activity.tmp.RegistOneActivity
import com.obrorex.android.bloodsugar.activity.tmp.RegistThreeActivity
import com.obrorex.android.bloodsugar.activity.tmp.RegistTwoActivity
import com.obrorex.android.bloodsugar.activity.tmp.RetrievePasswordActivity
import com.obrorex.android.bloodsugar.bean.LoginDto
import com.obrorex.android.bloodsugar.bean.SendMsgDto
import com.obrorex.android.bloodsugar.db.UserDaoUtils
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.view.VerificationCodeInput
import com.obrorex.android.bloodsugar.view.X5WebView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Start and account jobs, through the app's screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.server }
    }

    private val api get() = RetrofitUtils.retrofitService

    /**
     * Without an intent, an explicit one for cls is built. setup takes the screen through create,
     * start and resume so its views and clicks work.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** The next screen of the app [from] started. */
    private fun next(from: Activity): Intent {
        while (true) {
            // Each nextStartedActivity call removes one intent from the queue, so intents for
            // classes outside com.obrorex. are skipped. An empty queue fails the test with the
            // starter's name.
            val i = shadowOf(from).nextStartedActivity ?: throw AssertionError("no screen started by ${from.javaClass.simpleName}")
            if (i.component?.className?.startsWith("com.obrorex.") == true) return i
        }
    }

    private fun openNext(from: Activity): Activity {
        val intent = next(from)
        // The intent itself is passed, so the new screen gets its extras.
        return open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** A tap, then the main looper runs (ButterKnife's click handlers ignore a second tap until it has). */
    private fun click(a: Activity, id: Int) = tap(a.findViewById(id))
    private fun tap(v: View) {
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
    /**
     * Sets the text directly, with no key events; text watchers on the field still run.
     */
    private fun type(a: Activity, id: Int, text: String) { a.findViewById<EditText>(id).setText(text) }

    /** The login screen: asks for a code, types the code the server sent, agrees and logs in. */
    private fun logInThroughUi(phone: String): Intent {
        val login = open(LoginActivity::class.java)
        type(login, R.id.ce_login_phoneNum, phone)
        click(login, R.id.tv_login_verification_code)
        // Lets the code request reach the server so lastSmsCode below has the code; the !! fails
        // the test if no code was sent.
        AppStart.run(500)
        type(login, R.id.ce_login_psw, AppStart.server.lastSmsCode(phone)!!)
        // Clicked only when unchecked, since a click on a checked box would clear it.
        if (!login.findViewById<CheckBox>(R.id.cb_agreement).isChecked) click(login, R.id.cb_agreement)
        click(login, R.id.bt_login)
        AppStart.run(500)
        // Returns the started intent without opening its screen, so callers can check where the
        // login led.
        return next(login)
    }

    /** Types the code the server sent to [phone] into the code screen's cells. */
    private fun enterCode(input: Activity, phone: String) {
        val cells = input.findViewById<VerificationCodeInput>(R.id.verificationCodeInput)
        // Character i of the code goes into cell i, so a code of n characters fills the first n
        // cells. The run then lets the screen act on the full code.
        AppStart.server.lastSmsCode(phone)!!.forEachIndexed { i, c -> (cells.getChildAt(i) as EditText).setText(c.toString()) }
        AppStart.run(500)
    }

    /** Sets a password on SettingPswActivity and taps its button. */
    private fun setPassword(setPsw: Activity) {
        // Both fields get the same text so the confirmation matches; a9 checks this value in the
        // saved preferences.
        type(setPsw, R.id.ce_settingPsw_psw, "abc12345")
        type(setPsw, R.id.ce_settingPsw_confirmPsw, "abc12345")
        click(setPsw, R.id.bt_settingPsw_regist)
        AppStart.run(500)
    }

    /** The login screen's WeChat control (as WeChat's user [openid] when given): WeChat asks its user, who agrees, and hands the app an auth code. */
    private fun wxLogin(openid: String? = null): Intent {
        StandInWeChat.install(AppStart.server)
        // A given openid lets a later login act as the same WeChat user.
        openid?.let { StandInWeChat.openid = it }
        val login = open(LoginActivity::class.java)
        if (!login.findViewById<CheckBox>(R.id.cb_agreement).isChecked) click(login, R.id.cb_agreement)
        click(login, R.id.layout_login_wx)
        AppStart.run(500)
        // Rebuilds the request the app sent to WeChat. single fails on no request or on several,
        // and the scope must ask for the user's info.
        assertEquals("snsapi_userinfo", SendAuth.Req(StandInWeChat.requests.single()).scope)
        return next(login)
    }

    @Test
    fun a1_splashShowsServerAdAndCountsClick() {
        val splash = open(SplashActivity::class.java)
        AppStart.run(500)
        // the ad's own picture, served by the server, is what the splash loads
        val picture = splash.findViewById<View>(R.id.iv_ad).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
        assertTrue(picture, picture.contains("model=${AppStart.server.baseUrl()}files/"))
        click(splash, R.id.iv_ad)
        AppStart.run(500)
        val detail = next(splash)
        assertEquals(AdDetailActivity::class.java.name, detail.component!!.className)
        // The server must have counted the tap exactly once.
        assertEquals(1, AppStart.server.adClicks(1))
        val page = open(AdDetailActivity::class.java, detail)
        assertTrue(AppStart.visibleTexts(page.window.decorView).contains("开屏广告"))
        // The X5WebView's inner view is a plain WebView here, so its shadow can report the last
        // URL loaded. That URL must be the intent's ad_url on the server.
        val web = page.findViewById<X5WebView>(R.id.webview).view as WebView
        assertEquals(detail.getStringExtra("ad_url"), shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(AppStart.server.baseUrl()))
    }

    @Test
    fun a2_privacyPageOpensFromLogin() {
        val login = open(LoginActivity::class.java)
        click(login, R.id.tv_agreement2)
        val page = openNext(login)
        assertTrue(AppStart.visibleTexts(page.window.decorView).contains("隐私协议"))
        // The agreement link opens a page whose web view loads the path ending in aitUserPrivacy.
        assertTrue(shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl.endsWith("aitUserPrivacy"))
    }

    @Test
    fun a3_guideSwipedPastLastPageTakesLoggedInUserOn() {
        SharePreferUtil.putBoolean("is_login", true)
        for (wearing in listOf(false, true)) { // wearing, with polarization still needed
            SharePreferUtil.putBoolean("isWear", wearing)
            val guide = open(GuideActivity::class.java)
            val pager = guide.findViewById<ViewPager>(R.id.guidePages)
            // Pages are switched without animation up to the last one.
            for (page in 0 until pager.adapter!!.count) pager.setCurrentItem(page, false)
            pager.beginFakeDrag()
            // A negative drag pulls toward a page past the last one; that overscroll is what must
            // start the next screen.
            pager.fakeDragBy(-40f)
            pager.endFakeDrag()
            val home = next(guide)
            assertEquals(HomePager2Activity::class.java.name, home.component!!.className)
            // The default is the opposite of the expected value, so a missing wearYorN extra fails
            // in both rounds.
            assertEquals(wearing, home.getBooleanExtra("wearYorN", !wearing))
        }
    }

    @Test
    fun a4_returningUserLogsInWithSmsCode() {
        // AppStart.logIn creates the account with the profile name Test. clearAll then drops that
        // session, so the UI login starts with none.
        val patientId = AppStart.logIn("13900000004")
        SharePreferUtil.clearAll()
        val main = logInThroughUi("13900000004")
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The UI login must land on the same patient and store a token the server accepts.
        assertEquals(patientId, SharePreferUtil.getInt("patientId", 0))
        assertTrue(SharePreferUtil.getBoolean("is_login", false))
        assertEquals("Test", api.getPatientByPatientId(SharePreferUtil.getString("accessToken", "")!!, patientId).blockingFirst().data.userInfoVo.fullName)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun a4_sendCodeShowsOnPhoneScreen() {
        val login = open(LoginActivity::class.java)
        type(login, R.id.ce_login_phoneNum, "13900000012")
        // This is a real touch through the window, not performClick. It fails if the control is
        // hidden or off the 360x640dp screen set above.
        AppStart.touch(login.findViewById(R.id.tv_login_verification_code))
        AppStart.run(500)
        assertTrue(AppStart.server.lastSmsCode("13900000012") != null)
    }

    @Test
    fun a5_wechatLoginOfNewUserAsksForPhone() {
        val next = wxLogin()
        assertEquals(SendMessageActivity::class.java.name, next.component!!.className)
        assertEquals(StandInWeChat.openid, SharePreferUtil.getString("openid", ""))
        val token = SharePreferUtil.getString("accessToken", "")!!
        // The WeChat login already leaves a session: the saved token and patientId get code 0, not
        // the 10002 the a10 tests expect after logout.
        assertEquals(0, api.getPatientByPatientId(token, SharePreferUtil.getInt("patientId", 0)).blockingFirst().code)
    }

    @Test
    fun a5_boundWechatUserCompletesEmptyProfile() {
        // the WeChat account bound its phone on another phone: this one has no local user row
        val bind = open(SendMessageActivity::class.java, wxLogin())
        // Kept so that the second WeChat login below is the same WeChat user.
        val user = StandInWeChat.openid
        type(bind, R.id.ce_regist_phoneNum, "13900000015")
        click(bind, R.id.bt_regist_code)
        AppStart.run(500)
        enterCode(openNext(bind), "13900000015")
        // The row is found by the session's patientId and deleted before the second WeChat login.
        UserDaoUtils(RuntimeEnvironment.getApplication()).let { it.deleteUser(it.queryUserByPatientId(SharePreferUtil.getInt("patientId", 0))) }
        val supplement = wxLogin(user)
        assertEquals(SupplementUserinfoActivity::class.java.name, supplement.component!!.className)
        val form = open(SupplementUserinfoActivity::class.java, supplement)
        type(form, R.id.et_fullName, "赵敏")
        click(form, R.id.layout_age)
        // Confirms the age picker's preselected value.
        tap(form.pop!!.contentView.findViewById(R.id.ar_sure))
        click(form, R.id.bt_submit)
        AppStart.run(500)
        // A completed profile leads on to MainActivity.
        assertEquals(MainActivity::class.java.name, next(form).component!!.className)
        assertEquals("赵敏", api.getPatientByPatientId(SharePreferUtil.getString("accessToken", "")!!, SharePreferUtil.getInt("patientId", 0))
            .blockingFirst().data.userInfoVo.fullName)
    }

    @Test
    fun a6_bindPhoneAfterWechatLogin() {
        val bind = open(SendMessageActivity::class.java, wxLogin())
        // Read now; after binding, a login by phone must reach this same patient and openid.
        val wxPatient = SharePreferUtil.getInt("patientId", 0)
        type(bind, R.id.ce_regist_phoneNum, "13900000006")
        click(bind, R.id.bt_regist_code)
        AppStart.run(500)
        val input = openNext(bind)
        enterCode(input, "13900000006")
        // The code screen leads to the profile form and stores the bound number.
        assertEquals(SupplementUserinfoActivity::class.java.name, next(input).component!!.className)
        assertEquals("13900000006", SharePreferUtil.getString("mobileNumber", ""))
        // the phone now logs in to the WeChat account
        api.sendmessage(SendMsgDto(AppUtils.encrypt("13900000006"), 1)).blockingFirst()
        val user = api.login(LoginDto("13900000006", AppStart.server.lastSmsCode("13900000006")!!)).blockingFirst().data
        assertEquals(wxPatient, user.patientId)
        assertEquals(StandInWeChat.openid, user.openid)
    }

    @Test
    fun a7_editHealthProfileSavesToServer() {
        // The API login gives the account age 45, and the UI login stores the session the form
        // uses.
        val patientId = AppStart.logIn("13900000007")
        logInThroughUi("13900000007")
        val form = open(SupplementUserinfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SupplementUserinfoActivity::class.java).putExtra("type", "change"))
        // The run lets the form load the profile, so the age field shows 45 from the server.
        AppStart.run(500)
        assertEquals("45", form.findViewById<android.widget.TextView>(R.id.tv_age).text.toString())
        type(form, R.id.et_fullName, "李华")
        // Radio buttons are set directly instead of clicked.
        form.findViewById<RadioButton>(R.id.rb_family_history_yes).isChecked = true
        form.findViewById<RadioButton>(R.id.rb_history_3).isChecked = true
        click(form, R.id.bt_submit)
        AppStart.run(500)
        // Saving closes the form.
        assertTrue(form.isFinishing)
        val saved = api.getPatientByPatientId(SharePreferUtil.getString("accessToken", "")!!, patientId).blockingFirst().data
        assertEquals("李华", saved.userInfoVo.fullName)
        assertEquals(45, saved.age)
        assertTrue(saved.isHaveAFamilyHistory)
        // rb_history_3 comes back as issueType 2, and the age is kept although the form did not
        // change it.
        assertEquals(2, saved.issueType)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun a8_legacyRegisterFromLoginToServer() {
        val login = open(LoginActivity::class.java)
        click(login, R.id.tv_login_regist)
        // Each cast fails the test if a step opens a different screen.
        val one = openNext(login) as RegistOneActivity
        type(one, R.id.et_name, "王芳")
        click(one, R.id.cb_woman)
        type(one, R.id.et_birth, "1990-05-12")
        click(one, R.id.bt_registOne_next)
        val two = openNext(one) as RegistTwoActivity
        // the first touch on a picker field opens its picker
        AppStart.touch(two.findViewById(R.id.et_height))
        // The picker's sure button takes its preselected value; for height, that value arrives in
        // the next step as 140.
        two.pop!!.contentView.findViewById<View>(R.id.ar_sure).let(::tap)
        AppStart.touch(two.findViewById(R.id.et_weight))
        two.pop!!.contentView.findViewById<View>(R.id.ar_sure).let(::tap)
        click(two, R.id.bt_registTwo_next)
        val three = openNext(two) as RegistThreeActivity
        assertEquals(140, three.intent.getIntExtra("height", 0))
        val list = three.findViewById<ListView>(R.id.lv_registThree)
        // Selects the row at position 2; getView supplies the row view the click needs.
        list.performItemClick(list.adapter.getView(2, null, list), 2, 2)
        click(three, R.id.bt_registThree_next)
        val four = openNext(three) as RegistFourActivity
        AppStart.touch(four.findViewById(R.id.et_diseaseType))
        four.pop!!.contentView.findViewById<View>(R.id.ar_sure).let(::tap)
        AppStart.touch(four.findViewById(R.id.et_takeTreatment))
        four.pop!!.contentView.findViewById<View>(R.id.ar_sure).let(::tap)
        four.findViewById<RadioButton>(R.id.rb_pregnant_yes).isChecked = true
        type(four, R.id.et_pregnantTime, "2024-01-01")
        four.findViewById<RadioButton>(R.id.rb_familyHistory_no).isChecked = true
        click(four, R.id.bt_registFour_next)
        val five = openNext(four) as RegistFiveActivity
        type(five, R.id.et_hbA1C, "6.1")
        five.findViewById<RadioButton>(R.id.rb_isGiganticDelivery_no).isChecked = true
        click(five, R.id.bt_registFive_next)
        val phoneStep = openNext(five)
        type(phoneStep, R.id.ce_regist_phoneNum, "13900000008")
        click(phoneStep, R.id.bt_regist_code)
        AppStart.run(500)
        val input = openNext(phoneStep)
        enterCode(input, "13900000008")
        val setPsw = openNext(input)
        setPassword(setPsw)
        // The toast confirms registration, and the set-password screen leads back to login.
        assertEquals("注册成功!", ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, next(setPsw).component!!.className)
        // the server has the account with the profile of the steps
        api.sendmessage(SendMsgDto(AppUtils.encrypt("13900000008"), 1)).blockingFirst()
        val user = api.login(LoginDto("13900000008", AppStart.server.lastSmsCode("13900000008")!!)).blockingFirst().data
        val saved = api.getPatientByPatientId(user.accessToken, user.patientId).blockingFirst().data
        assertEquals("王芳", saved.userInfoVo.fullName)
        // The name and pregnancy choice from the early steps reached the server.
        assertTrue(saved.isPregnant)
    }

    @Test
    fun a9_changePasswordFromLegacyMyTab() {
        // The row on the legacy shell's 我 tab starts the password screen, which is opened with its
        // own intent.
        val retrieve = open(RetrievePasswordActivity::class.java, AppStart.fromLegacyMyTab("13900000009", R.id.tv_my_changePsw))
        assertTrue(AppStart.visibleTexts(retrieve.window.decorView).contains("修改密码"))
        type(retrieve, R.id.ce_retrievePsw_phoneNum, "13900000009")
        click(retrieve, R.id.bt_retrievePsw_code)
        AppStart.run(500)
        val input = openNext(retrieve)
        enterCode(input, "13900000009")
        val setPsw = openNext(input)
        setPassword(setPsw)
        // After the new password is set, the screen goes back to the shell and the password is
        // kept in preferences.
        assertEquals(HomePager2Activity::class.java.name, next(setPsw).component!!.className)
        assertEquals("abc12345", SharePreferUtil.getString("password", ""))
        assertNull(AppStart.server.lastSmsCode("13900000009")) // the server took the code
    }

    private fun settingsOfLoggedInUser(phone: String): Pair<SettingActivity, String> {
        // The API login creates the account and the UI login stores its session. The token is read
        // before any logout clears it.
        AppStart.logIn(phone)
        logInThroughUi(phone)
        val token = SharePreferUtil.getString("accessToken", "")!!
        val settings = open(SettingActivity::class.java)
        AppStart.run(500)
        return settings to token
    }

    @Test
    fun a10_logOutClearsSessionAndGoesToLogin() {
        val (settings, token) = settingsOfLoggedInUser("13900000010")
        // Read before logout, which clears the session.
        val patientId = SharePreferUtil.getInt("patientId", 0)
        click(settings, R.id.bt_setting_loginout)
        // The confirm button of the app's own dialog.
        tap(settings.customDialog!!.findViewById(R.id.ok))
        AppStart.run(500)
        assertEquals(LoginActivity::class.java.name, next(settings).component!!.className)
        assertFalse(SharePreferUtil.getBoolean("is_login", false))
        // The old token must now be refused, with code 10002.
        assertEquals(10002, api.getPatientByPatientId(token, patientId).blockingFirst().code)
    }

    @Test
    fun a10_deleteAccountClearsSessionAndGoesToLogin() {
        val (settings, token) = settingsOfLoggedInUser("13900000011")
        val patientId = SharePreferUtil.getInt("patientId", 0)
        click(settings, R.id.unregister)
        // Deletion asks through an AlertDialog, and its positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.run(500)
        assertEquals(LoginActivity::class.java.name, next(settings).component!!.className)
        assertFalse(SharePreferUtil.getBoolean("is_login", false))
        assertEquals(10002, api.getPatientByPatientId(token, patientId).blockingFirst().code)
        // the phone now starts a new account
        api.sendmessage(SendMsgDto(AppUtils.encrypt("13900000011"), 1)).blockingFirst()
        val again = api.login(LoginDto("13900000011", AppStart.server.lastSmsCode("13900000011")!!)).blockingFirst().data
        // Logging in again with the same phone makes a new patient.
        assertTrue(again.patientId != patientId)
    }
}
