package com.obrorex.android.bloodsugar.utils

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

object WxUtil {

    /**
     * PNG bytes of bmp (WeChat thumbData); recycles bmp when needRecycle is true.
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        return output.toByteArray()
    }
}
