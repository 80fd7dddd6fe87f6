/*
 * Builds a PIN pad entirely in code: a row of six circles sits above a three-column grid of twelve
 * keys (nine digits, cancel, zero, delete). Every key press goes through onKey. It edits the list
 * of typed digits, calls the complete or cancel listener when due, and then redraws the circles.
 * Input stops growing at PIN_LENGTH and is not emptied after completion. Callers reset it with
 * clear, which also redraws.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 密码键盘：显示已输入位数，数字键、删除键和取消键。输满 6 位时回调 onComplete。
 */
public class PinInputView extends LinearLayout {
    public static final int PIN_LENGTH = 6;

    public interface OnCompleteListener {
        void onComplete(String pin);
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }

    /**
     * Typed digits in order; getInput returns this same list, so changes made through it appear at
     * the next redraw.
     */
    private final List<Integer> input = new ArrayList<>();
    private final TextView dots;
    private OnCompleteListener completeListener;
    private OnCancelClickListener cancelListener;

    public PinInputView(Context context) {
        this(context, null);
    }

    public PinInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        dots = new TextView(context);
        dots.setGravity(Gravity.CENTER);
        dots.setTextSize(24);
        addView(dots);
        GridLayout keys = new GridLayout(context);
        keys.setColumnCount(3);
        String[] labels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "取消", "0", "删除"};
        for (String label : labels) {
            TextView key = new TextView(context);
            key.setText(label);
            key.setGravity(Gravity.CENTER);
            key.setTextSize(20);
            // 56 dp converted to pixels with the screen density, e.g. 112 px at density 2.
            key.setMinHeight((int) (56 * getResources().getDisplayMetrics().density));
            key.setOnClickListener(v -> onKey(label));
            // Weight 1 on both specs with a width of 0 makes the three columns share the grid
            // width equally.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            keys.addView(key, params);
        }
        addView(keys, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Shows six empty circles before any key is pressed.
        showDots();
    }

    private void onKey(String label) {
        if ("取消".equals(label)) {
            if (cancelListener != null) {
                cancelListener.onCancelClick();
            }
        } else if ("删除".equals(label)) {
            // Delete on empty input does nothing except the redraw below.
            if (!input.isEmpty()) {
                input.remove(input.size() - 1);
            }
        } else if (input.size() < PIN_LENGTH) {
            input.add(Integer.parseInt(label));
            // Fires only on the press that reaches six. With no listener set, the sixth digit is
            // kept but nothing is reported.
            if (input.size() == PIN_LENGTH && completeListener != null) {
                StringBuilder pin = new StringBuilder();
                // Digits are joined without separators, e.g. presses 1,2,3,4,5,6 give "123456".
                for (int digit : input) {
                    pin.append(digit);
                }
                completeListener.onComplete(pin.toString());
            }
        }
        // Runs after every key, cancel included, so the circles always match the list.
        showDots();
    }

    private void showDots() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < PIN_LENGTH; i++) {
            // With three digits typed, the text is three filled circles then three empty ones.
            text.append(i < input.size() ? "●" : "○");
        }
        dots.setText(text);
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.completeListener = listener;
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        this.cancelListener = listener;
    }

    /** 已输入的数字 */
    public List<Integer> getInput() {
        return input;
    }

    public void clear() {
        input.clear();
        showDots();
    }
}
