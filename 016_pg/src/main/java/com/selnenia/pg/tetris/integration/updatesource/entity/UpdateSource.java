package com.selnenia.pg.tetris.integration.updatesource.entity;

import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;

import java.io.Serializable;
import java.util.HashMap;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * This is a base class for all Update Source entities
 */
@Entity
@Table(name = "update_source")
@Inheritance(strategy = InheritanceType.JOINED)
public abstract class UpdateSource implements Serializable {
	/**
	 * Joined inheritance keeps the common columns in update_source, and each subtype adds its own
	 * table joined by source_id.
	 */
	private static final long serialVersionUID = 1L;

	// Default Dell online update source name constants
	public static final String DEFAULT_DELL_FTP_UPDATE_SOURCE = "DELL ONLINE FTP CATALOG";
	public static final String DEFAULT_DELL_HTTP_UPDATE_SOURCE = "DELL ONLINE HTTP CATALOG";

	// S2D Update source name constants
	public static final String DEFAULT_DELL_FTP_S2D_SOURCE = "DELL ONLINE FTP S2D CATALOG";
	public static final String DEFAULT_DELL_HTTP_S2D_SOURCE = "DELL ONLINE HTTP S2D CATALOG";
	
	//NGM(MX7000) Update Source name constants
	public static final String DEFAULT_DELL_HTTP_NGM_SOURCE = "DELL ONLINE HTTP MX7000 CATALOG";
	public static final String DEFAULT_DELL_FTP_NGM_SOURCE = "DELL ONLINE FTP MX7000 CATALOG";

	// Default Dell Online Catalog Sources
	public static final String DEFAULT_DELL_HTTP_CATALOGINDEX_SOURCE = "DELL ONLINE CATALOG HTTP";
	public static final String DEFAULT_DELL_FTP_CATALOGINDEX_SOURCE = "DELL ONLINE CATALOG FTP";
	
	// S2D and NGM(MX7000) Catalog filenames
	public static final String S2D_CATALOG_XML_FILENAME = "S2D-Catalog.xml";
	public static final String NGM_CATALOG_XML_FILENAME = "Catalog.xml";

	// S2D online catalog index id
	public static final String S2DINDEXID = "E76FA78D-FEF2-4E63-94A9-AA9FEBDAAD6D";
	// NGM(MX7000) online catalog index id
	public static final String NGMINDEXID = "9F6F705E-CAA6-44D2-BBB3-B18138461001";

	// Pre-defined dell online update source names
	public static final String[] PRE_DEFINED_HTTP_SOURCES = { DEFAULT_DELL_HTTP_S2D_SOURCE,DEFAULT_DELL_HTTP_NGM_SOURCE };
	public static final String[] PRE_DEFINED_FTP_SOURCES = { DEFAULT_DELL_FTP_S2D_SOURCE,DEFAULT_DELL_FTP_NGM_SOURCE };
	/**
	 * Lists both FTP and HTTP variants of the default, S2D and MX7000 sources.
	 * SYSTEM_HIDDEN_UPDATE_SOURCE is not part of this array.
	 */
	public static final String[] PRE_DEFINED_SOURCE_NAMES = { DEFAULT_DELL_FTP_UPDATE_SOURCE,
			DEFAULT_DELL_HTTP_UPDATE_SOURCE, DEFAULT_DELL_FTP_S2D_SOURCE, DEFAULT_DELL_HTTP_S2D_SOURCE,DEFAULT_DELL_FTP_NGM_SOURCE,DEFAULT_DELL_HTTP_NGM_SOURCE };

	public static final String SYSTEM_HIDDEN_UPDATE_SOURCE = "SYSTEM DEFAULT CATALOG";

