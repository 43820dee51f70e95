/*
 * Maps an event to the event_log table, persisting only its id, creation time, device id, process
 * status, source and definition. Every other field is @Transient and carries data through
 * processing only, so an event read back from the database has those fields at their defaults or
 * null. equals compares the persisted fields plus severity, and hashCode combines the persisted
 * fields alone.
 */
package com.selnenia.pg.spectre.business.event.entity;

import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;

import java.io.Serializable;
import java.util.Calendar;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * Generic Event Representation
 * 
 */
@Entity
@Table(name = "event_log")
public class Event implements Serializable {

	/**
	 * Type of event
	 */
	public static enum EventType implements Serializable {
		/**
		 * In ProcessEvent, only HARDWARE events are pushed to the vROPS queue.
		 */
		HARDWARE, APPLICATION
	};

	/**
	 * Not persisted, so a reloaded event reads false and no longer takes the PHA path.
	 */
	@Transient
	private boolean isPHAEvent = false;

	@Transient
	private boolean isSimulatedPHAEvent = false;

	public boolean getIsPHAEvent() {
		return isPHAEvent;
	}

	public void setIsPHAEvent(boolean isPHAEvent) {
		this.isPHAEvent = isPHAEvent;
	}

	public boolean getIsSimulatedPHAEvent() {
		return isSimulatedPHAEvent;
	}

	public void setIsSimulatedPHAEvent(boolean isSimulatedPHAEvent) {
		this.isSimulatedPHAEvent = isSimulatedPHAEvent;
	}

	/**
	 * Defaults to APPLICATION, so an event whose type is never set is skipped for vROPS.
	 */
	@Transient
	private EventType type = EventType.APPLICATION;

	public EventType getType() {
		return type;
	}

	public void setType(EventType type) {
		this.type = type;
	}

	private static final long serialVersionUID = -5653708523600543969L;

	/**
	 * Id of the event log entry
	 */
	@Id
	@GenericGenerator(name = "EventSeqGenerator", strategy = "org.hibernate.id.enhanced.SequenceStyleGenerator", parameters = @Parameter(name = "sequence_name", value = "SEQ_EVENT_LOG") )
	@GeneratedValue(generator = "EventSeqGenerator")
	@Column(name = "event_log_id", columnDefinition = "event_log_id", insertable = true, updatable = false, nullable = false, unique = true)
	int eventLogId;

	/**
	 * Timestamp when event is created
	 */
	@Column(name = "creation_time")
	Calendar creationTime;

	/**
	 * Event input data
	 */
	@Transient
	LocalizedMessage localizedMessage;

	/**
	 * Id of the device associated with the event
	 */
	@Column(name = "device_id")
	int deviceId;

	/**
	 * Processing status of the event
	 */
	@Column(name = "process_status")
	EventProcessStatus eventProcessStatus;

	/**
	 * IP or hostname of the device associated with event
	 */
	@Column(name = "source_ip", length = 256)
	String sourceIp;

	/**
	 * Static definition of event
	 */
	@ManyToOne(targetEntity = EventDefinition.class, fetch = FetchType.EAGER, optional = true, cascade = { CascadeType.PERSIST })
	@JoinColumn(name = "event_definition_id", updatable = true)
	EventDefinition eventDefinition;

	/**
	 * Not stored, yet compared by equals, so two events with the same persisted columns but
	 * different severities are unequal.
	 */
	@Transient
	private String severity;

	@Transient
	private String consoleAddress;

	@Transient
	private String messageId;

	@Transient
	private String message;

	@Transient
	private String messageFQDD;

	@Transient
	private String serviceTag;

	@Transient
	private String chassisServiceTag;

	@Transient
	private boolean snmpEventMonitoring = false;
	
	@Transient
	private boolean msgIDSupported = false;
		
	public boolean isMsgIDSupported() {
		return msgIDSupported;
	}

	public void setMsgIDSupported(boolean msgIDSupported) {
		this.msgIDSupported = msgIDSupported;
	}

	/**
	 * The id comes from sequence SEQ_EVENT_LOG on insert, and its column is mapped as not
	 * updatable.
	 */
	public int getEventLogId() {
		return eventLogId;
	}

