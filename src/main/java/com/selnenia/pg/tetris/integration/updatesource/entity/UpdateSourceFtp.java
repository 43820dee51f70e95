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

/**
* Entity class representing update_source_ftp table.
* 
*/
@Entity
@Table(name = "update_source_ftp")
@PrimaryKeyJoinColumn(name="source_id")
public class UpdateSourceFtp extends UpdateSource implements Serializable{

	private static final long serialVersionUID = 1L;

	@Column(name="cache_location")
	private String cacheLocation;
	
	@ManyToOne
	@JoinColumn(name="proxy_connection_profile_id")
	private ConnectionProfile proxyConnectionProfile;

	/**
	 * The source type is set here and also fixed by getSourceType, so both the stored column and
	 * the getter agree on FTP.
	 */
	public UpdateSourceFtp(){
		super();
		setSourceType(SourceTypeEnum.FTP.getSourceType());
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
		return SourceTypeEnum.FTP.getSourceType();
	}

	@Override
	public String getCachedCatalogLocation() {
		//If this source is the S2D source then we set catalog.xml to 'S2D-Catalog.xml'
		long s2dSourceId = -97L;
		long ngmSourceId = -92L;
		
		// The id checks run before the name check. This way source -97 gets its S2D file and
		// source -92 gets a directory, even though their names are also in
		// PRE_DEFINED_SOURCE_NAMES.
		if(getSourceId() == s2dSourceId){
			//cache/${sourceid}/catalog/S2D-Catalog.xml
			return UpdateSource.CACHE_ROOT + File.separator + getSourceId() + File.separator + "catalog" + File.separator + UpdateSource.S2D_CATALOG_XML_FILENAME;
		}
			
		else if (getSourceId() == ngmSourceId) {
			// cache/${sourceid}/catalog/

			return UpdateSource.CACHE_ROOT + File.separator + getSourceId() + File.separator + "catalog"
					+ File.separator;
		}
			
		else if(ArrayUtils.contains(PRE_DEFINED_SOURCE_NAMES, getSourceName())){
			// Predefined sources share one path without the source id, for example
			// /nfsstage/catalog/catalog.xml.
			return UpdateSource.CACHE_ROOT + File.separator  + "catalog" + File.separator + "catalog" + ".xml";
		}
		//All other types of sources will just have cache/${sourceid}/catalog/catalog.xml for the location of the cached catalog
		else {
			return UpdateSource.CACHE_ROOT + File.separator + getSourceId() + File.separator + "catalog" + File.separator + "catalog" + ".xml";
		}
	}
	
}