	/**
	 * Root location the cache where update payloads are stored
	 */
	public static final String CACHE_ROOT = "/nfsstage";
	/**
	 * This is the primary key for all Update Source entity classes.
	 */
	@Id
	@SequenceGenerator(name = "seq_update_source", sequenceName = "seq_update_source")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "seq_update_source")
	@Column(name = "source_id")
	private Long sourceId;

	/**
	 * This is an optional description of the Update Source, e.g. internal notes.
	 */
	@Column(name = "source_description")
	private String sourceDescription;

	/**
	 * This is the location of the Update Source. This can either be a full or relative URI. If a URI, it will use the
	 * Connection Profile.
	 */
	@Column(name = "source_location")
	private String sourceLocation;

	/**
	 * This is the name of the Update Source.
	 */
	@Column(name = "source_name")
	private String sourceName;
	
	/**
	 * This is the type of the catalog of the update source.
	 */
	@Column(name = "catalog_type")
	private String catalogType;

	/**
	 * This is the type of Update Source.
	 */
	@ManyToOne
	@JoinColumn(name = "source_type")
	private SourceType sourceType;

	/**
	 * This is the Connection Profile required to access HTTP/FTP sources.
	 */
	@ManyToOne
	@JoinColumn(name = "connection_profile_id")
	private ConnectionProfile connectionProfile;

	/**
	 * Defaults to false so that a new entity persists a value rather than null.
	 */
	@Column(name = "is_default")
	private Boolean isDefault = false;
	@Column(name = "is_new_avbl")
	private Boolean isNewAvbl = false;
	/**
	 * This is a unique identifier for this content in the cache.
	 */
	@Transient
	private String cachedCatalogLocation;
	

  /**
   * The path map is transient and is not persisted, so it is empty after the entity is loaded
   * until it is set again.
   */
  @Transient
  private HashMap<String,String> pathMap;

	public Long getSourceId() {
		return sourceId;
	}

	public void setSourceId(Long sourceId) {
		this.sourceId = sourceId;
	}

	public String getSourceDescription() {
		return sourceDescription;
	}

	public void setSourceDescription(String sourceDescription) {
		this.sourceDescription = sourceDescription;
	}

	public String getSourceLocation() {
		return sourceLocation;
	}

	public void setSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
	}

	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	
	
	public String getCatalogType() {
		return catalogType;
	}

	public void setCatalogType(String catalogType) {
		this.catalogType = catalogType;
	}

	public SourceType getSourceType() {
		return sourceType;
	}

	public void setSourceType(SourceType sourceType) {
		this.sourceType = sourceType;
	}

	public ConnectionProfile getConnectionProfile() {
		return connectionProfile;
	}

	public void setConnectionProfile(ConnectionProfile connectionProfile) {
		this.connectionProfile = connectionProfile;
	}

	public Boolean getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(Boolean isDefault) {
		this.isDefault = isDefault;
	}

	public Boolean getIsNewAvbl() {
		return isNewAvbl;
	}

	public void setIsNewAvbl(Boolean isNewAvbl) {
		this.isNewAvbl = isNewAvbl;
	}

	/**
	 * Returns the location of this source's catalog in the cache.
	 */
	public abstract String getCachedCatalogLocation();

	/**
	 * The hash uses sourceId only, so the hash code changes once the sequence assigns an id.
	 * Unsaved instances all share the same hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((sourceId == null) ? 0 : sourceId.hashCode());
		return result;
	}

	/**
	 * Equality needs the same concrete class and the same sourceId. Two unsaved instances, both
	 * with a null id, count as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		UpdateSource other = (UpdateSource) obj;
		if (sourceId == null) {
			if (other.sourceId != null)
				return false;
		} else if (!sourceId.equals(other.sourceId))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "UpdateSource [sourceId=" + sourceId + ", sourceName=" + sourceName + "]";
	}

	/**
	 * Hides the system default catalog and the S2D and MX7000 sources, ignoring case, but not the
	 * two general Dell online sources. A null source name throws NullPointerException.
	 */
	public boolean isHidden() {
		if (getSourceName().equalsIgnoreCase(SYSTEM_HIDDEN_UPDATE_SOURCE)
				|| getSourceName().equalsIgnoreCase(DEFAULT_DELL_FTP_S2D_SOURCE)
				|| getSourceName().equalsIgnoreCase(DEFAULT_DELL_HTTP_S2D_SOURCE)
				|| getSourceName().equalsIgnoreCase(DEFAULT_DELL_FTP_NGM_SOURCE)
				|| getSourceName().equalsIgnoreCase(DEFAULT_DELL_HTTP_NGM_SOURCE)) {
			return true;
		}
		return false;
	}

  public HashMap<String,String> getPathMap()   
  {   
    return pathMap;   
  }   
  
  public void setPathMap(HashMap<String,String> pathMap)   
  {   
    this.pathMap = pathMap;   
  }   
}
