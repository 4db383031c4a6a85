/*
 * Presenter contract for detail screens: zjApprove gets the ids, a status code, and both dialogs
 * to hand back.
 */
package com.obnera.cloudPoliceBank.base;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.pedant.SweetAlert.SweetAlertDialog;

public abstract class BaseDetailPresenter<V extends BaseDetailActivity> extends XPresent<V> {
    public abstract void zjApprove(int syrId, int id, int status, SweetAlertDialog sweetAlertDialog, SweetAlertDialog pDialog);
}
