package com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="jobName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="jobDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="restoretype" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="updateGroup" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="maintainableGroups" type="RequestRowData" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="serverListCustom" type="ServerImageDetailCustom" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="consoleContextParam" type="ConsoleParameters"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jobName",
    "jobDescription",
    "restoretype",
    "updateGroup",
    "maintainableGroups",
    "serverListCustom",
    "consoleContextParam"
})
@XmlRootElement(name = "ImportServerRequest")
public class ImportServerRequest {

    @XmlElement(required = true)
    protected String jobName;
    @XmlElement(required = true)
    protected String jobDescription;
    // restoretype is an unconstrained string here. This class checks no set of allowed values.
    @XmlElement(required = true)
    protected String restoretype;
    // This is primitive like vaultId in the export request, so a missing updateGroup element reads
    // back as 0.
    protected long updateGroup;
    @XmlElement(nillable = true)
    protected List<RequestRowData> maintainableGroups;
    // Each entry may be null when the incoming XML marks it nil. Iterate with a null check.
    @XmlElement(nillable = true)
    protected List<ServerImageDetailCustom> serverListCustom;
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the jobName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobName() {
        // This returns null until it is set or unmarshalled, because the field has no default.
        return jobName;
    }

    /**
     * Sets the value of the jobName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobName(String value) {
        this.jobName = value;
    }

    /**
     * Gets the value of the jobDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobDescription() {
        return jobDescription;
    }

    /**
     * Sets the value of the jobDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobDescription(String value) {
        this.jobDescription = value;
    }

    /**
     * Gets the value of the restoretype property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRestoretype() {
        return restoretype;
    }

    /**
     * Sets the value of the restoretype property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRestoretype(String value) {
        this.restoretype = value;
    }

    /**
     * Gets the value of the updateGroup property.
     * 
     */
    public long getUpdateGroup() {
        return updateGroup;
    }

    /**
     * Sets the value of the updateGroup property.
     * 
     */
    public void setUpdateGroup(long value) {
        this.updateGroup = value;
    }

    /**
     * Gets the value of the maintainableGroups property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the maintainableGroups property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getMaintainableGroups().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RequestRowData }
     * 
     * 
     * @return the jaxb.
     * {@link RequestRowData }
     *     
     */
    public List<RequestRowData> getMaintainableGroups() {
        // The list is created on first access, so callers add to it through the getter rather than
        // a setter.
        if (maintainableGroups == null) {
            maintainableGroups = new ArrayList<RequestRowData>();
        }
        return this.maintainableGroups;
    }

    /**
     * Gets the value of the serverListCustom property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serverListCustom property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getServerListCustom().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ServerImageDetailCustom }
     * 
     * 
     * @return the jaxb.
     * {@link ServerImageDetailCustom }
     *     
     */
    public List<ServerImageDetailCustom> getServerListCustom() {
        // The same lazy rule applies: this getter never returns null, and every call returns the
        // same live list instance.
        if (serverListCustom == null) {
            serverListCustom = new ArrayList<ServerImageDetailCustom>();
        }
        return this.serverListCustom;
    }

    /**
     * Gets the value of the consoleContextParam property.
     * 
     * @return
     *     possible object is
     *     {@link ConsoleParameters }
     *     
     */
    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConsoleParameters }
     *     
     */
    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
