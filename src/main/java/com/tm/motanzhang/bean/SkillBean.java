/*
 * Gson reads the city-users reply into this shape, and the payload list holds one DataBean per
 * user.
 */
package com.tm.motanzhang.bean;

import com.tm.motanzhang.common.base.BaseBean;

import java.util.List;

/**
 * The users of one City.
 */
public class SkillBean extends BaseBean<List<SkillBean.DataBean>> {

    /**
     * Fields stay null or 0 when the reply omits them.
     */
    public static class DataBean {
        private String header_img;
        private int user_id;

        public String getHeader_img() {
            return header_img;
        }

        public int getUser_id() {
            return user_id;
        }
    }
}
