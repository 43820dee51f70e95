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
 * Entity class representing update_source_http table.
 * 
 */
@Entity
@Table(name = "update_source_http")
@PrimaryKeyJoinColumn(name="source_id")
public class UpdateSourceHttp extends UpdateSource implements Serializable{
	
	private static final long serialVersionUID = 1L;

	@Column(name="cache_location")
	private String cacheLocation;
	
	@ManyToOne
	@JoinColumn(name="proxy_connection_profile_id")
	private ConnectionProfile proxyConnectionProfile;

	/**
	 * This fixes the stored type to HTTP; getSourceType returns the same value regardless of later
	 * setters.
	 */
	public UpdateSourceHttp(){
		super();
		setSourceType(SourceTypeEnum.HTTP.getSourceType());
	}
	
	
	/**
	 * @return the cacheLocation
	 */
	public String getCacheLocation() {
		return cacheLocation;
	}

	/**
	 * @param cacheLocation the cacheLocation to set
	 */
	public void setCacheLocation(String cacheLocation) {
		this.cacheLocation = cacheLocation;
	}

	/**
	 * @return the ProxyConnectionProfile
	 */
	public ConnectionProfile getProxyConnectionProfile(){
		return proxyConnectionProfile;
	}

	/**
	 * @param proxyConnectionProfile the ProxyConnectionProfile to set
	 */
	public void setProxyConnectionProfile(ConnectionProfile proxyConnectionProfile) {
		this.proxyConnectionProfile = proxyConnectionProfile;
	}
	

	@Override
	public SourceType getSourceType() {
		return SourceTypeEnum.HTTP.getSourceType();
	}


	@Override
	public String getCachedCatalogLocation() {
		//If this source is the S2D source then we set catalog.xml to 'S2D-Catalog.xml'
		long s2dSourceId = -96L;
		// Only id -96 receives the S2D file name. No NGM or predefined-name branch exists here, so
		// every other HTTP source uses its own id directory.
		if(getSourceId() == s2dSourceId){
			//cache/${sourceid}/catalog/S2D-Catalog.xml
			return UpdateSource.CACHE_ROOT + File.separator + getSourceId() + File.separator + "catalog" + File.separator + UpdateSource.S2D_CATALOG_XML_FILENAME;
		}
		//All other types of sources will just have cache/${sourceid}/catalog/catalog.xml for the location of the cached catalog
		else {
			// For example, source 42 gives /nfsstage/42/catalog/catalog.xml.
			return UpdateSource.CACHE_ROOT + File.separator + getSourceId() + File.separator + "catalog" + File.separator + "catalog" + ".xml";
		}
	}
	
}
