/*
 * JPA entity mapped to table profile_console_entity that persists one console record of a profile:
 * its type, name, external entity id, a PHA host status string, vsan and PHA memory flags, a
 * memory warning event count, a page size and an mpr threshold. The key comes from a Hibernate
 * sequence-style generator on SEQ_PROFILE_CONSOLE_ENTITY. copyExceptId moves a subset of one
 * record's descriptive fields onto another while the target keeps its own key.
 */
package com.selnenia.pg.spectre.business.profile.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * Entity class for  storing the consoles of the profile
 * 
 */
@Entity
@Table(name = "profile_console_entity")
public class ProfileConsoleEntity implements Serializable {
	
	private static final long serialVersionUID = -5653708523600543969L;
	
	/**
	 * The key is drawn from SEQ_PROFILE_CONSOLE_ENTITY when the row is persisted; updatable =
	 * false keeps later changes to this field out of UPDATE statements, so the key is fixed once
	 * the row exists.
	 */
	@Id
	@GenericGenerator(name = "ProfileConsoleEntitySeqGenerator",
			strategy = "org.hibernate.id.enhanced.SequenceStyleGenerator",
			parameters = {@Parameter(name = "sequence_name", value = "SEQ_PROFILE_CONSOLE_ENTITY")})
	@GeneratedValue(generator = "ProfileConsoleEntitySeqGenerator")
	@Column(name = "profile_console_entity_id", columnDefinition = "profile_console_entity_id",
    insertable = true, updatable = false,
    nullable = false, unique = true)
    public int profileConsoleEntityId;

    @Column(name = "type")
    private ProfileConsoleEntityType type;
    
    @Column(name = "name", nullable = false, length = 64)
    private String name;

    @Column(name = "entity_id", nullable = false, length = 64)
    private String entityId;
    
    @Column(name = "PHA_Host_Status", nullable = true, length = 64)
    private String PHAStatus;
    
    /**
     * Primitive boolean, so a new instance starts as false, unlike phaHostMemoryStatus below,
     * which is a Boolean wrapper and can stay null.
     */
    @Column(name = "vsan_host_status")
    private boolean vsanStatus;
    
    @Column(name = "pha_host_memory_status")
    private Boolean phaHostMemoryStatus;
    
    /**
     * Primitive int, so a new instance starts at 0; the same holds for mprThreshold.
     */
    @Column(name = "memory_warning_event_count")
    private int memoryWarningEventCount;
    
    @Column(name = "page_size", length = 64)
    private String pageSize;
    
    @Column(name = "mpr_threshold")
    private int mprThreshold;
    
    
    
	 public boolean isVsanStatus() {
		return vsanStatus;
	}

	public void setVsanStatus(boolean vsanStatus) {
		this.vsanStatus = vsanStatus;
	}

	/**
	 * Reads and writes profileConsoleEntityId under the shorter accessor name getConsoleEntityId /
	 * setConsoleEntityId.
	 */
	public int getConsoleEntityId() {
		 return profileConsoleEntityId;
	 }

    public void setConsoleEntityId(int consoleEntityId) {
		this.profileConsoleEntityId = consoleEntityId;
	}

	    public String getPHAStatus() {
		return PHAStatus;
	}

	public void setPHAStatus(String pHAStatus) {
		PHAStatus = pHAStatus;
	}

	public ProfileConsoleEntityType getType() {
        return type;
    }

    public void setType(ProfileConsoleEntityType type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }
    
    /**
     * Copies only entity id, type, name, PHA status and vsan status from src to dst; dst keeps its
     * own key, phaHostMemoryStatus, memoryWarningEventCount, pageSize and mprThreshold. Both
     * arguments are dereferenced, so neither may be null.
     */
    public static void copyExceptId(ProfileConsoleEntity src, ProfileConsoleEntity dst) {
        dst.setEntityId(src.getEntityId());
        dst.setType(src.getType());
        dst.setName(src.getName());
        dst.setPHAStatus(src.getPHAStatus());
        dst.setVsanStatus(src.isVsanStatus());
    }

    
    public Boolean getPhaHostMemoryStatus() {
		return phaHostMemoryStatus;
	}

	public void setPhaHostMemoryStatus(Boolean phaHostMemoryStatus) {
		this.phaHostMemoryStatus = phaHostMemoryStatus;
	}

	
	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}
	

	public int getMemoryWarningEventCount() {
		return memoryWarningEventCount;
	}

	public void setMemoryWarningEventCount(int memoryWarningEventCount) {
		this.memoryWarningEventCount = memoryWarningEventCount;
	}

	public int getMprThreshold() {
		return mprThreshold;
	}

	public void setMprThreshold(int mprThreshold) {
		this.mprThreshold = mprThreshold;
	}

	@Override
    public String toString() {
        // Lists the key, type, name, entity id and the three status fields; pageSize,
        // memoryWarningEventCount and mprThreshold are not printed.
        return "ProfileConsoleEntity [profileConsoleEntityId=" + profileConsoleEntityId + ", type="+type+", name=" + name +  ", entityId=" + entityId + ", PHAStatus=" + PHAStatus + ", vsanStatus=" + vsanStatus+", phaHostMemoryStatus=" + phaHostMemoryStatus + "]" ;
    }

    
}
