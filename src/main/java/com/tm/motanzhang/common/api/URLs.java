package com.tm.motanzhang.common.api;

/**
 * The backend's endpoints, all on one host taken from the "api.host" setting.
 */
public class URLs {
    public static final String HOST = System.getProperty("api.host", "http://127.0.0.1:8060/");
    public static final String BANNER = HOST + "api/banner";
    public static final String CHECKCOUNT = HOST + "api/checkCount";
    public static final String SQUARE = HOST + "api/square";
    public static final String CITY_USERS = HOST + "api/cityUsers";
    public static final String USER_INFO = HOST + "api/userInfo";
}
