package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * <p>
 * Java class for RunJobNowOnSelectedHosts complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <p>
 *
 * <pre>
 * &lt;complexType name="RunJobNowOnSelectedHosts">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hosts" type="HostListDetails"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RunJobNowOnSelectedHosts", propOrder = {"hosts"})
public class RunJobNowOnSelectedHosts {

    // Marked required for schema generation, but unmarshalling still leaves the field null when
    // the element is absent, so callers should check for null.
    @XmlElement(required = true)
    protected HostListDetails hosts;

    /**
     * Gets the value of the hosts property.
     *
     * @return possible object is
     * {@link HostListDetails }
     */
    public HostListDetails getHosts() {
        // May return null if the request carried no hosts element.
        return hosts;
    }

    /**
     * Sets the value of the hosts property.
     *
     * @param value allowed object is
     *              {@link HostListDetails }
     */
    public void setHosts(HostListDetails value) {
        // Stores the reference as given, so later changes to the passed object show up in this
        // request.
        this.hosts = value;
    }

}
