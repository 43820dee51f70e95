/*
 * Maps one row of the discovery_configuration_group table to a JPA entity. The row holds a
 * sequence-generated id, a name, a description and an optional link to an InfrastructureGroup
 * through the group_id column. It also has a lazily loaded set of
 * DiscoveryConfigurationDeviceAssociation rows, whose own pk.discoverableGroup field owns the
 * foreign key. Plain getters and setters expose every field. equals compares all five fields,
 * while hashCode uses only four of them and leaves out the association set.
 */
package com.selnenia.pg.tetris.business.discovery.entity;

import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "discovery_configuration_group")
public class DiscoveryConfigurationGroup {

    /**
     * The id stays null until the persistence provider draws a value from
     * SEQ_discovery_configuration_group on persist. Before that, two new groups are told apart
     * only by their other fields.
     */
    @Id
    @Column(name = "discovery_configuration_group_id")
    @SequenceGenerator(name = "SEQ_discovery_configuration_group", sequenceName = "SEQ_discovery_configuration_group")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_discovery_configuration_group")
    private Long discoveryGroupId;

    /**
     * Name for group configuration
     */
    @Column(name = "groupName")
    private String groupName;

    /**
     * Description for group configuration
     */
    @Column(name = "groupDescription")
    private String groupDescription;

    /**
     * Reference to infrastructureGroup
     */
    @ManyToOne
    @JoinColumn(name = "group_id", nullable = true)
    @ForeignKey(name = "fk_group_id")
    private InfrastructureGroup infrastructureGroup;

    /**
     * Because of mappedBy, the association entity's pk.discoverableGroup writes the link, so
     * adding an element to this set alone does not set that key. JPA CascadeType.ALL together with
     * Hibernate SAVE_UPDATE carries persist, merge, remove and save-or-update from the group to
     * its associations. With lazy fetching, the set is read from the database on first access.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "pk.discoverableGroup", cascade = CascadeType.ALL)
    @Cascade({org.hibernate.annotations.CascadeType.SAVE_UPDATE})
    private Set<DiscoveryConfigurationDeviceAssociation> discoveryDeviceAssociation;


    /**
     * @return the discoveryGroupId
     */
    public Long getDiscoveryGroupId() {
        return discoveryGroupId;
    }

    /**
     * @param discoveryGroupId the discoveryGroupId to set
     */
    public void setDiscoveryGroupId(Long discoveryGroupId) {
        this.discoveryGroupId = discoveryGroupId;
    }

    /**
     * @return the groupName
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * @param groupName the groupName to set
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * @return the groupDescription
     */
    public String getGroupDescription() {
        return groupDescription;
    }

    /**
     * @param groupDescription the groupDescription to set
     */
    public void setGroupDescription(String groupDescription) {
        this.groupDescription = groupDescription;
    }

    /**
     * @return the infrastructureGroup
     */
    public InfrastructureGroup getInfrastructureGroup() {
        return infrastructureGroup;
    }

    /**
     * @param infrastructureGroup the infrastructureGroup to set
     */
    public void setInfrastructureGroup(InfrastructureGroup infrastructureGroup) {
        this.infrastructureGroup = infrastructureGroup;
    }

    /**
     * @return the discoveryDeviceAssociation
     */
    public Set<DiscoveryConfigurationDeviceAssociation> getDiscoveryDeviceAssociation() {
        return discoveryDeviceAssociation;
    }

    /**
     * @param discoveryDeviceAssociation the discoveryDeviceAssociation to set
     */
    public void setDiscoveryDeviceAssociation(Set<DiscoveryConfigurationDeviceAssociation> discoveryDeviceAssociation) {
        this.discoveryDeviceAssociation = discoveryDeviceAssociation;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Every field is folded in as result = 31 * result + fieldHash, with 0 for null. With all
        // four fields null the result is 31 * 31 * 31 * 31 = 923521.
        final int prime = 31;
        int result = 1;
        // The hash depends on the id and on mutable fields, so it changes after persisting or
        // editing. A group held in a hash-based set should not be changed.
        result = prime * result + ((discoveryGroupId == null) ? 0 : discoveryGroupId.hashCode());
        result = prime * result + ((groupDescription == null) ? 0 : groupDescription.hashCode());
        result = prime * result + ((groupName == null) ? 0 : groupName.hashCode());
        // The association set is left out of the hash on purpose. Two groups that are equal also
        // agree on these four fields, so equal objects still return the same hash.
        result = prime * result + ((infrastructureGroup == null) ? 0 : infrastructureGroup.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing with getClass means only objects of exactly this class can be equal. An
        // instance of a subclass never equals a plain group.
        if (getClass() != obj.getClass())
            return false;
        DiscoveryConfigurationGroup other = (DiscoveryConfigurationGroup) obj;
        // Unlike hashCode, equals also compares the association set. Two groups with the same id,
        // name, description and infrastructure group are therefore unequal if their associations
        // differ.
        if (discoveryDeviceAssociation == null) {
            if (other.discoveryDeviceAssociation != null)
                return false;
        } else if (!discoveryDeviceAssociation.equals(other.discoveryDeviceAssociation))
            return false;
        if (discoveryGroupId == null) {
            if (other.discoveryGroupId != null)
                return false;
        } else if (!discoveryGroupId.equals(other.discoveryGroupId))
            return false;
        if (groupDescription == null) {
            if (other.groupDescription != null)
                return false;
        } else if (!groupDescription.equals(other.groupDescription))
            return false;
        if (groupName == null) {
            if (other.groupName != null)
                return false;
        } else if (!groupName.equals(other.groupName))
            return false;
        if (infrastructureGroup == null) {
            if (other.infrastructureGroup != null)
                return false;
        } else if (!infrastructureGroup.equals(other.infrastructureGroup))
            return false;
        return true;
    }

}
