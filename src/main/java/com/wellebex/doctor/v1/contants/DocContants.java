package com.wellebex.doctor.v1.contants;

/**
 * Holds shared String constants, named as bundle data keys, for clinic, hospital area, section,
 * doctor and schedule values, plus two int codes for the appointment day type. Writers and readers
 * must use the same constant, because several key strings differ from their constant names.
 */
public class DocContants {

    public static final String BUNDLE_DATA_CLINIC_ID = "clinicId";
    public static final String BUNDLE_DATA_AREA_ID = "hosAreaId";
    public static final String BUNDLE_DATA_AREA_NAME = "hosAreaName";
    public static final String BUNDLE_DATA_AREA_IS_MULTIPLE = "hosAreaIsMultiple";
    /**
     * The office constants map to section strings: BUNDLE_DATA_OFFICE_ID is "sectionId" and
     * BUNDLE_DATA_OFFICE_NAME is "sectionName", so a literal such as "officeId" will not match.
     */
    public static final String BUNDLE_DATA_OFFICE_ID = "sectionId";
    public static final String BUNDLE_DATA_OFFICE_NAME = "sectionName";
    public static final String BUNDLE_DATA_REGISTER_TYPE = "appointmentDayType";
    public static final String BUNDLE_DATA_REGISTER_SCH = "appointmentShowSch";
    public static final String BUNDLE_DATA_REGISTER_DIS = "appointmentShowDis";

    public static final String BUNDLE_DATA_DOC_ID = "docId";
    public static final String BUNDLE_DATA_DOC_NAME = "docName";
    public static final String BUNDLE_DATA_DOC_PHOTO = "docPhoto";
    public static final String BUNDLE_DATA_DOC_TITLE = "docTitle";
    public static final String BUNDLE_DATA_DOC_GOODAT = "docGoodAt";
    public static final String BUNDLE_DATA_DOC_FOCUSED = "docIsFocused";
    public static final String BUNDLE_DATA_DOC_FOCUS_NUM = "docFocusNum";
    public static final String BUNDLE_DATA_DOC_REG_NUM = "docRegNum";
    public static final String BUNDLE_DATA_DOC_DIS_NUM = "docDisNum";
    public static final String BUNDLE_DATA_DOC_HAS_DIS = "docHasDis";
    /**
     * "schVisitDate" and "clinicDate" are separate keys, so a date stored under one cannot be read
     * back under the other.
     */
    public static final String BUNDLE_DATA_DOC_VISITDATE = "schVisitDate";
    public static final String BUNDLE_DATA_CLINIC_DATE = "clinicDate";
    public static final String BUNDLE_DATA_DOC_WAITAREA = "schWaitArea";
    public static final String BUNDLE_DATA_DOC_REGFEE = "schRegFee";
    public static final String BUNDLE_DATA_DOC_SIGNALID = "signalId";
    public static final String BUNDLE_DATA_DOC_SCHID = "schId";
    public static final String BUNDLE_DATA_DOC_STIME = "expectStime";
    public static final String BUNDLE_DATA_DOC_ETIME = "expectEtime";
    public static final String BUNDLE_DATA_DOC_VISITAREA = "schVisitArea";

    public static final String BUNDLE_DATA_CLINIC_NAME = "clinicName";
    public static final String BUNDLE_DATA_DOC_SCH_TAB = "docSchTabPosition";
    public static final String BUNDLE_DATA_DOC_EXTRA_TAB = "docExtraTabPosition";
    /**
     * The string here is "takeIndex", which does not follow the "doc" prefix of its neighbours;
     * look it up by constant, not by guessing.
     */
    public static final String BUNDLE_DATA_DOC_INDEX = "takeIndex";
    public static final String BUNDLE_DATA_DOC_SCH_PADDING = "docSchTabPadding";

    /**
     * The codes are 1 and 2, so 0 matches neither; an int read with Bundle.getInt when the key is
     * absent defaults to 0 and would be neither type.
     */
    public static final int BUNDLE_DATA_REGISTER_TYPE_BOOKING = 1;
    public static final int BUNDLE_DATA_REGISTER_TYPE_TODAY = 2;


}
