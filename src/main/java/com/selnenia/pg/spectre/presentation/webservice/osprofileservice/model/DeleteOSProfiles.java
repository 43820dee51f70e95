package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder sets the element order on marshalling, and every field must be listed. Adding a
 * field without adding it here makes the JAXB context fail to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "profileId", "consoleContextParam" })
@XmlRootElement(name = "DeleteOSProfiles")
public class DeleteOSProfiles {

    // A repeated element: each <profileId> in the request adds one Long to this list. No element
    // leaves the field null until the getter is called.
    @XmlElement(type = Long.class)
    protected List<Long> profileId;
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the profileId property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the profileId property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getProfileId().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Long}
     * 
     */
    public List<Long> getProfileId() {
        // Lazily creating the list means callers never see null. An empty request reads as an
        // empty list, which is indistinguishable from zero ids.
        if (profileId == null) {
            profileId = new ArrayList<Long>();
        }
        // The live list is returned, so callers that add to or clear it change this request object
        // itself.
        return this.profileId;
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
