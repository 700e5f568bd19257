package com.tm.motanzhang.view.activity.home;

import com.tm.motanzhang.common.base.PlainActivity;

/**
 * Stand-in: a skill's detail screen (apply_id, skill_id); its content is not in this code.
 */
public class Server_Detail_Activity extends PlainActivity {
}
