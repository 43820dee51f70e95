/*
 * Has the same element names and order as UpdateFile and is the item type of UpdateBundle's
 * fileInfo list. Only the three source fields are marked required. The other scalars carry no
 * @XmlElement, so a generated schema treats them as optional, although field access still binds
 * them as elements under their field names.
 */
package com.selnenia.pg.spectre.update.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateFileInfo", propOrder = {"sourceFilePath", "sourceUser", "sourcePassword", "devices", "platforms", "criticality", "device", "componentType", "componentTypeDisplay", "description", "releaseID", "releaseDate", "version", "packageType"})
public class UpdateFileInfo {
   @XmlElement(required = true)
   protected String sourceFilePath;
   @XmlElement(required = true)
   protected String sourceUser;
   @XmlElement(required = true)
   protected String sourcePassword;
   protected List<UpdateDevice> devices;
   protected List<UpdatePlatform> platforms;
   // A null value omits the element when marshalling, and an absent element leaves the field null
   // when unmarshalling.
   protected String criticality;
   protected String device;
   protected String componentType;
   protected String componentTypeDisplay;
   protected String description;
   protected String releaseID;
   protected String releaseDate;
   protected String version;
   protected String packageType;

   public String getSourceFilePath() {
      return this.sourceFilePath;
   }

   public void setSourceFilePath(String value) {
      this.sourceFilePath = value;
   }

   public String getSourceUser() {
      return this.sourceUser;
   }

   public void setSourceUser(String value) {
      this.sourceUser = value;
   }

   public String getSourcePassword() {
      return this.sourcePassword;
   }

   public void setSourcePassword(String value) {
      this.sourcePassword = value;
   }

   // The list is created on first access and the same instance is returned afterwards; JAXB fills
   // the field directly, bypassing this getter.
   public List<UpdateDevice> getDevices() {
      if (this.devices == null) {
         this.devices = new ArrayList();
      }

      return this.devices;
   }

   // Platforms work the same way: there is no setter, and items are added to the returned live
   // list.
   public List<UpdatePlatform> getPlatforms() {
      if (this.platforms == null) {
         this.platforms = new ArrayList();
      }

      return this.platforms;
   }

   public String getCriticality() {
      return this.criticality;
   }

   public void setCriticality(String value) {
      this.criticality = value;
   }

   public String getDevice() {
      return this.device;
   }

   public void setDevice(String value) {
      this.device = value;
   }

   public String getComponentType() {
      return this.componentType;
   }

   public void setComponentType(String value) {
      this.componentType = value;
   }

   public String getComponentTypeDisplay() {
      return this.componentTypeDisplay;
   }

   public void setComponentTypeDisplay(String value) {
      this.componentTypeDisplay = value;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String value) {
      this.description = value;
   }

   public String getReleaseID() {
      return this.releaseID;
   }

   public void setReleaseID(String value) {
      this.releaseID = value;
   }

   public String getReleaseDate() {
      return this.releaseDate;
   }

   public void setReleaseDate(String value) {
      this.releaseDate = value;
   }

   public String getVersion() {
      return this.version;
   }

   public void setVersion(String value) {
      this.version = value;
   }

   public String getPackageType() {
      return this.packageType;
   }

   // The value is stored as given; null removes the optional packageType element from the output.
   public void setPackageType(String value) {
      this.packageType = value;
   }
}
