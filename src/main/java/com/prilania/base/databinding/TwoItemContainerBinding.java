/*
 * Wraps the two_item_container layout, which has a ConstraintLayout root holding an item image, a
 * play icon and a title text. inflate builds the tree and passes it to bind. bind looks up the
 * three child views in order and stops at the first id it cannot find, throwing a
 * NullPointerException that names that id.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilania.base.R;

public final class TwoItemContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgPlayIcon;

  @NonNull
  public final ConstraintLayout itemRootContainer;

  @NonNull
  public final TextView txtItem;

  private TwoItemContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgItem,
      @NonNull ImageView imgPlayIcon, @NonNull ConstraintLayout itemRootContainer,
      @NonNull TextView txtItem) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.imgPlayIcon = imgPlayIcon;
    this.itemRootContainer = itemRootContainer;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but the view is attached only by hand below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.two_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoItemContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_item;
      ImageView imgItem = rootView.findViewById(id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.img_play_icon;
      ImageView imgPlayIcon = rootView.findViewById(id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      // The root doubles as itemRootContainer, so this field and getRoot return one view, and no
      // lookup can fail for it.
      ConstraintLayout itemRootContainer = (ConstraintLayout) rootView;

      id = R.id.txt_item;
      TextView txtItem = rootView.findViewById(id);
      if (txtItem == null) {
        break missingId;
      }

      return new TwoItemContainerBinding((ConstraintLayout) rootView, imgItem, imgPlayIcon,
          itemRootContainer, txtItem);
    }
    // id still holds the last id tried, so for example a missing txt_item is reported by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
