/*
 * Declares paged, date-filtered reading of log messages, retention by age in days or by maximum
 * count for both the log store and the localized-message store, and export of log files as a path
 * to an archive.
 */
package com.selnenia.pg.spectre.business.spectrelog;

import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessages;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;

public interface SpectreLogMgr {

	public FriendlyLogMessages getLogMessages(int pageSize, int currentPage, String sortBy, String sortOrder, Date startDate, Date endDate, String category);

	public Integer deleteMessagesCreatedBefore(int daysToKeep);

	public Integer purgeMessages(int maxMessages);

	public Integer deleteLocalizedMessagesCreatedBefore(int daysToKeep);

	public Integer purgeLocalizedMessages(int maxMessages);

	public String downloadLogs() throws IOException, FileNotFoundException;
}
