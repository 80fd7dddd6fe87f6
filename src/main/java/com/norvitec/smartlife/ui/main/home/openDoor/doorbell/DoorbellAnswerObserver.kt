/*
 * Handles the reply to accepting a doorbell call: on success it marks the view model as answered
 * so the call is not accepted again, and it ignores failures.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell

import com.norvitec.common.model.EmptyResponse
import com.norvitec.smartlife.data.network.ResponseObserver
import com.norvitec.smartlife.ui.base.BaseActivity

class DoorbellAnswerObserver(activity: BaseActivity,private val viewModel: DoorbellViewModel) : ResponseObserver<EmptyResponse>(activity) {
    override fun onSuccess(response: EmptyResponse?) {
        super.onSuccess(response)
        viewModel.answered=true
    }

    override fun onFailure(s: String?) {
        //接听失败时不做处理
    }
}
