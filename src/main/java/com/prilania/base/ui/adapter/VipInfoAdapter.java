/*
 * Fills each row of a product list, located by view id, with an AppProductInfo's id, name, VIP
 * type, original price and price.
 */
package com.prilania.base.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.base.R;
import com.prilania.base.entitys.AppProductInfo;

import java.util.List;

public class VipInfoAdapter extends BaseRecylerAdapter<AppProductInfo>{

    private Context context;
    public VipInfoAdapter(Context context, List<AppProductInfo> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        AppProductInfo appProductInfo = mDatas.get(position);
        // Appending "" turns each value into text, so a null value is shown as "null". The layout
        // passed as layoutId must contain all five of these ids.
        holder.setText(R.id.tvIdValue,appProductInfo.getId()+"");
        holder.setText(R.id.TvNameValue,appProductInfo.getProduct_name()+"");
        holder.setText(R.id.TvVipTypeValue,appProductInfo.getVip_type()+"");
        holder.setText(R.id.TvOriginalPriceeValue,appProductInfo.getOriginal_price()+"");
        holder.setText(R.id.TvPriceeValue,appProductInfo.getPrice()+"");
    }
}
