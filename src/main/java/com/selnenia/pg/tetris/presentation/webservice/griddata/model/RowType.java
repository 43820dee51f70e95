/*
 * Row kinds for both grids. UpdateCenterGridAdapter expands GROUP and ALL as groups and SERVER as
 * servers. fromValue accepts only exact constant names.
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "rowType")
@XmlEnum
public enum RowType {

    GROUP,
    SERVER,
    COMPONENT,
    ALL,
    /*
     * Below row types are used for job and log center.
     */
    GROUPTASK,
    SUBTASK,
    ACTIVITYLOG,
    GENERICLOGS,
    RECURRINGGROUPTASK,
    RECURRINGGROUPTASKINSTANCE;
    public String value() {
        return name();
    }

    public static RowType fromValue(String v) {
        return valueOf(v);
    }

}
