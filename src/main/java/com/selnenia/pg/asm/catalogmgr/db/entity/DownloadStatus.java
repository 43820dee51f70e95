/*
 * Lists the states of a download, converted to and from strings by constant name.
 */
package com.selnenia.pg.asm.catalogmgr.db.entity;

public enum DownloadStatus {
	NEW, STARTED, SUCCESSFUL, FAILED, INPROGRESS, SCHEDULED;
	
	public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive and throws on unknown or null names.
     */
    public static DownloadStatus fromValue(String v) {
        return valueOf(v);
    }
};
