/*
 * Maps one event_definition row. Severity, type, category and catalog are many-to-one links loaded
 * eagerly, so fetching a definition brings all four rows with it. The redundant component and an
 * overridden severity are plain string columns beside them.
 */
package com.selnenia.pg.spectre.business.event.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * The static definition of an event: what it is called, how severe it is and, for proactive HA
 * events, which redundant component it reports on. Definition -999999999 is the template that
 * custom events with an unknown definition id are built from.
 */
@Entity
@Table(name = "event_definition")
public class EventDefinition implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * An int with no generator: ids are assigned, and negative values such as the template id are
	 * allowed.
	 */
	@Id
	@Column(name = "event_definition_id")
	private int eventDefinitionId;

	@Column(name = "name")
	private String name;

	@Column(name = "description")
	private String description;

	/**
	 * EAGER here and on the three links below means none of them is a lazy proxy, so they can be
	 * read after the session closes.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "event_severity_id")
	private EventSeverity severity;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "event_type_id")
	private EventType eventType;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "event_category_id")
	private EventCategory eventCategory;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "event_catalog_id")
	private EventCatalog eventCatalog;

	/**
	 * length = 64 caps the component name the schema expects.
	 */
	@Column(name = "redundant_component", length = 64)
	private String redundantComponent;

	/**
	 * A plain string, not joined to event_severity the way severity is, so nothing in this mapping
	 * ties it to an existing severity row; it sits beside severity and does not replace it in the
	 * getter.
	 */
	@Column(name = "overridden_severity")
	private String overriddenSeverity;

	public int getEventDefinitionId() {
		return eventDefinitionId;
	}

	public void setEventDefinitionId(int eventDefinitionId) {
		this.eventDefinitionId = eventDefinitionId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public EventSeverity getSeverity() {
		return severity;
	}

	public void setSeverity(EventSeverity severity) {
		this.severity = severity;
	}

	public EventType getEventType() {
		return eventType;
	}

	public void setEventType(EventType eventType) {
		this.eventType = eventType;
	}

	public EventCategory getEventCategory() {
		return eventCategory;
	}

	public void setEventCategory(EventCategory eventCategory) {
		this.eventCategory = eventCategory;
	}

	public EventCatalog getEventCatalog() {
		return eventCatalog;
	}

	public void setEventCatalog(EventCatalog eventCatalog) {
		this.eventCatalog = eventCatalog;
	}

	public String getRedundantComponent() {
		return redundantComponent;
	}

	public void setRedundantComponent(String redundantComponent) {
		this.redundantComponent = redundantComponent;
	}

	public String getOverriddenSeverity() {
		return overriddenSeverity;
	}

	public void setOverriddenSeverity(String overriddenSeverity) {
		this.overriddenSeverity = overriddenSeverity;
	}
}
