/*
 * Binds the DownloadFileResponse root element, whose one required element, fileContent, carries
 * the downloaded content as a single string.
 */
package com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains the return value of LC log download
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fileContent" })
@XmlRootElement(name = "DownloadFileResponse")
public class DownloadFileResponse {

	// Required in the schema sense only; the setter accepts any string, null included, without
	// checks.
	@XmlElement(required = true)
	protected String fileContent;

	public String getFileContent() {
		return fileContent;
	}

	public void setFileContent(String value) {
		this.fileContent = value;
	}

}
