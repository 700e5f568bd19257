package com.tm.motanzhang.view.activity.user;

import com.tm.motanzhang.common.base.PlainActivity;

/**
 * Stand-in: the task centre; its content is not in this code.
 */
public class TaskCenterActivity extends PlainActivity {
}
