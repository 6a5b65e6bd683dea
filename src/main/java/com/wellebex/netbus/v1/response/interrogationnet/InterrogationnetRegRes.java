/*
 * Holds a preview of one registration and consultation: IDs, status codes, times, patient and
 * doctor details, hospital, consultation type and price, a fee breakdown and a payment countdown.
 * It is a plain mutable bean without Parcelable support, and each field is reached only through
 * its own getter and setter pair. No value is validated, parsed or derived here; every getter
 * returns exactly what was last set.
 */
package com.wellebex.netbus.v1.response.interrogationnet;

public class InterrogationnetRegRes {

    /**
     * 挂号预览信息：
     * regId 挂号ID
     * recipeId 处方笺ID
     * accessRegId 外部订单号
     * regStatus 挂号状态
     * payStatus 费用状态
     * expectTime 预约时间
     * createTime 创建时间
     * startTime 开始时间
     * endTime 结束时间
     * patId 患者ID
     * patName 患者姓名
     * docId 医生ID
     * docName 医生姓名
     * titleShown 职称展示
     * mediLevelName 职称名称
     * headPhoto 头像
     * sectName 科室
     * hosId 医院ID
     * hosName 医院名称
     * dayType 天天属性
     * consId 咨询ID
     * consStatus 咨询状态
     * consStatusName 状态描述
     * consPrice 咨询价格
     * consTypeName 咨询类型名称
     * consType 咨询类型
     * patWords 患者描述问题
     * regFee 挂号费
     * selfFee 自费金额
     * healFee 医保金额
     * serviceFee 服务费
     * payCountDown 支付倒计时
     */
    private long regId;
    /**
     * Kept as text while regId is a long, so an external number with letters or leading zeros,
     * such as "007A", is kept exactly as given.
     */
    private String accessRegId;
    /**
     * The registration and payment statuses are int codes, while consStatus below is a String with
     * a separate label; this class maps no code to a label.
     */
    private int regStatus;
    private int payStatus;
    /**
     * All times are strings with no format check. Sorting them as strings matches time order only
     * if every value uses one zero-padded format; for example, "9:00" sorts after "10:00".
     */
    private String expectTime;
    private String createTime;
    private String startTime;
    private String endTime;
    private long patId;
    private String patName;
    private long docId;
    private String docName;
    private String titleShown;
    private String headPhoto;
    private String sectName;
    private long hosId;
    private String hosName;
    /**
     * The only boxed number in the class, so it is null until set. Assigning getDayType() to an
     * int unboxes it and then throws NullPointerException.
     */
    private Integer dayType;
    /**
     * A primitive long here, so an absent value reads 0, unlike the boxed Long in
     * InterrogationnetConsRes.
     */
    private long consId;
    private String consStatus;
    private String consStatusName;
    private double consPrice;
    private String consType;
    private String consTypeName;
    private String patWords;
    /**
     * The amounts are doubles, which hold binary approximations: 0.1 + 0.2 evaluates to
     * 0.30000000000000004. Adding fees together can therefore carry such error into a displayed
     * sum.
     */
    private double regFee;
    private double selfFee;
    private double healFee;
    private double serviceFee;
    /**
     * A plain int with no unit or clock attached; it keeps its set value and never counts down by
     * itself.
     */
    private int payCountDown;
    private String mediLevelName;
    /**
     * likeFlag and expireTime are raw strings that this class never interprets.
     */
    private String likeFlag;
    private String expireTime;
    /**
     * A primitive long, so it reads 0 until set, exactly as an ID of zero would.
     */
    private long recipeId;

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

    public int getRegStatus() {
        return regStatus;
    }

    public void setRegStatus(int regStatus) {
        this.regStatus = regStatus;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getExpectTime() {
        return expectTime;
    }

    public void setExpectTime(String expectTime) {
        this.expectTime = expectTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getConsId() {
        return consId;
    }

    public void setConsId(long consId) {
        this.consId = consId;
    }

    public double getRegFee() {
        return regFee;
    }

    public void setRegFee(double regFee) {
        this.regFee = regFee;
    }

    public double getSelfFee() {
        return selfFee;
    }

    public void setSelfFee(double selfFee) {
        this.selfFee = selfFee;
    }

    public double getHealFee() {
        return healFee;
    }

    public void setHealFee(double healFee) {
        this.healFee = healFee;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    /**
     * Returns the stored reference, which may be null.
     */
    public Integer getDayType() {
        return dayType;
    }

    public void setDayType(Integer dayType) {
        this.dayType = dayType;
    }


    public String getPatName() {
        return patName;
    }

    public void setPatName(String patName) {
        this.patName = patName;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getTitleShown() {
        return titleShown;
    }

    public void setTitleShown(String titleShown) {
        this.titleShown = titleShown;
    }

    public String getMediLevelName() {
        return mediLevelName;
    }

    public void setMediLevelName(String mediLevelName) {
        this.mediLevelName = mediLevelName;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getSectName() {
        return sectName;
    }

    public void setSectName(String sectName) {
        this.sectName = sectName;
    }

    public String getHosName() {
        return hosName;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public long getRecipeId() {
        return recipeId;
    }

    public void setRecipeId(long recipeId) {
        this.recipeId = recipeId;
    }

    public long getPatId() {
        return patId;
    }

    public void setPatId(long patId) {
        this.patId = patId;
    }

    public long getDocId() {
        return docId;
    }

    public void setDocId(long docId) {
        this.docId = docId;
    }

    public long getHosId() {
        return hosId;
    }

    public void setHosId(long hosId) {
        this.hosId = hosId;
    }

    public int getPayCountDown() {
        return payCountDown;
    }

    public void setPayCountDown(int payCountDown) {
        this.payCountDown = payCountDown;
    }


    public String getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(String likeFlag) {
        this.likeFlag = likeFlag;
    }

    public double getConsPrice() {
        return consPrice;
    }

    public void setConsPrice(double consPrice) {
        this.consPrice = consPrice;
    }

    public String getPatWords() {
        return patWords;
    }

    public void setPatWords(String patWords) {
        this.patWords = patWords;
    }

    public String getConsType() {
        return consType;
    }

    public void setConsType(String consType) {
        this.consType = consType;
    }

    public String getConsTypeName() {
        return consTypeName;
    }

    public void setConsTypeName(String consTypeName) {
        this.consTypeName = consTypeName;
    }

    public String getConsStatusName() {
        return consStatusName;
    }

    public void setConsStatusName(String consStatusName) {
        this.consStatusName = consStatusName;
    }

    public String getConsStatus() {
        return consStatus;
    }

    public void setConsStatus(String consStatus) {
        this.consStatus = consStatus;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
