/*
 * Holds the descriptive fields of one software item as a JAXB-bound XML type with field access, so
 * each protected field maps directly to a child element in the propOrder sequence. All values
 * except installationDate and releaseDate are plain strings passed through unchanged. Those two
 * are typed as dateTime calendars. Callers fill an instance through the setters before
 * marshalling, or read it through the getters after unmarshalling. No method validates, converts
 * or derives any value.
 */
package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * propOrder must name every bound field exactly once; a field added to the class but not listed
 * here, or a name listed with no matching field, makes JAXB fail when it builds the context for
 * this class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SoftwareIdentity", propOrder = {"classifications", "componentID", "componentType", "description", "detailedStatus", "deviceID", "elementName", "identityInfoValue", "installDate", "installationDate", "instanceID", "isEntity", "majorVersion", "minorVersion", "releaseDate", "revisionNumber", "revisionString", "serialNumber", "status", "subDeviceID", "subVendorID", "targetOSTypes", "targetOperatingSystems", "vendorID", "versionString", "nextVersionString", "manufacturer"})
public class SoftwareIdentity {
   // required=true only marks the element as mandatory in a generated schema; by default the JAXB
   // runtime does not reject a message that lacks it, and simply leaves the field null.
   @XmlElement(required = true)
   protected String classifications;
   @XmlElement(
      required = true
   )
   protected String componentID;
   @XmlElement(
      required = true
   )
   protected String componentType;
   @XmlElement(required = true)
   protected String description;
   @XmlElement(
      required = true
   )
   protected String detailedStatus;
   @XmlElement(
      required = true
   )
   protected String deviceID;
   @XmlElement(
      required = true
   )
   protected String elementName;
   @XmlElement(
      required = true
   )
   protected String identityInfoValue;
   // installDate is kept as raw text, while installationDate below is a typed dateTime; they are
   // separate elements and nothing in this class keeps them consistent.
   @XmlElement(
      required = true
   )
   protected String installDate;
   // Without @XmlElement this element is optional and stays null when absent; the dateTime schema
   // type makes the marshaller write the calendar in lexical xsd:dateTime form from whichever
   // fields are set.
   @XmlSchemaType(name = "dateTime")
   protected XMLGregorianCalendar installationDate;
   @XmlElement(
      required = true
   )
   protected String instanceID;
   // The flag is held as text rather than boolean, so any string is accepted and callers must
   // compare the text themselves.
   @XmlElement(
      required = true
   )
   protected String isEntity;
   // Version parts are strings, so sorting them as text misorders numbers: "10" sorts before "9"
   // unless the caller parses them first.
   @XmlElement(
      required = true
   )
   protected String majorVersion;
   @XmlElement(
      required = true
   )
   protected String minorVersion;
   // Typed and optional like installationDate, and likewise null when the element is missing.
   @XmlSchemaType(name = "dateTime")
   protected XMLGregorianCalendar releaseDate;
   @XmlElement(
      required = true
   )
   protected String revisionNumber;
   @XmlElement(
      required = true
   )
   protected String revisionString;
   @XmlElement(
      required = true
   )
   protected String serialNumber;
   @XmlElement(required = true)
   protected String status;
   @XmlElement(
      required = true
   )
   protected String subDeviceID;
   @XmlElement(
      required = true
   )
   protected String subVendorID;
   @XmlElement(
      required = true
   )
   protected String targetOSTypes;
   @XmlElement(
      required = true
   )
   protected String targetOperatingSystems;
   @XmlElement(required = true)
   protected String vendorID;
   @XmlElement(
      required = true
   )
   protected String versionString;
   // nextVersionString sits between versionString and manufacturer in propOrder, so its element is
   // written at that position.
   @XmlElement(
      required = true
   )
   protected String nextVersionString;
   @XmlElement(
      required = true
   )
   protected String manufacturer;

   // The accessors only read or write a field; with field access JAXB bypasses them, so logic
   // added here will not run during marshalling or unmarshalling.
   public String getClassifications() {
      return this.classifications;
   }

