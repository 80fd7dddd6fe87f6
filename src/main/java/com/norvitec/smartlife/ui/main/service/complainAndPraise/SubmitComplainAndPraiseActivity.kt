/*
 * Screen for submitting either a complaint or a praise, chosen by the BUNDLE_KEY_TYPE string
 * extra. That value sets the title, is passed to CPSubmitFragment and decides whether the call
 * menu item shows. Activity results are not handled here; they are forwarded over RxBus wrapped in
 * ImageSelectorResult. The call item opens a confirm dialog, and confirming it requests CALL_PHONE
 * before a direct call intent starts.
 */
package com.norvitec.smartlife.ui.main.service.complainAndPraise

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.norvitec.common.dialog.UniversalDialog
import com.norvitec.smartlife.util.PermissionUtils.PermissionCallback
import com.norvitec.smartlife.util.PermissionUtils
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.main.service.complainAndPraise.cpFragment.CPSubmitFragment
import com.norvitec.smartlife.ui.main.service.complainAndPraise.model.ImageSelectedEvent
import com.norvitec.smartlife.util.imageSelectorView.ImageSelectorResult

class SubmitComplainAndPraiseActivity : BaseCActivity() {

    companion object {
        const val BUNDLE_KEY_TYPE = "BUNDLE_KEY_TYPE"
    }

    private var dialog: UniversalDialog.Builder? = null
    private var type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_submit_complain_and_praise)
        // Only the exact string "complaint" selects complaint mode; any other value gets the
        // praise title and, in onCreateOptionsMenu, a hidden first menu item.
        type = intent.getStringExtra(BUNDLE_KEY_TYPE)
        title = if ("complaint" == type) "我要投诉" else "我要表扬"
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = CPSubmitFragment.newInstance(type)
            addFragment(R.id.fl_content, fragment)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, for any request code, is posted with the "complaint" tag whatever type
        // holds; nothing is consumed here.
        RxBus.getInstance().post(ImageSelectedEvent("complaint", ImageSelectorResult(requestCode, resultCode, data)))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_submit_complain_and_praise, menu)
        menu.getItem(0).isVisible = "complaint" == type
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.complain_call) {
            callPhone("400-000-0000")
        }
        return true
    }

    @SuppressLint("MissingPermission")
    private fun callPhone(phone: String) {
        // The builder and its callback are created on the first call only, and later calls just
        // show it again, so the number captured by that first callback is the one dialed.
        if (dialog == null) {
            dialog = UniversalDialog.Builder(this, UniversalDialog.DialogStyle.STYLE_NORMAL)
            dialog?.setMessage(phone)?.setButtons(arrayOf("取消", "呼叫"))?.setCallback(object : UniversalDialog.DialogClickCallback {
                override fun onClick(index: Int) {
                    // Index 1 is the second button; index 0 does nothing in this callback.
                    if (index == 1) {
                        // ACTION_CALL needs CALL_PHONE, and startActivity failures are caught so
                        // the user sees the same toast as on denial.
                        PermissionUtils.getInstance().requestPermissions(this@SubmitComplainAndPraiseActivity, "需要此权限才能拨打电话", object : PermissionCallback() {
                            override fun onGranted() {
                                try {
                                    val intent = Intent(Intent.ACTION_CALL)
                                    val data = Uri.parse("tel:$phone")
                                    intent.data = data
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    showToast("呼叫失败")
                                }
                            }

                            override fun onDenied() {
                                showToast("呼叫失败")
                            }
                        }, Manifest.permission.CALL_PHONE)
                    }
                }
            })
        }
        dialog?.show()
    }
}
