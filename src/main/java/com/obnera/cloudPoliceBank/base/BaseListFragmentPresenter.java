package com.obnera.cloudPoliceBank.base;

import cn.droidlover.xdroidmvp.mvp.XPresent;

/**
 * Implementations must pass callType back to getSuccess or getFail, which handle only 0 and 1.
 */
public abstract class BaseListFragmentPresenter<V extends BaseListFragment> extends XPresent<V> {

    /**
     * 获取列表
     *
     * @param userId
     * @param pageSize
     * @param pageNum
     * @param callType 定位，0为初始化，1为加载
     */
    public abstract void loadListData(int userId, int pageSize, int pageNum, int callType);
}
