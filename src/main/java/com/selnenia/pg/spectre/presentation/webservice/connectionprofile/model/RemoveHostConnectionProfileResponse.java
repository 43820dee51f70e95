package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RemoveHostConnectionProfileResponse complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 *
 * <pre>
 * &lt;complexType name="RemoveHostConnectionProfileResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="removedHosts" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveHostConnectionProfileResponse", propOrder = { "removedHosts" })
public class RemoveHostConnectionProfileResponse {

    // This is a primitive int, so it defaults to 0 when it is never set.
    protected int removedHosts;

    /**
     * Gets the value of the removedHosts property.
     *
     */
    public int getRemovedHosts() {
        // A value of 0 cannot be told apart from "never set".
        return removedHosts;
    }

    /**
     * Sets the value of the removedHosts property.
     *
     */
    public void setRemovedHosts(int value) {
        this.removedHosts = value;
    }

}
