package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="serviceTagList" type="{http://pg.selnenia.com/spectre/provisioning/ws}UndiscoverTagList"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"serviceTagList"})
@XmlRootElement(name = "UndiscoverServers")
public class UndiscoverServers {

    // Required wrapper for the tag list; when null the element is left out, so callers should
    // always set it.
    @XmlElement(required = true)
    protected UndiscoverTagList serviceTagList;

    /**
     * Gets the value of the serviceTagList property.
     *
     * @return possible object is
     * {@link UndiscoverTagList }
     */
    public UndiscoverTagList getServiceTagList() {
        return serviceTagList;
    }

    /**
     * Sets the value of the serviceTagList property.
     *
     * @param value allowed object is
     *              {@link UndiscoverTagList }
     */
    public void setServiceTagList(UndiscoverTagList value) {
        this.serviceTagList = value;
    }

}
