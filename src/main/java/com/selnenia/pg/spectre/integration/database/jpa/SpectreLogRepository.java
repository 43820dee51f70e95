package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;

import java.util.Date;
import java.util.List;

/**
 * Interface for all operations that can be performed on the log table.
 */
public interface SpectreLogRepository {

    /**
     * Gets a list of log messages for a specified date range and category
     *
     * @param maxRows               Specifies the maximum number of log items to be returned
     * @param startIndex            Specifies the row number that the list will start at
     * @param sortIndex             Specifies the column name to sort by
     * @param sortOrder             Specifies whether to sort by asc or desc
     * @param startDate             Specifies the start date
     * @param endDate               Specifies the end date
     * @param category              Specifies the category to filter the log messages by
     * @return                      Returns a list of log messages
     */
	public List<FriendlyLogMessage> getLogMessages(int maxRows, int startIndex, String sortIndex, String sortOrder, Date startDate, Date endDate, String category);

    /**
     * Gets total count of log messages for a specified date range and category
     *
     * @param startDate             Start date
     * @param endDate               End date
     * @param category              Category to filter log messages by
     * @return                      Returns a long indicating the total count
     */
	public Long getLogMessagesCount(Date startDate, Date endDate, String category);

    /**
     * Deletes log messages created before the specified number of days
     *
     * @param daysToKeep 		Messages created before the specified number of days will be deleted
     * @return                      Returns an integer indicating how many log messages were deleted
     */
    public Integer deleteMessagesCreatedBefore(int daysToKeep); 
    
    /**
     * Purges log messages so that only the specified maximum messages will be kept
     * Deletes the oldest messages above that limit
     * Note: Written using native SQL vs JPA
     *
     * @param numberOfMessages 	Number of recent messages to keep
     * @return                  Returns an integer indicating how many log messages were deleted
     */
    public Integer purgeMessages(int numberOfMessages); 
    
    /**
     * Stores a log message, created now (UTC)
     *
     * @param flm               The log message to store
     */
    public void createLogMessages(final FriendlyLogMessage flm);

    /**
     * Gets one page of log messages, sorted by the given field (username when none is given)
     */
    public List<FriendlyLogMessage> findFriendlyLogMessages(int offset, int limit, String orderBy, boolean ascending) throws Exception;

    /**
     * Counts the stored log messages
     */
    public int countRecords();

    /**
     * Deletes the log messages created before the date and/or of the given severities
     */
    public void deleteMessagesByCreatedBeforeAndSeverityType(Date purgeBeforeDate, List<String> severityList);

}
