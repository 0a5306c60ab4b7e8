/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface. Retrofit generates
 * the implementation at runtime and turns each method's annotations into a request path, verb,
 * headers and body. Calls that take a token copy it unchanged into the Authorization header, so
 * authentication state lives with the caller and the interface itself holds none. Request bodies
 * come in two forms: @FormUrlEncoded methods send individual @Field values, while @Body methods
 * hand a DTO, list or map to the configured converter for JSON. Every method except
 * getMessageCount returns an RxJava 2 Observable that issues its request only when subscribed;
 * getMessageCount is a suspend function that returns the parsed body directly. Relative paths
 * resolve against the base URL the Retrofit instance is built with.
 */
package com.obrorex.android.bloodsugar.mvp.api

import com.obrorex.android.bloodsugar.bean.AdDto
import com.obrorex.android.bloodsugar.bean.AdListEntity
import com.obrorex.android.bloodsugar.bean.AddDoctorDto
import com.obrorex.android.bloodsugar.bean.AddEventDto
import com.obrorex.android.bloodsugar.bean.AddEventEntity
import com.obrorex.android.bloodsugar.bean.AddPatientOfflineDateDataEntity
import com.obrorex.android.bloodsugar.bean.AddPatientRecordDataDto
import com.obrorex.android.bloodsugar.bean.BindDoctorEntity
import com.obrorex.android.bloodsugar.bean.BindPhoneDto
import com.obrorex.android.bloodsugar.bean.BloodCbRemindWarnDto
import com.obrorex.android.bloodsugar.bean.BloodSugarWarnDto
import com.obrorex.android.bloodsugar.bean.ChangePasswordEntity
import com.obrorex.android.bloodsugar.bean.CheckUpgradeEntity
import com.obrorex.android.bloodsugar.bean.CommNoDataEntity
import com.obrorex.android.bloodsugar.bean.CoursewareEntity
import com.obrorex.android.bloodsugar.bean.DelDoctorRelationDto
import com.obrorex.android.bloodsugar.bean.DelRelativesDto
import com.obrorex.android.bloodsugar.bean.DepartmentEntity
import com.obrorex.android.bloodsugar.bean.DietRemindWarnDto
import com.obrorex.android.bloodsugar.bean.DoChatDto
import com.obrorex.android.bloodsugar.bean.DoctorListDto
import com.obrorex.android.bloodsugar.bean.DoctorListEntity
import com.obrorex.android.bloodsugar.bean.DocumentEntity
import com.obrorex.android.bloodsugar.bean.EmergencyContactDto
import com.obrorex.android.bloodsugar.bean.EmptyDataEntity
import com.obrorex.android.bloodsugar.bean.EndWearingDto
import com.obrorex.android.bloodsugar.bean.EventRecordDetailDto
import com.obrorex.android.bloodsugar.bean.EventRecordDetailEntity
import com.obrorex.android.bloodsugar.bean.GuarDianEntity
import com.obrorex.android.bloodsugar.bean.GuardianLoadPatientEntity
import com.obrorex.android.bloodsugar.bean.Hospitals
import com.obrorex.android.bloodsugar.bean.LastPatientSgEntity
import com.obrorex.android.bloodsugar.bean.LifetimeRemindWarnDto
import com.obrorex.android.bloodsugar.bean.LoadConstitutionEntity
import com.obrorex.android.bloodsugar.bean.LoadPatientEntity
import com.obrorex.android.bloodsugar.bean.LoginDto
import com.obrorex.android.bloodsugar.bean.LoginEntity
import com.obrorex.android.bloodsugar.bean.LoginWxEntity
import com.obrorex.android.bloodsugar.bean.LogoutDto
import com.obrorex.android.bloodsugar.bean.MessageCountEntity
import com.obrorex.android.bloodsugar.bean.MessageCountResponse
import com.obrorex.android.bloodsugar.bean.PatientDto
import com.obrorex.android.bloodsugar.bean.PatientEntity
import com.obrorex.android.bloodsugar.bean.PatientEventDto
import com.obrorex.android.bloodsugar.bean.PatientEventEntity
import com.obrorex.android.bloodsugar.bean.PatientLoadPatientRequestsEntity
import com.obrorex.android.bloodsugar.bean.PatientOfflineDataEntity
import com.obrorex.android.bloodsugar.bean.PatientOnlineDataDisplayDto
import com.obrorex.android.bloodsugar.bean.PatientSgDto
import com.obrorex.android.bloodsugar.bean.PatientSgEntity
import com.obrorex.android.bloodsugar.bean.RecordDataCountDto
import com.obrorex.android.bloodsugar.bean.RecordDataCountEntity
import com.obrorex.android.bloodsugar.bean.RecordDataDetailDto
import com.obrorex.android.bloodsugar.bean.RecordDataDetailEntity
import com.obrorex.android.bloodsugar.bean.RelativesDto
import com.obrorex.android.bloodsugar.bean.RelativesEntity
import com.obrorex.android.bloodsugar.bean.Response
import com.obrorex.android.bloodsugar.bean.ResponseList
import com.obrorex.android.bloodsugar.bean.SendMessageEntity
import com.obrorex.android.bloodsugar.bean.SendMsgDto
import com.obrorex.android.bloodsugar.bean.SendMsgEntity
import com.obrorex.android.bloodsugar.bean.ShareFriendsData
import com.obrorex.android.bloodsugar.bean.StartWearingDto
import com.obrorex.android.bloodsugar.bean.SupplementUserInfoEntity
import com.obrorex.android.bloodsugar.bean.UpdateRelativesDto
import com.obrorex.android.bloodsugar.bean.UpdateUserRegistIdDto
import com.obrorex.android.bloodsugar.bean.UpdateUserWithAvatarEntity
import com.obrorex.android.bloodsugar.bean.UpdateVersionEntity
import com.obrorex.android.bloodsugar.bean.UploadDeviceLogDto
import com.obrorex.android.bloodsugar.bean.UploadEntity
import com.obrorex.android.bloodsugar.bean.UserIdDto
import com.obrorex.android.bloodsugar.bean.UserInfoDto
import com.obrorex.android.bloodsugar.bean.UserPopupMessageDto
import com.obrorex.android.bloodsugar.bean.UserPopupMessageEntity
import com.obrorex.android.bloodsugar.bean.WXLoginRespEntity
import com.obrorex.android.bloodsugar.bean.WaringRecords
import com.obrorex.android.bloodsugar.bean.WearMonitorEntity
import com.obrorex.android.bloodsugar.bean.WearingHourMonitorListDto
import com.obrorex.android.bloodsugar.bean.WearingHourMonitorListEntity
import com.obrorex.android.bloodsugar.bean.WearingMonitorDto
import com.obrorex.android.bloodsugar.bean.WearingTimesEntity
import com.obrorex.android.bloodsugar.bean.WearingTimesEntityNew
import com.obrorex.android.bloodsugar.bean.WxLoginDto
import com.obrorex.android.bloodsugar.db.bean.DLEvent
import com.obrorex.android.bloodsugar.db.bean.QOEvent
import com.obrorex.android.bloodsugar.db.bean.YSRLEvent
import com.obrorex.android.bloodsugar.friends.MyFriendsData

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Each method stands alone: no call here depends on another having run first, apart from the token
 * that token-taking calls need from elsewhere. With the RxJava 2 call adapter, every subscription
 * to a returned Observable performs a fresh HTTP call, so subscribing twice sends the request
 * twice. Because none of these Observables wraps Retrofit's own Response type, a non-2xx status is
 * delivered to onError as an exception rather than as a parsed bean.
 */
