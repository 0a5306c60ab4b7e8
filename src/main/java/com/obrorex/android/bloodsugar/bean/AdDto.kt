/*
 * Request body with an advert location; terminal type defaults to 1.
 */
package com.obrorex.android.bloodsugar.bean

data class AdDto(var advertLocation: Int, var terminalType: Int = 1)
