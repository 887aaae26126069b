/*
 * Lists album entries read from the local database for each title passed in the launch extras,
 * under a heading also taken from the extras. initView builds the list once and hands it to the
 * adapter, which also holds media playback, so onDestroy asks it to release that before the base
 * teardown. The back image only triggers back navigation.
 */
package com.prilania.base.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.R;
import com.prilania.base.dao.AlbumDao;
import com.prilania.base.dao.MyDataBase;
import com.prilania.base.databinding.ActivityMusicBinding;
import com.prilania.base.entitys.AlbumJson;
import com.prilania.base.ui.adapter.MusicItemAdapter;

import java.util.ArrayList;

public class MusicActivity extends BaseActivity<ActivityMusicBinding,BasePresenter> {

    private MusicItemAdapter musicItemAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_music);
    }

    @Override
    public void bindEvent() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        AlbumDao albumDao = MyDataBase.getInstance(this).getAlbumDao();
        Bundle bundle = getIntent().getExtras();
        // Precondition: the launch Intent carries extras with a titleArray, since both are
        // dereferenced without a null check.
        String[] titleArray = bundle.getStringArray("titleArray");
        String title = bundle.getString("title","山涧溪水");
        ArrayList<AlbumJson>arrayList = new ArrayList<>();
        for(int i =0;i<titleArray.length;i++){
            // Null or empty titles are skipped, and results are appended in array order, so a
            // repeated title adds its albums twice; for example {"A", "", "A"} yields A's albums,
            // then A's again.
            if(titleArray[i]!=null && titleArray[i].length()>0){
                arrayList.addAll(albumDao.getAlbumByTitle(titleArray[i]));
            }
        }
        binding.txtTitle.setText(title);
        binding.reyMusicItem.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        musicItemAdapter = new MusicItemAdapter(this,arrayList);
        binding.reyMusicItem.setAdapter(musicItemAdapter);
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if(id == R.id.img_back){
            onBackPressed();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    private void notifyAdapterDestroy(){
        // Relies on initView having created the adapter; it is only assigned there.
        musicItemAdapter.releaseMediaPlay();
    }

    @Override
    protected void onDestroy() {
        // Playback is released before super.onDestroy so the adapter's player is freed while the
        // activity is still intact.
        notifyAdapterDestroy();
        super.onDestroy();
    }
}
