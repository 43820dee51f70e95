/*
 * Stand-in for the SOAP 1.2 envelope schema types that no registry serves (stubs/, see README):
 * the env:Body element, any content.
 */
package org.w3._2003._05.soap_envelope;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Body", namespace = "http://www.w3.org/2003/05/soap-envelope")
@XmlRootElement(name = "Body", namespace = "http://www.w3.org/2003/05/soap-envelope")
public class Body {

    @XmlAnyElement(lax = true)
    protected List<Object> any;

    public List<Object> getAny() {
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return any;
    }
}