	/**
	 * @param eventId
	 * 
	 *            Set record id from db
	 */
	public void setEventLogId(int eventId) {
		this.eventLogId = eventId;
	}

	/**
	 * Nothing in this class fills the creation time; it is null unless a caller sets it.
	 */
	public Calendar getEventCreationTime() {
		return creationTime;
	}

	/**
	 * @param eventCreationTime
	 */
	public void setEventCreationTime(Calendar eventCreationTime) {
		this.creationTime = eventCreationTime;
	}

	public LocalizedMessage getLocalizedMessage() {
		return localizedMessage;
	}

	public void setLocalizedMessage(LocalizedMessage localizedMessage) {
		this.localizedMessage = localizedMessage;
	}

	public int getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * Source name and the source_ip column hold the same value, whichever host name or IP was set.
	 */
	public String getSourceName() {
		return sourceIp;
	}

	public void setSourceName(String sourceName) {
		this.sourceIp = sourceName;
	}

	public EventProcessStatus getEventProcessStatus() {
		return eventProcessStatus;
	}

	public void setEventProcessStatus(EventProcessStatus eventProcessStatus) {
		this.eventProcessStatus = eventProcessStatus;
	}

	/**
	 * The definition is loaded eagerly and cascades on persist; ProcessEvent may swap in a new
	 * copy carrying an overridden id.
	 */
	public EventDefinition getEventDefinition() {
		return eventDefinition;
	}

	public void setEventDefinition(EventDefinition eventDefinition) {
		this.eventDefinition = eventDefinition;
	}

	/**
	 * The fields are folded with multiplier 31 starting from 1, with null as 0. Severity is left
	 * out, but because equals checks every field used here, equal events still get equal hashes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((creationTime == null) ? 0 : creationTime.hashCode());
		result = prime * result + deviceId;
		result = prime * result + ((eventDefinition == null) ? 0 : eventDefinition.hashCode());
		result = prime * result + eventLogId;
		result = prime * result + ((eventProcessStatus == null) ? 0 : eventProcessStatus.hashCode());
		result = prime * result + ((sourceIp == null) ? 0 : sourceIp.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// An exact class match is required, so an instance of a subclass never equals a plain
		// Event.
		if (getClass() != obj.getClass())
			return false;
		Event other = (Event) obj;
		if (creationTime == null) {
			if (other.creationTime != null)
				return false;
		} else if (!creationTime.equals(other.creationTime))
			return false;
		if (deviceId != other.deviceId)
			return false;
		if (eventDefinition == null) {
			if (other.eventDefinition != null)
				return false;
		} else if (!eventDefinition.equals(other.eventDefinition))
			return false;
		if (eventLogId != other.eventLogId)
			return false;
		if (eventProcessStatus == null) {
			if (other.eventProcessStatus != null)
				return false;
		} else if (!eventProcessStatus.equals(other.eventProcessStatus))
			return false;
		if (sourceIp == null) {
			if (other.sourceIp != null)
				return false;
		} else if (!sourceIp.equals(other.sourceIp))
			return false;
		// Severity is the only transient field compared; fields such as the message and tags do
		// not affect equality.
		if (severity == null) {
			if (other.severity != null)
				return false;
		} else if (!severity.equals(other.severity))
			return false;
		return true;
	}

	public String getSeverity() {
		return severity;
	}

	public void setSeverity(String severity) {
		this.severity = severity;
	}

	public String getConsoleAddress() {
		return consoleAddress;
	}

	public void setConsoleAddress(String consoleAddress) {
		this.consoleAddress = consoleAddress;
	}

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessageFQDD() {
		return messageFQDD;
	}

	public void setMessageFQDD(String messageFQDD) {
		this.messageFQDD = messageFQDD;
	}
	
	public String getServiceTag() {
		return serviceTag;
	}
	
	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	public String getChassisServiceTag() {
		return chassisServiceTag;
	}

	public void setChassisServiceTag(String chassisServiceTag) {
		this.chassisServiceTag = chassisServiceTag;
	}

	public boolean isSnmpEventMonitoring() {
		return snmpEventMonitoring;
	}

	public void setSnmpEventMonitoring(boolean snmpEventMonitoring) {
		this.snmpEventMonitoring = snmpEventMonitoring;
	}
}
