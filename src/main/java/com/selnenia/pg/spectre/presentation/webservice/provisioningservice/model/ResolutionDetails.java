package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import com.selnenia.pg.spectre.firmwareupdate.ws.FirmwareVersions;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResolutionDetails complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="ResolutionDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Issues" type="{http://pg.selnenia.com/spectre/provisioning/ws}IssueInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="FirmwareVersionDetails" type="{http://pg.selnenia.com/spectre/firmwareupdate/ws}FirmwareVersions" maxOccurs="unbounded"/>
 *         &lt;element name="IdracResetRebootDetails" type="{http://pg.selnenia.com/spectre/provisioning/ws}IdracResetReboot" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolutionDetails", propOrder = {"issues", "firmwareVersionDetails", "idracResetRebootDetails"})
public class ResolutionDetails {

    // Issues may be absent or repeated, so an empty list and a missing element both come out as no
    // Issues elements on the wire.
    @XmlElement(name = "Issues")
    protected List<IssueInfo> issues;
    // Required by the schema, yet JAXB does not enforce it on its own; an empty list marshals no
    // FirmwareVersionDetails element, which a validating reader would reject.
    @XmlElement(name = "FirmwareVersionDetails", required = true)
    protected List<FirmwareVersions> firmwareVersionDetails;
    // Same as above: required with at least one occurrence in the schema, so callers should add
    // one or more entries before marshalling if the output is validated.
    @XmlElement(name = "IdracResetRebootDetails", required = true)
    protected List<IdracResetReboot> idracResetRebootDetails;

    /**
     * Gets the value of the issues property.
     * <p/>
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the issues property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIssues().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link IssueInfo }
     */
    public List<IssueInfo> getIssues() {
        // Lazy creation means callers never see null and can add straight to the returned list; an
        // object read from XML with no Issues also yields an empty list here.
        if (issues == null) {
            issues = new ArrayList<IssueInfo>();
        }
        return this.issues;
    }

    /**
     * Gets the value of the firmwareVersionDetails property.
     * <p/>
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the firmwareVersionDetails property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFirmwareVersionDetails().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link FirmwareVersions }
     */
    public List<FirmwareVersions> getFirmwareVersionDetails() {
        // Creating the list on first access lets callers fill it in place, since no setter exists;
        // the same instance is returned on every later call.
        if (firmwareVersionDetails == null) {
            firmwareVersionDetails = new ArrayList<FirmwareVersions>();
        }
        return this.firmwareVersionDetails;
    }

    /**
     * Gets the value of the idracResetRebootDetails property.
     * <p/>
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the idracResetRebootDetails property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIdracResetRebootDetails().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link IdracResetReboot }
     */
    public List<IdracResetReboot> getIdracResetRebootDetails() {
        // The list is created once and then shared, so changes through any earlier returned
        // reference stay visible here and are marshalled.
        if (idracResetRebootDetails == null) {
            idracResetRebootDetails = new ArrayList<IdracResetReboot>();
        }
        return this.idracResetRebootDetails;
    }

}
