/*
 * One advert record: jump target, location, name, share flag, image URL and terminal type.
 */
package com.obrorex.android.bloodsugar.bean

data class AdEntity(
    var id: Int,
    var advertJump: Int,
    var advertJumpUrl: String,
    var advertLocation: Int,
    var advertName: String,
    var allowShare: Int,
    var imgUrl: String,
    var terminalType: String
)
