/*
 * Holds the full record of one registration as mutable fields with a plain getter and setter for
 * each; no method derives, validates or links one field to another. Boxed fields such as pcId,
 * regStatus, cost and payCountDown can be null, while primitive long ids default to 0, so a
 * missing primitive value looks the same as a zero. Compared with RegisterListRes it adds
 * payStatus, takeDate, serviceFee, regFee, schId, accessSchId, mediLevel, cancleTime and
 * accessHandleRemark, and lacks isExpert, longitude, latitude and hosAddr.
 */
package com.wellebex.netbus.v1.response.register;

public class RegisterDetailRes {
    /**
     * The only boxed id in this class, so it can be null, unlike patId, regId and the other long
     * ids.
     */
    private Long pcId;
    
    /**
     * Primitive, so it reads 0 until set; passing a null Long to setPatId throws
     * NullPointerException while unboxing, before the field changes, and the same holds for every
     * primitive long setter here.
     */
    private long patId;
    
    private long regId;
    
    /**
     * Held apart from regId; setting either one leaves the other unchanged.
     */
    private String accessRegId;
    
    /**
     * No method here maps this code or payStatus to text, and both may be null, so comparing
     * either with an int literal through == unboxes and throws on null.
     */
    private Integer regStatus;
    
    private Integer payStatus;
    
    /**
     * Date and time fields here are plain strings that no method parses or checks, so their format
     * is whatever the setter received.
     */
    private String expectDate;
    
    private String expectStime;
    
    private String expectEtime;
    
    private String expectAddr;
    
    private String takeDate;
    
    private String takeIndex;
    
    private String takePassword;
    
    /**
     * cost, serviceFee and regFee are set independently; no method adds the two fees or checks
     * them against cost, and each can be null.
     */
    private Double cost;
    
    private Double serviceFee;
    
    private Double regFee;
    
    private String createTime;
    
    /**
     * Primitive like the other long ids and kept apart from accessSchId; neither setter touches
     * the other field.
     */
    private long schId;
    
    private String accessSchId;
    
    private String dayType;
    
    /**
     * Personal details are returned exactly as stored, with no formatting in this class.
     */
    private String patName;
    
    private String idCardNo;
    
    private String phoneNo;
    
    private String patCardNo;
    
    private String patCardName;
    
    /**
     * hosDistId and hosDistName are independent fields; changing the id does not refresh the name,
     * and the same goes for deptId with deptName, docId with docName and sectId with sectName.
     */
    private long hosDistId;
    
    private String hosDistName;
    
    private long deptId;
    
    private String deptName;
    
    private long docId;
    
    private String docName;
    
    /**
     * mediLevel appears only in this class, not in RegisterListRes.
     */
    private String mediLevel;
    
    private String waitAddr;
    
    /**
     * expiredStatus and regType are boxed, so null stays distinct from every code value.
     */
    private Integer expiredStatus;
    
    private String sectName;
    
    private Integer regType;
    
    private String titleShown;
    
    /**
     * Nothing in this class changes this value over time; it keeps the last number passed to
     * setPayCountDown, or null.
     */
    private Long payCountDown;
    
    private long sectId;
    
    /**
     * Separate from takeIndex; setting one string never updates the other.
     */
    private String takeIndexStr;
    
    /**
     * regText is stored text, not built from regStatus or any other field here.
     */
    private String regText;
    
    private String payAbleStartTime;

    /**
     * Null until setCancleTime runs; nothing here relates it to regStatus or expiredStatus.
     */
    private String cancleTime;

    /**
     * Free text kept as given; no length or content check is applied.
     */
    private String accessHandleRemark;


    /**
     * Returns null when pcId was never set, unlike getPatId, which returns 0.
     */
    public Long getPcId() {
        return pcId;
    }

    public void setPcId(Long pcId) {
        this.pcId = pcId;
    }

    public long getPatId() {
        return patId;
    }

    public void setPatId(long patId) {
        this.patId = patId;
    }

    public long getRegId() {
        return regId;
    }

    public void setRegId(long regId) {
        this.regId = regId;
    }

    public String getAccessRegId() {
        return accessRegId;
    }

    public void setAccessRegId(String accessRegId) {
        this.accessRegId = accessRegId;
    }

    public Integer getRegStatus() {
        return regStatus;
    }

