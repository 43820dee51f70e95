package com.selnenia.pg.skyhawk.fabrictemplate.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LAG complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LAG", propOrder = {
    "ports",
    "trafficDefinition",
    "bandwidth",
    "portChannelNumber"
})
public class LAG {

    // Ports is kept as a single unparsed string, and its format is not checked here.
    @XmlElement(name = "Ports")
    protected String ports;
    @XmlElement(name = "TrafficDefinition")
    protected TrafficDefinitionTypes trafficDefinition;
    // Integer allows null, which omits Bandwidth from the output.
    @XmlElement(name = "Bandwidth")
    protected Integer bandwidth;
    // A primitive int has no null state. An unset value is 0 and is always marshalled, and a
    // missing element unmarshals as 0, so 0 cannot be told apart from absent.
    @XmlElement(name = "PortChannelNumber")
    protected int portChannelNumber;

    /**
     * Gets the value of the ports property.
     */
    public String getPorts() {
        return ports;
    }

    /**
     * Sets the value of the ports property.
     */
    public void setPorts(String value) {
        this.ports = value;
    }

    /**
     * Gets the value of the trafficDefinition property.
     */
    public TrafficDefinitionTypes getTrafficDefinition() {
        return trafficDefinition;
    }

    /**
     * Sets the value of the trafficDefinition property.
     */
    public void setTrafficDefinition(TrafficDefinitionTypes value) {
        this.trafficDefinition = value;
    }

    /**
     * Gets the value of the bandwidth property.
     */
    public Integer getBandwidth() {
        return bandwidth;
    }

    /**
     * Sets the value of the bandwidth property.
     */
    public void setBandwidth(Integer value) {
        this.bandwidth = value;
    }

    /**
     * Gets the value of the portChannelNumber property.
     */
    public int getPortChannelNumber() {
        return portChannelNumber;
    }

    /**
     * Sets the value of the portChannelNumber property.
     */
    public void setPortChannelNumber(int value) {
        this.portChannelNumber = value;
    }

}
