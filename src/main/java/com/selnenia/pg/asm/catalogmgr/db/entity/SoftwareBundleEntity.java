/*
 * A JPA entity for one row of software_bundle, holding a bundle's identity, model, OS code and
 * timestamp plus its list of components. Components are linked through the bundle_component join
 * table, loaded together with the bundle and carried along by every entity-manager operation on
 * it. The primary key is a string generated on persist, so it is null on a bundle that has not yet
 * been saved. The timestamp is copied on the way in and out, and equals and hashCode compare every
 * field by reflection.
 */
package com.selnenia.pg.asm.catalogmgr.db.entity;

import com.selnenia.pg.orion.common.print.Dump;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "software_bundle")
public class SoftwareBundleEntity {

	/**
	 * Filled by the Hibernate "uuid" generator when the bundle is persisted; updatable=false keeps
	 * later changes to it out of UPDATE statements.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "bundle_guid", columnDefinition = "bundle_guid", insertable = true, updatable = false)
	private String bundleGuid;
	/**
	 * nullable=false makes the schema reject a bundle saved without a group id.
	 */
	@Column(name = "bundle_group_id", insertable = true, nullable = false)	
	private String bundleGrpId;
	@Column(name = "date_time", insertable = true, updatable = true)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dateTime;
	@Column(name = "vendor_version", insertable = true, updatable = true)
	private String vendorVersion;
	@Column(name = "name", insertable = true, updatable = true)
	private String name;
	@Column(name = "system_id", insertable = true, updatable = true)
	private String systemId;
	/**
	 * Persisted as the constant's name(), so the column holds the name even where getModelType()
	 * returns a different string.
	 */
	@Column(name = "model_name", insertable = true, updatable = true)
	@Enumerated(EnumType.STRING)
	private DeviceModel modelName;
	@Column(name = "os_code", insertable = true, updatable = true)
	@Enumerated(EnumType.STRING)
	private OScode osCode;
	
	/**
	 * CascadeType.ALL applies persist, merge, remove and refresh of the bundle to each component,
	 * and EAGER loads the whole list with every bundle read.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	@JoinTable(name = "bundle_component", joinColumns = @JoinColumn(name = "bundle_id"), inverseJoinColumns = @JoinColumn(name = "component_id"))
	private List<SoftwareComponentEntity> softwareComponentList = new ArrayList<SoftwareComponentEntity>();


	
	
	public String getBundleGrpId() {
		return bundleGrpId;
	}

	public void setBundleGrpId(String bundleGrpId) {
		this.bundleGrpId = bundleGrpId;
	}

	/**
	 * Returns the managed list itself, so adding or removing entries changes the bundle's
	 * persisted component set.
	 */
	public List<SoftwareComponentEntity> getSoftwareComponentList() {
		return softwareComponentList;
	}

	public void setSoftwareComponentList(
			List<SoftwareComponentEntity> softwareComponentList) {
		this.softwareComponentList = softwareComponentList;
	}
	
	public String getBundleGuid() {
		return bundleGuid;
	}

	public void setBundleGuid(String bundleGuid) {
		this.bundleGuid = bundleGuid;
	}

	/**
	 * Returns a copy so callers cannot change the stored timestamp through the returned Date; null
	 * stays null.
	 */
	public Date getDateTime() {
		if(dateTime != null)
			return new Date(dateTime.getTime());
		else
			return null;
	}

	/**
	 * Stores a copy, so later changes to the caller's Date object do not reach this entity.
	 */
	public void setDateTime(Date dateTime) {
		if(dateTime != null)
			this.dateTime = new Date(dateTime.getTime());
		else
			this.dateTime = null;
	}

	public String getVendorVersion() {
		return vendorVersion;
	}

	public void setVendorVersion(String vendorVersion) {
		this.vendorVersion = vendorVersion;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public DeviceModel getModelName() {
		return modelName;
	}

	public void setModelName(DeviceModel modelName) {
		this.modelName = modelName;
	}

	/**
	 * Covers every field, the generated id and the component list included, so the hash changes
	 * once the id is assigned or the list is edited; a bundle held in a hash-based set before
	 * saving may then not be found.
	 */
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	/**
	 * Compares all fields, the component list through List.equals and therefore through the
	 * components' own equals; a null argument or another class gives false.
	 */
	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public String toString() {
		return Dump.toString(this);
	}

	public OScode getOsCode() {
		return osCode;
	}

	public void setOsCode(OScode osCode) {
		this.osCode = osCode;
	}
}
