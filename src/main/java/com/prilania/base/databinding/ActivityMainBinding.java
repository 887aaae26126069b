/*
 * Inflates the activity_main layout and holds typed references to its five buttons and the album
 * RecyclerView. inflate builds the view tree without attaching it, adds it to the parent only on
 * request, and then passes it to bind. bind looks up each required id in turn and throws if any
 * one is missing. The root view must be a LinearLayout, because bind casts it.
 */
package com.prilania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilania.base.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is non-null once construction succeeds, because bind reaches the constructor
   * only after all six lookups found a view.
   */
  @NonNull
  public final Button btnMusic;

  @NonNull
  public final Button btnSleep;

  @NonNull
  public final Button btnSleepRecord;

  @NonNull
  public final Button btnStartSleep;

  @NonNull
  public final Button btnVip;

  @NonNull
  public final RecyclerView rvAlbum;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnMusic,
      @NonNull Button btnSleep, @NonNull Button btnSleepRecord, @NonNull Button btnStartSleep,
      @NonNull Button btnVip, @NonNull RecyclerView rvAlbum) {
    this.rootView = rootView;
    this.btnMusic = btnMusic;
    this.btnSleep = btnSleep;
    this.btnSleepRecord = btnSleepRecord;
    this.btnStartSleep = btnStartSleep;
    this.btnVip = btnVip;
    this.rvAlbum = rvAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards. This way the returned
    // view is the layout's own root and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break at the first missing view. id still holds that view's id,
    // which the code after the block reports.
    missingId: {
      id = R.id.btn_music;
      Button btnMusic = rootView.findViewById(id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btn_sleep;
      Button btnSleep = rootView.findViewById(id);
      if (btnSleep == null) {
        break missingId;
      }

      id = R.id.btn_sleep_record;
      Button btnSleepRecord = rootView.findViewById(id);
      if (btnSleepRecord == null) {
        break missingId;
      }

      id = R.id.btn_start_sleep;
      Button btnStartSleep = rootView.findViewById(id);
      if (btnStartSleep == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      Button btnVip = rootView.findViewById(id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = rootView.findViewById(id);
      if (rvAlbum == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, btnMusic, btnSleep, btnSleepRecord,
          btnStartSleep, btnVip, rvAlbum);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
