/*
 * Lists installation types, and toString returns a string matching each constant's name.
 */
package com.selnenia.pg.tetris.common.servcom;

public enum InstallationTypeEnum {

	HD_ONLY("HD_ONLY"),
	SD_ONLY("SD_ONLY"),
	FIRST_SD_THEN_HD("FIRST_SD_THEN_HD");
	
	String enumValue;
	
	
	InstallationTypeEnum(String value){
		this.enumValue = value;
	}
	
	@Override
	public String toString(){
		return enumValue;
	}
}
