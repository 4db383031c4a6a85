/*
 * Presenter for SettingActivity with no members of its own.
 */
package com.obnera.cloudPoliceBank.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.obnera.cloudPoliceBank.activity.SettingActivity;

public class SettingPresenter extends XPresent<SettingActivity> {
}
