/*
 * Maps an HTTPS update source to its own table, joined to the parent UpdateSource row by
 * source_id. It adds a cache location and a proxy connection profile to the parent's fields. The
 * type is fixed to HTTPS both at construction and on every getSourceType call. The cached catalog
 * path is built under CACHE_ROOT from the source id.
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

/**
 * <code>UpdateSourceHttps</code> : Represents update source of type HTTPS
 * 
 *
 */
@Entity
@Table(name = "update_source_https")
@PrimaryKeyJoinColumn(name = "source_id")
public class UpdateSourceHttps extends UpdateSource implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "cache_location")
    private String cacheLocation;

    /**
     * Many HTTPS sources can share one proxy profile, and the foreign key is stored in
     * proxy_connection_profile_id.
     */
    @ManyToOne
    @JoinColumn(name = "proxy_connection_profile_id")
    private ConnectionProfile proxyConnectionProfile;

    public UpdateSourceHttps() {
        this.setSourceType(SourceTypeEnum.HTTPS.getSourceType());
    }

    /**
     * @return the cacheLocation
     */
    public String getCacheLocation() {
        return cacheLocation;
    }

    /**
     * @param cacheLocation
     *            the cacheLocation to set
     */
    public void setCacheLocation(String cacheLocation) {
        this.cacheLocation = cacheLocation;
    }

    /**
     * @return the proxyConnectionProfile
     */
    public ConnectionProfile getProxyConnectionProfile() {
        return proxyConnectionProfile;
    }

    /**
     * @param proxyConnectionProfile
     *            the proxyConnectionProfile to set
     */
    public void setProxyConnectionProfile(ConnectionProfile proxyConnectionProfile) {
        this.proxyConnectionProfile = proxyConnectionProfile;
    }

    @Override
    public SourceType getSourceType() {
        // Builds a new SourceType with id 5 and the HTTPS label on each call, without reading any
        // stored value.
        return SourceTypeEnum.HTTPS.getSourceType();
    }

    @Override
    public String getCachedCatalogLocation() {
        // Two fixed negative ids get their own catalog file names, and every other source uses
        // catalog.xml. For example, id 12 gives CACHE_ROOT/12/catalog/catalog.xml, joined with the
        // platform's separator.
        final long s2dSourceId = -86L;
        final long ngmSourceId = -87L;
        if (this.getSourceId() == s2dSourceId) {
            return CACHE_ROOT + File.separator + this.getSourceId() + File.separator + "catalog" + File.separator + S2D_CATALOG_XML_FILENAME;
        } else if (this.getSourceId() == ngmSourceId) {
            return CACHE_ROOT + File.separator + this.getSourceId() + File.separator + "catalog" + File.separator + NGM_CATALOG_XML_FILENAME;
        } else {
            return CACHE_ROOT + File.separator + this.getSourceId() + File.separator + "catalog" + File.separator + "catalog.xml";
        }
    }

}
