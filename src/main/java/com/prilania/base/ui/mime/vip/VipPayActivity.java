/*
 * Receives a product's type, id and price through Intent extras, shows the price, and shows a
 * loading dialog when the pay view is tapped.
 */
package com.prilania.base.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.base.R;
import com.prilania.base.databinding.ActivityVipPayBinding;

public class VipPayActivity extends BaseActivity<ActivityVipPayBinding, BasePresenter> {
    /**
     * These are the extra keys that VipActivity uses when it builds the Intent, so both sides must
     * keep the same strings.
     */
    public static String VIP_TYPE = "vip_type";
    public static String PRODUCT_ID = "product_id";
    public static String PRODUCT_PRICE = "product_price";
    /**
     * The initial values match the fallbacks used below when an extra is absent.
     */
    private int vip_type = 1;
    private int product_id = 0;
    private float price = 0;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip_pay);
    }

    @Override
    public void initView() {
        vip_type = getIntent().getIntExtra(VIP_TYPE, 1);
        product_id = getIntent().getIntExtra(PRODUCT_ID, 0);
        price = getIntent().getFloatExtra(PRODUCT_PRICE, 0);
        // Concatenating with an empty string turns the float into text, so a price of 18 shows as
        // 18.0.
        binding.tvPrice.setText("" + price);
    }


    @Override
    public void bindEvent() {
        binding.tvPay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Only tvPay is handandled here; clicks on any other view fall through to default and do
        // nothing.
        switch (view.getId()) {
            case R.id.tvPay:
                showLoadingDialog();

                break;
            default:
                break;
        }
    }


}
