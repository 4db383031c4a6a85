/*
 * Gson record of one notice. Every field is read-only except the read flag, which setIsRead
 * changes on the device only.
 */
package com.obnera.cloudPoliceBank.model;

/**
 * One notice of the message list. The JSON key of the read flag is "isRead".
 */
public class NoticeModel {

    private int id;
    private String typeZH;
    private long createTime;
    /**
     * Renaming this field would break the mapping to the key unless a serialized-name annotation
     * keeps the key.
     */
    private boolean isRead;
    private String content;

    public int getId() {
        return id;
    }

    public String getTypeZH() {
        return typeZH;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public String getContent() {
        return content;
    }
}
