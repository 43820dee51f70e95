/*
 * A JAXB root element named VropsConfigResponse that carries a single int id.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * FIELD access makes JAXB bind the id field directly, so the field is mapped even though it is
 * package-private.
 */
@XmlRootElement(name="VropsConfigResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class VropsConfigResponse {

	int id;
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
