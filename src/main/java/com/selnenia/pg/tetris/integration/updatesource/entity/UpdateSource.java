/*
 * Defines the base JPA entity for catalog update sources. The shared row lives in update_source,
 * and the JOINED inheritance strategy gives each concrete subclass its own table keyed by the same
 * source_id. Each subclass fixes its source type in its constructor and getSourceType, and builds
 * its cached catalog path under CACHE_ROOT in getCachedCatalogLocation. The name constants
 * identify built-in sources: isHidden checks a source's name against five of them, and
 * UpdateSourceFtp uses PRE_DEFINED_SOURCE_NAMES to choose a shared cache path. Equality and
 * hashing rest on sourceId alone.
 */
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
 * Entity class representing update_source table
 *
 */
@Entity
@Table(name = "update_source")
@Inheritance(strategy = InheritanceType.JOINED)
public abstract class UpdateSource implements Serializable {
	private static final long serialVersionUID = 1L;
	public static final String DEFAULT_DELL_FTP_UPDATE_SOURCE = "DELL ONLINE FTP CATALOG";
	public static final String DEFAULT_DELL_HTTP_UPDATE_SOURCE = "DELL ONLINE HTTP CATALOG";
	public static final String DEFAULT_DELL_FTP_S2D_SOURCE = "DELL ONLINE FTP S2D CATALOG";
	public static final String DEFAULT_DELL_HTTP_S2D_SOURCE = "DELL ONLINE HTTP S2D CATALOG";
	public static final String DEFAULT_DELL_HTTP_NGM_SOURCE = "DELL ONLINE HTTP NGM";
	public static final String DEFAULT_DELL_FTP_NGM_SOURCE = "DELL ONLINE FTP NGM";
    public static final String DEFAULT_DELL_HTTP_CATALOGINDEX_SOURCE="DELL ONLINE CATALOG HTTP";
    public static final String DEFAULT_DELL_FTP_CATALOGINDEX_SOURCE="DELL ONLINE CATALOG FTP"; 
    public static final String S2D_CATALOG_XML_FILENAME = "S2D-Catalog.xml";
    public static final String NGM_CATALOG_XML_FILENAME = "Catalog.xml";
    public static final String S2DINDEXID = "E76FA78D-FEF2-4E63-94A9-AA9FEBDAAD6D";
    public static final String NGMINDEXID = "B9382D5A-D691-447E-9B2E-339CA2CE9528";
    
	/**
	 * Only the S2D and NGM HTTP names are listed; the plain HTTP update source and the
	 * catalog-index names are not included.
	 */
	public static final String[] PRE_DEFINED_HTTP_SOURCES = {
		DEFAULT_DELL_HTTP_S2D_SOURCE,
		DEFAULT_DELL_HTTP_NGM_SOURCE};
	
	/**
	 * These two names are written as literals and have no single-name constant of their own in
	 * this class.
	 */
	public static final String[] PRE_DEFINED_HTTPS_SOURCES = {
		"DELL ONLINE HTTPS S2D CATALOG",
		"DELL ONLINE HTTPS NGM"};

	public static final String[] PRE_DEFINED_FTP_SOURCES = {
		DEFAULT_DELL_FTP_S2D_SOURCE,
		DEFAULT_DELL_FTP_NGM_SOURCE};
	
	/**
	 * Holds six names, the FTP and HTTP forms of the plain, S2D and NGM sources. UpdateSourceFtp
	 * tests membership with case-sensitive ArrayUtils.contains, while isHidden compares names
	 * case-insensitively.
	 */
	public static final String[] PRE_DEFINED_SOURCE_NAMES = {
		DEFAULT_DELL_FTP_UPDATE_SOURCE,
		DEFAULT_DELL_HTTP_UPDATE_SOURCE,
		DEFAULT_DELL_FTP_S2D_SOURCE,
		DEFAULT_DELL_HTTP_S2D_SOURCE,
		DEFAULT_DELL_FTP_NGM_SOURCE,
		DEFAULT_DELL_HTTP_NGM_SOURCE
	};

	/**
	 * isHidden treats this name as hidden, yet it is not in PRE_DEFINED_SOURCE_NAMES, so
	 * UpdateSourceFtp does not give it the shared cache path.
	 */
	public static final String SYSTEM_HIDDEN_UPDATE_SOURCE = "SYSTEM DEFAULT CATALOG";

	/**
	 * Every cached catalog path is built under this root with File.separator. An example is
	 * /nfsstage/42/catalog/catalog.xml, under the appliance root folder (setting spectremanager.root; unset: /).
	 */
	public static final String CACHE_ROOT=System.getProperty("spectremanager.root", "") + "/nfsstage";
	