interface RetrofitService {
    /*
    * 注册
    * */

    @FormUrlEncoded
    @POST("RegistPatient")
    fun regist(
        @Field("userName") userName: String,
        @Field("password") password: String,
        @Field("textVerifyCode") textVerifyCode: String,
        @Field("registerType") registerType: Int = 5,
        @Field("userType") userType: Int = 2,
        @Field("age") age: Int,
        @Field("fullName") fullName: String,
        @Field("gender") gender: Int,
        @Field("isPregnant") isPregnant: Boolean,
        @Field("pregnantTime") pregnantTime: String,
        @Field("isHaveAFamilyHistory") isHaveAFamilyHistory: Boolean,
        @Field("isTakeTreatment") isTakeTreatment: Int,
        @Field("issueType") issueType: Int,
        @Field("height") height: Int,
        @Field("weight") weight: Int,
        @Field("lifeStyle") lifeStyle: Int,
        @Field("isGiganticDelivery") isGiganticDelivery: Boolean?,
        @Field("isPolycysticOvarySyndrome") isPolycysticOvarySyndrome: Boolean?,
        @Field("isGDMMedicalHistory") isGDMMedicalHistory: Boolean?,
        @Field("hbA1C") hbA1C: Float,
        @Field("dateOfBirth") dateOfBirth: String
    ): Observable<LoginEntity>

    /**
     * Reads the first treatment advice for one patient with a GET, sending patientId as a query
     * parameter and the token as the Authorization header. The body is delivered as a String
     * rather than a bean, so the Retrofit instance needs a converter that can produce String for
     * this call to succeed, and any parsing of that text is left to the caller. patientId is a
     * non-null Int, so it is always present in the query string, for example ?patientId=42.
     */
    @GET("PatientOfflineData/LoadPatientFirstTreatmentAdvise")
    fun advise(@Header("Authorization") token:String,@Query("patientId") patientId: Int): Observable<String>

    /**
     * Form-encoded POST that sends userName, newPassword and hashCode as fields along with the
     * Authorization header. All three are non-null Strings, so each field is always written into
     * the body. Retrofit URL-encodes every value, so characters such as & or = inside a password
     * cannot split the body into extra fields. The reply is parsed into ChangePasswordEntity by
     * the configured converter.
     */
    @FormUrlEncoded
    @POST("ChangePassword/ResetUserPassword")
    fun changePassword(
        @Header("Authorization") token:String,@Field("userName") userName: String, @Field("newPassword") newPassword: String,
        @Field("hashCode") hashCode: String
    ): Observable<ChangePasswordEntity>

    /**
     * Loads a patient as seen by a guardian: a GET with patientId in the query string. It returns
     * GuardianLoadPatientEntity, the same type as GuardianLoadPrimaryPatient below, so one bean
     * and one handler can serve both replies; the two calls differ only in the path they hit.
     */
    @GET("PatientRequest/GuardianLoadPatient")
    fun guardianLoadPatient(
        @Header("Authorization") token:String,@Query("patientId") patientId: Int
    ): Observable<GuardianLoadPatientEntity>

    /**
     * Same request shape as guardianLoadPatient (token header plus patientId query), sent to the
     * primary-patient path. Retrofit routes by the annotations alone and ignores the method name,
     * so the upper-case name matters only to Kotlin callers, who must spell it this way.
     */
    @GET("PatientRequest/GuardianLoadPrimaryPatient")
    fun GuardianLoadPrimaryPatient(
        @Header("Authorization") token:String,@Query("patientId") patientId: Int
    ): Observable<GuardianLoadPatientEntity>

