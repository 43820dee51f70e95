package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RaidControllerDTO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RaidControllerDTO", propOrder = { "physicalDisk", "virtualDisk" })
public class RaidControllerDTO
        extends RaidControllerDetailsDTO
{

    // Both lists start out null and are only created when first read through a getter. An instance
    // that has never been accessed or unmarshalled with disks therefore marshals with no disk
    // elements at all.
    protected List<PhysicalDiskDTO> physicalDisk;
    // Order in the XML is fixed by propOrder: all physicalDisk elements come first, then all
    // virtualDisk elements, and both follow the inherited RaidControllerDetailsDTO content.
    protected List<VirtualDiskDTO> virtualDisk;

    /**
     * Controller physical disks
     * 
     * Gets the value of the physicalDisk property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the physicalDisk property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPhysicalDisk().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PhysicalDiskDTO }
     * 
     * 
     */
    public List<PhysicalDiskDTO> getPhysicalDisk()
    {
        // Lazy creation means this getter never returns null, so callers can add to the result
        // directly. An empty list and a null list produce the same XML.
        if (physicalDisk == null)
        {
            physicalDisk = new ArrayList<PhysicalDiskDTO>();
        }
        // Returns the live list, not a copy, so any change made by the caller is written out on
        // the next marshal.
        return this.physicalDisk;
    }

    /**
     * Controller virtual disks
     * 
     * Gets the value of the virtualDisk property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the virtualDisk property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getVirtualDisk().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link VirtualDiskDTO }
     * 
     * 
     */
    public List<VirtualDiskDTO> getVirtualDisk()
    {
        // Same lazy, never-null rule as getPhysicalDisk.
        if (virtualDisk == null)
        {
            virtualDisk = new ArrayList<VirtualDiskDTO>();
        }
        // Live list again; the caller's edits go straight into this object.
        return this.virtualDisk;
    }

}
