package com.selnenia.pg.orion.snmptrapmanager;

import java.io.Serializable;

/**
 * One variable binding of a received trap: its OID and its value as text.
 */
public class SNMPVar implements Serializable {

	private static final long serialVersionUID = 1L;
	private String varOid;
	private String varValue;

	public String getVarOid() {
		return varOid;
	}

	public void setVarOid(String varOid) {
		this.varOid = varOid;
	}

	public String getVarValue() {
		return varValue;
	}

	public void setVarValue(String varValue) {
		this.varValue = varValue;
	}
}
