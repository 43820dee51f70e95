/*
 * A fixed list of vault types, each with a numeric id, a display label and a canCreate flag, and
 * each able to build a matching ProtectionVaultType.
 */
package com.selnenia.pg.tetris.integration.protectionvault.entity;

public enum ProtectionVaultTypeEnum {
	NETWORKSHARE(1, "Network Share", true), VFLASH(2, "vFlash", false);

	private int id;
	private String value;
	private boolean canCreate;

	ProtectionVaultTypeEnum(int id, String value, boolean canCreate) {
		this.id = id;
		this.value = value;
		this.canCreate = canCreate;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public boolean isCanCreate() {
		return canCreate;
	}

	public void setCanCreate(boolean canCreate) {
		this.canCreate = canCreate;
	}

	public ProtectionVaultType getProtectionVaultType()
	{
		// Each call builds a new ProtectionVaultType that carries only this constant's id and
		// label, rather than loading one from the database.
		ProtectionVaultType protectionVaultType = new ProtectionVaultType();
		protectionVaultType.setId(getId());
		protectionVaultType.setType(getValue());
		return protectionVaultType;
	}
	/**
	 * Linear search by id: getEnum(2) gives VFLASH and getEnum(3) gives null.
	 */
	public static ProtectionVaultTypeEnum getEnum(int id) {
		for (ProtectionVaultTypeEnum prtotectionVaultEnum : ProtectionVaultTypeEnum
				.values()) {
			if (prtotectionVaultEnum.getId() == id)
				return prtotectionVaultEnum;
		}
		return null;
	}

}
