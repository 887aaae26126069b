// Stand-in for the maker's common library (no registry serves it): logging through android.util.Log.
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
