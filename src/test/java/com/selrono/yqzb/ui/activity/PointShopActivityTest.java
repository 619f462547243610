/*
 * Tests the points shop. After login, the test waits until the recycler has laid out cells from
 * the server's products and checks the first cell's name and cost against the seed data. It then
 * taps the cell and expects Point2CoinActivity to start with that product as its extra.
 * typeMapping checks PointTypeEnum lookup by type number.
 */
package com.selrono.yqzb.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selrono.yqzb.R;
import com.selrono.yqzb.TestSupport;
import com.selrono.yqzb.enums.PointTypeEnum;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PointShopActivityTest {
	@Test
	public void gridShowsServerProductsAndCoinTapOpensExchange() throws Exception {
		TestSupport.login(10001);
		final PointShopActivity a = Robolectric.buildActivity(PointShopActivity.class).setup().get();
		TestSupport.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// A child count above zero means cells are laid out, not only that adapter data
				// has arrived, so getChildAt(0) below has a view.
				return a.recyclerview_list.getChildCount() > 0;
			}
		});
		// the server's three products; the first is 100艾币 (AI_COIN) for 1000 points
		assertEquals(3, a.recyclerview_list.getAdapter().getItemCount());
		View cell = a.recyclerview_list.getChildAt(0);
		assertEquals("100艾币", text(cell, R.id.text_point_name));
		assertEquals("1000积分", text(cell, R.id.text_point_cost));
		cell.performClick();
		ShadowLooper.idleMainLooper(); // lets ButterKnife take clicks again
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(Point2CoinActivity.class.getName(), next.getComponent().getClassName());
		// assertSame checks identity: the extra must be the very first element of pointItems.
		assertSame(a.pointItems.get(0), next.getSerializableExtra("product"));
	}

	static String text(View cell, int id) {
		return ((TextView) cell.findViewById(id)).getText().toString();
	}

	@Test
	public void typeMapping() {
		assertEquals(PointTypeEnum.AI_COIN, PointTypeEnum.getByType(1));
		assertEquals(PointTypeEnum.CASH, PointTypeEnum.getByType(2));
		assertEquals(PointTypeEnum.REAL, PointTypeEnum.getByType(3));
		// A type number with no matching constant gives null.
		assertNull(PointTypeEnum.getByType(9));
	}
}
