/*
 * Shows one construction declaration record and turns its workflow flags into the two title
 * buttons. initData asks ApplicantDetailPresenter to load the record for mId, choosing the
 * approver or applicant query by mIsApprove. showDetail stores the model's result and vo in
 * fields, sets the button labels and the edit listener, fills the text views and attachments, and
 * passes the process list to showProcess. rightClick later dispatches only on the text of the done
 * button, so the labels set in bindButtons are the state that links the two. rightClick and the
 * listeners depend on showDetail having stored result and detailEntity.
 */
package com.obnera.cloudPoliceBank.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.luck.picture.lib.entity.LocalMedia;
import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.api.ApiManager;
import com.obnera.cloudPoliceBank.base.BaseDetailActivity;
import com.obnera.cloudPoliceBank.model.ApplicantDetailEntity;
import com.obnera.cloudPoliceBank.model.ApplicantDetailModel;
import com.obnera.cloudPoliceBank.presenter.ApplicantDetailPresenter;
import com.obnera.cloudPoliceBank.utils.Util;

public class ApplicantDetailActivity extends BaseDetailActivity {

    @BindView(R.id.status)
    TextView mStatus;
    @BindView(R.id.dotName)
    TextView mDotName;
    @BindView(R.id.dotAddress)
    TextView mDotAddress;
    @BindView(R.id.contact)
    TextView mContact;
    @BindView(R.id.tel)
    TextView mTel;
    @BindView(R.id.projName)
    TextView mProjName;
    @BindView(R.id.projAddress)
    TextView mProjAddress;
    @BindView(R.id.attributeName)
    TextView mAttributeName;
    @BindView(R.id.facilitiesName)
    TextView mFacilitiesName;
    @BindView(R.id.presentation)
    TextView mPresentation;
    @BindView(R.id.relevanceId)
    TextView mRelevanceId;
    /**
     * Record payload from the last showDetail call; read by revoke, edit and the applicant edit
     * listener.
     */
    private ApplicantDetailEntity detailEntity;
    /**
     * Whole result from the last showDetail call; its flags decide which ApproveChooseActivity
     * mode a button opens.
     */
    private ApplicantDetailModel.ResultBean result;

    @Override
    public Object newP() {
        // getP() is cast to ApplicantDetailPresenter throughout the class, which holds because
        // this method returns one.
        return createPresenter();
    }

