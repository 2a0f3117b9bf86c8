/*
 * Binds fragment_fillups, rooted at a ScrollView that holds two RecyclerViews (rvQData, rvdata), a
 * TextView (tvAttach) and a WebView held in the field tvQuestion. inflate inflates the tree
 * detached, adds it to the parent only on request, and forwards to bind. bind locates the four
 * children in order and throws a NullPointerException naming the first one missing, so a returned
 * binding always has all four views.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class FragmentFillupsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView rvQData;

  /**
   * rvQData and rvdata differ only in spelling and case. They resolve to separate R.id constants
   * and distinct views.
   */
  @NonNull
  public final RecyclerView rvdata;

  @NonNull
  public final TextView tvAttach;

  /**
   * Declared as a WebView. The generic lookup in bind is cast to this type, so a view with this ID
   * of another class throws ClassCastException there.
   */
  @NonNull
  public final WebView tvQuestion;

  private FragmentFillupsBinding(@NonNull ScrollView rootView, @NonNull RecyclerView rvQData,
      @NonNull RecyclerView rvdata, @NonNull TextView tvAttach, @NonNull WebView tvQuestion) {
    this.rootView = rootView;
    this.rvQData = rvQData;
    this.rvdata = rvdata;
    this.tvAttach = tvAttach;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFillupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_fillups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFillupsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order sets the reported ID. For example, if rvdata and tvQuestion are both missing,
    // the exception names rvdata, because it is checked first.
    missingId: {
      id = R.id.rvQData;
      RecyclerView rvQData = ViewBindings.findChildViewById(rootView, id);
      if (rvQData == null) {
        break missingId;
      }

      id = R.id.rvdata;
      RecyclerView rvdata = ViewBindings.findChildViewById(rootView, id);
      if (rvdata == null) {
        break missingId;
      }

      id = R.id.tvAttach;
      TextView tvAttach = ViewBindings.findChildViewById(rootView, id);
      if (tvAttach == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      WebView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ScrollView. Any other root throws
      // ClassCastException.
      return new FragmentFillupsBinding((ScrollView) rootView, rvQData, rvdata, tvAttach,
          tvQuestion);
    }
    // The resource name of the ID that failed becomes the exception message. An unknown ID makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
