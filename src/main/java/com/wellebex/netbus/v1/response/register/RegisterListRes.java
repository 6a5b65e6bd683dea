/*
 * Holds one row of a registration list as mutable fields with plain accessors and no logic. It
 * shares most field names and types with RegisterDetailRes but adds isExpert, longitude, latitude
 * and hosAddr and lacks payStatus, takeDate, serviceFee, regFee, schId, accessSchId, mediLevel,
 * cancleTime and accessHandleRemark, so a name-based copy between the two leaves those fields at
 * their defaults. Boxed fields may be null; primitive long ids read 0 until set.
 */
package com.wellebex.netbus.v1.response.register;

public class RegisterListRes {
    /**
     * Boxed and so nullable, while regId, patId, deptId, docId, sectId and hosDistId are primitive
     * and read 0 until set.
     */
    private Long pcId;
    
    /**
     * A null Long passed to setRegId, or to any primitive long setter here, throws
     * NullPointerException on unboxing before assignment.
     */
    private long regId;
    
    private String accessRegId;
    
    /**
     * May be null; no method turns it into text, and == against an int literal unboxes and throws
     * on null.
     */
    private Integer regStatus;
    
    /**
     * Date and time values are kept as unparsed strings, so their format is set by whoever fills
     * the object.
     */
    private String expectDate;
    
    private String expectStime;
    
    private String expectEtime;
    
    private String expectAddr;
    
    /**
     * takeIndex and takeIndexStr are stored separately; setting one leaves the other unchanged.
     */
    private String takeIndex;
    
    private String takePassword;
    
    /**
     * The only money field in this class; no fee breakdown is kept here, unlike RegisterDetailRes.
     */
    private Double cost;
    
    private String createTime;
    
    private String dayType;
    
    private long patId;
    
    private String patName;
    
    private String phoneNo;
    
    private String idCardNo;
    
    private String patCardNo;
    
    private String patCardName;
    
    private String deptName;
    
    private String docName;
    
    /**
     * Boxed like regStatus and regType, so null stays distinct from every status code.
     */
    private Integer expiredStatus;
    
    private String waitAddr;
    
    private String sectName;
    
    /**
     * Integer rather than boolean, so it can hold null or any int; no method here narrows it to
     * true or false.
     */
    private Integer isExpert;
    
    private Integer regType;
    
    private String titleShown;
    
    /**
     * Holds whatever value was last set; nothing in this class counts it down.
     */
    private Long payCountDown;
    
    private long deptId;
    
    private long docId;
    
    private long sectId;
    
    /**
     * Independent of hosDistName; changing the id does not refresh the name, and the same goes for
     * deptId, docId and sectId with their names.
     */
    private long hosDistId;
    
    private String hosDistName;
    
    private String takeIndexStr;
    
    private String regText;
    
    private String payAbleStartTime;

    /**
     * longitude and latitude are set separately and never checked for range or for being both
     * present, so either can be null alone.
     */
    private Double longitude;
    
    private Double latitude;

    /**
     * Plain text, not derived from longitude, latitude or any other field.
     */
    private String hosAddr;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDayType() {
        return dayType;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    public long getPatId() {
        return patId;
    }

    public void setPatId(long patId) {
        this.patId = patId;
    }

    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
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


    public String getDeptName() {
        return deptName;
    }

    public Long getPcId() {
        return pcId;
    }

    public void setPcId(Long pcId) {
        this.pcId = pcId;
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

    public Integer getExpiredStatus() {
        return expiredStatus;
    }

    public void setExpiredStatus(Integer expiredStatus) {
        this.expiredStatus = expiredStatus;
    }

    public String getWaitAddr() {
        return waitAddr;
    }

    public void setWaitAddr(String waitAddr) {
        this.waitAddr = waitAddr;
    }

    public String getSectName() {
        return sectName;
    }

    public void setSectName(String sectName) {
        this.sectName = sectName;
    }

    /**
     * Returns the raw Integer; unboxing it for a boolean test or into an int throws when it is
     * null.
     */
    public Integer getIsExpert() {
        return isExpert;
    }

    public void setIsExpert(Integer isExpert) {
        this.isExpert = isExpert;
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
     * May return null; assigning it to a long unboxes and throws.
     */
    public Long getPayCountDown() {
        return payCountDown;
    }

    public void setPayCountDown(Long payCountDown) {
        this.payCountDown = payCountDown;
    }


    public long getDeptId() {
        return deptId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public long getDocId() {
        return docId;
    }

    public void setDocId(long docId) {
        this.docId = docId;
    }

    public long getSectId() {
        return sectId;
    }

    public void setSectId(long sectId) {
        this.sectId = sectId;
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

    /**
     * Returns null when no longitude was set; the same holds for getLatitude.
     */
    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getHosAddr() {
        return hosAddr;
    }

    /**
     * Setters for longitude, latitude and hosAddr follow their getters instead of pairing with
     * them; each assigns only its own field.
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setHosAddr(String hosAddr) {
        this.hosAddr = hosAddr;
    }
}
