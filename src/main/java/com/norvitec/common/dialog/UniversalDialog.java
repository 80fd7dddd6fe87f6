/*
 * Builds a dialog in code, with no layout file: a vertical column holding an optional bold title,
 * an optional message and a row of equal-width text buttons. Builder gathers the texts, colours
 * and callback, and each call to its show creates a new dialog. A button click dismisses the
 * dialog, then passes the button's index to the callback.
 */
package com.norvitec.common.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

/**
 * 通用对话框：可选标题、消息和一排按钮，点击按钮回调其序号后关闭。
 */
public class UniversalDialog extends AppCompatDialog {

    /**
     * The style only decides whether the title gets its own line.
     */
    public enum DialogStyle {
        /** 一段文字和按钮：消息，只设了标题时是标题 */
        STYLE_NORMAL,
        /** 标题、消息和按钮 */
        STYLE_NORMAL_TITLE
    }

    public interface DialogClickCallback {
        void onClick(int which);
    }

    /**
     * Views and texts are fixed here from the builder. The click listeners read builder.callback
     * only at click time, so a callback set after show still takes effect.
     */
    private UniversalDialog(Builder builder) {
        super(builder.context);
        Context context = builder.context;
        int pad = dp(context, 20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The bottom padding is half of pad, because each button adds pad/2 above and below its
        // text.
        root.setPadding(pad, pad, pad, pad / 2);
        boolean titled = builder.style == DialogStyle.STYLE_NORMAL_TITLE;
        if (titled && !TextUtils.isEmpty(builder.title)) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextSize(17);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setGravity(Gravity.CENTER);
            root.addView(title);
        }
        // The titled style always uses the message. Otherwise a non-empty message wins, and an
        // empty message makes the title text be used instead. Example: STYLE_NORMAL with title
        // "Delete?" and no message shows "Delete?" as its only text.
        String text = titled || !TextUtils.isEmpty(builder.message) ? builder.message : builder.title;
        if (!TextUtils.isEmpty(text)) {
            TextView message = new TextView(context);
            message.setText(text);
            message.setTextSize(15);
            message.setGravity(Gravity.CENTER);
            message.setPadding(0, pad / 2, 0, pad / 2);
            root.addView(message);
        }
        LinearLayout buttons = new LinearLayout(context);
        String[] texts = builder.buttons == null ? new String[0] : builder.buttons;
        for (int i = 0; i < texts.length; i++) {
            // The index is copied into a final local so each lambda keeps its own value.
            final int which = i;
            TextView button = new TextView(context);
            button.setText(texts[i]);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(16);
            button.setPadding(0, pad / 2, 0, pad / 2);
            // Colours are colour resource ids matched by index; buttons past the end of the colour
            // array keep the default text colour.
            if (builder.buttonTextColors != null && i < builder.buttonTextColors.length) {
                button.setTextColor(ContextCompat.getColor(context, builder.buttonTextColors[i]));
            }
            button.setOnClickListener(v -> onButtonClick(builder.callback, which));
            // Width 0 with weight 1 gives every button an equal share of the row.
            buttons.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons);
        setContentView(root);
    }

    private void onButtonClick(DialogClickCallback callback, int which) {
        // Dismissing before the callback means a callback that opens another dialog runs after
        // this one is gone.
        dismiss();
        if (callback != null) {
            callback.onClick(which);
        }
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static class Builder {
        private final Context context;
        private final DialogStyle style;
        private String title;
        private String message;
        private String[] buttons;
        private int[] buttonTextColors;
        private DialogClickCallback callback;

        public Builder(Context context, DialogStyle style) {
            this.context = context;
            this.style = style;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setButtons(String[] buttons) {
            this.buttons = buttons;
            return this;
        }

        /** The same, with the button texts one by one. */
        public Builder setButtons(String first, String... more) {
            // Keeps the given order: ("OK", "Cancel") sends index 0 for OK and 1 for Cancel.
            String[] buttons = new String[more.length + 1];
            buttons[0] = first;
            System.arraycopy(more, 0, buttons, 1, more.length);
            return setButtons(buttons);
        }

        /** 按钮文字颜色（颜色资源 id），与按钮一一对应 */
        public Builder setButtonTextColors(int[] colorResIds) {
            this.buttonTextColors = colorResIds;
            return this;
        }

        public Builder setCallback(DialogClickCallback callback) {
            this.callback = callback;
            return this;
        }

        /** 每次显示一个新的对话框 */
        public UniversalDialog show() {
            UniversalDialog dialog = new UniversalDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
