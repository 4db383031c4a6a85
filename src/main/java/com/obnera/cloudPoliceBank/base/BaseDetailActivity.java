/*
 * Base for detail screens that show an attachment grid, an approval history, and an
 * approve-or-revoke flow. initData reads the record id (default -1) and the isApprove flag
 * (default false) from the intent. It then sets up two RecyclerViews that do not scroll
 * themselves: the approval steps and a four-column grid backed by picList. When the user confirms
 * in showAgreeDialog, a progress dialog opens and both dialogs go to the presenter's zjApprove.
 * The success and failure callbacks receive both dialogs back, dismiss the progress dialog, and
 * turn the first dialog into the result. On a confirmed success a REMARKRESULT event is posted,
 * and bindEvent finishes every open detail screen when that event arrives.
 */
package com.obnera.cloudPoliceBank.base;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.adapter.ApproveAdapter;
import com.obnera.cloudPoliceBank.adapter.MediaGridAdapter;
import com.obnera.cloudPoliceBank.adapter.EnclosureCheckListener;
import com.obnera.cloudPoliceBank.model.ApproveProcessModel;
import com.obnera.cloudPoliceBank.utils.Util;
import com.obnera.cloudPoliceBank.view.DividerDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDetailActivity<P extends BaseDetailPresenter> extends BaseActivity<P> {
    @BindView(R.id.enclosure)
    protected RecyclerView mEnclosure;
    @BindView(R.id.approveInfo)
    protected RecyclerView mApproveInfo;
    @BindView(R.id.approveTag)
    protected TextView mApproveTag;
    protected ApproveAdapter mApproveAdapter;
    protected MediaGridAdapter mEnclosureAdapter;
    /**
     * Subclasses fill this list. The grid's click handler indexes it by the clicked position, so
     * it must match what the grid shows.
     */
    protected List<LocalMedia> picList = new ArrayList<>();
    protected List<LocalMedia> selectList = new ArrayList<>();
    /**
     * This is -1 when the intent has no "id" extra. It is passed as the record id to zjApprove.
     */
    protected int mId;
    protected boolean mIsApprove;

    /**
     * These two views are found with findViewById rather than bound, so they are null if a layout
     * lacks the ids. Any layout that reaches showProcess must contain both.
     */
    protected View mIsShowApprove;
    protected View mIsShowApproveBottom;

    @Override
    public void initData(Bundle savedInstanceState) {
        mIsShowApprove = findViewById(R.id.isShowApprove);
        mIsShowApproveBottom = findViewById(R.id.isShowApproveBottom);
        mId = getIntent().getIntExtra("id", -1);
        mIsApprove = getIntent().getBooleanExtra("isApprove", false);
        initRecy();
    }

    private void initRecy() {
        //审批列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mApproveInfo.setLayoutManager(layoutManager);
        // The adapter is created only if none exists yet, so a subclass may assign its own first.
        // The preview listener below is attached in either case.
        if (mApproveAdapter == null) {
            mApproveAdapter = new ApproveAdapter(context);
        }
        mApproveAdapter.setOnCheckEnclosureListener(new EnclosureCheckListener() {
            @Override
            public void checkEnclosure(int position, List<LocalMedia> selectList) {
                // An empty list opens nothing. A non-empty list assumes position is within its
                // bounds.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    // 按附件类型打开预览
                    int pictureType = com.luck.picture.lib.config.PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(BaseDetailActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            PictureSelector.create(BaseDetailActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            PictureSelector.create(BaseDetailActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        mApproveInfo.setAdapter(mApproveAdapter);
        //附件
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        mEnclosureAdapter = new MediaGridAdapter(BaseDetailActivity.this, true, null);
        mEnclosureAdapter.setMediaList(picList);
        mEnclosure.setLayoutManager(gridLayoutManager);
        mEnclosure.setAdapter(mEnclosureAdapter);
        // Grid cells are separated by a gap of the dp_5 dimension drawn in color_FFFFFF.
        mEnclosure.addItemDecoration(new DividerDecoration(context,
                (int) getResources().getDimension(R.dimen.dp_5),
                getResources().getColor(R.color.color_FFFFFF)));
        mEnclosureAdapter.setOnItemClickListener(new MediaGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // This repeats the approval list's preview logic, but reads from picList instead
                // of the list supplied by the adapter.
                if (picList.size() > 0) {
                    LocalMedia media = picList.get(position);
                    // 按附件类型打开预览
                    int pictureType = com.luck.picture.lib.config.PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(BaseDetailActivity.this).externalPicturePreview(position, picList);
                            break;
                        case 2:
                            PictureSelector.create(BaseDetailActivity.this).externalPictureVideo(media.getPath());

                            break;
                        case 3:
                            PictureSelector.create(BaseDetailActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * mState reaches zjApprove as its status argument. On confirm, this warning dialog stays open
     * and is passed on as well, so the result callbacks can turn it into the success or error
     * dialog.
     */
    protected void showAgreeDialog(String message, final int mState) {
        new SweetAlertDialog(BaseDetailActivity.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(message)
                .setCancelText("取消")
                .setConfirmText("确认")
                .showCancelButton(true).setCancelClickListener(null)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        SweetAlertDialog pDialog = createProgressDialog();
                        // The logged-in user's result id is sent as syrId, and mId as the record
                        // id.
                        getP().zjApprove(Util.getApp(context).getLoginModel().getResult().getId(), mId, mState, sweetAlertDialog, pDialog);
                    }
                })
                .show();
    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        //收到审批、撤销完成的事件后关闭当前页面
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().toFlowable(cn.droidlover.xdroidmvp.event.IBus.IEvent.class).compose(bindToLifecycle())
                .subscribe(new Consumer<cn.droidlover.xdroidmvp.event.IBus.IEvent>() {
                    @Override
                    public void accept(cn.droidlover.xdroidmvp.event.IBus.IEvent event) {
                        // This tag is posted by backSuccess and approveSuccess, and every open
                        // detail screen, including the poster, closes on it.
                        if (event.getTag() == Constant.REMARKRESULT) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Shows only a short toast and leaves the screen as it is.
     */
    public void getFail(NetError error) {
        getvDelegate().toastShort("加载数据失败");
    }


    /***
     * 撤销通知服务端成功
     */
    public void backSuccess(BaseModel baseModel, final SweetAlertDialog successDialog, final SweetAlertDialog loadDialog) {
        // The load dialog is dismissed first. successDialog is the same dialog that
        // showAgreeDialog opened, now reused for the result.
        loadDialog.dismiss();
        successDialog.setTitleText("撤销成功")
                .setConfirmText("OK").showCancelButton(false)
                .setCancelClickListener(null)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        //发出事件通知
                        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new cn.droidlover.xdroidmvp.event.IBus.IEvent() {
                            @Override
                            public int getTag() {
                                return Constant.REMARKRESULT;
                            }
                        });
                        successDialog.dismiss();
                        finish();
                    }
                })
                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
    }

    /**
     * The server error message becomes the dialog's content. With no confirm listener, OK just
     * closes the dialog and the screen stays open.
     */
    public void backFail(NetError error, SweetAlertDialog failDialog, SweetAlertDialog loadDialog) {
        loadDialog.dismiss();
        failDialog.setTitleText("撤销失败")
                .setContentText(error.getMessage())
                .setConfirmText("OK").showCancelButton(false)
                .setCancelClickListener(null)
                .setConfirmClickListener(null)
                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
    }


    /***
     * 审批通知服务端成功
     */
    public void approveSuccess(BaseModel baseModel, final SweetAlertDialog successDialog, final SweetAlertDialog loadDialog) {
        // Same flow as backSuccess, differing only in the title text.
        loadDialog.dismiss();
        successDialog.setTitleText("审批成功")
                .setConfirmText("OK").showCancelButton(false)
                .setCancelClickListener(null)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        //发出事件通知
                        cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new cn.droidlover.xdroidmvp.event.IBus.IEvent() {
                            @Override
                            public int getTag() {
                                return Constant.REMARKRESULT;
                            }
                        });
                        successDialog.dismiss();
                        finish();
                    }
                })
                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
    }

    /**
     * Same as backFail apart from the title: the error is shown and the screen stays open.
     */
    public void approveFail(NetError error, SweetAlertDialog failDialog, SweetAlertDialog loadDialog) {
        loadDialog.dismiss();
        failDialog.setTitleText("审批失败")
                .setContentText(error.getMessage())
                .setConfirmText("OK").showCancelButton(false)
                .setCancelClickListener(null)
                .setConfirmClickListener(null)
                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
    }

    /**
     * A null or empty list returns early, so the approval views keep whatever visibility the
     * layout gave them.
     */
    protected void showProcess(List<ApproveProcessModel> approveInfoModel) {
        if (approveInfoModel == null ||approveInfoModel.isEmpty()) {
            return;
        }
        mApproveInfo.setVisibility(View.VISIBLE);
        mApproveAdapter.setData(approveInfoModel);
        mApproveTag.setVisibility(View.VISIBLE);
        mApproveInfo.setVisibility(View.VISIBLE);
        mIsShowApprove.setVisibility(View.VISIBLE);
        mIsShowApproveBottom.setVisibility(View.VISIBLE);
    }
}
