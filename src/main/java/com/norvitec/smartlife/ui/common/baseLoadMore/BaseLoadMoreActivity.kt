/*
 * Base activity for paged list screens. It inflates the shared load-more layout into the inherited
 * binding field and then hands that binding to the subclass.
 */
package com.norvitec.smartlife.ui.common.baseLoadMore

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity

abstract class BaseLoadMoreActivity : BaseVMActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_load_more)
        // Runs only after setContentView, so subclasses can pass this binding to
        // LoadMoreController.setupBinding.
        onBindingReady(binding)
    }

    /**
     * binding ready, to do setup viewModel.
     *
     * @param binding generate by data binding
     */
    abstract fun onBindingReady(binding: ViewDataBinding)

}
