/*
 * Binds the DownloadFileRequest root element, which carries a device id and the console context
 * parameters. With field access, both protected fields are marshalled in propOrder order, and the
 * accessors only read or assign them.
 */
package com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains the the parameters needed to do download file
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "deviceId", "consoleContextParam" })
@XmlRootElement(name = "DownloadFileRequest")
public class DownloadFileRequest {

	// Primitive long, so it reads 0 when the element is absent and can never be null.
	protected long deviceId;
	// Required only for the generated schema; the setter still stores null as given.
	@XmlElement(required = true)
	protected ConsoleParameters consoleContextParam;

	public long getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(long value) {
		this.deviceId = value;
	}

	public ConsoleParameters getConsoleContextParam() {
		return consoleContextParam;
	}

	public void setConsoleContextParam(ConsoleParameters value) {
		this.consoleContextParam = value;
	}

}
