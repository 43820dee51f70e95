package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The wire order of every element comes from this propOrder list, which must name each field
 * exactly once. Reordering it changes the generated schema sequence that clients are validated
 * against.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonWindowsOSProfile", propOrder = { "osName", "osVersion", "osBootMode", "hostName", "rootPass", "exposeDriversFromLC", "enableDHCP", "enableDNSFromDHCP", "ipAddress",
        "subnetMask", "defaultGateway", "firstDNSServer", "secondDNSServer", "connectedMACAddress11G", "connectedMACAddress12G", "scvmmHost", "scvmmUser", "scvmmPass", "siteCode",
        "waitTimeForISOCreationInMinutes", "osSleepTimeInMinutes", "systemGeneration", "language", "keyboard", "timeZone", "shareInfo", "targetIP", "targetUser", "targetPass",
        "targetServiceTag", "targetBooMode", "specConfigPath", "specFile", "ksTemplateFile" })
public class NonWindowsOSProfile {

    // required = true only affects the generated schema. Unmarshalling does not enforce it, so
    // every String field below may be null when the element is absent.
    @XmlElement(required = true)
    protected String osName;
    @XmlElement(required = true)
    protected String osVersion;
    @XmlElement(required = true)
    protected String osBootMode;
    @XmlElement(required = true)
    protected String hostName;
    // The password is held as plain text and is returned as-is by getRootPass and by marshalling.
    @XmlElement(required = true)
    protected String rootPass;
    // This is carried as a String, not a boolean, so any text passes through unchanged and no
    // true/false check happens at binding time.
    @XmlElement(required = true)
    protected String exposeDriversFromLC;
    // Primitive booleans: an absent element leaves false, so a missing flag cannot be told apart
    // from an explicit false.
    protected boolean enableDHCP;
    protected boolean enableDNSFromDHCP;
    // A plain String. No address format is checked here, and the value is kept even when
    // enableDHCP is true.
    @XmlElement(required = true)
    protected String ipAddress;
    @XmlElement(required = true)
    protected String subnetMask;
    @XmlElement(required = true)
    protected String defaultGateway;
    @XmlElement(required = true)
    protected String firstDNSServer;
    // Marked required like the first server, so the schema expects the element even when only one
    // DNS server is used.
    @XmlElement(required = true)
    protected String secondDNSServer;
    // The two MAC fields are separate required elements. The 11G and 12G suffixes are kept exactly
    // as named.
    @XmlElement(required = true)
    protected String connectedMACAddress11G;
    @XmlElement(required = true)
    protected String connectedMACAddress12G;
    @XmlElement(required = true)
    protected String scvmmHost;
    @XmlElement(required = true)
    protected String scvmmUser;
    // Held as plain text, like the other passwords in this class.
    @XmlElement(required = true)
    protected String scvmmPass;
    @XmlElement(required = true)
    protected String siteCode;
    // Primitive int fields: an absent element leaves 0, and no range check is made, so negative
    // minutes are accepted.
    protected int waitTimeForISOCreationInMinutes;
    protected int osSleepTimeInMinutes;
    @XmlElement(required = true)
    protected String systemGeneration;
    @XmlElement(required = true)
    protected String language;
    @XmlElement(required = true)
    protected String keyboard;
    @XmlElement(required = true)
    protected String timeZone;
    // A nested complex element. Its own content is bound by the ShareDetails mapping.
    @XmlElement(required = true)
    protected ShareDetails shareInfo;
    @XmlElement(required = true)
    protected String targetIP;
    @XmlElement(required = true)
    protected String targetUser;
    // Held as plain text, like rootPass and scvmmPass.
    @XmlElement(required = true)
    protected String targetPass;
    @XmlElement(required = true)
    protected String targetServiceTag;
    // The field name "targetBooMode" is also the XML element name and the propOrder entry.
    // Renaming it in one place only breaks the JAXB context or the wire format.
    @XmlElement(required = true)
    protected String targetBooMode;
    @XmlElement(required = true)
    protected String specConfigPath;
    @XmlElement(required = true)
    protected String specFile;
    // Last in propOrder, so this element is marshalled last.
    @XmlElement(required = true)
    protected String ksTemplateFile;