    /**
     * 登录
     */
    @POST("auth/bloodsugar/login")
    fun login(@Body entity: LoginDto): Observable<LoginWxEntity>

    /**
     * 登出
     */
    @POST("authorize/api/v1/authorize/gluuLoginOut")
    fun gluuLoginOut(@Body entity: LogoutDto): Observable<CommNoDataEntity>

    /**
     * 微信登录
     */
    @POST("auth/social/login")
    fun loginByWx(@Body entity: WxLoginDto): Observable<LoginWxEntity>

    /**
     * 获取微信access_token
     */
    @GET("access_token")
    fun getWxAccessToken(
        @Query("appid") appid: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") grant_type: String
    ): Observable<WXLoginRespEntity>

    /**
     * Posts a BindPhoneDto as JSON together with the caller's token. The reply is parsed into
     * LoginWxEntity, the type that login and loginByWx also return, so a phone-binding result can
     * go through the same handling as a login result. Unlike those two calls, this one takes a
     * non-null Authorization argument, so the caller must already hold a token string to make it.
     */
    @POST("auth/bloodsugar/bindingPhone")
    fun bindingPhone(@Header("Authorization") token: String, @Body entity: BindPhoneDto): Observable<LoginWxEntity>

    /**
     * First of three reminder-setting updates (lifetime, blood CB, diet) that share one shape: a
     * PUT under bloodsugar/api/v1/patient with a JSON body converted from the DTO, a token header
     * and a CommNoDataEntity reply. Each call sends only its own DTO, so changing the fields of
     * one DTO alters only that request's JSON and leaves the other two untouched.
     */
    @PUT("bloodsugar/api/v1/patient/updatePatientLifetimeRemind")
    fun updatePatientLifetimeRemind(@Header("Authorization") token: String, @Body entity: LifetimeRemindWarnDto): Observable<CommNoDataEntity>

    /**
     * PUT of the blood CB reminder settings. The converter serializes the BloodCbRemindWarnDto
     * into the request body, so the JSON keys follow that bean's fields and any naming annotations
     * declared on it.
     */
    @PUT("bloodsugar/api/v1/patient/updatePatientBloodCbRemind")
    fun updatePatientBloodCbRemind(@Header("Authorization") token: String, @Body entity: BloodCbRemindWarnDto): Observable<CommNoDataEntity>

    /**
     * PUT of the diet reminder settings, in the same form as the two calls above. A failing HTTP
     * status reaches the subscriber as an error. A 2xx reply is parsed into CommNoDataEntity no
     * matter what its content reports, so any failure the server signals inside the body has to be
     * read from that bean by the caller.
     */
    @PUT("bloodsugar/api/v1/patient/updatePatientDietRemind")
    fun updatePatientDietRemind(@Header("Authorization") token: String, @Body entity: DietRemindWarnDto): Observable<CommNoDataEntity>

    /**
     * 修改个人信息
     */
    @PUT("bloodsugar/api/v1/patient/updatePatientInfo")
    fun updatePatientInfo(@Header("Authorization") token: String, @Body entity: UserInfoDto): Observable<SupplementUserInfoEntity>

    /**
     * Writes the patient's blood sugar alarm settings as a JSON PUT. The form-encoded
     * updatePatientDetails further down also carries high and low alarm values, but it takes three
     * separate fields and returns PatientEntity. A caller moving between the two must change both
     * the argument it builds and the way it handles the reply.
     */
    @PUT("bloodsugar/api/v1/patient/updatePatientBloodSugarAlarm")
    fun updatePatientBloodSugarAlarm(@Header("Authorization") token: String, @Body entity: BloodSugarWarnDto): Observable<CommNoDataEntity>

    /**
     * PUT of the emergency contact as JSON. Retrofit copies the token argument into the
     * Authorization header unchanged, so any scheme prefix the server expects has to be part of
     * the string the caller passes in.
     */
    @PUT("bloodsugar/api/v1/patient/updatePatientEmergencyContact")
    fun updatePatientEmergencyContact(@Header("Authorization") token: String, @Body entity: EmergencyContactDto): Observable<CommNoDataEntity>

    /**
     * 上传图片
     */
    @Multipart
    @POST("file/direct-upload/file-scop")
    fun upload(
        @Header("Authorization") token: String,
        @Header("remoteInfo") remoteInfo: String,
        @Part partList: List<MultipartBody.Part?>?
    ): Observable<UploadEntity>

    /**
     * 查询事件记录列表
     */
    @POST("bloodsugar/api/v1/patientbloodofflinedatedata/getPatientOfflineDataList")
    fun getPatientOfflineDataList(
        @Header("Authorization") token: String,
        @Body patientEventDto: PatientEventDto
    ): Observable<PatientEventEntity>

    /**
     * 查询事件记录血糖列表
     */
    @POST("bloodsugar/api/v1/patientbloodofflinedatedata/getPatientBloodCbList")
    fun getPatientBloodCbList(
        @Header("Authorization") token: String,
        @Body patientEventDto: EventRecordDetailDto
    ): Observable<EventRecordDetailEntity>

    /**
     * 查询事件记录大小便列表
     */
    @POST("bloodsugar/api/v1/patientbloodofflinedatedata/getPatientDlList")
    fun getPatientDlList(
        @Header("Authorization") token: String,
        @Body patientEventDto: EventRecordDetailDto
    ): Observable<EventRecordDetailEntity>

    /**
     * 查询事件记录运动饮食列表
     */
    @POST("bloodsugar/api/v1/patientbloodofflinedatedata/getPatientYsrlList")
    fun getPatientYsrlList(
        @Header("Authorization") token: String,
        @Body patientEventDto: EventRecordDetailDto
    ): Observable<EventRecordDetailEntity>

