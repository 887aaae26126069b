/*
 * Shows album entries as tiles with an image and a title and leaves all playback to the caller.
 * Binding loads the picture through Glide with corner options and an error image, then sets the
 * title. A tap passes the row position and its audio URL to the registered onClickListener, then
 * hands over the row's play icon view so the caller can change it. When no listener is set, taps
 * are ignored.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.prilania.base.R;
import com.prilania.base.databinding.TwoItemContainerBinding;
import com.prilania.base.entitys.AlbumJson;
import com.prilania.base.utils.ImgCornerUtils;

import java.util.ArrayList;

public class TwoItemContainerAdapter extends RecyclerView.Adapter<TwoItemContainerAdapter.ViewHolder> {

    private final Context mContext;
    private final ArrayList<AlbumJson> data;
    private onClickListener listener = null;

    public TwoItemContainerAdapter(Context context, ArrayList<AlbumJson> albumList) {
        mContext = context;
        data = albumList;
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TwoItemContainerBinding binding = TwoItemContainerBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AlbumJson albumJson = data.get(position);
        // Read at bind time and captured by the click handler, so a tap reports the audio link of
        // the entry bound to this row.
        String mp3_url = albumJson.getMp3_url();
        // 圆角 corner
        RequestOptions corner = ImgCornerUtils.getCorner(9f, mContext);
        // 图像
        Glide.with(mContext).load(albumJson.getPicture()).error(R.mipmap.mask_55).apply(corner).into(holder.binding.imgItem);
        // 标题
        holder.binding.txtItem.setText(albumJson.getTitle1());
        holder.binding.itemRootContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position, mp3_url);
                    // onClick runs first, so the listener already knows the new position when it
                    // is asked to update the icon.
                    listener.changePlayIcon(holder.binding.imgPlayIcon);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed at three whatever data holds, so data needs at least three entries
        // for onBindViewHolder to read.
        return 3;
    }

    public interface onClickListener {
        void onClick(int position, String mp3_url);

        void changePlayIcon(ImageView imageView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TwoItemContainerBinding binding;

        public ViewHolder(@NonNull TwoItemContainerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
