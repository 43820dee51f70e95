/*
 * Describes an update bundle as XML: scalar text fields plus three repeatable child lists holding
 * file entries, operating systems and platforms. The lists have getters but no setters. Each
 * getter creates an empty ArrayList on its first call and then returns that same live list, so
 * callers add items to the returned list. JAXB writes the fields directly when unmarshalling.
 */
package com.selnenia.pg.spectre.update.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateBundle", propOrder = {"name", "version", "description", "fileInfo", "updateOses", "dateTime", "releaseID", "platforms"})
public class UpdateBundle {
   @XmlElement(required = true)
   protected String name;
   @XmlElement(required = true)
   protected String version;
   @XmlElement(required = true)
   protected String description;
   // Lists without @XmlElement still marshal as one repeated element per item, and write nothing
   // when the list is null or empty.
   protected List<UpdateFileInfo> fileInfo;
   protected List<UpdateOperatingSystem> updateOses;
   // dateTime is plain text, not a calendar, so its format is whatever the sender wrote and
   // nothing here parses it.
   @XmlElement(required = true)
   protected String dateTime;
   @XmlElement(required = true)
   protected String releaseID;
   protected List<UpdatePlatform> platforms;

   public String getName() {
      return this.name;
   }

   public void setName(String value) {
      this.name = value;
   }

   public String getVersion() {
      return this.version;
   }

   public void setVersion(String value) {
      this.version = value;
   }

   public String getDescription() {
      return this.description;
   }

   public void setDescription(String value) {
      this.description = value;
   }

   // Calling any list getter, even only to read, replaces a null field with an empty list, so the
   // field is never null afterwards.
   public List<UpdateFileInfo> getFileInfo() {
      if (this.fileInfo == null) {
         this.fileInfo = new ArrayList();
      }

      return this.fileInfo;
   }

   public List<UpdateOperatingSystem> getUpdateOses() {
      if (this.updateOses == null) {
         this.updateOses = new ArrayList();
      }

      return this.updateOses;
   }

   public String getDateTime() {
      return this.dateTime;
   }

   public void setDateTime(String value) {
      this.dateTime = value;
   }

   public String getReleaseID() {
      return this.releaseID;
   }

   public void setReleaseID(String value) {
      this.releaseID = value;
   }

   public List<UpdatePlatform> getPlatforms() {
      if (this.platforms == null) {
         this.platforms = new ArrayList();
      }

      return this.platforms;
   }
}
