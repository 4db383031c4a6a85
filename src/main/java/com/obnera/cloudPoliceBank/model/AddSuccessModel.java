/*
 * Holds one reply made of a success flag and a ResultBean record of ids, times, text fields,
 * whole-number sizes and many yes/no options. Every member is a plain field whose getter and
 * setter store or return the value as given. No accessor checks, converts or links one field to
 * another. Primitive fields read 0 or false until set, and String and object fields read null, so
 * an unset value cannot be told apart from a real 0 or false.
 */
package com.obnera.cloudPoliceBank.model;

import com.obnera.cloudPoliceBank.base.BaseModel;

public class AddSuccessModel extends BaseModel {

    /**
     * Kept apart from success: nothing here stops a result from being set while success is false,
     * or success from being true with a null result.
     */
    private ResultBean result;
    /**
     * Defaults to false, so a reply whose flag was never set reads as a failure.
     */
    private boolean success;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Stores the reference passed in, so later changes made through that same ResultBean are seen
     * through getResult.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Only sets the flag and leaves result as it was.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * A static nested class, so it can be built without an AddSuccessModel instance. Its accessors
     * come in a different order from its fields, which has no effect on behaviour.
     */
    public static class ResultBean {

        /**
         * The int ids here (id, projId, dotId, creator) read 0 when unset, so 0 cannot mark a
         * missing id apart from a real 0.
         */
        private int id;
        /**
         * Held as text while the other ids are ints, so it is compared and passed on as a String,
         * not a number.
         */
        private String relevanceId;
        /**
         * Each boolean below is independent; nothing here ties sos to numSos or to any other flag.
         */
        private boolean sos;
        private boolean selfHelp;
        /**
         * cash and notCash are separate flags with no rule linking them, so both can be true or
         * both false. Callers must not assume one is the negation of the other.
         */
        private boolean cash;
        private boolean notCash;
        /**
         * The three times are long values stored unconverted; no unit or time zone is applied
         * here.
         */
        private long createTime;
        private long endTime;
        private long startTime;
        private int projId;
        private int dotId;
        private int creator;
        private String projAddress;
        /**
         * engAttribute and engFacilities are ints carried as given; nothing here maps them to
         * names or checks their range.
         */
        private int engAttribute;
        private int engFacilities;
        /**
         * principal and tel are free text, and because tel is a String, leading zeros and symbols
         * survive exactly as set.
         */
        private String principal;
        private String tel;
        /**
         * Free text stored unparsed, beside the separate boolean linkage flag; the two are not
         * kept in step.
         */
        private String linkageFunction;
        /**
         * A raw int code with no range check here.
         */
        private int state;
        /**
         * riskLeave and protectLeave are Strings, so any text, including null, is accepted.
         */
        private String riskLeave;
        private String protectLeave;
        /**
         * cashierLong, cashierWide and cashierHigh are ints, so these values can only be whole
         * numbers.
         */
        private int cashierLong;
        private String counterMaterial;
        /**
         * The flags from transfer through parking are plain booleans, and any that is never set
         * reads false, the same as an explicit false.
         */
        private boolean transfer;
        private boolean monitor;
        private boolean wc;
        private boolean defense;
        private boolean police;
        private boolean fireControl;
        private boolean lighting;
        private boolean vault;
        private boolean networking;
        private boolean monitorPersonnel;
        /**
         * transmission and rangeTransmit are separate flags; one being true says nothing about the
         * other.
         */
        private boolean transmission;
        private boolean face;
        private boolean rangeTransmit;
        private boolean people;
        private boolean probe;
        private boolean parking;
        /**
         * Whole-number fields such as cappingHeight, protPlateHigh, protPlateWidth, dislLength and
         * unitArea accept negative values too; no range is enforced here.
         */
        private int cappingHeight;
        private int cashierHigh;
        private int cashierWide;
        private boolean counter;
        /**
         * Kept as one String while cashierWide and cashierHigh are separate ints, so this value is
         * never split or parsed in this class.
         */
        private String counterWideHigh;
        private int dislLength;
        private boolean door;
        private boolean exitAndOut;
        private boolean linkage;
        private boolean loading;
        private boolean lockAndExit;
        /**
         * Separate from sos above; setting one leaves the other unchanged.
         */
        private boolean numSos;
        private boolean playback;
        private int protPlateHigh;
        private int protPlateWidth;
        private boolean protect;
        /**
         * storage, wall and counterMaterial are Strings held exactly as given.
         */
        private String storage;
        private int unitArea;
        /**
         * Stored as text, unlike the long createTime, startTime and endTime, so no arithmetic or
         * unit applies to it here.
         */
        private String videoSaveTime;
        private String wall;
        private boolean window;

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

