package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RunJobNowOnSelectedHosts complex type.
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="RunJobNowOnSelectedHosts">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hosts" type="{http://pg.selnenia.com/tetris/taskschedulerservice/ws}HostListDetails"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RunJobNowOnSelectedHosts", propOrder = { "hosts" })
public class RunJobNowOnSelectedHosts {

    // required only affects the generated schema and marshalling intent; JAXB does not reject
    // input without hosts, so this field can still be null after unmarshalling.
    @XmlElement(required = true)
    protected HostListDetails hosts;

    /**
     * Gets the value of the hosts property.
     * 
     * @return possible object is {@link HostListDetails }
     * 
     */
    public HostListDetails getHosts() {
        return hosts;
    }

    /**
     * Sets the value of the hosts property.
     * 
     * @param value
     *            allowed object is {@link HostListDetails }
     * 
     */
    public void setHosts(HostListDetails value) {
        this.hosts = value;
    }

}
