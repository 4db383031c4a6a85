/*
 * Read-only Gson record of one approval step. It exposes only what the server sent, with nested
 * lists for expert votes and attached images.
 */
package com.obnera.cloudPoliceBank.model;

import java.util.List;

/**
 * One step of an approval flow: who examines it, its state (0 waiting, 1 done), the result and
 * remark, the experts' votes and the pictures attached.
 */
public class ApproveProcessModel {

    private String typeZH;
    private String exName;
    private int state;
    private long exTime;
    private String resultZH;
    private String exRemark;
    private int exResult;
    /**
     * Null, not empty, when the reply lacks the key, because Gson leaves absent fields untouched;
     * check it before iterating.
     */
    private List<ItemsBean> items;
    /**
     * Null when the key is missing, like items.
     */
    private List<ImgsBean> imgs;

    public String getTypeZH() {
        return typeZH;
    }

    public String getExName() {
        return exName;
    }

    public int getState() {
        return state;
    }

    public long getExTime() {
        return exTime;
    }

    public String getResultZH() {
        return resultZH;
    }

    public String getExRemark() {
        return exRemark;
    }

    public int getExResult() {
        return exResult;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    /**
     * One expert's vote and remark.
     */
    public static class ItemsBean {
        private String name;
        private String zjResultZH;
        private String remark;

        public String getName() {
            return name;
        }

        public String getZjResultZH() {
            return zjResultZH;
        }

        public String getRemark() {
            return remark;
        }
    }

    /**
     * One attached picture of the step; url is kept exactly as the server sent it.
     */
    public static class ImgsBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
