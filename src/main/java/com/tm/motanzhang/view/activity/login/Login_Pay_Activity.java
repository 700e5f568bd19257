package com.tm.motanzhang.view.activity.login;

import com.tm.motanzhang.common.base.PlainActivity;

/**
 * Stand-in for the billing service's payment screen: it pays nothing and sets no pay flag.
 */
public class Login_Pay_Activity extends PlainActivity {
}
