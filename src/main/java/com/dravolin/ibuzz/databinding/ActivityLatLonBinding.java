/*
 * Binds the activity_lat_lon layout: a LinearLayout root with two EditText fields, etLat and
 * etLon, and a TextView tvLoc. bind resolves the three views in that order and builds the binding
 * only when all are found. The first absent one ends the lookup, and its resource name goes into a
 * NullPointerException.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class ActivityLatLonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null in a built binding, since bind throws first when etLat is absent.
   */
  @NonNull
  public final EditText etLat;

  @NonNull
  public final EditText etLon;

  @NonNull
  public final TextView tvLoc;

  private ActivityLatLonBinding(@NonNull LinearLayout rootView, @NonNull EditText etLat,
      @NonNull EditText etLon, @NonNull TextView tvLoc) {
    this.rootView = rootView;
    this.etLat = etLat;
    this.etLon = etLon;
    this.tvLoc = tvLoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLatLonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLatLonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_lat_lon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLatLonBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Order matters for the error: with etLon and tvLoc both missing, id is R.id.etLon at the
    // break and tvLoc is not checked.
    missingId: {
      id = R.id.etLat;
      EditText etLat = ViewBindings.findChildViewById(rootView, id);
      if (etLat == null) {
        break missingId;
      }

      id = R.id.etLon;
      EditText etLon = ViewBindings.findChildViewById(rootView, id);
      if (etLon == null) {
        break missingId;
      }

      id = R.id.tvLoc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityLatLonBinding((LinearLayout) rootView, etLat, etLon, tvLoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
