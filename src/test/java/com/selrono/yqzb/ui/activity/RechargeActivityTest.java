/*
 * Logs in user 10001, opens the recharge screen and waits for both the item grid and the coin
 * balance from the server. It then moves the selection to the second item, submits, waits for the
 * unpaid-order toast and checks the order that the server recorded.
 */
package com.selrono.yqzb.ui.activity;

import static org.junit.Assert.*;

import android.widget.GridView;
import android.widget.TextView;
import com.selrono.yqzb.R;
import com.selrono.yqzb.TestSupport;
import com.selrono.yqzb.model.recharge.PayItemModel;
import java.util.concurrent.Callable;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
	@Test
	public void tapSecondItemAndSubmitMakesUnpaidOrder() throws Exception {
		// For seeded user 10001 with aiCoin 500, the expected text is "500艾币".
		final String coins = TestSupport.login(10001).getAiCoin() + "艾币";
		final RechargeActivity a = Robolectric.buildActivity(RechargeActivity.class).setup().get();
		final GridView g = a.findViewById(R.id.list_recharge);
		final TextView t = a.findViewById(R.id.text_amount);
		// The order count is taken before submitting, so index before picks out the order this
		// test creates, whatever orders came before it.
		final int before = ApiServer.orders.size();
		TestSupport.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return g.getCount() > 1 && coins.equals(t.getText().toString());
			}
		});
		// Each getView call with a null convertView builds a new row, so isSelected reflects the
		// adapter's selection state; the first item starts selected.
		assertTrue(g.getAdapter().getView(0, null, g).isSelected());
		// This clicks position 1 with id 1 and no row view.
		g.performItemClick(null, 1, 1);
		assertTrue(g.getAdapter().getView(1, null, g).isSelected());
		assertFalse(g.getAdapter().getView(0, null, g).isSelected());
		a.findViewById(R.id.btn_submit).performClick();
		TestSupport.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				String s = ShadowToast.getTextOfLatestToast();
				// The server leaves every order unpaid, so the wait looks for the "尚未支付" toast.
				return s != null && s.contains("尚未支付");
			}
		});
		JSONObject o = ApiServer.orders.get(before);
		assertEquals(((PayItemModel) g.getItemAtPosition(1)).getItemId(), o.getInt("itemId"));
		assertEquals("unpaid", o.getString("state"));
	}
}
