package com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The propOrder names must match the field names exactly, including the spelling of
 * serversUnDeployabe.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InfrastructureDevicesSummary", propOrder = {
    "infrastructureDeviceSummary",
    "serversDeployed",
    "serversAvailable",
    "serversUnDeployabe",
    "serversInProgress",
    "lastComplianceScan",
    "lastInventoryScan",
    "totalComplianceDevices"
})
public class InfrastructureDevicesSummary {

    // Required, but an empty list still marshals as no elements at all.
    @XmlElement(name = "InfrastructureDeviceSummary", required = true)
    protected List<InfrastructureDeviceSummary> infrastructureDeviceSummary;
    @XmlElement(name = "ServersDeployed", defaultValue = "0")
    protected int serversDeployed;
    @XmlElement(name = "ServersAvailable", defaultValue = "0")
    protected int serversAvailable;
    // The spelling "UnDeployabe" forms part of the XML element name, so renaming it changes the
    // wire format.
    @XmlElement(name = "ServersUnDeployabe", defaultValue = "0")
    protected int serversUnDeployabe;
    @XmlElement(name = "ServersInProgress", defaultValue = "0")
    protected int serversInProgress;
    // Maps to xs:dateTime; a null value omits the element despite required = true.
    @XmlElement(name = "LastComplianceScan", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastComplianceScan;
    @XmlElement(name = "LastInventoryScan", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastInventoryScan;
    @XmlElement(name = "TotalComplianceDevices", defaultValue = "0")
    protected int totalComplianceDevices;

    /**
     * Gets the value of the infrastructureDeviceSummary property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the infrastructureDeviceSummary property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInfrastructureDeviceSummary().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InfrastructureDeviceSummary }
     *
     *
     */
    public List<InfrastructureDeviceSummary> getInfrastructureDeviceSummary() {
        // Lazy creation means the getter never returns null.
        if (infrastructureDeviceSummary == null) {
            infrastructureDeviceSummary = new ArrayList<>();
        }
        return this.infrastructureDeviceSummary;
    }

    public int getServersDeployed() {
        return serversDeployed;
    }

    public void setServersDeployed(int value) {
        this.serversDeployed = value;
    }

    public int getServersAvailable() {
        return serversAvailable;
    }

    public void setServersAvailable(int value) {
        this.serversAvailable = value;
    }

    public int getServersUnDeployabe() {
        return serversUnDeployabe;
    }

    public void setServersUnDeployabe(int value) {
        this.serversUnDeployabe = value;
    }

    public int getServersInProgress() {
        return serversInProgress;
    }

    public void setServersInProgress(int value) {
        this.serversInProgress = value;
    }

    public XMLGregorianCalendar getLastComplianceScan() {
        return lastComplianceScan;
    }

    public void setLastComplianceScan(XMLGregorianCalendar value) {
        this.lastComplianceScan = value;
    }

    public XMLGregorianCalendar getLastInventoryScan() {
        return lastInventoryScan;
    }

    public void setLastInventoryScan(XMLGregorianCalendar value) {
        this.lastInventoryScan = value;
    }

    public int getTotalComplianceDevices() {
        return totalComplianceDevices;
    }

    public void setTotalComplianceDevices(int value) {
        this.totalComplianceDevices = value;
    }

}
