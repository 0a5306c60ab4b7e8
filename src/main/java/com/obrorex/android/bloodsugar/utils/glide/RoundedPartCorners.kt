/*
 * Rounds a chosen subset of a bitmap's corners for Glide. The four flags start as true and can be
 * changed with setNeedCorner; transform uses them to pick either radius or 0 for each corner. The
 * same flags plus radius form the key behind the disk-cache digest, equals and hashCode, so
 * instances with equal settings share cached results.
 */
package com.obrorex.android.bloodsugar.utils.glide

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import java.security.MessageDigest

/**
 * Glide transformation that rounds only the chosen corners (all four by default) with radius px.
 */
class RoundedPartCorners(context: Context?, private val radius: Float) : BitmapTransformation() {

    private var topLeft = true
    private var topRight = true
    private var bottomLeft = true
    private var bottomRight = true

    /**
     * Sets which corners are rounded: true rounds, false keeps the corner square.
     */
    fun setNeedCorner(topLeft: Boolean, topRight: Boolean, bottomLeft: Boolean, bottomRight: Boolean) {
        this.topLeft = topLeft
        this.topRight = topRight
        this.bottomLeft = bottomLeft
        this.bottomRight = bottomRight
    }

    /**
     * TransformationUtils.roundedCorners takes the radii clockwise from top-left, so bottom-right
     * is passed before bottom-left, unlike the order in setNeedCorner.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return TransformationUtils.roundedCorners(
            pool, toTransform,
            if (topLeft) radius else 0f,
            if (topRight) radius else 0f,
            if (bottomRight) radius else 0f,
            if (bottomLeft) radius else 0f
        )
    }

    private fun key(): String {
        // For example, radius 8 with only the top corners rounded gives ID followed by
        // "8.0truetruefalsefalse".
        return ID + radius + topLeft + topRight + bottomLeft + bottomRight
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key().toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundedPartCorners && other.key() == key()
    }

    override fun hashCode(): Int {
        return key().hashCode()
    }

    companion object {
        private const val ID = "com.obrorex.android.bloodsugar.utils.glide.RoundedPartCorners"
    }
}
