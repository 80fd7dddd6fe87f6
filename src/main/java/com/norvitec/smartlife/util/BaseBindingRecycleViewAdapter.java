/*
 * A generic RecyclerView adapter for data-binding layouts. Every row inflates the same layoutId
 * whatever the view type. onBindViewHolder hands off to onBindItem, which sets the item, the
 * shared handler and the position as binding variables and applies them at once. Subclasses change
 * creation or binding by overriding onCreateViewHolder or onBindItem.
 */
package com.norvitec.smartlife.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.BR;

import java.util.List;

/**
 * 数据绑定列表适配器：每项用 layoutId 的绑定布局，绑定变量 obj（列表项）、viewModel（handler）和 index（位置）。
 */
public class BaseBindingRecycleViewAdapter<T> extends RecyclerView.Adapter<BaseBindingRecycleViewAdapter.BindingViewHolder> {
    protected final Context context;
    private final int layoutId;
    /**
     * The same object is bound as viewModel on every row.
     */
    private final Object handler;
    /**
     * Kept by reference, not copied, so changes to the caller's list show up after a notify.
     */
    private List<T> data;

    public BaseBindingRecycleViewAdapter(Context context, int layoutId, List<T> data, Object handler) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
        this.handler = handler;
    }

    public List<T> getData() {
        return data;
    }

    /** 更换数据，随后由调用者 notifyDataSetChanged */
    public void setData(List<T> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        onBindItem(holder, position);
    }

    /** 绑定一项；子类可在调用 super 后补充 */
    public void onBindItem(BindingViewHolder holder, int position) {
        // The layout must declare obj, viewModel and index; setVariable returns false for a
        // variable the layout does not declare, and that value is dropped.
        holder.binding.setVariable(BR.obj, data.get(position));
        holder.binding.setVariable(BR.viewModel, handler);
        holder.binding.setVariable(BR.index, position);
        // Applies the bindings now instead of at the next frame, so a recycled row does not
        // briefly show its old values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // null data means zero rows, so setData(null) is accepted.
        return data == null ? 0 : data.size();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
