/*
 * Connects a layout's refresh container and RecyclerView to a HomePageViewModel. The constructor
 * maps the view tree and then calls invalidateAll, which sets the full-rebind bit and requests a
 * rebind. setViewModel, and any change to the view model's refreshing ObservableBoolean, also set
 * bits in mDirtyFlags. executeBindings takes a snapshot of those bits under the lock and clears
 * them. It then pushes the refreshing state, a shared refresh listener and the view model's
 * adapter onto the views, choosing the steps by which bits are set.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.family.homePage.HomePageViewModel;

public class FragmentFamilyGroupBindingImpl extends FragmentFamilyGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps two view ids to slots 3 and 4 of the bindings array; the constructor casts those
        // slots to the Toolbar and the ImageView, which have ids but no bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.component_top_bar, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.norvitec.smartlife.widget.ZyRefreshLayout refreshLayout;
    /**
     * Created once, the first time a view model is bound, then reused and pointed at whichever
     * view model is current on each rebind.
     */
    private FragmentFamilyGroupBindingImpl.OnRefreshListenerImpl mOnRefreshListener;

    // dirty flag: 0x1 refreshing, 0x2 viewModel, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public FragmentFamilyGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slots 0–2 hold the root, refresh layout and list, and
        // slots 3–4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentFamilyGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable registration slot 0, which executeBindings
        // uses for the refreshing flag.
        super(bindingComponent,
                root,
                1,
                (android.widget.ImageView) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (androidx.appcompat.widget.Toolbar) bindings[3]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's own tag is free.
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.norvitec.smartlife.widget.ZyRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Called last so the first executeBindings sees the full-rebind bit and binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x7 and 0x6 masks, so the next pass rebinds the refreshing
            // state, the listener and the adapter.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is accepted and routed to setViewModel; any other id returns false.
        if (23 == variableId) {
            setViewModel((HomePageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomePageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        // The rebind is only requested here; views change on the next executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable; any other slot returns false, so
                // nothing is rebound.
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean.set reports; only that sets
        // the 0x1 bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the bits together, so a change that arrives during binding sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.family.homePage.HomePageViewModel viewModel = this.viewModel;
        boolean viewModelRefreshingGet = false;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        RecyclerView.Adapter viewModelGetAdapter = null;
        OnRefreshListenerImpl viewModelOnRefreshListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a refreshing-only change sets 0x1, and 0x1 & 0x6 is 0, so the listener and
            // adapter are left as they are.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                if (mOnRefreshListener == null) {
                    mOnRefreshListener = new OnRefreshListenerImpl();
                }
                viewModelOnRefreshListener = mOnRefreshListener.setValue(viewModel);
                viewModelGetAdapter = viewModel.getAdapter();
            }

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                // Moves registration slot 0 to the current observable, so a replaced view model's
                // flag stops triggering rebinds; a null observable drops the registration.
                updateRegistration(0, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.get()
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or no observable, this pushes false.
            BindingAdapters.setRefreshing(this.refreshLayout, viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the view model is null, a null listener and a null adapter are pushed, which
            // detaches both from the views.
            BindingAdapters.setOnRefreshListener(this.refreshLayout, viewModelOnRefreshListener);
            this.recyclerView.setAdapter(viewModelGetAdapter);
        }
    }

    /**
     * Forwards a swipe-to-refresh gesture to refresh() on the view model last passed to setValue.
     */
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private com.norvitec.smartlife.ui.main.family.homePage.HomePageViewModel value;
        public OnRefreshListenerImpl setValue(com.norvitec.smartlife.ui.main.family.homePage.HomePageViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller gets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            this.value.refresh();
        }
    }
}
