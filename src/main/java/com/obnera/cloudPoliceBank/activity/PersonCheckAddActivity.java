/*
 * Builds a form for submitting one or more person-check entries for a chosen outlet. initData
 * builds the outlet picker, asks the presenter for outlets of the logged-in user and seeds the
 * list with one blank PersonAddModel. The presenter answers later through onDepListLoaded or
 * markDepLoadFailed, and the outlet label's click handler reads that state to choose between
 * opening the picker and showing a toast. The add and delete buttons grow or shrink the shared
 * models list and push it back to the adapter. The title's right button checks every entry, asks
 * for confirmation, and hands models, depId and both dialogs to the presenter, which calls back
 * onSubmitSuccess or onSubmitFailed.
 */
package com.obnera.cloudPoliceBank.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.OptionsPickerView;
import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.adapter.PersonAddAdapter;
import com.obnera.cloudPoliceBank.presenter.PersonCheckAddPresenter;
import com.obnera.cloudPoliceBank.base.BaseActivity;
import com.obnera.cloudPoliceBank.base.BaseModel;
import com.obnera.cloudPoliceBank.base.Constant;
import com.obnera.cloudPoliceBank.model.DepModel;
import com.obnera.cloudPoliceBank.model.PersonAddModel;
import com.obnera.cloudPoliceBank.utils.Util;
import com.obnera.cloudPoliceBank.view.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

