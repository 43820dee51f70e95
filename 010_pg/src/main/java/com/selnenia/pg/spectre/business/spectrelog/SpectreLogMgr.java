package com.selnenia.pg.spectre.business.spectrelog;

import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessages;

import java.util.Date;

/**
 * This is the interface for the Log Manager. This package retrieves friendly
 * log messages from the spectre log table and formats them for the UI.
 */
public interface SpectreLogMgr {

	/**
	 * Returns the full set of messages which currently exist in the log (That
	 * meet the search criteria) using tetris FriendlyLogMessages structure
	 * 
	 * @param pageSize
	 *            number of messages per page
	 * @param currentPage
	 *            the current page
	 * @param sortBy column to sort by
	 * @param sortOrder sort order
	 * @param startDate get messages where create date is after this date
	 * @param endDate get messages where create date is before this date
	 * @param category only get the message for this category
	 * @return log messages meeting search criteria
	 */
	FriendlyLogMessages getLogMessages(int pageSize, int currentPage, String sortBy, String sortOrder, Date startDate,
			Date endDate, String category);
	
	/**
	 * Deletes all the system messages created before the specified number of days passed and
	 * returns the total msgs deleted.
	 * 
	 * @param daysToKeep
	 *            Number of days to keep system message in database
	 * @return total msgs deleted
	 */
	Integer deleteMessagesCreatedBefore(int daysToKeep);


	/**
	 * Removes oldest messages from the database leaving the specified number
	 * of youngest message available.
	 * 
	 * @param numberOfMsgsToKeep
	 *            Maximum number of message to keep.
	 * @return total msgs deleted
	 */
	Integer purgeMessages(int numberOfMsgsToKeep);

	/**
	 * Removes oldest messages from the database leaving the specified number
	 * of youngest message available.
	 * 
	 * @param numberOfMsgsToKeep
	 *            Maximum number of message to keep.
	 * @return total msgs deleted
	 */
	Integer purgeLocalizedMessages(int numberOfMsgsToKeep);
	
	/**
	 * Deletes all the localized messages created before the specified number of days passed and
	 * returns the total localized msgs deleted.
	 * 
	 * @param daysToKeep
	 *            Number of days to keep localized message in database
	 * @return total localized msgs deleted
	 */
	Integer deleteLocalizedMessagesCreatedBefore(int daysToKeep);

}
