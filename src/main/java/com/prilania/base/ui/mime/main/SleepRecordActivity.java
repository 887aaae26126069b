/*
 * Shows the sleep record layout and nothing else. Apart from setDataBindingLayout, every lifecycle
 * and click hook is empty.
 */
package com.prilania.base.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.R;
import com.prilania.base.databinding.ActivitySleepRecordBinding;

public class SleepRecordActivity extends BaseActivity<ActivitySleepRecordBinding,BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sleep_record);
    }

    @Override
    public void initView() {

    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    @Override
    public void bindEvent() {

    }

    /**
     * No view registers this activity as a click listener, so this callback has nothing to handle.
     */
    @Override
    public void onClickCallback(View v) {

    }
}
