package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice;

import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessages;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.LogMessage;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.LogMessages;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.Severity;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.SortBy;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.SortCriteria;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.SortOrder;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.List;

/**
 * This class is used to assemble DTO's for requests and responses for the
 * get/delete Spectre log service web service methods.
 * 
 */
public class SpectreLogDTOAssembler {

	/**
	 * A static helper method that generates WS DTO 'LogMessages' object from
	 * DAO 'LogMessages' object.
	 * 
	 * @param logMessages
	 *            - DAO LogMessages object
	 * @return - the LogMessages object for the service response
	 */
	public static LogMessages getLogMessages(FriendlyLogMessages logMessages) {
		
		// Copies the paging totals as given; no values are recomputed from the message page.
		LogMessages messagesDto = new LogMessages();
		messagesDto.setCurrentPage(logMessages.getCurrentPage());
		messagesDto.setPageSize(logMessages.getPageSize());
		messagesDto.setTotalMessagesOverall(logMessages.getTotalMessagesOverall());
		messagesDto.setTotalPages(logMessages.getTotalPages());
		
		List<FriendlyLogMessage> msgList = logMessages.getMsgPage();
		
		// Throws NullPointerException if the message page is null; an empty page yields a DTO with
		// only the paging fields set.
		for (FriendlyLogMessage msg: msgList) {
			LogMessage msgDto = new LogMessage();
			// The category field carries the log level, not a category.
			msgDto.setCreatedDate(SpectreUtils.date2Gregorian(msg.getCreateDate()));
			msgDto.setCategory(msg.getLogLevel());
			msgDto.setId(msg.getId());
			msgDto.setMessage(msg.getMessage());
			messagesDto.getLogMessage().add(msgDto);
		}
		
		return messagesDto;
	}

	/**
	 * A static helper method that generates the sortBy and sortOrder values from the 
	 * <code>SortCriteria</code> object.
	 * 
	 * @param sortCriteria The sort criteria from ws client.
	 * 
	 * @return An array of values for sortBy and sortOrder
	 *   <li>index zero(0) of array contains value for sortBy.</li>
	 *   <li>index one(1) of array contains value for sortOrder.</li>
	 */
	public static String[] getSortParamsFromDTO(SortCriteria sortCriteria) {
		// Callers must handle a null result; the endpoint only calls this with a non-null
		// argument.
		if (sortCriteria == null) {
			return null;
		}
		
		String[] sortParams = new String[2];
		
		SortBy sortBy = sortCriteria.getSortBy();
		
		// Switching on a null sortBy throws NullPointerException; any value other than CATEGORY or
		// DATE sorts by "id".
		switch (sortBy) {
			case CATEGORY: sortParams[0] = "logLevel"; break;
			case DATE: sortParams[0] = "createDate"; break;
			default: sortParams[0] = "id"; break;
		}
		
		SortOrder sortOrder = sortCriteria.getSortOrder();
		
		// A missing order defaults to ascending, so index 1 is never null.
		sortParams[1] = sortOrder == null ? SortOrder.ASC.value() : sortOrder.value();

		return sortParams;
	}
	
	/**
	 * Copies the fields of a DAO friendly log message into the given WS friendly log message.
	 * 
	 * @param daoFriendlyLogMessage the source message
	 * @param wsFriendlyLogMessage the target message, filled in place
	 * @return the filled WS message
	 * @throws Exception
	 */
	public static Object translateDAOObjectToWSObject (FriendlyLogMessage daoFriendlyLogMessage,
																			com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessage wsFriendlyLogMessage)
																
														throws Exception{
		// The numeric id is sent as text.
		wsFriendlyLogMessage.setId(String.valueOf(daoFriendlyLogMessage.getId()));	
		
		// The log level must be a value Severity.fromValue accepts; anything else fails the whole
		// translation.
		wsFriendlyLogMessage.setSeverity(Severity.fromValue(daoFriendlyLogMessage.getLogLevel()));
		
		wsFriendlyLogMessage.setCategory(daoFriendlyLogMessage.getCategory());
		wsFriendlyLogMessage.setDescription(daoFriendlyLogMessage.getMessage());
		wsFriendlyLogMessage.setUser(daoFriendlyLogMessage.getUsername());
		wsFriendlyLogMessage.setDateAndTime(SpectreUtils.date2Gregorian(daoFriendlyLogMessage.getCreateDate()));
		
		
		return wsFriendlyLogMessage;
	}
	
}
