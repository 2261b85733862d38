/*
 * Holds one lazily built OkHttpClient and one Retrofit for the REST base URL, and runs Retrofit
 * observables whose results go to an ApiResultCallBack. Every request on the client passes a
 * PersistentCookieStore cookie jar and an interceptor that merges the static parameter maps into
 * it. apiResult maps each answer envelope through DefaultApiResultHandler and can tie the stream
 * to a lifecycle. It runs the request on an io thread and sorts the outcomes into the callback's
 * methods on the main thread. The dialog overload wraps this with show and dismiss.
 */
package com.privera.android.common.utils.http;

import com.privera.android.common.utils.http.Cookies.PersistentCookieStore;
import com.privera.android.common.utils.http.api.ApiException;
import com.privera.android.common.utils.http.api.ApiResult;
import com.privera.android.common.utils.http.api.NoLoginException;
import com.privera.android.common.utils.http.impl.DefaultApiResultHandler;
import com.privera.android.common.utils.http.impl.DefaultLoadingDialog;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.velrafen.Utils.AppUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * HTTP for the REST api v2. urlParams go into the query of every request and formParams into
 * every form body (the token travels this way), on this client and the life API's.
 */
public class HttpMethod {
    public static final HttpMethod INSTANCE = new HttpMethod();
    /**
     * These maps are static and the interceptor reads them on every request, so a change affects
     * all later calls on every Retrofit built on this client.
     */
    public static Map<String, String> urlParams = new HashMap<>();
    public static Map<String, String> formParams = new HashMap<>();
    private static final String BASE_URL = "http://api.shop.example/api/v2/";
    private static OkHttpClient client;
    private static Retrofit retrofit;

    /**
     * Synchronized so that concurrent first calls build a single client; AppUtils' application
     * context must be available by then for the cookie store.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().cookieJar(new PersistentCookieStore(AppUtils.getAppContext())).addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // Added as an application interceptor, so it runs once per call, ahead of
                    // OkHttp's own redirects and retries.
                    return chain.proceed(addParams(chain.request()));
                }
            }).build();
        }
        return client;
    }

    public static synchronized Retrofit getHttp() {
        if (retrofit == null) {
            retrofit = newRetrofit(BASE_URL);
        }
        return retrofit;
    }

    /** A Retrofit on this client, parsing with fastjson, answering with RxJava observables. */
    public static Retrofit newRetrofit(String baseUrl) {
        // Each call builds a new Retrofit, but all of them share the one client, so cookies and
        // common parameters apply to them too.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    private static Request addParams(Request request) {
        HttpUrl.Builder url = request.url().newBuilder();
        for (Map.Entry<String, String> param : urlParams.entrySet()) {
            // A query name the request already has takes precedence: with urlParams token=a, a URL
            // carrying ?token=b keeps only token=b.
            if (request.url().queryParameter(param.getKey()) == null) {
                url.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        Request.Builder builder = request.newBuilder().url(url.build());
        // Only form bodies are rebuilt; other bodies and body-less requests keep their body and
        // get only the query parameters.
        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < body.size(); i++) {
                // Existing pairs are copied already encoded so they are not encoded twice;
                // formParams are then appended with add, which encodes them, even when the form
                // already has that name.
                form.addEncoded(body.encodedName(i), body.encodedValue(i));
            }
            for (Map.Entry<String, String> param : formParams.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            builder.method(request.method(), form.build());
        }
        return builder.build();
    }

    /**
     * As below, with the loading dialog shown from the subscription until the answer ends.
     */
    public <T> void apiResult(Observable<? extends ApiResult<T>> observable, LifecycleTransformer transformer,
                              ApiResultCallBack<T> callBack, final DefaultLoadingDialog dialog) {
        // The dialog is shown on the calling thread before subscribing, so call this overload on
        // the main thread.
        dialog.show();
        Action0 dismiss = new Action0() {
            @Override
            public void call() {
                dialog.dismiss();
            }
        };
        // Dismiss is hooked to both terminate and unsubscribe, so the dialog also closes when the
        // lifecycle transformer ends the stream before any answer arrives.
        apiResult(observable.doOnTerminate(dismiss).doOnUnsubscribe(dismiss), transformer, callBack);
    }

    /**
     * Subscribes on an io thread and reports on the main thread: 200 gives success(data), 300
     * error(message), 301 noLoginError, a failed connection networkError.
     */
    public <T> void apiResult(Observable<? extends ApiResult<T>> observable, LifecycleTransformer transformer,
                              final ApiResultCallBack<T> callBack) {
        // Its handler returns the payload or throws, which turns a status without data into the
        // onError below.
        final ApiResultHandler<ApiResult> handler = new DefaultApiResultHandler();
        Observable<T> data = observable.map(new Func1<ApiResult<T>, T>() {
            @Override
            public T call(ApiResult<T> result) {
                return handler.<T>handler(result);
            }
        });
        if (transformer != null) {
            // Without a transformer the request is tied to no lifecycle and runs to its end.
            data = data.compose(transformer);
        }
        data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                        // Reached only after a normal end; an error never leads to completed.
                        callBack.completed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // NoLoginException is tested before ApiException, so an exception that is
                        // both goes only to noLoginError.
                        if (e instanceof NoLoginException) {
                            callBack.noLoginError(e);
                        } else if (e instanceof ApiException) {
                            callBack.error(e.getMessage());
                        } else if (e instanceof IOException) {
                            // Connection and read failures from OkHttp arrive here as IOException.
                            callBack.networkError(e);
                        } else {
                            callBack.exception(e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onNext(T t) {
                        callBack.success(t);
                    }
                });
    }
}
