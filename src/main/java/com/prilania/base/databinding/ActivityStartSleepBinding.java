/*
 * Inflates the activity_start_sleep layout and holds typed references to its start button, three
 * images, title text and a Chronometer for the elapsed time. inflate builds the tree detached,
 * adds it to the parent only when asked, then calls bind. bind finds each required view by id and
 * throws, naming the first absent one. The root must be a LinearLayout, since it is cast.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilania.base.R;

public final class ActivityStartSleepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartSleep;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMusicPlay;

  @NonNull
  public final ImageView imgPlayIcon;

  @NonNull
  public final TextView textTitle;

  /**
   * A Chronometer rather than a plain TextView, so the displayed time can run on its own once
   * started.
   */
  @NonNull
  public final Chronometer txtTime;

  /**
   * Private: reached only through bind, so all six views are guaranteed non-null.
   */
  private ActivityStartSleepBinding(@NonNull LinearLayout rootView, @NonNull Button btnStartSleep,
      @NonNull ImageView imgBack, @NonNull ImageView imgMusicPlay, @NonNull ImageView imgPlayIcon,
      @NonNull TextView textTitle, @NonNull Chronometer txtTime) {
    this.rootView = rootView;
    this.btnStartSleep = btnStartSleep;
    this.imgBack = imgBack;
    this.imgMusicPlay = imgMusicPlay;
    this.imgPlayIcon = imgPlayIcon;
    this.textTitle = textTitle;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's root is returned and not the parent. The
    // parent gets the view added explicitly below.
    View root = inflater.inflate(R.layout.activity_start_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartSleepBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break at the first failed lookup. id then holds that view's id.
    missingId: {
      id = R.id.btn_start_sleep;
      Button btnStartSleep = rootView.findViewById(id);
      if (btnStartSleep == null) {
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

      id = R.id.txt_time;
      Chronometer txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast fails if the root is not a
      // LinearLayout.
      return new ActivityStartSleepBinding((LinearLayout) rootView, btnStartSleep, imgBack,
          imgMusicPlay, imgPlayIcon, textTitle, txtTime);
    }
    // getResourceName gives the exception a readable name instead of a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
