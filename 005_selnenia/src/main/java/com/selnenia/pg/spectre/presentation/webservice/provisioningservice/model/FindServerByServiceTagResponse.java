package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import com.selnenia.pg.tetris.commontypes.Server;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindServerByServiceTagResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindServerByServiceTagResponse", propOrder = { "allServersByServiceTag" })
public class FindServerByServiceTagResponse {

	// Holds a single Server, written as one AllServersByServiceTag element, not a list.
	@XmlElement(name = "AllServersByServiceTag")
	protected Server allServersByServiceTag;

	/**
	 * Gets the value of the allServersByServiceTag property.
	 * 
	 * @return possible object is {@link Server }
	 * 
	 */
	public Server getAllServersByServiceTag() {
		// Returns null when the element was absent or nothing was set; no default is created here.
		return allServersByServiceTag;
	}

	/**
	 * Sets the value of the allServersByServiceTag property.
	 * 
	 * @param value
	 *            allowed object is {@link Server }
	 * 
	 */
	public void setAllServersByServiceTag(Server value) {
		this.allServersByServiceTag = value;
	}

}
