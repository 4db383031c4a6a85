/*
 * Shows an about screen with the app's version, supplying its layout id and title bar to the base
 * activity. Only initData fills a view: it puts a fixed prefix before the string from
 * Util.getVersion. The screen has no presenter (newP returns null), and the right title button
 * does nothing.
 */
package com.obnera.cloudPoliceBank.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.base.BaseActivity;
import com.obnera.cloudPoliceBank.utils.Util;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.icon)
    ImageView icon;

    @Override
    public void initData(Bundle savedInstanceState) {
        version.setText("警银通 v" + Util.getVersion(context));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    protected void initTitle() {
        showTitle("关于我们", 1, true, false, "");
    }

    @Override
    protected void rightClick() {

    }

    /**
     * Opens the screen through the xdroidmvp Router from the given activity, passing no extras.
     */
    public static void start(Activity activity) {
        cn.droidlover.xdroidmvp.router.Router.newIntent(activity).to(AboutActivity.class).launch();
    }
}
