/*
 * A JPA entity for rows of the snmp_event table, holding an enterprise OID, generic and specific
 * trap numbers, a format string and a locale, plus an optional link to an EventDefinition. The id
 * is drawn from the SEQ_SNMP_EVENT sequence. Because equals and hashCode are not overridden, two
 * instances compare by object identity.
 */
package com.selnenia.pg.spectre.business.event.entity;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@Entity
@Table(name="snmp_event")
public class SNMPEvent implements Serializable {

	private final static long serialVersionUID = -5653708523600543969L;
	

	/**
	 * updatable=false leaves the id out of UPDATE statements, so changing it after persisting does
	 * not move the row.
	 */
	@Id
	@SequenceGenerator(
			name = "SEQ_SNMP_EVENT",
			sequenceName = "SEQ_SNMP_EVENT")
	@GeneratedValue(
			strategy  = GenerationType.SEQUENCE,
			generator = "SEQ_SNMP_EVENT")
	@Column(
			name        = "snmp_event_id",
			columnDefinition  = "snmp_event_id",
			insertable  = true,
			updatable   = false,
			nullable    = false,
			unique      = true
	)
	private int snmpEventId;
	
	/**
	 * Stored in a column of up to 128 characters.
	 */
	@Column(name = "enterprise_oid", length = 128)
	private String enterpriseOid;
	
	@Column(name = "generic_trap_id")
	private int genericTrapId;
	
	@Column(name = "specific_trap_id")
	private int specificTrapId;
	
	@Column(name = "format_string")
	String formatString;
	
	@Column(name = "locale")
	String locale;



	@ManyToOne(
			fetch           = FetchType.EAGER,
			optional        = true,
			cascade         = { CascadeType.PERSIST })
	@JoinColumn(
			name        = "event_definition_id",
			nullable =  true,
			insertable = true,
			updatable   = true
			)
			@NotFound(action=NotFoundAction.IGNORE)
	private EventDefinition eventDefinition;
	
	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}
	
	public int getSnmpEventId() {
		return snmpEventId;
	}

	public void setSnmpEventId(int snmpEventId) {
		this.snmpEventId = snmpEventId;
	}

	public String getEnterpriseOid() {
		return enterpriseOid;
	}

	public void setEnterpriseOid(String enterpriseOid) {
		this.enterpriseOid = enterpriseOid;
	}

	public int getGenericTrapId() {
		return genericTrapId;
	}

	public void setGenericTrapId(int genericTrapId) {
		this.genericTrapId = genericTrapId;
	}

	public int getSpecificTrapId() {
		return specificTrapId;
	}

	public void setSpecificTrapId(int specificTrapId) {
		this.specificTrapId = specificTrapId;
	}

	public EventDefinition getEventDefinition() {
		return eventDefinition;
	}

	public void setEventDefinition(EventDefinition eventDefinition) {
		this.eventDefinition = eventDefinition;
	}

	public String getFormatString() {
		return formatString;
	}

	public void setFormatString(String formatString) {
		this.formatString = formatString;
	}

}
