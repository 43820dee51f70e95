/*
 * Holds the values fetchFirmwareVersion reads from a SupportedFirmwareVersions element: version
 * text per component, the dupname attribute of several of those tags, per-model BIOS maps, and the
 * component IDs found under Server_11g and Server_12g. Every field is a String or a String map
 * behind a plain getter and setter, with no checks or defaults, so any value missing from the
 * document stays null.
 */
package com.selnenia.pg.spectre.commons.utilities.entity;

import java.util.Map;

import javax.persistence.Entity;

/**
 * The implicit no-argument constructor is the one fetchFirmwareVersion calls, and every field
 * starts as null.
 */
@Entity
public class FirmwareVersions {
	private static final long serialVersionUID = -5653708523600541000L;
	/**
	 * Version fields hold the element text exactly as getTagValue read it, with no trimming or
	 * parsing.
	 */
	private String lifecycleControllerVersion;
	private String idracModularFirmwareVersion;
	private String idracMonolithicFirmwareVersion;
	private String lifecycleController12gVersion;
	/**
	 * Each DupName field holds the dupname attribute of the tag behind its matching version field,
	 * set through getAttributeValue.
	 */
	private String lifecycleController12gDupName;
	private String idrac12gFirmwareVersion;
	private String idrac12gDupName;
	/**
	 * fetchFirmwareVersion never sets biosVersion, so it is null after parsing; per-model BIOS
	 * versions go into supportedBiosVersions instead.
	 */
	private String biosVersion;
	/**
	 * Keyed by each BiosFirmwareVersion child's name attribute, mapping to that child's text, or
	 * to null for an empty element.
	 */
	private Map<String,String> supportedBiosVersions;
	/**
	 * Shares its keys with supportedBiosVersions and maps each name to the child's dupname
	 * attribute.
	 */
	private Map<String, String> modelToBiosDupName;
	private String lifecycleControllerDupName;
	private String idracModularDupName;
	private String idracMonolithicDupName;
	private String omsaVersion;
	
	/**
	 * The fields with 11g in their names come from the Server_11g section under ComponentId, and
	 * the 12g ones from Server_12g. A section that is absent leaves its IDs null.
	 */
	private String iDracMonolithic11gCompId;
	private String iDracModular11gCompId;
	private String lc11gCompId;
	private String bios11gCompId;
	private String iDrac12gCompId;
	private String lc12gCompId;
	private String bios12gCompId;
	/**
	 * Set from the CMCFirmwareVersion and IOAFirmwareVersion tags. The field names keep the tags'
	 * upper-case spelling.
	 */
	private String CMCFirmwareVersion;
	private String IOAFirmwareVersion;
	
	/**
	 * The two NIC version fields take only the text of their like-named tags; no dupname is read
	 * for them.
	 */
	private String broadcomNicFirmwareVersion;
	private String qlogicNicFirmwareVersion;
	
	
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
	public String getLifecycleController12gDupName() {
		return lifecycleController12gDupName;
	}
	public void setLifecycleController12gDupName(
			String lifecycleController12gDupName) {
		this.lifecycleController12gDupName = lifecycleController12gDupName;
	}
	public String getIdrac12gFirmwareVersion() {
		return idrac12gFirmwareVersion;
	}
	public void setIdrac12gDupName(String idrac12gDupName) {
		this.idrac12gDupName = idrac12gDupName;
	}
	public String getIdrac12gDupName() {
		return idrac12gDupName;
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
	public Map<String, String> getSupportedBiosVersions() {
		return supportedBiosVersions;
	}
	/**
	 * The map reference is stored as given, not copied, so later changes by whoever filled it show
	 * through the getter.
	 */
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
	public String getCMCFirmwareVersion() {
		return CMCFirmwareVersion;
	}
	/**
	 * The parameter starts with a lower-case letter, so the bare name on the left refers to the
	 * field.
	 */
	public void setCMCFirmwareVersion(String cMCFirmwareVersion) {
		CMCFirmwareVersion = cMCFirmwareVersion;
	}
	public void setIOAFirmwareVersion(String iOAFirmwareVersion) {
		IOAFirmwareVersion = iOAFirmwareVersion;
	}
	public String getIOAFirmwareVersion() {
		return IOAFirmwareVersion;
	}
	public String getBroadcomNicFirmwareVersion() {
		return broadcomNicFirmwareVersion;
	}
	public void setBroadcomNicFirmwareVersion(String broadcomNicFirmwareVersion) {
		this.broadcomNicFirmwareVersion = broadcomNicFirmwareVersion;
	}
	public String getQlogicNicFirmwareVersion() {
		return qlogicNicFirmwareVersion;
	}
	public void setQlogicNicFirmwareVersion(String qlogicNicFirmwareVersion) {
		this.qlogicNicFirmwareVersion = qlogicNicFirmwareVersion;
	}
	
}
