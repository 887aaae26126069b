/*
 * Runs the home screen: a three-column grid of one album's tracks that play in place, and five
 * buttons that each open another screen titled with the button's text. All cards share one
 * MediaPlayer. onClick resets, loads or toggles it, and onPrepared starts it once asynchronous
 * preparation ends. changePlayIcon reads the paused flag, so it must run after onClick for the
 * same tap. The player is released in onDestroy.
 */
package com.prilania.base.ui.mime.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.viterbi.common.base.BaseActivity;
import com.prilania.base.R;
import com.prilania.base.dao.AlbumDao;
import com.prilania.base.dao.MyDataBase;
import com.prilania.base.databinding.ActivityMainBinding;
import com.prilania.base.ui.adapter.TwoItemContainerAdapter;
import com.prilania.base.ui.mime.vip.VipActivity;

import java.io.IOException;
import java.util.ArrayList;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View, TwoItemContainerAdapter.onClickListener, MediaPlayer.OnPreparedListener {

    private MediaPlayer mediaPlayer;
    private String[] titleArray;
    /**
     * -1 matches no card, so the next tap on any card is treated as a new track.
     */
    private int oldPosition = -1;
    private ImageView oldImageView;
    /**
     * The icon follows this flag and not isPlaying, because a track that is still preparing is not
     * playing yet but should already show the pause icon.
     */
    private boolean paused;
    /**
     * Guards start(): calling it before preparation has finished is an invalid player state.
     */
    private boolean prepared;
    private Drawable playIcon;
    private Drawable pauseIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        AlbumDao albumDao = MyDataBase.getInstance(this).getAlbumDao();
        // The distinct album titles, passed to the music screen when its button is tapped.
        titleArray = albumDao.getTitles().toArray(new String[0]);
        // 首页卡片：山涧溪水专辑
        TwoItemContainerAdapter adapter = new TwoItemContainerAdapter(this, new ArrayList<>(albumDao.getAlbumByTitle("山涧溪水")));
        adapter.setOnClickListener(this);
        binding.rvAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvAlbum.setAdapter(adapter);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        playIcon = ContextCompat.getDrawable(this, R.drawable._clip_15);
        pauseIcon = ContextCompat.getDrawable(this, R.drawable._pause);
    }

    @Override
    public void bindEvent() {
        binding.btnSleep.setOnClickListener(this);
        binding.btnStartSleep.setOnClickListener(this);
        binding.btnMusic.setOnClickListener(this);
        binding.btnSleepRecord.setOnClickListener(this);
        binding.btnVip.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // 按钮文字作为页面标题
        Intent intent = new Intent().putExtra("title", ((TextView) v).getText().toString());
        if (id == R.id.btn_sleep) {
            intent.setClass(this, SleepActivity.class);
        } else if (id == R.id.btn_start_sleep) {
            intent.setClass(this, StartSleepActivity.class);
        } else if (id == R.id.btn_music) {
            intent.setClass(this, MusicActivity.class).putExtra("titleArray", titleArray);
        } else if (id == R.id.btn_sleep_record) {
            intent.setClass(this, SleepRecordActivity.class);
        } else if (id == R.id.btn_vip) {
            intent.setClass(this, VipActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void onClick(int position, String mp3_url) {
        // Example: tapping card 0 while it plays sets paused to true and pauses it; tapping again
        // sets paused to false and restarts it. A tap during preparation finds both isPlaying and
        // prepared false, so no player call is made.
        if (position == oldPosition) {
            // 再次点击正在播放的卡片：暂停或继续
            paused = mediaPlayer.isPlaying();
            if (paused) {
                mediaPlayer.pause();
            } else if (prepared) {
                mediaPlayer.start();
            }
        } else {
            paused = false;
            oldPosition = position;
            prepared = false;
            // reset returns the player to the idle state from any state, which setDataSource
            // requires.
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(mp3_url);
            } catch (IOException e) {
                // 打不开的曲目不准备，卡片保持播放图标，再点一次重试
                e.printStackTrace();
                // paused set to true gives this card the play icon, and oldPosition -1 sends the
                // next tap back through this branch.
                paused = true;
                oldPosition = -1;
                return;
            }
            // Returns at once. prepared stays false until onPrepared runs.
            mediaPlayer.prepareAsync();
        }
    }

    @Override
    public void changePlayIcon(ImageView imageView) {
        // 将上次的图标还原为播放
        if (oldImageView != null) {
            oldImageView.setBackground(playIcon);
        }
        // The old icon is reset first, so when the same card is tapped again, the new icon wins.
        // Example: the first tap leaves paused false, giving the pause icon.
        imageView.setBackground(paused ? playIcon : pauseIcon);
        oldImageView = imageView;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        mp.start();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; the field is nulled so the released player is no longer
        // referenced.
        mediaPlayer.release();
        mediaPlayer = null;
        super.onDestroy();
    }
}
