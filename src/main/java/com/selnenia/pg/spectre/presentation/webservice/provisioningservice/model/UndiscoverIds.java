package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UndiscoverIds complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="UndiscoverIds">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="serverIdList" type="{http://pg.selnenia.com/spectre/provisioning/ws}UndiscoverIdList"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UndiscoverIds", propOrder = {"serverIdList"})
public class UndiscoverIds {

    // Required by the schema; null is omitted when marshalling, not rejected.
    @XmlElement(required = true)
    protected UndiscoverIdList serverIdList;

    /**
     * Gets the value of the serverIdList property.
     *
     * @return possible object is
     * {@link UndiscoverIdList }
     */
    public UndiscoverIdList getServerIdList() {
        return serverIdList;
    }

    /**
     * Sets the value of the serverIdList property.
     *
     * @param value allowed object is
     *              {@link UndiscoverIdList }
     */
    public void setServerIdList(UndiscoverIdList value) {
        this.serverIdList = value;
    }

}
