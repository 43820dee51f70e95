/*
 * Root element createClusterRequest holding everything a create-cluster call sends: name, host
 * group, template id, type, target devices, job name and description, console context, device
 * flag, deploy switch, network switch details, attribute pool values and cluster IP. Its anonymous
 * XML type exists only as this root element, and fields are bound directly in propOrder sequence.
 */
package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "clusterName",
        "consoleHostGroup",
        "operationalTemplateId",
        "clusterType",
        "deviceDetailList",
        "jobName",
        "jobDesc",
        "consoleContextParam",
        "deviceTypeFlag",
        "isDeploy",
        "networkSwitchDetails",
        "attributePoolValue",
        "clusterIp"
})
@XmlRootElement(name = "createClusterRequest")
public class CreateClusterRequest {

    @XmlElement(required = true)
    protected String clusterName;
    @XmlElement(required = true)
    protected String consoleHostGroup;
    // Primitive long: an absent element leaves it at 0, which cannot be told apart from an
    // explicit 0.
    protected long operationalTemplateId;
    // Cluster type travels here as a string, while ClusterGroup and ClusterType carry it as a long
    // id.
    @XmlElement(required = true)
    protected String clusterType;
    // Each entry becomes one repeated deviceDetailList element. There is no setter, so callers
    // fill the list returned by getDeviceDetailList.
    protected List<DeviceDetailList> deviceDetailList;
    @XmlElement(required = true)
    protected String jobName;
    @XmlElement(required = true)
    protected String jobDesc;
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;
    @XmlElement(required = true)
    protected String deviceTypeFlag;
    // Primitive boolean, so leaving the element out gives false.
    protected boolean isDeploy;
    @XmlElement(required = true)
    protected NetworkSwitchDetails networkSwitchDetails;
    // One repeated string element per value, filled through its getter in the same way as
    // deviceDetailList.
    protected List<String> attributePoolValue;
    @XmlElement(required = true)
    protected String clusterIp;

    public String getClusterName() {
        return clusterName;
    }

    public void setClusterName(String value) {
        this.clusterName = value;
    }

    public String getConsoleHostGroup() {
        return consoleHostGroup;
    }

    public void setConsoleHostGroup(String value) {
        this.consoleHostGroup = value;
    }

    public long getOperationalTemplateId() {
        return operationalTemplateId;
    }

    public void setOperationalTemplateId(long value) {
        this.operationalTemplateId = value;
    }

    public String getClusterType() {
        return clusterType;
    }

    public void setClusterType(String value) {
        this.clusterType = value;
    }

    // Creates the list on first call, so it never returns null and an absent element reads as
    // empty. The list returned is the live field, so adding to it changes what gets marshalled.
    public List<DeviceDetailList> getDeviceDetailList() {
        if (deviceDetailList == null) {
            deviceDetailList = new ArrayList<>();
        }
        return this.deviceDetailList;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String value) {
        this.jobName = value;
    }

    public String getJobDesc() {
        return jobDesc;
    }

    public void setJobDesc(String value) {
        this.jobDesc = value;
    }

    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

    public String getDeviceTypeFlag() {
        return deviceTypeFlag;
    }

    public void setDeviceTypeFlag(String value) {
        this.deviceTypeFlag = value;
    }

    // The name is isIsDeploy because the property itself is isDeploy and boolean getters take the
    // is prefix. JAXB uses the field, so this name matters only to Java callers.
    public boolean isIsDeploy() {
        return isDeploy;
    }

    public void setIsDeploy(boolean value) {
        this.isDeploy = value;
    }

    public NetworkSwitchDetails getNetworkSwitchDetails() {
        return networkSwitchDetails;
    }

    public void setNetworkSwitchDetails(NetworkSwitchDetails value) {
        this.networkSwitchDetails = value;
    }

    // Created lazily like getDeviceDetailList: never null, and changes made to the returned list
    // are kept.
    public List<String> getAttributePoolValue() {
        if (attributePoolValue == null) {
            attributePoolValue = new ArrayList<>();
        }
        return this.attributePoolValue;
    }

    public String getClusterIp() {
        return clusterIp;
    }

    public void setClusterIp(String value) {
        this.clusterIp = value;
    }

}
