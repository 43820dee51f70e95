/*
 * XML enum of four protocols; value() returns the constant name, and fromValue() rejects unknown
 * text through valueOf.
 */
package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Protocols")
@XmlEnum
public enum Protocols {

	FTP, HTTP, CIFS, NFS;

	public String value() {
		return name();
	}

	public static Protocols fromValue(String v) {
		return valueOf(v);
	}

}
