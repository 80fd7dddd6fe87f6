/*
 * Static helpers with no state apart from one shared Gson. The JSON helpers parse and convert
 * values, and saveRooms stores the house list and re-syncs the current house's details in
 * AppPrefs. The divider factories all build the private Divider decoration. startCountdown drives
 * a button's label and enabled flag from an Rx timer.
 */
package com.norvitec.smartlife.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.common.model.response.SubareaBean;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 常用工具：JSON 转换、房屋列表保存、列表分隔线、验证码倒计时和空值判断。
 */
public final class AreaTextUtils {
    /**
     * One Gson with default settings, used by every JSON helper here.
     */
    private static final Gson GSON = new Gson();

    private AreaTextUtils() {
    }

    ///////////////////////////////////////////////////////////////////////////
    // JSON
    ///////////////////////////////////////////////////////////////////////////

    public static <T> T fromJson(String json, Class<T> cls) {
        // Gson returns null for null json and throws JsonSyntaxException for malformed text.
        return GSON.fromJson(json, cls);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        // getParameterized builds List<cls> at runtime, so the elements come back as cls objects
        // rather than maps.
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    /**
     * 把 Gson 解析出的 Map（或 JSON 字符串、其他对象）转成指定类型；null 转成 null。
     */
    public static <T> T convert(Object value, Class<T> cls) {
        if (value == null) {
            return null;
        }
        // A String is parsed as JSON text; any other value goes through a JSON tree, so a map from
        // an untyped parse becomes the typed bean without a text step.
        if (value instanceof String) {
            return fromJson((String) value, cls);
        }
        return GSON.fromJson(GSON.toJsonTree(value), cls);
    }

    public static double parseDouble(String text) {
        try {
            // "12.5" gives 12.5, while null (NullPointerException) and "abc"
            // (NumberFormatException) both give 0, so a result of 0 can mean either a real zero or
            // a failure.
            return Double.parseDouble(text);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Houses, subareas, devices
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 保存账号下的房屋列表。当前房屋仍在列表中时，同时保存其角色、模板标记和自定义界面；
     * 已不在列表中（被移除）时清除当前房屋。
     */
    public static void saveRooms(List<HouseBean> rooms) {
        // The list is saved first, even when it is null, before the current house is checked.
        AppPrefs.setHouseList(rooms);
        String roomId = AppPrefs.getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        if (rooms != null) {
            for (HouseBean house : rooms) {
                // roomId is on the left, so a house with a null id simply does not match.
                if (roomId.equals(house.getId())) {
                    AppPrefs.setRoleCode(house.getRole_code());
                    AppPrefs.setHouseIsTemplate(house.isIs_template());
                    AppPrefs.setCustomUiBean(house.getCustom_ui());
                    // The first match wins; later houses with the same id are ignored.
                    return;
                }
            }
        }
        // Reached when rooms is null or holds no house with the current id.
        AppPrefs.clearRoomInfo();
    }

    /**
     * 区域名用顿号连接，无区域时为空串
     */
    public static String formatSubareas(List<SubareaBean> subareas) {
        if (subareas == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        for (SubareaBean subarea : subareas) {
            // A separator goes before every name except the first: names A, B, C give "A、B、C", and
            // an empty list gives "".
            if (text.length() > 0) {
                text.append("、");
            }
            text.append(subarea.getName());
        }
        return text.toString();
    }

    public static boolean isOffline(DeviceStateBean state) {
        // A null state counts as offline; an isAlive of exactly 0 means offline, and any other
        // value means online.
        return state == null || state.getIsAlive() == 0;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Views
    ///////////////////////////////////////////////////////////////////////////

    /** 1px 浅灰分隔线 */
    public static RecyclerView.ItemDecoration createDivider(Context context) {
        // Uses the Divider default vertical = true, so the lines are horizontal with no insets.
        return new Divider(ContextCompat.getColor(context, android.R.color.darker_gray), 1, 0, 0);
    }

    /**
     * 分隔线
     *
     * @param colorRes    颜色资源
     * @param sizePx      粗细（像素）
     * @param orientation 1 竖直列表（横线），0 水平列表（竖线）
     * @param startDp     横线左边距（dp）
     * @param endDp       横线右边距（dp）
     */
    public static RecyclerView.ItemDecoration createDivider(Context context, int colorRes, int sizePx, int orientation, int startDp, int endDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // The insets are converted from dp with truncation, for example 15dp at density 2.75 gives
        // 41px; sizePx is already in pixels.
        Divider divider = new Divider(ContextCompat.getColor(context, colorRes), sizePx, (int) (startDp * density), (int) (endDp * density));
        // Any value other than 1 means a horizontal list with vertical lines.
        divider.vertical = orientation == 1;
        return divider;
    }

    /** 列表项之间 10dp 空白 */
    public static RecyclerView.ItemDecoration createItemDecoration(Context context) {
        // A transparent bar of 10dp (rounded by DensityUtil), so only the gap is visible.
        return createItemDecoration(context, android.R.color.transparent, DensityUtil.dp2px(context, 10), 1);
    }

    public static RecyclerView.ItemDecoration createItemDecoration(Context context, int colorRes, int sizePx, int orientation) {
        return createDivider(context, colorRes, sizePx, orientation, 0, 0);
    }

    public static Drawable getSwipeBackground(Context context, int colorRes) {
        return new ColorDrawable(ContextCompat.getColor(context, colorRes));
    }

    /** 按名称查找图片资源，找不到为 0 */
    public static int getResourceId(Context context, String drawableName) {
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    ///////////////////////////////////////////////////////////////////////////
    // Fields
    ///////////////////////////////////////////////////////////////////////////

    public static void setFieldValue(ObservableField<String> field, String value) {
        // ObservableField.set notifies unless it gets the very same reference, so comparing
        // contents first stops equal strings from triggering rebinding; two nulls count as equal.
        if (!TextUtils.equals(field.get(), value)) {
            field.set(value);
        }
    }

    /**
     * 验证码按钮倒计时：按钮不可用并显示剩余秒数，结束后恢复 restoreText 并可用。
     */
    public static void startCountdown(int seconds, LifecycleTransformer<Long> transformer, ObservableField<String> label,
                                      ObservableBoolean enabled, String restoreText) {
        enabled.set(false);
        // interval(0, 1s) emits 0 at once and then once a second, and take(seconds + 1) keeps
        // ticks 0 through seconds. With seconds = 3 the label shows "3s", "2s", "1s", then tick 3
        // restores the text and enables the button; with seconds = 0 it is restored at once.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 1)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(transformer)
                .subscribe(tick -> {
                    long left = seconds - tick;
                    if (left > 0) {
                        label.set(left + "s");
                    } else {
                        label.set(restoreText);
                        enabled.set(true);
                    }
                });
    }

    ///////////////////////////////////////////////////////////////////////////
    // Values
    ///////////////////////////////////////////////////////////////////////////

    /** null、空字符串、空集合和空 Map 都算空 */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        // Any other type, such as an array or a number, never counts as empty; a string of one
        // space is not empty either.
        return false;
    }

    /**
     * Reserves and paints a bar of size pixels before every item except the first.
     */
    private static final class Divider extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();
        private final int size;
        private final int start;
        private final int end;
        /**
         * createDivider sets this from its orientation argument; the other constructor path keeps
         * true.
         */
        private boolean vertical = true;

        Divider(int color, int size, int start, int end) {
            paint.setColor(color);
            this.size = size;
            this.start = start;
            this.end = end;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Adapter position 0 gets no gap. NO_POSITION (-1), seen during removal, is not 0, so
            // such a view still gets one.
            if (parent.getChildAdapterPosition(view) == 0) {
                return;
            }
            if (vertical) {
                outRect.top = size;
            } else {
                outRect.left = size;
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // i counts visible children, not adapter positions, so the topmost visible child never
            // gets a bar drawn above it once the list has scrolled.
            for (int i = 1; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (vertical) {
                    // Fills the gap from getItemOffsets: from size pixels above the child's top
                    // down to that top, between the padding plus the start and end insets.
                    c.drawRect(parent.getPaddingLeft() + start, child.getTop() - size, parent.getWidth() - parent.getPaddingRight() - end, child.getTop(), paint);
                } else {
                    c.drawRect(child.getLeft() - size, child.getTop(), child.getLeft(), child.getBottom(), paint);
                }
            }
        }
    }
}
