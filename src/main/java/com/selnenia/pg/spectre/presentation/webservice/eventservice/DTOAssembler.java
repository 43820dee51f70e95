/*
 * Static helpers translate between the event service's business entities and its web service model
 * objects. One builds an EventTemplate from an EventDefinition plus optional SNMP data, mapping
 * the severity name through a case-insensitive lookup. Another copies web service Configurations
 * into business Configuration objects and returns them as an array. No state is kept between
 * calls, so the methods can be used in any order.
 */
package com.selnenia.pg.spectre.presentation.webservice.eventservice;

import com.selnenia.pg.tetris.business.common.entity.Configuration;
import com.selnenia.pg.spectre.business.event.entity.EventDefinition;
import com.selnenia.pg.spectre.business.event.entity.SNMPEvent;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.model.Configurations;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.model.EventCatalog;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.model.EventSource;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.model.EventTemplate;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.model.Severity;
import com.selnenia.pg.spectre.presentation.webservice.eventservice.model.SnmpInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DTOAssembler {

	/**
	 * converts the definition event to eventTempalte
	 * 
	 * @param event -
	 *                event business object
	 * @param snmpEvent -
	 *                {@link SNMPEvent} instance
	 * @return {@link EventTemplate} instance
	 */
	public static EventTemplate convertBusinessEvent(EventDefinition event, SNMPEvent snmpEvent) {
		EventTemplate result = new EventTemplate();

		// The id is copied unconditionally, so event must be non-null; a null event fails here
		// with a NullPointerException before any other field is set.
		result.setId(event.getEventDefinitionId());

		// snmp info
		if (null != snmpEvent)
			result.setFormat(snmpEvent.getFormatString());

		// Type, category and catalog are each optional on the definition; when one is absent the
		// matching template field is simply left unset.
		if (event.getEventType() != null)
			result.setType(event.getEventType().getName());

		if (event.getEventCategory() != null)
			result.setCategory(event.getEventCategory().getName());

		if (event.getEventCatalog() != null) {
			// The catalog DTO is created only when the definition has a catalog, so a template may
			// carry no catalog object at all.
			result.setCatalog(new EventCatalog());
			result.getCatalog().setName(event.getEventCatalog().getName());
			result.getCatalog().setReleaseVersion(event.getEventCatalog().getReleaseVersion());
		}

		// Unlike the catalog, an SnmpInfo object is always attached, so readers need no null check
		// on it; without an SNMPEvent its OID and trap ids keep their defaults.
		result.setSnmpInfo(new SnmpInfo());
		if (null != snmpEvent) {
			result.getSnmpInfo().setEnterpriseOid(snmpEvent.getEnterpriseOid());
			result.getSnmpInfo().setGenericTrapId(snmpEvent.getGenericTrapId());
			result.getSnmpInfo().setSpecificTrapId(snmpEvent.getSpecificTrapId());
		}

		// The source object is always attached and takes the definition's own name and
		// description.
		result.setSource(new EventSource());
		result.getSource().setName(event.getName());
		result.getSource().setDescription(event.getDescription());

		// Without a severity on the definition the template severity stays unset; with one, its
		// name is mapped, and a name matching no constant becomes UNKNOWN.
		if (event.getSeverity() != null)
			result.setSeverity(getSeverity(event.getSeverity().getName()));

		return result;
	}

	/**
	 * Method r to create the severity enum given the string representation of
	 * this severity.
	 * 
	 * @param severity -
	 *                severity
	 * @return Severity instance
	 */
	protected static Severity getSeverity(String severity) {
		// Both sides are lowercased before comparing, so "Critical", "CRITICAL" and "critical" all
		// map to CRITICAL; toLowerCase here uses the default locale.
		if (severity != null) {
			if (severity.toLowerCase().equals(Severity.CRITICAL.name().toLowerCase())) {
				return Severity.CRITICAL;
			} else if (severity.toLowerCase().equals(Severity.INFO.name().toLowerCase())) {
				return Severity.INFO;
			} else if (severity.toLowerCase().equals(Severity.INTERPRETED.name().toLowerCase())) {
				return Severity.INTERPRETED;
			} else if (severity.toLowerCase().equals(Severity.IRRECOVERABLE.name().toLowerCase())) {
				return Severity.IRRECOVERABLE;
			} else if (severity.toLowerCase().equals(Severity.NORMAL.name().toLowerCase())) {
				return Severity.NORMAL;
			} else if (severity.toLowerCase().equals(Severity.UNKNOWN.name().toLowerCase())) {
				return Severity.UNKNOWN;
			} else if (severity.toLowerCase().equals(Severity.WARNING.name().toLowerCase())) {
				return Severity.WARNING;
			}
		}

		// A null name and any name matching none of the seven listed constants both fall through
		// to UNKNOWN, so this method never returns null.
		return Severity.UNKNOWN;
	}
	
	
	/**
	 * Converts the web service configurations to business configurations.
	 * 
	 * @param configurations - configurations to convert
	 * @return array of business configurations
	 */
	public static Configuration[] convertToBusinessConfiguration(List<Configurations> configurations) {
		// A null list is rejected with a RuntimeException, while an empty list yields an empty
		// array.
		if (configurations != null) {
			List<Configuration> configList = new ArrayList<Configuration>();
			Iterator<Configurations> ConfigListIterator = configurations.iterator();
			while (ConfigListIterator.hasNext()) {
				Configurations config = ConfigListIterator.next();
				// Each element becomes a new business Configuration with key, description and
				// value copied field by field, and list order is kept in the resulting array.
				Configuration configuration = new Configuration();
				configuration.setKey(config.getKey());
				configuration.setDescription(config.getDescription());
				configuration.setValue(config.getValue());
				configList.add(configuration);
			}
			return configList.toArray(new Configuration[configList.size()]);
		} else {
			throw new RuntimeException("Configuration key and value cannot be null");
		}
	}

}
