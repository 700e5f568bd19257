// Stand-in for OkGo's text callback. Every method runs on the main looper: onStart before the
// call, then onSuccess for a 2xx answer, onError for any other answer or a failed call.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class StringCallback {
    public void onStart(Request<String, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<String> response);

    public void onError(Response<String> response) {
    }
}
