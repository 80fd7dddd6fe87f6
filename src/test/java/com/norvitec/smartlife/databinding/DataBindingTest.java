package com.norvitec.smartlife.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.DataBinderMapperImpl;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.model.CommonOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** DataBindingUtil inflates the app's binding layouts through the app's DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final FrameLayout parent = new FrameLayout(context);

    private <T extends ViewDataBinding> T inflate(int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
    }

    @Test
    public void optionRowShowsItsNameAndHandsTheClickedOptionOn() {
        ItemRoomInfoSelectorBinding binding = inflate(R.layout.item_room_info_selector);
        CommonOption option = new CommonOption("12", "3号楼");
        List<CommonOption> clicked = new ArrayList<>();
        binding.setVariable(49, option);
        binding.setVariable(23, (com.norvitec.smartlife.ui.houseEdit.houseInfoSelector.HouseInfoHandler) clicked::add);
        binding.executePendingBindings();

        assertEquals("3号楼", ((TextView) ((ViewGroup) binding.getRoot()).getChildAt(0)).getText().toString());
        binding.getRoot().performClick();
        assertEquals(1, clicked.size());
        assertSame(option, clicked.get(0));
    }

    /** Every layout the mapper keeps has the tag and views its binding class expects. */
    @Test
    public void everyKeptLayoutInflatesThroughTheMapper() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int kept = 0;
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != id) {
                continue;
            }
            ViewDataBinding binding = inflate(id);
            assertNotNull(field.getName(), binding);
            kept++;
        }
        assertTrue("kept layouts: " + kept, kept > 40);
    }
}
