/*
 * Maps each row of pha_event_override_table to an object that pairs a component's default event
 * severity with an overridden one, keyed by an integer row key and tied to a PHA id, component
 * type and event definition id. The accessors only store and return values, with no checks.
 */
package com.selnenia.pg.spectre.business.event.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "pha_event_override_table")
public class PHAEventOverrideTable implements Serializable {
	
	 /** Event serial version */
    private static final long serialVersionUID = -5653708523600543969L;

	
    /** Table row key. */
    @Id
    @Column(name = "mytable_key")
    private Integer id;

	public Integer getId() {
		return id;
	}

	/**
	 * No generator is declared for the key, so the caller must set it before the entity is
	 * persisted.
	 */
	public void setId(Integer id) {
		this.id = id;
	}
    
    @Column(name = "phaid")
    String phaId;
    
    @Column(name = "component_type")
    String componentType;
    
    @Column(name = "description")
    String description;
    
    @Column(name = "event_default_severity")
    String Severity;
    
    @Column(name = "event_override_severity")
    String overriddenSeverity;
   
    
    /**
     * This is a primitive int, so an unset value is stored as 0, never null.
     */
    @Column(name = "event_definition_id")
    int eventDefinitionId;

	public int getEventDefinitionId() {
		return eventDefinitionId;
	}

	public void setEventDefinitionId(int eventDefinitionId) {
		this.eventDefinitionId = eventDefinitionId;
	}

	public String getPhaId() {
		return phaId;
	}

	public void setPhaId(String phaId) {
		this.phaId = phaId;
	}

	public String getComponentType() {
		return componentType;
	}

	public void setComponentType(String componentType) {
		this.componentType = componentType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSeverity() {
		return Severity;
	}

	public void setSeverity(String severity) {
		Severity = severity;
	}

	public String getOverriddenSeverity() {
		return overriddenSeverity;
	}

	public void setOverriddenSeverity(String overriddenSeverity) {
		this.overriddenSeverity = overriddenSeverity;
	}
	
	
}
