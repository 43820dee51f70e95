package com.selnenia.pg.spectre.integration.database.jpa;

public enum CredentialsType {
	DEFAULT("DEFAULT"), TEMPORARY("TEMPORARY");
	String enumValue;
	private CredentialsType(String value){
		this.enumValue =value;
	}
	/**
	 * The returned value is stored as the credential-status cache value and compared
	 * case-insensitively.
	 */
	public String toString(){
		return enumValue;
	}

	
	
}
