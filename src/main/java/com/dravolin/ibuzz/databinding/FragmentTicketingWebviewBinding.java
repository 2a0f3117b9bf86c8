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

/**
 * Data binding base class for the ticketing page: a tab strip for the ticket lists and the web view
 * that loads them.
 */
public abstract class FragmentTicketingWebviewBinding extends ViewDataBinding {
  /**
   * Both views are final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount counts the observable fields this binding watches. It is taken from the
   * subclass.
   */
  protected FragmentTicketingWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.webView = webView;
  }

  /**
   * With attachToParent true the root is added to parent at once. A fragment's onCreateView should
   * pass false, as the fragment manager adds it.
   */
  @NonNull
  public static FragmentTicketingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, as a caller passing none would get from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout; the mapper picks the binding by its root tag.
    return ViewDataBinding.<FragmentTicketingWebviewBinding>inflateInternal(inflater, R.layout.fragment_ticketing_webview, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are ignored until the view is
   * attached.
   */
  @NonNull
  public static FragmentTicketingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: the same as a null parent and false.
    return ViewDataBinding.<FragmentTicketingWebviewBinding>inflateInternal(inflater, R.layout.fragment_ticketing_webview, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component and creates no new views.
   */
  public static FragmentTicketingWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketingWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only fits a view inflated from this layout; the mapper checks the root tag.
    return (FragmentTicketingWebviewBinding)bind(component, view, R.layout.fragment_ticketing_webview);
  }
}
