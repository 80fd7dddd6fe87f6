package com.norvitec.smartlife.ui.main.home.openDoor.doorbell

import com.norvitec.common.model.bean.device.camera.YsParamBean
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel

/**
 * View model of the doorbell battery screen; param is the doorbell it was opened for.
 */
class BatteryViewModel(activity: BaseVMActivity, val param: YsParamBean?) : BaseViewModel(activity)
