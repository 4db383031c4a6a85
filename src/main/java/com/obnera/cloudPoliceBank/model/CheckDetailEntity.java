/*
 * Holds one detail record as a plain bean: identifiers, times, a state code, text measurements,
 * many yes/no checklist flags, and a display-text String for most codes, times and flags. No
 * method computes anything. Each getter returns its field and each setter overwrites it, so values
 * change only through direct setter calls, in any order. A raw field and its text counterpart are
 * stored separately, so a caller changing one must set the other itself if both are read later.
 * The class implements Serializable, so Java serialization can write the whole object, including
 * the attachment list.
 */
package com.obnera.cloudPoliceBank.model;

import java.io.Serializable;
import java.util.List;

/**
 * 检查计划详情
 */
public class CheckDetailEntity implements Serializable {


    /**
     * Returns null until setRelevanceId is called, because String fields start as null.
     */
    public String getRelevanceId() {
        return relevanceId;
    }

    public void setRelevanceId(String relevanceId) {
        this.relevanceId = relevanceId;
    }

    /**
     * Unlike the int identifiers id, dotId and projId, which default to 0, this identifier is a
     * String: it may be null and is compared with equals rather than ==.
     */
    private String relevanceId;
    /**
     * A numeric creator identifier. applyerName holds a separate text name, and nothing in the
     * class keeps the two consistent.
     */
    private int creator;
    private String applyerName;
    /**
     * Null until a list is set. Java serialization of this entity succeeds only if every element
     * of this list can itself be serialized, otherwise writing the object throws
     * NotSerializableException.
     */
    private List<AccessoryEntitiesBean> accessoryEntities;

    /**
     * Primitive ints default to 0, so an entity that was never filled reports id, dotId and projId
     * as 0 rather than as absent.
     */
    private int id;
    private int dotId;
    private int projId;
    private String projAddress;
    /**
     * Numeric codes. attributeZH and facilitiesZH hold their text forms, which are set on their
     * own and not derived from these values here.
     */
    private int engAttribute;
    private int engFacilities;
    /**
     * Stored as a raw long. createTimeZH is a separate string that no code in this class produces
     * from this value.
     */
    private long createTime;
    /**
     * An integer state code that goes with the stateZH text and the stateColor string. All three
     * are set independently, so changing the code leaves the text and colour as they were.
     */
    private int state;
    private String principal;
    private String tel;
    /**
     * No check keeps startTime at or before endTime, and both default to 0 when never set.
     */
    private long startTime;
    private long endTime;
    /**
     * Kept as text rather than numbers, so whatever string the caller sets, including an empty
     * one, is stored unchanged.
     */
    private String riskLeave;
    private String protectLeave;
    /**
     * Start of the boolean checklist flags. Each defaults to false, so a flag that was never set
     * cannot be told apart from one explicitly set to false.
     */
    private boolean lockAndExit;
    private boolean window;
    private boolean protect;
    /**
     * Free text among the flags, with no ZH counterpart field.
     */
    private String counterMaterial;
    private boolean door;
    /**
     * Measurements are Strings, so no units, range or numeric format are enforced. Any parsing
     * into numbers is left to the code that reads them.
     */
    private String counterWideHigh;
    private String cashierLong;
    private String cashierWide;
    private String cashierHigh;
    private boolean wc;
    private boolean defense;
    private boolean lighting;
    private boolean fireControl;
    private boolean police;
    private boolean networking;
    private boolean vault;
    /**
     * storage and wall are text with no ZH field, while monitor is text that still has a separate
     * monitorZH counterpart.
     */
    private String storage;
    private String wall;
    private String monitor;
    private boolean counter;
    private boolean linkage;
    /**
     * Dimension values kept as Strings, like the measurements above, so a value such as an empty
     * string is accepted as is.
     */
    private String protPlateWidth;
    private String protPlateHigh;
    private String cappingHeight;
    private String unitArea;
    private String dislLength;
    private boolean exitAndOut;
    private boolean cash;
    private boolean selfHelp;
    private boolean notCash;
    /**
     * A String rather than a number, so an empty or non-numeric value is stored exactly as given.
     */
    private String videoSaveTime;
    private boolean playback;
    private boolean monitorPersonnel;
    private boolean transfer;
    private boolean sos;
    /**
     * Text stored next to the boolean linkage flag. The two fields are independent, so one may be
     * set without the other.
     */
    private String linkageFunction;
    private boolean numSos;
    private boolean people;
    private boolean transmission;
    private boolean face;
    private boolean loading;
    private boolean probe;
    private boolean rangeTransmit;
    private boolean parking;
    /**
     * Display names stored next to dotId and projId. Nothing links a name to its id, so updating
     * one leaves the other stale.
     */
    private String dotName;
    private String proName;
    /**
     * From here on, the ZH fields hold display text for the codes, times and flags above. Each is
     * a separate String that defaults to null and is not recomputed when its raw field changes:
     * for example, setWindow(true) leaves windowZH as it was.
     */
    private String attributeZH;
    private String facilitiesZH;
    private String stateZH;
    private String createTimeZH;
    private String startTimeZH;
    private String endTimeZH;
    private String lockAndExitZH;
    private String windowZH;
    private String protectZH;
    private String doorZH;
    private String wcZH;
    private String defenseZH;
    private String lightingZH;
    private String fireControlZH;
    private String policeZH;
    private String networkingZH;
    private String vaultZH;
    private String monitorZH;
    private String counterZH;
    private String linkageZH;
    private String exitAndOutZH;
    private String cashZH;
    private String selfHelpZH;
    private String notCashZH;
    private String playbackZH;
    private String monitorPersonnelZH;
    private String transferZH;
    private String sosZH;
    private String numSosZH;
    private String peopleZH;
    private String transmissionZH;
    private String faceZH;
    private String loadingZH;
    private String probeZH;
    private String rangeTransmitZH;
    private String parkingZH;
    /**
     * A separate int from creator. Both default to 0 and are never compared here.
     */
    private int userId;
    /**
     * Both showBack and showEdit default to false, so they stay false unless their setters are
     * called.
     */
    private boolean showBack;
    private boolean showEdit;
    /**
     * 颜色
     */
    private String stateColor;

