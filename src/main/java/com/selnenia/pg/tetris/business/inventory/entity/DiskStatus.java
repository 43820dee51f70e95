/*
 * Lists the disk states the inventory can report; value and fromValue convert to and from the
 * constant's exact name.
 */
package com.selnenia.pg.tetris.business.inventory.entity;

public enum DiskStatus {

	READY, FAILED, ONLINE, OFFLINE, NOT_INSTALLED, DEGRADED, IO_ERROR, INACTIVE, REMOVED, MISSING, DISK_COPYBACK, DISK_SPIN_DOWN, DISK_REBUILD, DISK_NOMEDIA, DISK_FORMATTING, DISK_DIAG, INIT, SMART_ALERT, ADISK_INIT, FOREIGN, DISK_CLEAR, UNSUPPORTED, SERVER_SHUTTING_DOWN, INCOMPATIBLE, COMMUNICATION_LOST, BLOCKED, NON_RAID;

	public String value() {
		return name();
	}

	public static DiskStatus fromValue(String v) {
		// valueOf is case-sensitive and throws IllegalArgumentException for an unknown name.
		return valueOf(v);
	}

}
