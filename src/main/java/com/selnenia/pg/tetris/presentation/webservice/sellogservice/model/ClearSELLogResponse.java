package com.selnenia.pg.tetris.presentation.webservice.sellogservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply of ClearSELLog: the outcome message (tetris SEL log service schema).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClearSELLogResponse", propOrder = { "message" })
public class ClearSELLogResponse {

	protected String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String value) {
		this.message = value;
	}
}
