/*
 * Shows one person-check record, chosen by the id passed in the intent. Users whose login is
 * marked for investigation can fill in results and submit, but only while the record's state is 0.
 * initData reads the id, sets up the list and asks the presenter for the detail. onDetailLoaded
 * fills the header, hands the items to the adapter and turns on editing when allowed. The title's
 * right button checks each item's result and proposal, asks for confirmation, and passes detailId,
 * the user id, the items and both dialogs to the presenter, which replies through onSubmitSuccess
 * or onSubmitFailed.
 */
package com.obnera.cloudPoliceBank.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.adapter.PersonAddDetailAdapter;
import com.obnera.cloudPoliceBank.presenter.PersonCheckDetailPresenter;
import com.obnera.cloudPoliceBank.base.BaseActivity;
import com.obnera.cloudPoliceBank.base.BaseModel;
import com.obnera.cloudPoliceBank.base.Constant;
import com.obnera.cloudPoliceBank.model.PersonAddDetailModel;
import com.obnera.cloudPoliceBank.model.PersonAddModel;
import com.obnera.cloudPoliceBank.utils.Util;

import java.util.List;

public class PersonCheckDetailActivity extends BaseActivity {
    @BindView(R.id.status)
    TextView mStatus;
    @BindView(R.id.dotName)
    TextView mDotName;
    @BindView(R.id.applyerName)
    TextView mApplyerName;
    @BindView(R.id.createTimeZH)
    TextView mCreateTimeZH;
    @BindView(R.id.peopleAdd)
    RecyclerView mPeopleAdd;
    private PersonAddDetailAdapter adapter;
    /**
     * Null until onDetailLoaded sets it from the response. rightClick iterates this list, so it
     * depends on the detail having loaded first.
     */
    private List<PersonAddModel> models;
    /**
     * Holds -1 when the intent carried no "id" extra.
     */
    private int detailId;
    /**
     * Counts items that passed the check in rightClick. It is reset to 0 at the end of each press.
     */
    private int validCount;

    @Override
    public Object newP() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_check_detail;
    }

    @Override
    protected void initTitle() {
        showTitle("人员排查详情", 1, true, true, "");
    }

    @Override
    protected void rightClick() {
        // The loop stops at the first item missing a result or a proposal, so the dialog opens
        // only when validCount equals models.size(). Example: with 2 items where the first lacks a
        // proposal, the count stays 0.
        for (PersonAddModel model : models) {
            if (Util.isEmpty(model.getResult()) || Util.isEmpty(model.getProposal())) {
                getvDelegate().toastShort("请输入完整信息");
                break;
            } else {
                validCount++;
            }
        }
        if (validCount == models.size()) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("是否确认提交?")
                    .setCancelText("取消")
                    .setConfirmText("确认")
                    .showCancelButton(true)
                    .setCancelClickListener(null)
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // The confirm dialog is handed on so the callbacks can turn it into a
                            // success or error dialog.
                            SweetAlertDialog progressDialog = createProgressDialog();
                            ((PersonCheckDetailPresenter) getP()).submitItems(detailId, Util.getApp(context).getLoginModel().getResult().getId(), models, sweetAlertDialog, progressDialog);
                        }
                    })
                    .show();
        }
        validCount = 0;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Read before loadDetail, which sends this id together with the logged-in user's id.
        detailId = getIntent().getIntExtra("id", -1);
        initRecycler();
        ((PersonCheckDetailPresenter) getP()).loadDetail(detailId, Util.getApp(context).getLoginModel().getResult().getId());
    }

    private void initRecycler() {
        // Vertical scrolling is reported as unavailable, so the list never scrolls by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new PersonAddDetailAdapter(context);
        mPeopleAdd.setLayoutManager(layoutManager);
        mPeopleAdd.setAdapter(adapter);
    }

    public PersonCheckDetailPresenter newPresenter() {
        return new PersonCheckDetailPresenter();
    }

    public static void start(Activity activity, int id) {
        Router.newIntent(activity).to(PersonCheckDetailActivity.class).putInt("id", id).launch();
    }

    public void onLoadFailed(NetError error) {
        getvDelegate().toastShort("加载数据失败");
    }

    public void onDetailLoaded(PersonAddDetailModel model) {
        // A null model or a null result leaves the header, the list and models untouched.
        if (model != null && model.getResult() != null) {
            PersonAddDetailModel.ResultBean result = model.getResult();
            // State 0 uses color_ed3333 and state 1 uses color_18bd79. Any other state keeps the
            // text colour the view already had.
            switch (result.getState()) {
                case 0:
                    mStatus.setTextColor(context.getResources().getColor(R.color.color_ed3333));
                    break;
                case 1:
                    mStatus.setTextColor(context.getResources().getColor(R.color.color_18bd79));
                    break;
            }
            models = result.getItems();
            mStatus.setText(result.getStateZH());
            mDotName.setText(result.getDotName());
            mCreateTimeZH.setText(result.getCreateTimeZH());
            mApplyerName.setText(result.getYhName());
            adapter.setData(models);
            // Editing is turned on only when the logged-in user's isInvestigation is true and the
            // state is 0. In that case done gets the "提交" label and the adapter becomes editable.
            if (Util.getApp(context).getLoginModel().getResult().isInvestigation() && result.getState() == 0) {
                done.setText("提交");
                adapter.setEditable(true);
            }
        }
    }

    /**
     * On success, posts a bus event with tag Constant.REMARKRESULT, then closes the dialog and this
     * screen.
     */
    public void onSubmitSuccess(BaseModel baseModel, final SweetAlertDialog sweetAlertDialog, SweetAlertDialog progressDialog) {
        // The progress dialog is closed first, leaving only the confirm dialog, which is reused to
        // show the result.
        progressDialog.dismiss();
        sweetAlertDialog
                .setTitleText("提交成功")
                .setConfirmText("OK")
                .showCancelButton(false)
                .setCancelClickListener(null)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        BusProvider.getBus().post(new IBus.AbsEvent() {
                            @Override
                            public int getTag() {
                                return Constant.REMARKRESULT;
                            }
                        });
                        sweetAlertDialog.dismiss();
                        finish();
                    }
                })
                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
    }

    /**
     * Shows the NetError message in the reused dialog. With no confirm listener, the screen stays
     * open.
     */
    public void onSubmitFailed(NetError error, SweetAlertDialog sweetAlertDialog, SweetAlertDialog progressDialog) {
        progressDialog.dismiss();
        sweetAlertDialog
                .setTitleText("提交失败")
                .setContentText(error.getMessage())
                .setConfirmText("OK")
                .showCancelButton(false)
                .setCancelClickListener(null)
                .setConfirmClickListener(null)
                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
    }
}
