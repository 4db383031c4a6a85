/*
 * Lists person-check records through BaseListActivity and PersonCheckListPresenter. A tapped row
 * opens the detail screen. The title's right button opens the add screen, but it is shown only to
 * some users.
 */
package com.obnera.cloudPoliceBank.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecItemClick;

import com.obnera.cloudPoliceBank.adapter.PersonCheckAdapter;
import com.obnera.cloudPoliceBank.presenter.PersonCheckListPresenter;
import com.obnera.cloudPoliceBank.base.BaseListActivity;
import com.obnera.cloudPoliceBank.model.PersonCheckModel;
import com.obnera.cloudPoliceBank.utils.Util;

public class PersonCheckListActivity extends BaseListActivity {
    @Override
    public int getType() {
        // The value 4 is handed to BaseListActivity through this override.
        return 4;
    }

    @Override
    public Object newP() {
        return newPresenter();
    }

    public PersonCheckListPresenter newPresenter() {
        return new PersonCheckListPresenter();
    }

    public static void start(Activity activity) {
        Router.newIntent(activity).to(PersonCheckListActivity.class).launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The right button is made visible only when the logged-in result's isHy is true.
        // Otherwise its visibility is left as set before this point.
        if(Util.getApp(context).getLoginModel().getResult().isHy()){
            done.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initRecy() {
        super.initRecy();
        // A row tap passes the row model's id to PersonCheckDetailActivity, which reads it from
        // its "id" extra.
        mAdapter.setRecItemClick(new RecItemClick<PersonCheckModel, PersonCheckAdapter.MyViewHolder>() {
            @Override
            public void onItemClick(int position, PersonCheckModel model, int viewType, PersonCheckAdapter.MyViewHolder holder) {
                super.onItemClick(position, model, viewType, holder);
                PersonCheckDetailActivity.start(context, model.getId());
            }
        });
    }


    @Override
    protected void initTitle() {
        showTitle("人员排查列表", 1, true, true, "新增");
    }

    @Override
    protected void rightClick() {
        PersonCheckAddActivity.start(context);
    }
}
