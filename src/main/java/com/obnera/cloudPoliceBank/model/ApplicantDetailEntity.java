/*
 * Holds one project's detail record and implements Serializable, so Java serialization can write
 * it out whole. Many values come in pairs or triples: a raw code or time (state, proState,
 * ysState, createTime, ysCreateTime) sits beside ready-made text (stateName, proStateZH,
 * ysStateZH, createTimeZH, ysCreateTimeZH) and, for the states, a color String. The class keeps
 * none of these in step, so whoever builds the object must set each one. Accessors store and
 * return values as given.
 */
package com.obnera.cloudPoliceBank.model;

import java.io.Serializable;
import java.util.List;

/**
 * 项目详情
 */

public class ApplicantDetailEntity implements Serializable {
    /**
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding,
     * removing or retyping a field changes it, and an older serialized copy will then no longer
     * read back.
     */
    private int id;
    /** 申报部门 */
    private int appDep;
    /** 地址 */
    private String address;
    /** 项目联系人 */
    private String contact;
    /** 联系电话 */
    private String tel;
    /** 项目名称 */
    private String projName;
    /** 项目地址 */
    private String projAddress;
    /**
     * An int code stored as is; its readable text, attributeName, is set on its own.
     */
    private int engAttribute;
    /** 项目设施 */
    private int engFacilities;
    /** 状    态 */
    private int state;
    /** 申请人 */
    private int applyer;
    /** 申报时间 */
    private long createTime;
    /** 申请阐述 */
    private String presentation;
    /**
     * dotName, dotCode and dotImg are plain Strings; dotImg is stored as given and is not loaded
     * or checked here.
     */
    private String dotName;
    private String dotCode;
    private String dotImg;
    private String applyerName;
    /**
     * attributeName, facilitiesName and stateName are set independently of engAttribute,
     * engFacilities and state, so they can disagree if only one side is updated.
     */
    private String attributeName;
    private String facilitiesName;
    private String stateName;
    private String dotAddress;
    private String relevanceId;

    /**
     * The ys values are typed Object, so any value type is stored as is, and callers must check or
     * cast what they get back. ysCreateTimeZH and ysStateZH hold text forms that are set
     * separately.
     */
    private Object ysId;
    private Object ysCreateTime;
    private Object ysType;
    private Object ysState;
    private String ysCreateTimeZH;
    private String ysStateZH;

    /** 申请人角色 */
    private Object roles;

    /**
     * proId and proState are also Object, unlike the int id above, so a caller passing proId on
     * must cope with whatever type it holds.
     */
    private Object proId;
    private Object proState;
    private String createTimeZH;
    private String proStateZH;

    /**
     * showBack, showEdit and check are plain flags that default to false; nothing in this class
     * sets them from state or proState.
     */
    private boolean showBack;

    private boolean showEdit;

    private boolean check;

    public String getRelevanceId() {
        return relevanceId;
    }

    public void setRelevanceId(String relevanceId) {
        this.relevanceId = relevanceId;
    }

    /**
     * Color values are kept as Strings and never parsed here. An unset one is null, so any code
     * that parses it must handle that.
     */
    private String proStateColor;
    private String stateColor;
    private String ysStateColor;

    public int getId() {
        return id;
    }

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

    /**
     * Does not update createTimeZH; both must be set for them to match.
     */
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

    public String getDotCode() {
        return dotCode;
    }

    public void setDotCode(String dotCode) {
        this.dotCode = dotCode;
    }

    public String getDotImg() {
        return dotImg;
    }

    public void setDotImg(String dotImg) {
        this.dotImg = dotImg;
    }

    public String getApplyerName() {
        return applyerName;
    }

    public void setApplyerName(String applyerName) {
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

    public String getDotAddress() {
        return dotAddress;
    }

    public void setDotAddress(String dotAddress) {
        this.dotAddress = dotAddress;
    }

    public Object getRoles() {
        return roles;
    }

    public void setRoles(Object roles) {
        this.roles = roles;
    }

    public Object getYsId() {
        return ysId;
    }

    public void setYsId(Object ysId) {
        this.ysId = ysId;
    }

    public Object getYsCreateTime() {
        return ysCreateTime;
    }

    public void setYsCreateTime(Object ysCreateTime) {
        this.ysCreateTime = ysCreateTime;
    }

    public Object getYsType() {
        return ysType;
    }

    public void setYsType(Object ysType) {
        this.ysType = ysType;
    }

    public Object getYsState() {
        return ysState;
    }

    public void setYsState(Object ysState) {
        this.ysState = ysState;
    }

    public boolean isShowBack() {
        return showBack;
    }

    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
    }

    public boolean isShowEdit() {
        return showEdit;
    }

    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }

    public Object getProId() {
        return proId;
    }

    /**
     * Accepts any object, including null; no type is enforced.
     */
    public void setProId(Object proId) {
        this.proId = proId;
    }

    public Object getProState() {
        return proState;
    }

    public void setProState(Object proState) {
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

    public String getProStateColor() {
        return proStateColor;
    }

    public void setProStateColor(String proStateColor) {
        this.proStateColor = proStateColor;
    }

    public String getStateColor() {
        return stateColor;
    }

    public void setStateColor(String stateColor) {
        this.stateColor = stateColor;
    }

    public String getYsStateColor() {
        return ysStateColor;
    }

    public void setYsStateColor(String ysStateColor) {
        this.ysStateColor = ysStateColor;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Null until set. The getter hands back the stored list itself, so changes made through it
     * change this object's list.
     */
    private List<AccessoryEntitiesBean> accessoryEntities;

    public List<AccessoryEntitiesBean> getAccessoryEntities() {
        return accessoryEntities;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here too.
     */
    public void setAccessoryEntities(List<AccessoryEntitiesBean> accessoryEntities) {
        this.accessoryEntities = accessoryEntities;
    }
}
