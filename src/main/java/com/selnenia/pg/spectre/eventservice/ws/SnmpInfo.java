/*
 * Holds an SNMP trap identity, made of an enterprise OID and generic and specific trap numbers.
 * JAXB writes these as three child elements in the order given by propOrder.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SnmpInfo", propOrder = { "enterpriseOid", "genericTrapId",
		"specificTrapId" })
public class SnmpInfo {

	// Only the OID is marked required; it is null until set.
	@XmlElement(name = "EnterpriseOid", required = true)
	protected String enterpriseOid;
	// The trap ids are primitive ints. An absent element therefore unmarshals as 0, and an unset
	// value cannot be told apart from a real zero.
	@XmlElement(name = "GenericTrapId")
	protected int genericTrapId;
	@XmlElement(name = "SpecificTrapId")
	protected int specificTrapId;

	public String getEnterpriseOid() {
		return enterpriseOid;
	}

	public void setEnterpriseOid(String value) {
		this.enterpriseOid = value;
	}

	public int getGenericTrapId() {
		return genericTrapId;
	}

	public void setGenericTrapId(int value) {
		this.genericTrapId = value;
	}

	public int getSpecificTrapId() {
		return specificTrapId;
	}

	public void setSpecificTrapId(int value) {
		this.specificTrapId = value;
	}

}
