/*
 * Lists tracks and plays one at a time through a single MediaPlayer that every row shares. Tapping
 * the current row pauses or resumes it. Tapping another row resets the player, loads that row's
 * audio URL and prepares it asynchronously, and onPrepared then starts playback. oldPosition and
 * oldImageView record the current row and its icon view so the previous icon can be switched back
 * to play, while prepared stops a resume before preparation finishes. releaseMediaPlay frees the
 * player and has to come after every other use of it.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.base.R;
import com.prilania.base.databinding.ItemMusicAdapterBinding;
import com.prilania.base.entitys.AlbumJson;

import java.io.IOException;
import java.util.List;

public class MusicItemAdapter extends RecyclerView.Adapter<MusicItemAdapter.ViewHolder> implements MediaPlayer.OnPreparedListener {

    private final MediaPlayer mediaPlayer;
    private final List<AlbumJson> data;
    private final Context context;
    /**
     * -1 means no track has been chosen yet, so a first tap has no earlier icon to restore.
     */
    private int oldPosition = -1;
    /**
     * False from the reset in prepareMusic until onPrepared runs, so a tap on the same row in that
     * window neither starts nor pauses playback.
     */
    private boolean prepared;
    private ImageView oldImageView;
    private Drawable playIcon;
    private Drawable pauseIcon;

    public MusicItemAdapter(Context context, List<AlbumJson> albumByTitle) {
        this.context = context;
        data = albumByTitle;
        playIcon = ContextCompat.getDrawable(context, R.drawable._clip_15);
        pauseIcon = ContextCompat.getDrawable(context, R.drawable._pause);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMusicAdapterBinding binding = ItemMusicAdapterBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AlbumJson albumJson = data.get(position);
        String mp3_url = albumJson.getMp3_url();
        // 标题
        holder.binding.txtMusicName.setText(albumJson.getTitle1());
        // 复用的行：只有正在播放的曲目显示暂停图标
        boolean current = position == oldPosition;
        holder.binding.imgPlayIcon.setBackground(current && mediaPlayer.isPlaying() ? pauseIcon : playIcon);
        if (current) {
            // Points oldImageView at the view now showing the current track, so that a later tap
            // on another row restores the icon on the view that actually displays it.
            oldImageView = holder.binding.imgPlayIcon;
        }

        holder.binding.itemMusicRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the same row, the player pauses if it is playing and resumes if it is
                // prepared; a tap while preparation is still running changes nothing.
                if (position == oldPosition) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        holder.binding.imgPlayIcon.setBackground(playIcon);
                    } else if (prepared) {
                        mediaPlayer.start();
                        holder.binding.imgPlayIcon.setBackground(pauseIcon);
                    }
                } else {
                    // 将上次的图标还原为播放
                    if (oldPosition != -1) {
                        oldImageView.setBackground(playIcon);
                    }
                    prepareMusic(holder, mp3_url);
                }
                oldImageView = holder.binding.imgPlayIcon;
                oldPosition = position;
            }
        });
    }

    /**
     * 设置资源，异步准备
     */
    private void prepareMusic(ViewHolder holder, String mp3_url) {
        prepared = false;
        // reset returns the player to the idle state, the state from which setDataSource may be
        // called, and it stops any track that is already playing.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(mp3_url);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Returns at once, and playback begins in onPrepared; the pause icon already shows while
        // the track is preparing.
        mediaPlayer.prepareAsync();
        holder.binding.imgPlayIcon.setBackground(pauseIcon);
    }


    /**
     * 准备完值就开始播放，结束之前要先暂停，然后在释放
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        mp.start();
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public void releaseMediaPlay() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        // After release, this player cannot be used again, so any later tap or bind that touches
        // it would throw.
        mediaPlayer.release();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemMusicAdapterBinding binding;

        public ViewHolder(@NonNull ItemMusicAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
