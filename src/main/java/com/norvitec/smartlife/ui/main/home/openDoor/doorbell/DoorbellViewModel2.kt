/*
 * Declares an empty BaseViewModel subclass built from a BaseActivity.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell

import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel

class DoorbellViewModel2(activity: BaseActivity) : BaseViewModel(activity) {

}