    public void setRegStatus(Integer regStatus) {
        this.regStatus = regStatus;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public String getExpectDate() {
        return expectDate;
    }

    public void setExpectDate(String expectDate) {
        this.expectDate = expectDate;
    }

    public String getExpectStime() {
        return expectStime;
    }

    public void setExpectStime(String expectStime) {
        this.expectStime = expectStime;
    }

    public String getExpectEtime() {
        return expectEtime;
    }

    public void setExpectEtime(String expectEtime) {
        this.expectEtime = expectEtime;
    }

    public String getExpectAddr() {
        return expectAddr;
    }

    public void setExpectAddr(String expectAddr) {
        this.expectAddr = expectAddr;
    }

    public String getCancleTime() {
        return cancleTime;
    }

    public void setCancleTime(String cancleTime) {
        this.cancleTime = cancleTime;
    }

    public String getTakeDate() {
        return takeDate;
    }

    public void setTakeDate(String takeDate) {
        this.takeDate = takeDate;
    }

    public String getTakeIndex() {
        return takeIndex;
    }

    public void setTakeIndex(String takeIndex) {
        this.takeIndex = takeIndex;
    }

    public String getTakePassword() {
        return takePassword;
    }

    public void setTakePassword(String takePassword) {
        this.takePassword = takePassword;
    }

    public Double getCost() {
        return cost;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public Double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public Double getRegFee() {
        return regFee;
    }

    public void setRegFee(Double regFee) {
        this.regFee = regFee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getSchId() {
        return schId;
    }

    public void setSchId(long schId) {
        this.schId = schId;
    }

    public String getAccessSchId() {
        return accessSchId;
    }

    public void setAccessSchId(String accessSchId) {
        this.accessSchId = accessSchId;
    }

    public String getDayType() {
        return dayType;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPatCardNo() {
        return patCardNo;
    }

    public void setPatCardNo(String patCardNo) {
        this.patCardNo = patCardNo;
    }

    public String getPatCardName() {
        return patCardName;
    }

    public void setPatCardName(String patCardName) {
        this.patCardName = patCardName;
    }

    public long getHosDistId() {
        return hosDistId;
    }

    public void setHosDistId(long hosDistId) {
        this.hosDistId = hosDistId;
    }

    public String getHosDistName() {
        return hosDistName;
    }

    public void setHosDistName(String hosDistName) {
        this.hosDistName = hosDistName;
    }

    public long getDeptId() {
        return deptId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public long getDocId() {
        return docId;
    }

    public void setDocId(long docId) {
        this.docId = docId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getMediLevel() {
        return mediLevel;
    }

    public void setMediLevel(String mediLevel) {
        this.mediLevel = mediLevel;
    }

    public String getWaitAddr() {
        return waitAddr;
    }

    public void setWaitAddr(String waitAddr) {
        this.waitAddr = waitAddr;
    }

    public Integer getExpiredStatus() {
        return expiredStatus;
    }

    public void setExpiredStatus(Integer expiredStatus) {
        this.expiredStatus = expiredStatus;
    }

    public String getSectName() {
        return sectName;
    }

    public void setSectName(String sectName) {
        this.sectName = sectName;
    }

    public Integer getRegType() {
        return regType;
    }

    public void setRegType(Integer regType) {
        this.regType = regType;
    }

    public String getTitleShown() {
        return titleShown;
    }

    public void setTitleShown(String titleShown) {
        this.titleShown = titleShown;
    }

    /**
     * May return null; assigning the result to a long unboxes and throws.
     */
    public Long getPayCountDown() {
        return payCountDown;
    }

    public void setPayCountDown(Long payCountDown) {
        this.payCountDown = payCountDown;
    }

    public long getSectId() {
        return sectId;
    }

    public void setSectId(long sectId) {
        this.sectId = sectId;
    }

    public String getTakeIndexStr() {
        return takeIndexStr;
    }

    public void setTakeIndexStr(String takeIndexStr) {
        this.takeIndexStr = takeIndexStr;
    }

    public String getRegText() {
        return regText;
    }

    public void setRegText(String regText) {
        this.regText = regText;
    }

    public String getPayAbleStartTime() {
        return payAbleStartTime;
    }

    public void setPayAbleStartTime(String payAbleStartTime) {
        this.payAbleStartTime = payAbleStartTime;
    }

    public String getAccessHandleRemark() {
        return accessHandleRemark;
    }

    public void setAccessHandleRemark(String accessHandleRemark) {
        this.accessHandleRemark = accessHandleRemark;
    }
}
