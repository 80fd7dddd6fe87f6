/*
 * Plays audio files stored in an msc folder of the external cache through one reused MediaPlayer.
 * promptFiles maps prompt texts to their wav paths, and ttsFilePath is the path for synthesized
 * speech. Any of these paths can be passed to playFile.
 */
package com.norvitec.smartlife.ui.main.speech

import android.content.Context
import android.media.MediaPlayer

import com.norvitec.smartlife.R

class SpeechPlayer(context: Context) {

    private val mediaPlayer by lazy { MediaPlayer() }

    /**
     * The !! throws while the player is being built if the external cache directory is
     * unavailable.
     */
    private val cacheDirPath = context.externalCacheDir!!.absolutePath

    val promptFiles = hashMapOf(
            context.getString(R.string.tip_assistant_welcome) to "$cacheDirPath/msc/welcome.wav",
            context.getString(R.string.tip_command_not_understand) to "$cacheDirPath/msc/error.wav"
    )

    val ttsFilePath = "$cacheDirPath/msc/tts.wav"


    /**
     * 播放文件
     */
    fun playFile(path: String) {
        try {
            // reset puts the player back to idle so setDataSource is allowed again after an
            // earlier play; prepare blocks until the file is ready, and any failure is only
            // printed.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 停止播放
     */
    fun stop2() {
        try {
            // stop is only called while playing, so stopping an idle player does nothing.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
