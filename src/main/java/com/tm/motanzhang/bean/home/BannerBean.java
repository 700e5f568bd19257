/*
 * Banner reply, whose payload is a list of ImgsBean entries.
 */
package com.tm.motanzhang.bean.home;

import com.tm.motanzhang.bean.login.ImgsBean;
import com.tm.motanzhang.common.base.BaseBean;

import java.util.List;

public class BannerBean extends BaseBean<List<ImgsBean>> {
}
