/*
 * Expert record from the server plus choose. choose is changed only through setChoose and stays
 * false unless the reply carries a choose key.
 */
package com.obnera.cloudPoliceBank.model;

import java.io.Serializable;

/**
 * An expert who can be chosen for a review. choose is the selection made on this device.
 */
public class ExpertModel implements Serializable {

    private int id;
    private String name;
    private boolean choose;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
