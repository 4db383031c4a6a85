/*
 * Shows a paged, pull-to-refresh list for the logged-in user. Pages are fetched through the
 * presenter's loadListData, and the presenter reports back through getSuccess or getFail. initData
 * styles the done view, builds the adapter chosen by getType, attaches the refresh listener and
 * then requests page 1. A pull-down refresh or a REMARKRESULT bus event sets pageNum to 1 and
 * calls with what 0, which replaces the rows. A pull-up sets pageNum one higher and calls with
 * what 1, which appends rows. The presenter must hand the same value back as type, so the matching
 * branch finishes the right gesture.
 */
package com.obnera.cloudPoliceBank.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.adapter.ApplicantAdapter;
import com.obnera.cloudPoliceBank.adapter.MessageAdapter;
import com.obnera.cloudPoliceBank.adapter.PersonCheckAdapter;
import com.obnera.cloudPoliceBank.utils.Util;
import com.obnera.cloudPoliceBank.view.PullToRefreshLayout;
import com.obnera.cloudPoliceBank.view.RecyclerViewDivider;

import io.reactivex.functions.Consumer;

/**
 * 功能描述: 列表基础页面
 */
public abstract class BaseListActivity<P extends BaseListPresenter> extends BaseActivity<P> {

    /**
     * 列表类型，用于选择适配器
     */
    public abstract int getType();

    /**
     * Filled by BaseListActivity_ViewBinding from R.id.list in activity_base_list.
     */
    @BindView(R.id.list)
    RecyclerView mList;

    /**
     * Set in initRecy from getType; getSuccess uses it without a null check, so initRecy must run
     * before any result arrives.
     */
    protected cn.droidlover.xdroidmvp.base.SimpleRecAdapter mAdapter;

    @BindView(R.id.refresh)
    PullToRefreshLayout mRefresh;
    @BindView(R.id.noData)
    TextView mNoData;

    /**
     * Fixed page size sent with every request.
     */
    private int pageSize = 10;
    /**
     * One-based page cursor, shared by the refresh listener, the bus handler and getFail.
     */
    private int pageNum = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Puts the ic_puls icon to the left of the done view's text, with a dp_4 gap.
        Drawable drawable1 = getResources().getDrawable(R.drawable.ic_puls);
        done.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
        done.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.dp_4));
        // done stays visible only when isHy() is true and getDotLevel() is 1; every other case
        // hides it.
        if (Util.getApp(context).getLoginModel().getResult().isHy()) {
            if (Util.getApp(context).getLoginModel().getResult().getDotLevel() != 1) {
                done.setVisibility(View.GONE);
            }
        } else {
            done.setVisibility(View.GONE);
        }
        // The adapter and listener must exist before the first load, because its result goes
        // straight into mAdapter and mRefresh.
        initRecy();
        initListener();
        loadNet(0);
    }

    private void loadNet(int what) {
        // The logged-in user's id, pageSize and pageNum go out, and what comes back unchanged as
        // type.
        getP().loadListData(Util.getApp(context).getLoginModel().getResult().getId(), pageSize, pageNum, what);
    }

    protected void initRecy() {
        // ApplicantAdapter is the default; type 3 gives MessageAdapter, type 4 gives
        // PersonCheckAdapter, and any other value keeps ApplicantAdapter.
        mAdapter = new ApplicantAdapter(context);
        if (getType() == 3) {
            mAdapter = new MessageAdapter(context);
        } else if (getType() == 4) {
            mAdapter = new PersonCheckAdapter(context);
        }

        // Type 1 turns Ys mode off and type 2 turns it on; other types leave the adapter's
        // default.
        switch (getType()) {
            case 1:
                if (mAdapter instanceof ApplicantAdapter) {
                    ((ApplicantAdapter) mAdapter).setYsMode(false);
                }
                break;
            case 2:
                if (mAdapter instanceof ApplicantAdapter) {
                    ((ApplicantAdapter) mAdapter).setYsMode(true);
                }
                break;
        }

        // In the activity, every ApplicantAdapter gets pro-state mode off.
        if (mAdapter instanceof ApplicantAdapter) {
            ((ApplicantAdapter) mAdapter).setProStateMode(false);
        }
        mList.setAdapter(mAdapter);
        //初始化布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mList.setLayoutManager(manager);
        // Draws a dp_10 gap in color_f1eff2 between rows.
        mList.addItemDecoration(new RecyclerViewDivider(
                context, LinearLayoutManager.VERTICAL, (int) getResources().getDimension(R.dimen.dp_10),
                getResources().getColor(R.color.color_f1eff2)));
    }

    private void initListener() {
        mRefresh.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts over from the first page.
                pageNum = 1;
                loadNet(0);

            }

            @Override
            public void onLoadMore() {
                // Moves to the next page before asking for it; getFail steps back if the request
                // fails.
                pageNum++;
                loadNet(1);

            }
        });
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        // The subscription is tied to the activity lifecycle through bindToLifecycle().
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().toFlowable(cn.droidlover.xdroidmvp.event.IBus.IEvent.class).compose(bindToLifecycle())
                .subscribe(new Consumer<cn.droidlover.xdroidmvp.event.IBus.IEvent>() {
            @Override
            public void accept(cn.droidlover.xdroidmvp.event.IBus.IEvent rxEvent) {
                switch (rxEvent.getTag()) {
                    // A REMARKRESULT event reloads page 1; other tags are ignored.
                    case Constant.REMARKRESULT://备注返回
                        pageNum = 1;
                        loadNet(0);
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list;
    }

    public void getSuccess(BaseListModel model, int type) {
        // A missing model, result or content returns before finishRefresh or finishLoadMore is
        // called.
        if (model == null || model.getResult() == null || model.getResult().getContent() == null) return;
        switch (type) {
            // Type 0 replaces the whole list. An empty page clears the rows and shows noData, and
            // load-more is enabled again for the fresh list.
            case 0:
                if (model.getResult().getContent().isEmpty()) {
                    mAdapter.clearData();
                    mNoData.setVisibility(View.VISIBLE);
                } else {
                    mNoData.setVisibility(View.GONE);
                    mAdapter.setData(model.getResult().getContent());

                }
                mRefresh.finishRefresh();
                mRefresh.setCanLoadMore(true);
                break;
            case 1:
                // An empty appended page means the end was reached, so load-more is disabled until
                // the next refresh enables it.
                if (model.getResult().getContent().isEmpty()) {
                    getvDelegate().toastShort("已经加载到最后一页了");
                    mRefresh.setCanLoadMore(false);
                } else {
                    mAdapter.addData(model.getResult().getContent());
                }
                mRefresh.finishLoadMore();
                break;
        }
    }

    public void getFail(NetError error, int type) {
        getvDelegate().toastShort("获取数据失败," + error.getMessage());
        switch (type) {
            case 0:
                mRefresh.finishRefresh();
                mRefresh.setCanLoadMore(true);
                break;
            case 1:
                mRefresh.finishLoadMore();
                // Undoes the step made in onLoadMore. For example, if loading page 3 fails,
                // pageNum goes back to 2 and the next pull-up asks for 3 again.
                pageNum--;
                break;
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
