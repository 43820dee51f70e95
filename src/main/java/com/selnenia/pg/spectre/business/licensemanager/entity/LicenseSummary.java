package com.selnenia.pg.spectre.business.licensemanager.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

  /**
   * The persistent class for the license_summary database table.
   *
   */
  @Entity
  @Table(name = "license_summary")
  public class LicenseSummary implements Serializable {
     private static final long serialVersionUID = 1L;

     // License summary ID
     @Id
     @SequenceGenerator(name = "SEQ_LICENSE_SUMMARY", sequenceName = "SEQ_LICENSE_SUMMARY")
     @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_LICENSE_SUMMARY")
     @Column(name = "lic_summary_id", columnDefinition = "lic_summary_id", insertable = true, updatable = false, nullable = false, unique = true)
     private long licenseSummaryId;

     // Total number of licenses
     @Column(name = "total_no_of_lic")
     private long totalLicenseCount;

     // Consumed number of licenses
     @Column(name = "consumed_no_of_lic")
     private long consumedLicenseCount;

     // License version
     @Column(name = "license_version")
     private String currentLicenseVersion;

     /**
      * @return the licenseSummaryId
      */
     public long getLicenseSummaryId() {
        return licenseSummaryId;
     }

     /**
      * @param licenseSummaryId
      *           the licenseSummaryId to set
      */
     public void setLicenseSummaryId(long licenseSummaryId) {
        this.licenseSummaryId = licenseSummaryId;
     }

     /**
      * @return the totalLicenseCount
      */
     public long getTotalLicenseCount() {
        return totalLicenseCount;
     }

     /**
      * @param totalLicenseCount
      *           the totalLicenseCount to set
      */
     public void setTotalLicenseCount(long totalLicenseCount) {
        this.totalLicenseCount = totalLicenseCount;
     }

     /**
      * @return the consumedLicenseCount
      */
     public long getConsumedLicenseCount() {
        return consumedLicenseCount;
     }

     /**
      * @param consumedLicenseCount
      *           the consumedLicenseCount to set
      */
     public void setConsumedLicenseCount(long consumedLicenseCount) {
        this.consumedLicenseCount = consumedLicenseCount;
     }

     /**
      * @return the currentLicenseVersion
      */
     public String getCurrentLicenseVersion() {
        return currentLicenseVersion;
     }

     /**
      * @param currentLicenseVersion
      *           the currentLicenseVersion to set
      */
     public void setCurrentLicenseVersion(String currentLicenseVersion) {
        this.currentLicenseVersion = currentLicenseVersion;
     }

  }
