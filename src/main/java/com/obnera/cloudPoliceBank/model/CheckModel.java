/*
 * Holds a server response that carries a success flag and a list of ResultBean entries, each of
 * which carries its own list of ApplysBean entries. The class has no logic beyond getters and
 * setters, and Gson fills it by field name, as the @SerializedName annotation shows. Both nested
 * classes implement IPickerViewData, so either list can feed a picker widget directly. A
 * ResultBean row shows its name and an ApplysBean row shows its project name. Fields typed Object
 * take whatever generic shape Gson produces for the incoming JSON, so callers must check and cast
 * them before use.
 */
package com.obnera.cloudPoliceBank.model;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.google.gson.annotations.SerializedName;
import com.obnera.cloudPoliceBank.base.BaseModel;

import java.util.List;

public class CheckModel extends BaseModel {

    /**
     * Gson matches by field name, so this reads the "success" key; when the key is missing it
     * keeps the primitive default of false.
     */
    private boolean success;
    /**
     * Stays null when the key is missing or explicitly null, so callers must null-check before
     * they iterate or pass it to a picker.
     */
    private List<ResultBean> result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One entry of the result list; getPickerViewText makes each instance usable as a picker row
     * labelled by its name.
     */
    public static class ResultBean implements IPickerViewData{
        /**
         * Primitive ints such as this one default to 0 when the JSON omits them, which cannot be
         * told apart from a real 0.
         */
        private int id;
        private String name;
        private String address;
        private int state;
        private int pId;
        private int level;
        /**
         * The annotation binds the JSON key "code" to this field, so the Java name can change
         * freely as long as the annotation keeps the wire name.
         */
        @SerializedName(value = "code")
        private String codeX;
        private String img;
        /**
         * Declared as Object, so Gson fills it according to the JSON shape: a map for an object, a
         * list for an array, a Double for a number, a String for text, or null.
         */
        private Object children;
        /**
         * Nested applications under this entry, parsed as typed ApplysBean objects; null when the
         * key is absent.
         */
        private List<ApplysBean> applys;
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getPId() {
            return pId;
        }

        public void setPId(int pId) {
            this.pId = pId;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getCodeX() {
            return codeX;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * Returns the untyped value as Gson produced it; the caller must check its runtime type
         * before casting.
         */
        public Object getChildren() {
            return children;
        }

        public void setChildren(Object children) {
            this.children = children;
        }

        public List<ApplysBean> getApplys() {
            return applys;
        }

        public void setApplys(List<ApplysBean> applys) {
            this.applys = applys;
        }

        /**
         * The picker asks each row for this text, so a ResultBean is labelled by its name field.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }

        /**
         * One application inside a ResultBean; it too can be a picker row, labelled by projName
         * rather than by name.
         */
        public static class ApplysBean implements IPickerViewData {

            private int id;
            private int appDep;
            private String address;
            private String contact;
            private String tel;
            private String projName;
            private String projAddress;
            private int engAttribute;
            private int engFacilities;
            private String presentation;
            private int state;
            private int applyer;
            /**
             * Kept as a long so that large numeric timestamps are not truncated; createTimeZH is a
             * separate field filled on its own, and nothing here derives one from the other.
             */
            private long createTime;
            private String createTimeZH;
            private String relevanceId;
            private String attributeName;
            private String facilitiesName;
            private String stateName;
            /**
             * This and the other Object-typed fields below take Gson's generic representation of
             * whatever the JSON holds, for example a Double for a number, so arithmetic or
             * comparisons need an explicit type check first.
             */
            private Object dotAddress;
            private Object applyerName;
            private Object process;
            private Object proId;
            private Object proState;
            private String proStateZH;
            private String proStateColor;
            private Object ysId;
            private Object ysCreateTime;
            private String ysCreateTimeZH;
            private Object ysState;
            private String ysStateZH;
            private String ysStateColor;
            private Object ysType;
            private Object roles;
            /**
             * showEdit and showBack are plain flags read from JSON and default to false when
             * absent; this class does not compute them.
             */
            private boolean showEdit;
            private boolean showBack;
            private Object accessoryEntities;
            /**
             * Mutable through setCheck after parsing, and also filled from a "check" key if the
             * response has one; it defaults to false otherwise.
             */
            private boolean check;
            private Object dotName;
            private Object dotCode;
            private Object dotImg;
            public String getRelevanceId() {
                return relevanceId;
            }

            public void setRelevanceId(String relevanceId) {
                this.relevanceId = relevanceId;
            }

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

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getPresentation() {
                return presentation;
            }

            public void setPresentation(String presentation) {
                this.presentation = presentation;
            }

            public Object getDotName() {
                return dotName;
            }

            public void setDotName(Object dotName) {
                this.dotName = dotName;
            }

            public Object getDotCode() {
                return dotCode;
            }

            public void setDotCode(Object dotCode) {
                this.dotCode = dotCode;
            }

            public Object getDotImg() {
                return dotImg;
            }

            public void setDotImg(Object dotImg) {
                this.dotImg = dotImg;
            }

            public Object getApplyerName() {
                return applyerName;
            }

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

            public Object getAccessoryEntities() {
                return accessoryEntities;
            }

            public void setAccessoryEntities(Object accessoryEntities) {
                this.accessoryEntities = accessoryEntities;
            }

            public Object getProcess() {
                return process;
            }

            public void setProcess(Object process) {
                this.process = process;
            }

            public Object getProId() {
                return proId;
            }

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

            /**
             * Returns stateColor, whose field is declared further down; field order has no effect
             * on Java or on Gson, which still maps the "stateColor" key.
             */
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
            /**
             * Declared after its accessors but treated like every other field, filled from the
             * "stateColor" key.
             */
            private String stateColor;
            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            /**
             * Each application appears in a picker under its project name; a null projName yields
             * null text.
             */
            @Override
            public String getPickerViewText() {
                return projName;
            }
        }
    }
}