    /**
     * 查询事件记录其它列表
     */
    @POST("bloodsugar/api/v1/patientbloodofflinedatedata/getPatientQoList")
    fun getPatientQoList(
        @Header("Authorization") token: String,
        @Body patientEventDto: EventRecordDetailDto
    ): Observable<EventRecordDetailEntity>


    /**
     *  添加指血/尿酮
     */
    @POST("bloodsugar/api/v1/patientbloodofflinedatedata/add-patientbloodofflinedatedata")
    fun addEvent(
        @Header("Authorization") token: String,
        @Body addEventDto: AddEventDto
    ): Observable<AddEventEntity>

    /**
     * Sends the same AddEventDto that addEvent posts, but as a PUT to the updatePatientBloodCb
     * path. The results differ: addEvent is parsed into an AddEventEntity, while this call yields
     * only a CommNoDataEntity, so nothing beyond that bean comes back after the update.
     */
    @PUT("bloodsugar/api/v1/patientbloodofflinedatedata/updatePatientBloodCb")
    fun updatePatientBloodCb(
        @Header("Authorization") token: String,
        @Body addEventDto: AddEventDto
    ): Observable<CommNoDataEntity>

    /**
     * 上传日志
     */
    @POST("bloodsugar/device/log/add")
    fun uploadDeviceLog(
        @Header("Authorization") token: String,
        @Header("Sysdefine") remoteInfo: String,
        @Body bean: UploadDeviceLogDto
    ): Observable<CommNoDataEntity>

    /**
     *  添加运动/饮食/其它 接口
     */
    @POST("bloodsugar/api/v1/patientrecorddata/add-patientrecorddata")
    fun addPatientRecordData(
        @Header("Authorization") token: String,
        @Body addPatientRecordDataDto: AddPatientRecordDataDto
    ): Observable<CommNoDataEntity>

    /**
     *  查询其它列表 接口
     */
    @POST("bloodsugar/api/v1/patientrecorddata/get-patientrecorddata-list")
    fun getRecordDataDetail(
        @Header("Authorization") token: String,
        @Body recordDataDetailDto: RecordDataDetailDto
    ): Observable<RecordDataDetailEntity>

    /**
     * Posts a RecordDataCountDto as JSON to the grouped-count path of the patient record data
     * service and parses the reply into RecordDataCountEntity. It sits beside getRecordDataDetail,
     * which queries the list path of the same service with a different DTO, so field changes on
     * one DTO do not affect the other request.
     */
    @POST("bloodsugar/api/v1/patientrecorddata/getPatientrecorddataGroupCountList")
    fun getRecordDataCountList(
        @Header("Authorization") token: String,
        @Body recordDataCountDto: RecordDataCountDto
    ): Observable<RecordDataCountEntity>

    /**
     * Paged GET of courseware. pageNumber and pageSize are required, and coursewareType defaults
     * to 0. Kotlin compiles interface default arguments into a helper that fills in the value
     * before calling through, so a Kotlin caller that omits it still sends coursewareType=0. For
     * example, courseware(token, 1, 20) requests ?pageNumber=1&pageSize=20&coursewareType=0. Java
     * code that calls the interface method directly has to pass all three values.
     */
    @GET("Courseware/LoadCoursewareAll")
    fun courseware(
        @Header("Authorization") token: String,
        @Query("pageNumber") pageNumber: Int, @Query("pageSize") pageSize: Int, @Query("coursewareType") coursewareType: Int = 0
    ): Observable<CoursewareEntity>

    /**
     * GET with no Authorization header and no parameters. The body is a bare JSON array, parsed
     * straight into ArrayList<DepartmentEntity> rather than into a wrapper bean, so a server that
     * has no departments yields an empty list instead of an error.
     */
    @GET("Department/LoadAllDepartment")
    fun loadDepartmentParent(): Observable<ArrayList<DepartmentEntity>>

    /**
     * Same reply shape as loadDepartmentParent, filtered by the level query parameter. level is a
     * non-null Int, so it is always sent. Like that call, this one needs no token.
     */
    @GET("Department/LoadDepartment")
    fun LoadDepartment(@Query("level") level: Int): Observable<ArrayList<DepartmentEntity>>

    /**
     * Fetches popup messages for the user by posting a UserPopupMessageDto as JSON with the token.
     * The path belongs to the message service rather than the bloodsugar one, and the reply is
     * parsed into UserPopupMessageEntity.
     */
    @POST("message/api/v1/usermessage/getUserPopupMessage")
    fun getUserPopupMessage(
        @Header("Authorization") token: String,
        @Body userPopupMessageDto: UserPopupMessageDto
    ): Observable<UserPopupMessageEntity>

    /**
     * 取消绑定血糖仪
     */
    @POST("bloodsugar/api/v1/wearinghourmonitor/endWearing")
    fun endWearing(
        @Header("Authorization") token: String,
        @Body endWearingDto: EndWearingDto
    ): Observable<CommNoDataEntity>

