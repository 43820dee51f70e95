/*
 * Maps one row of the configuration table through JPA: a unique key, its text value, a type tag, a
 * description and a last-updated timestamp. The persistence provider fills the id from the
 * seq_configuration sequence, which is why there is no id setter; the other columns are plain
 * get/set state that the class never checks.
 */
package com.selnenia.pg.tetris.business.common.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * One appliance setting: a key with its value, the value's type and a description.
 */
@Entity
@Table(name = "configuration")
public class Configuration implements Serializable {

	/**
	 * Pins the serialized form's version so serialized instances remain readable while the field
	 * layout stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null on a new instance; the provider assigns it from seq_configuration when the row is
	 * persisted, and only then does getId return a value.
	 */
	@Id
	@SequenceGenerator(name = "seq_configuration", sequenceName = "seq_configuration")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "seq_configuration")
	@Column(name = "id")
	private Long id;

	/**
	 * unique = true adds a unique constraint when the schema is generated from this mapping, so a
	 * second row with the same key is rejected by the database, not by this class.
	 */
	@Column(name = "key", unique = true)
	private String key;

	/**
	 * Text longer than 4000 characters exceeds the declared column length; nothing here truncates
	 * or checks it.
	 */
	@Column(name = "value", length = 4000)
	private String value;

	@Column(name = "description", length = 1024)
	private String description;

	/** Stored by ordinal: 0 INTEGER, 1 STRING, 2 BOOLEAN. */
	@Column(name = "configuration_type")
	private ConfigurationType configurationType;

	@Column(name = "lastupdated")
	@Temporal(TemporalType.TIMESTAMP)
	private Date lastUpdated;

	public Long getId() {
		return id;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ConfigurationType getConfigurationType() {
		return configurationType;
	}

	public void setConfigurationType(ConfigurationType configurationType) {
		this.configurationType = configurationType;
	}

	public Date getLastUpdated() {
		return lastUpdated;
	}

	/**
	 * Stores the caller's Date object itself, so changing that object afterwards also changes this
	 * entity's timestamp.
	 */
	public void setLastUpdated(Date lastUpdated) {
		this.lastUpdated = lastUpdated;
	}
}
