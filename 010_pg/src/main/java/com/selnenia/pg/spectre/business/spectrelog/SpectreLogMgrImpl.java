package com.selnenia.pg.spectre.business.spectrelog;

import com.selnenia.pg.spectre.integration.database.jpa.SpectreLogRepository;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessageRepository;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessages;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * This is the implementation of the Log Manager. This package retrieves the
 * friendly log messages from the spectre log table and localized message table and formats
 * them for the UI.
 */
@Service("spectreLogMgr")
public class SpectreLogMgrImpl implements SpectreLogMgr {
	@Autowired
	private SpectreLogRepository spectreLogRepository;

	@Autowired
	private LocalizedMessageRepository localizedMessagesRepository;

	private static Logger log = Logger.getLogger(SpectreLogMgrImpl.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.selnenia.pg.spectre.business.spectrelog.SpectreLogMgr#getLogMessages(int,
	 * int, java.lang.String, java.lang.String, java.util.Date,
	 * java.util.Date, java.lang.String)
	 */
	@Override
	@Transactional(readOnly = true)
	public FriendlyLogMessages getLogMessages(int pageSize, int currentPage, String sortBy, String sortOrder,
			Date startDate, Date endDate, String category) {
		log.info("Getting log messages for category=" + category + " and createdate between " + startDate + " and "
				+ endDate);

		// A one-sided range is widened to a fixed lower bound so the repository always gets both
		// dates or neither.
		if (startDate == null && endDate != null) {
			startDate = new GregorianCalendar(1971, Calendar.JANUARY, 1).getTime();
			log.info("No start date specified. Defaulting start date to " + startDate);
		}

		if (startDate != null && endDate == null) {
			// Fixed upper bound used when only a start date is given.
			endDate = new GregorianCalendar(2099, Calendar.DECEMBER, 31).getTime();
			log.info("No end date specified. Defaulting end date to " + endDate);
		}

		// Offset is pageSize * (currentPage - 1), e.g. pageSize 20 and page 3 skip 40 rows; page 0
		// gives a negative offset.
		List<FriendlyLogMessage> msgList = spectreLogRepository.getLogMessages(pageSize, pageSize * (currentPage - 1),
				sortBy, sortOrder, startDate, endDate, category);

		// The count uses the same date and category filter but ignores paging, so it is the total
		// across all pages.
		int count = spectreLogRepository.getLogMessagesCount(startDate, endDate, category).intValue();

		return getLogMessages(msgList, currentPage, count, pageSize);
	}

	/**
	 * Returns the log messages using tetris FriendlyLogMessages structure.
	 * 
	 * @param msgList
	 *            List of log messages
	 * @param currentPage
	 *            current page
	 * @param allLogMessagesCount
	 *            count of all log messages meeting the search criteria
	 * @param pageSize
	 *            number of messages per page
	 * @return
	 *         a tetris FriendlyLogMessages structure of log messages
	 */
	private FriendlyLogMessages getLogMessages(List<FriendlyLogMessage> msgList, int currentPage,
			int allLogMessagesCount, int pageSize) {
		FriendlyLogMessages messages = new FriendlyLogMessages();

		// Pages below 1 are reported as page 1, though the query offset was computed from the raw
		// value.
		messages.setCurrentPage(currentPage < 1 ? 1 : currentPage);
		messages.setPageSize(pageSize);
		messages.setTotalMessagesOverall(allLogMessagesCount);

		for (FriendlyLogMessage msg : msgList) {
			messages.addMessage(msg);
		}

		// Must run while pageSize still holds the requested size, before it is overwritten with
		// the actual list size below.
		messages.calculatePageSizes();

		// Ensure the pageSize = list size (It is possible that the messages in
		// the last page < pageSize)
		messages.setPageSize(msgList.size());

		return messages;
	}



	/*
	 * (non-Javadoc)
	 * @see
	 * com.selnenia.pg.spectre.business.spectrelog.SpectreLogMgr#deleteMessagesCreatedBefore
	 * (int)
	 */
	@Override
	@Transactional
	public Integer deleteMessagesCreatedBefore(int daysToKeep) {
		// Runs in its own write transaction; returns the number of rows removed.
		return spectreLogRepository.deleteMessagesCreatedBefore(daysToKeep);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.selnenia.pg.spectre.business.spectrelog.SpectreLogMgr#purgeMessages
	 * (int)
	 */
	@Override
	@Transactional
	public Integer purgeMessages(int numberOfMsgsToKeep) {
		return spectreLogRepository.purgeMessages(numberOfMsgsToKeep);
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.spectrelog.SpectreLogMgr#deleteLocalizedMessagesCreatedBefore(int)
	 */
	@Override
	@Transactional
	public Integer deleteLocalizedMessagesCreatedBefore(int daysToKeep) {
		// Acts on the localized message table, not the spectre log table.
		return localizedMessagesRepository.deleteMessagesCreatedBefore(daysToKeep);
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.spectrelog.SpectreLogMgr#purgeLocalizedMessages(int)
	 */
	@Override
	@Transactional
	public Integer purgeLocalizedMessages(int numberOfMsgsToKeep) {
		return localizedMessagesRepository.purgeMessages(numberOfMsgsToKeep);
	}
}
