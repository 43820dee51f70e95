/*
 * Serves the appliance's log messages and log files. Message queries and deletions go to
 * SpectreLogRepository. The paged getLogMessages completes a half-open date range, fetches one
 * page and the total match count, and wraps both in a FriendlyLogMessages. The index-based lookup,
 * the count and the severity-based delete turn any repository exception into a SkyHawk
 * cannot-retrieve-data error. downloadLogs zips every path in logsSources into a timestamped
 * archive under /tmp and returns that archive's path.
 */
package com.selnenia.pg.spectre.business.spectrelog;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessages;
import com.selnenia.pg.spectre.integration.database.jpa.SpectreLogRepository;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("spectreLogMgr")
public class SpectreLogMgrImpl implements SpectreLogMgr {

   @Autowired
   private SpectreLogRepository spectreLogRepository;

   // the appliance's log folder, under its root folder (setting spectremanager.root; unset: /)
   private List<String> logsSources = new ArrayList<String>(Arrays.asList(System.getProperty("spectremanager.root", "")
         + "/usr/share/tomcatTejas/logs/"));

   private static Logger log = Logger.getLogger(SpectreLogMgrImpl.class);

   @Override
   @Transactional(readOnly = true)
   public FriendlyLogMessages getLogMessages(int pageSize, int currentPage, String strOrderBy,
         String sortOrder, Date startDate, Date endDate, String category) {

      log.info("Getting log messages for category=" + category + " and createdate between "
            + startDate + " and " + endDate);

      // Only a half-open range is completed, with a fixed far-past start or far-future end. When
      // both dates are null, both stay null and are passed to the repository that way.
      if (startDate == null && endDate != null) {
         startDate = new GregorianCalendar(1971, Calendar.JANUARY, 1).getTime();
         log.info("No start date specified. Defaulting start date to " + startDate);
      }
      if (startDate != null && endDate == null) {
         endDate = new GregorianCalendar(2099, Calendar.DECEMBER, 31).getTime();
         log.info("No end date specified. Defaulting end date to " + endDate);
      }

      // The offset is computed from the 1-based page, e.g. pageSize 20 and page 3 gives offset 40.
      // Page 0 is treated as page 1, as the result below reports it.
      List<FriendlyLogMessage> msgList =
            spectreLogRepository.getLogMessages(pageSize, pageSize * (Math.max(currentPage, 1) - 1), strOrderBy,
                  sortOrder, startDate, endDate, category);
      // The count uses the same range and category but no paging, so it totals all matching
      // messages rather than just this page.
      int count =
            spectreLogRepository.getLogMessagesCount(startDate, endDate, category).intValue();
      return getLogMessages(msgList, currentPage, count, pageSize);
   }

   /**
    * The reported page is clamped to at least 1, which matches the offset the caller computed.
    * calculatePageSizes runs while pageSize still holds the requested size; afterwards pageSize is
    * replaced by the number of messages actually on this page. For example, 45 matches with
    * pageSize 20 on page 3 leave 5.
    */
   private FriendlyLogMessages getLogMessages(List<FriendlyLogMessage> msgList, int currentPage,
         int allLogMessagesCount, int pageSize) {

      FriendlyLogMessages messages = new FriendlyLogMessages();
      messages.setCurrentPage(currentPage < 1 ? 1 : currentPage);
      messages.setPageSize(pageSize);
      messages.setTotalMessagesOverall(allLogMessagesCount);

      for (FriendlyLogMessage msg : msgList) {
         messages.addMessage(msg);
      }
      messages.calculatePageSizes();
      messages.setPageSize(msgList.size());
      return messages;
   }

   /**
    * Runs in a read-write transaction and returns the repository's count unchanged.
    */
   @Override
   @Transactional
   public Integer deleteMessagesCreatedBefore(int createdBeforeDaysBack) {
      return spectreLogRepository.deleteMessagesCreatedBefore(createdBeforeDaysBack);
   }

   /**
    * The cap is passed as given; which messages are kept or removed is decided by the repository.
    */
   @Override
   @Transactional
   public Integer purgeMessages(int maxNumberOfMessagesToKeep) {
      return spectreLogRepository.purgeMessages(maxNumberOfMessagesToKeep);
   }

   /**
    * This method returns a page of logs starting from requested index
    * 
    * @return List of FriendlyLogMessage
    */
   @Override
   public List<FriendlyLogMessage> findFriendlyLogMessage(int iStartIndex, int iPageSize,
         String strOrderBy, boolean bIsAscending) {
      log.debug("Getting into method findFriendlyLogMessage() in DAO Manager");

      List<FriendlyLogMessage> lstFriendlyLogMessage = null;

      // A repository exception is printed, logged with its message, and converted into a
      // cannot-retrieve-data error naming FriendlyLogMessages. The count and the severity-based
      // delete below follow the same pattern.
      try {
         // Call underlying spring JPA repository
         lstFriendlyLogMessage =
               spectreLogRepository.findFriendlyLogMessages(iStartIndex, iPageSize, strOrderBy,
                     bIsAscending);
      } catch (Exception e) {
         // On exception, throw critical error for database failure
         e.printStackTrace();
         log.error("Exception encountered while querying data from the database." + e.getMessage());
         SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_CANNOT_RETRIEVE_DATA
               .getErrorCode(), "FriendlyLogMessages");
      }

      log.debug("Exiting from method findFriendlyLogMessage() in DAO Manager");

