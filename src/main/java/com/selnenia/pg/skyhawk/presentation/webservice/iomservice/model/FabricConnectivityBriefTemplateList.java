package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FabricConnectivityBriefTemplateList complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FabricConnectivityBriefTemplateList", propOrder = { "totalRecords", "fabricConnectivityTemplate" })
public class FabricConnectivityBriefTemplateList
{
    // Bound to a separate common namespace, so renaming the namespace breaks matching of this
    // element for clients.
    @XmlElement(name = "TotalRecords", namespace = "http://pg.selnenia.com/skyhawk/common")
    protected Integer totalRecords;

    // Left null until first read; repeated FabricConnectivityTemplate elements unmarshal into this
    // list.
    @XmlElement(name = "FabricConnectivityTemplate")
    protected List<FabricConnectivityTemplate> fabricConnectivityTemplate;

    /**
     * Gets the value of the totalRecords property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getTotalRecords()
    {
        return totalRecords;
    }

    /**
     * Sets the value of the totalRecords property.
     *
     * @param value allowed object is {@link Integer }
     */
    public void setTotalRecords(Integer value)
    {
        this.totalRecords = value;
    }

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
        // Lazily creates the list so callers never get null and can add items directly; the
        // returned list is the live field.
        if (fabricConnectivityTemplate == null)
        {
            fabricConnectivityTemplate = new ArrayList<FabricConnectivityTemplate>();
        }
        return this.fabricConnectivityTemplate;
    }

}
