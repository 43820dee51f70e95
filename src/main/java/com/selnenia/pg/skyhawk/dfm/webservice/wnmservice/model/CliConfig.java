package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cliConfig complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cliConfig", propOrder = { "sshEnable", "enablePassword" })
public class CliConfig {

    // A boxed Boolean, so it has three states: null (element absent), true or false.
    protected Boolean sshEnable;
    // Optional string, held and marshalled as given; this class does not mask or encode it.
    protected String enablePassword;

    /**
     * Gets the value of the sshEnable property.
     * 
     * @return possible object is
     *         {@link Boolean }
     *         
     */
    public Boolean isSshEnable() {
        // The getter uses the "is" prefix but returns Boolean, so unboxing a null result throws
        // NullPointerException.
        return sshEnable;
    }

    /**
     * Sets the value of the sshEnable property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSshEnable(Boolean value) {
        this.sshEnable = value;
    }

    /**
     * Gets the value of the enablePassword property.
     * 
     * @return possible object is
     *         {@link String }
     *         
     */
    public String getEnablePassword() {
        return enablePassword;
    }

    /**
     * Sets the value of the enablePassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEnablePassword(String value) {
        this.enablePassword = value;
    }

}
