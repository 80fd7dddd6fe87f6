/*
 * A horizontal scroller holding content stretched in onMeasure to its own width, then the menu; on
 * up or cancel it snaps open if scrolled past half the menu (200 px menu: release at 120 opens, at
 * 80 shuts). The library's version also has a left menu.
 */
package com.yanzhenjie.recyclerview.swipe;

/*
 * Part of the SwipeRecyclerView 1.0 stand-in: one row, its content as wide as the list and the
 * menu items after it. A left swipe scrolls the menu in; on release the row snaps open or shut.
 */

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

@SuppressLint("ViewConstructor")
class SwipeMenuLayout extends HorizontalScrollView implements Closeable {

    interface OnMenuItemClick {
        void onClick(int menuPosition);
    }

    private final View content;
    private final LinearLayout menu;
    private OnMenuItemClick onMenuItemClick;

    SwipeMenuLayout(Context context, View content, List<i> items) {
        super(context);
        this.content = content;
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout row = new LinearLayout(context);
        row.addView(content, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT));
        menu = new LinearLayout(context);
        for (int position = 0; position < items.size(); position++) {
            i item = items.get(position);
            TextView view = new TextView(context);
            view.setText(item.text);
            view.setTextColor(item.textColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize);
            view.setGravity(Gravity.CENTER);
            view.setBackground(item.background);
            final int menuPosition = position;
            view.setOnClickListener(v -> {
                if (onMenuItemClick != null) {
                    onMenuItemClick.onClick(menuPosition);
                }
            });
            menu.addView(view, new LinearLayout.LayoutParams(item.width, item.height));
        }
        row.addView(menu, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        addView(row);
    }

    void setOnMenuItemClick(OnMenuItemClick onMenuItemClick) {
        this.onMenuItemClick = onMenuItemClick;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        content.getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            smoothScrollTo(getScrollX() > menu.getWidth() / 2 ? menu.getWidth() : 0, 0);
        }
        return handled;
    }
}
