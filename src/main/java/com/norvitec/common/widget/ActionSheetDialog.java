/*
 * Bottom-sheet dialog built in code: one centred text button per title, then an optional cancel
 * button, stacked in a white vertical layout pinned to the bottom of the window at full width. The
 * builder gathers the titles, the outside-touch behaviour and one listener, and show() creates and
 * shows the dialog in one step. A single dismiss listener reports every way the sheet closes, and
 * the cancelled field tells a choice apart from a cancel.
 */
package com.norvitec.common.widget;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部动作单：一列按钮加一个取消按钮。
 * 选中按钮后回调 onOtherButtonClick，关闭时总回调 onDismiss（取消、点外部或返回时 isCancel 为 true）。
 */
public class ActionSheetDialog extends Dialog {

    public interface ActionSheetListener {
        void onDismiss(ActionSheetDialog dialog, boolean isCancel);

        void onOtherButtonClick(ActionSheetDialog dialog, int index);
    }

    /**
     * Stays true unless an option button is tapped, so the cancel button, the back key and outside
     * taps all reach onDismiss with isCancel true.
     */
    private boolean cancelled = true;

    private ActionSheetDialog(ActionSheetBuilder builder) {
        super(builder.context);
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // A missing title array yields a sheet with only the cancel button, or with no buttons at
        // all.
        String[] titles = builder.otherButtonTitles == null ? new String[0] : builder.otherButtonTitles;
        for (int i = 0; i < titles.length; i++) {
            // Copied to an effectively final local so each click lambda reports its own position,
            // with 0 for the first title.
            final int index = i;
            root.addView(button(context, titles[i], v -> {
                cancelled = false;
                dismiss();
                if (builder.listener != null) {
                    builder.listener.onOtherButtonClick(this, index);
                }
            }));
        }
        if (builder.cancelButtonTitle != null) {
            // cancel() also dismisses, so this path reaches onDismiss with cancelled still true.
            root.addView(button(context, builder.cancelButtonTitle, v -> cancel()));
        }
        setContentView(root);
        // Unless the builder's setCancelableOnTouchOutside(true) was called, the field stays false
        // and outside taps do not close the sheet.
        setCanceledOnTouchOutside(builder.cancelableOnTouchOutside);
        setOnDismissListener(d -> {
            if (builder.listener != null) {
                builder.listener.onDismiss(this, cancelled);
            }
        });
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView button(Context context, String text, android.view.View.OnClickListener listener) {
        TextView view = new TextView(context);
        // Converts 14 dp to pixels, giving 42 px at density 3.0; the text size 16 is in sp.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setText(text);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(listener);
        return view;
    }

    public static ActionSheetBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        return new ActionSheetBuilder(context);
    }

    public static class ActionSheetBuilder {
        private final Context context;
        private String cancelButtonTitle;
        private String[] otherButtonTitles;
        private boolean cancelableOnTouchOutside;
        private ActionSheetListener listener;

        ActionSheetBuilder(Context context) {
            this.context = context;
        }

        public ActionSheetBuilder setCancelButtonTitle(String title) {
            this.cancelButtonTitle = title;
            return this;
        }

        public ActionSheetBuilder setOtherButtonTitles(String... titles) {
            this.otherButtonTitles = titles;
            return this;
        }

        public ActionSheetBuilder setCancelableOnTouchOutside(boolean cancelable) {
            this.cancelableOnTouchOutside = cancelable;
            return this;
        }

        public ActionSheetBuilder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog from the builder's current values.
         */
        public ActionSheetDialog show() {
            ActionSheetDialog dialog = new ActionSheetDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
