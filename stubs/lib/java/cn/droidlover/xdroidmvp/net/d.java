// Stand-in for XDroidMvp's NetProvider: the app's settings for the HTTP client XApi builds.
package cn.droidlover.xdroidmvp.net;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public interface d {
    /** Interceptors added to the client. */
    Interceptor[] a();

    /** Cookie jar, or null for none. */
    CookieJar b();

    /** Request handler, or null for none. */
    e c();

    /** Connect timeout in milliseconds; 0 or less means the default. */
    long d();

    /** Read timeout in milliseconds; 0 or less means the default. */
    long e();

    /** Whether requests are logged. */
    boolean f();

    /** Returns true when the error has been handled and onFail must not be called. */
    boolean a(NetError error);

    /** Last changes to the client builder (e.g. for HTTPS). */
    void a(OkHttpClient.Builder builder);
}
