package com.obrorex.android.bloodsugar.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment

import com.obrorex.android.bloodsugar.component.MyApplication

import java.io.File
import java.io.FileOutputStream

object UtilImags {

    private const val MAX_WIDTH = 480
    private const val MAX_HEIGHT = 800

    /**
     * Folder for photos taken by the app (created when missing).
     */
    fun SHOWFILEURL(context: Context): String {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(context.filesDir, "pictures")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }

    /**
     * Decodes the image at path scaled down to about 480x800, writes it as JPEG into the
     * compression folder and returns the new file's path, or the given path when it cannot be decoded.
     */
    fun getSmallBitmap(path: String?): String {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        options.inSampleSize = inSampleSize(options.outWidth, options.outHeight)
        options.inJustDecodeBounds = false
        val bitmap: Bitmap = BitmapFactory.decodeFile(path, options) ?: return path ?: ""

        val dir = imageDir()
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val out = File(dir, "img_" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        bitmap.recycle()
        return out.absolutePath
    }

    /**
     * Removes the compressed copies made by getSmallBitmap.
     */
    fun deleteImageDir() {
        imageDir().deleteRecursively()
    }

    private fun imageDir(): File {
        return File(MyApplication.mContext.cacheDir, "compress")
    }

    private fun inSampleSize(width: Int, height: Int): Int {
        var sampleSize = 1
        while (width / (sampleSize * 2) >= MAX_WIDTH && height / (sampleSize * 2) >= MAX_HEIGHT) {
            sampleSize *= 2
        }
        return sampleSize
    }
}
