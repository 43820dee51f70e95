/*
 * Join entity that links an infrastructure group to a device and carries location data about that
 * link. Its identity is the composite key object, whose two references map to the device_id and
 * group_id columns through the association overrides, so one row exists per group and device pair.
 * The group and device accessors read and write through that key instead of holding their own
 * fields.
 */
package com.selnenia.pg.tetris.integration.infrastructure.entity;

import javax.persistence.AssociationOverride;
import javax.persistence.AssociationOverrides;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "group_device_association")
@AssociationOverrides({ @AssociationOverride(name = "pk.infrastructureDevice", joinColumns = @JoinColumn(name = "device_id")) , @AssociationOverride(name = "pk.infrastructureGroup",
                                                                                                                                                          joinColumns = @JoinColumn(name = "group_id")) })
public class GroupDeviceAssociation {

    // Created eagerly so the delegating setters below work on a fresh instance; after setPk(null)
    // those accessors throw NullPointerException.
    @EmbeddedId
    private GroupDeviceAssociationPK pk = new GroupDeviceAssociationPK();

    @Column(name = "location_name")
    private String locationName;

    @Column(name = "location_identifier")
    private Long locationIdentifer;

    // Many associations can share one location type row, joined by the location_type column.
    @ManyToOne
    @JoinColumn(name = "location_type")
    @ForeignKey(name = "fk_location_type")
    private LocationType locationType;

    public GroupDeviceAssociationPK getPk() {
        return pk;
    }

    public void setPk(GroupDeviceAssociationPK pk) {
        this.pk = pk;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public Long getLocationIdentifer() {
        return locationIdentifer;
    }

    public void setLocationIdentifer(Long locationIdentifer) {
        this.locationIdentifer = locationIdentifer;
    }

    public LocationType getLocationType() {
        return locationType;
    }

    public void setLocationType(LocationType locationType) {
        this.locationType = locationType;
    }

    public InfrastructureGroup getInfrastructureGroup() {
        return this.getPk().getInfrastructureGroup();
    }

    // Setting the group or the device changes the primary key itself, so it has to happen before
    // the entity is persisted, because the identifier of a managed entity cannot be altered.
    public void setInfrastructureGroup(InfrastructureGroup infrastructureGroup) {
        this.getPk().setInfrastructureGroup(infrastructureGroup);
    }

    public InfrastructureDevice getInfrastructureDevice() {
        return this.getPk().getInfrastructureDevice();
    }

    public void setInfrastructureDevice(InfrastructureDevice infrastructureDevice) {
        this.getPk().setInfrastructureDevice(infrastructureDevice);
    }
}
