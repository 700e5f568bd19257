/*
 * Gson target for the user-info payload: three lists, one per kind of item, each of its own nested
 * type. A list stays null when its key is missing from the reply. VodBean alone is Serializable,
 * since Big_vidoe_Activity receives the video list as an Intent extra.
 */
package com.tm.motanzhang.bean.login;

import java.io.Serializable;
import java.util.List;

/**
 * A user's info: the skills offered, the gifts received and the videos.
 */
public class SettingUserInfo {
    private List<SkillListBean> skill_list;
    private List<GiftListBean> gift_list;
    private List<VodBean> vod;

    public List<SkillListBean> getSkill_list() {
        return skill_list;
    }

    public List<GiftListBean> getGift_list() {
        return gift_list;
    }

    public List<VodBean> getVod() {
        return vod;
    }

    /**
     * One offered skill: its name, its image and two numeric ids, which are 0 when absent.
     */
    public static class SkillListBean {
        private String skill_name;
        private String img;
        private int apply_id;
        private int skill_id;

        public String getSkill_name() {
            return skill_name;
        }

        public String getImg() {
            return img;
        }

        public int getApply_id() {
            return apply_id;
        }

        public int getSkill_id() {
            return skill_id;
        }
    }

    /**
     * One received gift with its name, thumbnail, price and count num.
     */
    public static class GiftListBean {
        private String gift_id;
        private String thumbnail;
        private String gift_name;
        /**
         * Boxed, so a missing price reads as null rather than 0, and unboxing it then throws.
         */
        private Double price;
        private int num;

        public String getGift_id() {
            return gift_id;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getGift_name() {
            return gift_name;
        }

        public Double getPrice() {
            return price;
        }

        public int getNum() {
            return num;
        }
    }

    public static class VodBean implements Serializable {
        private String img;
        private String video;

        public String getImg() {
            return img;
        }

        public String getVideo() {
            return video;
        }
    }
}