public class PersonCheckAddActivity extends BaseActivity {
    @BindView(R.id.depName)
    TextView mDepName;
    @BindView(R.id.dep)
    LinearLayout mDep;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.peopleAdd)
    RecyclerView mPeopleAdd;
    @BindView(R.id.delete)
    TextView mDelete;
    @BindView(R.id.add)
    TextView mAdd;

    private PersonAddAdapter adapter;
    /**
     * Entries shown by the adapter and sent whole on submit. The same list object is handed to the
     * adapter again after each add or delete, and it starts with the single blank entry added in
     * initData.
     */
    private List<PersonAddModel> models = new ArrayList<>();
    /**
     * Counts entries that passed the check in rightClick. It is reset to 0 at the end of every
     * press, so counts never carry over between presses.
     */
    private int validCount;
    protected OptionsPickerView depPicker;

    /**
     * Set only by markDepLoadFailed and never cleared here, so after one failed load the picker is
     * not offered again while this screen lives.
     */
    private boolean depLoadFailed;
    /**
     * Stays null until onDepListLoaded runs. onViewClicked treats null as "still loading", which
     * it tells apart from a loaded but empty list.
     */
    private List<DepModel.ResultBean> depList;

    /**
     * Id of the outlet last chosen in the picker. It stays 0 until the user picks one.
     */
    private int depId;

    @Override
    public Object newP() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_check_add;
    }

    @Override
    protected void initTitle() {
        showTitle("新增人员排查", 1, true, true, "提交");
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The picker is built before the outlet request starts. The request passes the logged-in
        // user's id, and its result arrives later through onDepListLoaded or markDepLoadFailed.
        initDepPicker();

        ((PersonCheckAddPresenter) getP()).loadDepartment(Util.getApp(context).getLoginModel().getResult().getId());

        if (adapter == null) {
            adapter = new PersonAddAdapter(context);
        }
        // The layout manager reports that it cannot scroll vertically, so the RecyclerView never
        // scrolls the entries by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mPeopleAdd.setLayoutManager(layoutManager);
        mPeopleAdd.setAdapter(adapter);
        mPeopleAdd.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.VERTICAL, (int) getResources().getDimension(R.dimen.dp_5), getResources().getColor(R.color.color_f1eff2)));

        // Seeds one blank entry so the form opens with a row to fill in.
        PersonAddModel addModel = new PersonAddModel();
        models.add(addModel);
        adapter.setData(models);
    }

    @Override
    protected void rightClick() {
        // The loop stops at the first incomplete entry, so validCount reaches models.size() only
        // when every entry has a car number and a name and the outlet label no longer reads
        // "请选择网点信息". Example: with 3 entries where the second lacks a name, validCount ends at 1,
        // one toast shows and no dialog opens. The outlet check is the same for every entry, so a
        // missing outlet already fails the first one.
        for (PersonAddModel model : models) {
            if (Util.isEmpty(model.getCarNumber()) || Util.isEmpty(model.getName()) || mDepName.getText().equals("请选择网点信息")) {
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
                            // The confirm dialog itself is passed on, so the success and failure
                            // callbacks turn it into a result dialog instead of opening a new one.
                            SweetAlertDialog progressDialog = createProgressDialog();
                            ((PersonCheckAddPresenter) getP()).submitItems(Util.getApp(context).getLoginModel().getResult().getId(), depId, models, sweetAlertDialog, progressDialog);
                        }
                    })
                    .show();
        }
        // Resetting here covers both outcomes, so the next press counts from zero.
        validCount = 0;
    }

    public PersonCheckAddPresenter newPresenter() {
        return new PersonCheckAddPresenter();
    }

    public static void start(Activity activity) {
        Router.newIntent(activity).to(PersonCheckAddActivity.class).launch();
    }

    @Override
    @OnClick({R.id.add, R.id.delete, R.id.depName})
    public void onViewClicked(View view) {
        // The base class gets the click first. The switch below then handles only the three ids
        // bound to this method.
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.depName:
                // The checks run in order: a failed load shows its toast, an empty loaded list
                // shows another, and a null list (still loading) shows a third. The picker opens
                // only for a non-empty list.
                if (depLoadFailed) {
                    getvDelegate().toastShort("获取网点信息失败");
                    return;
                }
                if (depList != null) {
                    if (depList.isEmpty()) {
                        getvDelegate().toastShort("暂无网点信息");
                        return;
                    }
                    // The picker is refilled from depList each time it opens, so it always shows
                    // the loaded list.
                    depPicker.setPicker(depList);
                    depPicker.show();
                } else {
                    getvDelegate().toastShort("正在获取网点信息");
                }
                break;
            case R.id.delete:
                // Removes the last entry. Delete is hidden once fewer than 2 entries remain, and
                // add makes it visible again at 2 or more.
                models.remove(models.size() - 1);
                adapter.setData(models);
                if (models.size() < 2) {
                    mDelete.setVisibility(View.GONE);
                }
                break;
            case R.id.add:
                PersonAddModel addModel = new PersonAddModel();
                models.add(addModel);
                adapter.setData(models);
                if (models.size() >= 2) {
                    mDelete.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public void markDepLoadFailed() {
        depLoadFailed = true;
    }

    public void onDepListLoaded(DepModel dep) {
        depList = dep.getResult();
    }

    private void initDepPicker() {
        // options1 indexes depList, the same list last passed to setPicker, so the label text and
        // depId both come from the chosen entry. The content text size divides the sp_15 pixel
        // dimension by the screen density. For example, 45 px at density 3.0 gives 15.
        depPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mDepName.setTextColor(getResources().getColor(R.color.color_666666));
                mDepName.setText(depList.get(options1).getPickerViewText());
                depId = depList.get(options1).getId();
            }
        }).setDividerColor(getResources().getColor(R.color.color_d3d3d3))
                .setTextColorCenter(getResources().getColor(R.color.color_575b5e))
                .setContentTextSize((int) (getResources().getDimension(R.dimen.sp_15) / getResources().getDisplayMetrics().density))
                .setBgColor(getResources().getColor(R.color.color_ededed))
                .setLineSpacingMultiplier(2.0F)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleBgColor(getResources().getColor(R.color.color_f5f5f5))
                .build();
    }


    /**
     * Reuses the confirm dialog to show success. Its button posts a bus event with tag
     * Constant.REMARKRESULT, then closes the dialog and the screen.
     */
    public void onSubmitSuccess(BaseModel baseModel, final SweetAlertDialog sweetAlertDialog, SweetAlertDialog progressDialog) {
        // The progress dialog is closed first, so only the reused confirm dialog stays on screen.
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
     * Turns the confirm dialog into an error dialog showing the NetError message. Unlike the
     * success path, no confirm listener is set, so the screen is not finished and the entered rows
     * stay in models.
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