      // Return the list of retrieved log messages
      return lstFriendlyLogMessage;
   }

   /**
    * This method returns count of total available friendly logs
    * 
    * @return int count of total friendly logs
    */
   @Override
   public int countTotalFriendlyLogMessages() {
      log.debug("Getting into method countTotalFriendlyLogMessages() in DAO Manager");

      // Initialize the record count to -1
      int iTotalRecords = -1;

      try {
         // Call underlying spring JPA repository
         iTotalRecords = spectreLogRepository.countRecords();
      } catch (Exception e) {
         // On exception, throw critical error for database failure
         e.printStackTrace();
         log.error("Exception encountered while querying data from the database." + e.getMessage());
         SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_CANNOT_RETRIEVE_DATA
               .getErrorCode(), "FriendlyLogMessages");
      }

      log.debug("Exiting from method countTotalFriendlyLogMessages() in DAO Manager");

      // Return the total count
      return iTotalRecords;
   }

   /**
    * This method deletes all data from logs which are older than the specified date
    * and are of specified severity
    */
   @Override
   public void deleteMessagesByCreatedBeforeAndSeverityType(Date purgeBeforeDate,
         List<String> lstSeverities) {
      log.debug("Getting into method deleteMessagesByCreatedBeforeAndSeverityType() in DAO Manager");

      try {
         // Call underlying spring JPA repository
         spectreLogRepository.deleteMessagesByCreatedBeforeAndSeverityType(purgeBeforeDate,
               lstSeverities);
      } catch (Exception e) {
         // On exception, throw critical error for database failure
         e.printStackTrace();
         log.error("Exception encountered while querying data from the database." + e.getMessage());
         SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_CANNOT_RETRIEVE_DATA
               .getErrorCode(), "FriendlyLogMessages");
      }

      log.debug("Exiting from method deleteMessagesByCreatedBeforeAndSeverityType() in DAO Manager");
   }

   @Override
   public String downloadLogs() throws IOException, FileNotFoundException {
      log.info("download Logs ");
      // The timestamp has one-second resolution in the default time zone. Two downloads within the
      // same second share a file name, and the later archive overwrites the earlier one.
      SimpleDateFormat sdf = new SimpleDateFormat("MMddyyyy_HHmmss");
      Date date = new Date();
      String timestamp = sdf.format(date);
      String zipFileName = "OMIMSSC_SCOM_Logs_" + timestamp + ".zip";
      // The absolute /tmp path is what the method returns, so the caller must read the archive
      // from there.
      String destZipFile = "/tmp/" + zipFileName;
      compressZipfile(destZipFile);
      log.info("Dest Zip File=" + destZipFile);
      return destZipFile;
   }

   /**
    * Builds one archive from every entry in logsSources. A directory is archived with its parent
    * as the root, so entry names begin with the directory's own name. For example, the default
    * source /usr/share/tomcatTejas/logs/ has parent /usr/share/tomcatTejas and yields entries
    * named logs/ followed by the file name. A plain file is stored under its full path as the
    * entry name.
    */
   public void compressZipfile(String outputFile) throws IOException, FileNotFoundException {
      // Opened before the try, so if creating the file fails there is no stream to close.
      ZipOutputStream zipFile = new ZipOutputStream(new FileOutputStream(outputFile));
      try {
      for (String sourceName : logsSources) {
         File file = new File(sourceName);
         Path srcPath = Paths.get(sourceName);
         if (file.isDirectory()) {
            compressDirectoryToZipfile(srcPath.getParent().toString(), srcPath.getFileName().toString(), zipFile);
         } else {
            compressFileToZipfile(sourceName, sourceName, zipFile);
         }
      }
      // This close writes the archive's central directory and lets any error from that reach the
      // caller. closeQuietly in the finally block only matters when an earlier step failed,
      // because closing an already closed ZipOutputStream does nothing.
      zipFile.close();
      } finally {
         IOUtils.closeQuietly(zipFile);
      }
   }

   /**
    * Recurses with rootDir fixed while sourceDir grows as the path relative to it. Each file is
    * read from rootDir/sourceDir/name and stored under sourceDir/name. Empty directories add no
    * entries, since only files are written.
    */
   private void compressDirectoryToZipfile(String rootDir, String sourceDir, ZipOutputStream out) throws IOException, FileNotFoundException {
      String dir = Paths.get(rootDir, sourceDir).toString();
      for (File file : new File(dir).listFiles()) {
         if (file.isDirectory()) {
            compressDirectoryToZipfile(rootDir, Paths.get(sourceDir, file.getName()).toString(), out);
         } else {
            compressFileToZipfile(Paths.get(sourceDir, file.getName()).toString(), Paths.get(rootDir, sourceDir, file.getName()).toString(), out);
         }
      }
   }

   private void compressFileToZipfile(String rootFile, String sourceFile, ZipOutputStream out) throws IOException, FileNotFoundException {
      // putNextEntry also closes the previous entry, so entries are never closed here; the last
      // one is closed when the archive itself is closed.
      ZipEntry entry = new ZipEntry(rootFile);
      out.putNextEntry(entry);

      FileInputStream in = new FileInputStream(sourceFile);
      try {
         IOUtils.copy(in, out);
      } finally {
         // The input file is closed even if copying fails, and any copy error still propagates to
         // the caller.
         IOUtils.closeQuietly(in);
      }
   }
}
