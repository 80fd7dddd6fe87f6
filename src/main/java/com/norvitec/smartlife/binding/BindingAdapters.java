package com.norvitec.smartlife.binding;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.kyleduo.switchbutton.SwitchButton;

import jaygoo.widget.wlv.WaveLineView;

/**
 * Static adapters the binding classes call from executeBindings. Resource arguments of 0 mean
 * "none" and leave the view as it is (images, thumbs) or clear it (backgrounds).
 */
public class BindingAdapters {

    // ---- visibility

    public static void setVisible(View view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setBooleanValue(View view, Boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    // ---- view states

    /** A switch shows the value as its position (its listener is not told); other views are enabled by it. */
    public static void setEnabled(View view, Boolean enabled) {
        if (view instanceof SwitchButton) {
            ((SwitchButton) view).setCheckedImmediatelyNoEvent(Boolean.TRUE.equals(enabled));
        } else {
            view.setEnabled(Boolean.TRUE.equals(enabled));
        }
    }

    /** Enables or disables a view and, for a group, every view inside it. */
    public static void setEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledState(group.getChildAt(i), enabled);
            }
        }
    }

    /** An unavailable block is disabled and shown faded. */
    public static void setAvailable(View view, boolean available) {
        setEnabledState(view, available);
        view.setAlpha(available ? 1f : 0.4f);
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setSelectedState(View view, Boolean selected) {
        view.setSelected(Boolean.TRUE.equals(selected));
    }

    public static void setActive(View view, boolean active) {
        view.setActivated(active);
    }

    public static void setPowerState(ImageView view, boolean on) {
        view.setActivated(on);
    }

    /** Dims the image while disabled; the view stays clickable. */
    public static void setImageEnabled(ImageView view, boolean enabled) {
        view.setImageAlpha(enabled ? 255 : 102);
    }

    /** Runs the wave animation while animating is true. */
    public static void setAnimating(WaveLineView view, boolean animating) {
        if (animating) {
            view.startAnim();
        } else {
            view.stopAnim();
        }
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    // ---- sizes

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    public static void setViewHeight(View view, int height) {
        setHeight(view, height);
    }

    // ---- images and backgrounds

    public static void setImageResource(ImageView view, int resId) {
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    public static void setImage(ImageView view, int resId) {
        setImageResource(view, resId);
    }

    public static void setIconRes(ImageView view, int resId) {
        setImageResource(view, resId);
    }

    /** Loads an image from a URL through Glide; an empty URL clears the view. */
    public static void loadImage(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
        } else {
            Glide.with(view).load(url).into(view);
        }
    }

    public static void setBackgroundRes(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    /** Paints the background with a colour resource. */
    public static void changeBackground(View view, int colorRes) {
        if (colorRes == 0) {
            view.setBackground(null);
        } else {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    /** Tints the image with a colour value. */
    public static void setTint(ImageView view, int color) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    // ---- seek bars: the thumb shows the current step

    public static void setIntValue(SeekBar view, int thumbRes) {
        if (thumbRes != 0) {
            view.setThumb(ContextCompat.getDrawable(view.getContext(), thumbRes));
        }
    }

    public static void setProgressStyle(SeekBar view, int thumbRes) {
        setIntValue(view, thumbRes);
    }

    public static void setSpeedLevel(SeekBar view, int thumbRes) {
        setIntValue(view, thumbRes);
    }

    // ---- text

    public static void setTextTint(TextView view, int colorRes) {
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    public static void setModeColor(TextView view, int colorRes) {
        setTextTint(view, colorRes);
    }

    /** Tints every compound drawable of the text view with a colour resource. */
    public static void setDrawableTint(TextView view, int colorRes) {
        if (colorRes != 0) {
            TextViewCompat.setCompoundDrawableTintList(view,
                    ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
        }
    }

    public static void setDrawableTop(TextView view, int drawableRes) {
        view.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
    }

    /** Shows an icon above the text, tinted with a colour resource like the text itself. */
    public static void setTintedIcon(TextView view, int drawableRes, int colorRes) {
        Drawable icon = drawableRes == 0 ? null : ContextCompat.getDrawable(view.getContext(), drawableRes);
        if (icon != null && colorRes != 0) {
            icon = DrawableCompat.wrap(icon.mutate());
            DrawableCompat.setTint(icon, ContextCompat.getColor(view.getContext(), colorRes));
        }
        view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    }

    /** The manual-mode title: the step icon above the text, both in the power colour. */
    public static void changeManualTitle(TextView view, int drawableRes, int colorRes) {
        setTintedIcon(view, drawableRes, colorRes);
        setTextTint(view, colorRes);
    }

    /** Applies a Typeface style (normal, bold, italic) to the text. */
    public static void setTextStyle(TextView view, int style) {
        view.setTypeface(Typeface.create(view.getTypeface(), style));
    }

    /** Changes the input type (e.g. shown or hidden password) and keeps the cursor where it was. */
    public static void setInputType(TextView view, int inputType) {
        if (view.getInputType() != inputType) {
            int selection = view.getSelectionEnd();
            view.setInputType(inputType);
            if (view instanceof EditText && selection >= 0) {
                ((EditText) view).setSelection(selection);
            }
        }
    }

    // ---- refresh layouts

    public static void setRefreshing(SwipeRefreshLayout view, boolean refreshing) {
        if (view.isRefreshing() != refreshing) {
            view.setRefreshing(refreshing);
        }
    }

    public static void setOnRefreshListener(SwipeRefreshLayout view, SwipeRefreshLayout.OnRefreshListener listener) {
        view.setOnRefreshListener(listener);
    }
}
