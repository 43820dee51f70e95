/*
 * Names the grid a row belongs to; value and fromValue use the constant names, so unknown strings
 * throw IllegalArgumentException.
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "gridSource")
@XmlEnum
public enum GridSource {

    UPDATECENTER,
	
	JOBANDLOGCENTER;

	
    public String value() {
        return name();
    }

    public static GridSource fromValue(String v) {
        return valueOf(v);
    }

}
