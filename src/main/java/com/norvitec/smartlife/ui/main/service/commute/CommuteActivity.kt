/*
 * Lists the gates of the block and lets the user unlock one. On creation it subscribes to the gate
 * list from the data store. On success it fills or refreshes the recycler adapter and sets the
 * state layout; on failure it sets a different state. Each row gets a GateClickHandler, and only a
 * click on the gate with one fixed id runs unlockGate. unlockGate shows loading, waits 500 ms
 * after subscribing on a new thread, then hides loading and shows a toast on the main thread.
 */
package com.norvitec.smartlife.ui.main.service.commute

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.norvitec.common.widget.StateFrameLayout
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.model.response.BlockGatesResponse
import com.norvitec.smartlife.data.network.ResponseObserver
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter
import com.norvitec.smartlife.util.view.bindView
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CommuteActivity : BaseCActivity() {

    val mStateFrameLayout: StateFrameLayout by bindView(R.id.sfl_state_layout)

    val mRecyclerView: RecyclerView by bindView(R.id.rv_commute)
    private var adapter: BaseBindingRecycleViewAdapter<BlockGatesResponse>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commute)
        dataStore.blockGates
                .compose(bindToLifecycle())
                .subscribe(object : ResponseObserver<List<BlockGatesResponse>>(this) {
                    override fun onSuccess(t: List<BlockGatesResponse>?) {
                        super.onSuccess(t)
                        updateAdapter(t)
                        mStateFrameLayout.setState(5)
                    }

                    override fun onFailure(message: String?) {
                        super.onFailure(message)
                        mStateFrameLayout.setState(4)
                    }
                })
    }

    fun updateAdapter(blockGatesResponse: List<BlockGatesResponse>?) {
        // The first result creates the adapter and attaches it to the list. Later results reuse
        // it, replace its data and redraw every row. A null list is passed on as is.
        if (adapter == null) {
            adapter = BaseBindingRecycleViewAdapter(this, R.layout.item_commute_recyclerview, blockGatesResponse, GateClickHandler(this))
            mRecyclerView.adapter = adapter
        } else {
            adapter?.setData(blockGatesResponse)
            adapter?.notifyDataSetChanged()
        }
    }

    fun unlockGate() {
        showLoading()
        // The source only completes, so onNext never runs. The 500 ms delay alone decides when
        // onComplete reaches the main thread.
        Observable.create(ObservableOnSubscribe<Any> { it.onComplete() })
                .subscribeOn(Schedulers.newThread())
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Any> {
                    override fun onComplete() {
                        hideLoading()
                        showToast("开锁成功")
                    }

                    override fun onSubscribe(d: Disposable) {
                        showLoading()
                    }

                    override fun onNext(t: Any) {

                    }

                    override fun onError(e: Throwable) {

                    }
                })

    }

    class GateClickHandler(activity: CommuteActivity) {
        private var activity: CommuteActivity? = activity

        fun onGateClick(id: String) {
            // Clicks on any other id do nothing.
            if ("fake-device-block-gate" == id)
                activity?.unlockGate()
        }


    }
}
