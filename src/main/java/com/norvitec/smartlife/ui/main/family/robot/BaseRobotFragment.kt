package com.norvitec.smartlife.ui.main.family.robot

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.main.family.robot.qualerix.QualerixWifiFragment

/**
 * A kind of robot that can be added from a robot page (the fragment): its default name and icon,
 * and connecting it, which goes on to the Wi-Fi step in the robot page's place.
 */
abstract class BaseRobotFragment(protected val context: Context, protected val fragment: BaseFragment) {

    abstract fun getDefaultName(): String

    @DrawableRes
    abstract fun getIconRes(): Int

    open fun connect() {
        fragment.parentFragmentManager.beginTransaction().replace(fragment.id, QualerixWifiFragment()).commit()
    }

    fun getString(@StringRes resId: Int): String = context.getString(resId)
}
