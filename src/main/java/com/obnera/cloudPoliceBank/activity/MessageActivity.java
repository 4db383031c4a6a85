/*
 * Message centre list built on BaseListActivity with MessagePresenter, using list type 3 and a
 * title with no right button. Tapping an unread notice asks the presenter to mark it read for the
 * logged-in user. The row is then greyed and the model is flagged as read. Tapping a notice that
 * is already read does nothing.
 */
package com.obnera.cloudPoliceBank.activity;

import android.app.Activity;

import cn.droidlover.xrecyclerview.RecItemClick;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.adapter.MessageAdapter;
import com.obnera.cloudPoliceBank.base.BaseListActivity;
import com.obnera.cloudPoliceBank.model.NoticeModel;
import com.obnera.cloudPoliceBank.presenter.MessagePresenter;
import com.obnera.cloudPoliceBank.utils.Util;

public class MessageActivity extends BaseListActivity {


    @Override
    public Object newP() {
        return createPresenter();
    }


    public MessagePresenter createPresenter() {
        return new MessagePresenter();
    }



    @Override
    protected void initTitle() {
        showTitle("消息中心", 1, true, false, "");
    }

    @Override
    protected void rightClick() {

    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public void initRecy() {
        super.initRecy();
        mAdapter.setRecItemClick(new RecItemClick<NoticeModel, MessageAdapter.MyViewHolder>() {
            @Override
            public void onItemClick(int position, NoticeModel model, int tag, MessageAdapter.MyViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Only unread notices trigger the update, and setIsRead(true) afterwards means a
                // second tap on the same row sends nothing more. The row is recoloured right away,
                // without waiting for the presenter call.
                if (!model.isIsRead()) {
                    ((MessagePresenter) getP()).updateNotice(Util.getApp(context).getLoginModel().getResult().getId(), model.getId());
                    holder.content.setTextColor(context.getResources().getColor(R.color.color_999999));
                    holder.time.setTextColor(context.getResources().getColor(R.color.color_a0a0a0));
                    holder.messageType.setTextColor(context.getResources().getColor(R.color.color_666666));
                    model.setIsRead(true);
                }
            }
        });
    }

    public static void start(Activity activity) {
        cn.droidlover.xdroidmvp.router.Router.newIntent(activity).to(MessageActivity.class).launch();
    }
}
