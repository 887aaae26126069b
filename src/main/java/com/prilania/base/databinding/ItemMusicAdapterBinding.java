/*
 * Wraps the item_music_adapter layout, which has a LinearLayout root holding a play icon image and
 * a track name text. inflate builds the tree and hands it to bind. bind looks up the two child
 * views by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilania.base.R;

public final class ItemMusicAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPlayIcon;

  @NonNull
  public final LinearLayout itemMusicRoot;

  @NonNull
  public final TextView txtMusicName;

  private ItemMusicAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPlayIcon,
      @NonNull LinearLayout itemMusicRoot, @NonNull TextView txtMusicName) {
    this.rootView = rootView;
    this.imgPlayIcon = imgPlayIcon;
    this.itemMusicRoot = itemMusicRoot;
    this.txtMusicName = txtMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but the view is attached only by the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_music_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_play_icon;
      ImageView imgPlayIcon = rootView.findViewById(id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      // This needs no lookup, because itemMusicRoot is the root view itself: it can never be
      // missing, and it is the same object that getRoot returns.
      LinearLayout itemMusicRoot = (LinearLayout) rootView;

      id = R.id.txt_music_name;
      TextView txtMusicName = rootView.findViewById(id);
      if (txtMusicName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with a ClassCastException.
      return new ItemMusicAdapterBinding((LinearLayout) rootView, imgPlayIcon, itemMusicRoot,
          txtMusicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