    /**
     * Gets the value of the osName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOsName() {
        return osName;
    }

    /**
     * Sets the value of the osName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOsName(String value) {
        this.osName = value;
    }

    /**
     * Gets the value of the osVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOsVersion() {
        return osVersion;
    }

    /**
     * Sets the value of the osVersion property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOsVersion(String value) {
        this.osVersion = value;
    }

    /**
     * Gets the value of the osBootMode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOsBootMode() {
        return osBootMode;
    }

    /**
     * Sets the value of the osBootMode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOsBootMode(String value) {
        this.osBootMode = value;
    }

    /**
     * Gets the value of the hostName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the rootPass property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRootPass() {
        return rootPass;
    }

    /**
     * Sets the value of the rootPass property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRootPass(String value) {
        this.rootPass = value;
    }

    /**
     * Gets the value of the exposeDriversFromLC property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExposeDriversFromLC() {
        return exposeDriversFromLC;
    }

    /**
     * Sets the value of the exposeDriversFromLC property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setExposeDriversFromLC(String value) {
        this.exposeDriversFromLC = value;
    }

    /**
     * Gets the value of the enableDHCP property.
     * 
     */
    public boolean isEnableDHCP() {
        return enableDHCP;
    }

    /**
     * Sets the value of the enableDHCP property.
     * 
     */
    public void setEnableDHCP(boolean value) {
        this.enableDHCP = value;
    }

    /**
     * Gets the value of the enableDNSFromDHCP property.
     * 
     */
    public boolean isEnableDNSFromDHCP() {
        return enableDNSFromDHCP;
    }

    /**
     * Sets the value of the enableDNSFromDHCP property.
     * 
     */
    public void setEnableDNSFromDHCP(boolean value) {
        this.enableDNSFromDHCP = value;
    }

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the subnetMask property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSubnetMask() {
        return subnetMask;
    }

    /**
     * Sets the value of the subnetMask property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSubnetMask(String value) {
        this.subnetMask = value;
    }

    /**
     * Gets the value of the defaultGateway property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDefaultGateway() {
        return defaultGateway;
    }

    /**
     * Sets the value of the defaultGateway property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDefaultGateway(String value) {
        this.defaultGateway = value;
    }

    /**
     * Gets the value of the firstDNSServer property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFirstDNSServer() {
        return firstDNSServer;
    }

    /**
     * Sets the value of the firstDNSServer property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFirstDNSServer(String value) {
        this.firstDNSServer = value;
    }

    /**
     * Gets the value of the secondDNSServer property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSecondDNSServer() {
        return secondDNSServer;
    }

    /**
     * Sets the value of the secondDNSServer property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSecondDNSServer(String value) {
        this.secondDNSServer = value;
    }

    /**
     * Gets the value of the connectedMACAddress11G property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getConnectedMACAddress11G() {
        return connectedMACAddress11G;
    }

    /**
     * Sets the value of the connectedMACAddress11G property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setConnectedMACAddress11G(String value) {
        this.connectedMACAddress11G = value;
    }

    /**
     * Gets the value of the connectedMACAddress12G property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getConnectedMACAddress12G() {
        return connectedMACAddress12G;
    }

    /**
     * Sets the value of the connectedMACAddress12G property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setConnectedMACAddress12G(String value) {
        this.connectedMACAddress12G = value;
    }

    /**
     * Gets the value of the scvmmHost property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getScvmmHost() {
        return scvmmHost;
    }

    /**
     * Sets the value of the scvmmHost property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setScvmmHost(String value) {
        this.scvmmHost = value;
    }

    /**
     * Gets the value of the scvmmUser property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getScvmmUser() {
        return scvmmUser;
    }

    /**
     * Sets the value of the scvmmUser property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setScvmmUser(String value) {
        this.scvmmUser = value;
    }

    /**
     * Gets the value of the scvmmPass property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getScvmmPass() {
        return scvmmPass;
    }

    /**
     * Sets the value of the scvmmPass property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setScvmmPass(String value) {
        this.scvmmPass = value;
    }

    /**
     * Gets the value of the siteCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSiteCode() {
        return siteCode;
    }

    /**
     * Sets the value of the siteCode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSiteCode(String value) {
        this.siteCode = value;
    }

    /**
     * Gets the value of the waitTimeForISOCreationInMinutes property.
     * 
     */
    public int getWaitTimeForISOCreationInMinutes() {
        return waitTimeForISOCreationInMinutes;
    }

