/*
 * Models a source whose catalog is a file named by a backslash-separated sourceLocation. Both
 * getters split that location with one shared pattern, and getCachedCatalogLocation puts the file
 * name under CACHE_ROOT in a folder named after sourceId.
 */
package com.selnenia.pg.tetris.integration.updatesource.entity;

import java.io.File;
import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * Entity class representing update_source_inv_file table.
 * 
 */
@Entity
@Table(name = "update_source_inv_file")
@PrimaryKeyJoinColumn(name = "source_id")
public class UpdateSourceInvFile extends UpdateSource implements Serializable {

	private static final long serialVersionUID = 1L;

	public UpdateSourceInvFile() {
		super();
		setSourceType(SourceTypeEnum.INV_FILE.getSourceType());
		setIsDefault(false);
	}

	@Override
	public SourceType getSourceType() {
		return SourceTypeEnum.INV_FILE.getSourceType();
	}

	/**
	 * The greedy first group places the split at the last backslash. For example,
	 * share\inv\cat.xml gives share\inv and cat.xml. A location with no backslash fails to match,
	 * and both getters then return null.
	 */
	private static Pattern pattern = Pattern.compile("(.+)\\\\(.+)$");

	/**
	 * @return the catalog file directory extracted from sourceLocation
	 */
	public String getCatalogDirLocation() {
		String catalogDirLocation;
		Matcher matcher = pattern.matcher(getSourceLocation());
		if (matcher.matches()) {
			catalogDirLocation = matcher.group(1);
		} else {
			catalogDirLocation = null;
		}
		return catalogDirLocation;
	}

	/**
	 * @return the catalog file name extracted from sourceLocation
	 */
	public String getCatalogFileName() {
		String catalogFileName;
		Matcher matcher = pattern.matcher(getSourceLocation());
		if (matcher.matches()) {
			catalogFileName = matcher.group(2);
		} else {
			catalogFileName = null;
		}
		return catalogFileName;
	}

	@Override
	public String getCachedCatalogLocation() {		
		// With id 7, the root property unset and slash as the separator, this yields
		// /nfsstage/7/cat.xml.
		return CACHE_ROOT + File.separator + getSourceId() + File.separator + getCatalogFileName();
		
	}

}
