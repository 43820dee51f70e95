package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fabricConnectivityTemplate" })
@XmlRootElement(name = "GetFabricConnectivityBriefTemplatesResponse")
public class GetFabricConnectivityBriefTemplatesResponse
{

    // Repeated element; stays null until the getter or unmarshalling creates it.
    @XmlElement(name = "FabricConnectivityTemplate")
    protected List<FabricConnectivityTemplate> fabricConnectivityTemplate;

    /**
     * Gets the value of the fabricConnectivityTemplate property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <p>
     * getFabricConnectivityTemplate().add(newItem);
     * </p>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list {@link FabricConnectivityTemplate }
     */
    public List<FabricConnectivityTemplate> getFabricConnectivityTemplate()
    {
        // Creates the list on first access so a response with no templates yields an empty list
        // instead of null.
        if (fabricConnectivityTemplate == null)
        {
            fabricConnectivityTemplate = new ArrayList<FabricConnectivityTemplate>();
        }
        return this.fabricConnectivityTemplate;
    }

}
