package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds the fields directly, so JAXB ignores the getters and setters. propOrder must name every
 * mapped field exactly once, or building the JAXBContext fails. It also fixes the order of the
 * elements when marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "virtualDisk", propOrder = { "sectionIdentifier", "status", "name", "rollupStatus", "state", "operationalState", "progress", "layout", "size",
		"availableProtocols", "mediaType", "readPolicy", "writePolicy", "stripeSize", "diskCachePolicy", "badBlocksFound", "secured",
		"remainingRedundancy", "enhancedCache", "virtualAdapter1AccessPolicy", "virtualAdapter2AccessPolicy",
		"virtualAdapter3AccessPolicy", "virtualAdapter4AccessPolicy" })
public class VirtualDisk {

	// Element names are case-sensitive and must match the incoming XML exactly. Only this one is
	// lower case with an underscore, unlike the other elements here.
	@XmlElement(name = "section_identifier")
	protected String sectionIdentifier;
	// If an element is missing from the input, its field stays null. Every value is kept as raw
	// text, so numbers such as Size or Progress are never parsed or checked here.
	@XmlElement(name = "Status")
	protected String status;
	@XmlElement(name = "Name")
	protected String name;
	@XmlElement(name = "RollupStatus")
	protected String rollupStatus;
	@XmlElement(name = "State")
	protected String state;
	@XmlElement(name = "OperationalState")
	protected String operationalState;
	// Progress is also text, so an empty or non-numeric value reaches callers unchanged.
	@XmlElement(name = "Progress")
	protected String progress;
	@XmlElement(name = "Layout")
	protected String layout;
	// Size is stored as a string, so any unit suffix in the input is kept as is. Callers that need
	// a number must parse it themselves.
	@XmlElement(name = "Size")
	protected String size;
	@XmlElement(name = "AvailableProtocols")
	protected String availableProtocols;
	@XmlElement(name = "MediaType")
	protected String mediaType;
	@XmlElement(name = "ReadPolicy")
	protected String readPolicy;
	@XmlElement(name = "WritePolicy")
	protected String writePolicy;
	@XmlElement(name = "StripeSize")
	protected String stripeSize;
	@XmlElement(name = "DiskCachePolicy")
	protected String diskCachePolicy;
	@XmlElement(name = "BadBlocksFound")
	protected String badBlocksFound;
	@XmlElement(name = "Secured")
	protected String secured;
	@XmlElement(name = "RemainingRedundancy")
	protected String remainingRedundancy;
	@XmlElement(name = "EnhancedCache")
	protected String enhancedCache;
	// The four VirtualAdapterNAccessPolicy elements are separate fields, not a list. An input
	// element with any other index is ignored during unmarshalling.
	@XmlElement(name = "VirtualAdapter1AccessPolicy")
	protected String virtualAdapter1AccessPolicy;
	@XmlElement(name = "VirtualAdapter2AccessPolicy")
	protected String virtualAdapter2AccessPolicy;
	@XmlElement(name = "VirtualAdapter3AccessPolicy")
	protected String virtualAdapter3AccessPolicy;
	@XmlElement(name = "VirtualAdapter4AccessPolicy")
	protected String virtualAdapter4AccessPolicy;

