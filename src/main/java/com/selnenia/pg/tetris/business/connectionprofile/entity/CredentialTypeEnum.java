package com.selnenia.pg.tetris.business.connectionprofile.entity;

/**
 * The kinds of credential a connection profile holds; the id is the credential_type.type value.
 */
public enum CredentialTypeEnum {
	DEVICE(1, "Device"), WINDOWS(2, "Windows"), FTP(3, "FTP"), PROXY(4, "Proxy");

	private final int id;
	private final String label;

	private CredentialTypeEnum(int id, String label) {
		this.id = id;
		this.label = label;
	}

	public int getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}
}
