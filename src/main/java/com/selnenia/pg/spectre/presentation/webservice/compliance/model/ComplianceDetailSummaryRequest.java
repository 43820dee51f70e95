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
@XmlType(name = "", propOrder = {"groupIDs", "serverId", "serviceTag", "consoleContextParam"})
@XmlRootElement(name = "ComplianceDetailSummaryRequest")
public class ComplianceDetailSummaryRequest {

    // The explicit Long type makes each id a separate repeated groupIDs element; an empty list
    // writes none.
    @XmlElement(type = Long.class)
    protected List<Long>  groupIDs;
    // A primitive long, so an absent serverId element reads as 0 and cannot be told apart from an
    // explicit 0.
    protected long                serverId;
    // The element order in propOrder fixes the XML sequence, so serviceTag always follows serverId
    // on the wire.
    @XmlElement(required = true)
    protected String              serviceTag;
    @XmlElement(required = true)
    protected ConsoleParameters   consoleContextParam;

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
        // Lazy creation means an unmarshalled request with no groupIDs still returns an empty list
        // here rather than null.
        if (groupIDs == null) {
            groupIDs = new ArrayList<Long>();
        }
        return this.groupIDs;
    }

    /**
     * Gets the value of the serverId property.
     * 
     */
    public long getServerId() {
        return serverId;
    }

    /**
     * Sets the value of the serverId property.
     * 
     */
    public void setServerId(long value) {
        this.serverId = value;
    }

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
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
