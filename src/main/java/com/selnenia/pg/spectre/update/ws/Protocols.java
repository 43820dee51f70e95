/*
 * Maps four protocol constants to XML text by their names; fromValue throws
 * IllegalArgumentException for any other string.
 */
package com.selnenia.pg.spectre.update.ws;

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
