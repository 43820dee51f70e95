/*
 * Links a discovered infrastructure device to the chassis it sits in, together with where it sits:
 * a location name, numeric id, sub-id and type. It owns both foreign keys: DEVICE_REF to the
 * device and CHASSIS_REF to the chassis, and the chassis is the side that
 * ChassisInventory.deviceAssociationList reads back. Constructors set the device and chassis,
 * optionally with the location fields. getDeviceRef and setDeviceRef work on the linked device
 * object's own id.
 */
package com.selnenia.pg.skyhawk.business.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * Device Association - This represents an discovered infrastructure device that is attached to a Chassis.
 *
 */
@Entity
@Table(name = "sh_device_association", schema = "public")
public class DeviceAssociation implements Serializable {


	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = -3506454118083702490L;

	/**
	 * Public string constants for callers. locationType is a free String here and is not checked
	 * against them.
	 */
	public static final String SLOT_HALF = "SLOT_HALF";
	
	public static final String SLOT_FULL = "SLOT_FULL";
	
	public static final String SLOT_QUARTER = "SLOT_QUARTER";

    public static final String FABRIC_10GBEKR = "10GBE(KR Only)";


    /**
     * The target is typed as InfrastructureDevice, so any of its subtypes can be linked. It is
     * loaded eagerly and not cascaded.
     */
    @ManyToOne(fetch = FetchType.EAGER  )
    @JoinColumn(name = "DEVICE_REF")
    private InfrastructureDevice infrastructureDeviceInventory;


    /**
     * Setting this field writes CHASSIS_REF and decides which chassis's deviceAssociationList the
     * row appears in.
     */
    @ManyToOne(fetch = FetchType.EAGER  )
    @JoinColumn(name = "CHASSIS_REF")
    private ChassisInventory chassisInventory;

    /**
     * Filled by Hibernate's uuid generator when the row is first saved.
     */
    @Id
    @GeneratedValue(generator = "system-uuid")
    @GenericGenerator(name = "system-uuid", strategy = "uuid")
    @Column(name = "ID" , columnDefinition="ID" , insertable=false, updatable=false, nullable=false, unique=true)
    private String id;


    @Column(name = "LOCATION_NAME")
    private String locationName;
    
    /**
     * Together with locationSubId, this orders the associations on the chassis side; the boxed
     * Integer can be null.
     */
    @Column(name = "LOCATION_ID")
    private Integer locationId;  
    
    @Column(name = "LOCATION_SUB_ID")
    private String locationSubId;  
    
    @Column(name = "LOCATION_TYPE")
    private String locationType;
    
    /**
     * A no-argument constructor that JPA uses to build instances when loading rows.
     */
    public DeviceAssociation (){
        
    }
    
    /**
     * Leaves all location fields null.
     */
    public DeviceAssociation (InfrastructureDevice infrastructureDeviceInventory,
                              ChassisInventory chassisInventory)
    {
        this.infrastructureDeviceInventory  = infrastructureDeviceInventory  ; 
        this.chassisInventory = chassisInventory;
                                 
    }
    /**
     * Sets every field except locationSubId and id, which stay null until set separately.
     */
    public DeviceAssociation (InfrastructureDevice infrastructureDeviceInventory,
                              ChassisInventory chassisInventory, 
                              String locationName, 
                              Integer locationId, 
                              String locationType)
    {
        this.infrastructureDeviceInventory  = infrastructureDeviceInventory  ; 
        this.chassisInventory = chassisInventory;
        this.locationName = locationName ; 
        this.locationId = locationId ; 
        this.locationType = locationType; 
                                 
    }

    public InfrastructureDevice getInfrastructureDeviceInventory() {
        return infrastructureDeviceInventory;
    }

    public void setInfrastructureDeviceInventory(InfrastructureDevice infrastructureDeviceInventory) {
        this.infrastructureDeviceInventory = infrastructureDeviceInventory;
    }

    public ChassisInventory getChassisInventory() {
        return chassisInventory;
    }

    public void setChassisInventory(ChassisInventory chassisInventory) {
        this.chassisInventory = chassisInventory;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public Integer getLocationId() {
        return locationId;
    }

    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }
    
    /**
     * Returns null when no device is linked.
     */
    public String getDeviceRef(){
        String retVal = null ;
        if ( infrastructureDeviceInventory != null) {
            retVal = infrastructureDeviceInventory.getId();
        }
        return retVal;
        }
    
    /**
     * Does not switch to another device. It overwrites the id of the device object already linked,
     * so a device must be set first. A null argument is ignored.
     */
    public void setDeviceRef(String deviceRef){
        if ( deviceRef != null) {
            infrastructureDeviceInventory.setId(deviceRef);
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A String, so in the chassis-side ordering, sub-ids sort as text within the same locationId.
     */
    public String getLocationSubId() {
        return locationSubId;
    }

    public void setLocationSubId(String locationSubId) {
        this.locationSubId = locationSubId;
    }
    
}
