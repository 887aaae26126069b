/*
 * Inflates the activity_sleep layout and holds typed references to its time button, frame
 * container, three images and title text. inflate always builds the tree detached, adds it to the
 * parent only on request, then calls bind. bind checks each required id in a fixed order and
 * throws at the first one missing. Because the root is cast, the layout's root must be a
 * LinearLayout.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilania.base.R;

public final class ActivitySleepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeftTime;

  /**
   * A FrameLayout, so callers can place other views inside it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMusicPlay;

  @NonNull
  public final ImageView imgPlayIcon;

  @NonNull
  public final TextView textTitle;

  /**
   * Private: instances come only through bind, so all six views are known to be present.
   */
  private ActivitySleepBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeftTime,
      @NonNull FrameLayout container, @NonNull ImageView imgBack, @NonNull ImageView imgMusicPlay,
      @NonNull ImageView imgPlayIcon, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnLeftTime = btnLeftTime;
    this.container = container;
    this.imgBack = imgBack;
    this.imgMusicPlay = imgMusicPlay;
    this.imgPlayIcon = imgPlayIcon;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so inflate returns this layout's root
    // rather than the parent. The root is added by hand below.
    View root = inflater.inflate(R.layout.activity_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming exactly the view that was not found.
    missingId: {
      id = R.id.btn_left_time;
      Button btnLeftTime = rootView.findViewById(id);
      if (btnLeftTime == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_music_play;
      ImageView imgMusicPlay = rootView.findViewById(id);
      if (imgMusicPlay == null) {
        break missingId;
      }

      id = R.id.img_play_icon;
      ImageView imgPlayIcon = rootView.findViewById(id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivitySleepBinding((LinearLayout) rootView, btnLeftTime, container, imgBack,
          imgMusicPlay, imgPlayIcon, textTitle);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
