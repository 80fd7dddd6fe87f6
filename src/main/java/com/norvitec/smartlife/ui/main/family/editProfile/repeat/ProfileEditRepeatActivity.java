/*
 * Edits which weekdays a profile repeats on. onCreate builds one checkbox per day from the
 * "repeat" and "days" extras and keeps each box in dayBoxes at its day number. onBackAction reads
 * the boxes back in day order into the result intent, then finishes.
 */
package com.norvitec.smartlife.ui.main.family.editProfile.repeat;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

import java.util.ArrayList;

/**
 * Repeat days of a scheduled profile. It is handed "repeat" and "days" (0 Sunday .. 6 Saturday)
 * and hands them back on back: no day chosen is repeat 0 (once only).
 */
public class ProfileEditRepeatActivity extends BaseCActivity {
    private static final String[] DAY_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Indexed by day number, 0 Sunday to 6 Saturday, not by on-screen order.
     */
    private final CheckBox[] dayBoxes = new CheckBox[7];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit_repeat);
        setTitle("重复");
        ArrayList<Integer> days = (ArrayList<Integer>) getIntent().getSerializableExtra("days");
        // With repeat 0 every box starts unchecked, even when days lists some.
        boolean once = getIntent().getIntExtra("repeat", 0) == 0;
        ViewGroup daysLayout = findViewById(R.id.ll_repeat_days);
        // Monday first, Sunday last.
        for (int i = 1; i <= 7; i++) {
            // i runs 1 to 7, so day goes 1 to 6 and then 7 % 7 = 0, which puts Sunday in the last
            // row.
            int day = i % 7;
            CheckBox box = new CheckBox(this);
            box.setText(DAY_NAMES[day]);
            box.setChecked(!once && days != null && days.contains(day));
            daysLayout.addView(box, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.repeat_day_height));
            dayBoxes[day] = box;
        }
    }

    @Override
    protected boolean hasBackAction() {
        return true;
    }

    @Override
    protected void onBackAction() {
        ArrayList<Integer> days = new ArrayList<>();
        for (int day = 0; day < 7; day++) {
            if (dayBoxes[day].isChecked()) {
                // Filled by index, so Sunday and Monday checked give [0, 1] whatever their row
                // order; an empty list sends repeat 0 with days [].
                days.add(day);
            }
        }
        Intent data = new Intent();
        data.putExtra("repeat", days.isEmpty() ? 0 : 1);
        data.putExtra("days", days);
        setResult(RESULT_OK, data);
        finish();
    }
}
