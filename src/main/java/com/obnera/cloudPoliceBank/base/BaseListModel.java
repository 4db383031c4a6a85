/*
 * Gson target for a list reply whose result wraps one page under content. isSuccess returns this
 * class's own success field rather than BaseModel's, so isBizError follows this reply's flag.
 */
package com.obnera.cloudPoliceBank.base;

import java.util.List;

/**
 * Reply holding one page of a list: result.content.
 */
public class BaseListModel<T> extends BaseModel {

    private boolean success;
    private ResultBean<T> result;

    public boolean isSuccess() {
        return success;
    }

    public ResultBean<T> getResult() {
        return result;
    }

    public static class ResultBean<T> {
        private List<T> content;

        public List<T> getContent() {
            return content;
        }
    }
}
