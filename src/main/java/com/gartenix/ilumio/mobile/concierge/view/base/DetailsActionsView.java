/*
 * Shows a row of buttons, one per details action, and reports clicks to a single listener.
 * setActions replaces all existing buttons with new ones inflated from view_details_action, each
 * labelled with its action's title. In the layout editor, two sample actions are added so the
 * preview is not empty.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.DetailsBaseFragment;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.Arrays;
import java.util.List;

public class DetailsActionsView extends LinearLayout {

  /**
   * May be null; clicks are then ignored.
   */
  private DetailsActionSelectedListener listener;

  public DetailsActionsView(Context context) {
    super(context);
    init();
  }

  public DetailsActionsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DetailsActionsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    if (isInEditMode()) {
      // Runs only in editor preview mode, never at runtime.
      setActions(Arrays.asList(
          new DetailsBaseFragment.SimpleDetailsAction(new MultiLang("Action 1"), "", ""),
          new DetailsBaseFragment.SimpleDetailsAction(new MultiLang("Action 2"), "", "")));
    }
  }

  public void setActions(List<DetailsBaseFragment.DetailsAction> actions) {
    // Clears earlier buttons so repeated calls replace the actions instead of appending to them.
    removeAllViews();
    CollectionUtils.forEach(actions, this::addActionView);
  }

  private void addActionView(DetailsBaseFragment.DetailsAction action) {
    // Inflating with a null parent drops the layout root's layout_ attributes, so addView gives
    // the row LinearLayout default parameters.
    View actionView = LayoutInflater.from(getContext()).inflate(R.layout.view_details_action, null);
    // This is the package's styled Button, so its look follows the button_style set in the action
    // layout.
    Button button = actionView.findViewById(R.id.action_button);
    button.setText(MultiLang.getValue(action.getTitle()));
    button.setOnClickListener(view -> {
      // The listener is read at click time, so setListener works even when called after
      // setActions.
      if (listener != null) {
        listener.onDetailsActionSelected(action);
      }
    });
    addView(actionView);
  }

  public void setListener(DetailsActionSelectedListener listener) {
    this.listener = listener;
  }

  public interface DetailsActionSelectedListener {

    void onDetailsActionSelected(DetailsBaseFragment.DetailsAction action);
  }
}
