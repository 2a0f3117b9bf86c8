/*
 * Binds the row_fee_collect_search layout, holding eight TextViews and the CardView root in final
 * fields. Construction goes through bind, reached directly with an inflated root or through either
 * inflate overload. bind checks the eight ids one after another and throws on the first that is
 * missing. Every returned binding therefore has all eight fields set.
 */
package com.dravolin.ibuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravolin.ibuzz.R;

public final class RowFeeCollectSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvAdmNo;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvCollectFee;

  @NonNull
  public final TextView tvFatherName;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSection;

  private RowFeeCollectSearchBinding(@NonNull CardView rootView, @NonNull TextView tvAd,
      @NonNull TextView tvAdmNo, @NonNull TextView tvBranch, @NonNull TextView tvCollectFee,
      @NonNull TextView tvFatherName, @NonNull TextView tvGrade, @NonNull TextView tvName,
      @NonNull TextView tvSection) {
    this.rootView = rootView;
    this.tvAd = tvAd;
    this.tvAdmNo = tvAdmNo;
    this.tvBranch = tvBranch;
    this.tvCollectFee = tvCollectFee;
    this.tvFatherName = tvFatherName;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeeCollectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeeCollectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout parameters, because attach is false. The
    // explicit addView that follows makes attachToParent true depend on parent being non-null.
    View root = inflater.inflate(R.layout.row_fee_collect_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeeCollectSearchBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    // The eight lookups run in field order, tvAd through tvSection. When one returns null the
    // block is left at once and the later lookups are skipped. For example, if only tvGrade is
    // absent, six lookups run: tvAd to tvFatherName succeed and tvGrade fails. The exception then
    // names tvGrade.
    missingId: {
      id = R.id.tvAd;
      // Each found view is cast to TextView; a view with this id of an unrelated class throws
      // ClassCastException instead of taking the missing-view path.
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvAdmNo;
      TextView tvAdmNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmNo == null) {
        break missingId;
      }

      id = R.id.tvBranch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tvCollectFee;
      TextView tvCollectFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectFee == null) {
        break missingId;
      }

      id = R.id.tvFatherName;
      TextView tvFatherName = ViewBindings.findChildViewById(rootView, id);
      if (tvFatherName == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSection;
      TextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. A root that is not a CardView makes
      // this cast throw.
      return new RowFeeCollectSearchBinding((CardView) rootView, tvAd, tvAdmNo, tvBranch,
          tvCollectFee, tvFatherName, tvGrade, tvName, tvSection);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
