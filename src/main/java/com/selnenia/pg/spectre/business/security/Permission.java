/*
 * Pairs one privilege string with the entity it applies to; VMMApplicationSecurityModule puts "*"
 * in both fields to grant full access.
 */
package com.selnenia.pg.spectre.business.security;

public class Permission {
	private String privilege;
	
	private String entity;

	public String getPrivilege() {
		return privilege;
	}

	public void setPrivilege(String privilege) {
		this.privilege = privilege;
	}

	public String getEntity() {
		return entity;
	}

	public void setEntity(String entity) {
		this.entity = entity;
	}
	
	
	
}
