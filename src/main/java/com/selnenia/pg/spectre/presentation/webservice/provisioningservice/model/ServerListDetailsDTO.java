package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import com.selnenia.pg.tetris.server.ws.ServerDeviceDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServerListDetailsDTO complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="ServerListDetailsDTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AllServers" type="{http://pg.selnenia.com/spectre/provisioning/ws}ServerDeviceDTO" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="totalServers" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerListDetailsDTO", propOrder = {"allServers", "totalServers"})
public class ServerListDetailsDTO {

    // Field access maps this list to repeated AllServers elements; zero entries are allowed and
    // produce no element.
    @XmlElement(name = "AllServers")
    protected List<ServerDeviceDTO> allServers;
    // A primitive int is always written, as zero when never set, and nothing here ties it to the
    // size of allServers, so the two can differ.
    protected int totalServers;

    /**
     * Gets the value of the allServers property.
     * <p/>
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the allServers property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAllServers().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ServerDeviceDTO }
     */
    public List<ServerDeviceDTO> getAllServers() {
        // First access creates the list so callers can add entries directly; later calls return
        // the same list.
        if (allServers == null) {
            allServers = new ArrayList<ServerDeviceDTO>();
        }
        return this.allServers;
    }

    /**
     * Gets the value of the totalServers property.
     */
    public int getTotalServers() {
        return totalServers;
    }

    /**
     * Sets the value of the totalServers property.
     */
    public void setTotalServers(int value) {
        this.totalServers = value;
    }

}
