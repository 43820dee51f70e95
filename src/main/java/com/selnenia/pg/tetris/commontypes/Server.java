/*
 * Describes one managed server as an XML complex type: identity and status, host and idrac
 * addresses and login, feature flags, two firmware version sets, a list of NIC details, and CPU,
 * memory and group numbers. JAXB binds the fields directly in the propOrder sequence, and the
 * accessors serve Java code only. The nested FirwareVersions and IDRACNICDetail types come from
 * this same package and share its namespace.
 */
package com.selnenia.pg.tetris.commontypes;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Server", propOrder = {
    "serverId",
    "svcTag",
    "model",
    "platformGuid",
    "status",
    "statusName",
    "template",
    "hostName",
    "ipAddr",
    "hostLOMMAC",
    "idracip",
    "idracmac",
    "idracUsername",
    "idracPassword",
    "isCSIOREnabled",
    "availableFRWRVersions",
    "installedFRWRVersions",
    "idracnicDetails",
    "isSDCardAvailable",
    "isLicenseCurrent",
    "isSystem12G",
    "cpu",
    "memory",
    "serverGroupId"
})
public class Server {

    // A Long wrapper, so a missing ServerId element leaves null rather than 0, and nothing is
    // written while it is null.
    @XmlElement(name = "ServerId")
    protected Long serverId;
    // required = true marks SvcTag as mandatory in the generated schema. The field can still be
    // null in Java, and JAXB does not reject a missing element unless a schema is set for
    // validation.
    @XmlElement(name = "SvcTag", required = true)
    protected String svcTag;
    @XmlElement(name = "Model")
    protected String model;
    @XmlElement(name = "PlatformGuid")
    protected String platformGuid;
    // A primitive int. An absent Status element unmarshals as 0 and the element is always
    // marshalled, so 0 cannot be told apart from a missing value.
    @XmlElement(name = "Status")
    protected int status;
    // Status and StatusName are set independently; nothing here keeps the name in step with the
    // numeric code.
    @XmlElement(name = "StatusName", required = true)
    protected String statusName;
    @XmlElement(name = "Template")
    protected String template;
    @XmlElement(name = "HostName")
    protected String hostName;
    @XmlElement(name = "IpAddr")
    protected String ipAddr;
    @XmlElement(name = "HostLOMMAC")
    protected String hostLOMMAC;
    // Required like SvcTag. The XML name IDRACIP maps to the field idracip, and propOrder uses the
    // field name.
    @XmlElement(name = "IDRACIP", required = true)
    protected String idracip;
    @XmlElement(name = "IDRACMAC")
    protected String idracmac;
    @XmlElement(name = "iDRACUsername")
    protected String idracUsername;
    @XmlElement(name = "iDRACPassword")
    protected String idracPassword;
    // The Boolean flags are wrappers, so each has three states: true, false, and null when the
    // element is absent. The isIs prefix on their getters follows from the field names.
    @XmlElement(name = "IsCSIOREnabled")
    protected Boolean isCSIOREnabled;
    // Both firmware fields share one type but hold independent objects, and either may be null
    // when its element is missing.
    @XmlElement(name = "AvailableFRWRVersions")
    protected FirwareVersions availableFRWRVersions;
    @XmlElement(name = "InstalledFRWRVersions")
    protected FirwareVersions installedFRWRVersions;
    // This list has no setter. It is filled through the live list that getIDRACNICDetails returns,
    // or by JAXB writing the field directly during unmarshalling. Each iDRACNICDetails element
    // becomes one entry, in document order.
    @XmlElement(name = "iDRACNICDetails")
    protected List<IDRACNICDetail> idracnicDetails;
    @XmlElement(name = "IsSDCardAvailable")
    protected Boolean isSDCardAvailable;
    @XmlElement(name = "IsLicenseCurrent")
    protected Boolean isLicenseCurrent;
    @XmlElement(name = "IsSystem12G")
    protected Boolean isSystem12G;
    // Cpu, Memory and ServerGroupId are primitive ints and follow the same rule as Status: an
    // absent element gives 0, and each is always written.
    @XmlElement(name = "Cpu")
    protected int cpu;
    @XmlElement(name = "Memory")
    protected int memory;
    @XmlElement(name = "ServerGroupId")
    protected int serverGroupId;

    public Long getServerId() {
        return serverId;
    }

    public void setServerId(Long value) {
        this.serverId = value;
    }

    public String getSvcTag() {
        return svcTag;
    }

    public void setSvcTag(String value) {
        this.svcTag = value;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String value) {
        this.model = value;
    }

    public String getPlatformGuid() {
        return platformGuid;
    }

    public void setPlatformGuid(String value) {
        this.platformGuid = value;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int value) {
        this.status = value;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String value) {
        this.statusName = value;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String value) {
        this.template = value;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String value) {
        this.hostName = value;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String value) {
        this.ipAddr = value;
    }

    public String getHostLOMMAC() {
        return hostLOMMAC;
    }

    public void setHostLOMMAC(String value) {
        this.hostLOMMAC = value;
    }

    public String getIDRACIP() {
        return idracip;
    }

    public void setIDRACIP(String value) {
        this.idracip = value;
    }

    public String getIDRACMAC() {
        return idracmac;
    }

    public void setIDRACMAC(String value) {
        this.idracmac = value;
    }

    public String getIDRACUsername() {
        return idracUsername;
    }

    public void setIDRACUsername(String value) {
        this.idracUsername = value;
    }

    public String getIDRACPassword() {
        return idracPassword;
    }

    public void setIDRACPassword(String value) {
        this.idracPassword = value;
    }

    // Unboxing this result into a boolean throws NullPointerException when the element was absent,
    // so callers must check for null first.
    public Boolean isIsCSIOREnabled() {
        return isCSIOREnabled;
    }

    public void setIsCSIOREnabled(Boolean value) {
        this.isCSIOREnabled = value;
    }

    public FirwareVersions getAvailableFRWRVersions() {
        return availableFRWRVersions;
    }

    public void setAvailableFRWRVersions(FirwareVersions value) {
        this.availableFRWRVersions = value;
    }

    public FirwareVersions getInstalledFRWRVersions() {
        return installedFRWRVersions;
    }

    public void setInstalledFRWRVersions(FirwareVersions value) {
        this.installedFRWRVersions = value;
    }

    // On the first call, while the field is null, this creates the list; after that it returns the
    // same mutable list each time. Adding to it changes this Server. For example, after two calls
    // and one add on the first result, the second result also shows one entry.
    public List<IDRACNICDetail> getIDRACNICDetails() {
        if (idracnicDetails == null) {
            idracnicDetails = new ArrayList<IDRACNICDetail>();
        }
        return this.idracnicDetails;
    }

    public Boolean isIsSDCardAvailable() {
        return isSDCardAvailable;
    }

    public void setIsSDCardAvailable(Boolean value) {
        this.isSDCardAvailable = value;
    }

    public Boolean isIsLicenseCurrent() {
        return isLicenseCurrent;
    }

    public void setIsLicenseCurrent(Boolean value) {
        this.isLicenseCurrent = value;
    }

    public Boolean isIsSystem12G() {
        return isSystem12G;
    }

    public void setIsSystem12G(Boolean value) {
        this.isSystem12G = value;
    }

    public int getCpu() {
        return cpu;
    }

    public void setCpu(int value) {
        this.cpu = value;
    }

    public int getMemory() {
        return memory;
    }

    public void setMemory(int value) {
        this.memory = value;
    }

    public int getServerGroupId() {
        return serverGroupId;
    }

    public void setServerGroupId(int value) {
        this.serverGroupId = value;
    }

}
