package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CloneRaidConfiguration", propOrder = {
    "harwareProfileName",
    "raidConfiguration"
})
public class CloneRaidConfiguration {

    // The field name is the XML tag, so its spelling is part of the contract; renaming it changes
    // the element.
    @XmlElement(required = true)
    protected String harwareProfileName;
    // Tag is "RaidConfiguration", capitalised, unlike the profile name element.
    @XmlElement(name = "RaidConfiguration", required = true)
    protected RaidConfiguration raidConfiguration;

    /**
     * Gets the value of the harwareProfileName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHarwareProfileName() {
        return harwareProfileName;
    }

    /**
     * Sets the value of the harwareProfileName property.
     * 
     * @param value
     *     allowed object is {@link String }
     *     
     */
    public void setHarwareProfileName(String value) {
        this.harwareProfileName = value;
    }

    /**
     * Gets the value of the raidConfiguration property.
     * 
     * @return possible object is {@link RaidConfiguration }
     * 
     */
    public RaidConfiguration getRaidConfiguration() {
        return raidConfiguration;
    }

    /**
     * Sets the value of the raidConfiguration property.
     * 
     * @param value
     *     allowed object is {@link RaidConfiguration }
     *     
     */
    public void setRaidConfiguration(RaidConfiguration value) {
        this.raidConfiguration = value;
    }

}
