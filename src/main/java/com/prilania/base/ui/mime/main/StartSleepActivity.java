package com.prilania.base.ui.mime.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.R;
import com.prilania.base.databinding.ActivityStartSleepBinding;
import com.prilania.base.utils.AssetsUtils;

import java.io.IOException;
import java.util.Random;

public class StartSleepActivity extends BaseActivity<ActivityStartSleepBinding,BasePresenter> implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    private MediaPlayer mediaPlayer;
    private JsonArray jsonArray;
    private Drawable playIcon;
    private Drawable pauseIcon;
    private long elapsedTime;
    private boolean flag = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_start_sleep);
    }

    @Override
    public void initView() {
        binding.imgBack.setOnClickListener(this);
        binding.textTitle.setOnClickListener(this);
        binding.imgMusicPlay.setOnClickListener(this);
        binding.btnStartSleep.setOnClickListener(this);

        // khởi tạo trình phát
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnPreparedListener(this);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        binding.textTitle.setText(bundle.getString("title","睡眠"));
        // Đọc cấu hình và lấy danh sách âm thanh nền từ cấu hình.
        jsonArray = AssetsUtils.readAssetsName("背景音乐.json",this);
        prepareMusic(getRandomJsonObject().get("音频链接").getAsString());

        // khởi tạo hình ảnh
        playIcon = ContextCompat.getDrawable(this, R.drawable.__15);
        pauseIcon = ContextCompat.getDrawable(this, R.drawable._pause);
    }

    @Override
    public void bindEvent() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if(id == R.id.img_back){
            onBackPressed();
        }else if(id == R.id.img_music_play || id == R.id.btn_start_sleep){
            musicController(mediaPlayer.isPlaying());
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        // phát xong thì chuẩn bị bài ngẫu nhiên tiếp theo
        prepareMusic(getRandomJsonObject().get("音频链接").getAsString());
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // lần chuẩn bị đầu tiên không tự phát, chờ người dùng bấm
        if (flag){
            mp.start();
        }
        flag = true;

    }
    // chuẩn bị âm thanh không đồng bộ
    private void prepareMusic(String url){
        // đặt lại trình phát âm thanh
        mediaPlayer.reset();
        try {
            // đặt đường dẫn âm thanh
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            // Xử lý ngoại lệ: không mở được thì không chuẩn bị
            e.printStackTrace();
            return;
        }
        // bắt đầu chuẩn bị âm thanh không đồng bộ
        mediaPlayer.prepareAsync();
    }

    // Nhận các đối tượng âm thanh nền theo cách ngẫu nhiên từ mảng cấu hình.
    private JsonObject getRandomJsonObject() {
        Random random = new Random();
        int index = random.nextInt(jsonArray.size());
        return jsonArray.get(index).getAsJsonObject();
    }
    private void musicController(Boolean isPlaying){
        // Kiểm tra xem trình phát có đang phát ngay bây giờ hay không và thực hiện các thao tác tương ứng
        if(isPlaying){
            mediaPlayer.pause();
            binding.txtTime.stop();
            elapsedTime=SystemClock.elapsedRealtime() - binding.txtTime.getBase();
            binding.btnStartSleep.setText("继续睡眠");
            binding.imgPlayIcon.setBackground(playIcon);
        } else{
            mediaPlayer.start();
            binding.txtTime.start();
            binding.txtTime.setBase(SystemClock.elapsedRealtime() - elapsedTime);
            binding.btnStartSleep.setText("暂停睡眠");
            binding.imgPlayIcon.setBackground(pauseIcon);
        }
    }
    @Override
    protected void onDestroy() {
        // hủy trình phát âm nhạc
        mediaPlayer.release();
        mediaPlayer = null;
        super.onDestroy();
    }
}
