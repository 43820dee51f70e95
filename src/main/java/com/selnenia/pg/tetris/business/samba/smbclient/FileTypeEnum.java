/*
 * Lists the entry types with a display label, the one-letter code that SmbFile matches against a
 * listing's type column, and a numeric id.
 */
package com.selnenia.pg.tetris.business.samba.smbclient;

public enum FileTypeEnum {

	UNKNOWN("Unknown File Type", "", 1),
	FILE("File", "A", 2),
	DIRECTORY("Directory", "D", 3);
	
	private String label;
	private String returnedLabel;
	private int id;	
	
	private FileTypeEnum(String label, String returnedLabel, int id) {
		this.label = label;
		this.returnedLabel = returnedLabel;
		this.id = id;
	}
	
	public String getLabel() {
		return label;
	}
	
	public String getReturnedLabel() {
		return returnedLabel;
	}
	
	public int getId() {
		return id;
	}
}
