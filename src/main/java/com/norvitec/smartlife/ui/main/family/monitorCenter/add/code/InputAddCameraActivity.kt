/*
 * Lets the user type a camera serial and verify code and returns them to the calling activity as a
 * result. On confirm, the click handler reads both fields and shows an error dialog for a serial
 * shorter than nine characters or an empty verify code. Otherwise it puts both strings into a
 * result intent under the BundleKeys keys and finishes. One dialog builder is created in onCreate
 * and reused for both errors; only its title changes.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.code

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import com.norvitec.common.dialog.UniversalDialog
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.constant.BundleKeys

class InputAddCameraActivity : BaseCActivity() {

    companion object {

        /**
         * These extensions sit in the companion but still call the activity's findViewById, which
         * returns null if the id is not in the inflated layout.
         */
        private fun InputAddCameraActivity.findSerialEditText(): EditText? {
            return findViewById(R.id.et_input_serial)
        }

        private fun InputAddCameraActivity.findVerifyCodeEditText(): EditText? {
            return findViewById(R.id.et_input_verify_code)
        }

        private fun InputAddCameraActivity.findConfirmButton(): Button? {
            return findViewById(R.id.btn_confirm)
        }
    }

    private var dialog: UniversalDialog.Builder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_add_camera)

        //初始化对话框
        dialog = UniversalDialog.Builder(this, UniversalDialog.DialogStyle.STYLE_NORMAL)
        dialog?.setButtons(arrayOf("确定"))?.setButtonTextColors(intArrayOf(R.color.color_text_primary))

        findConfirmButton()?.apply {
            setOnClickListener {
                val serial: String = findSerialEditText()?.text.toString()
                val verifyCode: String = findVerifyCodeEditText()?.text.toString()
                // The length test also covers the empty case: for example, "12345678" (8
                // characters) shows the serial error, while "123456789" passes.
                if (TextUtils.isEmpty(serial) || serial.length < 9) {
                    dialog?.setTitle("序列号输入错误, 请重试")?.show()
                } else if (TextUtils.isEmpty(verifyCode)) {
                    dialog?.setTitle("验证码输入错误, 请重试")?.show()
                } else {
                    val data = Intent().apply {
                        putExtra(BundleKeys.getKeySerial(), serial)
                        putExtra(BundleKeys.getKeyVerifyCode(), verifyCode)
                    }
                    // ScanAddCameraActivity.onActivityResult reads the serial and verify code only
                    // when the result is RESULT_OK and uses the same BundleKeys getters.
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
        }
    }
}
