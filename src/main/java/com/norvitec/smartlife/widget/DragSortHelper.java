/*
 * Attaches an ItemTouchHelper that reorders a backing list as items are dragged and reports drag
 * start and end to an optional listener. The list must be the one the adapter shows, because each
 * move is applied to it and then announced with notifyItemMoved.
 */
package com.norvitec.smartlife.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 长按拖动列表项排序：移动时同步调整 list 的顺序；开始拖动回调 onDrag(false)，放下后回调 onDrag(true)。
 */
public class DragSortHelper<T> {

    public interface OnDragListener {
        void onDrag(boolean finished);
    }

    private OnDragListener listener;

    public DragSortHelper(RecyclerView recyclerView, List<T> list) {
        // All four drag directions are allowed so grid layouts work too; the swipe flags are 0, so
        // swiping is off and onSwiped stays empty.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
                int a = from.getAdapterPosition();
                int b = to.getAdapterPosition();
                // A position of -1 from an unbound holder, or one past the end of the list,
                // cancels the move.
                if (a < 0 || b < 0 || a >= list.size() || b >= list.size()) {
                    return false;
                }
                // Remove-then-insert shifts the items in between: moving 1 to 3 turns [A, B, C, D]
                // into [A, C, D, B].
                list.add(b, list.remove(a));
                rv.getAdapter().notifyItemMoved(a, b);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && listener != null) {
                    listener.onDrag(false);
                }
            }

            @Override
            public void clearView(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(rv, viewHolder);
                if (listener != null) {
                    listener.onDrag(true);
                }
            }
        }).attachToRecyclerView(recyclerView);
    }

    public DragSortHelper<T> setOnDragListener(OnDragListener listener) {
        // The listener is read when each callback runs, so it can be set after construction.
        this.listener = listener;
        return this;
    }
}
