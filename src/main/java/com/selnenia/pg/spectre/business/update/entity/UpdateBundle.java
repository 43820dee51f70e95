/*
 * Holds one update bundle's descriptive text, its files, and the operating systems and platforms
 * it targets. Text fields start as "N/A" and the lists start empty, so a bundle built field by
 * field never returns null unless a setter is given null. The getters return the stored lists
 * themselves. The append methods add into whichever list is currently held, including a list
 * passed to a setter.
 */
package com.selnenia.pg.spectre.business.update.entity;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdatePlatform;

import java.util.ArrayList;
import java.util.List;

public class UpdateBundle {
    String name = "N/A";
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    String version = "N/A";
    
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    String description = "N/A";
    
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    List<UpdateFileInfo> files = new ArrayList<UpdateFileInfo>();
    public List<UpdateFileInfo> getFiles() {
        return files;
    }

    public void setFiles(List<UpdateFileInfo> files) {
        this.files = files;
    }
    
    List<UpdateOperatingSystem> updateOses = new ArrayList<UpdateOperatingSystem>();
    public List<UpdateOperatingSystem> getUpdateOses() {
        return updateOses;
    }

    public void setUpdateOses(List<UpdateOperatingSystem> updateOses) {
        this.updateOses = updateOses;
    }
    
    /**
     * Adds each entry in order without checking for duplicates; the argument must not be null, or
     * the loop throws.
     */
    public void appendOperatingSystems(List<UpdateOperatingSystem> appendOses){
        for (UpdateOperatingSystem upatePlatform : appendOses){
            this.updateOses.add(upatePlatform);
        }
    }
    
    String dateTime = "N/A";

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
    
    String releaseID = "N/A";

    public String getReleaseID() {
        return releaseID;
    }

    public void setReleaseID(String releaseID) {
        this.releaseID = releaseID;
    }
    
    /**
     * Exposed through getUpdatePlatforms and setUpdatePlatforms, so bean tools see a property
     * named updatePlatforms, not platforms.
     */
    List<UpdatePlatform> platforms = new ArrayList<UpdatePlatform>();
    public List<UpdatePlatform> getUpdatePlatforms() {
        return platforms;
    }

    public void setUpdatePlatforms(List<UpdatePlatform> updatePlarforms) {
        this.platforms = updatePlarforms;
    }
    
    public void appendPlatforms(List<UpdatePlatform> appendPlatforms){
        for (UpdatePlatform upatePlatform : appendPlatforms){
            this.platforms.add(upatePlatform);
        }
    }
    
    /**
     * Unlike the two list appenders, which add whatever elements they are given, this one ignores
     * a null file.
     */
    public void appendFile(UpdateFileInfo updateFile){
        if(null!=updateFile)
        {
            files.add(updateFile);
        }
    }
}
