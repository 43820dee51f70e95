/*
 * Holds the properties of one host as a serializable node: maintenance and vsanEnabled flags plus
 * hypervisor version, update version, uuid, vendor and two serial strings. Each value is read and
 * written through a plain getter and setter pair, with no checks, conversions or derived values.
 */
package com.selnenia.pg.vcenter.utilities.entity;

import com.selnenia.pg.vcenter.business.vcenter.entity.VCenterNode;

import java.io.Serializable;

public class VCenterHostSystem extends VCenterNode implements Serializable
{
   /**
    * Package-private fields, so classes in this package can read or change them without the
    * accessors. Booleans default to false and strings to null until a setter runs.
    */
   boolean isInMaintenanceMode;
   String hypervisorVersion;
   String uuid;
   String vendor;
   boolean vsanEnabled;
   String esxiUpdateVersion;
   String serialNumber;
   /**
    * Stored apart from serialNumber; no rule ties the two values together, and each setter changes
    * only its own field.
    */
   String serialNumberTag;

   public String getEsxiUpdateVersion()
   {
      return esxiUpdateVersion;
   }

   public void setEsxiUpdateVersion(final String esxiUpdateVersion)
   {
      this.esxiUpdateVersion = esxiUpdateVersion;
   }

   public boolean isVsanEnabled()
   {
      return this.vsanEnabled;
   }

   public void setVsanEnabled(boolean vsanEnabled)
   {
      this.vsanEnabled = vsanEnabled;
   }

   public String getVendor()
   {
      return vendor;
   }

   public void setVendor(final String vendor)
   {
      this.vendor = vendor;
   }

   public String getHypervisorVersion()
   {
      return hypervisorVersion;
   }

   public void setHypervisorVersion(final String hypervisorVersion)
   {
      this.hypervisorVersion = hypervisorVersion;
   }

   public boolean isInMaintenanceMode()
   {
      return isInMaintenanceMode;
   }

   public void setInMaintenanceMode(final boolean isInMaintenanceMode)
   {
      this.isInMaintenanceMode = isInMaintenanceMode;
   }

   public String getUuid()
   {
      return uuid;
   }

   public void setUuid(final String uuid)
   {
      this.uuid = uuid;
   }

   public String getSerialNumber()
   {
      return serialNumber;
   }

   public void setSerialNumber(String serialNumber)
   {
      this.serialNumber = serialNumber;
   }

   public String getSerialNumberTag()
   {
      return serialNumberTag;
   }

   public void setSerialNumberTag(String serialNumberTag)
   {
      this.serialNumberTag = serialNumberTag;
   }
}
