/*
 * JAXB bean for one HypervVersionDetail element holding a single version string, bound directly
 * through its field.
 */
package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HypervVersionDetail", propOrder = {
	"version"
})
@SuppressWarnings("JavaDoc")
public class HypervVersionDetail {

    // required = true makes the element mandatory in a generated schema. The setter itself still
    // accepts null.
    @XmlElement(required = true)
    protected String version;

    public String getVersion() {
	return version;
    }

    public void setVersion(String value) {
	this.version = value;
    }

}
