/*
 * Builds Glide request options that round image corners by a radius in dp, converted to pixels for
 * the display's density and truncated to int.
 */
package com.prilania.base.utils;

import android.content.Context;
import android.util.TypedValue;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ImgCornerUtils {

    public static RequestOptions getCorner(float radius, Context context){
        return RequestOptions.bitmapTransform(new RoundedCorners((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, radius,
                context.getResources().getDisplayMetrics())));
    }

}
