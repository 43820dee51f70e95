/*
 * JPA entity mapped to table profile_console_entity, with one row per managed entity: its kind,
 * display name and entity id, plus proactive-HA, vSAN and memory status fields. Its id comes from
 * the database sequence SEQ_PROFILE_CONSOLE_ENTITY. ProfileConsoleEntityMap links it to a profile
 * and console by that id, and that class's equals and hashCode read the id through
 * getConsoleEntityId. copyExceptId moves only the identity fields between two instances.
 */
package com.selnenia.pg.tetris.business.profile.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * This hibernate POJO creates a profile console entity instance binded with the
 * corresponding database table.
 */

@Entity
@Table(name = "profile_console_entity")
public class ProfileConsoleEntity implements Serializable {

	private static final long serialVersionUID = -5653708523600543969L;

	/**
	 * The sequence assigns the id on persist, and updatable=false keeps the stored id unchanged
	 * even if the field is altered later. The field is public, and its accessors are named
	 * consoleEntityId.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_PROFILE_CONSOLE_ENTITY", sequenceName = "SEQ_PROFILE_CONSOLE_ENTITY")
	@GeneratedValue(generator = "SEQ_PROFILE_CONSOLE_ENTITY", strategy = GenerationType.SEQUENCE)
	@Column(name = "profile_console_entity_id", unique = true, nullable = false, insertable = true, updatable = false, columnDefinition = "profile_console_entity_id")
	public int profileConsoleEntityId;

	@Column(name = "type")
	private ProfileConsoleEntityType type;

	/**
	 * Both name and entityId are required and limited to 64 characters.
	 */
	@Column(name = "name", length = 64, nullable = false)
	private String name;

	@Column(name = "entity_id", length = 64, nullable = false)
	private String entityId;

	/**
	 * The proactive-HA and vSAN state of a host entity (031's PHA code reads and writes these).
	 */
	@Column(name = "PHA_Host_Status", nullable = true, length = 64)
	private String PHAStatus;

	/**
	 * A primitive boolean, so a new instance reads false until it is set.
	 */
	@Column(name = "vsan_host_status")
	private boolean vsanStatus;

	/**
	 * Boxed Boolean, so null can mean "not set", which is distinct from false.
	 */
	@Column(name = "pha_host_memory_status")
	private Boolean phaHostMemoryStatus;

	/**
	 * Primitive int, so the value is 0 on a new instance until it is set.
	 */
	@Column(name = "memory_warning_event_count")
	private int memoryWarningEventCount;

	@Column(name = "page_size", length = 64)
	private String pageSize;

	@Column(name = "mpr_threshold")
	private int mprThreshold;

	public ProfileConsoleEntity() {
		super();
	}

	/**
	 * Used by ProfileConsoleEntityMap.equals and hashCode, so its value decides link-row equality.
	 * Before persist it is the int default 0.
	 */
	public int getConsoleEntityId() {
		return profileConsoleEntityId;
	}

	public void setConsoleEntityId(int consoleEntityId) {
		this.profileConsoleEntityId = consoleEntityId;
	}

	/**
	 * @return the type
	 */
	public ProfileConsoleEntityType getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(ProfileConsoleEntityType type) {
		this.type = type;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the entityId
	 */
	public String getEntityId() {
		return entityId;
	}

	/**
	 * @param entityId
	 *            the entityId to set
	 */
	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	/**
	 * copies this entity variables except id to another
	 */
	public static void copyExceptId(ProfileConsoleEntity src, ProfileConsoleEntity desc) {
		// Only entityId, type and name move. desc keeps its own id and its PHA, vSAN, memory,
		// event-count, page-size and threshold values, so desc's row identity and health state are
		// unchanged after the call.
		desc.setEntityId(src.getEntityId());
		desc.setType(src.getType());
		desc.setName(src.getName());
	}

	public String getPHAStatus() {
		return PHAStatus;
	}

	public void setPHAStatus(String pHAStatus) {
		PHAStatus = pHAStatus;
	}

	public boolean isVsanStatus() {
		return vsanStatus;
	}

	public void setVsanStatus(boolean vsanStatus) {
		this.vsanStatus = vsanStatus;
	}

	public Boolean getPhaHostMemoryStatus() {
		return phaHostMemoryStatus;
	}

	public void setPhaHostMemoryStatus(Boolean phaHostMemoryStatus) {
		this.phaHostMemoryStatus = phaHostMemoryStatus;
	}

	public int getMemoryWarningEventCount() {
		return memoryWarningEventCount;
	}

	public void setMemoryWarningEventCount(int memoryWarningEventCount) {
		this.memoryWarningEventCount = memoryWarningEventCount;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public int getMprThreshold() {
		return mprThreshold;
	}

	public void setMprThreshold(int mprThreshold) {
		this.mprThreshold = mprThreshold;
	}
}
