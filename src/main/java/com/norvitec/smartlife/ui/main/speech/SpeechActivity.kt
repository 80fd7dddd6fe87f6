/*
 * Hosts a full-screen SpeechView, sending users without a stored auth token or room id to login
 * and otherwise activating and starting the view.
 */
package com.norvitec.smartlife.ui.main.speech

import android.content.Intent
import android.os.Bundle
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.login.LoginActivity
import com.norvitec.smartlife.util.AppPrefs

class SpeechActivity : BaseActivity() {

    private val speechView by lazy {
        SpeechView(this).apply {
            setOnCloseClickListener { finish() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(speechView)
        if (needLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        } else {
            speechView.setActive(true)
            speechView.start()
        }
    }

    private fun needLogin() = AppPrefs.getAuthToken().isNullOrEmpty() || AppPrefs.getRoomId().isNullOrEmpty()

    override fun onDestroy() {
        // This runs even on the login-redirect path, where start was never called, since
        // setContentView already built the view.
        speechView.release()
        super.onDestroy()
    }
}
