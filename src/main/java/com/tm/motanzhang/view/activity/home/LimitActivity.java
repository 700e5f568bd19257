package com.tm.motanzhang.view.activity.home;

import com.tm.motanzhang.common.base.PlainActivity;

/**
 * Stand-in: the level-limited screen; its content is not in this code.
 */
public class LimitActivity extends PlainActivity {
}
