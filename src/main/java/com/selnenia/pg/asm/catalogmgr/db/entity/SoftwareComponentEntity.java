/*
 * A JPA entity for one row of software_component, describing a single software component by path,
 * MD5 hash, two version strings, name, description, type and a set of id strings. Bundles
 * reference components through their join table, and this class holds no link back to a bundle.
 * The primary key is a string generated on persist, and guidHash lives only in memory. Equality
 * and hashing skip both of these, so two components with the same stored data are equal whether or
 * not either has been saved.
 */
package com.selnenia.pg.asm.catalogmgr.db.entity;

import com.selnenia.pg.orion.common.print.Dump;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "software_component")
public class SoftwareComponentEntity {

	/**
	 * Generated by the Hibernate "uuid" strategy on persist and never updated; it is the key the
	 * join table's component_id column points to by default.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "software_component_guid", columnDefinition = "software_component_guid", insertable = true, updatable = false, nullable = false, unique = true)
	private String softwareComponentGuid;
	/**
	 * The column is named hashMD5, and setMd5Hash takes a parameter of that name while writing
	 * this field.
	 */
	@Column(name = "hashMD5", insertable = true, updatable = true)
	private String md5Hash;
	@Column(name = "path", insertable = true, updatable = true)
	private String path;
	@Column(name = "vendor_version", insertable = true, updatable = true)
	private String vendorVersion;
	@Column(name = "dell_version", insertable = true, updatable = true)
	private String dellVersion;
	@Column(name = "name", insertable = true, updatable = true)
	private String name;
	/**
	 * The field and its accessors use the spelling desription, while the column is named
	 * description; queries by property name must use the field's spelling.
	 */
	@Column(name = "description", insertable = true, updatable = true)
	private String desription;
	/**
	 * Plain data stored in this table, distinct from the generated primary key and from the join
	 * table's component_id column.
	 */
	@Column(name = "component_id", insertable = true, updatable = true)
	private String componentId;
	/**
	 * deviceId, vendorId, subdeviceId and subvendorId are free-form strings with no format checked
	 * here.
	 */
	@Column(name = "device_id", insertable = true, updatable = true)
	private String deviceId;
	@Column(name = "vendor_id", insertable = true, updatable = true)
	private String vendorId;
	@Column(name = "subdevice_id", insertable = true, updatable = true)
	private String subdeviceId;
	@Column(name = "subvendor_id", insertable = true, updatable = true)
	private String subvendorId;
	/**
	 * The column is named type, but the property is componentType; queries by property name must
	 * use componentType.
	 */
	@Column(name = "type", insertable = true, updatable = true)
	private String componentType;
	
	/**
	 * Not persisted, so it is null on every loaded component until set; equals and hashCode
	 * leave it out.
	 */
	@Transient
	private String guidHash;

	public String getSoftwareComponentGuid() {
		return softwareComponentGuid;
	}

	public void setSoftwareComponentGuid(String softwareComponentGuid) {
		this.softwareComponentGuid = softwareComponentGuid;
	}

	public String getMd5Hash() {
		return md5Hash;
	}

	/**
	 * The parameter is named after the column, but the value goes into md5Hash.
	 */
	public void setMd5Hash(String hashMD5) {
		this.md5Hash = hashMD5;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getVendorVersion() {
		return vendorVersion;
	}

	public void setVendorVersion(String vendorVersion) {
		this.vendorVersion = vendorVersion;
	}

	public String getDellVersion() {
		return dellVersion;
	}

	public void setDellVersion(String dellVersion) {
		this.dellVersion = dellVersion;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesription() {
		return desription;
	}

	public void setDesription(String desription) {
		this.desription = desription;
	}

	public String getComponentId() {
		return componentId;
	}

	public void setComponentId(String componentId) {
		this.componentId = componentId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getVendorId() {
		return vendorId;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public String getSubdeviceId() {
		return subdeviceId;
	}

	public void setSubdeviceId(String subdeviceId) {
		this.subdeviceId = subdeviceId;
	}

	public String getSubvendorId() {
		return subvendorId;
	}

	public void setSubvendorId(String subvendorId) {
		this.subvendorId = subvendorId;
	}

	/**
	 * Always null on a component read from the database until a caller sets it.
	 */
	public String getGuidHash() {
		return guidHash;
	}

	public void setGuidHash(String guidHash) {
		this.guidHash = guidHash;
	}

	public String getComponentType() {
		return componentType;
	}

	public void setComponentType(String componentType) {
		this.componentType = componentType;
	}
	
	/**
	 * Reflection equality over every field except the transient guidHash and the generated id,
	 * so a saved component equals an unsaved copy with the same data.
	 */
	@Override
	public boolean equals(Object that) {
		// A null argument or an object of another class gives false, and every other field,
		// including each id string and the hash, must match by equals.
		return EqualsBuilder.reflectionEquals(this, that, "softwareComponentGuid", "guidHash");
	}

	/**
	 * Uses the same fields as equals; its value does not change when an id is assigned or guidHash is set.
	 */
	@Override
	public int hashCode() {
		// Keeping the same excluded fields as equals preserves the contract that equal components
		// produce equal hash codes.
		return HashCodeBuilder.reflectionHashCode(this, "softwareComponentGuid", "guidHash");
	}

	@Override
	public String toString() {
		return Dump.toString(this);
	}

}
