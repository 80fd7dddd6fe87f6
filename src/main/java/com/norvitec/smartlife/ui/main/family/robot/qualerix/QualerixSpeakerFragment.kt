/*
 * Robot card for the speaker, built on BaseRobotFragment with its own default name and icon.
 * connect goes ahead only when an SDK device was given; otherwise it shows a not-found toast and
 * stops.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.content.Context
import com.qualerix.mobile.sdk.bean.SDKDevice
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.main.family.robot.BaseRobotFragment
import com.norvitec.smartlife.util.ToastUtils

/**
 *@Description: 若琪音箱通用fragment
 */
class QualerixSpeakerFragment(
    context: Context,
    fragment: BaseFragment
) : BaseRobotFragment(context, fragment) {

    private var device: SDKDevice? = null

    /**
     * The primary constructor leaves device null, so a card built without this constructor always
     * takes the not-found path in connect.
     */
    constructor(context: Context, fragment: BaseFragment, device: SDKDevice?) : this(context, fragment) {
        this.device = device
    }

    override fun getDefaultName() = getString(R.string.qualerix_default_name)

    override fun getIconRes() = R.drawable.ic_qualerix_e1_normal

    override fun connect() {
        if (device == null) {
            ToastUtils.show(getString(R.string.speaker_not_found))
            return
        }

        // Passes control to the base connect only after the null check.
        super.connect()
    }
}
