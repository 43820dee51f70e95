package com.selnenia.pg.tetris.business.common;

/**
 * The system commands the configuration service runs, by the names the configuration web service
 * sends (CommandType).
 */
public enum CommandTypeEnum {
	MAKE_ISO,
	ROUTE,
	DECRYPT,
	RPM_UPDATE,
	DECRYPT_PASSWORD,
	SERVICE;

	public String getValue() {
		return name();
	}
}
