/*
 * Models an RM source that splits a backslash-separated sourceLocation into a directory and a file
 * name and caches the file under CACHE_ROOT, in a folder named after sourceId. The getters
 * recompute both parts from sourceLocation on every call and never read the two transient fields.
 */
package com.selnenia.pg.tetris.integration.updatesource.entity;

import java.io.File;
import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entity class representing update_source_rm table.
 * 
 */
@Entity
@Table(name = "update_source_rm")
@PrimaryKeyJoinColumn(name = "source_id")
public class UpdateSourceRm extends UpdateSource implements Serializable {
	
	private static final long serialVersionUID = 1L;

	@Transient
	private String catalogDirLocation;
	@Transient
	private String catalogFileName;
	
	public UpdateSourceRm() {
		super();
		setSourceType(SourceTypeEnum.RM.getSourceType());
	}

	

	@Override
	public SourceType getSourceType() {
		return SourceTypeEnum.RM.getSourceType();
	}

	/**
	 * The split falls at the last backslash because the first group is greedy, so
	 * \\srv\cat\Catalog.xml gives \\srv\cat and Catalog.xml. The whole string must match, so a
	 * location with no backslash yields null, and a null location makes Pattern.matcher throw
	 * NullPointerException.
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
		return CACHE_ROOT + File.separator + getSourceId() + File.separator + getCatalogFileName();
		
	}
	
}
