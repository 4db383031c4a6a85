/*
 * Reply wrapper for one check record. It keeps its own success flag for isBizError, and ResultBean
 * reuses PersonCheckModel's fields unchanged.
 */
package com.obnera.cloudPoliceBank.model;

import com.obnera.cloudPoliceBank.base.BaseModel;

/**
 * Reply of one personnel check record; the record has the same fields as a list row.
 */
public class PersonAddDetailModel extends BaseModel {

    private boolean success;
    private ResultBean result;

    public boolean isSuccess() {
        return success;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean extends PersonCheckModel {
    }
}
