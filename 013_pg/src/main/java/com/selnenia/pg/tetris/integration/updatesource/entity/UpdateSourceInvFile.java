package com.selnenia.pg.tetris.integration.updatesource.entity;

import java.io.File;
import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;

/**
 * Inventory-file source; it is never created as the default.
 */
@Entity(name = "update_source_inv_file")
@PrimaryKeyJoinColumn(name="source_id")
public class UpdateSourceInvFile extends UpdateSource implements Serializable{

	private static final long serialVersionUID = 1L;
	
	public UpdateSourceInvFile(){
		setSourceType(SourceTypeEnum.INV_FILE.getSourceType());
		setIsDefault(false);
	}
	
    @Override
    public SourceType getSourceType() {
        return SourceTypeEnum.INV_FILE.getSourceType();
    }

    /**
     * Greedy first group, so the split falls at the last backslash: "C:\a\cat.xml" gives "C:\a"
     * and "cat.xml". A location with no backslash gives null from both getters.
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
     * If the location has no backslash, the file name is null and the path ends in "null".
     */
    @Override
    public String getCachedCatalogLocation() {
        return "/nfsstage" + File.separator + getSourceId() + File.separator + getCatalogFileName();
    }
}
