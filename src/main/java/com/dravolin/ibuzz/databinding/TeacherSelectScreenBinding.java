/*
 * Gives typed access to the views of the teacher_select_screen layout: a search field, a list, a
 * container layout, a progress bar and three text views. inflate creates the tree and passes it to
 * bind. bind resolves each child by id in a fixed order. It either returns one object holding all
 * seven views and the root, or throws on the first id that is absent. Once construction succeeds,
 * none of the public fields is null.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class TeacherSelectScreenBinding implements ViewBinding {
  
  /**
   * Returned by getRoot; this is the view to set as content or add to a container.
   */
  private final RelativeLayout rootView;
  
  public final EditText etSearch;
  
  public final ListView list;
  
  public final LinearLayout ll;
  
  public final ProgressBar progressBar;
  
  public final TextView tvCardNo;
  
  public final TextView tvOther;
  
  public final TextView tvnoData;
  
  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TeacherSelectScreenBinding(RelativeLayout rootView, EditText etSearch, ListView list,
      LinearLayout ll, ProgressBar progressBar, TextView tvCardNo, TextView tvOther,
      TextView tvnoData) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.list = list;
    this.ll = ll;
    this.progressBar = progressBar;
    this.tvCardNo = tvCardNo;
    this.tvOther = tvOther;
    this.tvnoData = tvnoData;
  }
  
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  public static TeacherSelectScreenBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }
  
  public static TeacherSelectScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attach is passed as false whatever the flag says; the branch below adds the root itself, so
    // the method binds the screen's root view rather than parent.
    View root = inflater.inflate(R.layout.teacher_select_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static TeacherSelectScreenBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so the exception names the earliest missing view: with both list
    // and tvOther absent, it reports list.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }
      // The resource id is progress_bar, while the field is named progressBar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }
      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }
      id = R.id.tvnoData;
      TextView tvnoData = ViewBindings.findChildViewById(rootView, id);
      if (tvnoData == null) {
        break missingId;
      }
      // If the root is not a RelativeLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new TeacherSelectScreenBinding((RelativeLayout) rootView, etSearch, list, ll,
          progressBar, tvCardNo, tvOther, tvnoData);
    }
    // This line is reached only through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
