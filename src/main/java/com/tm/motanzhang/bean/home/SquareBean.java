/*
 * Gson target for the square reply, whose payload is a list of users with a header image, a nick
 * name and an id.
 */
package com.tm.motanzhang.bean.home;

import com.tm.motanzhang.common.base.BaseBean;

import java.util.List;

/**
 * The hall's square list of users.
 */
public class SquareBean extends BaseBean<List<SquareBean.DataBean>> {

    /**
     * One listed user, with fields Gson fills by their JSON names.
     */
    public static class DataBean {
        private String header_img;
        private String nick_name;
        private int user_id;

        public String getHeader_img() {
            return header_img;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getUser_id() {
            return user_id;
        }
    }
}
