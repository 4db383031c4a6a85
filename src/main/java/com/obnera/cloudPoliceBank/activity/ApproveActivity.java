/*
 * Hosts two approval lists in one container and switches between them with a radio group. initData
 * installs the radio listener and then adds the applicant fragment as the default view. Each radio
 * change opens a new transaction, hides every fragment created so far, and then either adds the
 * chosen one on first use or shows it again. This way each fragment is created at most once and
 * keeps its state while hidden. No presenter is used.
 */
package com.obnera.cloudPoliceBank.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.base.BaseActivity;
import com.obnera.cloudPoliceBank.fragment.FragmentApplicantApprove;
import com.obnera.cloudPoliceBank.fragment.FragmentCheckApprove;

public class ApproveActivity extends BaseActivity {

    @BindView(R.id.applicant)
    RadioButton mApplicant;
    @BindView(R.id.check)
    RadioButton mCheck;
    @BindView(R.id.approveRadio)
    RadioGroup mApproveRadio;
    @BindView(R.id.fragment)
    FrameLayout mFragment;

    private FragmentApplicantApprove applicantFragment;
    private FragmentCheckApprove checkFragment;
    /**
     * Reassigned for every transaction; each one is committed once before the next one begins.
     */
    private FragmentTransaction fragmentTransaction;

    @Override
    public void initData(Bundle savedInstanceState) {
        setupRadioListener();
        showDefaultFragment();
    }

    private void showDefaultFragment() {//默认展现的Fragment
        // The default fragment is stored in applicantFragment, so selecting the applicant tab
        // later shows it instead of adding a duplicate.
        applicantFragment = new FragmentApplicantApprove ();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment, applicantFragment).commit();
    }

    private void setupRadioListener() {
        mApproveRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                //所有fragment类型的成员变量全部添加到事务中并隐藏
                if (applicantFragment != null) {
                    fragmentTransaction.hide(applicantFragment);
                }
                if (checkFragment != null) {
                    fragmentTransaction.hide(checkFragment);
                }
             // An id that matches neither case leaves both fragments hidden.
             switch (id) {
                    case R.id.applicant:
                        if (applicantFragment == null) {
                            applicantFragment = new FragmentApplicantApprove();
                            fragmentTransaction.add(R.id.fragment, applicantFragment);
                        } else {
                            fragmentTransaction.show(applicantFragment);
                        }
                        break;
                    case R.id.check:
                        if (checkFragment == null) {
                            checkFragment = new FragmentCheckApprove();
                            fragmentTransaction.add(R.id.fragment, checkFragment);
                        } else {
                            fragmentTransaction.show(checkFragment);
                        }
                        break;
                }
                //提交事务
                fragmentTransaction.commit();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_approve;
    }

    @Override
    protected void initTitle() {
        showTitle("审批", 1, true, true, "");
    }

    @Override
    protected void rightClick() {

    }

    @Override
    public Object newP() {
        // Returns null because this screen has no presenter.
        return null;
    }

    public static void start(Activity activity) {
        // Opens the screen with no extras.
        cn.droidlover.xdroidmvp.router.Router.newIntent(activity)
                .to(ApproveActivity.class)
                .launch();
    }
}
