package com.obrorex.android.bloodsugar.utils

object Constant {

    /** Default SharedPreferences file of SharePreferUtil. */
    const val SHARE_NAME_DEF = "bloodsugar_sp"

    /** WeChat open platform app id and secret: placeholders, no real keys. */
    const val WX_APP_ID = "wx0000000000000000"
    const val WX_APP_SERECET = "00000000000000000000000000000000"

    /**
     * Backend base URL, taken from the system property "bloodsugar.baseUrl" (the stand-in server
     * on this machine by default). Ends with '/', as RetrofitService paths are relative.
     */
    val REQUEST_BASE_URL: String = System.getProperty("bloodsugar.baseUrl", "http://127.0.0.1:8080/")!!

    /** H5 analysis report; the caller appends the patient id, then "&startTime=..&endTime=..". */
    val WEB_AnalysisReport = REQUEST_BASE_URL + "h5/analysisReport?patientId="

    /** H5 courseware page; the caller appends the courseware id. */
    val WEB_CommonSenseOfPatients = REQUEST_BASE_URL + "h5/courseware?coursewareId="

    /** Rows per page of paged lists. */
    const val LIST_PAGE_SIZE = 10

    /** Most photos one record may carry. */
    const val UPLOAD_PHOTO_MAX_NUM = 9

    /** JPush sequence numbers, also used as Handler message codes. */
    const val BIND_JPUSH_ALIAS_SEQUEN = 1001
    const val BIND_JPUSH_TAG_SEQUEN = 1002

    /** MainActivity message: the continue-wear dialog may be shown again. */
    const val MSG_MAIN_SHOW_CONTINUE_WEAR_DLG = 1003

    /**
     * Wear status, kept in preferences under SP_KEY and in Wear.wearStatus. A missing value reads
     * as 0, i.e. NO_WEAR.
     */
    object wearStatus {
        val SP_KEY = "sp_wear_status"
        val UNKNOWN = -1
        val NO_WEAR = 0
        val POLARIZATION = 1
        val BG_INPUT = 2
        val WEARING = 3
    }

    /** Record types of the daily records, as sent to and returned by the server. */
    object recordType {
        /** Intent extra key holding a record type. */
        val SP_RECORD_TYPE = "record_type"
        val TESTS_REPORT = "1"
        val HEALTH_CHECKS_REPORT = "2"
        val BLOOD_PRESSURE = "3"
        val BLOOD_FAT = "4"
        val BMI = "5"
        val MICROALBUMINURIA = "6"
        val URINE = "7"
    }

    /** Doctor.relationshipType values. */
    object doctorRelationshipType {
        val UNBIND = 0
        val BIND = 1
    }
}
