/*
 * Kinds of console entity, persisted by ordinal position, so order matters.
 */
package com.selnenia.pg.tetris.business.profile.entity;

public enum ProfileConsoleEntityType {
	
	HOST_SYSTEM,
	FOLDER,
	CLUSTER,
	DATA_CENTER,
	VCENTER_ROOT
}
