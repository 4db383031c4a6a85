/*
 * Callback told the index of a media item about to be deleted.
 */
package com.obnera.cloudPoliceBank.adapter;

/**
 * 重新编辑接口
 */
public interface OnReEditListener {
    void onReEdit(int index);
}
