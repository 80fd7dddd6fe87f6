/*
 * Pairs a control screen's layout resource with its title string resource.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.base

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

data class ControlSetting(@LayoutRes val layoutId: Int, @StringRes val titleResId: Int)
