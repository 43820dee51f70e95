package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response listing fabric purposes; the schema requires at least one FabricPurpose.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"fabricPurpose"})
@XmlRootElement(name = "GetFabricPurposeListResponse")
public class GetFabricPurposeListResponse {

    // The required flag does not stop the list from being empty at runtime.
    @XmlElement(name = "FabricPurpose", required = true)
    protected List<FabricPurposeData> fabricPurpose;

    /**
     * Gets the value of the fabricPurpose property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the fabricPurpose property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFabricPurpose().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link FabricPurposeData }
     * 
     * 
     */
    public List<FabricPurposeData> getFabricPurpose() {
        // Created lazily so add() always works. Unmarshal leaves it null when no FabricPurpose
        // element is present.
        if (fabricPurpose == null) {
            fabricPurpose = new ArrayList<FabricPurposeData>();
        }
        return this.fabricPurpose;
    }

}
