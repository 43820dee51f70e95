package com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model;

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
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="jobName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="jobDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="restoretype" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="updateGroup" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="maintainableGroups" type="{http://pg.selnenia.com/spectre/GridDataService/ws}RequestRowData" nillable="true" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="serverListCustom" type="{http://pg.selnenia.com/spectre/ExportImportService/ws}ServerImageDetailCustom" nillable="true" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "jobName",
        "jobDescription",
        "restoretype",
        "updateGroup",
        "maintainableGroups",
        "serverListCustom"
})
@XmlRootElement(name = "ImportServerRequest")
public class ImportServerRequest {

    // Element order on the wire follows propOrder, not the order of these fields.
    @XmlElement(required = true)
    protected String jobName;
    @XmlElement(required = true)
    protected String jobDescription;
    // The name keeps its lowercase spelling because the XML element is named restoretype.
    @XmlElement(required = true)
    protected String restoretype;
    // Always written; 0 is sent when no group is set.
    protected long updateGroup;
    // Null entries are allowed and are written as nil elements.
    @XmlElement(nillable = true)
    protected List<RequestRowData> maintainableGroups;
    // Entries are ServerImageDetailCustom items in this package's namespace.
    @XmlElement(nillable = true)
    protected List<ServerImageDetailCustom> serverListCustom;

    /**
     * Gets the value of the jobName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getJobName() {
        return jobName;
    }

    /**
     * Sets the value of the jobName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setJobName(String value) {
        this.jobName = value;
    }

    /**
     * Gets the value of the jobDescription property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getJobDescription() {
        return jobDescription;
    }

    /**
     * Sets the value of the jobDescription property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setJobDescription(String value) {
        this.jobDescription = value;
    }

    /**
     * Gets the value of the restoretype property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRestoretype() {
        return restoretype;
    }

    /**
     * Sets the value of the restoretype property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRestoretype(String value) {
        this.restoretype = value;
    }

    /**
     * Gets the value of the updateGroup property.
     */
    public long getUpdateGroup() {
        return updateGroup;
    }

    /**
     * Sets the value of the updateGroup property.
     */
    public void setUpdateGroup(long value) {
        this.updateGroup = value;
    }

    /**
     * Gets the value of the maintainableGroups property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the maintainableGroups property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMaintainableGroups().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RequestRowData }
     */
    public List<RequestRowData> getMaintainableGroups() {
        // Lazy creation: an empty list and a missing element both read back as an empty list.
        if (maintainableGroups == null) {
            maintainableGroups = new ArrayList<>();
        }
        return this.maintainableGroups;
    }

    /**
     * Gets the value of the serverListCustom property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serverListCustom property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServerListCustom().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServerImageDetailCustom }
     */
    public List<ServerImageDetailCustom> getServerListCustom() {
        // Returns the live list; additions go straight into the request.
        if (serverListCustom == null) {
            serverListCustom = new ArrayList<>();
        }
        return this.serverListCustom;
    }

}
