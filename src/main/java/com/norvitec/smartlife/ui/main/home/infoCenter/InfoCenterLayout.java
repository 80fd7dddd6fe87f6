/*
 * Home-page panel showing air grades, weather, up to three info entries and a rotating indoor
 * subarea grade. The inner view model holds the observable fields the inflated layout binds to.
 * bindData copies a HomePageInfoCenterBean into that model and refreshes the grid and the indoor
 * rotator. When there is more than one indoor subarea, an RxJava interval changes the TextSwitcher
 * text every two seconds. That subscription is disposed on each update and on detach, and
 * restarted on reattach. Each shown subarea also resets the indoor row's click handler, so a tap
 * opens the environment screen on the subarea being displayed.
 */
package com.norvitec.smartlife.ui.main.home.infoCenter;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.util.DensityUtil;
import com.norvitec.common.model.response.HomePageInfoCenterBean;
import com.norvitec.common.util.Navigator;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.LayoutInfoCenterBinding;
import com.norvitec.smartlife.ui.main.family.environment.EnvironmentActivity;
import com.norvitec.smartlife.ui.main.home.workingDev.WorkingDeviceActivity;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;
import com.norvitec.smartlife.util.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class InfoCenterLayout extends FrameLayout {

    private LayoutInfoCenterBinding binding;
    private InfoCenterViewModel viewModel;
    private BaseBindingRecycleViewAdapter<String> adapter;

    /**
     * Subscription of the indoor rotation, null until a rotation first starts. After detach it
     * stays disposed, which tells onAttachedToWindow to restart it.
     */
    private Disposable timerDisposable;
    /**
     * Last non-empty indoor subarea list, kept to restart rotation on reattach, and null when the
     * data had none.
     */
    private List<HomePageInfoCenterBean.AirBean.SubareaIndoorBean> indoorSubareas;
    private Context context;


    public InfoCenterLayout(@NonNull Context context) {
        this(context, null);
    }

    public InfoCenterLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoCenterLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The frame draws nothing itself and its children do all the drawing, so its own onDraw
        // can be skipped.
        setWillNotDraw(true);
        initView(context);
    }

    public void bindData(HomePageInfoCenterBean data) {
        // update reads air, indoor, outdoor and weather without null checks, so data must carry
        // all of them.
        viewModel.update(data);
        updateContent(data);
    }

    private void updateContent(HomePageInfoCenterBean data) {
        // only the first three entries are shown
        if (data.getInfo() != null) {
            // With five entries subList(0, 3) keeps the first three, and with two entries min
            // gives 2 and both are shown.
            adapter.setData(data.getInfo().subList(0, Math.min(3, data.getInfo().size())));
            adapter.notifyDataSetChanged();
        }

        // Stops the running rotation before another may start, so two intervals never drive the
        // switcher at once.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        HomePageInfoCenterBean.AirBean airBean = data.getAir();
        if (airBean != null && !CollectionUtils.isEmpty(airBean.getSubareaIndoor())) {
            binding.layoutIndoor.setVisibility(VISIBLE);
            indoorSubareas = airBean.getSubareaIndoor();
            // With a single subarea this only sets the text once, and timerDisposable keeps its
            // earlier, already disposed value.
            showIndoorGrades(binding.tsIndoorGrade, indoorSubareas);
        } else {
            indoorSubareas = null;
            // INVISIBLE rather than GONE keeps the row's space in the layout.
            binding.layoutIndoor.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resume the rotation stopped when the view was detached.
        if (timerDisposable != null && timerDisposable.isDisposed()
                && indoorSubareas != null && indoorSubareas.size() > 1) {
            showIndoorGrades(binding.tsIndoorGrade, indoorSubareas);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            // Stops ticks that would otherwise keep updating a view no longer in a window.
            timerDisposable.dispose();
        }
        super.onDetachedFromWindow();
    }

    private void initView(Context context) {
        viewModel = new InfoCenterViewModel(this.context);
        // With attachToRoot true the inflated layout becomes a child of this frame.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_info_center, this, true);
        RecyclerView infoRv = binding.rvInfo;
        // Three columns, matching the at most three entries kept by updateContent.
        infoRv.setLayoutManager(new GridLayoutManager(context, 3));
        infoRv.addItemDecoration(AreaTextUtils.createItemDecoration(context, R.color.transparent, DensityUtil.dp2px(context, 15.0F), 1));
        // Lets the grid move with its scrolling parent instead of scrolling on its own.
        infoRv.setNestedScrollingEnabled(false);

        // TextSwitcher calls the factory once for each of its two children and swaps between them.
        binding.tsIndoorGrade.setFactory(this::createTextView);
        binding.tsIndoorGrade.setInAnimation(this.context, R.anim.anim_text_switcher_in);
        binding.tsIndoorGrade.setOutAnimation(this.context, R.anim.anim_text_switcher_out);
        binding.setViewModel(viewModel);

        List<String> data = new ArrayList<>();
        adapter = new BaseBindingRecycleViewAdapter<String>(context, R.layout.item_info_center_info, data, null);
        infoRv.setAdapter(adapter);

        // Hidden until bindData finds indoor subareas.
        binding.layoutIndoor.setVisibility(INVISIBLE);

        binding.layoutEnvironment.setOnClickListener(this::onEnvironmentClick);
    }

    private View createTextView() {
        // Inflated without a parent, so layout attributes on the XML root are not applied.
        return LayoutInflater.from(context).inflate(R.layout.layout_info_center_text, null);
    }

    private void onEnvironmentClick(View view) {
        Navigator.startActivity(context, EnvironmentActivity.class);
    }

    private void showIndoorGrades(TextSwitcher textSwitcher, final List<HomePageInfoCenterBean.AirBean.SubareaIndoorBean> subareaIndoor) {
        // Callers pass only non-empty lists: updateContent checks emptiness and onAttachedToWindow
        // requires more than one.
        int size = subareaIndoor.size();
        if (size > 1) {
            // cycle through the subareas every two seconds
            timerDisposable = Observable.interval(2, 2, TimeUnit.SECONDS)
                    .map((aLong) -> aLong + 1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> showTick(subareaIndoor, size, textSwitcher, tick));
        } else {
            showSubarea(textSwitcher, subareaIndoor.get(0));
        }
    }

    private void showTick(List<HomePageInfoCenterBean.AirBean.SubareaIndoorBean> subareaIndoor, int size, TextSwitcher textSwitcher, Long tic) throws Exception {
        // The tick cycles through the list by modulo. With three subareas, ticks 1, 2, 3, 4 show
        // indices 1, 2, 0, 1.
        HomePageInfoCenterBean.AirBean.SubareaIndoorBean area = subareaIndoor.get((int) (tic % size));
        showSubarea(textSwitcher, area);
    }

    private void showSubarea(TextSwitcher textSwitcher, final HomePageInfoCenterBean.AirBean.SubareaIndoorBean area) {
        textSwitcher.setText(String.format("%s环境: %s", area.getSubareaName(), area.getGrade()));
        // Replaced on every call, so the click always opens the environment screen on the tab of
        // the subarea last shown.
        binding.layoutIndoor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("BUNDLE_KEY_SELECT_TAB_NAME", area.getSubareaName());
                Navigator.startActivityWithExtras(context, EnvironmentActivity.class, bundle);
            }
        });
    }

    /**
     * Observable fields for the layout's data binding, plus a click handler and a grade-to-colour
     * lookup.
     */
    public static class InfoCenterViewModel {
        /**
         * The "--" placeholders stay until the first update.
         */
        public ObservableField<String> outdoorGrade = new ObservableField<>("--");
        public ObservableField<String> temperature = new ObservableField<>("--");
        public ObservableField<String> weatherText = new ObservableField<>("");
        public ObservableField<String> weatherIcon = new ObservableField<>("");
        public ObservableField<String> indoorGrade = new ObservableField<>("--");
        public ObservableBoolean autoImprove = new ObservableBoolean();
        public ObservableBoolean hasWorkingDevs = new ObservableBoolean();
        private Context context;

        public InfoCenterViewModel(Context context) {
            this.context = context;
        }

        public void update(HomePageInfoCenterBean data) {
            // This overall indoor grade is separate from the per-subarea grades that the switcher
            // rotates through.
            String indoorGradeStr = data.getAir().getIndoor().getGrade();
            String outdoorGradeStr = data.getAir().getOutdoor().getGrade();
            boolean hasWorkingDevsBool = data.isHas_working_devs();

            indoorGrade.set(indoorGradeStr);
            outdoorGrade.set(outdoorGradeStr);
            hasWorkingDevs.set(hasWorkingDevsBool);

            // The degree sign is appended to whatever temperature value arrives.
            temperature.set(data.getWeather().getTemperature() + "°");
            weatherText.set(data.getWeather().getText());
            weatherIcon.set(data.getWeather().getIcon());
            autoImprove.set(data.isAuto_improve());
        }

        public void onWorkingDevClick(View view) {
            Navigator.startActivity(context, WorkingDeviceActivity.class);
        }

        @ColorRes
        public int getGradeColor(String grade) {
            // Three grade labels map to their own colours, and any other value, including the "--"
            // placeholder, gets the default text colour.
            switch (grade) {
                case "优":
                    return R.color.air_grade_3;
                case "良":
                    return R.color.air_grade_2;
                case "差":
                    return R.color.air_grade_1;

                default:
                    return R.color.color_text_black_02;
            }
        }
    }
}
