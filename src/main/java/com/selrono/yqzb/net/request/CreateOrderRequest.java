/*
 * Posts an order for the logged-in user with the pay-way tag and the item id, then only toasts the
 * returned orderId. A missing orderId throws JSONException, which BaseRequest turns into the
 * parse-failed toast.
 */
package com.selrono.yqzb.net.request;

import com.selrono.yqzb.LoginUserHolder;
import com.selrono.yqzb.ui.activity.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateOrderRequest extends BaseRequest {
	public CreateOrderRequest(BaseActivity a) {
		super(a);
	}

	public void send(int payWayTag, int itemId) {
		post("order/create", "userId", LoginUserHolder.user.getUserId(),
				"payWay", payWayTag, "itemId", itemId);
	}

	// Billing is not rebuilt: the order stays unpaid.
	@Override
	protected void onSuccess(Object data) throws JSONException {
		activity.showCustomToast("订单" + ((JSONObject) data).getString("orderId")
				+ "已创建，尚未支付");
	}
}
