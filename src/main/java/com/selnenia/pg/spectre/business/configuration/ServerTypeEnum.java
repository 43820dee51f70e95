/*
 * Names three external server types, each printing as text equal to its constant name.
 */
package com.selnenia.pg.spectre.business.configuration;

public enum ServerTypeEnum {

	SCVMM("SCVMM"), DCLM("DCLM"), VG("VG");

	String enumValue;

	private ServerTypeEnum(String scsDescr){
		enumValue = scsDescr;
	}

	@Override
	public String toString() {
		return enumValue;
	}
}