    /**
     * 更新个人信息
     */
    @FormUrlEncoded
    @POST("User/UpdateUserDetails")
    fun updateUserDetails(
        @Header("Authorization") token: String,
        @Field("userId") userId: Int,
        @Field("gender") gender: Int?,
        @Field("dateOfBirth") dateOfBirth: String?,
        @Field("fullName") fullName: String?,
        @Field("avatar") avatar: String?,
        @Field("isPregnant") isPregnant: Boolean?,
        @Field("pregnantTime") pregnantTime: String?,
        @Field("isHaveAFamilyHistory") isHaveAFamilyHistory: Boolean?,
        @Field("isTakeTreatment") isTakeTreatment: Int?,
        @Field("issueType") issueType: Int?,
        @Field("height") height: Int?,
        @Field("weight") weight: Int?,
        @Field("lifeStyle") lifeStyle: Int?,
        @Field("isGiganticDelivery") isGiganticDelivery: Boolean?,
        @Field("isPolycysticOvarySyndrome") isPolycysticOvarySyndrome: Boolean?,
        @Field("isGDMMedicalHistory") isGDMMedicalHistory: Boolean?,
        @Field("hbA1C") hbA1C: Float?
    ): Observable<UpdateUserWithAvatarEntity>

    /**
     * Account log-off request, sent as a GET that carries only the token header and no body. It
     * returns EmptyDataEntity rather than the CommNoDataEntity that many other token-only calls
     * here use, so code written to handle their replies cannot take this one unchanged.
     */
    @GET("system/user/logOff")
    fun unregister(@Header("Authorization") token: String): Observable<EmptyDataEntity>

    /**
     * 更新血糖报警值
     */
    @FormUrlEncoded
    @POST("Patient/UpdatePatientDetails")
    fun updatePatientDetails(
        @Header("Authorization") token: String?,
        @Field("patientId") patientID: Int,
        @Field("highBloodSugarAlarmValue") HighBloodSugarAlarmValue: Float,
        @Field("hypoglycemicAlarmValue") HypoglycemicAlarmValue: Float
    ): Observable<PatientEntity>

    /**
     * 更新用户头像
     */
    @POST("/prod-api/system/user/profile/updateAvatar")
    fun updatePatientAvatar(
        @Header("Authorization") token: String,
        @Query("avatarUrl") avatarUrl: String
    ): Observable<CommNoDataEntity>


    /**
     *  好友申请右滑不同意
     */
    @FormUrlEncoded
    @POST("PatientRequest/PatientRequestHandlePatient")
    fun patientRequestHandlePatient(
        @Header("Authorization") token: String,
        @Field("patientRequestId") patientRequestId: Int,
        @Field("status") status: Int
    ): Observable<PatientEntity>

    /**
     * 处理患者申请
     */
    @FormUrlEncoded
    @POST("PatientRequest/PatientHandlePatientRequest")
    fun handleRequest(
        @Header("Authorization") token: String,
        @Field("patientRequestId") patientRequestId: Int,
        @Field("status") status: Int
    ): Observable<PatientEntity>

    /**
     * 一键求助
     */
    @GET("bloodsugar/api/v1/patient/patientSosOneClickHelp")
    fun patientSosOneClickHelp(
        @Header("Authorization") token: String,
        @Query("patientId") patientId: Int
    ): Observable<CommNoDataEntity>

    @POST("bloodsugar/api/v1/advertConfig/get-app-advert-list")
    fun getAd(@Body addEventDto: AdDto): Observable<AdListEntity>

    /**
     * 广告点击
     */
    @GET("bloodsugar/api/v1/advertConfig/advert-click")
    fun advertClick(
        @Query("mobileUuid") mobileUuid: String,
        @Query("userId") userId: String?,
        @Query("advertId") advertId: Int
    ): Observable<CommNoDataEntity>

    //#region 医生绑定相关
    /**
     * 查询绑定医生列表(登录)
     */
    @GET("bloodsugar/api/v1/doctorpatientrelationship/getPatientBindingDoctor")
    fun getPatientBindingDoctor(
        @Header("Authorization") token: String,
        @Query("patientId") patientId: Int
    ): Observable<BindDoctorEntity>

    /**
     * 查询推荐医生列表
     */
    @POST("bloodsugar/api/v1/doctorpatientrelationship/getPatientAddDoctorList")
    fun getPatientAddDoctorList(
        @Header("Authorization") token: String,
        @Body doctorListDto: DoctorListDto
    ): Observable<DoctorListEntity>

    /**
     * 查询已关注医生列表
     */
    @POST("bloodsugar/api/v1/doctorpatientrelationship/getPatientRelationDoctorList")
    fun getPatientRelationDoctorList(
        @Header("Authorization") token: String,
        @Body doctorListDto: DoctorListDto
    ): Observable<DoctorListEntity>

    /**
     * 关注医生
     */
    @POST("bloodsugar/api/v1/doctorpatientrelationship/patientBindingDoctor")
    fun patientBindingDoctor(
        @Header("Authorization") token: String,
        @Body addDoctorDto: AddDoctorDto
    ): Observable<CommNoDataEntity>

    /**
     * 取消关注医生
     */
    @POST("bloodsugar/api/v1/doctorpatientrelationship/delDoctorpatientrelationship")
    fun delDoctorpatientrelationship(
        @Header("Authorization") token: String,
        @Body delDoctorRelationDto: DelDoctorRelationDto
    ): Observable<CommNoDataEntity>

    /**
     * 新增绑定医生
     */
    @POST("bloodsugar/api/v1/doctorpatientrelationship/addDoctorpatientrelationship")
    fun addDoctorpatientrelationship(
        @Header("Authorization") token: String,
        @Body addDoctorDto: AddDoctorDto
    ): Observable<CommNoDataEntity>
    //#endregion

//#region SOS求助

    @POST("message/api/v1/usermessage/getUserMessageCount")
    suspend fun getMessageCount(@Header("Authorization") token: String, @Body entity: HashMap<String, Any>): Response<MessageCountResponse>
    /**
     * 修改一键求助设置
     */
    @PUT("bloodsugar/api/v1/patientRelativesRelated/update-patientRelativesRelated")
    fun updatePatientRelativesRelated(
        @Header("Authorization") token: String,
        @Body bean: UpdateRelativesDto
    ): Observable<CommNoDataEntity>

