/*
 * Read-only attachment record filled by Gson; being Serializable, it can be written with Java
 * serialization along with whatever holds it.
 */
package com.obnera.cloudPoliceBank.model;

import java.io.Serializable;

/**
 * An attachment stored on the server. url is relative to the host unless it starts with http.
 */
public class AccessoryEntitiesBean implements Serializable {

    private int id;
    private String url;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
