/*
 * Collects what is known about one update package in a mutable bean. It holds where to fetch the
 * file and with which share credentials, the devices and platforms the package targets, and its
 * catalog metadata. It also records the job id, status and error message once an install is
 * attempted. The two list fields start as empty ArrayLists, so appendDevice and appendPlatforms
 * work on a fresh object, while every string field stays null until set. No method validates or
 * copies its input.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update;

import java.util.ArrayList;
import java.util.List;

/**
 * An update package of a catalog: where its file is (path, share user and password), the devices and
 * platforms it applies to, what it is (component type, version, criticality, release), and the state of its
 * installation on a server (job id, status, error message).
 */
public class UpdateFileInfo {

    private String sourceFile;
    private String sourceFilePath;
    /**
     * Share credentials paired with sourceFilePath; stored and returned unchanged.
     */
    private String sourceUser;
    private String sourcePassword;
    /**
     * Starts empty rather than null, so appendDevice can add without a check. setDevices replaces
     * the list object itself, and appendDevice then adds to whatever list was passed. If null was
     * passed, appendDevice throws NullPointerException.
     */
    private List<UpdateDevice> devices = new ArrayList<UpdateDevice>();
    /**
     * appendPlatforms adds into this list object. After setPlatforms(null) it throws
     * NullPointerException, and after setPlatforms with an unmodifiable list it throws
     * UnsupportedOperationException.
     */
    private List<UpdatePlatform> platforms = new ArrayList<UpdatePlatform>();
    private String criticality;
    /**
     * A single string held apart from the devices list; nothing here keeps the two in step.
     */
    private String device;
    private String componentType;
    private String componentTypeDisplay;
    private String description;
    private String releaseID;
    private String releaseDate;
    private String version;
    private String packageType;
    /**
     * jobId, status and errorMessage are independent strings; no method ties a status value to
     * whether an error message is set.
     */
    private String jobId;
    private String status;
    private String errorMessage;
    private String instanceID;

    public String getSourceFile() {
        return sourceFile;
    }

    public void setSourceFile(String sourceFile) {
        this.sourceFile = sourceFile;
    }

    public String getSourceFilePath() {
        return sourceFilePath;
    }

    public void setSourceFilePath(String sourceFilePath) {
        this.sourceFilePath = sourceFilePath;
    }

    public String getSourceUser() {
        return sourceUser;
    }

    public void setSourceUser(String sourceUser) {
        this.sourceUser = sourceUser;
    }

    public String getSourcePassword() {
        return sourcePassword;
    }

    public void setSourcePassword(String sourcePassword) {
        this.sourcePassword = sourcePassword;
    }

    public List<UpdateDevice> getDevices() {
        // Returns the live list, not a copy, so changes a caller makes show up in this object.
        return devices;
    }

    public void setDevices(List<UpdateDevice> devices) {
        this.devices = devices;
    }

    public void appendDevice(UpdateDevice device) {
        // Duplicates are kept: adding the same device twice lists it twice.
        devices.add(device);
    }

    public List<UpdatePlatform> getPlatforms() {
        return platforms;
    }

    public void setPlatforms(List<UpdatePlatform> platforms) {
        this.platforms = platforms;
    }

    public void appendPlatforms(List<UpdatePlatform> platforms) {
        // Appends every element of the argument in order. An empty list changes nothing, and a
        // null argument throws NullPointerException.
        this.platforms.addAll(platforms);
    }

    public String getCriticality() {
        return criticality;
    }

    public void setCriticality(String criticality) {
        this.criticality = criticality;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public String getComponentTypeDisplay() {
        return componentTypeDisplay;
    }

    public void setComponentTypeDisplay(String componentTypeDisplay) {
        this.componentTypeDisplay = componentTypeDisplay;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReleaseID() {
        return releaseID;
    }

    public void setReleaseID(String releaseID) {
        this.releaseID = releaseID;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** The component (software identity instance) the update is for, when one is named. */
    public String getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }
}
