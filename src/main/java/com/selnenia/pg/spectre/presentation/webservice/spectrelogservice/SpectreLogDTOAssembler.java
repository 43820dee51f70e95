/*
 * Converts log-message business objects into the service's XML transfer types, and turns request
 * sort criteria into a field name and order. getLogMessages copies the paging counters, then maps
 * each message of the current page with its text in the caller's locale.
 * translateDAOObjectToWSObject fills a caller-supplied service message in place. All methods are
 * static and share no state.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice;

import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.LogMessage;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.LogMessages;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.Severity;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.SortBy;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.SortCriteria;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.SortOrder;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessages;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;

import java.util.List;
import java.util.Locale;

public class SpectreLogDTOAssembler {

  /**
   * @param messages
   *          - business objects
   * @param locale
   *          - user locale
   * @return - data transfer object
   */
  public static LogMessages getLogMessages(FriendlyLogMessages messages, Locale locale) {
    LogMessages msgsDto = new LogMessages();

    msgsDto.setCurrentPage(messages.getCurrentPage());
    msgsDto.setPageSize(messages.getPageSize());
    msgsDto.setTotalMessagesOverall(messages.getTotalMessagesOverall());
    msgsDto.setTotalPages(messages.getTotalPages());

    // Only the current page is mapped; an empty page adds no LogMessage elements, which the schema
    // allows.
    List<FriendlyLogMessage> msgList = messages.getMsgPage();
    for (FriendlyLogMessage msg : msgList) {
      LogMessage msgDto = new LogMessage();
      msgDto.setCreatedDate(DateTimeUtils.date2Gregorian(msg.getCreateDate()));
      // The log level string, not a Category constant, fills the category field here.
      msgDto.setCategory(msg.getLogLevel());
      msgDto.setId(msg.getId());

      msgDto.setMessage(msg.getMessage(locale));

      // getLogMessage returns the live list, so adding to it fills the transfer object.
      msgsDto.getLogMessage().add(msgDto);
    }

    return msgsDto;
  }

  /**
   * @param sortCriteria
   *          - data transfer object
   * @return Array of Strings which is created from sortCriteria param:
   *         <ul>
   *         <li>the first String is set to sorting field name</li>
   *         <li>the second String is set to sorting order</li>
   *         </ul>
   */
  public static String[] getSortParamsFromDTO(SortCriteria sortCriteria) {
    // Null criteria give null rather than defaults, so callers must handle that case.
    if (sortCriteria == null) {
      return null;
    }
    String[] sortParams = new String[2];
    SortBy sortBy = sortCriteria.getSortBy();
    // sortBy must not be null, since switching on a null enum throws NullPointerException.
    switch (sortBy) {
      case CATEGORY:
        sortParams[0] = "logLevel";
        break;
      case DATE:
        sortParams[0] = "createDate";
        break;
      // ID and any other constant fall back to the id column.
      default:
        sortParams[0] = "id";
        break;
    }
    SortOrder sortOrder = sortCriteria.getSortOrder();
    // A missing order defaults to ascending; for example DATE with no order gives {"createDate",
    // SortOrder.ASC.value()}.
    sortParams[1] = sortOrder == null ? SortOrder.ASC.value() : sortOrder.value();

    return sortParams;
  }

  /**
   * @param daoFriendlyLogMessage the source message
   * @param wsFriendlyLogMessage the target message, filled in place
   * @return the filled WS message
   * @throws Exception
   */
  public static Object translateDAOObjectToWSObject(FriendlyLogMessage daoFriendlyLogMessage,
      com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessage wsFriendlyLogMessage)
      throws Exception {
    // The numeric id is carried as a string in this type.
    wsFriendlyLogMessage.setId(String.valueOf(daoFriendlyLogMessage.getId()));
    // Unlike getLogMessages, the level becomes a Severity and the category comes from the stored
    // category.
    wsFriendlyLogMessage.setSeverity(Severity.fromValue(daoFriendlyLogMessage.getLogLevel()));
    wsFriendlyLogMessage.setCategory(daoFriendlyLogMessage.getCategory());
    // The message is taken without a locale, unlike the localized text in getLogMessages.
    wsFriendlyLogMessage.setDescription(daoFriendlyLogMessage.getMessage());
    wsFriendlyLogMessage.setUser(daoFriendlyLogMessage.getUsername());
    wsFriendlyLogMessage.setDateAndTime(DateTimeUtils.date2Gregorian(daoFriendlyLogMessage.getCreateDate()));
    return wsFriendlyLogMessage;
  }

}
