package com.selnenia.pg.tetris.common.protocol.command.wsman.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * As in the other entity types, FIELD access means propOrder lists field names, not accessor
 * names, and a mismatch stops the JAXBContext from being built. "any" is last, so unknown elements
 * are collected after the typed properties.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCIM_NICView_Type", namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_NICView", propOrder = {
		"busNumber", "caption", "currentMACAddress", "dataBusWidth", "description", "deviceNumber", "elementName", "fqdd",
		"functionNumber", "generation", "instanceID", "lastSystemInventoryTime", "lastUpdateTime", "pciDeviceID",
		"pciSubDeviceID", "pciSubVendorID", "pciVendorID", "permanentMACAddress", "permanentiSCSIMACAddress", "productName",
		"slotLength", "slotType", "any" })
public class DCIMNICViewType {

	// BusNumber, DeviceNumber and FunctionNumber are bound as unsigned bytes, so their element
	// text must parse within an unsigned byte range. All elements here are nillable, and both
	// absence and xsi:nil leave the field null.
	@XmlElement(name = "BusNumber", nillable = true)
	protected CimUnsignedByte busNumber;
	// Caption, CurrentMACAddress, PermanentMACAddress, PermanentiSCSIMACAddress and ProductName
	// use their own dedicated types instead of CimString. Replacing one of them with CimString
	// changes how that element is bound.
	@XmlElement(name = "Caption", nillable = true)
	protected Caption caption;
	@XmlElement(name = "CurrentMACAddress", nillable = true)
	protected CurrentMACAddress currentMACAddress;
	@XmlElement(name = "DataBusWidth", nillable = true)
	protected CimString dataBusWidth;
	@XmlElement(name = "Description", nillable = true)
	protected CimString description;
	@XmlElement(name = "DeviceNumber", nillable = true)
	protected CimUnsignedByte deviceNumber;
	@XmlElement(name = "ElementName", nillable = true)
	protected CimString elementName;
	@XmlElement(name = "FQDD", nillable = true)
	protected CimString fqdd;
	@XmlElement(name = "FunctionNumber", nillable = true)
	protected CimUnsignedByte functionNumber;
	// Generation is a CimUnsignedLong here, whereas DCIMModularChassisViewType binds its
	// Generation as CimUnsignedInt. Code that handles both views cannot share one type for this
	// property.
	@XmlElement(name = "Generation", nillable = true)
	protected CimUnsignedLong generation;
	@XmlElement(name = "InstanceID", nillable = true)
	protected CimString instanceID;
	@XmlElement(name = "LastSystemInventoryTime", nillable = true)
	protected CimString lastSystemInventoryTime;
	@XmlElement(name = "LastUpdateTime", nillable = true)
	protected CimString lastUpdateTime;
	// The PCI IDs are kept as strings, so their text is stored exactly as received, with no
	// numeric parsing.
	@XmlElement(name = "PCIDeviceID", nillable = true)
	protected CimString pciDeviceID;
	@XmlElement(name = "PCISubDeviceID", nillable = true)
	protected CimString pciSubDeviceID;
	@XmlElement(name = "PCISubVendorID", nillable = true)
	protected CimString pciSubVendorID;
	@XmlElement(name = "PCIVendorID", nillable = true)
	protected CimString pciVendorID;
	@XmlElement(name = "PermanentMACAddress", nillable = true)
	protected PermanentMACAddress permanentMACAddress;
	@XmlElement(name = "PermanentiSCSIMACAddress", nillable = true)
	protected PermanentiSCSIMACAddress permanentiSCSIMACAddress;
	@XmlElement(name = "ProductName", nillable = true)
	protected ProductName productName;
	@XmlElement(name = "SlotLength", nillable = true)
	protected CimString slotLength;
	@XmlElement(name = "SlotType", nillable = true)
	protected CimString slotType;
	// With lax = true, unmatched child elements whose names are known to the context become bound
	// objects, and all others become DOM Elements. The field is null until unmarshalling or
	// getAny() fills it.
	@XmlAnyElement(lax = true)
	protected List<Object> any;
	// This map is initialised eagerly and is never reassigned, so it is always non-null. It holds
	// unbound attributes keyed by qualified name.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the busNumber property.
	 *
	 * @return possible object is
	 *         {@link CimUnsignedByte }
	 *
	 */
	public CimUnsignedByte getBusNumber() {
		return busNumber;
	}