	/**
	 * Gets the value of the sectionIdentifier property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSectionIdentifier() {
		// Returns null when the element was absent.
		return this.sectionIdentifier;
	}

	/**
	 * Sets the value of the sectionIdentifier property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSectionIdentifier(final String value) {
		this.sectionIdentifier = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStatus() {
		return this.status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setStatus(final String value) {
		this.status = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setName(final String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the rollupStatus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRollupStatus() {
		return this.rollupStatus;
	}

	/**
	 * Sets the value of the rollupStatus property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setRollupStatus(final String value) {
		this.rollupStatus = value;
	}

	/**
	 * Gets the value of the state property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getState() {
		return this.state;
	}

	/**
	 * Sets the value of the state property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setState(final String value) {
		this.state = value;
	}

	/**
	 * Gets the value of the operationalState property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationalState() {
		return this.operationalState;
	}

	/**
	 * Sets the value of the operationalState property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setOperationalState(final String value) {
		this.operationalState = value;
	}

	/**
	 * Gets the value of the progress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProgress() {
		return this.progress;
	}

	/**
	 * Sets the value of the progress property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setProgress(final String value) {
		this.progress = value;
	}

	/**
	 * Gets the value of the layout property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLayout() {
		return this.layout;
	}

	/**
	 * Sets the value of the layout property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setLayout(final String value) {
		this.layout = value;
	}

	/**
	 * Gets the value of the size property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSize() {
		return this.size;
	}

	/**
	 * Sets the value of the size property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSize(final String value) {
		this.size = value;
	}

	/**
	 * Gets the value of the availableProtocols property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAvailableProtocols() {
		return this.availableProtocols;
	}

	/**
	 * Sets the value of the availableProtocols property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setAvailableProtocols(final String value) {
		this.availableProtocols = value;
	}

	/**
	 * Gets the value of the mediaType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMediaType() {
		return this.mediaType;
	}

	/**
	 * Sets the value of the mediaType property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setMediaType(final String value) {
		this.mediaType = value;
	}

	/**
	 * Gets the value of the readPolicy property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReadPolicy() {
		return this.readPolicy;
	}

	/**
	 * Sets the value of the readPolicy property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setReadPolicy(final String value) {
		this.readPolicy = value;
	}

	/**
	 * Gets the value of the writePolicy property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWritePolicy() {
		return this.writePolicy;
	}

	/**
	 * Sets the value of the writePolicy property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setWritePolicy(final String value) {
		this.writePolicy = value;
	}

	/**
	 * Gets the value of the stripeSize property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStripeSize() {
		return this.stripeSize;
	}

	/**
	 * Sets the value of the stripeSize property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setStripeSize(final String value) {
		this.stripeSize = value;
	}

	/**
	 * Gets the value of the diskCachePolicy property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDiskCachePolicy() {
		return this.diskCachePolicy;
	}

	/**
	 * Sets the value of the diskCachePolicy property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDiskCachePolicy(final String value) {
		this.diskCachePolicy = value;
	}

	/**
	 * Gets the value of the badBlocksFound property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBadBlocksFound() {
		return this.badBlocksFound;
	}

	/**
	 * Sets the value of the badBlocksFound property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setBadBlocksFound(final String value) {
		this.badBlocksFound = value;
	}

	/**
	 * Gets the value of the secured property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSecured() {
		return this.secured;
	}

	/**
	 * Sets the value of the secured property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSecured(final String value) {
		this.secured = value;
	}

	/**
	 * Gets the value of the remainingRedundancy property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRemainingRedundancy() {
		return this.remainingRedundancy;
	}

	/**
	 * Sets the value of the remainingRedundancy property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setRemainingRedundancy(final String value) {
		this.remainingRedundancy = value;
	}

	/**
	 * Gets the value of the enhancedCache property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEnhancedCache() {
		return this.enhancedCache;
	}

	/**
	 * Sets the value of the enhancedCache property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setEnhancedCache(final String value) {
		this.enhancedCache = value;
	}

	/**
	 * Gets the value of the virtualAdapter1AccessPolicy property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVirtualAdapter1AccessPolicy() {
		return this.virtualAdapter1AccessPolicy;
	}

	/**
	 * Sets the value of the virtualAdapter1AccessPolicy property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setVirtualAdapter1AccessPolicy(final String value) {
		this.virtualAdapter1AccessPolicy = value;
	}

	/**
	 * Gets the value of the virtualAdapter2AccessPolicy property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVirtualAdapter2AccessPolicy() {
		return this.virtualAdapter2AccessPolicy;
	}

	/**
	 * Sets the value of the virtualAdapter2AccessPolicy property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setVirtualAdapter2AccessPolicy(final String value) {
		this.virtualAdapter2AccessPolicy = value;
	}

	/**
	 * Gets the value of the virtualAdapter3AccessPolicy property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVirtualAdapter3AccessPolicy() {
		return this.virtualAdapter3AccessPolicy;
	}

	/**
	 * Sets the value of the virtualAdapter3AccessPolicy property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setVirtualAdapter3AccessPolicy(final String value) {
		this.virtualAdapter3AccessPolicy = value;
	}

	/**
	 * Gets the value of the virtualAdapter4AccessPolicy property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVirtualAdapter4AccessPolicy() {
		return this.virtualAdapter4AccessPolicy;
	}

	/**
	 * Sets the value of the virtualAdapter4AccessPolicy property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setVirtualAdapter4AccessPolicy(final String value) {
		this.virtualAdapter4AccessPolicy = value;
	}

}