	/**
	 * The value comes from the database sequence seq_update_source on insert. Each subclass table
	 * joins on this same source_id, so one id names both the base row and its subclass row.
	 */
	@Id
	@SequenceGenerator(name="seq_update_source", sequenceName="seq_update_source")	
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "seq_update_source")
	@Column(name="source_id")
	private Long sourceId;
	
	@Column(name="source_description")
	private String sourceDescription;
	
	@Column(name="source_location")
	private String sourceLocation;
	
	@Column(name="source_name")
	private String sourceName;
	
	@Column(name="catalog_type")
	private String catalogType;

	/**
	 * This is a foreign key in source_type. Every subclass sets it in its constructor and also
	 * overrides getSourceType to return a fixed value, so calls on a subclass ignore what this
	 * field holds.
	 */
	@ManyToOne
	@JoinColumn(name = "source_type")
	private SourceType sourceType;
	
	@ManyToOne
	@JoinColumn(name = "connection_profile_id")
	private ConnectionProfile connectionProfile;
	
	/**
	 * Both flags start as FALSE on a newly constructed object, so a source is neither default nor
	 * marked new unless a setter or a database load changes it.
	 */
	@Column(name="is_default")
	private Boolean isDefault = Boolean.FALSE;

	@Column(name = "is_new_avbl")
	private Boolean isNewAvbl = Boolean.FALSE;
	
	@Transient
	private String cachedCatalogLocation;
	

	/**
	 * The map is not persisted; it lives only on this in-memory instance.
	 */
	@Transient
	private HashMap<String, String> pathMap;

	
	
	public UpdateSource()  {
	}
	
	/**
	 * @return the sourceId
	 */
	public Long getSourceId() {
		return sourceId;
	}

	/**
	 * @param sourceId the sourceId to set
	 */
	public void setSourceId(Long sourceId) {
		this.sourceId = sourceId;
	}

	/**
	 * @return the sourceDescription
	 */
	public String getSourceDescription() {
		return sourceDescription;
	}

	/**
	 * @param sourceDescription the sourceDescription to set
	 */
	public void setSourceDescription(String sourceDescription) {
		this.sourceDescription = sourceDescription;
	}

	/**
	 * @return the sourceLocation
	 */
	public String getSourceLocation() {
		return sourceLocation;
	}

	/**
	 * @param sourceLocation the sourceLocation to set
	 */
	public void setSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
	}

	/**
	 * @return the sourceName
	 */
	public String getSourceName() {
		return sourceName;
	}

	/**
	 * @param sourceName the sourceName to set
	 */
	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}


	/**
	 * @return the catalogType
	 */
	public String getCatalogType() {
		return catalogType;
	}

	/**
	 * @param catalogType the catalogType to set
	 */
	public void setCatalogType(String catalogType) {
		this.catalogType = catalogType;
	}

	/**
	 * @return the sourceType
	 */
	public SourceType getSourceType() {
		return sourceType;
	}

	/**
	 * @param sourceType the sourceType to set
	 */
	public void setSourceType(SourceType sourceType) {
		this.sourceType = sourceType;
	}

	/**
	 * @return the connectionProfile
	 */
	public ConnectionProfile getConnectionProfile() {
		return connectionProfile;
	}

	/**
	 * @param connectionProfile the connectionProfile to set
	 */
	public void setConnectionProfile(ConnectionProfile connectionProfile) {
		this.connectionProfile = connectionProfile;
	}

	/**
	 * @return the isDefault
	 */
	public Boolean getIsDefault() {
		return isDefault;
	}

	/**
	 * @param isDefault the isDefault to set
	 */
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
	 * @return the cachedCatalogLocation
	 */
	//Each implementation supplies its own cached catalog location.
	public  abstract String getCachedCatalogLocation();

	@Override
	public int hashCode() {
		// The hash depends only on sourceId, matching equals. For example, id 42 gives 31 * 1 + 42
		// = 73, and a null id gives 31. The id is assigned on insert, so an object placed in a
		// hash set before saving hashes differently afterwards.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((sourceId == null) ? 0 : sourceId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The exact class comparison means an FTP source and an HTTP source with the same id are
		// never equal.
		if (getClass() != obj.getClass())
			return false;
		UpdateSource other = (UpdateSource) obj;
		// Two instances of the same class that both have a null id compare equal, so distinct
		// unsaved sources collapse into one entry in a set.
		if (sourceId == null) {
			if (other.sourceId != null)
				return false;
		} else if (!sourceId.equals(other.sourceId))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "UpdateSource [sourceId=" + sourceId + ", sourceName="
				+ sourceName + "]";
	}


    /**
     * Compares the name case-insensitively against the hidden system name and the four S2D and NGM
     * names; the plain FTP and HTTP update sources stay visible. The source name must be non-null,
     * because equalsIgnoreCase is called on it.
     */
    public boolean isHidden(){
		if (getSourceName().equalsIgnoreCase(SYSTEM_HIDDEN_UPDATE_SOURCE) ||
				getSourceName().equalsIgnoreCase(this.DEFAULT_DELL_FTP_S2D_SOURCE) ||
				getSourceName().equalsIgnoreCase(this.DEFAULT_DELL_HTTP_S2D_SOURCE) ||
				getSourceName().equalsIgnoreCase(this.DEFAULT_DELL_FTP_NGM_SOURCE) ||
				getSourceName().equalsIgnoreCase(this.DEFAULT_DELL_HTTP_NGM_SOURCE)
        ) { 
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Returns the field's own map instance, so a caller's changes affect this entity. The value is
	 * null until setPathMap is called.
	 */
	public HashMap<String, String> getPathMap() {
		return pathMap;
	}

	public void setPathMap(HashMap<String, String> pathMap) {
		this.pathMap = pathMap;
	}


}
