package com.norvitec.smartlife.ui.main.home.openDoor.doorbell

import com.norvitec.smartlife.ui.base.BaseActivity

/**
 * Handler bound to each call record row (item_doorbell_call_record).
 */
class CallRecordAdapter(val activity: BaseActivity)
