/*
 * Holds one log record as four strings that are filled and read through plain setters and getters,
 * with no parsing or XML binding here.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

/**
 * A record of the server's system event log (DCIM_SELLogEntry): record id, text, creation time stamp,
 * perceived severity.
 */
public class SellLogEntry {

    /**
     * Kept as text, so sorting record ids compares them as strings: "10" comes before "9".
     */
    private String recordID;
    private String recordData;
    /**
     * Stored unparsed; this class applies no time zone or format.
     */
    private String creationTimeStamp;
    private String perceivedSeverity;

    public String getRecordID() {
        return recordID;
    }

    public void setRecordID(String recordID) {
        this.recordID = recordID;
    }

    public String getRecordData() {
        return recordData;
    }

    public void setRecordData(String recordData) {
        this.recordData = recordData;
    }

    public String getCreationTimeStamp() {
        return creationTimeStamp;
    }

    public void setCreationTimeStamp(String creationTimeStamp) {
        this.creationTimeStamp = creationTimeStamp;
    }

    public String getPerceivedSeverity() {
        return perceivedSeverity;
    }

    public void setPerceivedSeverity(String perceivedSeverity) {
        this.perceivedSeverity = perceivedSeverity;
    }
}
