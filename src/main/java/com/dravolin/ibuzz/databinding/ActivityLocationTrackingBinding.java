package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravolin.ibuzz.R;

/**
 * Data binding base class for the location tracking screen: the vehicle number and status lines
 * above the map. The map itself is a SupportMapFragment (id map), found through the fragment
 * manager, not through the binding.
 */
public abstract class ActivityLocationTrackingBinding extends ViewDataBinding {
  /**
   * Both views are final and non-null. The constructor sets them once from the binding slots.
   */
  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView vehicleNoTextView;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0
   * because nothing is observed.
   */
  protected ActivityLocationTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView statusTextView, TextView vehicleNoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusTextView = statusTextView;
    this.vehicleNoTextView = vehicleNoTextView;
  }

  /**
   * With attachToParent true the root is added to parent at once. Pass false when a fragment or
   * adapter adds it later.
   */
  @NonNull
  public static ActivityLocationTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, as a caller passing none would get from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout; the mapper picks the binding by its root tag.
    return ViewDataBinding.<ActivityLocationTrackingBinding>inflateInternal(inflater, R.layout.activity_location_tracking, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are ignored until the view is added
   * somewhere.
   */
  @NonNull
  public static ActivityLocationTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: the same as a null parent and false.
    return ViewDataBinding.<ActivityLocationTrackingBinding>inflateInternal(inflater, R.layout.activity_location_tracking, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating new views; uses the default
   * component.
   */
  public static ActivityLocationTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationTrackingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only fits a view inflated from this layout; the mapper checks the root tag.
    return (ActivityLocationTrackingBinding)bind(component, view, R.layout.activity_location_tracking);
  }
}
