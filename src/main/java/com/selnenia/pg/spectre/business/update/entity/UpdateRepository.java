/*
 * Describes an update repository: the path of its catalog file, its name, timestamp, base location
 * and release, and the bundles and loose files it contains. Text fields start as "N/A" and lists
 * start empty. The JAXB annotations map these fields to an XML type in the listed order.
 */
package com.selnenia.pg.spectre.business.update.entity;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly; the propOrder entries name the fields in declaration order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateRepository", propOrder = {
                "uniqueID", "fullFilePath", "name", "dateTime", "baseLocation", "releaseID", "bundles", "files"
        })
public class UpdateRepository {
    // Each new instance gets its own random UUID string, so repositories created without
    // setUniqueID have distinct IDs by default; setUniqueID or unmarshalling an element with a
    // value replaces it.
    String uniqueID = UUID.randomUUID().toString();

    public String getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    String fullFilePath = "N/A";

    public String getFullFilePath() {
        return fullFilePath;
    }

    public void setFullFilePath(String fullFilePath) {
        this.fullFilePath = fullFilePath;
    }

    String name = "N/A";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    String dateTime = "N/A";

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    String baseLocation = "N/A";

    public String getBaseLocation() {
        return baseLocation;
    }

    public void setBaseLocation(String baseLocation) {
        this.baseLocation = baseLocation;
    }

    String releaseID = "N/A";

    public String getReleaseID() {
        return releaseID;
    }

    public void setReleaseID(String releaseID) {
        this.releaseID = releaseID;
    }

    List<UpdateBundle> bundles = new ArrayList<UpdateBundle>();

    public List<UpdateBundle> getBundles() {
        return bundles;
    }

    public void setBundles(List<UpdateBundle> bundles) {
        this.bundles = bundles;
    }

    // Files held directly by the repository, kept apart from the files listed inside each bundle.
    List<UpdateFileInfo> files = new ArrayList<UpdateFileInfo>();

    public List<UpdateFileInfo> getFiles() {
        return files;
    }

    public void setFiles(List<UpdateFileInfo> files) {
        this.files = files;
    }
}
