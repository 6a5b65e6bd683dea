/*
 * Holds one symptom linked to a disease by two numeric IDs, plus the symptom's display name, with
 * plain accessors and a readable toString.
 */
package com.wellebex.netbus.v1.response.iguide;

public class DiseaseSymptomsRes {

    /**
     * issId
     * 疾病ID
     */
    private long issId;

    /**
     * sympId
     * 症状ID
     */
    private long sympId;

    /**
     * sympName
     * 症状名称
     */
    private String sympName;

    public long getIssId() {
        return issId;
    }

    public void setIssId(long issId) {
        this.issId = issId;
    }

    public long getSympId() {
        return sympId;
    }

    public void setSympId(long sympId) {
        this.sympId = sympId;
    }

    public String getSympName() {
        return sympName;
    }

    public void setSympName(String sympName) {
        this.sympName = sympName;
    }

    @Override
    public String toString() {
        // Builds a one-line dump such as DiseaseSymptomsRes{issId=3, sympId=7, sympName='cough'};
        // a null name prints as 'null'.
        return "DiseaseSymptomsRes{" +
                "issId=" + issId +
                ", sympId=" + sympId +
                ", sympName='" + sympName + '\'' +
                '}';
    }
}
