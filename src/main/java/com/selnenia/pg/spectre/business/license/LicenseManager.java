package com.selnenia.pg.spectre.business.license;

import com.selnenia.pg.spectre.business.licensemanager.entity.LicenseDetails;

import java.util.List;

public interface LicenseManager {

   /**
    * Validate the license file
    * @param fXmlFile The xml of the license file
    * @return validLicFlag Denotes whether the license file is valid or not
    */
   boolean validateLicenseFile(String fXmlFile) throws Exception;

   /**
    * Acquire the license.
    * @return boolean
    */
   boolean acquireLicense();

   /**
    * Relinquish licenses.
    * @param numberOfLicenses The number of licenses to be relinquished
    * @return boolean
    */
   boolean relinquishLicense(int numberOfLicenses);

   /**
    * Checks whether license is available in db.
    * @return boolean true if license available in db, false if not available
    */
   boolean isLicenseAvailable();

   /**
    * View license details.
    * @return the list of license details
    */
   List<LicenseDetails> viewLicenseDetails();

   /**
    *Get total available licenses count.
    */
   int getAvailableLicenses();

   /**
    * Imports the license from the given license XML.
    * @param xmlData
    */
   LicenseDetails importLicense(String xmlData);

}
