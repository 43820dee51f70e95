package com.selnenia.pg.spectre.presentation.webservice.compliance.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"groupIDs", "serverDetail", "consoleContextParam"})
@XmlRootElement(name = "ComplianceSummaryRequest")
public class ComplianceSummaryRequest {

    // Repeated groupIDs elements map to this list; an empty or null list writes none.
    @XmlElement(type = Long.class)
    protected List<Long>        groupIDs;
    // Holds one ServersForCompliance, whereas RunComplianceRequest holds a list of them.
    @XmlElement(required = true)
    protected ServersForCompliance serverDetail;
    @XmlElement(required = true)
    protected ConsoleParameters     consoleContextParam;

    /**
     * Gets the value of the groupIDs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the groupIDs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getGroupIDs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Long }
     * 
     * 
     */
    public List<Long> getGroupIDs() {
        // Returns the live field, so callers add ids through this getter, since the class has no
        // setter for groupIDs.
        if (groupIDs == null) {
            groupIDs = new ArrayList<Long>();
        }
        return this.groupIDs;
    }

    /**
     * Gets the value of the serverDetail property.
     * 
     * @return possible object is {@link ServersForCompliance }
     * 
     */
    public ServersForCompliance getServerDetail() {
        return serverDetail;
    }

    /**
     * Sets the value of the serverDetail property.
     * 
     * @param value
     *            allowed object is {@link ServersForCompliance }
     * 
     */
    public void setServerDetail(ServersForCompliance value) {
        this.serverDetail = value;
    }

    /**
     * Gets the value of the consoleContextParam property.
     * 
     * @return possible object is {@link ConsoleParameters }
     * 
     */
    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     * @param value
     *            allowed object is {@link ConsoleParameters }
     * 
     */
    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