        public int getDotId() {
            return dotId;
        }

        public void setDotId(int dotId) {
            this.dotId = dotId;
        }

        public int getProjId() {
            return projId;
        }

        public void setProjId(int projId) {
            this.projId = projId;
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

        public int getCreator() {
            return creator;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public long getCreateTime() {
            return createTime;
        }

        /**
         * Accepts any long, including 0 or negative values. startTime and endTime are treated the
         * same way, and nothing checks that startTime comes before endTime.
         */
        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getPrincipal() {
            return principal;
        }

        public void setPrincipal(String principal) {
            this.principal = principal;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getRiskLeave() {
            return riskLeave;
        }

        public void setRiskLeave(String riskLeave) {
            this.riskLeave = riskLeave;
        }

        public String getProtectLeave() {
            return protectLeave;
        }

        public void setProtectLeave(String protectLeave) {
            this.protectLeave = protectLeave;
        }

        /**
         * Boolean fields use the is-prefix getter form, for example isSos for sos, which
         * bean-style property mapping relies on.
         */
        public boolean isSos() {
            return sos;
        }

        /**
         * Setters overwrite without checks: calling setSos(true) then setSos(false) leaves false,
         * and no other field changes.
         */
        public void setSos(boolean sos) {
            this.sos = sos;
        }

        public boolean isSelfHelp() {
            return selfHelp;
        }

        public void setSelfHelp(boolean selfHelp) {
            this.selfHelp = selfHelp;
        }

        public boolean isCash() {
            return cash;
        }

        public void setCash(boolean cash) {
            this.cash = cash;
        }

        public boolean isNotCash() {
            return notCash;
        }

        public void setNotCash(boolean notCash) {
            this.notCash = notCash;
        }

        public boolean isWc() {
            return wc;
        }

        public void setWc(boolean wc) {
            this.wc = wc;
        }

        public boolean isDefense() {
            return defense;
        }

        public void setDefense(boolean defense) {
            this.defense = defense;
        }

        public boolean isLighting() {
            return lighting;
        }

        public void setLighting(boolean lighting) {
            this.lighting = lighting;
        }

        public boolean isFireControl() {
            return fireControl;
        }

        public void setFireControl(boolean fireControl) {
            this.fireControl = fireControl;
        }

        public boolean isPolice() {
            return police;
        }

        public void setPolice(boolean police) {
            this.police = police;
        }

        public boolean isNetworking() {
            return networking;
        }

        public void setNetworking(boolean networking) {
            this.networking = networking;
        }

        public boolean isVault() {
            return vault;
        }

        public void setVault(boolean vault) {
            this.vault = vault;
        }

        public boolean isMonitorPersonnel() {
            return monitorPersonnel;
        }

        public void setMonitorPersonnel(boolean monitorPersonnel) {
            this.monitorPersonnel = monitorPersonnel;
        }

        public boolean isLockAndExit() {
            return lockAndExit;
        }

        public void setLockAndExit(boolean lockAndExit) {
            this.lockAndExit = lockAndExit;
        }

        public boolean isWindow() {
            return window;
        }

        public void setWindow(boolean window) {
            this.window = window;
        }

        public boolean isProtect() {
            return protect;
        }

        public void setProtect(boolean protect) {
            this.protect = protect;
        }

        public String getCounterMaterial() {
            return counterMaterial;
        }

        public void setCounterMaterial(String counterMaterial) {
            this.counterMaterial = counterMaterial;
        }

        public boolean isDoor() {
            return door;
        }

        public void setDoor(boolean door) {
            this.door = door;
        }

        public String getCounterWideHigh() {
            return counterWideHigh;
        }

        public void setCounterWideHigh(String counterWideHigh) {
            this.counterWideHigh = counterWideHigh;
        }

        public int getCashierLong() {
            return cashierLong;
        }

        public void setCashierLong(int cashierLong) {
            this.cashierLong = cashierLong;
        }

        public int getCashierWide() {
            return cashierWide;
        }

        public void setCashierWide(int cashierWide) {
            this.cashierWide = cashierWide;
        }

        public int getCashierHigh() {
            return cashierHigh;
        }

        public void setCashierHigh(int cashierHigh) {
            this.cashierHigh = cashierHigh;
        }

        public String getStorage() {
            return storage;
        }

        public void setStorage(String storage) {
            this.storage = storage;
        }

        public String getWall() {
            return wall;
        }

        public void setWall(String wall) {
            this.wall = wall;
        }

        public boolean isMonitor() {
            return monitor;
        }

        public void setMonitor(boolean monitor) {
            this.monitor = monitor;
        }

        public boolean isCounter() {
            return counter;
        }

        public void setCounter(boolean counter) {
            this.counter = counter;
        }

        public boolean isLinkage() {
            return linkage;
        }

        public void setLinkage(boolean linkage) {
            this.linkage = linkage;
        }

        public int getProtPlateWidth() {
            return protPlateWidth;
        }

        public void setProtPlateWidth(int protPlateWidth) {
            this.protPlateWidth = protPlateWidth;
        }

        public int getProtPlateHigh() {
            return protPlateHigh;
        }

        public void setProtPlateHigh(int protPlateHigh) {
            this.protPlateHigh = protPlateHigh;
        }

        public int getCappingHeight() {
            return cappingHeight;
        }

        public void setCappingHeight(int cappingHeight) {
            this.cappingHeight = cappingHeight;
        }

        public int getUnitArea() {
            return unitArea;
        }

        public void setUnitArea(int unitArea) {
            this.unitArea = unitArea;
        }

        public int getDislLength() {
            return dislLength;
        }

        public void setDislLength(int dislLength) {
            this.dislLength = dislLength;
        }

        public boolean isExitAndOut() {
            return exitAndOut;
        }

        public void setExitAndOut(boolean exitAndOut) {
            this.exitAndOut = exitAndOut;
        }

        public String getVideoSaveTime() {
            return videoSaveTime;
        }

        public void setVideoSaveTime(String videoSaveTime) {
            this.videoSaveTime = videoSaveTime;
        }

        public boolean isPlayback() {
            return playback;
        }

        public void setPlayback(boolean playback) {
            this.playback = playback;
        }

        public boolean isTransfer() {
            return transfer;
        }

        public void setTransfer(boolean transfer) {
            this.transfer = transfer;
        }

        public String getLinkageFunction() {
            return linkageFunction;
        }

        public void setLinkageFunction(String linkageFunction) {
            this.linkageFunction = linkageFunction;
        }

        public boolean isNumSos() {
            return numSos;
        }

        public void setNumSos(boolean numSos) {
            this.numSos = numSos;
        }

        public boolean isPeople() {
            return people;
        }

        public void setPeople(boolean people) {
            this.people = people;
        }

        public boolean isTransmission() {
            return transmission;
        }

        public void setTransmission(boolean transmission) {
            this.transmission = transmission;
        }

        public boolean isFace() {
            return face;
        }

        public void setFace(boolean face) {
            this.face = face;
        }

        public boolean isLoading() {
            return loading;
        }

        public void setLoading(boolean loading) {
            this.loading = loading;
        }

        public boolean isProbe() {
            return probe;
        }

        public void setProbe(boolean probe) {
            this.probe = probe;
        }

        public boolean isRangeTransmit() {
            return rangeTransmit;
        }

        public void setRangeTransmit(boolean rangeTransmit) {
            this.rangeTransmit = rangeTransmit;
        }

        public boolean isParking() {
            return parking;
        }

        /**
         * Like every setter here, this only stores the value; parking has no bearing on any other
         * field.
         */
        public void setParking(boolean parking) {
            this.parking = parking;
        }
    }
}
