package com.prilania.base.ui.mime.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.gzuliyujiang.wheelpicker.NumberPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;
import com.prilania.base.R;
import com.prilania.base.databinding.ActivitySleepBinding;
import com.prilania.base.utils.AssetsUtils;

import java.io.IOException;
import java.util.Random;

public class SleepActivity extends BaseActivity<ActivitySleepBinding,BasePresenter> implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    private MediaPlayer mediaPlayer;
    private JsonArray jsonArray;
    private Drawable playIcon;
    private Drawable pauseIcon;
    // đã có bài chuẩn bị xong trong trình phát
    private boolean prepared;

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            Message msg = new Message();
            if (mediaPlayer!=null){
                count-=1000;
                if (count<=0){
                    msg.arg1 =0;
                    if (mediaPlayer.isPlaying()){
                        mediaPlayer.pause();
                    }
                    Log.i("TAG", "run: -->音乐在线程中暂停");
                    mediaPlayer.reset();
                    prepared = false;
                    mHandler.sendMessage(msg);
                }else {
                    int seconds = count/1000;
                    int minutes = count / 1000 / 60;
                    msg.obj =  minutes +":" +(seconds -  minutes*60);
                    mHandler.sendMessage(msg);
                    mHandler.postDelayed(this,1000);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sleep);
    }

    @Override
    public void bindEvent() {
    }

    // Handler cập nhật thời gian còn lại lên nút hẹn giờ.
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            String time = (String) msg.obj;
            time = time==null?"00:00":time;

            binding.btnLeftTime.setText(time);
            super.handleMessage(msg);
        }
    };

    @Override
    public void initView() {
        // điền vào trình nghe các nút
        binding.imgBack.setOnClickListener(this);
        binding.textTitle.setOnClickListener(this);
        binding.imgMusicPlay.setOnClickListener(this);
        binding.btnLeftTime.setOnClickListener(this);


        // khởi tạo trình phát
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnPreparedListener(this);

        // Điền vào tiêu đề hoạt động
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        binding.textTitle.setText(bundle.getString("title","睡眠"));

        // Đọc cấu hình và lấy danh sách âm thanh nền từ cấu hình.
        jsonArray = AssetsUtils.readAssetsName("背景音乐.json",this);
        prepareMusic(getRandomJsonObject().get("音频链接").getAsString());

        // Khởi tạo hình ảnh
        playIcon = ContextCompat.getDrawable(this, R.drawable.__15);
        pauseIcon = ContextCompat.getDrawable(this, R.drawable._pause);
        VTBEventMgr.getInstance().statEventBanner(this,binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if(id == R.id.img_back){
            onBackPressed();
        }else if(id == R.id.img_music_play){
            if(mediaPlayer.isPlaying()){
                mediaPlayer.pause();
                Log.i("TAG", "run: -->音乐点击暂停");
                mHandler.removeCallbacks(mRunnable);
                binding.imgPlayIcon.setBackground(playIcon);
            }else{
                if(prepared){
                    mediaPlayer.start();
                }else{
                    // trình phát đã bị đặt lại hoặc đang chuẩn bị: chuẩn bị một bài ngẫu nhiên
                    prepareMusic(getRandomJsonObject().get("音频链接").getAsString());
                }
                mHandler.postDelayed(mRunnable,100L);
                binding.imgPlayIcon.setBackground(pauseIcon);
            }

        }else if(id == R.id.btn_left_time){
            NumberPicker picker = new NumberPicker(this);
            picker.setRange(0, 1200, 1);
            picker.setOnNumberPickedListener(new OnNumberPickedListener() {
                @Override
                public void onNumberPicked(int position, Number item) {
                    binding.btnLeftTime.setText(String.format(mContext.getResources().getString(R.string.min_select),item.intValue()));
                    count = item.intValue()*1000*60;
                }
            });
            picker.show();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Khi việc chuẩn bị âm thanh hoàn tất, phát âm thanh.
        prepared = true;
        mp.start();
        LogUtil.e("---------------------","初始化完毕");
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Phát xong: nếu còn thời gian thì phát bài ngẫu nhiên tiếp theo, nếu không thì đặt lại về 0 phút.
        if(count > 0){
            prepareMusic(getRandomJsonObject().get("音频链接").getAsString());
        } else{
            binding.btnLeftTime.setText(String.format(mContext.getResources().getString(R.string.min_select),0));
        }
    }

    @Override
    protected void onDestroy() {
        // hủy trình phát âm nhạc
        mediaPlayer.release();
        mediaPlayer = null;
        super.onDestroy();
    }
    // chuẩn bị âm thanh không đồng bộ
    private void prepareMusic(String url){
        // đặt lại trình phát âm thanh
        prepared = false;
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
        Log.i("TAG", "prepareMusic: -->"+url);
    }

    // Thời gian hẹn giờ còn lại (mili giây)
    private int count = 15*60*1000;
    // Nhận các đối tượng âm thanh nền theo cách ngẫu nhiên từ mảng cấu hình.
    private JsonObject getRandomJsonObject() {
        Random random = new Random();
        int index = random.nextInt(jsonArray.size());
        return jsonArray.get(index).getAsJsonObject();
    }
}