    public static void start(Activity activity, int id, boolean isApprove) {
        // Passes the record id and the approver flag as intent extras under the keys "id" and
        // "isApprove".
        cn.droidlover.xdroidmvp.router.Router.newIntent(activity)
                .to(ApplicantDetailActivity.class)
                .putInt("id", id)
                .putBoolean("isApprove", isApprove)
                .launch();
    }




    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Both queries take the record id and the logged-in user's id, which is read from the
        // app's login model.
        if (mIsApprove) {
            ((ApplicantDetailPresenter) getP()).loadApplicantDetailSecondary(mId, Util.getApp(context).getLoginModel().getResult().getId());
        } else {
            ((ApplicantDetailPresenter) getP()).loadApplicantDetail(mId, Util.getApp(context).getLoginModel().getResult().getId());
        }
    }

    public void showDetail(ApplicantDetailModel model) {
        // If any level is missing, the screen is left as it was; vo must be present because every
        // later step reads it.
        if (model == null || model.getResult() == null || model.getResult().getVo() == null)
            return;
        detailEntity = model.getResult().getVo();
        // Buttons are bound before the fields are filled, and showProcess gets the process list
        // from the same result.
        bindButtons(model);
        showEntity(detailEntity);
        showProcess(model.getResult().getProcess());
    }

    private void bindButtons(ApplicantDetailModel model) {
        result = model.getResult();
        ApplicantDetailEntity entity = result.getVo();
        if (mIsApprove) {
            // Approver mode: done reads "同意" if any of these five flags holds; if none holds, done
            // keeps whatever text it already had.
            if (result.isZhApplying() || result.isSummary() || result.isApplying()||result.isFinish()||result.isZjBtn()) {
                done.setText("同意");
                // Example: with isSummary true and isZjResult false, done reads "拒绝", so
                // rightClick opens ApproveChooseActivity with 0, 3; with isZjResult true it stays
                // "同意" and opens 1, 3 with the next user.
                if(result.isSummary()&&!result.isZjResult())done.setText("拒绝");
            }
            // The edit button becomes a refuse button for the refill, send-back and isZjBtn cases.
            if (result.isReFill()||result.isSendBack()||result.isZjBtn()) {
                edit.setVisibility(View.VISIBLE);
                edit.setText("拒绝");

            }
            // Refuse paths pass 0 and then a stage code: 1 for refill, 2 for isZjBtn, 4 for
            // send-back while applying, 5 for send-back when finished. Each flag is tested on its
            // own, in this order.
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (result.isReFill())
                        ApproveChooseActivity.start(context, 0, 1, mId,false,null,null,null);
                    if (result.isZjBtn())
                        ApproveChooseActivity.start(context, 0, 2, mId,false,null,null,null);
                if(result.isSendBack()&&result.isApplying())
                ApproveChooseActivity.start(context, 0, 4, mId,false,null,null,null);
                if(result.isSendBack()&&result.isFinish())
                ApproveChooseActivity.start(context, 0, 5, mId,false,null,null,null);
                }
            });
        } else {
            // Applicant mode: done reads "撤销" when the record can be withdrawn.
            if (entity.isShowBack())
                done.setText("撤销");
            if (entity.isShowEdit()) {
                edit.setVisibility(View.VISIBLE);
                edit.setText("编辑");
            }
            // When editing is allowed but withdrawing is not, done also reads "编辑", so both
            // buttons lead to the same edit screen; with both flags set, done withdraws and edit
            // edits.
            if(entity.isShowEdit()&&!entity.isShowBack())done.setText("编辑");
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field at click time, so it opens the latest record stored by
                    // showDetail.
                    ApplicantAddActivity.start(context, detailEntity);
                }
            });
        }
    }

    public ApplicantDetailPresenter createPresenter() {
        return new ApplicantDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_applicant_detail;
    }

    @Override
    protected void initTitle() {
        showTitle("施工申报单", 1, true, true, "");
    }

    @Override
    protected void rightClick() {
        // Dispatch depends on the label text set in bindButtons, so any label changed there must
        // be changed here as well.
        if (done.getText().equals("撤销")) {
            final SweetAlertDialog confirmDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("是否确认撤销?")
                    .setCancelText("取消")
                    .setConfirmText("确认")
                    .showCancelButton(true)
                    .setCancelClickListener(null)
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // The confirm dialog and a new progress dialog are both handed to
                            // sendBack, together with the user id, the record id and the current
                            // state.
                            SweetAlertDialog progressDialog = createProgressDialog();
                            ((ApplicantDetailPresenter) getP()).sendBack(Util.getApp(context).getLoginModel().getResult().getId(), detailEntity.getId(), detailEntity.getState(),sweetAlertDialog,progressDialog);
                        }
                    });
            confirmDialog.show();
        } else if (done.getText().equals("编辑")) {
            ApplicantAddActivity.start(context, detailEntity);
        } else if (done.getText().equals("同意")) {
            // Agree paths pass 1 and then the stage code. Stages 1, 3 and 4 also pass the next
            // user, and stage 1 also passes the zjs list.
            if (result.isZhApplying()) {
                ApproveChooseActivity.start(context, 1, 1, mId,false,result.getNextUser(),result.getZjs(),null);
            }
            if (result.isZjBtn())
                ApproveChooseActivity.start(context, 1, 2, mId,false,null,null,null);
            if (result.isSummary())
                ApproveChooseActivity.start(context, 1, 3, mId,false,result.getNextUser(),null,null);
            if (result.isApplying())
                ApproveChooseActivity.start(context, 1, 4, mId,false,result.getNextUser(),null,null);
            if (result.isFinish())
                ApproveChooseActivity.start(context, 1, 5, mId,false,null,null,null);
        }
        else if(done.getText().equals("拒绝")){
            // This label is set only at the summary stage, so the stage code is fixed at 3.
            ApproveChooseActivity.start(context, 0, 3,mId,false,null,null,null);
            }
    }


    private void showEntity(ApplicantDetailEntity detailEntity) {
        mStatus.setText(detailEntity.getStateName());
        // States 1 to 6 each get their own colour; any other value keeps the view's current text
        // colour.
        switch (detailEntity.getState()) {
            case 1:
                mStatus.setTextColor(context.getResources().getColor(R.color.color_1898bd));
                break;
            case 2:
                mStatus.setTextColor(context.getResources().getColor(R.color.color_f0b129));
                break;
            case 3:
                mStatus.setTextColor(context.getResources().getColor(R.color.color_4dd8da));
                break;
            case 4:
                mStatus.setTextColor(context.getResources().getColor(R.color.color_ed3333));
                break;
            case 5:
                mStatus.setTextColor(context.getResources().getColor(R.color.color_18bd79));
                break;
            case 6:
                mStatus.setTextColor(context.getResources().getColor(R.color.color_fa4793));
                break;
        }
        mDotName.setText(detailEntity.getDotName());
        mDotAddress.setText(detailEntity.getDotAddress());
        mContact.setText(detailEntity.getContact());
        mTel.setText(detailEntity.getTel());
        mProjName.setText(detailEntity.getProjName());
        mProjAddress.setText(detailEntity.getProjAddress());
        mAttributeName.setText(detailEntity.getAttributeName());
        mFacilitiesName.setText(detailEntity.getFacilitiesName());
        mPresentation.setText(detailEntity.getPresentation());
        mRelevanceId.setText(detailEntity.getRelevanceId());


        // A null or empty attachment list leaves mEnclosure and its adapter untouched.
        if (detailEntity.getAccessoryEntities() != null && !detailEntity.getAccessoryEntities().isEmpty()) {
            for (int i = 0; i < detailEntity.getAccessoryEntities().size(); i++) {
                // Example: "/upload/a.jpg" becomes ApiManager.hostUrl + "/upload/a.jpg", while a
                // URL beginning with http or https is kept as it is.
                LocalMedia media = new LocalMedia();
                // relative paths are resolved against the server host
                if (!detailEntity.getAccessoryEntities().get(i).getUrl().startsWith("http"))
                    media.setPath(ApiManager.hostUrl + detailEntity.getAccessoryEntities().get(i).getUrl());
                else
                    media.setPath(detailEntity.getAccessoryEntities().get(i).getUrl());
                // Attachments are appended to picList in server order, and the adapter is
                // refreshed once after the loop.
                picList.add(media);
            }
            mEnclosure.setVisibility(View.VISIBLE);
            mEnclosureAdapter.setMediaList(picList);
            mEnclosureAdapter.notifyDataSetChanged();
        }
    }
}
