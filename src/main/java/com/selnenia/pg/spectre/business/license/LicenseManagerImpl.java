/*
 * Validates and imports license XML, and passes acquire, relinquish, availability and count
 * requests straight through to LicenseDAO. validateLicenseFile parses the XML text and leaves the
 * validity decision to ValidateXML.isLicenseActive. importLicense parses the same kind of XML and
 * reads the product ID, vendor, schema version, capacity, sale date, entitlement and description
 * from the lns:LicenseData elements. It then checks the ID against the static listOfID set, and
 * only if the ID is accepted does it build a LicenseDetails and store it through
 * licenseDAO.insertLicenseDetails.
 */
package com.selnenia.pg.spectre.business.license;

import com.selnenia.pg.spectre.business.licensemanager.entity.LicenseDetails;
import com.selnenia.pg.spectre.business.licensemanager.entity.ValidateXML;
import com.selnenia.pg.spectre.integration.LicenseDAO;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;

import java.io.StringReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class LicenseManagerImpl implements LicenseManager {

   private static final Logger log = Logger.getLogger(LicenseManagerImpl.class);

   /**
    * Holds the accepted product IDs. It is static, so every instance shares it. importLicense
    * fills it on each call, and a HashSet ignores the repeated adds.
    */
   public static HashSet<String> listOfID = new HashSet<String>();

   @Autowired
   LicenseDAO licenseDAO;

   @Autowired
   private JobAndLogCenterHelper jobAndLogCenterHelper;

   public LicenseManagerImpl() {
      super();
   }

   public LicenseDAO getLicenseDAO() {
      return licenseDAO;
   }

   /**
    * These setters let the DAO and helper be supplied directly rather than through field
    * injection.
    */
   public void setLicenseDAO(LicenseDAO licenseDAO) {
      this.licenseDAO = licenseDAO;
   }

   public JobAndLogCenterHelper getJobAndLogCenterHelper() {
      return jobAndLogCenterHelper;
   }

   public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
      this.jobAndLogCenterHelper = jobAndLogCenterHelper;
   }

   /**
    * @throws Exception
    */
   @Override
   public boolean validateLicenseFile(String fXmlFile) throws Exception {
      log.info("Inside magager::validateLicenseFile");

      ValidateXML validateXML = new ValidateXML();

      boolean isLicenseValid = false;

      // Parse errors are not caught here. Malformed XML reaches the caller as an exception instead
      // of a false result.
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      // Block external entities in the license XML
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      // With XInclude and entity-reference expansion also off, references stay unexpanded nodes in
      // the tree.
      factory.setXIncludeAware(false);
      factory.setExpandEntityReferences(false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      InputSource is = new InputSource(new StringReader(fXmlFile));
      Document doc = builder.parse(is);
      // Validity is decided entirely by ValidateXML. This method only adds parsing and logging.
      isLicenseValid = validateXML.isLicenseActive(doc);

      log.info("isValidLicense returned : " + isLicenseValid);
      return isLicenseValid;
   }

   /**
    * Acquire the license.
    * @returns boolean
    */
   @Override
   public boolean acquireLicense() {
      // acquireLicense, relinquishLicense, isLicenseAvailable and getAvailableLicenses return the
      // DAO's answer unchanged. Only the first three log it.
      boolean acquireLicense = licenseDAO.acquireLicense();
      log.info("acquireLicense returned : " + acquireLicense);
      return acquireLicense;
   }

   @Override
   public boolean relinquishLicense(int numberOfLicenses) {
      boolean relinquishLicense = licenseDAO.relinquishLicense(numberOfLicenses);
      log.info("relinquishLicense returned : " + relinquishLicense);
      return relinquishLicense;
   }

   @Override
   public boolean isLicenseAvailable() {
      boolean isLicenseAvailable = licenseDAO.isLicenseAvailable();
      log.info("isAvailableLicense returned : " + isLicenseAvailable);
      return isLicenseAvailable;
   }

   @Override
   public ArrayList<LicenseDetails> viewLicenseDetails() {
      // The cast needs the DAO to return an ArrayList. Any other List type fails with
      // ClassCastException.
      ArrayList<LicenseDetails> licenseDetails = (ArrayList<LicenseDetails>) licenseDAO.viewLicenseDetails();
      return licenseDetails;
   }

   /**
    *Get total available licenses count.
    */
   @Override
   public int getAvailableLicenses() {
      int availableLicense = licenseDAO.getAvailableLicenses();

      return availableLicense;
   }

   @Override
   public LicenseDetails importLicense(String fXmlFile) {
      log.info("Inside managerr::importLicense");

      int lic_det_id = 1;
      String lns_Vendor = null;
      String lns_ID = null;
      String lns_SchemaVersion = null;
      String lns_Capacity = null;
      String lns_TransferableLicense = null;
      String lns_UTCdateSold = null;
      String lns_EntitlementID = null;
      String productDescription = null;
      // The consumed count stays 0, so every imported record starts with no licenses consumed.
      long consumed_no_of_lic = 0;
      // Both timestamps start as the import time. update_time is replaced by the sale date when
      // that date parses.
      Date upload_time = new Date();
      Date update_time = new Date();
      long totalAvailableLicense = 0L;
      // This value is stored as the total when the capacity read from the file is 0 or could not
      // be read.
      long unlimitedLicenses = 999999999L;

      listOfID.add("DLCI-VMM");
      listOfID.add("DLCI-CM");
      listOfID.add("OpenManage-Integration-for-MSSC");
      listOfID.add("SCCM-DLCI");

      try {
         DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
         factory.setNamespaceAware(true); // never forget this!
         // Block external entities in the license XML
         factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         factory.setXIncludeAware(false);
         factory.setExpandEntityReferences(false);
         DocumentBuilder builder = factory.newDocumentBuilder();
         InputSource is = new InputSource(new StringReader(fXmlFile));
         Document doc = builder.parse(is);

         doc.getDocumentElement().normalize();
         // getElementsByTagName matches the qualified name, so the file must use the literal lns
         // prefix. Another prefix bound to the same namespace would not match.
         NodeList nList = doc.getElementsByTagName("lns:LicenseData");

         // Each LicenseData element overwrites the fields, so with several elements the last one's
         // values win. With none, every field stays null.
         for (int temp = 0; temp < nList.getLength(); temp++) {
            Node nNode = nList.item(temp);
            if (nNode.getNodeType() == Node.ELEMENT_NODE) {

               Element eElement = (Element) nNode;
               Element elem = (Element) eElement.getElementsByTagName("lns:Schema").item(0);
               Element elem1 = (Element) eElement.getElementsByTagName("lns:LicenseTerm").item(0);
               // A missing Schema, LicenseTerm or Perpetual element yields null here, and the
               // resulting NullPointerException is swallowed by the catch below.
               Element elem2 = (Element) elem1.getElementsByTagName("lns:Perpetual").item(0);
               lns_Vendor = elem.getAttribute("lns:Vendor");
               lns_ID = elem.getAttribute("lns:ID");
               lns_SchemaVersion = elem.getAttribute("lns:SchemaVersion");
               lns_TransferableLicense = eElement.getElementsByTagName("lns:TransferableLicense").item(0)
                     .getTextContent();
               lns_UTCdateSold = eElement.getElementsByTagName("lns:UTCdateSold").item(0).getTextContent();
               lns_EntitlementID = eElement.getElementsByTagName("lns:EntitlementID").item(0).getTextContent();
               // SCCM-DLCI files carry the capacity in an unprefixed Capacity attribute, while the
               // others use lns:Capacity. A missing attribute reads as an empty string.
               lns_Capacity = lns_ID.equals("SCCM-DLCI") ? elem2.getAttribute("Capacity") : elem2
                     .getAttribute("lns:Capacity");
               productDescription = eElement.getElementsByTagName("lns:ProductDescription").item(0).getTextContent();
            }
         }

         // Capacity text "25" gives 25. Empty or non-numeric text throws NumberFormatException,
         // which is caught, and the total stays 0.
         totalAvailableLicense = Long.parseLong(lns_Capacity);
      } catch (Exception e) {
         // Failures are only printed. Execution continues with whatever fields were assigned
         // before the failure.
         e.printStackTrace();
      }
      log.info("totalAvailableLicense..." + totalAvailableLicense);
      LicenseDetails licenseDetails = new LicenseDetails();
      licenseDetails.setName("OpenManage Integration for Microsoft System Center");
      licenseDetails.setDescription("All PowerEdge Server Generations");

      // The quoted Z is a literal, not a zone marker, so the sale date is read in the JVM's
      // default time zone.
      DateFormat utcDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

      try {
         update_time = utcDate.parse(lns_UTCdateSold);
      } catch (ParseException e) {
         // When the sale date cannot be parsed, update_time keeps the import time set above.
         log.error("UNABLE TO PARSE THE UTC SOLD DATE ", e);
      }

      // A null ID is not in the set either. An unknown or unread ID therefore ends the import with
      // error 580003, carrying that ID, before anything is stored.
      if (!listOfID.contains(lns_ID)) {
         log.log(SpectreLogLevel.USER_FACING_ERROR,
               "Failed to import the license file since it is an invalid license file");
         RuntimeSpectreException exception = new RuntimeSpectreException();
         exception.setErrorID(580003);
         exception.addAttribute(lns_ID);
         throw exception;

      }
      licenseDetails.setUploadDate(upload_time);
      licenseDetails.setUpdateDate(update_time);
      licenseDetails.setEntitlementID(lns_EntitlementID);
      licenseDetails.setConsoleName("DLCI for SC VMM and CM");
      // A capacity of 25 stores 25. A capacity of 0, or none read, stores 999999999.
      licenseDetails.setTotalLicenseCount(totalAvailableLicense == 0 ? unlimitedLicenses : totalAvailableLicense);
      licenseDetails.setConsumedLicenseCount(new Long(consumed_no_of_lic));
      licenseDetails.setLicenseVersion(lns_SchemaVersion);
      licenseDetails.setProductID(lns_ID);
      licenseDetails.setProductDescription(productDescription);
      licenseDetails.setSupportedGenerations("11th, 12th, 13th and 14th generation of PowerEdge servers");
      // The result is whatever the DAO returns for the inserted record.
      LicenseDetails licenseImport = licenseDAO.insertLicenseDetails(licenseDetails);
      return licenseImport;

   }
}
