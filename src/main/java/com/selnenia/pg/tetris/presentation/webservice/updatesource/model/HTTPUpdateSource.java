/*
 * Named XML complex type with the same three settings as the FTP variant: a proxy flag, an
 * optional proxy profile id and a cache location. It has no root element, so it is only marshalled
 * nested inside another element, and its capitalised element names are set explicitly.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HTTPUpdateSource", propOrder = {
    "isProxyRequired",
    "proxyConnectionProfileId",
    "cacheLocation"
})
public class HTTPUpdateSource {

    // Primitive flag that defaults to false when IsProxyRequired is absent.
    @XmlElement(name = "IsProxyRequired")
    protected boolean isProxyRequired;
    // Boxed so it can be null, which leaves ProxyConnectionProfileId out of the output; nothing
    // here ties its presence to the proxy flag.
    @XmlElement(name = "ProxyConnectionProfileId")
    protected Long proxyConnectionProfileId;
    // Mandatory only in the generated schema; without a schema set on the unmarshaller, a missing
    // CacheLocation just leaves the field null.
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
