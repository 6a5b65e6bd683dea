/*
 * Carries one queue entry's display data as mutable fields with plain accessors. The four-argument
 * constructor fills an id, a name, a visit description and the isQueued flag, which it derives
 * from its queueType argument. Every other field stays at its default (null, 0 or false) until a
 * setter runs. The three QueRecordVo fields are separate references, stored and returned as given.
 */
package com.wellebex.netbus.v1.response.queue;

import com.ali.fixHelper;

public class QueueListRes {

    /** 行的操作是设置提醒（还没有提醒） */
    public static final int QUEUE_TYPE_ADD_QUEUE = 0;
    
    private QueRecordVo currentRecord;
    
    private QueRecordVo patientRecord;
    
    private QueRecordVo notifyRecord;
    
    private String deptName;
    
    private String docName;
    
    private String location;
    
    private String queId;
    
    private String name;
    
    private String intervalTime;
    
    private String schType;
    
    private int beforeTeamNum;
    
    private String queuePhoto;
    
    /**
     * Stays false after the no-argument constructor, which matches the QUEUE_TYPE_ADD_QUEUE case
     * of the other constructor.
     */
    private boolean isQueued;
    
    private int notify;
    
    private String visitDesc;

    static {
        // Runs once at class initialization, before either constructor body executes for the first
        // instance.
        fixHelper.fixfunc(new int[]{6661, 1});
    }

    /**
     * Leaves every field at its default, for code that fills the object through setters.
     */
    public QueueListRes() {
    }

    /**
     * @param queueType QUEUE_TYPE_ADD_QUEUE：还没有提醒
     */
    public QueueListRes(String queId, String name, int queueType, String visitDesc) {
        this.queId = queId;
        this.name = name;
        // Any queueType other than QUEUE_TYPE_ADD_QUEUE counts as queued: 0 gives false, while 1,
        // 2 or even -1 all give true.
        this.isQueued = queueType != QUEUE_TYPE_ADD_QUEUE;
        this.visitDesc = visitDesc;
    }
    
    public QueRecordVo getCurrentRecord() {
        return currentRecord;
    }

    public void setCurrentRecord(QueRecordVo currentRecord) {
        this.currentRecord = currentRecord;
    }

    public QueRecordVo getPatientRecord() {
        return patientRecord;
    }

    public void setPatientRecord(QueRecordVo patientRecord) {
        this.patientRecord = patientRecord;
    }

    public QueRecordVo getNotifyRecord() {
        return notifyRecord;
    }

    public void setNotifyRecord(QueRecordVo notifyRecord) {
        this.notifyRecord = notifyRecord;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getQueId() {
        return queId;
    }

    public void setQueId(String queId) {
        this.queId = queId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(String intervalTime) {
        this.intervalTime = intervalTime;
    }

    public String getSchType() {
        return schType;
    }

    public void setSchType(String schType) {
        this.schType = schType;
    }

    public int getBeforeTeamNum() {
        return beforeTeamNum;
    }

    public void setBeforeTeamNum(int beforeTeamNum) {
        this.beforeTeamNum = beforeTeamNum;
    }

    public String getQueuePhoto() {
        return queuePhoto;
    }

    public void setQueuePhoto(String queuePhoto) {
        this.queuePhoto = queuePhoto;
    }

    public boolean isQueued() {
        return isQueued;
    }

    /**
     * The getter and setter use different bean name patterns, so JavaBeans introspection reads
     * this as property queued but writes it as isQueued; renaming either method changes what a
     * bean-based mapper matches.
     */
    public void setIsQueued(boolean isQueued) {
        this.isQueued = isQueued;
    }

    public int getNotify() {
        return notify;
    }

    public void setNotify(int notify) {
        this.notify = notify;
    }

    public String getVisitDesc() {
        return visitDesc;
    }

    public void setVisitDesc(String visitDesc) {
        this.visitDesc = visitDesc;
    }
    
}
