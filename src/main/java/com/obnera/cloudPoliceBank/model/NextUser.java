/*
 * Picker entry for a next approver. getPickerViewText returns name, so the picker lists names
 * while id stays available to the caller.
 */
package com.obnera.cloudPoliceBank.model;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;

/**
 * A user the approval can go to next; shown in the picker by name.
 */
public class NextUser implements Serializable, IPickerViewData {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
