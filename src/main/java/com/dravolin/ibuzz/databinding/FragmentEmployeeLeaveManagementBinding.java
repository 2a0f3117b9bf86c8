/*
 * Declares the data-binding type for fragment_employee_leave_management, exposing a TabLayout and
 * a WebView. The class is abstract: a concrete instance comes from the data-binding library when
 * one of the static factories runs. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one
 * explicitly. Those call ViewDataBinding.inflateInternal or bind with this layout's resource ID,
 * from which the library resolves the binding to build.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravolin.ibuzz.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentEmployeeLeaveManagementBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks. The
   * implementation class passes 0.
   */
  protected FragmentEmployeeLeaveManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.webView = webView;
  }

  public static FragmentEmployeeLeaveManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component means callers that never set a custom
    // DataBindingComponent need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeLeaveManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates and binds. attachToRoot is handed to the inflater here, unlike
    // the view-binding classes, which always inflate detached and call addView themselves.
    return ViewDataBinding.<FragmentEmployeeLeaveManagementBinding>inflateInternal(inflater, R.layout.fragment_employee_leave_management, root, attachToRoot, component);
  }

  public static FragmentEmployeeLeaveManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeLeaveManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeeLeaveManagementBinding>inflateInternal(inflater, R.layout.fragment_employee_leave_management, null, false, component);
  }

  public static FragmentEmployeeLeaveManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeLeaveManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type keyed by the layout ID, so the result
    // is cast to this class.
    return (FragmentEmployeeLeaveManagementBinding)bind(component, view, R.layout.fragment_employee_leave_management);
  }
}
