/*
 * Binds the fee_list_item layout, a RelativeLayout root holding a date label, a selection icon and
 * a tap hint text. bind finds these three by id and reuses the root as mainLayout, so mainLayout
 * and getRoot() are one object. Any missing child aborts binding with a NullPointerException that
 * names it.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class FeeListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Alias of the root view, set by a cast in bind rather than by id lookup.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView selectedFeeIcon;

  @NonNull
  public final TextView tapText;

  private FeeListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull RelativeLayout mainLayout, @NonNull ImageView selectedFeeIcon,
      @NonNull TextView tapText) {
    this.rootView = rootView;
    this.date = date;
    this.mainLayout = mainLayout;
    this.selectedFeeIcon = selectedFeeIcon;
    this.tapText = tapText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; when attachToParent is true the explicit addView attaches the root and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fee_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // This cast follows the date lookup, so a missing date is reported first; only once date is
      // found does a non-RelativeLayout root fail here with ClassCastException.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.selected_fee_icon;
      ImageView selectedFeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedFeeIcon == null) {
        break missingId;
      }

      id = R.id.tap_text;
      TextView tapText = ViewBindings.findChildViewById(rootView, id);
      if (tapText == null) {
        break missingId;
      }

      return new FeeListItemBinding((RelativeLayout) rootView, date, mainLayout, selectedFeeIcon,
          tapText);
    }
    // id still holds the failed lookup, for example R.id.tap_text when only tapText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
