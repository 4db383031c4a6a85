// Stand-in for XDroidMvp's NetProvider: the app's settings for the HTTP client XApi builds.
package cn.droidlover.xdroidmvp.net;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public interface NetProvider {
    /** Interceptors added to the client. */
    Interceptor[] configInterceptors();

    /** Cookie jar, or null for none. */
    CookieJar configCookie();

    /** Request handler, or null for none. */
    RequestHandler configHandler();

    /** Connect timeout in milliseconds; 0 or less means the default. */
    long configConnectTimeoutMills();

    /** Read timeout in milliseconds; 0 or less means the default. */
    long configReadTimeoutMills();

    /** Whether requests are logged. */
    boolean configLogEnable();

    /** Returns true when the error has been handled and onFail must not be called. */
    boolean handleError(NetError error);

    /** Last changes to the client builder (e.g. for HTTPS). */
    void configHttps(OkHttpClient.Builder builder);
}
