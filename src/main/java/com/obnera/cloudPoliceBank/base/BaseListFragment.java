/*
 * Gives fragments the same paged list as BaseListActivity, built on XLazyFragment with
 * BaseListFragmentPresenter. initData builds the adapter, attaches the refresh listener and loads
 * page 1. Results come back through getSuccess and getFail, using type 0 for a refresh and 1 for
 * load-more. Unlike the activity, there is no done view, an adapter is created only for types 1
 * and 2, and pro-state mode is on. The paging fields are protected and loadNet is public, so
 * subclasses and outside callers can change paging or reload.
 */
package com.obnera.cloudPoliceBank.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XLazyFragment;
import cn.droidlover.xdroidmvp.net.NetError;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.adapter.ApplicantAdapter;
import com.obnera.cloudPoliceBank.utils.Util;
import com.obnera.cloudPoliceBank.view.PullToRefreshLayout;
import com.obnera.cloudPoliceBank.view.RecyclerViewDivider;

import io.reactivex.functions.Consumer;

/**
 * 功能描述: 列表基础页面
 */
public abstract class BaseListFragment<P extends BaseListFragmentPresenter> extends XLazyFragment<P> {

    /**
     * 列表类型，用于设置适配器的模式
     */
    protected abstract int getType();

    /**
     * Filled by BaseListFragment_ViewBinding from fragment_base_list.
     */
    @BindView(R.id.list)
    RecyclerView mList;

    /**
     * Assigned only for getType 1 or 2; an overriding initRecy must set it, because getSuccess
     * uses it without a null check.
     */
    protected cn.droidlover.xdroidmvp.base.SimpleRecAdapter mAdapter;

    @BindView(R.id.refresh)
    PullToRefreshLayout mRefresh;
    @BindView(R.id.noData)
    TextView mNoData;

    /**
     * Page size sent with each loadListData call.
     */
    protected int pageSize = 10;
    /**
     * One-based page cursor, reset to 1 on refresh and on REMARKRESULT, increased by load-more and
     * decreased again when load-more fails.
     */
    protected int pageNum = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecy();
        initListener();
        loadNet(0);
    }

    private void initListener() {
        mRefresh.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down refresh resets the cursor before loading.
                pageNum = 1;
                loadNet(0);

            }

            @Override
            public void onLoadMore() {
                // Advances the page first; getFail steps back on failure.
                pageNum++;
                loadNet(1);

            }
        });
    }

    protected void initRecy() {
        // Both cases use ApplicantAdapter, differing only in Ys mode: off for 1, on for 2.
        switch (getType()) {
            case 1:
                mAdapter = new ApplicantAdapter(context);
                if (mAdapter instanceof ApplicantAdapter) {
                    ((ApplicantAdapter) mAdapter).setYsMode(false);
                }
                break;
            case 2:
                mAdapter = new ApplicantAdapter(context);
                if (mAdapter instanceof ApplicantAdapter) {
                    ((ApplicantAdapter) mAdapter).setYsMode(true);
                }
                break;
        }

        // Fragments show pro-state mode, while the activity turns it off.
        if (mAdapter instanceof ApplicantAdapter) {
            ((ApplicantAdapter) mAdapter).setProStateMode(true);
        }

        mList.setAdapter(mAdapter);
        //初始化布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mList.setLayoutManager(manager);
        // Same dp_10 divider in color_f1eff2 as the activity.
        mList.addItemDecoration(new RecyclerViewDivider(
                context, LinearLayoutManager.VERTICAL, (int) getResources().getDimension(R.dimen.dp_10),
                getResources().getColor(R.color.color_f1eff2)));
    }

    public void loadNet(int what) {
        // The callType sent here returns as type in getSuccess or getFail.
        getP().loadListData(Util.getApp(context).getLoginModel().getResult().getId(), pageSize, pageNum, what);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    public void getSuccess(BaseListModel model, int type) {
        // An incomplete response returns early and leaves the refresh or load-more indicator
        // running.
        if (model == null || model.getResult() == null || model.getResult().getContent() == null) return;
        switch (type) {
            // An empty first page clears the rows and shows noData; otherwise the rows are
            // replaced, and load-more is enabled again.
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
                // No more rows: a toast tells the user, and load-more stays off until a refresh.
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
        // The toast appends error.getMessage() to the failure text.
        getvDelegate().toastShort("获取数据失败," + error.getMessage());
        switch (type) {
            case 0:
                mRefresh.finishRefresh();
                mRefresh.setCanLoadMore(true);
                break;
            case 1:
                mRefresh.finishLoadMore();
                // Keeps pageNum on the last page that loaded, so the next pull-up retries the
                // failed page.
                pageNum--;
                break;
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        // Listens for bus events only while the fragment's lifecycle binding is active.
        cn.droidlover.xdroidmvp.event.BusProvider.getBus().toFlowable(cn.droidlover.xdroidmvp.event.IBus.IEvent.class).compose(bindToLifecycle())
                .subscribe(new Consumer<cn.droidlover.xdroidmvp.event.IBus.IEvent>() {
            @Override
            public void accept(cn.droidlover.xdroidmvp.event.IBus.IEvent rxEvent) {
                switch (rxEvent.getTag()) {
                    // A REMARKRESULT event reloads the first page.
                    case Constant.REMARKRESULT://备注返回
                        pageNum = 1;
                        loadNet(0);
                        break;
                }
            }
        });
    }
}
