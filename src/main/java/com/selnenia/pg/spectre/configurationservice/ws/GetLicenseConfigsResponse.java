package com.selnenia.pg.spectre.configurationservice.ws;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"config"})
@XmlRootElement(name = "GetLicenseConfigsResponse")
public class GetLicenseConfigsResponse {

    @XmlElement(name = "Config")
    protected List<Config> config;

    /** The live list (never null); add to it to fill the property. */
    public List<Config> getConfig() {
        if (config == null) {
            config = new ArrayList<Config>();
        }
        return this.config;
    }

}