   public void setClassifications(String value) {
      this.classifications = value;
   }

   public String getComponentID() {
      return this.componentID;
   }

   public void setComponentID(String value) {
      this.componentID = value;
   }

   public String getComponentType() {
      return this.componentType;
   }

   public void setComponentType(String value) {
      this.componentType = value;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String value) {
      this.description = value;
   }

   public String getDetailedStatus() {
      return this.detailedStatus;
   }

   public void setDetailedStatus(String value) {
      this.detailedStatus = value;
   }

   public String getDeviceID() {
      return this.deviceID;
   }

   public void setDeviceID(String value) {
      this.deviceID = value;
   }

   public String getElementName() {
      return this.elementName;
   }

   public void setElementName(String value) {
      this.elementName = value;
   }

   public String getIdentityInfoValue() {
      return this.identityInfoValue;
   }

   public void setIdentityInfoValue(String value) {
      this.identityInfoValue = value;
   }

   public String getInstallDate() {
      return this.installDate;
   }

   public void setInstallDate(String value) {
      this.installDate = value;
   }

   // Returns the calendar object held in the field, and XMLGregorianCalendar is mutable, so a
   // caller's changes to it alter this record.
   public XMLGregorianCalendar getInstallationDate() {
      return this.installationDate;
   }

   public void setInstallationDate(XMLGregorianCalendar value) {
      this.installationDate = value;
   }

   public String getInstanceID() {
      return this.instanceID;
   }

   public void setInstanceID(String value) {
      this.instanceID = value;
   }

   public String getIsEntity() {
      return this.isEntity;
   }

   public void setIsEntity(String value) {
      this.isEntity = value;
   }

   public String getMajorVersion() {
      return this.majorVersion;
   }

   public void setMajorVersion(String value) {
      this.majorVersion = value;
   }

   public String getMinorVersion() {
      return this.minorVersion;
   }

   public void setMinorVersion(String value) {
      this.minorVersion = value;
   }

   // Same as getInstallationDate: the held calendar object is returned, not a fresh one.
   public XMLGregorianCalendar getReleaseDate() {
      return this.releaseDate;
   }

   public void setReleaseDate(XMLGregorianCalendar value) {
      this.releaseDate = value;
   }

   public String getRevisionNumber() {
      return this.revisionNumber;
   }

   public void setRevisionNumber(String value) {
      this.revisionNumber = value;
   }

   public String getRevisionString() {
      return this.revisionString;
   }

   public void setRevisionString(String value) {
      this.revisionString = value;
   }

   public String getSerialNumber() {
      return this.serialNumber;
   }

   public void setSerialNumber(String value) {
      this.serialNumber = value;
   }

   public String getStatus() {
      return this.status;
   }

   public void setStatus(String value) {
      this.status = value;
   }

   public String getSubDeviceID() {
      return this.subDeviceID;
   }

   public void setSubDeviceID(String value) {
      this.subDeviceID = value;
   }

   public String getSubVendorID() {
      return this.subVendorID;
   }

   public void setSubVendorID(String value) {
      this.subVendorID = value;
   }

   public String getTargetOSTypes() {
      return this.targetOSTypes;
   }

   public void setTargetOSTypes(String value) {
      this.targetOSTypes = value;
   }

   public String getTargetOperatingSystems() {
      return this.targetOperatingSystems;
   }

   public void setTargetOperatingSystems(String value) {
      this.targetOperatingSystems = value;
   }

   public String getVendorID() {
      return this.vendorID;
   }

   public void setVendorID(String value) {
      this.vendorID = value;
   }

   public String getVersionString() {
      return this.versionString;
   }

   public void setVersionString(String value) {
      this.versionString = value;
   }

   public String getNextVersionString() {
      return this.nextVersionString;
   }

   public void setNextVersionString(String value) {
      this.nextVersionString = value;
   }

   public String getManufacturer() {
      return this.manufacturer;
   }

   // Setting null makes the marshaller omit the manufacturer element, even though it is marked
   // required.
   public void setManufacturer(String value) {
      this.manufacturer = value;
   }
}
