/*
 * Binds the activity_choose_school_screen layout, which has a RelativeLayout root. It exposes a
 * KenBurnsView background, a continue Button, a LinearLayout form container, a logo ImageView and
 * a search EditText. bind finds the five views in that order and returns an instance only when all
 * exist. Otherwise it throws with the resource name of the first missing view. inflate always
 * delegates to bind.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;
import com.flaviofaria.kenburnsview.KenBurnsView;

public final class ActivityChooseSchoolScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as KenBurnsView from the kenburnsview library, so the layout's bg_image element must be
   * that class or a subclass. A plain ImageView with that ID will not fit.
   */
  @NonNull
  public final KenBurnsView bgImage;

  @NonNull
  public final Button continueBtn;

  /**
   * A LinearLayout container from school_form. Its own children are not bound by this class.
   */
  @NonNull
  public final LinearLayout schoolForm;

  @NonNull
  public final ImageView schoolLogo;

  @NonNull
  public final EditText searchBox;

  /**
   * Private, so bind is the only way to build an instance, which means every field holds a found
   * view.
   */
  private ActivityChooseSchoolScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull KenBurnsView bgImage, @NonNull Button continueBtn, @NonNull LinearLayout schoolForm,
      @NonNull ImageView schoolLogo, @NonNull EditText searchBox) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.continueBtn = continueBtn;
    this.schoolForm = schoolForm;
    this.schoolLogo = schoolLogo;
    this.searchBox = searchBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseSchoolScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseSchoolScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. The parent's role here is limited to layout params.
    View root = inflater.inflate(R.layout.activity_choose_school_screen, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent with true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseSchoolScreenBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being searched, so the failure message can report it after a break.
    int id;
    // Every null result jumps past the return to the shared throw. The order of lookups decides
    // which ID gets reported when several are missing.
    missingId: {
      // Searching starts with bg_image, then continue_btn, school_form, school_logo and
      // search_box.
      id = R.id.bg_image;
      KenBurnsView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.school_form;
      LinearLayout schoolForm = ViewBindings.findChildViewById(rootView, id);
      if (schoolForm == null) {
        break missingId;
      }

      id = R.id.school_logo;
      ImageView schoolLogo = ViewBindings.findChildViewById(rootView, id);
      if (schoolLogo == null) {
        break missingId;
      }

      id = R.id.search_box;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      return new ActivityChooseSchoolScreenBinding((RelativeLayout) rootView, bgImage, continueBtn,
          schoolForm, schoolLogo, searchBox);
    }
    // For example, if both school_logo and search_box are missing, id holds R.id.school_logo,
    // because the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
