/*
 * Job and log center row kinds; fromValue uses valueOf, so only exact constant names resolve and
 * any other string throws IllegalArgumentException.
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "jobAndLogCenterRowType")
@XmlEnum
public enum JobAndLogCenterRowType {

    GROUPTASK,
    SUBTASK,
    ACTIVITYLOG,
    ALL;
	
	
    public String value() {
        return name();
    }

    public static JobAndLogCenterRowType fromValue(String v) {
        return valueOf(v);
    }

}
