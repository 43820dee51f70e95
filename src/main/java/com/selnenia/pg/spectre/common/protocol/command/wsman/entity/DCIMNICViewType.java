package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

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
 * JAXB reads and writes the fields directly, so the annotations on the fields define the XML and
 * the accessor names below do not. The propOrder entries are Java field names, not element names,
 * and each mapped field must appear exactly once. A missing or misspelled entry makes JAXBContext
 * creation fail. Elements are written in propOrder order, whatever order the fields are declared
 * in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCIM_NICView_Type", namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_NICView", propOrder = {
        "busNumber",
        "caption",
        "currentMACAddress",
        "dataBusWidth",
        "description",
        "deviceNumber",
        "elementName",
        "fcoeOffloadMode",
        "fqdd",
        "functionNumber",
        "generation",
        "instanceID",
        "lastSystemInventoryTime",
        "lastUpdateTime",
        "linkSpeed",
        "maxBandwidth",
        "minBandwidth",
        "nicMode",
        "pciDeviceID",
        "pciSubDeviceID",
        "pciSubVendorID",
        "pciVendorID",
        "permanentMACAddress",
        "permanentiSCSIMACAddress",
        "productName",
        "slotLength",
        "slotType",
        "iScsiOffloadMode",
        "DeviceDescription",
        "WWN",
        "VirtWWN",
        "WWPN",
        "VirtWWPN",
        "VendorName",
        "any"
})
public class DCIMNICViewType {

    // Every element here is nillable. A null field is written as an empty element marked
    // xsi:nil="true" rather than left out, and such an element reads back as null. Any setter
    // below may therefore be given null.
    @XmlElement(name = "BusNumber", nillable = true)
    protected CimUnsignedByte busNumber;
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
    @XmlElement(name = "FCoEOffloadMode", nillable = true)
    protected CimUnsignedByte fcoeOffloadMode;
    @XmlElement(name = "FQDD", nillable = true)
    protected CimString fqdd;
    @XmlElement(name = "FunctionNumber", nillable = true)
    protected CimUnsignedByte functionNumber;
    @XmlElement(name = "Generation", nillable = true)
    protected CimUnsignedLong generation;
    @XmlElement(name = "InstanceID", nillable = true)
    protected CimString instanceID;
    @XmlElement(name = "LastSystemInventoryTime", nillable = true)
    protected CimString lastSystemInventoryTime;
    @XmlElement(name = "LastUpdateTime", nillable = true)
    protected CimString lastUpdateTime;

    @XmlElement(name = "LinkSpeed", nillable = true)
    protected CimUnsignedLong linkSpeed;

    @XmlElement(name = "MaxBandwidth", nillable = true)
    protected CimUnsignedShort maxBandwidth;
    @XmlElement(name = "MinBandwidth", nillable = true)
    protected CimUnsignedShort minBandwidth;

    @XmlElement(name = "NicMode", nillable = true)
    protected CimUnsignedByte nicMode;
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
    // Collects any child element that no named field matches. With lax set, an element whose name
    // is known to the JAXBContext is unmarshalled into that class, and any other arrives as a DOM
    // Element. It is declared among the other fields, but propOrder lists it last, so extra
    // elements are always written after the named ones.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // Collects attributes on this element that no field maps. It is created at construction, so
    // getOtherAttributes never returns null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    // This element name begins with a lowercase i, unlike the others. JAXB matches element names
    // case-sensitively, so it must stay spelled exactly as it arrives.
    @XmlElement(name = "iScsiOffloadMode", nillable = true)
    protected CimUnsignedByte iScsiOffloadMode;

    // These fields keep capitalized names, and propOrder refers to them by that exact spelling.
    // Renaming one means changing its propOrder entry too.
    @XmlElement(name = "DeviceDescription", nillable = true)
    protected CimString DeviceDescription;

    @XmlElement(name = "WWN", nillable = true)
    protected CimString WWN;
    @XmlElement(name = "VirtWWN", nillable = true)
    protected CimString VirtWWN;
    // The blank line below does not detach the annotation, which still applies to WWPN.
    @XmlElement(name = "WWPN", nillable = true)

    protected CimString WWPN;
    @XmlElement(name = "VirtWWPN", nillable = true)
    protected CimString VirtWWPN;

