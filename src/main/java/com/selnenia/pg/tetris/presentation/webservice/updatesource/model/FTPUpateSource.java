/*
 * Named XML complex type holding proxy and cache settings for one kind of update source. It has no
 * root element, unlike the message classes, so it only appears nested inside another element. Its
 * element names are capitalised through XmlElement and must match the schema exactly.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FTPUpateSource", propOrder = {
    "isProxyRequired",
    "proxyConnectionProfileId",
    "cacheLocation"
})
public class FTPUpateSource {

    // propOrder refers to Java field names, while the element names written to XML come from these
    // annotations.
    @XmlElement(name = "IsProxyRequired")
    protected boolean isProxyRequired;
    // Boxed Long so the profile id can be absent; when it is null, no element is written.
    @XmlElement(name = "ProxyConnectionProfileId")
    protected Long proxyConnectionProfileId;
    // required marks the element as mandatory in a generated schema; JAXB does not enforce it on
    // unmarshal unless a schema is set.
    @XmlElement(name = "CacheLocation", required = true)
    protected String cacheLocation;

    public boolean isIsProxyRequired() {
        return isProxyRequired;
    }

    public void setIsProxyRequired(boolean value) {
        this.isProxyRequired = value;
    }

    public Long getProxyConnectionProfileId() {
        return proxyConnectionProfileId;
    }

    public void setProxyConnectionProfileId(Long value) {
        this.proxyConnectionProfileId = value;
    }

    public String getCacheLocation() {
        return cacheLocation;
    }

    public void setCacheLocation(String value) {
        this.cacheLocation = value;
    }

}
