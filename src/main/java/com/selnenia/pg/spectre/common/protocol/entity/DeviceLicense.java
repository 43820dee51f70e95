/*
 * Persists one management controller licence of a server as a JPA entity in table device_license,
 * identified by the composite DeviceLicenseKey. Apart from the covered devices, every column is a
 * plain String, dates and statuses included, so values are stored as the strings set and never
 * parsed or checked here. The covered devices are rows of licensable_device that point back
 * through host_id and entitlement_id and are loaded together with the licence.
 */
package com.selnenia.pg.spectre.common.protocol.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.Table;

/**
 * A licence installed on a server's management controller (DCIM_License), kept per host and entitlement id
 * (table device_license): what it is, its dates and status, its licence file, the feature bits it grants and
 * the devices it covers (table licensable_device).
 */
@Entity
@Table(name = "device_license")
public class DeviceLicense implements Serializable {

    /**
     * An explicit version id keeps serialization from depending on one computed from the class's
     * shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The embedded key supplies the primary key columns, including the host_id and entitlement_id
     * that the device join columns refer to. Placing it on a field makes the provider use field
     * access, so JPA reads the fields, not the getters.
     */
    @EmbeddedId
    private DeviceLicenseKey licenseKey;
    @Column(name = "idrac_ip")
    private String iDracIp;
    @Column(name = "service_tag")
    private String serviceTag;
    /**
     * Feature bits are held as the text set; nothing here decodes them.
     */
    @Column(name = "feature_bits")
    private String featureBits;
    @Column(name = "license_type")
    private String licenseType;
    @Column(name = "license_description")
    private String licenseDescription;
    @Column(name = "license_attributes")
    private String licenseAttributes;
    /**
     * The sold, install, start and end dates and the duration are text columns, so ordering or
     * comparing them in queries works on strings, not dates.
     */
    @Column(name = "license_sold_date")
    private String licenseSoldDate;
    @Column(name = "license_install_date")
    private String licenseInstallDate;
    @Column(name = "license_start_date")
    private String licenseStartDate;
    @Column(name = "license_end_date")
    private String licenseEndDate;
    @Column(name = "license_duration")
    private String licenseDuration;
    @Column(name = "eval_license_time_remaining")
    private String evalLicenseTimeRemaining;
    @Column(name = "license_primary_status")
    private String licensePrimaryStatus;
    @Column(name = "license_status_message")
    private String licenseStatusMessage;
    /**
     * columnDefinition text asks schema generation for an unbounded text column so a whole licence
     * file fits; the other String columns get the provider's default length.
     */
    @Column(name = "license_file", columnDefinition = "text")
    private String licenseFile;
    /**
     * A licensable_device row belongs to this licence only when both join columns match its key.
     * EAGER loads the devices with every licence read, so they stay available after the
     * persistence context closes. Starting with an empty list means a new licence has no devices
     * rather than null.
     */
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "licensable_device", joinColumns = { @JoinColumn(name = "host_id", referencedColumnName = "host_id"),
            @JoinColumn(name = "entitlement_id", referencedColumnName = "entitlement_id") })
    private List<LicensableDevice> devices = new ArrayList<LicensableDevice>();

    public DeviceLicenseKey getLicenseKey() {
        return licenseKey;
    }

    public void setLicenseKey(DeviceLicenseKey licenseKey) {
        this.licenseKey = licenseKey;
    }

    public String getiDracIp() {
        return iDracIp;
    }

    public void setiDracIp(String iDracIp) {
        this.iDracIp = iDracIp;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String serviceTag) {
        this.serviceTag = serviceTag;
    }

    public String getFeatureBits() {
        return featureBits;
    }

    public void setFeatureBits(String featureBits) {
        this.featureBits = featureBits;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType;
    }

    public String getLicenseDescription() {
        return licenseDescription;
    }

    public void setLicenseDescription(String licenseDescription) {
        this.licenseDescription = licenseDescription;
    }

    public String getLicenseAttributes() {
        return licenseAttributes;
    }

    public void setLicenseAttributes(String licenseAttributes) {
        this.licenseAttributes = licenseAttributes;
    }

    public String getLicenseSoldDate() {
        return licenseSoldDate;
    }

    public void setLicenseSoldDate(String licenseSoldDate) {
        this.licenseSoldDate = licenseSoldDate;
    }

    public String getLicenseInstallDate() {
        return licenseInstallDate;
    }

    public void setLicenseInstallDate(String licenseInstallDate) {
        this.licenseInstallDate = licenseInstallDate;
    }

    public String getLicenseStartDate() {
        return licenseStartDate;
    }

    public void setLicenseStartDate(String licenseStartDate) {
        this.licenseStartDate = licenseStartDate;
    }

    public String getLicenseEndDate() {
        return licenseEndDate;
    }

    public void setLicenseEndDate(String licenseEndDate) {
        this.licenseEndDate = licenseEndDate;
    }

    public String getLicenseDuration() {
        return licenseDuration;
    }

    public void setLicenseDuration(String licenseDuration) {
        this.licenseDuration = licenseDuration;
    }

    public String getEvalLicenseTimeRemaining() {
        return evalLicenseTimeRemaining;
    }

    public void setEvalLicenseTimeRemaining(String evalLicenseTimeRemaining) {
        this.evalLicenseTimeRemaining = evalLicenseTimeRemaining;
    }

    public String getLicensePrimaryStatus() {
        return licensePrimaryStatus;
    }

    public void setLicensePrimaryStatus(String licensePrimaryStatus) {
        this.licensePrimaryStatus = licensePrimaryStatus;
    }

    public String getLicenseStatusMessage() {
        return licenseStatusMessage;
    }

    public void setLicenseStatusMessage(String licenseStatusMessage) {
        this.licenseStatusMessage = licenseStatusMessage;
    }

    public String getLicenseFile() {
        return licenseFile;
    }

    public void setLicenseFile(String licenseFile) {
        this.licenseFile = licenseFile;
    }

    /**
     * Returns the list itself; adding or removing devices and then saving the licence changes its
     * licensable_device rows.
     */
    public List<LicensableDevice> getDevices() {
        return devices;
    }

    /**
     * Replaces the whole collection. Passing null leaves the field null, unlike the empty list it
     * starts with.
     */
    public void setDevices(List<LicensableDevice> devices) {
        this.devices = devices;
    }
}
