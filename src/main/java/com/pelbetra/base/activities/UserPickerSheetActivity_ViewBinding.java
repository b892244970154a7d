/*
 * Binds the activity's search chips input, zero-state layout and start button to its fields, and
 * routes start-button clicks to onClickStart. The constructor looks each view up by id in the
 * given root view, and fails if one is absent. unbind must run once, afterwards, to clear those
 * fields and detach the click listener.
 */
package com.pelbetra.base.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pchmn.materialchips.ChipsInput;
import com.pelbetra.base.R;
import com.pelbetra.base.views.ZeroStateLayout;

public class UserPickerSheetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings were already
   * cleared.
   */
  private UserPickerSheetActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View startButtonView;

  public UserPickerSheetActivity_ViewBinding(UserPickerSheetActivity target) {
    // The window's decor view is the root of the whole activity layout, so every id can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public UserPickerSheetActivity_ViewBinding(final UserPickerSheetActivity target,
      View source) {
    this.target = target;

    View view;
    target.textSearch = Utils.findRequiredViewAsType(source, R.id.activity_user_picker_sheet_search, "field 'textSearch'", ChipsInput.class);
    target.zeroStateLayout = Utils.findRequiredViewAsType(source, R.id.activity_user_picker_sheet_zero_state_layout, "field 'zeroStateLayout'", ZeroStateLayout.class);
    // Fetched as a plain View because it serves both the startButton field and the click binding;
    // the description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.view_user_picker_sheet_footer_start, "field 'startButton' and method 'onClickStart'");
    target.startButton = Utils.castView(view, R.id.view_user_picker_sheet_footer_start, "field 'startButton'", Button.class);
    startButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap calls onClickStart
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickStart();
      }
    });
  }

  @Override
  public void unbind() {
    UserPickerSheetActivity target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSearch = null;
    target.zeroStateLayout = null;
    target.startButton = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    startButtonView.setOnClickListener(null);
    startButtonView = null;
  }
}
