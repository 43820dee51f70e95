/*
 * One server in an import job, made of its id, a backup image name and a per-server preserve-data
 * flag. Accessors wrap the public fields and toString prints all three.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIImportServer extends UIBaseObject {

	
	@JsonProperty
	public String id;
	
	@JsonProperty
	public String backupImage;
	
	@JsonProperty
	public boolean preservedata;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBackupImage() {
		return backupImage;
	}

	public void setBackupImage(String backupImage) {
		this.backupImage = backupImage;
	}

	/**
	 * isPreservedata maps to the lowercase preservedata property, which matches the field name.
	 */
	public boolean isPreservedata() {
		return preservedata;
	}

	public void setPreservedata(boolean preservedata) {
		this.preservedata = preservedata;
	}

	@Override
	public String toString() {
		return "UIImportServerList [id=" + id + ", backupImage=" + backupImage
				+ ", preservedata=" + preservedata + "]";
	}
	
	
}
