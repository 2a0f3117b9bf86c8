package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravolin.ibuzz.R;

/**
 * Data binding base class for the login dialog; LoginDialogFragment reads the two text fields and
 * listens on the sign-in button and the close icon.
 */
public abstract class DialogLoginBinding extends ViewDataBinding {
  /**
   * All four views are final and non-null. The constructor sets them once from the binding slots.
   */
  @NonNull
  public final Button buttonSignIn;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextPassword;

  /**
   * The Impl passes slot 4 as buttonSignIn and slots 1 to 3 for the icon and the two fields,
   * matching sViewsWithIds.
   */
  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSignIn, AppCompatImageView closeIcon, EditText editTextEmail,
      EditText editTextPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSignIn = buttonSignIn;
    this.closeIcon = closeIcon;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
  }

  /**
   * With attachToParent true the dialog root joins parent at once. A dialog fragment usually
   * passes false and lets the dialog host it.
   */
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, as a caller passing none would get from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout; the mapper picks the binding by its root tag.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are ignored until the view is
   * attached.
   */
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: the same as a null parent and false.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_login view with the default component; it creates no new
   * views.
   */
  public static DialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only fits a view inflated from this layout; the mapper checks the root tag.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
