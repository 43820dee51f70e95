/*
 * Maps pha_events_table, whose rows hold nothing but an event definition id that is also the
 * primary key, so a row only marks that id; with no generator declared, callers set the id
 * themselves.
 */
package com.selnenia.pg.spectre.business.event.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "pha_events_table")
public class PHAEventsTable implements Serializable {
	
	 /** Event serial version */
  private static final long serialVersionUID = -5653708523600543969L;

	
    /** Event definition ID. */
  @Id
  @Column(name = "event_definition_id")
  int eventDefinitionId;

	public int getEventDefinitionId() {
		return eventDefinitionId;
	}

	public void setEventDefinitionId(int eventDefinitionId) {
		this.eventDefinitionId = eventDefinitionId;
	}
  
}