    /**
     * 一键求助设置页面获取一键求助设置
     */
    @POST("bloodsugar/api/v1/patientRelativesRelated/get-patientRelativesRelated-list")
    fun getPatientRelativesRelated(
        @Header("Authorization") token: String,
        @Body relativesDto: RelativesDto
    ): Observable<RelativesEntity>

    /**
     * 校验验证码
     */
    @GET("glu/api/CheckIsValidCode")
    fun checkIsValidCode(
        @Query("userName") userName: String?,
        @Query("textVerifyCode") textVerifyCode: String?,
    ): Observable<PatientEntity>

    /**
     * 获取好友列表
     * @param token
     * @return
     */
    @GET("bloodsugar/api/v1/patient/getPatientRelatedByPatientId")
    fun getFriendsListData(
        @Header("Authorization") token: String,
        @Query("patientId") patientId: String,
    ): Observable<ResponseList<MyFriendsData>>

    /**
     * 删除好友请求
     * @param token
     * @return
     */
    @POST("bloodsugar/api/v1/patientRelativesRelated/delete-patientRelativesRelated")
    fun deleteFriends(
        @Header("Authorization") token: String,
        @Body relatives: HashMap<String, String>,
    ): Observable<Response<MessageCountResponse>>


    /**
     * 获取分享二维码数据
     * @param token
     * @return
     */
    @GET("blood-sugar/api/v1/patient/queryPatientShareInfo")
    fun getShareInfo(
        @Header("Authorization") token: String,
    ): Observable<Response<ShareFriendsData>>


    /**
     * 删除联系人记录
     */
    @POST("bloodsugar/api/v1/patientRelativesRelated/delete-patientRelativesRelated")
    fun deletePatientRelativesRelated(
        @Header("Authorization") token: String,
        @Body bean: DelRelativesDto
    ): Observable<CommNoDataEntity>

//#endregion

    /**
     * 删除绑定记录
     */
    @POST("Patient/DeleteWearingHourMonitor")
    @FormUrlEncoded
    fun DeleteWearingHourMonitor(
        @Header("Authorization") token: String,
        @Field("wearingHourMonitorIds") bean: ArrayList<Int>
    ): Observable<SendMessageEntity>

    /**
     * 查询血糖数据
     */
    @POST("bloodsugar/api/v1/patientbloodonlinedata/get-onlinedata")
    fun getPatientSgData(
        @Header("Authorization") token: String,
        @Body sgDto: PatientSgDto
    ): Observable<PatientSgEntity>

    /**
     * 获取他人id查询血糖仪数据
     */
    @POST("bloodsugar/api/v1/wearinghourmonitor/get-wearinghourmonitor-page")
    fun getOtherWearing(
        @Header("Authorization") token: String,
        @Body bean: WearingMonitorDto
    ): Observable<WearMonitorEntity>

    /**
     * 查询设备列表
     */
    @POST("bloodsugar/api/v1/wearinghourmonitor/get-wearinghourmonitor-list")
    fun getWearingHourMonitorList(
        @Header("Authorization") token: String,
        @Body bean: WearingHourMonitorListDto
    ): Observable<WearingHourMonitorListEntity>

    /**
     * 开始绑定血糖仪
     */
    @POST("bloodsugar/api/v1/wearinghourmonitor/startWearing")
    fun startWearing(
        @Header("Authorization") token: String,
        @Body bean: StartWearingDto
    ): Observable<CommNoDataEntity>

    /**
     * 获取验证码
     */
    @POST("bloodsugar/register/initiateVerification")
    fun sendmessage(@Body msgDto: SendMsgDto): Observable<SendMsgEntity>

    /**
     * 查询单个patient 信息
     */
    @GET("bloodsugar/api/v1/patient/getPatientByPatientId")
    fun getPatientByPatientId(
        @Header("Authorization") token: String,
        @Query("patientId") patientId: Int
    ): Observable<LoadPatientEntity>

    /**
     * 获得App最新版本信息
     */
    @GET("Version/LoadLatestVersion")
    fun LoadLatestVersion(@Query("versionType") versionType: Int): Observable<UpdateVersionEntity>

    /**
     * 添加紧急联系人修改急联系人info
     */
    @POST("PatientRequest/PatientRequestAddGuardian")
    fun addGuardian(
        @Header("Authorization") token: String,
        @Body bean: GuarDianEntity
    ): Observable<PatientEntity>


    /**
     * Posts an untyped HashMap as the JSON body. The keys sent are whatever the caller puts into
     * the map and nothing here checks them, so a missing or misspelled key only shows up in the
     * server's reply. It returns CheckUpgradeEntity, the same type as checkUpgrade, which instead
     * sends appSign, clientType and version as query parameters and no token.
     */
    @POST("bloodsugar/version/get-latest_version")
    fun getVersionInfo(
        @Header("Authorization") token: String,
        @Body map: HashMap<String, Any>
    ): Observable<CheckUpgradeEntity>

    /**
     * 检查App升级
     */
    @GET("system/appUpgrade/checkUpgrade")
    fun checkUpgrade(
        @Query("appSign") appSign: String,
        @Query("clientType") clientType: Int,
        @Query("version") version: String
    ): Observable<CheckUpgradeEntity>

