package com.obnera.cloudPoliceBank;

import android.support.multidex.MultiDexApplication;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.d;
import cn.droidlover.xdroidmvp.net.e;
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
        if(Util.getProcessName(this).equals("com.obnera.cloudPoliceBank")){
            XApi.a(new d() {
                @Override
                public Interceptor[] a() {
                    return new Interceptor[0];
                }

                @Override
                public CookieJar b() {
                    return null;
                }

                @Override
                public long d() {
                    return 0;
                }

                @Override
                public e c() {
                    return null;
                }

                @Override
                public boolean f() {
                    return true;
                }

                @Override
                public long e() {
                    return 0;
                }

                @Override
                public boolean a(NetError error) {
                return false;
                }

                @Override
                public void a(OkHttpClient.Builder builder) {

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
        if(loginModel == null){
            loginModel = (LoginModel) Util.readObject(this,"loginModel");
        }
        return loginModel;
    }

    public void setLoginModel(LoginModel loginModel) {
        this.loginModel = loginModel;
    }
}
