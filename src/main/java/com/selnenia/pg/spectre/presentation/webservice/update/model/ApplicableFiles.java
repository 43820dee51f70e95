/*
 * JAXB-bound XML type holding file info and software identity lists plus upgrade and downgrade
 * flags, marshalled field by field in propOrder sequence.
 */
package com.selnenia.pg.spectre.presentation.webservice.update.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicableFiles", propOrder = {"fileInfo",
	"softwareIdentity", "upgrade", "downgrade"})
public class ApplicableFiles {

	protected List<UpdateFileInfo> fileInfo;

	protected List<SoftwareIdentity> softwareIdentity;

	// Primitive flags stay false when their elements are absent from the XML.
	protected boolean upgrade;

	protected boolean downgrade;

	// Creates the list on first call so callers never get null; it returns the field itself, so
	// adding to it changes what is marshalled.
	public List<UpdateFileInfo> getFileInfo() {
		if (fileInfo == null) {
			fileInfo = new ArrayList<UpdateFileInfo>();
		}
		return this.fileInfo;
	}

	public List<SoftwareIdentity> getSoftwareIdentity() {
		if (softwareIdentity == null) {
			softwareIdentity = new ArrayList<SoftwareIdentity>();
		}
		return this.softwareIdentity;
	}

	public boolean isUpgrade() {
		return upgrade;
	}

	public void setUpgrade(boolean value) {
		this.upgrade = value;
	}

	public boolean isDowngrade() {
		return downgrade;
	}

	public void setDowngrade(boolean value) {
		this.downgrade = value;
	}

}
