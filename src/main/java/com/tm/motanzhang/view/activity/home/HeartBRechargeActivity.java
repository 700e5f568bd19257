package com.tm.motanzhang.view.activity.home;

import com.tm.motanzhang.common.base.PlainActivity;

/**
 * Stand-in for the billing service's recharge screen: it pays nothing and sets no member flag.
 */
public class HeartBRechargeActivity extends PlainActivity {
}
