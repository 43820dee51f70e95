/*
 * Persistent FTP update source, joined to its parent UpdateSource row by source_id, adding a cache
 * location and an optional proxy connection profile. Its catalog is cached under /nfsstage, in one
 * shared folder for predefined sources and in a per-id folder for every other source.
 */
package com.selnenia.pg.tetris.integration.updatesource.entity;

import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;

import java.io.File;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.commons.lang.ArrayUtils;

@Entity(name = "update_source_ftp")
@Table(name="update_source_ftp")
@PrimaryKeyJoinColumn(name="source_id")
public class UpdateSourceFtp extends UpdateSource implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name="cache_location")
	private String cacheLocation;

	@ManyToOne @JoinColumn(name="proxy_connection_profile_id")
	private ConnectionProfile proxyConnectionProfile;

	public UpdateSourceFtp() {
		setSourceType(SourceTypeEnum.FTP.getSourceType());
	}

	public String getCacheLocation() {
		return cacheLocation;
	}

	public void setCacheLocation(String cacheLocation) {
		this.cacheLocation = cacheLocation;
	}

	public ConnectionProfile getProxyConnectionProfile() {
		return proxyConnectionProfile;
	}

	public void setProxyConnectionProfile(ConnectionProfile proxyConnectionProfile) {
		this.proxyConnectionProfile = proxyConnectionProfile;
	}

    /**
     * Always returns a new FTP SourceType, whatever setSourceType stored.
     */
    @Override
    public SourceType getSourceType() {
        return SourceTypeEnum.FTP.getSourceType();
    }

    @Override
    public String getCachedCatalogLocation() {
        // Predefined source names all map to the same path with no id in it; any other source gets
        // its own folder, e.g. id 7 yields /nfsstage/7/catalog/catalog.xml where File.separator is
        // a slash.
        if (ArrayUtils.contains(PRE_DEFINED_SOURCE_NAMES, getSourceName())) {
            return "/nfsstage" + File.separator + "catalog" + File.separator + "catalog.xml";
        }
        return "/nfsstage" + File.separator + getSourceId() + File.separator + "catalog" + File.separator + "catalog.xml";
    }
}
