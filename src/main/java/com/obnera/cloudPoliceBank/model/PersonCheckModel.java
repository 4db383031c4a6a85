/*
 * Read-only Gson record of one personnel check. items holds the people as PersonAddModel, the same
 * class used when sending them, and PersonAddDetailModel.ResultBean extends this class for the
 * detail reply.
 */
package com.obnera.cloudPoliceBank.model;

import java.util.List;

/**
 * One personnel check record: its state, the bank user who filed it, the branch and the people
 * checked.
 */
public class PersonCheckModel {

    private int id;
    private int state;
    private String stateZH;
    private String yhName;
    private String createTimeZH;
    private String dotName;
    /**
     * Null when the reply has no items key, and empty for a check with no people listed.
     */
    private List<PersonAddModel> items;

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getStateZH() {
        return stateZH;
    }

    public String getYhName() {
        return yhName;
    }

    public String getCreateTimeZH() {
        return createTimeZH;
    }

    public String getDotName() {
        return dotName;
    }

    public List<PersonAddModel> getItems() {
        return items;
    }
}
