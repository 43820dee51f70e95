/*
 * Lists two credential types, and toString returns each constant's name as a string.
 */
package com.selnenia.pg.tetris.integration.database.jpa;

public enum CredentialsType {

	DEFAULT("DEFAULT"),
	TEMPORARY("TEMPORARY");
	
	String enumValue;
	
	CredentialsType(String value){
		this.enumValue = value;
	}
	
	@Override
	public String toString(){
		return enumValue;
	}
}
