package com.selnenia.pg.tetris.integration.updatesource.entity;

import java.io.File;
import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Transient;

/**
 * Repository-manager source. The transient fields are not persisted, and the getters below
 * recompute their values from the source location.
 */
@Entity(name = "update_source_rm")
@PrimaryKeyJoinColumn(name="source_id")
public class UpdateSourceRm extends UpdateSource implements Serializable{
	private static final long serialVersionUID = 1L;
	
	@Transient
    private String catalogDirLocation;
    @Transient
    private String catalogFileName;
	
	public UpdateSourceRm() {
		setSourceType(SourceTypeEnum.RM.getSourceType());
	}

    @Override
    public SourceType getSourceType() {
        return SourceTypeEnum.RM.getSourceType();
    }

    /**
     * Splits at the last backslash: "D:\rm\cat.xml" gives "D:\rm" and "cat.xml". With no
     * backslash, both getters return null.
     */
    private static Pattern pattern = Pattern.compile("(.+)\\\\(.+)$"); 
    
	/**
	 * Gets the catalog dir location. Parses the source location and gets the part before the last backslash.
	 * @return the catalog dir location
	 */
    public String getCatalogDirLocation() {
        Matcher matcher = pattern.matcher(getSourceLocation());
        if (matcher.matches()) {
            return matcher.group(1);
        }
        return null;
    }
    
    /**
     * Gets the catalog file name. Parses the source location and gets the file name.
     * @return the catalog file name
     */
    public String getCatalogFileName() {
        Matcher matcher = pattern.matcher(getSourceLocation());
        if (matcher.matches()) {
            return matcher.group(2);
        }
        return null;
    }

    /**
     * The path is built from the source id and the parsed file name; it is "null"-suffixed when
     * the location cannot be parsed.
     */
    @Override
    public String getCachedCatalogLocation() {
        return "/nfsstage" + File.separator + getSourceId() + File.separator + getCatalogFileName();
    }
}
