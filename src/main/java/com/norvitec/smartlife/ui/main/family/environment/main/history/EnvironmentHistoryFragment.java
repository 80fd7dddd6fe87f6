/*
 * Inflates the history layout with data binding and attaches a new HistoryViewModel, whose
 * observable fields the layout reads for title, unit, date range and the enabled state of the two
 * arrows. The fragment sets none of these fields itself.
 */
package com.norvitec.smartlife.ui.main.family.environment.main.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.FragmentHistoryBinding;
import com.norvitec.smartlife.ui.base.BaseFragment;

import java.util.List;

/**
 * 环境历史（fragment_history）：标题、单位、日期范围与左右翻页箭头。
 */
public class EnvironmentHistoryFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The generated binding class exposes setViewModel, which hands the model to the layout's
        // expressions.
        FragmentHistoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        // A new model is made on each onCreateView, so a rebuilt view starts from the empty
        // defaults.
        binding.setViewModel(new HistoryViewModel());
        return binding.getRoot();
    }

    /**
     * dates: [名称, 起始日期, 结束日期]；leftState/rightState: 能否向前/向后翻页
     */
    public static class HistoryViewModel {
        /**
         * title and unit start as empty strings, while dates starts as null until it is set.
         */
        private final ObservableField<String> title = new ObservableField<>("");
        private final ObservableField<String> unit = new ObservableField<>("");
        private final ObservableField<List<String>> dates = new ObservableField<>();
        /**
         * Both arrow states start false until they are set.
         */
        private final ObservableBoolean leftState = new ObservableBoolean();
        private final ObservableBoolean rightState = new ObservableBoolean();

        public ObservableField<String> getTitle() { return title; }
        public ObservableField<String> getUnit() { return unit; }
        public ObservableField<List<String>> getDates() { return dates; }
        public ObservableBoolean getLeftState() { return leftState; }
        public ObservableBoolean getRightState() { return rightState; }

        public void onLeftClick() {
        }

        public void onRightClick() {
        }
    }
}