	/**
	 * Sets the value of the busNumber property.
	 *
	 * @param value allowed object is
	 *              {@link CimUnsignedByte }
	 *
	 */
	public void setBusNumber(CimUnsignedByte value) {
		this.busNumber = value;
	}

	/**
	 * Gets the value of the caption property.
	 *
	 * @return possible object is
	 *         {@link Caption }
	 *
	 */
	public Caption getCaption() {
		return caption;
	}

	/**
	 * Sets the value of the caption property.
	 *
	 * @param value allowed object is
	 *              {@link Caption }
	 *
	 */
	public void setCaption(Caption value) {
		this.caption = value;
	}

	/**
	 * Gets the value of the currentMACAddress property.
	 *
	 * @return possible object is
	 *         {@link CurrentMACAddress }
	 *
	 */
	public CurrentMACAddress getCurrentMACAddress() {
		return currentMACAddress;
	}

	/**
	 * Sets the value of the currentMACAddress property.
	 *
	 * @param value allowed object is
	 *              {@link CurrentMACAddress }
	 *
	 */
	public void setCurrentMACAddress(CurrentMACAddress value) {
		this.currentMACAddress = value;
	}

	/**
	 * Gets the value of the dataBusWidth property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getDataBusWidth() {
		return dataBusWidth;
	}

	/**
	 * Sets the value of the dataBusWidth property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setDataBusWidth(CimString value) {
		this.dataBusWidth = value;
	}

	/**
	 * Gets the value of the description property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setDescription(CimString value) {
		this.description = value;
	}

	/**
	 * Gets the value of the deviceNumber property.
	 *
	 * @return possible object is
	 *         {@link CimUnsignedByte }
	 *
	 */
	public CimUnsignedByte getDeviceNumber() {
		return deviceNumber;
	}

	/**
	 * Sets the value of the deviceNumber property.
	 *
	 * @param value allowed object is
	 *              {@link CimUnsignedByte }
	 *
	 */
	public void setDeviceNumber(CimUnsignedByte value) {
		this.deviceNumber = value;
	}

	/**
	 * Gets the value of the elementName property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getElementName() {
		return elementName;
	}

	/**
	 * Sets the value of the elementName property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setElementName(CimString value) {
		this.elementName = value;
	}

	/**
	 * Gets the value of the fqdd property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getFQDD() {
		return fqdd;
	}

	/**
	 * Sets the value of the fqdd property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setFQDD(CimString value) {
		this.fqdd = value;
	}

	/**
	 * Gets the value of the functionNumber property.
	 *
	 * @return possible object is
	 *         {@link CimUnsignedByte }
	 *
	 */
	public CimUnsignedByte getFunctionNumber() {
		return functionNumber;
	}

	/**
	 * Sets the value of the functionNumber property.
	 *
	 * @param value allowed object is
	 *              {@link CimUnsignedByte }
	 *
	 */
	public void setFunctionNumber(CimUnsignedByte value) {
		this.functionNumber = value;
	}

	/**
	 * Gets the value of the generation property.
	 *
	 * @return possible object is
	 *         {@link CimUnsignedLong }
	 *
	 */
	public CimUnsignedLong getGeneration() {
		return generation;
	}

	/**
	 * Sets the value of the generation property.
	 *
	 * @param value allowed object is
	 *              {@link CimUnsignedLong }
	 *
	 */
	public void setGeneration(CimUnsignedLong value) {
		this.generation = value;
	}

