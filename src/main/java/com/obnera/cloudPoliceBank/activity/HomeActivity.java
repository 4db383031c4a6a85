/*
 * Home screen shown after login, filled from the LoginModel passed in the intent. It shows the
 * avatar, the user name and two unit and role lines chosen by the user's flags. Seven buttons open
 * the feature screens. The back key must be pressed twice within two seconds to exit. On devices
 * with a navigation bar the header is shrunk first.
 */
package com.obnera.cloudPoliceBank.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.api.ApiManager;
import com.obnera.cloudPoliceBank.base.BaseActivity;
import com.obnera.cloudPoliceBank.model.LoginModel;
import com.obnera.cloudPoliceBank.utils.Util;
import com.obnera.cloudPoliceBank.view.CircleImageView;

public class HomeActivity extends BaseActivity {


    @BindView(R.id.top)
    RelativeLayout mTop;
    @BindView(R.id.pic)
    CircleImageView mPic;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.applicant)
    TextView mApplicant;
    @BindView(R.id.approve)
    TextView mApprove;
    @BindView(R.id.check)
    TextView mCheck;
    @BindView(R.id.net_check)
    TextView mNetCheck;
    @BindView(R.id.people_check)
    TextView mPeopleCheck;
    @BindView(R.id.notice)
    TextView mNotice;
    @BindView(R.id.setting)
    TextView mSetting;
    @BindView(R.id.picLay)
    FrameLayout mPicLay;
    @BindView(R.id.useInfo)
    LinearLayout mUseInfo;
    @BindView(R.id.mainName)
    TextView mMainName;
    @BindView(R.id.subName)
    TextView mSubName;
    private LoginModel loginModel;

    /**
     * Time of the last back press that only showed the toast; it starts at 0, so the first press
     * after launch never exits.
     */
    private long lastBackPressTime;

    @Override
    public void initData(Bundle savedInstanceState) {
        // With a virtual navigation bar, the header height becomes dp_265 minus the bar height,
        // and the info block and avatar get a 5dp bottom margin.
        if (Util.checkDeviceHasNavigationBar(context)) {
            LinearLayout.LayoutParams laytouParms = (LinearLayout.LayoutParams) mTop.getLayoutParams();
            laytouParms.height = (int) (getResources().getDimension(R.dimen.dp_265) - Util.getVirtualBarHeigh(context));
            mTop.setLayoutParams(laytouParms);

            RelativeLayout.LayoutParams layoutInfoParams = (RelativeLayout.LayoutParams) mUseInfo.getLayoutParams();
            layoutInfoParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_5);
            mUseInfo.setLayoutParams(layoutInfoParams);

            RelativeLayout.LayoutParams layoutPicParams = (RelativeLayout.LayoutParams) mPicLay.getLayoutParams();
            layoutPicParams.bottomMargin = (int) getResources().getDimension(R.dimen.dp_5);
            mPicLay.setLayoutParams(layoutPicParams);
        }
        // The intent must carry loginModel with a result, because both are dereferenced without
        // checks.
        loginModel = (LoginModel) getIntent().getSerializableExtra("loginModel");
        // A null head path shows the bundled placeholder; otherwise Glide loads ApiManager.hostUrl
        // followed by the path.
        if (loginModel.getResult().getHead() == null) {
            mPic.setImageResource(R.drawable.pic);
        } else {
            Glide.with(context).load(ApiManager.hostUrl + loginModel.getResult().getHead()).into(mPic);
        }
        // The flags are tried in order isJc, isHy, isZj, and only the first one set is used; if
        // none is set, both name views keep their layout text.
        if (loginModel.getResult().isJc()) {
            // Each role flag that is set appends its label and a "/", in the order of these
            // checks. If none of the five applies, the first label is used. substring then drops
            // the trailing slash, so isHz plus isAdmin gives the first and last labels joined by
            // one "/".
            if (loginModel.getResult().isHz()) {
                roleNames += "户政大队/";
            }
            if (loginModel.getResult().isJy()) {
                roleNames += "专家组长/";
            }

            if (loginModel.getResult().isHzLeader()) {
                roleNames += "户政领导/";
            }

            if (loginModel.getResult().isJuLeader()) {
                roleNames += "局领导/";
            }
            if (loginModel.getResult().isAdmin()) {
                roleNames += "管理员/";
            }
            if (Util.isEmpty(roleNames)) {
                roleNames += "户政大队/";
            }
            mMainName.setText("示例单位");
            mSubName.setText(roleNames.substring(0, roleNames.length() - 1));
        } else if (loginModel.getResult().isHy()) {
            // The sub name is hidden when the dot has none, while the main name is always set from
            // the dot.
            if (loginModel.getResult().getUserYHEntity().getDot().getSubName() == null) {
                mSubName.setVisibility(View.GONE);
            } else {
                mSubName.setText(loginModel.getResult().getUserYHEntity().getDot().getSubName());
            }
            mMainName.setText(loginModel.getResult().getUserYHEntity().getDot().getMainName());
        } else if (loginModel.getResult().isZj()) {
            mSubName.setVisibility(View.GONE);
            mMainName.setText("专家组成员");
        }
        mName.setText(loginModel.getResult().getName());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void rightClick() {

    }

    public static void start(Activity activity, LoginModel loginModel) {
        cn.droidlover.xdroidmvp.router.Router.newIntent(activity).to(HomeActivity.class).putSerializable("loginModel", loginModel).launch();
    }

    /**
     * Built up only by the isJc branch of initData; it starts empty, which the isEmpty check there
     * relies on.
     */
    private String roleNames = "";

    @Override
    @OnClick({R.id.applicant, R.id.net_check, R.id.approve, R.id.check, R.id.people_check, R.id.notice, R.id.setting})
    public void onViewClicked(View view) {
        // The base handler runs first, then each of the seven ids opens its own screen; any other
        // id does nothing here.
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.applicant:
                ApplicantListActivity.start(context);
                break;
            case R.id.approve:
                ApproveActivity.start(context);
                break;
            case R.id.check:
                CheckListActivity.start(context);
                break;
            case R.id.net_check:
                NetCheckListActivity.start(context);
                break;
            case R.id.people_check:
                PersonCheckListActivity.start(context);
                break;
            case R.id.notice:
                MessageActivity.start(context);
                break;
            case R.id.setting:
                SettingActivity.start(context);
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to handleBackPress and super is not called, so the activity never
        // finishes through the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Exits only when two presses come less than 2000 ms apart. A press at 10000 stores the time
     * and shows the toast; one at 11500 (gap 1500) finishes and calls System.exit(0), ending the
     * process; one at 12500 (gap 2500) instead stores the new time and shows the toast again.
     */
    public void handleBackPress() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime < 2000) {
            finish();
            System.exit(0);
        } else {
            lastBackPressTime = currentTime;
            getvDelegate().toastShort("再按一次退出程序");
        }
    }
}