    /**
     * 删除联系人
     */
    @FormUrlEncoded
    @POST("PatientRequest/DeletedPatientGuardian")
    fun deletedPatientGuardian(
        @Header("Authorization") token: String,
        @Field("primaryPatientId") primaryPatientId: Int,
        @Field("patientId") patientId: Int
    ): Observable<PatientEntity>

    /**
     * 绑定体温仪
     */
    @GET("Patient/LoadPrivateEquipmentPatientlistWearingTimes")
    fun wearingTimes(
        @Header("Authorization") token: String,
        @Query("patientId") patientId: Int
    ): Observable<WearingTimesEntity>

    /**
     * 绑定体温仪
     */
    @FormUrlEncoded
    @POST("Patient/PrivateEquipmentPatientSetWearingAndPullingNeedles")
    fun wearingYorN(
        @Header("Authorization") token: String,
        @Field("wearingType") wearingType: Int,
        @Field("patientId") userId: Int
    ): Observable<PatientEntity>

    /**
     * 绑定体温仪
     */
    @GET("Patient/LoadPrivateEquipmentPatientlistWearingTimesTOios")
    fun loadPrivateEquipmentPatientlistWearingTimesTOios(
        @Header("Authorization") token: String,
        @Query("patientId") patientId: Int,
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<WearingTimesEntityNew>


    /**
     *
     * 获取血糖数据
     */
    @GET("bloodsugar/api/v1/patient-app/get-patient-last-wearing-sg")
    fun getPatientLastData(
        @Header("Authorization") token: String,
        @Query("patientId") patientId: Int
    ): Observable<LastPatientSgEntity>

    /**
     * 上传数据接口： （手机端数据同步接口）
     */
    @POST("PatientOnlineData/InsertPatientOnlineDataList")
    fun insertPatientOnlineDataList(
        @Header("Authorization") token: String,
        @Body bean: ArrayList<PatientOnlineDataDisplayDto>
    ): Observable<PatientEntity>

    @FormUrlEncoded
    @POST("PatientOnlineData/InsertPatientOnlineData")
    fun insertPatientOnlineData(
        @Header("Authorization") token: String,
        @Field("sgValue") sgValue: Float, @Field("bgValue") bgValue: Float?,
        @Field("onlineDateTime") onlineDateTime: String, @Field("orginalI") orginalI: Float,
        @Field("patientId") patientId: Int, @Field("remark") remark: String
    ): Observable<PatientEntity>

    /**
     * GET of patient requests for one patientId. PatientRequestLoadPatients further down takes the
     * same parameters and returns the same PatientLoadPatientRequestsEntity, differing only in
     * path, so one parser and handler can serve both replies.
     */
    @GET("PatientRequest/PatientLoadPatientRequests")
    fun patientLoadPatientRequests(
        @Header("Authorization") token: String,
        @Query("patientId") patientId: Int
    ): Observable<PatientLoadPatientRequestsEntity>

    /**
     * 查询患者申请列表
     */
    @GET("PatientRequest/PatientRequestLoadPatients")
    fun PatientRequestLoadPatients(
        @Header("Authorization") token: String,
        @Query("patientId") patientId: Int
    ): Observable<PatientLoadPatientRequestsEntity>


    /**
     * 查询患者详情
     */
    @GET("Patient/LoadPatientByPatientId")
    fun loadPatientByPatientId(
        @Header("Authorization") token: String?,
        @Query("patientId") patientId: Int
    ): Observable<PatientDto>


    /**
     * 查询消息数量
     */
    @POST("bloodsugar/api/v1/patient/patientMessageCount")
    fun patientMessageCount(
        @Header("Authorization") token: String,
        @Body bean: UserIdDto
    ): Observable<MessageCountEntity>

    /**
     * 更新推送注册id
     */
    @POST("message/jPush/updateUserRegistId")
    fun updateUserRegistId(
        @Header("Authorization") token: String,
        @Body bean: UpdateUserRegistIdDto
    ): Observable<CommNoDataEntity>

    /**
     * 发起聊天
     */
    @POST("system/hx/doChat")
    fun doChat(
        @Header("Authorization") token: String,
        @Body bean: DoChatDto
    ): Observable<CommNoDataEntity>

    /**
     * 断开IM一键挂断视频通话:disconnectIMUser
     */
    @PUT("system/hx/disconnectIMUser")
    fun disconnectIMUser(
        @Header("Authorization") token: String,
        @Query("userName") userName: String
    ): Observable<CommNoDataEntity>

    /**
     * 上传文件
     */
    @Multipart
    @POST("Document/Upload")
    fun documentUpload(
        @Header("Authorization") token: String,
        @Part partList: List<MultipartBody.Part?>?
    ): Observable<ArrayList<DocumentEntity>>

    /**
     * 查询医院列表
     */
    @GET("Hospital/LoadHospitals")
    fun loadHospitals(): Observable<ArrayList<Hospitals>>

    /**
     * 查询患者体质
     */
    @GET("Register/LoadConstitution")
    fun loadConstitution(
        @Header("Authorization") token: String,
        @Query("patientId") patientId: Int
    ): Observable<LoadConstitutionEntity>

    /**
     * 申请添加医院和科室
     */
    @FormUrlEncoded
    @POST("PatientRequest/PatientRequestAddHospitalAndDepartment")
    fun patientRequest(
        @Header("Authorization") token: String,
        @Field("departmentId") departmentId: Int,
        @Field("hospitalId") hospitalId: Int,
        @Field("patientId") patientId: Int
    ): Observable<PatientEntity>

    /**
     * 查询报警记录
     */
    @GET("PatientWaringRecord/LoadPatientWaringRecords")
    fun waringRecords(
        @Header("Authorization") token: String,
        @Query("patientId") patientId: Int
    ): Observable<WaringRecords>

    /*
    * 查询患者溯源信息(患者端)
    * */

    @GET("PatientOfflineData/LoadOfflineDailyDataByPatientIdAndPatientBloodOfflineType")
    fun patientOfflineData(
        @Header("Authorization") token: String,
        @Query("patientId") patientId: Int,
        @Query("patientBloodOfflineType") patientBloodOfflineType: Int
    ): Observable<ArrayList<PatientOfflineDataEntity>>


    /*
    * DL-大小便    QO-其他  YSRL-运动饮食
    * */
    @POST("bloodsugar/api/v1/patientbloodofflinedatedata/insertPatientOfflineData")
    fun insertPatientOfflineDlData(
        @Header("Authorization") token: String,
        @Body dLEvent: DLEvent
    ): Observable<Response<DLEvent>>

    /**
     * Update counterpart of insertPatientOfflineDlData. Response here is the app's own bean from
     * the bean package, not Retrofit's Response, so the converter parses the JSON body into it and
     * HTTP error statuses still arrive as errors on the Observable. The three update calls (DL,
     * QO, YSRL) share this path; only the serialized body type differs between them.
     */
    @POST("bloodsugar/api/v1/patientbloodofflinedatedata/updatePatientOfflineData")
    fun updatePatientOfflineDlData(
        @Header("Authorization") token: String,
        @Body dLEvent: DLEvent
    ): Observable<Response<DLEvent>>

    /**
     * Inserts a QO event through the same insert path that insertPatientOfflineDlData and
     * insertPatientOfflineYSRLData use. Retrofit serializes the body from the declared QOEvent
     * type, so this request differs from the other two only in the fields that bean contributes to
     * the JSON. The reply is parsed back into a QOEvent inside the bean Response.
     */
    @POST("bloodsugar/api/v1/patientbloodofflinedatedata/insertPatientOfflineData")
    fun insertPatientOfflineQOData(
        @Header("Authorization") token: String,
        @Body qOEvent: QOEvent
    ): Observable<Response<QOEvent>>

    /**
     * Update call for a QO event on the shared update path. It takes and returns the same types as
     * insertPatientOfflineQOData, so the QOEvent returned by the insert already has the type that
     * this update accepts.
     */
    @POST("bloodsugar/api/v1/patientbloodofflinedatedata/updatePatientOfflineData")
    fun updatePatientOfflineQOData(
        @Header("Authorization") token: String,
        @Body qOEvent: QOEvent
    ): Observable<Response<QOEvent>>

    /**
     * YSRL counterpart of the DL and QO inserts; the comment above the DL insert glosses YSRL as
     * exercise and diet. It uses the same shared insert path, sends a JSON body built from the
     * YSRLEvent and parses the reply into Response<YSRLEvent>.
     */
    @POST("bloodsugar/api/v1/patientbloodofflinedatedata/insertPatientOfflineData")
    fun insertPatientOfflineYSRLData(
        @Header("Authorization") token: String,
        @Body yudEvent: YSRLEvent
    ): Observable<Response<YSRLEvent>>

    /**
     * Last of the three update calls on the shared update path. Its body is a YSRLEvent whatever
     * the parameter is named, and its reply type matches insertPatientOfflineYSRLData, so insert
     * and update results can go through the same handling code.
     */
    @POST("bloodsugar/api/v1/patientbloodofflinedatedata/updatePatientOfflineData")
    fun updatePatientOfflineYSRLData(
        @Header("Authorization") token: String,
        @Body dLEvent: YSRLEvent
    ): Observable<Response<YSRLEvent>>

    /*
      * 增加补充患者记录
      * */

    @FormUrlEncoded
    @POST("PatientOfflineData/AddPatientOfflineDateData")
    fun addPatientOfflineDateData(
        @Header("Authorization") token: String,
        @Field("patientBloodOfflineDateData1") patientBloodOfflineDateData1: Int = 0,
        @Field("patientId") patientId: Int,
        @Field("updateDate") updateDate: String,
        @Field("dataDate") dataDate: String,
        @Field("bloodCbValue") bloodCbValue: Float?,
        @Field("yds") yds: String?,
        @Field("dl") dl: Boolean?,
        @Field("ysrl") ysrl: String?,
        @Field("qo") qo: String?,
        @Field("jclb") jclb: String?,
        @Field("comment") comment: String?,
        @Field("patientBloodOfflineType") patientBloodOfflineType: Int
    ): Observable<AddPatientOfflineDateDataEntity>

    /*
      * 修改补充患者记录
      * */
    @FormUrlEncoded
    @POST("PatientOfflineData/UpdatePatientOfflineDateData")
    fun updatePatientOfflineDateData(
        @Header("Authorization") token: String,
        @Field("patientBloodOfflineDateData1") patientBloodOfflineDateData1: Int = 0,
        @Field("patientId") patientId: Int,
        @Field("updateDate") updateDate: String,
        @Field("dataDate") dataDate: String,
        @Field("bloodCbValue") bloodCbValue: Float?,
        @Field("yds") yds: String?,
        @Field("dl") dl: Boolean?,
        @Field("ysrl") ysrl: String?,
        @Field("qo") qo: String?,
        @Field("jclb") jclb: String?,
        @Field("comment") comment: String?,
        @Field("patientBloodOfflineType") patientBloodOfflineType: Int
    ): Observable<AddPatientOfflineDateDataEntity>

    /*
      * 获取补充个人信息
      * */
    @GET("User/LoadUserDetails")
    fun loadUserDetails(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int
    ): Observable<UpdateUserWithAvatarEntity>

}
