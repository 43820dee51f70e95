package com.selnenia.pg.spectre.business.event.entity;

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
 * This shares the SEQ_EVENT_LOG sequence with Event. Ids drawn here are therefore never reused by
 * event_log rows, and each table's ids leave gaps.
 */
@Entity
@Table(name = "pha_event_state")
public class PHAEventState implements Serializable {

    /** Event serial version */
    private static final long serialVersionUID = -5653708523600543969L;

    /** Event log ID. */
    @Id
    @SequenceGenerator(name = "SEQ_EVENT_LOG", sequenceName = "SEQ_EVENT_LOG", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_EVENT_LOG")
    @Column(name = "event_log_id", columnDefinition = "event_log_id", insertable = true, updatable = false, nullable = false, unique = true)
    int eventLogId;

    /** Source name. */
    @Column(name = "source_ip", length = 256)
    String sourceIp;

    /** The event definition. */
    @Column(name = "event_definition_id", updatable = true)
    int eventDefinition;

    /** event severity */
    @Column(name = "severity", length = 256)
    private String severity;

    /** event component */
    @Column(name = "component", length = 64)
    String component;

    /** Last update time. */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "update_date")
    private Date modifyDate;

    /**
     * @return the modifyDate
     */
    public Date getModifyDate() {
        // Stored as a full timestamp in update_date. The entity never sets it itself, so callers
        // must do so.
        return modifyDate;
    }

    /**
     * @param modifyDate
     *            the modifyDate to set
     */
    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    /**
     * Returns the sourceIp for this event state.
     * 
     * @return the sourceIp
     */
    public String getSourceIp() {
        return sourceIp;
    }

    /**
     * Sets the sourceIp for this event.
     * 
     * @param sourceIp
     *            the sourceIp to set
     */
    public void setSourceIp(String sourceIp) {
        this.sourceIp = sourceIp;
    }

    /**
     * A raw definition id rather than an EventDefinition reference. Unlike Event, no definition is
     * loaded or cascaded.
     */
    public int getEventDefinition() {
        return eventDefinition;
    }

    public void setEventDefinition(int eventDefinition) {
        this.eventDefinition = eventDefinition;
    }

    public String getSeverity() {
        return severity;
    }

    /**
     * Free text of up to 256 characters. No set of allowed values is checked here.
     */
    public void setSeverity(String severity) {
        this.severity = severity;
    }

    /**
     * Returns the component for this event state.
     * 
     * @return the component
     */
    public String getComponent() {
        return component;
    }

    /**
     * Sets the component for this event.
     * 
     * @param component
     *            the component to set
     */
    public void setComponent(String component) {
        this.component = component;
    }

}
