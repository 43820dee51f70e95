package com.selnenia.pg.spectre.business.spectrelog;

import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessages;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * Reads, counts and purges the stored friendly log messages.
 */
public interface SpectreLogMgr {

   /**
    * Returns one page of the log messages within the specified time range
    * (startDate and endDate) and category.
    */
   public FriendlyLogMessages getLogMessages(int pageSize, int currentPage, String orderBy,
         String sortOrder, Date startDate, Date endDate, String category);

   /**
    * Deletes log messages created before the specified days back.
    * 
    * @param createdBeforeDaysBack days back from current date.
    */
   public Integer deleteMessagesCreatedBefore(int createdBeforeDaysBack);

   /**
    * Purges (deletes) log messages as the number of messages exceeds the
    * maxNumberOfMessagesToKeep.
    */
   public Integer purgeMessages(int maxNumberOfMessagesToKeep);
   
   /**
    * This method returns a page of records from
    * the desired table starting from the requested index
    */
   public List<FriendlyLogMessage> findFriendlyLogMessage(int iStartIndex, int iPageSize,
         String strOrderBy, boolean bIsAscending);
   
   /**
    * This method returns count of total available records in the
    * FriendlyLogMessages table
    * 
    * @return count of records
    */
   public int countTotalFriendlyLogMessages();
   
   /**
    * This method deletes all records from logs which are older than the specified date
    * and are of specified severity
    */
   public void deleteMessagesByCreatedBeforeAndSeverityType(Date purgeDate,
         List<String> lstSeverities);

   public String downloadLogs() throws IOException, FileNotFoundException;
}
