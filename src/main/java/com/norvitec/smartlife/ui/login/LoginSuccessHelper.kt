/*
 * Completes a successful login from either login screen. It stores the returned token, phone
 * number, user id, WeChat binding flag, rooms and visitor flag, clears dialogs, then opens
 * MainActivity and finishes the calling activity.
 */
package com.norvitec.smartlife.ui.login

import android.content.Intent
import com.norvitec.common.model.response.LoginResponse
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.main.MainActivity
import com.norvitec.smartlife.ui.widget.DialogUtils
import com.norvitec.smartlife.util.AreaTextUtils
import com.norvitec.smartlife.util.AppPrefs

object LoginSuccessHelper {

    fun onLoginSuccess(activity: BaseActivity, response: LoginResponse) {
        // All values are saved before navigating, so they are already stored when MainActivity is
        // launched.
        AppPrefs.setAuthToken(response.auth_token)
        AppPrefs.setCellphone(response.cellphone)
        AppPrefs.setUserId(response.id)
        AppPrefs.setBoundWechat(response.isBound_to_wechat)
        AreaTextUtils.saveRooms(response.rooms)
        AppPrefs.setUserIsVisitor(response.isIs_visitor)

        DialogUtils.clearDialogs(activity)
        activity.startActivity(Intent(activity, MainActivity::class.java))
        // Finishing removes the login screen, so going back from MainActivity does not return to
        // it.
        activity.finish()
    }
}
