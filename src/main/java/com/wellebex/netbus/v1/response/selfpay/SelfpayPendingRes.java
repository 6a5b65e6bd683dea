/*
 * Holds one unpaid visit waiting for payment: patient and card ids, card type and number, visit
 * number and time, department, doctor, fee type and amount. All are plain fields with getters and
 * setters. The numeric fields are boxed types, so each can be null when unset, and nothing here
 * fills defaults or checks values.
 */
package com.wellebex.netbus.v1.response.selfpay;

/**
 * 待缴费列表的一项：一次就诊未缴的费用
 */
public class SelfpayPendingRes {

    /** 就诊人ID */
    private Long patId;
    /** 就诊人 */
    private String patName;
    /** 就诊卡ID */
    private Long pcId;
    /** 卡类型 */
    private Integer patCardType;
    /** 卡号 */
    private String patCardNo;
    /** 就诊流水号 */
    private String accessVisitNo;
    /** 就诊时间 */
    private String visitTime;
    /** 科室 */
    private String deptName;
    /** 医生 */
    private String docName;
    /** 费用类型 */
    private String unpaidFeeTypeName;
    /** 待缴金额 */
    private Double totalCost;

    /**
     * Boxed Long, so it can be null. Unboxing it straight into a long would then throw.
     */
    public Long getPatId() {
        return patId;
    }

    public void setPatId(Long patId) {
        this.patId = patId;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    /**
     * pcId is also a boxed Long, and it is held separately from the text card number patCardNo.
     */
    public Long getPcId() {
        return pcId;
    }

    public void setPcId(Long pcId) {
        this.pcId = pcId;
    }

    /**
     * Boxed Integer code. Nothing here lists or checks the allowed card types.
     */
    public Integer getPatCardType() {
        return patCardType;
    }

    public void setPatCardType(Integer patCardType) {
        this.patCardType = patCardType;
    }

    public String getPatCardNo() {
        return patCardNo;
    }

    public void setPatCardNo(String patCardNo) {
        this.patCardNo = patCardNo;
    }

    /**
     * The visit serial number is kept as a String, so leading zeros or letters survive unchanged.
     */
    public String getAccessVisitNo() {
        return accessVisitNo;
    }

    public void setAccessVisitNo(String accessVisitNo) {
        this.accessVisitNo = accessVisitNo;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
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

    public String getUnpaidFeeTypeName() {
        return unpaidFeeTypeName;
    }

    public void setUnpaidFeeTypeName(String unpaidFeeTypeName) {
        this.unpaidFeeTypeName = unpaidFeeTypeName;
    }

    /**
     * Boxed Double, so the amount can be null. Unboxing it for arithmetic would then throw a
     * NullPointerException.
     */
    public Double getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(Double totalCost) {
        this.totalCost = totalCost;
    }
}
