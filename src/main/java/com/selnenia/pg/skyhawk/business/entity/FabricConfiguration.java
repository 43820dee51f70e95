/*
 * Entity for a fabric configuration row in SH_FABRIC_CONFIGURATION, tied to one chassis inventory
 * and owning a set of fabric associations. Name and purpose are kept as strings in their columns
 * but exposed only as FabricNameTypes and FabricPurposeTypes. They are written through value() and
 * read back through fromValue(), so those two methods must agree for a value to round-trip. The
 * association set cascades every operation, so saving or deleting a configuration is passed on to
 * the associations in the set.
 */
package com.selnenia.pg.skyhawk.business.entity;

import com.selnenia.pg.skyhawk.common.FabricNameTypes;
import com.selnenia.pg.skyhawk.common.FabricPurposeTypes;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.log4j.Logger;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "SH_FABRIC_CONFIGURATION")
public class FabricConfiguration {
	
	private static final long serialVersionUID = 1L;
	private static final Logger log = Logger.getLogger(FabricConfiguration.class);

	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "id", columnDefinition = "id", insertable = true, updatable = false, nullable = false, unique = true)
	private String id;

	@Column(name = "name")
	private String name;
	
	@Column(name = "purpose")
	private String purpose;
	
	/**
	 * Inverse side: membership comes from each association's FABRIC_REF, so an association added
	 * here must also have setFabricConfiguration called with this object to be stored as linked.
	 */
	@OneToMany(mappedBy = "fabricConfiguration", fetch = FetchType.EAGER, cascade = CascadeType.ALL)
	private Set<FabricAssociation> fabricAssociationList;
	
	/**
	 * Persist, merge and refresh are passed on to the chassis inventory; removing a fabric
	 * configuration is not.
	 */
	@ManyToOne(fetch = FetchType.EAGER, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH })
	@JoinColumn(name = "CHASSIS_REF")
	private ChassisInventory chassisInventory;
	

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public FabricNameTypes getName() {
		return FabricNameTypes.fromValue(this.name);
	}

	/**
	 * No null check: a null name throws NullPointerException at name.value(), and setPurpose
	 * behaves the same way.
	 */
	public void setName(FabricNameTypes name) {
		this.name = name.value();
	}

	public FabricPurposeTypes getPurpose() {
		return FabricPurposeTypes.fromValue(this.purpose);
	}

	public void setPurpose(FabricPurposeTypes purpose) {
		this.purpose = purpose.value();
	}

	public Set<FabricAssociation> getFabricAssociationList() {
		return fabricAssociationList;
	}

	/**
	 * Keeps the given set itself, not a copy, so later changes to that set show up here.
	 */
	public void setFabricAssociationList(Set<FabricAssociation> networkConfigList) {
		this.fabricAssociationList = networkConfigList;
	}

	public ChassisInventory getChassisInventory() {
		return chassisInventory;
	}

	public void setChassisInventory(ChassisInventory chassisInventory) {
		this.chassisInventory = chassisInventory;
	}
}
