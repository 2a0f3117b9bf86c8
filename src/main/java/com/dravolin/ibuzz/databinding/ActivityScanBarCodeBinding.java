/*
 * Binds a LinearLayout-rooted layout holding five TextView fields: tvDrop, tvMarkedAtt, tvPickUp,
 * tvRouteNo and tvVehicleNo. inflate builds the tree from R.layout.activity_scan_bar_code, and
 * bind looks up the five views in that fixed order. The binding is constructed only when all five
 * are present. The first absent view stops binding with a NullPointerException that carries its
 * resource name.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityScanBarCodeBinding implements ViewBinding {
  /**
   * Root LinearLayout. bind casts its argument to this type only after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDrop;

  @NonNull
  public final TextView tvMarkedAtt;

  @NonNull
  public final TextView tvPickUp;

  @NonNull
  public final TextView tvRouteNo;

  @NonNull
  public final TextView tvVehicleNo;

  private ActivityScanBarCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDrop,
      @NonNull TextView tvMarkedAtt, @NonNull TextView tvPickUp, @NonNull TextView tvRouteNo,
      @NonNull TextView tvVehicleNo) {
    this.rootView = rootView;
    this.tvDrop = tvDrop;
    this.tvMarkedAtt = tvMarkedAtt;
    this.tvPickUp = tvPickUp;
    this.tvRouteNo = tvRouteNo;
    this.tvVehicleNo = tvVehicleNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can build layout params. Attachment, if asked for,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_bar_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBarCodeBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported by name.
    int id;
    // If tvPickUp is missing, the break leaves id at R.id.tvPickUp, and tvRouteNo and tvVehicleNo
    // are never searched.
    missingId: {
      id = R.id.tvDrop;
      TextView tvDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvDrop == null) {
        break missingId;
      }

      id = R.id.tvMarkedAtt;
      TextView tvMarkedAtt = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkedAtt == null) {
        break missingId;
      }

      id = R.id.tvPickUp;
      TextView tvPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUp == null) {
        break missingId;
      }

      id = R.id.tvRouteNo;
      TextView tvRouteNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteNo == null) {
        break missingId;
      }

      id = R.id.tvVehicleNo;
      TextView tvVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNo == null) {
        break missingId;
      }

      return new ActivityScanBarCodeBinding((LinearLayout) rootView, tvDrop, tvMarkedAtt, tvPickUp,
          tvRouteNo, tvVehicleNo);
    }
    // Resolves the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
