/*
 * Configures app-wide services when the process starts and keeps the logged-in user's model for
 * the activities. The network provider and crash reporting are set up only in the main process,
 * while push is initialised in every process. The login model is cached in memory: screens that
 * log in or restore a session call setLoginModel, and getLoginModel falls back to the object
 * stored under "loginModel" when nothing is cached.
 */
package com.obnera.cloudPoliceBank;

import android.support.multidex.MultiDexApplication;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.NetProvider;
import cn.droidlover.xdroidmvp.net.RequestHandler;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.jpush.android.api.JPushInterface;

import com.tencent.bugly.crashreport.CrashReport;
import com.obnera.cloudPoliceBank.model.LoginModel;
import com.obnera.cloudPoliceBank.utils.Util;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class App extends MultiDexApplication {
    private LoginModel loginModel;

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs once per process, so comparing the process name with the package name
        // limits provider registration and crash reporting to the main process.
        if(Util.getProcessName(this).equals("com.obnera.cloudPoliceBank")){
            // The provider adds no interceptors, cookie jar or handler, returns zero for both
            // timeouts and false from handleError, and turns logging on.
            XApi.registerProvider(new NetProvider() {
                @Override
                public Interceptor[] configInterceptors() {
                    return new Interceptor[0];
                }

                @Override
                public CookieJar configCookie() {
                    return null;
                }

                @Override
                public long configConnectTimeoutMills() {
                    return 0;
                }

                @Override
                public RequestHandler configHandler() {
                    return null;
                }

                @Override
                public boolean configLogEnable() {
                    return true;
                }

                @Override
                public long configReadTimeoutMills() {
                    return 0;
                }

                @Override
                public boolean handleError(NetError error) {
                return false;
                }

                @Override
                public void configHttps(OkHttpClient.Builder builder) {

                }
            });
            CrashReport.UserStrategy strategy=new CrashReport.UserStrategy(this);
            strategy.setUploadProcess(true);
            CrashReport.initCrashReport(getApplicationContext(),"YOUR_BUGLY_APP_ID",true,strategy);
        }
        JPushInterface.setDebugMode(true); 	// 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);     		// 初始化 JPush


    }

    public LoginModel getLoginModel() {
        // If the stored read also returns null, the field stays null and the next call reads
        // storage again.
        if(loginModel == null){
            loginModel = (LoginModel) Util.readObject(this,"loginModel");
        }
        return loginModel;
    }

    public void setLoginModel(LoginModel loginModel) {
        this.loginModel = loginModel;
    }
}
