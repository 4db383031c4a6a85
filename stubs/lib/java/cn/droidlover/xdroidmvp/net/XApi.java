// Stand-in for XDroidMvp's XApi: builds Retrofit from the registered NetProvider and supplies the reply-check and thread transformers.
package cn.droidlover.xdroidmvp.net;

import android.util.Log;

import org.reactivestreams.Publisher;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class XApi {
    private static final String TAG = "XApi";
    private static final long DEFAULT_TIMEOUT_MILLIS = 10000L;

    private static NetProvider provider;
    private static XApi instance;

    private final Map<String, Retrofit> retrofits = new HashMap<>();

    private XApi() {
    }

    /** Registers the provider used for every client and consulted on every error. */
    public static void registerProvider(NetProvider netProvider) {
        provider = netProvider;
    }

    static NetProvider getCommonProvider() {
        return provider;
    }

    public static synchronized XApi getInstance() {
        if (instance == null) {
            instance = new XApi();
        }
        return instance;
    }

    /** The Retrofit for this base URL, built once; with useRx its calls return Flowables. */
    public synchronized Retrofit getRetrofit(String baseUrl, boolean useRx) {
        String key = baseUrl + "|" + useRx;
        Retrofit retrofit = retrofits.get(key);
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(buildClient(provider))
                    .addConverterFactory(GsonConverterFactory.create());
            if (useRx) {
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            }
            retrofit = builder.build();
            retrofits.put(key, retrofit);
        }
        return retrofit;
    }

    private static OkHttpClient buildClient(NetProvider p) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        long connectTimeout = p != null && p.configConnectTimeoutMills() > 0 ? p.configConnectTimeoutMills() : DEFAULT_TIMEOUT_MILLIS;
        long readTimeout = p != null && p.configReadTimeoutMills() > 0 ? p.configReadTimeoutMills() : DEFAULT_TIMEOUT_MILLIS;
        builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
        if (p != null) {
            Interceptor[] interceptors = p.configInterceptors();
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
            }
            CookieJar cookieJar = p.configCookie();
            if (cookieJar != null) {
                builder.cookieJar(cookieJar);
            }
            if (p.configLogEnable()) {
                // Only the method, URL and status code are logged; the library logs through
                // OkHttp's logging interceptor.
                builder.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Log.d(TAG, "--> " + request.method() + " " + request.url());
                        Response response = chain.proceed(request);
                        Log.d(TAG, "<-- " + response.code() + " " + request.url());
                        return response;
                    }
                });
            }
            // configHandler() is never read here, while the library wraps a returned handler in an
            // interceptor around each request.
            p.configHttps(builder);
        }
        return builder.build();
    }

    /** Turns a reply that reports a failure (see IModel) into a NetError carrying the server's reason. */
    public static <T> FlowableTransformer<T, T> getApiTransformer() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.flatMap(new Function<T, Publisher<T>>() {
                    @Override
                    public Publisher<T> apply(T model) {
                        if (model instanceof IModel) {
                            IModel m = (IModel) model;
                            if (m.isNull()) {
                                return Flowable.error(new NetError(m.getErrorMsg(), NetError.NoDataError));
                            } else if (m.isAuthError()) {
                                return Flowable.error(new NetError(m.getErrorMsg(), NetError.AuthError));
                            } else if (m.isBizError()) {
                                return Flowable.error(new NetError(m.getErrorMsg(), NetError.BusinessError));
                            }
                        }
                        return Flowable.just(model);
                    }
                });
            }
        };
    }

    /** Runs the request on the io threads and delivers the results on the main thread. */
    public static <T> FlowableTransformer<T, T> getScheduler() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
