/*
 * Plays a video from the "url" intent extra in one VideoView and starts it once the player is
 * prepared. onPause pauses playback and records the position. onResume seeks back to that position
 * and restarts. onDestroy stops playback.
 */
package com.obrorex.android.bloodsugar.activity

import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView

import androidx.appcompat.app.AppCompatActivity

import com.obrorex.android.bloodsugar.R

class PlayVideoActivity : AppCompatActivity() {
    /**
     * Looked up on first use, so it must not be touched before setContentView in onCreate.
     */
    private val videoView by lazy { findViewById<VideoView>(R.id.videoView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_video)
        val url = intent.getStringExtra("url")
        if (url != null) {
            videoView.setVideoPath(url)
            videoView.setOnPreparedListener { videoView.start() }
            videoView.setMediaController(MediaController(this))
        }
    }

    /**
     * Position in milliseconds saved by onPause; it stays 0 until the first pause, so the first
     * resume seeks to the start.
     */
    private var lastTime: Int = 0

    override fun onPause() {
        super.onPause()
        videoView.pause()
        lastTime = videoView.currentPosition
    }

    override fun onResume() {
        super.onResume()
        videoView.seekTo(lastTime)
        videoView.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.stopPlayback()
    }
}
