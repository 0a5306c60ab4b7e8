/*
 * Copies one file into another through a channel transfer. FileOutputStream truncates an existing
 * target first.
 */
package com.obrorex.android.bloodsugar.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileUtil {

    /**
     * Copies source to target (replacing it) through FileChannel.transferTo.
     */
    fun nioTransferCopy(source: File, target: File) {
        FileInputStream(source).channel.use { input ->
            FileOutputStream(target).channel.use { output ->
                var position = 0L
                val size = input.size()
                while (position < size) {
                    // transferTo may move fewer bytes than requested, so the loop advances by the
                    // returned count until all size bytes are copied.
                    position += input.transferTo(position, size - position, output)
                }
            }
        }
    }
}
