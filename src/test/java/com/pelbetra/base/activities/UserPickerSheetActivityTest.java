/*
 * Robolectric tests of the user picker. One picks names through the chips input, pressing Start
 * with no pick and again after two. The other checks that the view binding is released on destroy.
 * Each test builds a fresh activity already taken through setup to the resumed state.
 */
package com.pelbetra.base.activities;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import butterknife.Unbinder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UserPickerSheetActivityTest {

    private final ActivityController<UserPickerSheetActivity> controller =
            Robolectric.buildActivity(UserPickerSheetActivity.class).setup();
    private final UserPickerSheetActivity activity = controller.get();

    private void pick(String name) {
        // The stub input's text field is its last child, because chips go in before it;
        // IME_ACTION_DONE turns the typed name into a chip.
        EditText input = (EditText) activity.textSearch.getChildAt(activity.textSearch.getChildCount() - 1);
        input.setText(name);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** The button debounces: it takes no other click until the main looper has run. */
    private void clickStart() {
        activity.startButton.performClick();
        // Idling runs the posted work before the next click or assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsTheZeroStateUntilUsersArePickedThenHandsThemBack() {
        assertEquals(View.GONE, activity.zeroStateLayout.getVisibility());
        clickStart();
        assertEquals(View.VISIBLE, activity.zeroStateLayout.getVisibility());
        assertFalse(activity.isFinishing());

        pick("ann");
        pick("bob");
        clickStart();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(asList("ann", "bob"),
                shadowOf(activity).getResultIntent().getStringArrayListExtra(UserPickerSheetActivity.EXTRA_USERS));
    }

    @Test
    public void destroyUnbindsAndASecondUnbindThrows() {
        controller.destroy();
        assertNull(activity.startButton);

        // This is a second binding made on the destroyed activity: its first unbind works, and the
        // second is expected to throw.
        Unbinder binding = new UserPickerSheetActivity_ViewBinding(activity);
        binding.unbind();
        assertThrows(IllegalStateException.class, binding::unbind);
    }
}
