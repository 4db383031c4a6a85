package com.obnera.cloudPoliceBank.model;

/**
 * Reply of the unit list. Its items are the same records as CheckModel's (id, name, address,
 * code), so DepModel.ResultBean is CheckModel.ResultBean.
 */
public class DepModel extends CheckModel {
}
