/*
 * XML request carrying an update repository and a host address; JAXB binds the fields directly and
 * writes repository before hostIP.
 */
package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetApplicableBundles", propOrder = {"repository", "hostIP"})
public class GetApplicableBundles {

	// Both elements are marked required in the mapping, yet the setters below accept null
	// unchecked.
	@XmlElement(required = true)
	protected UpdateRepository repository;

	@XmlElement(required = true)
	protected String hostIP;

	public UpdateRepository getRepository() {
		return repository;
	}

	public void setRepository(UpdateRepository value) {
		this.repository = value;
	}

	public String getHostIP() {
		return hostIP;
	}

	public void setHostIP(String value) {
		this.hostIP = value;
	}

}
