package com.norvitec.smartlife.ui.main.family.robot

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norvitec.smartlife.ui.base.BaseFragment

/**
 * A kind of robot that can be added from a robot page (the fragment): its default name and icon,
 * and connecting it, which goes on to binding it under its default name.
 */
abstract class BaseRobotFragment(protected val context: Context, protected val fragment: BaseFragment) {

    abstract fun getDefaultName(): String

    @DrawableRes
    abstract fun getIconRes(): Int

    open fun connect() {
        context.startActivity(Intent(context, RobotBindActivity::class.java).putExtra("robotName", getDefaultName()))
    }

    fun getString(@StringRes resId: Int): String = context.getString(resId)
}
