/*
 * Fulfils BaseListPresenter for NetCheckListActivity with a list load that does nothing.
 */
package com.obnera.cloudPoliceBank.presenter;

import com.obnera.cloudPoliceBank.activity.NetCheckListActivity;
import com.obnera.cloudPoliceBank.base.BaseListPresenter;

public class NetCheckListPresenter extends BaseListPresenter<NetCheckListActivity> {

    /**
     * Makes no request and calls nothing on the view.
     */
    @Override
    public void loadListData(int accountId, int pageSize, int pageNum, int requestCode) {
    }
}
