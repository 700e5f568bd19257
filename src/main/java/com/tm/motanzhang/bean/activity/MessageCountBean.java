/*
 * Holds one count from a reply, and the count is 0 if the reply omits it.
 */
package com.tm.motanzhang.bean.activity;

public class MessageCountBean {
    private int count;

    public int getCount() {
        return count;
    }
}