	/**
	 * Gets the value of the instanceID property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getInstanceID() {
		return instanceID;
	}

	/**
	 * Sets the value of the instanceID property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setInstanceID(CimString value) {
		this.instanceID = value;
	}

	/**
	 * Gets the value of the lastSystemInventoryTime property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getLastSystemInventoryTime() {
		return lastSystemInventoryTime;
	}

	/**
	 * Sets the value of the lastSystemInventoryTime property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setLastSystemInventoryTime(CimString value) {
		this.lastSystemInventoryTime = value;
	}

	/**
	 * Gets the value of the lastUpdateTime property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getLastUpdateTime() {
		return lastUpdateTime;
	}

	/**
	 * Sets the value of the lastUpdateTime property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setLastUpdateTime(CimString value) {
		this.lastUpdateTime = value;
	}

	/**
	 * Gets the value of the pciDeviceID property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getPCIDeviceID() {
		return pciDeviceID;
	}

	/**
	 * Sets the value of the pciDeviceID property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setPCIDeviceID(CimString value) {
		this.pciDeviceID = value;
	}

	/**
	 * Gets the value of the pciSubDeviceID property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getPCISubDeviceID() {
		return pciSubDeviceID;
	}

	/**
	 * Sets the value of the pciSubDeviceID property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setPCISubDeviceID(CimString value) {
		this.pciSubDeviceID = value;
	}

	/**
	 * Gets the value of the pciSubVendorID property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getPCISubVendorID() {
		return pciSubVendorID;
	}

	/**
	 * Sets the value of the pciSubVendorID property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setPCISubVendorID(CimString value) {
		this.pciSubVendorID = value;
	}

	/**
	 * Gets the value of the pciVendorID property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getPCIVendorID() {
		return pciVendorID;
	}

	/**
	 * Sets the value of the pciVendorID property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setPCIVendorID(CimString value) {
		this.pciVendorID = value;
	}

	/**
	 * Gets the value of the permanentMACAddress property.
	 *
	 * @return possible object is
	 *         {@link PermanentMACAddress }
	 *
	 */
	public PermanentMACAddress getPermanentMACAddress() {
		return permanentMACAddress;
	}

	/**
	 * Sets the value of the permanentMACAddress property.
	 *
	 * @param value allowed object is
	 *              {@link PermanentMACAddress }
	 *
	 */
	public void setPermanentMACAddress(PermanentMACAddress value) {
		this.permanentMACAddress = value;
	}

	/**
	 * Gets the value of the permanentiSCSIMACAddress property.
	 *
	 * @return possible object is
	 *         {@link PermanentiSCSIMACAddress }
	 *
	 */
	public PermanentiSCSIMACAddress getPermanentiSCSIMACAddress() {
		return permanentiSCSIMACAddress;
	}

	/**
	 * Sets the value of the permanentiSCSIMACAddress property.
	 *
	 * @param value allowed object is
	 *              {@link PermanentiSCSIMACAddress }
	 *
	 */
	public void setPermanentiSCSIMACAddress(PermanentiSCSIMACAddress value) {
		this.permanentiSCSIMACAddress = value;
	}

	/**
	 * Gets the value of the productName property.
	 *
	 * @return possible object is
	 *         {@link ProductName }
	 *
	 */
	public ProductName getProductName() {
		return productName;
	}

	/**
	 * Sets the value of the productName property.
	 *
	 * @param value allowed object is
	 *              {@link ProductName }
	 *
	 */
	public void setProductName(ProductName value) {
		this.productName = value;
	}

	/**
	 * Gets the value of the slotLength property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getSlotLength() {
		return slotLength;
	}

	/**
	 * Sets the value of the slotLength property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setSlotLength(CimString value) {
		this.slotLength = value;
	}

	/**
	 * Gets the value of the slotType property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getSlotType() {
		return slotType;
	}

	/**
	 * Sets the value of the slotType property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setSlotType(CimString value) {
		this.slotType = value;
	}

	/**
	 * Gets the value of the any property.
	 *
	 * <p> this accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the any property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getAny().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Object }
	 * {@link Element }
	 *
	 *
	 */
	public List<Object> getAny() {
		// The list is created lazily so that getAny() never returns null. From then on, the field
		// stays non-null.
		if (any == null) {
			any = new ArrayList<Object>();
		}
		// This returns the live list, so changes made through it are marshalled.
		return this.any;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed property on this class.
	 *
	 * <p>
	 * the map is keyed by the name of the attribute and
	 * the value is the string value of the attribute.
	 *
	 * the map returned by this method is live, and you can add new attribute
	 * by updating the map directly. Because of this design, there's no setter.
	 *
	 *
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		// This returns the live map. Entries added here are marshalled as attributes.
		return otherAttributes;
	}

}
