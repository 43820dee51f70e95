package com.selnenia.pg.spectre.business.event.entity;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.annotations.Parameter;

/**
 * 
 * SNMP Event - Mapping object between model space and domain space
 * 
 */
@Entity
@Table(name = "snmp_event")
public class SNMPEvent implements Serializable {

	/**
	 * Shares its value with Event; serialization compares it only within one class, so the match
	 * has no effect.
	 */
	private static final long serialVersionUID = -5653708523600543969L;

	/**
	 * Id of SNMP mapping object
	 */
	@Id
	@GenericGenerator(name = "SNMPEventSeqGenerator", strategy = "org.hibernate.id.enhanced.SequenceStyleGenerator", parameters = @Parameter(name = "sequence_name", value = "SEQ_SNMP_EVENT") )
	@GeneratedValue(generator = "SNMPEventSeqGenerator")
	@Column(name = "snmp_event_id", columnDefinition = "snmp_event_id", insertable = true, updatable = false, nullable = false, unique = true)
	private int snmpEventId;

	/**
	 * OID of the enterprise
	 */
	@Column(name = "enterprise_oid", length = 128)
	private String enterpriseOid;

	/**
	 * Generic trap id
	 */
	@Column(name = "generic_trap_id")
	private int genericTrapId;

	/**
	 * Specific trap id
	 */
	@Column(name = "specific_trap_id")
	private int specificTrapId;
	
	/**
	 * Template format String
	 */
	@Column(name = "format_string")
	String formatString;
	
	/**
	 * Locale
	 */
	@Column(name = "locale")
	String locale;
	
	/**
	 * Message Id
	 */
	@Column(name = "message_id")
	String messageId;
	
	/**
	 * Static definition of event
	 */
	@ManyToOne(fetch = FetchType.EAGER, optional = true, cascade = { CascadeType.PERSIST })
	@JoinColumn(name = "event_definition_id", nullable = true, insertable = true, updatable = true)
	@NotFound(action = NotFoundAction.IGNORE)
	private EventDefinition eventDefinition;
	
	/**
	 * @return the locale
	 */
	public String getLocale() {
		return locale;
	}
	
	/**
	 * @param locale the locale to set
	 */
	public void setLocale(String locale) {
		this.locale = locale;
	}
	
	
	/**
	 * @return the messageId
	 */
	public String getMessageId() {
		return messageId;
	}
	
	/**
	 * @param messageId the messageId to set
	 */
	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}
	
	

	public int getSnmpEventId() {
		return snmpEventId;
	}

	/**
	 * @param snmpEventId
	 * 
	 *            set record id
	 */
	public void setSnmpEventId(int snmpEventId) {
		this.snmpEventId = snmpEventId;
	}

	public String getEnterpriseOid() {
		return enterpriseOid;
	}

	/**
	 * @param enterpriseOid
	 * 
	 *            Enterprise OID
	 */
	public void setEnterpriseOid(String enterpriseOid) {
		this.enterpriseOid = enterpriseOid;
	}

	/**
	 * @return Generic Trap Id
	 */
	public int getGenericTrapId() {
		return genericTrapId;
	}

	/**
	 * @param genericTrapId
	 * 
	 *            Generic Trap Id
	 */
	public void setGenericTrapId(int genericTrapId) {
		this.genericTrapId = genericTrapId;
	}

	public int getSpecificTrapId() {
		return specificTrapId;
	}

	/**
	 * @param specificTrapId
	 *            the specific trap id to set
	 */
	public void setSpecificTrapId(int specificTrapId) {
		this.specificTrapId = specificTrapId;
	}

	/**
	 * @return the eventDefinition
	 */
	public EventDefinition getEventDefinition() {
		return eventDefinition;
	}

	/**
	 * @param eventDefinition
	 *            the eventDefinition to set
	 */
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