    /**
     * acreage, orientation and communication are text, while olationdoor, security, alarm and
     * ammunition are flags declared after the main block.
     */
    private String acreage;

    private boolean olationdoor;

    private boolean security;

    private boolean alarm;

    private String orientation;

    private boolean ammunition;

    private String communication;

    /**
     * Text counterparts for four of the later flags. acreage, orientation and communication have
     * no ZH field.
     */
    private String olationdoorZH;
    private String securityZH;
    private String alarmZH;
    private String ammunitionZH;

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    /**
     * Returns false when the flag was never set, the same as an explicit false.
     */
    public boolean isOlationdoor() {
        return olationdoor;
    }

    public void setOlationdoor(boolean olationdoor) {
        this.olationdoor = olationdoor;
    }

    public boolean isSecurity() {
        return security;
    }

    public void setSecurity(boolean security) {
        this.security = security;
    }

    public boolean isAlarm() {
        return alarm;
    }

    public void setAlarm(boolean alarm) {
        this.alarm = alarm;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public boolean isAmmunition() {
        return ammunition;
    }

    public void setAmmunition(boolean ammunition) {
        this.ammunition = ammunition;
    }

    public String getCommunication() {
        return communication;
    }

    public void setCommunication(String communication) {
        this.communication = communication;
    }

    public String getOlationdoorZH() {
        return olationdoorZH;
    }

    public void setOlationdoorZH(String olationdoorZH) {
        this.olationdoorZH = olationdoorZH;
    }

    public String getSecurityZH() {
        return securityZH;
    }

    public void setSecurityZH(String securityZH) {
        this.securityZH = securityZH;
    }

    public String getAlarmZH() {
        return alarmZH;
    }

    public void setAlarmZH(String alarmZH) {
        this.alarmZH = alarmZH;
    }

    public String getAmmunitionZH() {
        return ammunitionZH;
    }

    public void setAmmunitionZH(String ammunitionZH) {
        this.ammunitionZH = ammunitionZH;
    }

    /**
     * Returns the stored list itself, not a copy, or null if none was set. Callers that iterate
     * over it must handle null, and edits to the returned list change this entity.
     */
    public List<AccessoryEntitiesBean> getAccessoryEntities() {
        return accessoryEntities;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through this entity.
     * Passing null clears the attachments.
     */
    public void setAccessoryEntities(List<AccessoryEntitiesBean> accessoryEntities) {
        this.accessoryEntities = accessoryEntities;
    }

    public String getStateColor() {
        return stateColor;
    }

    public void setStateColor(String stateColor) {
        this.stateColor = stateColor;
    }

    /**
     * Boolean getters use the is prefix while int, long and String getters use get, following
     * JavaBean naming for primitive booleans.
     */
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

    /**
     * Returns 0 when never set. userId is not tied to creator.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    /**
     * Returns the raw long. The text form comes from getCreateTimeZH, which is not derived from
     * this value.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns 0 when no state was set, which a caller cannot tell apart from an explicit state of
     * 0.
     */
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

    public boolean isLockAndExit() {
        return lockAndExit;
    }

    /**
     * Changes only the flag. lockAndExitZH keeps its previous text until setLockAndExitZH is
     * called.
     */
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

    public String getCashierLong() {
        return cashierLong;
    }

    public void setCashierLong(String cashierLong) {
        this.cashierLong = cashierLong;
    }

    public String getCashierWide() {
        return cashierWide;
    }

    public void setCashierWide(String cashierWide) {
        this.cashierWide = cashierWide;
    }

    public String getCashierHigh() {
        return cashierHigh;
    }

    public void setCashierHigh(String cashierHigh) {
        this.cashierHigh = cashierHigh;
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

    public String getMonitor() {
        return monitor;
    }

    public void setMonitor(String monitor) {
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

    public String getProtPlateWidth() {
        return protPlateWidth;
    }

    public void setProtPlateWidth(String protPlateWidth) {
        this.protPlateWidth = protPlateWidth;
    }

    public String getProtPlateHigh() {
        return protPlateHigh;
    }

    public void setProtPlateHigh(String protPlateHigh) {
        this.protPlateHigh = protPlateHigh;
    }

    public String getCappingHeight() {
        return cappingHeight;
    }

    public void setCappingHeight(String cappingHeight) {
        this.cappingHeight = cappingHeight;
    }

    public String getUnitArea() {
        return unitArea;
    }

    public void setUnitArea(String unitArea) {
        this.unitArea = unitArea;
    }

    public String getDislLength() {
        return dislLength;
    }

    public void setDislLength(String dislLength) {
        this.dislLength = dislLength;
    }

    public boolean isExitAndOut() {
        return exitAndOut;
    }

    public void setExitAndOut(boolean exitAndOut) {
        this.exitAndOut = exitAndOut;
    }

    public boolean isCash() {
        return cash;
    }

    public void setCash(boolean cash) {
        this.cash = cash;
    }

    public boolean isSelfHelp() {
        return selfHelp;
    }

    public void setSelfHelp(boolean selfHelp) {
        this.selfHelp = selfHelp;
    }

    /**
     * notCash is a separate field from cash, so both may be true or both false. The class does not
     * make them exclusive.
     */
    public boolean isNotCash() {
        return notCash;
    }

    public void setNotCash(boolean notCash) {
        this.notCash = notCash;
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

    public boolean isMonitorPersonnel() {
        return monitorPersonnel;
    }

    public void setMonitorPersonnel(boolean monitorPersonnel) {
        this.monitorPersonnel = monitorPersonnel;
    }

    public boolean isTransfer() {
        return transfer;
    }

    public void setTransfer(boolean transfer) {
        this.transfer = transfer;
    }

    public boolean isSos() {
        return sos;
    }

    public void setSos(boolean sos) {
        this.sos = sos;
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

    public void setParking(boolean parking) {
        this.parking = parking;
    }

    public String getDotName() {
        return dotName;
    }

    public void setDotName(String dotName) {
        this.dotName = dotName;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getApplyerName() {
        return applyerName;
    }

    public void setApplyerName(String applyerName) {
        this.applyerName = applyerName;
    }

    public String getAttributeZH() {
        return attributeZH;
    }

    public void setAttributeZH(String attributeZH) {
        this.attributeZH = attributeZH;
    }

    public String getFacilitiesZH() {
        return facilitiesZH;
    }

    public void setFacilitiesZH(String facilitiesZH) {
        this.facilitiesZH = facilitiesZH;
    }

    public String getStateZH() {
        return stateZH;
    }

    public void setStateZH(String stateZH) {
        this.stateZH = stateZH;
    }

    public String getCreateTimeZH() {
        return createTimeZH;
    }

    public void setCreateTimeZH(String createTimeZH) {
        this.createTimeZH = createTimeZH;
    }

    public String getStartTimeZH() {
        return startTimeZH;
    }

    /**
     * Setting the text does not change startTime, and setting startTime does not change this text.
     */
    public void setStartTimeZH(String startTimeZH) {
        this.startTimeZH = startTimeZH;
    }

    public String getEndTimeZH() {
        return endTimeZH;
    }

    public void setEndTimeZH(String endTimeZH) {
        this.endTimeZH = endTimeZH;
    }

    public String getLockAndExitZH() {
        return lockAndExitZH;
    }

    public void setLockAndExitZH(String lockAndExitZH) {
        this.lockAndExitZH = lockAndExitZH;
    }

    public String getWindowZH() {
        return windowZH;
    }

    public void setWindowZH(String windowZH) {
        this.windowZH = windowZH;
    }

    public String getProtectZH() {
        return protectZH;
    }

    public void setProtectZH(String protectZH) {
        this.protectZH = protectZH;
    }

    public String getDoorZH() {
        return doorZH;
    }

    public void setDoorZH(String doorZH) {
        this.doorZH = doorZH;
    }

    public String getWcZH() {
        return wcZH;
    }

    public void setWcZH(String wcZH) {
        this.wcZH = wcZH;
    }

    public String getDefenseZH() {
        return defenseZH;
    }

    public void setDefenseZH(String defenseZH) {
        this.defenseZH = defenseZH;
    }

    public String getLightingZH() {
        return lightingZH;
    }

    public void setLightingZH(String lightingZH) {
        this.lightingZH = lightingZH;
    }

    public String getFireControlZH() {
        return fireControlZH;
    }

    public void setFireControlZH(String fireControlZH) {
        this.fireControlZH = fireControlZH;
    }

    public String getPoliceZH() {
        return policeZH;
    }

    public void setPoliceZH(String policeZH) {
        this.policeZH = policeZH;
    }

    public String getNetworkingZH() {
        return networkingZH;
    }

    public void setNetworkingZH(String networkingZH) {
        this.networkingZH = networkingZH;
    }

    public String getVaultZH() {
        return vaultZH;
    }

    public void setVaultZH(String vaultZH) {
        this.vaultZH = vaultZH;
    }

    public String getMonitorZH() {
        return monitorZH;
    }

    public void setMonitorZH(String monitorZH) {
        this.monitorZH = monitorZH;
    }

    public String getCounterZH() {
        return counterZH;
    }

    public void setCounterZH(String counterZH) {
        this.counterZH = counterZH;
    }

    public String getLinkageZH() {
        return linkageZH;
    }

    public void setLinkageZH(String linkageZH) {
        this.linkageZH = linkageZH;
    }

    public String getExitAndOutZH() {
        return exitAndOutZH;
    }

    public void setExitAndOutZH(String exitAndOutZH) {
        this.exitAndOutZH = exitAndOutZH;
    }

    public String getCashZH() {
        return cashZH;
    }

    public void setCashZH(String cashZH) {
        this.cashZH = cashZH;
    }

    public String getSelfHelpZH() {
        return selfHelpZH;
    }

    public void setSelfHelpZH(String selfHelpZH) {
        this.selfHelpZH = selfHelpZH;
    }

    public String getNotCashZH() {
        return notCashZH;
    }

    public void setNotCashZH(String notCashZH) {
        this.notCashZH = notCashZH;
    }

    public String getPlaybackZH() {
        return playbackZH;
    }

    public void setPlaybackZH(String playbackZH) {
        this.playbackZH = playbackZH;
    }

    public String getMonitorPersonnelZH() {
        return monitorPersonnelZH;
    }

    public void setMonitorPersonnelZH(String monitorPersonnelZH) {
        this.monitorPersonnelZH = monitorPersonnelZH;
    }

    public String getTransferZH() {
        return transferZH;
    }

    public void setTransferZH(String transferZH) {
        this.transferZH = transferZH;
    }

    public String getSosZH() {
        return sosZH;
    }

    public void setSosZH(String sosZH) {
        this.sosZH = sosZH;
    }

    public String getNumSosZH() {
        return numSosZH;
    }

    public void setNumSosZH(String numSosZH) {
        this.numSosZH = numSosZH;
    }

    public String getPeopleZH() {
        return peopleZH;
    }

    public void setPeopleZH(String peopleZH) {
        this.peopleZH = peopleZH;
    }

    public String getTransmissionZH() {
        return transmissionZH;
    }

    public void setTransmissionZH(String transmissionZH) {
        this.transmissionZH = transmissionZH;
    }

    public String getFaceZH() {
        return faceZH;
    }

    public void setFaceZH(String faceZH) {
        this.faceZH = faceZH;
    }

    public String getLoadingZH() {
        return loadingZH;
    }

    public void setLoadingZH(String loadingZH) {
        this.loadingZH = loadingZH;
    }

    public String getProbeZH() {
        return probeZH;
    }

    public void setProbeZH(String probeZH) {
        this.probeZH = probeZH;
    }

    public String getRangeTransmitZH() {
        return rangeTransmitZH;
    }

    public void setRangeTransmitZH(String rangeTransmitZH) {
        this.rangeTransmitZH = rangeTransmitZH;
    }

    public String getParkingZH() {
        return parkingZH;
    }

    /**
     * Like the other ZH setters, this stores the given text, including null, and leaves the
     * parking flag unchanged.
     */
    public void setParkingZH(String parkingZH) {
        this.parkingZH = parkingZH;
    }
}
