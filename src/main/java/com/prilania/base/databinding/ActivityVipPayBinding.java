/*
 * Inflates the activity_vip_pay layout and holds typed references to its two text views for the
 * pay action and the price. inflate builds the tree detached, adds it to the parent only when
 * asked, and calls bind. bind looks up both ids in order and throws, naming the first one missing.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilania.base.R;

public final class ActivityVipPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, reached only after bind found both views, so neither field is null.
   */
  private ActivityVipPayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPay,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's root, not the parent, is returned and
    // bound.
    View root = inflater.inflate(R.layout.activity_vip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPayBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view that was not found.
    missingId: {
      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ActivityVipPayBinding((LinearLayout) rootView, tvPay, tvPrice);
    }
    // The resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
