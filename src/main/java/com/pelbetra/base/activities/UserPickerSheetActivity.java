/*
 * Sheet for choosing users as chips: onCreate inflates the layout and binds its views,
 * onClickStart reads the chips, and onDestroy releases the binding before the activity is torn
 * down.
 */
package com.pelbetra.base.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pchmn.materialchips.ChipsInput;
import com.pelbetra.base.R;
import com.pelbetra.base.views.ZeroStateLayout;

import java.util.ArrayList;

/** Start hands the picked users' names back under EXTRA_USERS. */
public class UserPickerSheetActivity extends Activity {

    public static final String EXTRA_USERS = "users";

    ChipsInput textSearch;
    ZeroStateLayout zeroStateLayout;
    Button startButton;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_picker_sheet);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    void onClickStart() {
        ArrayList<String> names = textSearch.getSelectedChipList();
        // Picking nobody keeps the sheet open with the zero state shown, and nothing here hides it
        // again.
        if (names.isEmpty()) {
            zeroStateLayout.setVisibility(View.VISIBLE);
            return;
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_USERS, names));
        finish();
    }
}