    @XmlElement(name = "VendorName", nillable = true)
    protected CimString VendorName;
    /**
     * Gets the value of the busNumber property.
     *
     * @return
     *         possible object is {@link CimUnsignedByte }
     *
     */
    public CimUnsignedByte getBusNumber() {
        return busNumber;
    }

    /**
     * Sets the value of the busNumber property.
     *
     * @param value
     *            allowed object is {@link CimUnsignedByte }
     *
     */
    public void setBusNumber(CimUnsignedByte value) {
        this.busNumber = value;
    }

    /**
     * Gets the value of the caption property.
     *
     * @return
     *         possible object is {@link Caption }
     *
     */
    public Caption getCaption() {
        return caption;
    }

    /**
     * Sets the value of the caption property.
     *
     * @param value
     *            allowed object is {@link Caption }
     *
     */
    public void setCaption(Caption value) {
        this.caption = value;
    }

    /**
     * Gets the value of the currentMACAddress property.
     *
     * @return
     *         possible object is {@link CurrentMACAddress }
     *
     */
    public CurrentMACAddress getCurrentMACAddress() {
        return currentMACAddress;
    }

    /**
     * Sets the value of the currentMACAddress property.
     *
     * @param value
     *            allowed object is {@link CurrentMACAddress }
     *
     */
    public void setCurrentMACAddress(CurrentMACAddress value) {
        this.currentMACAddress = value;
    }

    /**
     * Gets the value of the dataBusWidth property.
     *
     * @return
     *         possible object is {@link CimString }
     *
     */
    public CimString getDataBusWidth() {
        return dataBusWidth;
    }

