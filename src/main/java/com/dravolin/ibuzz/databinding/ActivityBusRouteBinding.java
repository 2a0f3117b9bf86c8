/*
 * Binds the activity_bus_route layout, a RelativeLayout root holding five TextViews and three
 * LinearLayouts. inflate builds the view tree and passes its root to bind, which resolves the
 * eight views by id in field order and only then constructs the binding. A missing view stops bind
 * with a NullPointerException naming that view's resource id, so every field of a returned binding
 * refers to a view found under the root.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityBusRouteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverNum;

  @NonNull
  public final LinearLayout llDriverName;

  @NonNull
  public final LinearLayout llDriverNo;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final TextView recentreTv;

  @NonNull
  public final TextView speedTV;

  @NonNull
  public final TextView vehicleNum;

  /**
   * Only bind calls this constructor, after each argument has been checked for null.
   */
  private ActivityBusRouteBinding(@NonNull RelativeLayout rootView, @NonNull TextView driverName,
      @NonNull TextView driverNum, @NonNull LinearLayout llDriverName,
      @NonNull LinearLayout llDriverNo, @NonNull LinearLayout llSpeed, @NonNull TextView recentreTv,
      @NonNull TextView speedTV, @NonNull TextView vehicleNum) {
    this.rootView = rootView;
    this.driverName = driverName;
    this.driverNum = driverNum;
    this.llDriverName = llDriverName;
    this.llDriverNo = llDriverNo;
    this.llSpeed = llSpeed;
    this.recentreTv = recentreTv;
    this.speedTV = speedTV;
    this.vehicleNum = vehicleNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root itself, which bind needs;
    // attachToParent true then adds it to parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bus_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusRouteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Some ids are snake_case (driver_name, vehicle_num) and others camelCase (llSpeed,
      // speedTV), and the error message shows whichever form the resource uses.
      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driver_num;
      TextView driverNum = ViewBindings.findChildViewById(rootView, id);
      if (driverNum == null) {
        break missingId;
      }

      id = R.id.llDriverName;
      LinearLayout llDriverName = ViewBindings.findChildViewById(rootView, id);
      if (llDriverName == null) {
        break missingId;
      }

      id = R.id.llDriverNo;
      LinearLayout llDriverNo = ViewBindings.findChildViewById(rootView, id);
      if (llDriverNo == null) {
        break missingId;
      }

      id = R.id.llSpeed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.recentreTv;
      TextView recentreTv = ViewBindings.findChildViewById(rootView, id);
      if (recentreTv == null) {
        break missingId;
      }

      id = R.id.speedTV;
      TextView speedTV = ViewBindings.findChildViewById(rootView, id);
      if (speedTV == null) {
        break missingId;
      }

      id = R.id.vehicle_num;
      TextView vehicleNum = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNum == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all eight lookups, so a missing child is
      // reported before a wrong root type.
      return new ActivityBusRouteBinding((RelativeLayout) rootView, driverName, driverNum,
          llDriverName, llDriverNo, llSpeed, recentreTv, speedTV, vehicleNum);
    }
    // Example: with every view present except recentreTv, the lookups stop at R.id.recentreTv and
    // the message ends with that id's package:id/recentreTv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
