// Stand-in for the wheel picker library (no registry here serves it): told the number picked.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberPickedListener {
    void onNumberPicked(int position, Number item);
}