    /**
     * Sets the value of the dataBusWidth property.
     *
     * @param value
     *            allowed object is {@link CimString }
     *
     */
    public void setDataBusWidth(CimString value) {
        this.dataBusWidth = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return
     *         possible object is {@link CimString }
     *
     */
    public CimString getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *            allowed object is {@link CimString }
     *
     */
    public void setDescription(CimString value) {
        this.description = value;
    }

    /**
     * Gets the value of the deviceNumber property.
     *
     * @return
     *         possible object is {@link CimUnsignedByte }
     *
     */
    public CimUnsignedByte getDeviceNumber() {
        return deviceNumber;
    }

    /**
     * Sets the value of the deviceNumber property.
     *
     * @param value
     *            allowed object is {@link CimUnsignedByte }
     *
     */
    public void setDeviceNumber(CimUnsignedByte value) {
        this.deviceNumber = value;
    }

    /**
     * Gets the value of the elementName property.
     *
     * @return
     *         possible object is {@link CimString }
     *
     */
    public CimString getElementName() {
        return elementName;
    }

    /**
     * Sets the value of the elementName property.
     *
     * @param value
     *            allowed object is {@link CimString }
     *
     */
    public void setElementName(CimString value) {
        this.elementName = value;
    }

    /**
     * Gets the value of the fqdd property.
     *
     * @return
     *         possible object is {@link CimString }
     *
     */
    public CimString getFQDD() {
        return fqdd;
    }

    /**
     * Sets the value of the fqdd property.
     *
     * @param value
     *            allowed object is {@link CimString }
     *
     */
    public void setFQDD(CimString value) {
        this.fqdd = value;
    }

    /**
     * Gets the value of the functionNumber property.
     *
     * @return
     *         possible object is {@link CimUnsignedByte }
     *
     */
    public CimUnsignedByte getFunctionNumber() {
        return functionNumber;
    }

    /**
     * Sets the value of the functionNumber property.
     *
     * @param value
     *            allowed object is {@link CimUnsignedByte }
     *
     */
    public void setFunctionNumber(CimUnsignedByte value) {
        this.functionNumber = value;
    }

    /**
     * Gets the value of the generation property.
     *
     * @return
     *         possible object is {@link CimUnsignedLong }
     *
     */
    public CimUnsignedLong getGeneration() {
        return generation;
    }

    /**
     * Sets the value of the generation property.
     *
     * @param value
     *            allowed object is {@link CimUnsignedLong }
     *
     */
    public void setGeneration(CimUnsignedLong value) {
        this.generation = value;
    }

    /**
     * Gets the value of the instanceID property.
     *
     * @return
     *         possible object is {@link CimString }
     *
     */
    public CimString getInstanceID() {
        return instanceID;
    }

    /**
     * Sets the value of the instanceID property.
     *
     * @param value
     *            allowed object is {@link CimString }
     *
     */
    public void setInstanceID(CimString value) {
        this.instanceID = value;
    }

    /**
     * Gets the value of the lastSystemInventoryTime property.
     *
     * @return
     *         possible object is {@link CimString }
     *
     */
    public CimString getLastSystemInventoryTime() {
        return lastSystemInventoryTime;
    }

    /**
     * Sets the value of the lastSystemInventoryTime property.
     *
     * @param value
     *            allowed object is {@link CimString }
     *
     */
    public void setLastSystemInventoryTime(CimString value) {
        this.lastSystemInventoryTime = value;
    }

    /**
     * Gets the value of the lastUpdateTime property.
     *
     * @return
     *         possible object is {@link CimString }
     *
     */
    public CimString getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Sets the value of the lastUpdateTime property.
     *
     * @param value
     *            allowed object is {@link CimString }
     *
     */
    public void setLastUpdateTime(CimString value) {
        this.lastUpdateTime = value;
    }

    /**
     * Gets the value of the pciDeviceID property.
     *
     * @return
     *         possible object is {@link CimString }
     *
     */
    public CimString getPCIDeviceID() {
        return pciDeviceID;
    }

    /**
     * Sets the value of the pciDeviceID property.
     *
     * @param value
     *            allowed object is {@link CimString }
     *
     */
    public void setPCIDeviceID(CimString value) {
        this.pciDeviceID = value;
    }

    /**
     * Gets the value of the pciSubDeviceID property.
     *
     * @return
     *         possible object is {@link CimString }
     *
     */
    public CimString getPCISubDeviceID() {
        return pciSubDeviceID;
    }

    /**
     * Sets the value of the pciSubDeviceID property.
     *
     * @param value
     *            allowed object is {@link CimString }
     *
     */
    public void setPCISubDeviceID(CimString value) {
        this.pciSubDeviceID = value;
    }

    /**
     * Gets the value of the pciSubVendorID property.
     *
     * @return
     *         possible object is {@link CimString }
     *
     */
    public CimString getPCISubVendorID() {
        return pciSubVendorID;
    }

    /**
     * Sets the value of the pciSubVendorID property.
     *
     * @param value
     *            allowed object is {@link CimString }
     *
     */
    public void setPCISubVendorID(CimString value) {
        this.pciSubVendorID = value;
    }

    /**
     * Gets the value of the pciVendorID property.
     *
     * @return
     *         possible object is {@link CimString }
     *
     */
    public CimString getPCIVendorID() {
        return pciVendorID;
    }

    /**
     * Sets the value of the pciVendorID property.
     *
     * @param value
     *            allowed object is {@link CimString }
     *
     */
    public void setPCIVendorID(CimString value) {
        this.pciVendorID = value;
    }

    /**
     * Gets the value of the permanentMACAddress property.
     *
     * @return
     *         possible object is {@link PermanentMACAddress }
     *
     */
    public PermanentMACAddress getPermanentMACAddress() {
        return permanentMACAddress;
    }

    /**
     * Sets the value of the permanentMACAddress property.
     *
     * @param value
     *            allowed object is {@link PermanentMACAddress }
     *
     */
    public void setPermanentMACAddress(PermanentMACAddress value) {
        this.permanentMACAddress = value;
    }

    /**
     * Gets the value of the permanentiSCSIMACAddress property.
     *
     * @return
     *         possible object is {@link PermanentiSCSIMACAddress }
     *
     */
    public PermanentiSCSIMACAddress getPermanentiSCSIMACAddress() {
        return permanentiSCSIMACAddress;
    }

    /**
     * Sets the value of the permanentiSCSIMACAddress property.
     *
     * @param value
     *            allowed object is {@link PermanentiSCSIMACAddress }
     *
     */
    public void setPermanentiSCSIMACAddress(PermanentiSCSIMACAddress value) {
        this.permanentiSCSIMACAddress = value;
    }

    /**
     * Gets the value of the productName property.
     *
     * @return
     *         possible object is {@link ProductName }
     *
     */
    public ProductName getProductName() {
        return productName;
    }

    /**
     * Sets the value of the productName property.
     *
     * @param value
     *            allowed object is {@link ProductName }
     *
     */
    public void setProductName(ProductName value) {
        this.productName = value;
    }

    /**
     * Gets the value of the slotLength property.
     *
     * @return
     *         possible object is {@link CimString }
     *
     */
    public CimString getSlotLength() {
        return slotLength;
    }

    /**
     * Sets the value of the slotLength property.
     *
     * @param value
     *            allowed object is {@link CimString }
     *
     */
    public void setSlotLength(CimString value) {
        this.slotLength = value;
    }

    /**
     * Gets the value of the slotType property.
     *
     * @return
     *         possible object is {@link CimString }
     *
     */
    public CimString getSlotType() {
        return slotType;
    }

    /**
     * Sets the value of the slotType property.
     *
     * @param value
     *            allowed object is {@link CimString }
     *
     */
    public void setSlotType(CimString value) {
        this.slotType = value;
    }

    /**
     * Gets the value of the any property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the any property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getAny().add(newItem);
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
        // The list is created on first call, so callers always get a non-null list. An empty list
        // marshals the same as a null one.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * Gets the value of the MaxBandwidth property (a partition's highest share of its port's bandwidth, in percent).
     */
    public CimUnsignedShort getMaxBandwidth() {
        return maxBandwidth;
    }

    /**
     * Gets the value of the MinBandwidth property (a partition's relative bandwidth weight, in percent).
     */
    public CimUnsignedShort getMinBandwidth() {
        return minBandwidth;
    }

    public CimUnsignedByte getFcoeOffloadMode() {
        return fcoeOffloadMode;
    }

    public void setFcoeOffloadMode(CimUnsignedByte fcoeOffloadMode) {
        this.fcoeOffloadMode = fcoeOffloadMode;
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
     * @return
     *         always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

    /**
     * Gets the value of the linkSpeed property.
     *
     * @return
     *         possible object is {@link CimUnsignedLong }
     *
     */
    public CimUnsignedLong getLinkSpeed() {
        return linkSpeed;
    }

    /**
     * Sets the value of the linkSpeed property.
     *
     * @param value
     *            allowed object is {@link CimUnsignedLong }
     *
     */
    public void setLinkSpeed(CimUnsignedLong linkSpeed) {
        this.linkSpeed = linkSpeed;
    }

    /**
     * Gets the value of the nicMode property.
     *
     * @return
     *         possible object is {@link CimUnsignedByte }
     *
     */
    public CimUnsignedByte getNicMode() {
        return nicMode;
    }

    /**
     * Sets the value of the nicMode property.
     *
     * @param value
     *            allowed object is {@link CimUnsignedByte }
     *
     */
    public void setNicMode(CimUnsignedByte nicMode) {
        this.nicMode = nicMode;
    }

    /**
     * Gets the value of the iScsiOffloadMode property.
     *
     * @return
     *         possible object is {@link CimUnsignedByte }
     *
     */
    public CimUnsignedByte getiScsiOffloadMode() {
        // The lowercase i after get follows the field name, and bean introspection sees this
        // property as iScsiOffloadMode.
        return iScsiOffloadMode;
    }

    /**
     * Sets the value of the iScsiOffloadMode property.
     *
     * @param value
     *            allowed object is {@link CimUnsignedByte }
     *
     */
    public void setiScsiOffloadMode(CimUnsignedByte iScsiOffloadMode) {
        this.iScsiOffloadMode = iScsiOffloadMode;
    }

    // These accessors work on capitalized fields. The setter parameters differ in case from the
    // fields, so the plain assignments write the fields.
    public CimString getWWN() {
        return WWN;
    }

    public void setWWN(CimString wWN) {
        WWN = wWN;
    }

    public CimString getVirtWWN() {
        return VirtWWN;
    }

    public void setVirtWWN(CimString virtWWN) {
        VirtWWN = virtWWN;
    }

    public CimString getWWPN() {
        return WWPN;
    }

    public void setWWPN(CimString wWPN) {
        WWPN = wWPN;
    }

    public CimString getVirtWWPN() {
        return VirtWWPN;
    }

    public void setVirtWWPN(CimString virtWWPN) {
        VirtWWPN = virtWWPN;
    }

    public CimString getDeviceDescription() {
        return DeviceDescription;
    }

    public void setDeviceDescription(CimString deviceDescription) {
        DeviceDescription = deviceDescription;
    }

    public CimString getVendorName() {
        return VendorName;
    }

    // Here the parameter has the same name as the field, so this. is needed to assign the field
    // rather than the parameter.
    public void setVendorName(CimString VendorName) {
        this.VendorName = VendorName;
    }

}
