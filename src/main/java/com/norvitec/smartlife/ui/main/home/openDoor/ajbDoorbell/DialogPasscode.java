/*
 * Shows a text-input dialog with cancel and confirm buttons. It is sized to the screen's short
 * side minus 32 dp and is not dismissed by touches outside it. onCreate inflates the layout and
 * sizes the window. Each onStart reapplies the input filters and default text, forces the soft
 * keyboard up and wires the buttons. Both buttons run their listeners, dismiss the dialog, toggle
 * the keyboard and clear the field; confirm also passes the entered text to an
 * OnConfirmClickListener.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.DensityUtil;
import com.norvitec.smartlife.util.ScreenUtil;

public class DialogPasscode extends AlertDialog {

    private TextView negativeButton;
    private TextView positiveButton;
    private EditText inputField;
    private InputMethodManager inputMethodManager;
    private View.OnClickListener negativeListener = null;
    private View.OnClickListener positiveListener = null;
    private OnConfirmClickListener confirmListener = null;
    /**
     * An empty array, so setFilters in onStart applies no length or character limits unless this
     * is replaced.
     */
    private InputFilter[] inputFilters = {};
    private String defaultText = "";
    /**
     * Set only by the one-argument constructor; onCreate passes it to the dp conversion for the
     * width.
     */
    private Context context;

    public DialogPasscode(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public DialogPasscode(@NonNull Context context) {
        this(context, R.style.dialog_confirm);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_passcode);
        negativeButton = findViewById(R.id.btn_negative);
        positiveButton = findViewById(R.id.btn_positive);
        inputField = findViewById(R.id.et_input);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // If dp2px turns 32 dp into 96 px, a 1080 px short side gives a dialog 984 px wide, with a
        // 16 dp margin on each side.
        params.width = ScreenUtil.getScreenShortSide() - DensityUtil.dp2px(context, 32.0F);
        window.setAttributes(params);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // let the dialog take focus so the soft keyboard can show
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        inputField.setVisibility(View.VISIBLE);
        inputField.setFilters(inputFilters);
        inputField.requestFocus();
        inputField.setText(defaultText);
        // Moving the selection to the text length puts the cursor after any default text.
        inputField.setSelection(inputField.getText().length());

        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state. SHOW_FORCED keeps it up until it is
        // hidden explicitly, and hideKeyboard takes it down by toggling again.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        //点击取消后的事件
        negativeButton.setOnClickListener(v -> {
            //取消事件回调处理
            if (negativeListener != null) {
                negativeListener.onClick(v);
            }
            dismiss();
            hideKeyboard();
            inputField.setText("");
        });

        //点击提交后的事件
        positiveButton.setOnClickListener(v -> {
            if (positiveListener != null) {
                positiveListener.onClick(v);
            }
            if (confirmListener != null) {
                // The text is read here, before the field is cleared a few lines below, so the
                // listener gets what the user typed.
                confirmListener.onClick(v, inputField.getText().toString());
            }
            dismiss();
            hideKeyboard();
            inputField.setText("");
        });
    }

    public void hideKeyboard() {
        // Needs onStart to have run first, because onStart assigns inputMethodManager; this toggle
        // reverses the forced show.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * 设置confirm按钮单击事件监听
     *
     * @param confirmListener confirm按钮click监听
     */
    public void setOnConfirmClickListener(OnConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * confirmClick监听
     */
    public interface OnConfirmClickListener {
        /**
         * Receives the confirm button's view and the field's text as it was at the moment of the
         * click.
         */
        void onClick(View v, String text);
    }
}
