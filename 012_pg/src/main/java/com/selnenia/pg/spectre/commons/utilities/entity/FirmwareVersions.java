/*
 * Holds the firmware metadata for this program in plain fields: version strings, update package
 * names, component identifiers per hardware generation, and two String-to-String maps. Each field
 * has one getter and one setter. No method checks, parses or derives a value, so whatever a caller
 * stores is returned unchanged. A null field stays null until it is set.
 */
package com.selnenia.pg.spectre.commons.utilities.entity;

import java.util.Map;

import javax.persistence.Entity;

@Entity
public class FirmwareVersions {

    private static final long serialVersionUID = -5653708523600541000L;

    /**
     * Version values are opaque strings. Nothing here compares or orders them, so callers that
     * compare versions must handle the format themselves.
     */
    private String lifecycleControllerVersion;
    private String idracModularFirmwareVersion;
    private String idracMonolithicFirmwareVersion;
    private String lifecycleController12gVersion;
    private String idrac12gFirmwareVersion;
    private String idrac13gFirmwareVersion;
    private String biosVersion;
    /**
     * The setter keeps the caller's map and the getter returns that same instance. A change made
     * through either side is seen by every holder of this object. A null map stays null.
     */
    private Map<String, String> supportedBiosVersions;
    /**
     * Nothing in this class sets what the keys and values of this map mean. The field name is the
     * only hint.
     */
    private Map<String, String> modelToBiosDupName;

    /**
     * These three names are stored next to the matching version fields but are not tied to them.
     * Setting a version never updates a name, and setting a name never updates a version.
     */
    private String lifecycleControllerDupName;
    private String idrac12gDupName;
    private String idrac13gDupName;

    private String omsaVersion;

    /**
     * The component identifiers are grouped by the generation suffix in their names, 11g or 12g.
     * Each is independent, and an unset one reads as null.
     */
    private String iDracMonolithic11gCompId;
    private String iDracModular11gCompId;
    private String lc11gCompId;
    
    private String bios11gCompId;
    
    private String iDrac12gCompId;
    private String lc12gCompId;
    
    private String bios12gCompId;
    
    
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

	/**
	 * These accessors keep the field's lowercase first letter after get/set. Bean introspection
	 * therefore derives the property name iDracMonolithic11gCompId. A getIDrac... spelling would
	 * derive IDrac... instead, which no longer matches the field.
	 */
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

    public void setLifecycleController12gVersion(String lifecycleController12gVersion) {
        this.lifecycleController12gVersion = lifecycleController12gVersion;
    }

    public String getIdrac12gFirmwareVersion() {
        return idrac12gFirmwareVersion;
    }

    public void setIdrac12gFirmwareVersion(String idrac12gFirmwareVersion) {
        this.idrac12gFirmwareVersion = idrac12gFirmwareVersion;
    }

    public String getIdrac13gFirmwareVersion() {
        return idrac13gFirmwareVersion;
    }

    public void setIdrac13gFirmwareVersion(String idrac13gFirmwareVersion) {
        this.idrac13gFirmwareVersion = idrac13gFirmwareVersion;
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

    public void setIdracMonolithicFirmwareVersion(String idracMonolithicFirmwareVersion) {
        this.idracMonolithicFirmwareVersion = idracMonolithicFirmwareVersion;
    }

    public String getBiosVersion() {
        return biosVersion;
    }

    public void setBiosVersion(String biosVersion) {
        this.biosVersion = biosVersion;
    }

    /**
     * Returns the stored map itself, not a copy, so edits to the result change this object's
     * state.
     */
    public Map<String, String> getSupportedBiosVersions() {
        return supportedBiosVersions;
    }

    public void setSupportedBiosVersions(Map<String, String> supportedBiosVersions) {
        this.supportedBiosVersions = supportedBiosVersions;
    }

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

    public String getIdrac12gDupName() {
        return idrac12gDupName;
    }

    public void setIdrac12gDupName(String idrac12gDupName) {
        this.idrac12gDupName = idrac12gDupName;
    }

    public String getIdrac13gDupName() {
        return idrac13gDupName;
    }

    public void setIdrac13gDupName(String idrac13gDupName) {
        this.idrac13gDupName = idrac13gDupName;
    }

}
