/*
 * Shows a vertical list of membership products and opens VipPayActivity for the one tapped.
 * initView creates the adapter with no data and wires up the list, and bindEvent then fills that
 * adapter with products built in code. A tap copies the product's type, id and price into Intent
 * extras, under the keys VipPayActivity reads back in its own initView.
 */
package com.prilania.base.ui.mime.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.base.R;
import com.prilania.base.databinding.ActivityVipBinding;
import com.prilania.base.entitys.AppProductInfo;
import com.prilania.base.ui.adapter.VipInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter> {

    private VipInfoAdapter adapter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }

    @Override
    public void initView() {
        // The adapter starts with null data, so the list stays empty until bindEvent supplies
        // products.
        adapter = new VipInfoAdapter(mContext, null, R.layout.cell_vip_info);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AppProductInfo>() {
            @Override
            public void onItemClick(View view, int position, AppProductInfo bean) {
                Intent intent = new Intent(VipActivity.this, VipPayActivity.class);
                // The keys are VipPayActivity's own constants, so the sender and the receiver
                // always use the same strings.
                intent.putExtra(VipPayActivity.VIP_TYPE, bean.getVip_type());
                intent.putExtra(VipPayActivity.PRODUCT_ID, bean.getId());
                intent.putExtra(VipPayActivity.PRODUCT_PRICE, bean.getPrice());
                startActivity(intent);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvContent.setLayoutManager(layoutManager);
        binding.rvContent.addItemDecoration(new ItemDecorationPading(5));
        binding.rvContent.setAdapter(adapter);
    }


    @Override
    public void bindEvent() {
        // The product list is fixed in code: one entry whose original price and selling price are
        // both 18.
        List<AppProductInfo> list = new ArrayList<>();
        AppProductInfo info = new AppProductInfo();
        info.setId(1001);
        info.setAppid(1291);
        info.setProduct_name("月会员");
        info.setVip_type(1);
        info.setOriginal_price(18);
        info.setPrice(18);
        list.add(info);
        // The whole list is handed over at once. This uses the adapter created in initView, so
        // initView must have run first, or this line throws a NullPointerException.
        adapter.addAllAndClear(list);
    }

    @Override
    public void onClickCallback(View view) {

    }
}
