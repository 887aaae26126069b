// Stand-in for the wheel picker library (no registry here serves it): a dialog with Android's own
// NumberPicker over start, start + step, ... end; OK hands the picked position and number to the listener.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;

public class NumberPicker {
    private final Activity activity;
    private int start;
    private int end;
    private int step = 1;
    private OnNumberPickedListener onNumberPickedListener;

    public NumberPicker(Activity activity) {
        this.activity = activity;
    }

    public void setRange(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }

    public void setOnNumberPickedListener(OnNumberPickedListener onNumberPickedListener) {
        this.onNumberPickedListener = onNumberPickedListener;
    }

    /**
     * Here show puts Android's own NumberPicker inside an AlertDialog. The library's picker is its
     * own wheel-layout dialog, so ShadowAlertDialog finds this one only.
     */
    public void show() {
        String[] labels = new String[(end - start) / step + 1];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(start + i * step);
        }
        android.widget.NumberPicker wheel = new android.widget.NumberPicker(activity);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        new AlertDialog.Builder(activity).setView(wheel).setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onNumberPickedListener != null) {
                        onNumberPickedListener.onNumberPicked(wheel.getValue(), start + wheel.getValue() * step);
                    }
                }).show();
    }
}
