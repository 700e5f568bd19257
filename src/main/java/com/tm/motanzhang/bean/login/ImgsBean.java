/*
 * One banner entry as Gson reads it; it is Serializable so that a list of them can travel in an
 * Intent extra, where Big_Image_Activity reads it.
 */
package com.tm.motanzhang.bean.login;

import java.io.Serializable;

/**
 * One banner entry. bid marks the entry Big_Image_Activity shows (1) among the others (-1).
 */
public class ImgsBean implements Serializable {
    private String img;
    private String url;
    private String title;
    private int type;
    private int bid;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getBid() {
        return bid;
    }

    /**
     * Lets a caller mark an entry before passing the list on.
     */
    public void setBid(int bid) {
        this.bid = bid;
    }
}
