/*
 * A JPA entity mapping one row of the event_log table: a sequence-generated id, creation time,
 * device id, processing status, source address and an optional link to an EventDefinition. The
 * type, localized message and severity fields are marked transient, so they exist only in memory
 * and must be set again after the entity is loaded. The SubscriptionFilter implementations read
 * getSeverity and getEventDefinition to decide whether an event matches. The equality and hash
 * methods are value-based over the stored fields.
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
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "event_log")
public class Event implements Serializable {

    /**
     * Kept only in memory: a new or freshly loaded instance holds HARDWARE until setType is
     * called.
     */
    public enum EventType implements Serializable {
        HARDWARE, APPLICATION
    }

    @Transient
    private EventType type = EventType.HARDWARE;

    private final static long serialVersionUID = -5653708523600543969L;

    /**
     * The id comes from the SEQ_EVENT_LOG database sequence, and updatable=false keeps it out of
     * UPDATE statements, so calling setEventLogId on a persisted event does not change the row.
     */
    @Id
    @SequenceGenerator(
            name = "SEQ_EVENT_LOG",
            sequenceName = "SEQ_EVENT_LOG")

    @GeneratedValue(
            strategy  = GenerationType.SEQUENCE,
            generator = "SEQ_EVENT_LOG")
    @Column(
            name        = "event_log_id",
            columnDefinition  = "event_log_id",
            insertable  = true,
            updatable   = false,
            nullable    = false,
            unique      = true
    )
    int eventLogId;

    @Column(name = "creation_time")
    Calendar creationTime;

    /**
     * Not persisted, so this is null on every loaded event until a caller fills it in.
     */
    @Transient
    LocalizedMessage localizedMessage;

    @Column(name = "device_id")
    int deviceId;

    @Column(name = "process_status")
    EventProcessStatus eventProcessStatus;

    @Column(name = "source_ip", length=256)
    String sourceIp;

    /**
     * Fetched eagerly with the event and may be null; persisting an event also persists a new
     * EventDefinition attached to it.
     */
    @ManyToOne(
            targetEntity    = EventDefinition.class,
            fetch           = FetchType.EAGER,
            optional        = true,
            cascade         = { CascadeType.PERSIST })
    @JoinColumn(
            name        = "event_definition_id",
            updatable   = true
    )
    EventDefinition eventDefinition;
    
    /**
     * Not stored; SeverityFilter compares this string exactly, so it must be set before the event
     * is passed to severity filters.
     */
    @Transient private String severity;
    
    public EventType getType() {
		return type;
	}

	public void setType(EventType type) {
		this.type = type;
	}




	public int getEventLogId() {
        return eventLogId;
    }

    public void setEventLogId(int eventId) {
        this.eventLogId = eventId;
    }

    public Calendar getEventCreationTime() {
        return creationTime;
    }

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
     * Reads and writes the source_ip column despite the accessor names.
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

    public EventDefinition getEventDefinition() {
        return eventDefinition;
    }

    public void setEventDefinition(EventDefinition eventDefinition) {
        this.eventDefinition = eventDefinition;
    }

    /**
     * Combines six stored fields with multiplier 31, counting a null as 0, and overflow wraps
     * silently; with every reference null, deviceId 5 and eventLogId 7 the result steps 1, 31,
     * 966, 29946, 928333, 28778323, 892128013.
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

    /**
     * Uses one more field, severity, than hashCode does; events equal here still produce the same
     * hash, because hashCode reads only a subset of these fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Event other = (Event) obj;
        if (creationTime == null) {
            if (other.creationTime != null) {
                return false;
            }
        } else if (!creationTime.equals(other.creationTime)) {
            return false;
        }
        if (deviceId != other.deviceId) {
            return false;
        }
        if (eventDefinition == null) {
            if (other.eventDefinition != null) {
                return false;
            }
        } else if (!eventDefinition.equals(other.eventDefinition)) {
            return false;
        }
        if (eventLogId != other.eventLogId) {
            return false;
        }
        if (eventProcessStatus == null) {
            if (other.eventProcessStatus != null) {
                return false;
            }
        } else if (!eventProcessStatus.equals(other.eventProcessStatus)) {
            return false;
        }
        if (sourceIp == null) {
            if (other.sourceIp != null) {
                return false;
            }
        } else if (!sourceIp.equals(other.sourceIp)) {
            return false;
        }
        
        // Because severity is transient, two loaded copies of the same row compare unequal if only
        // one of them has had severity set.
        if (severity == null) {
            if (other.severity != null) {
                return false;
            }
        } else if (!severity.equals(other.severity)) {
            return false;
        }

        return true;
    }

	/**
	 * @return the severity
	 */
	public String getSeverity() {
		return severity;
	}

	/**
	 * @param severity the severity to set
	 */
	public void setSeverity(String severity) {
		this.severity = severity;
	}
}
