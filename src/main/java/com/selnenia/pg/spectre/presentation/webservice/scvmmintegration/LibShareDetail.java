/*
 * JAXB bean for one LibShareDetail element holding a single path string, bound directly through
 * its field.
 */
package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LibShareDetail", propOrder = {
	"path"
})
@SuppressWarnings("JavaDoc")
public class LibShareDetail {

    // required = true makes path mandatory in a generated schema. Nothing here rejects a null
    // value.
    @XmlElement(required = true)
    protected String path;

    public String getPath() {
	return path;
    }

    public void setPath(String value) {
	this.path = value;
    }

}
