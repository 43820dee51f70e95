/*
 * Persistent HTTP update source, joined to its parent UpdateSource row by source_id, holding a
 * cache location and an optional proxy connection profile mapped through
 * proxy_connection_profile_id.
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

@Entity(name = "update_source_http")
@Table(name="update_source_http")
@PrimaryKeyJoinColumn(name="source_id")
public class UpdateSourceHttp extends UpdateSource implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name="cache_location")
	private String cacheLocation;

	@ManyToOne @JoinColumn(name="proxy_connection_profile_id")
	private ConnectionProfile proxyConnectionProfile;

	/**
	 * Stores the HTTP type on construction, though getSourceType below builds its own value
	 * instead of reading the stored one.
	 */
	public UpdateSourceHttp() {
		setSourceType(SourceTypeEnum.HTTP.getSourceType());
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

    @Override
    public SourceType getSourceType() {
        return SourceTypeEnum.HTTP.getSourceType();
    }

    @Override
    public String getCachedCatalogLocation() {
        // Unlike the FTP source there is no shared path for predefined names, so each source is
        // keyed by its id, e.g. id 12 gives /nfsstage/12/catalog/catalog.xml with a slash
        // separator.
        return "/nfsstage" + File.separator + getSourceId() + File.separator + "catalog" + File.separator + "catalog.xml";
    }
}
