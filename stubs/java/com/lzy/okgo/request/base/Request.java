// Stand-in for OkGo's request: a URL and its params, sent through okhttp by execute().
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpParams params = new HttpParams();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.putAll(params);
        return (R) this;
    }

    protected abstract okhttp3.Request build();

    public void execute(StringCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        callback.onStart((Request<String, ? extends Request>) this);
        OkGo.client.newCall(build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed call yields a Response holding only a null body, whereas OkGo's own
                // error Response also carries the exception.
                main.post(() -> callback.onError(new Response<>(null)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response answer) throws IOException {
                Response<String> response = new Response<>(answer.body().string());
                boolean ok = answer.isSuccessful();
                main.post(() -> {
                    if (ok) callback.onSuccess(response);
                    else callback.onError(response);
                });
            }
        });
    }
}
