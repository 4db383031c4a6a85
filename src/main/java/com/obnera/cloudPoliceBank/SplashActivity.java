/*
 * Startup screen that logs several display measurements, waits two seconds on a background thread,
 * and then opens either HomeActivity or LoginActivity before finishing. A saved session is used
 * only when the isLogin flag is set and an object stored under "loginModel" can be read; that
 * model is also put into App for other screens.
 */
package com.obnera.cloudPoliceBank;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import com.obnera.cloudPoliceBank.activity.HomeActivity;
import com.obnera.cloudPoliceBank.base.BaseActivity;
import com.obnera.cloudPoliceBank.model.LoginModel;
import com.obnera.cloudPoliceBank.utils.Util;

public class SplashActivity extends BaseActivity {
	private static int requestCode=110;
	@Override
	public void initData(Bundle savedInstanceState) {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getRealMetrics(dm);
		// The leading empty string makes this string concatenation, so a width of 1080 and a
		// height of 1920 log as "10801920" rather than as a sum.
		Log.i("----", "" + dm.widthPixels + dm.heightPixels);


		DisplayMetrics dm2 = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(dm2);
		Log.i("----", "" + dm2.widthPixels + dm2.heightPixels);


		Point outSize = new Point();
		getWindowManager().getDefaultDisplay().getSize(outSize);

		// 得到屏幕的宽高
		Log.i("------", "the screen size is " + outSize.toString());

		Point outSize2 = new Point();
		getWindowManager().getDefaultDisplay().getRealSize(outSize2);
		// 得到屏幕的宽高
		Log.i("-------", "the screen real size is " + outSize2.toString());
		Log.i("-------", "the screen real width is " + Util.getWith(context));
		Log.i("-------", "the screen real dpi is "+Util.getScreenDensity(context));
		// Width times 160 divided by the density value; for example, 1080 and 480 log 360.0.
		Log.i("-------", "the screen real dp is "+(Util.getWith(context)*160.0F)/(Util.getScreenDensity(context)));

		Log.i("-------",Util.getVersion(context));
		Util.getVersion(context);

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(2000);
					if(cn.droidlover.xdroidmvp.cache.SharedPref.getInstance(context).getBoolean("isLogin",false)){
						LoginModel loginModel = (LoginModel) Util.readObject(context,"loginModel");
						// The flag alone is not enough: without a readable stored model the user
						// goes back to login.
						if(loginModel==null){
							startActivity(new Intent(SplashActivity.this,LoginActivity.class));
						}else {
							Util.getApp(context).setLoginModel(loginModel);
							HomeActivity.start(context,loginModel);
						}
					}else {
						startActivity(new Intent(SplashActivity.this,LoginActivity.class));
					}
					finish();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}).start();

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_splash;
	}


	@Override
	protected void rightClick() {

	}

	@Override
	public Object newP() {
		return null;
	}

	@Override
	protected void initTitle() {

	}


}
