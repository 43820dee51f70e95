/*
 * Binds the ServerLogData complex type, which describes one log file on a server: a numeric server
 * id, its service tag and host name, and the file's name and URL, marshalled in that order.
 * ViewLCLogsResponse returns a list of these.
 */
package com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains the data related to server log
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerLogData", propOrder = { "serverId", "serviceTag",
		"hostName", "fileName", "fileURL" })
public class ServerLogData {

	// Primitive long, so it reads 0 when unset and cannot be null, unlike the string fields.
	protected long serverId;
	@XmlElement(required = true)
	protected String serviceTag;
	@XmlElement(required = true)
	protected String hostName;
	@XmlElement(required = true)
	protected String fileName;
	// Stored as a plain string; nothing here checks that it is a well-formed URL.
	@XmlElement(required = true)
	protected String fileURL;

	public long getServerId() {
		return serverId;
	}

	public void setServerId(long value) {
		this.serverId = value;
	}

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String value) {
		this.serviceTag = value;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String value) {
		this.hostName = value;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String value) {
		this.fileName = value;
	}

	public String getFileURL() {
		return fileURL;
	}

	public void setFileURL(String value) {
		this.fileURL = value;
	}

}
