/*
 * Holds one record's values as a mutable JavaBean, where each private field has a plain getter and
 * setter with no validation, conversion or side effects. Callers fill it through setters and read
 * it through getters. The class derives nothing itself, so paired values, such as a number and a
 * text field of similar name, stay in step only if the caller sets both. Unset fields keep Java
 * defaults: 0 for int and long, null for String and Object, and false for check.
 */
package com.obnera.cloudPoliceBank.model;

public class ApplicantModel {

    /**
     * Numeric fields default to 0 when never set, so a 0 read back cannot be told apart from an
     * unset value.
     */
    private int id;
    private int appDep;
    private String address;
    private String contact;
    private String tel;
    private String projName;
    private String projAddress;
    private int engAttribute;
    private int engFacilities;
    private int state;
    private int applyer;
    /**
     * Stored as a raw long that the class never formats, so setCreateTimeZH must be called
     * separately to keep the text form in step.
     */
    private long createTime;
    private String presentation;
    private String dotName;
    /**
     * Typed Object, as are dotAddress, roles and process, so any value or null can be stored and
     * callers must cast on read; the getter hands back the same reference, not a copy.
     */
    private Object applyerName;
    private String attributeName;
    private String facilitiesName;
    private String stateName;
    private Object dotAddress;
    private Object roles;
    private int ysId;
    private long ysCreateTime;
    private String ysType;
    private int ysState;
    private Object process;
    private int proId;
    private int proState;
    /**
     * This and the three String fields below sit beside numeric or long fields of similar name,
     * but each is filled only through its own setter.
     */
    private String createTimeZH;
    private String proStateZH;
    private String ysCreateTimeZH;
    private String ysStateZH;
    /**
     * Defaults to false; its getter uses the is prefix, which JavaBeans tools read as a boolean
     * property named check.
     */
    private boolean check ;

    public int getId() {
        return id;
    }

    /**
     * Setters assign the argument as given with no range check, so a negative id or a null string
     * is accepted.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getAppDep() {
        return appDep;
    }

    public void setAppDep(int appDep) {
        this.appDep = appDep;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getProjName() {
        return projName;
    }

    public void setProjName(String projName) {
        this.projName = projName;
    }

    public String getProjAddress() {
        return projAddress;
    }

    public void setProjAddress(String projAddress) {
        this.projAddress = projAddress;
    }

    public int getEngAttribute() {
        return engAttribute;
    }

    public void setEngAttribute(int engAttribute) {
        this.engAttribute = engAttribute;
    }

    public int getEngFacilities() {
        return engFacilities;
    }

    public void setEngFacilities(int engFacilities) {
        this.engFacilities = engFacilities;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getApplyer() {
        return applyer;
    }

    public void setApplyer(int applyer) {
        this.applyer = applyer;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPresentation() {
        return presentation;
    }

    public void setPresentation(String presentation) {
        this.presentation = presentation;
    }

    public String getDotName() {
        return dotName;
    }

    public void setDotName(String dotName) {
        this.dotName = dotName;
    }

    public Object getApplyerName() {
        return applyerName;
    }

    /**
     * Stores the reference itself, so later changes made through that object are visible through
     * getApplyerName.
     */
    public void setApplyerName(Object applyerName) {
        this.applyerName = applyerName;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getFacilitiesName() {
        return facilitiesName;
    }

    public void setFacilitiesName(String facilitiesName) {
        this.facilitiesName = facilitiesName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public Object getDotAddress() {
        return dotAddress;
    }

    public void setDotAddress(Object dotAddress) {
        this.dotAddress = dotAddress;
    }

    public Object getRoles() {
        return roles;
    }

    public void setRoles(Object roles) {
        this.roles = roles;
    }

    public int getYsId() {
        return ysId;
    }

    public void setYsId(int ysId) {
        this.ysId = ysId;
    }

    public long getYsCreateTime() {
        return ysCreateTime;
    }

    public void setYsCreateTime(long ysCreateTime) {
        this.ysCreateTime = ysCreateTime;
    }

    public String getYsType() {
        return ysType;
    }

    public void setYsType(String ysType) {
        this.ysType = ysType;
    }

    public int getYsState() {
        return ysState;
    }

    public void setYsState(int ysState) {
        this.ysState = ysState;
    }

    public Object getProcess() {
        return process;
    }

    public void setProcess(Object process) {
        this.process = process;
    }

    public int getProId() {
        return proId;
    }

    public void setProId(int proId) {
        this.proId = proId;
    }

    public int getProState() {
        return proState;
    }

    /**
     * Like the other int fields, accepts any int value, and proStateZH is not updated to match.
     */
    public void setProState(int proState) {
        this.proState = proState;
    }

    public String getCreateTimeZH() {
        return createTimeZH;
    }

    public void setCreateTimeZH(String createTimeZH) {
        this.createTimeZH = createTimeZH;
    }

    public String getProStateZH() {
        return proStateZH;
    }

    public void setProStateZH(String proStateZH) {
        this.proStateZH = proStateZH;
    }

    public String getYsCreateTimeZH() {
        return ysCreateTimeZH;
    }

    public void setYsCreateTimeZH(String ysCreateTimeZH) {
        this.ysCreateTimeZH = ysCreateTimeZH;
    }

    public String getYsStateZH() {
        return ysStateZH;
    }

    public void setYsStateZH(String ysStateZH) {
        this.ysStateZH = ysStateZH;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * The class declares no equals, hashCode or toString of its own, so two beans with equal
     * fields still compare unequal.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
