/*
 * Wraps the fragment_multiple_choice layout, a ScrollView root holding four CheckBoxes (cb, cb1,
 * cb2, cb3), three LinearLayouts, a RecyclerView, a TextView and five WebViews (tvQuestion and wb1
 * to wb4). inflate builds the tree and passes it to bind, which resolves all fourteen children by
 * id in a fixed order and throws on the first one not found, so a returned binding has every field
 * set. The fields are public and final, so callers read them directly instead of calling
 * findViewById.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class FragmentMultipleChoiceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvAttach;

  /**
   * tvQuestion is a WebView, not a TextView, so content goes in through WebView methods such as
   * loadData rather than setText.
   */
  @NonNull
  public final WebView tvQuestion;

  @NonNull
  public final WebView wb1;

  @NonNull
  public final WebView wb2;

  @NonNull
  public final WebView wb3;

  @NonNull
  public final WebView wb4;

  /**
   * The private constructor only stores references; bind is its one caller and passes only views
   * it has already checked for null.
   */
  private FragmentMultipleChoiceBinding(@NonNull ScrollView rootView, @NonNull CheckBox cb,
      @NonNull CheckBox cb1, @NonNull CheckBox cb2, @NonNull CheckBox cb3,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout llCheckbox,
      @NonNull RecyclerView rvData, @NonNull TextView tvAttach, @NonNull WebView tvQuestion,
      @NonNull WebView wb1, @NonNull WebView wb2, @NonNull WebView wb3, @NonNull WebView wb4) {
    this.rootView = rootView;
    this.cb = cb;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llCheckbox = llCheckbox;
    this.rvData = rvData;
    this.tvAttach = tvAttach;
    this.tvQuestion = tvQuestion;
    this.wb1 = wb1;
    this.wb2 = wb2;
    this.wb3 = wb3;
    this.wb4 = wb4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated ScrollView. Attaching is deferred to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multiple_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookup order matches the field order, so when several views are absent the exception names
      // the earliest in this sequence, for example cb before cb1.
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.cb1;
      CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      CheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      CheckBox cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.llCheckbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvAttach;
      TextView tvAttach = ViewBindings.findChildViewById(rootView, id);
      if (tvAttach == null) {
        break missingId;
      }

      // The generic lookup result is cast on assignment, so a child with id tvQuestion that is not
      // a WebView throws ClassCastException here instead of the missing-view exception.
      id = R.id.tvQuestion;
      WebView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.wb1;
      WebView wb1 = ViewBindings.findChildViewById(rootView, id);
      if (wb1 == null) {
        break missingId;
      }

      id = R.id.wb2;
      WebView wb2 = ViewBindings.findChildViewById(rootView, id);
      if (wb2 == null) {
        break missingId;
      }

      id = R.id.wb3;
      WebView wb3 = ViewBindings.findChildViewById(rootView, id);
      if (wb3 == null) {
        break missingId;
      }

      id = R.id.wb4;
      WebView wb4 = ViewBindings.findChildViewById(rootView, id);
      if (wb4 == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all fourteen lookups succeed, so a wrong root type is
      // reported after, not before, any missing child.
      return new FragmentMultipleChoiceBinding((ScrollView) rootView, cb, cb1, cb2, cb3, ll3, ll4,
          llCheckbox, rvData, tvAttach, tvQuestion, wb1, wb2, wb3, wb4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
