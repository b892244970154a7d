/*
 * Stand-in for a third-party chips input that no registry here serves: a name typed and confirmed
 * becomes a chip.
 */
package com.pchmn.materialchips;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class ChipsInput extends LinearLayout {

    private final ArrayList<String> chips = new ArrayList<>();

    public ChipsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        EditText editText = new EditText(context);
        editText.setSingleLine();
        editText.setOnEditorActionListener((view, actionId, event) -> {
            String name = view.getText().toString().trim();
            if (!name.isEmpty()) {
                TextView chip = new TextView(context);
                chip.setText(name);
                addView(chip, getChildCount() - 1);
                chips.add(name);
                view.setText("");
            }
            return true;
        });
        addView(editText);
    }

    public ArrayList<String> getSelectedChipList() {
        return new ArrayList<>(chips);
    }
}
