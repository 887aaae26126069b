/*
 * Follows the VIP purchase flow. The first product row shows 月会员 at 18.0, and tapping it opens
 * VipPayActivity with type 1, product id 1001 and price 18. Pressing pay on that screen shows a
 * dialog. Opened without extras, the pay screen shows a price of 0.0.
 */
package com.prilania.base.ui.mime.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilania.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @Test
    public void productTapOpensPayScreenWithIdTypeAndPriceAndPayShowsLoading() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        View item = ((RecyclerView) vip.findViewById(R.id.rvContent)).getChildAt(0);
        assertEquals("月会员", ((TextView) item.findViewById(R.id.TvNameValue)).getText().toString());
        // 18.0 is how Java prints the float 18, the same value the intent carries below.
        assertEquals("18.0", ((TextView) item.findViewById(R.id.TvPriceeValue)).getText().toString());

        item.performClick();
        Intent intent = shadowOf(vip).getNextStartedActivity();
        assertEquals(VipPayActivity.class.getName(), intent.getComponent().getClassName());
        // Every extra is read with a default of 0, so a missing extra fails these checks instead
        // of passing.
        assertEquals(1, intent.getIntExtra(VipPayActivity.VIP_TYPE, 0));
        assertEquals(1001, intent.getIntExtra(VipPayActivity.PRODUCT_ID, 0));
        assertEquals(18f, intent.getFloatExtra(VipPayActivity.PRODUCT_PRICE, 0), 0f);

        VipPayActivity pay = Robolectric.buildActivity(VipPayActivity.class, intent).setup().get();
        assertEquals("18.0", ((TextView) pay.findViewById(R.id.tvPrice)).getText().toString());
        pay.findViewById(R.id.tvPay).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void payScreenWithoutExtrasShowsPriceZero() {
        VipPayActivity pay = Robolectric.buildActivity(VipPayActivity.class).setup().get();
        // With no extras the price falls back to 0, printed as the float text 0.0.
        assertEquals("0.0", ((TextView) pay.findViewById(R.id.tvPrice)).getText().toString());
    }
}
