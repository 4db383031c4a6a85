/*
 * Mutable bean for one checked person, filled through its setters. The same class is read back
 * from the server inside PersonCheckModel.items.
 */
package com.obnera.cloudPoliceBank.model;

/**
 * One person of a personnel check: name and ID-card number, and the check's result and proposal.
 * It is also written back to the server as JSON, so the field names are the keys sent.
 */
public class PersonAddModel {

    private String name;
    private String carNumber;
    /**
     * With Gson's default settings, null fields are left out of the output. An unset result or
     * proposal therefore sends no key at all.
     */
    private String result;
    private String proposal;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getProposal() {
        return proposal;
    }

    public void setProposal(String proposal) {
        this.proposal = proposal;
    }
}
