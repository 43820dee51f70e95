/*
 * Describes one update file as a source path with a user and password, the devices and platforms
 * it applies to, and descriptive text such as criticality, component type, release and version.
 * Every scalar is text and marked required. The two lists are optional repeated elements. The
 * fields and propOrder match UpdateFileInfo exactly, though no code here converts between the two
 * types.
 */
package com.selnenia.pg.spectre.update.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateFile", propOrder = {"sourceFilePath", "sourceUser", "sourcePassword", "devices", "platforms", "criticality", "device", "componentType", "componentTypeDisplay", "description", "releaseID", "releaseDate", "version", "packageType"})
public class UpdateFile {
   // The source user and password are stored and marshalled exactly as given; no method here
   // transforms them.
   @XmlElement(required = true)
   protected String sourceFilePath;
   @XmlElement(required = true)
   protected String sourceUser;
   @XmlElement(required = true)
   protected String sourcePassword;
   // The lists have no @XmlElement, so each item becomes one repeated element, and they are
   // created lazily by their getters.
   protected List<UpdateDevice> devices;
   protected List<UpdatePlatform> platforms;
   @XmlElement(required = true)
   protected String criticality;
   @XmlElement(required = true)
   protected String device;
   @XmlElement(required = true)
   protected String componentType;
   @XmlElement(required = true)
   protected String componentTypeDisplay;
   @XmlElement(required = true)
   protected String description;
   @XmlElement(required = true)
   protected String releaseID;
   // releaseDate is text here, unlike the calendar-typed releaseDate in SoftwareIdentity, so
   // copying between the two requires parsing.
   @XmlElement(required = true)
   protected String releaseDate;
   @XmlElement(required = true)
   protected String version;
   @XmlElement(required = true)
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

   // Returns the live list, so adding to it changes what will be marshalled; with no setter,
   // replacing the contents means clearing and refilling this list.
   public List<UpdateDevice> getDevices() {
      if (this.devices == null) {
         this.devices = new ArrayList();
      }

      return this.devices;
   }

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

   // packageType is last in propOrder, so its element closes the marshalled UpdateFile.
   public void setPackageType(String value) {
      this.packageType = value;
   }
}
