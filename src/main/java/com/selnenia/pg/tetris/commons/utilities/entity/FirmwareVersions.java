/*
 * Holds one persisted record of firmware, BIOS and OMSA version strings, component ids and DupName
 * values as a JPA entity with a generated key. Because @Id sits on a field, the provider reads and
 * writes the fields directly, so each non-static field becomes a column except the two maps, which
 * go to their own collection tables. The getters and setters only read and write those fields,
 * with no checks or conversion, so any value, null included, is stored as given.
 */
package com.selnenia.pg.tetris.commons.utilities.entity;

import java.util.Map;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

/**
 * No constructor is declared, so the implicit public no-argument constructor is the one the JPA
 * provider uses to build instances when loading rows.
 */
@Entity
public class FirmwareVersions {

    private static final long serialVersionUID = -5653708523600541000L;
    /**
     * Null on a new instance until the provider assigns a value when the entity is first
     * persisted, so a null id marks an object that has not been saved yet.
     */
    @Id
    @GeneratedValue
    private Long id;
    private String lifecycleControllerVersion;
    private String idracModularFirmwareVersion;
    private String idracMonolithicFirmwareVersion;

    private String lifecycleController12gVersion;
    private String idrac12gFirmwareVersion;

    private String biosVersion;


    /**
     * With no mapping annotation, a JPA provider has no default way to persist a Map of strings.
     * It is marked as an element collection so that the entity can be mapped.
     */
    @ElementCollection
    private Map<String, String> supportedBiosVersions;
    /**
     * Like supportedBiosVersions, kept as key/value rows in a separate collection table and
     * fetched lazily by default, so reading it after the persistence context has closed may fail.
     */
    @ElementCollection
    private Map<String, String> modelToBiosDupName;
    private String lifecycleControllerDupName;
    private String idracModularDupName;
    private String idracMonolithicDupName;

    private String omsaVersion;


    /**
     * The seven CompId fields map to plain columns; the 11g and 12g variants are separate fields,
     * so setting one never changes the other.
     */
    private String iDracMonolithic11gCompId; 
    private String iDracModular11gCompId;
    private String lc11gCompId;
    private String bios11gCompId;
    private String iDrac12gCompId;
    private String lc12gCompId;
    private String bios12gCompId;



	/**
	 * Each getter returns its field unchanged and each setter overwrites it, so calling a setter
	 * with null clears that column on the next flush of a managed entity.
	 */
	public String getBios11gCompId() {
		return bios11gCompId;
	}
	public void setBios11gCompId(String bios11gCompId) {
		this.bios11gCompId = bios11gCompId;
	}
	public String getBios12gCompId() {
		return bios12gCompId;
	}
	public void setBios12gCompId(String bios12gCompId) {
		this.bios12gCompId = bios12gCompId;
	}
	public String getiDracMonolithic11gCompId() {
		return iDracMonolithic11gCompId;
	}
	public void setiDracMonolithic11gCompId(String iDracMonolithic11gCompId) {
		this.iDracMonolithic11gCompId = iDracMonolithic11gCompId;
	}
	public String getiDracModular11gCompId() {
		return iDracModular11gCompId;
	}
	public void setiDracModular11gCompId(String iDracModular11gCompId) {
		this.iDracModular11gCompId = iDracModular11gCompId;
	}
	public String getLc11gCompId() {
		return lc11gCompId;
	}
	public void setLc11gCompId(String lc11gCompId) {
		this.lc11gCompId = lc11gCompId;
	}
	public String getiDrac12gCompId() {
		return iDrac12gCompId;
	}
	public void setiDrac12gCompId(String iDrac12gCompId) {
		this.iDrac12gCompId = iDrac12gCompId;
	}
	public String getLc12gCompId() {
		return lc12gCompId;
	}
	public void setLc12gCompId(String lc12gCompId) {
		this.lc12gCompId = lc12gCompId;
	}


	public String getLifecycleController12gVersion() {
        return lifecycleController12gVersion;
    }

    public void setLifecycleController12gVersion(
            String lifecycleController12gVersion) {
        this.lifecycleController12gVersion = lifecycleController12gVersion;
    }

    public String getIdrac12gFirmwareVersion() {
        return idrac12gFirmwareVersion;
    }

    public void setIdrac12gFirmwareVersion(String idrac12gFirmwareVersion) {
        this.idrac12gFirmwareVersion = idrac12gFirmwareVersion;
    }

    public String getOmsaVersion() {
        return omsaVersion;
    }

    public void setOmsaVersion(String omsaVersion) {
        this.omsaVersion = omsaVersion;
    }

    public String getLifecycleControllerVersion() {
        return lifecycleControllerVersion;
    }

    public void setLifecycleControllerVersion(String lifecycleControllerVersion) {
        this.lifecycleControllerVersion = lifecycleControllerVersion;
    }

    public String getIdracModularFirmwareVersion() {
        return idracModularFirmwareVersion;
    }

    public void setIdracModularFirmwareVersion(String idracModularFirmwareVersion) {
        this.idracModularFirmwareVersion = idracModularFirmwareVersion;
    }

    public String getIdracMonolithicFirmwareVersion() {
        return idracMonolithicFirmwareVersion;
    }

    public void setIdracMonolithicFirmwareVersion(
            String idracMonolithicFirmwareVersion) {
        this.idracMonolithicFirmwareVersion = idracMonolithicFirmwareVersion;
    }

    public String getBiosVersion() {
        return biosVersion;
    }

    public void setBiosVersion(String biosVersion) {
        this.biosVersion = biosVersion;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made through it alter this entity and
     * are written on flush when it is managed; null on a new instance until a map is set.
     */
    public Map<String, String> getSupportedBiosVersions() {
        return supportedBiosVersions;
    }

    /**
     * Keeps the caller's map reference without copying, so later changes to that map show up in
     * this entity.
     */
    public void setSupportedBiosVersions(Map<String, String> supportedBiosVersions) {
        this.supportedBiosVersions = supportedBiosVersions;
    }

    /**
     * Same as getSupportedBiosVersions: the live stored map, or null when none has been set.
     */
    public Map<String, String> getModelToBiosDupName() {
        return modelToBiosDupName;
    }

    public void setModelToBiosDupName(Map<String, String> modelToBiosDupName) {
        this.modelToBiosDupName = modelToBiosDupName;
    }

    public String getLifecycleControllerDupName() {
        return lifecycleControllerDupName;
    }

    public void setLifecycleControllerDupName(String lifecycleControllerDupName) {
        this.lifecycleControllerDupName = lifecycleControllerDupName;
    }

    public String getIdracModularDupName() {
        return idracModularDupName;
    }

    public void setIdracModularDupName(String idracModularDupName) {
        this.idracModularDupName = idracModularDupName;
    }

    public String getIdracMonolithicDupName() {
        return idracMonolithicDupName;
    }

    public void setIdracMonolithicDupName(String idracMonolithicDupName) {
        this.idracMonolithicDupName = idracMonolithicDupName;
    }

}
