package com.selrono.yqzb.ui.activity;

/** Same page as the coin exchange: the product's name under "积分兑换". */
public class Point2CashActivity extends Point2CoinActivity {
}