    /**
     * Sets the value of the waitTimeForISOCreationInMinutes property.
     * 
     */
    public void setWaitTimeForISOCreationInMinutes(int value) {
        this.waitTimeForISOCreationInMinutes = value;
    }

    /**
     * Gets the value of the osSleepTimeInMinutes property.
     * 
     */
    public int getOsSleepTimeInMinutes() {
        return osSleepTimeInMinutes;
    }

    /**
     * Sets the value of the osSleepTimeInMinutes property.
     * 
     */
    public void setOsSleepTimeInMinutes(int value) {
        this.osSleepTimeInMinutes = value;
    }

    /**
     * Gets the value of the systemGeneration property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSystemGeneration() {
        return systemGeneration;
    }

    /**
     * Sets the value of the systemGeneration property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSystemGeneration(String value) {
        this.systemGeneration = value;
    }

    /**
     * Gets the value of the language property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLanguage() {
        return language;
    }

    /**
     * Sets the value of the language property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLanguage(String value) {
        this.language = value;
    }

    /**
     * Gets the value of the keyboard property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getKeyboard() {
        return keyboard;
    }

    /**
     * Sets the value of the keyboard property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setKeyboard(String value) {
        this.keyboard = value;
    }

    /**
     * Gets the value of the timeZone property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTimeZone() {
        return timeZone;
    }

    /**
     * Sets the value of the timeZone property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTimeZone(String value) {
        this.timeZone = value;
    }

    /**
     * Gets the value of the shareInfo property.
     * 
     * @return possible object is {@link ShareDetails }
     * 
     */
    public ShareDetails getShareInfo() {
        return shareInfo;
    }

    /**
     * Sets the value of the shareInfo property.
     * 
     * @param value
     *            allowed object is {@link ShareDetails }
     * 
     */
    public void setShareInfo(ShareDetails value) {
        this.shareInfo = value;
    }

    /**
     * Gets the value of the targetIP property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTargetIP() {
        return targetIP;
    }

    /**
     * Sets the value of the targetIP property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTargetIP(String value) {
        this.targetIP = value;
    }

    /**
     * Gets the value of the targetUser property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTargetUser() {
        return targetUser;
    }

    /**
     * Sets the value of the targetUser property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTargetUser(String value) {
        this.targetUser = value;
    }

    /**
     * Gets the value of the targetPass property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTargetPass() {
        return targetPass;
    }

    /**
     * Sets the value of the targetPass property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTargetPass(String value) {
        this.targetPass = value;
    }

    /**
     * Gets the value of the targetServiceTag property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTargetServiceTag() {
        return targetServiceTag;
    }

    /**
     * Sets the value of the targetServiceTag property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTargetServiceTag(String value) {
        this.targetServiceTag = value;
    }

    /**
     * Gets the value of the targetBooMode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTargetBooMode() {
        return targetBooMode;
    }

    /**
     * Sets the value of the targetBooMode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTargetBooMode(String value) {
        this.targetBooMode = value;
    }

    /**
     * Gets the value of the specConfigPath property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSpecConfigPath() {
        return specConfigPath;
    }

    /**
     * Sets the value of the specConfigPath property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSpecConfigPath(String value) {
        this.specConfigPath = value;
    }

    /**
     * Gets the value of the specFile property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSpecFile() {
        return specFile;
    }

    /**
     * Sets the value of the specFile property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSpecFile(String value) {
        this.specFile = value;
    }

    /**
     * Gets the value of the ksTemplateFile property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getKsTemplateFile() {
        return ksTemplateFile;
    }

    /**
     * Sets the value of the ksTemplateFile property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setKsTemplateFile(String value) {
        this.ksTemplateFile = value;
    }

}
