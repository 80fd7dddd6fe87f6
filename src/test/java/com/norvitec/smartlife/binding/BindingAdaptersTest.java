package com.norvitec.smartlife.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the binding classes rest on: hidden unless true, groups disabled whole, styles both ways. */
@RunWith(RobolectricTestRunner.class)
public class BindingAdaptersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void viewShowsOnlyForTrue() {
        View view = new View(context);
        BindingAdapters.setVisible(view, null);
        assertEquals(View.GONE, view.getVisibility());
        BindingAdapters.setVisible(view, true);
        assertEquals(View.VISIBLE, view.getVisibility());
        BindingAdapters.setVisible(view, false);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void unavailableBlockDisablesEveryViewInsideAndFades() {
        LinearLayout block = new LinearLayout(context);
        LinearLayout row = new LinearLayout(context);
        TextView label = new TextView(context);
        row.addView(label);
        block.addView(row);

        BindingAdapters.setAvailable(block, false);
        assertFalse(label.isEnabled());
        assertTrue(block.getAlpha() < 1f);
        BindingAdapters.setEnabledState(block, true);
        assertTrue(label.isEnabled() && row.isEnabled());
    }

    @Test
    public void passwordShownAndHiddenKeepsTheCursorAndSwingTextStyleGoesBothWays() {
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input.setText("secret1");
        input.setSelection(3);
        BindingAdapters.setInputType(input, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, input.getInputType());
        assertEquals(3, input.getSelectionEnd());

        TextView swing = new TextView(context);
        BindingAdapters.setTextStyle(swing, Typeface.BOLD);
        assertEquals(Typeface.BOLD, swing.getTypeface().getStyle());
        BindingAdapters.setTextStyle(swing, Typeface.NORMAL);
        assertEquals(Typeface.NORMAL, swing.getTypeface().getStyle());
    }
}
