// Stand-in for OkGo's request parameters: names to values, in the order put.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpParams extends LinkedHashMap<String, String> {
}
