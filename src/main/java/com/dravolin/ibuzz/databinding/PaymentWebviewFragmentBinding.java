/*
 * Abstract data-binding type for payment_webview_fragment that exposes its WebView. Each static
 * inflate and bind method hands the layout id to ViewDataBinding, which builds the concrete
 * subclass. The overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class PaymentWebviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is passed to the superclass as the number of observable fields this binding
   * tracks.
   */
  protected PaymentWebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static PaymentWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged, so attaching is left to the inflate call
    // inside ViewDataBinding.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PaymentWebviewFragmentBinding>inflateInternal(inflater, R.layout.payment_webview_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static PaymentWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root's layout_ attributes are not
    // applied until the caller adds the view to a container.
    return ViewDataBinding.<PaymentWebviewFragmentBinding>inflateInternal(inflater, R.layout.payment_webview_fragment, null, false, component);
  }

  public static PaymentWebviewFragmentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentWebviewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding.bind creates; the result is then
    // cast to this type.
    return (PaymentWebviewFragmentBinding)bind(component, view, R.layout.payment_webview_fragment);
  }
}
