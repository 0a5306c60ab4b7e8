package com.obrorex.android.bloodsugar.jsInterface.bean

/**
 * Response envelope whose payload maps each event kind to its list of events.
 */
class TuPuEventDto {
    var code = 0
    var message = ""
    var data: Map<String, Any>? = null
}
