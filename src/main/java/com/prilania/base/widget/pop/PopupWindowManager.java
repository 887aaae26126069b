/*
 * A popup window base subclass that only stores the given Activity as its context.
 */
package com.prilania.base.widget.pop;

import android.app.Activity;

import com.viterbi.common.widget.pop.PopupWindowBase;

public class PopupWindowManager extends PopupWindowBase {
    public PopupWindowManager(Activity context) {
        mContext = context;
    }
}
