package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServerPagination complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="ServerPagination">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Pagination" type="{http://pg.selnenia.com/spectre/provisioning/ws}Pagination"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerPagination", propOrder = {"pagination"})
public class ServerPagination {

    // Marked required, but a null value is simply left out when marshalling, so callers must set
    // it if output is validated.
    @XmlElement(name = "Pagination", required = true)
    protected Pagination pagination;

    /**
     * Gets the value of the pagination property.
     *
     * @return possible object is
     * {@link Pagination }
     */
    public Pagination getPagination() {
        return pagination;
    }

    /**
     * Sets the value of the pagination property.
     *
     * @param value allowed object is
     *              {@link Pagination }
     */
    public void setPagination(Pagination value) {
        this.pagination = value;
    }

}
