/*
 * SOAP endpoint for paged, sorted and filtered log queries. It flattens the optional SortCriteria
 * and FilterCriteria into strings and dates, each left null when absent, and passes them to the
 * injected SpectreLogMgr. The manager's page is then converted for the request locale. Any
 * exception along the way is logged and rethrown as a SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice;

import com.selnenia.pg.spectre.business.spectrelog.SpectreLogMgr;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.Category;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FilterCriteria;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.LogDate;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.LogMessages;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.SortCriteria;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.service.SpectreLogServicePort;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessages;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.locale.LocaleHelper;

import java.util.Date;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The class is both the JAX-WS implementation of the port and a Spring bean, which lets
 * spectreLogMgr be autowired.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.service.SpectreLogServicePort")
@Service("spectreLogWebService")
public class SpectreLogServiceEndPoint implements SpectreLogServicePort {

  private static Logger log = Logger.getLogger(SpectreLogServiceEndPoint.class);

  @Autowired
  private SpectreLogMgr spectreLogMgr;

  @Override
  public LogMessages getLogMessages(int pageSize, int currentPage, SortCriteria sortCriteria,
      FilterCriteria filterCriteria) throws SpectreFaultMsg {

    try {

      String sortBy = null;
      String sortOrder = null;

      // This guard is needed because the assembler returns null for null criteria, and indexing
      // that result would fail.
      if (sortCriteria != null) {
        String[] sortParams = SpectreLogDTOAssembler.getSortParamsFromDTO(sortCriteria);
        sortBy = sortParams[0];
        sortOrder = sortParams[1];
      }

      Category category = null;
      LogDate logDate = null;

      if (filterCriteria != null) {
        category = filterCriteria.getCategory();
        logDate = filterCriteria.getLogDate();
      }
      Date startDate = null;
      Date endDate = null;

      String categoryValue = null;

      if (logDate != null) {

        // Each bound is optional, so a one-sided range passes null for the missing end.
        if (logDate.getStartDate() != null) {
          startDate = logDate.getStartDate().toGregorianCalendar().getTime();
        }
        if (logDate.getEndDate() != null) {
          endDate = logDate.getEndDate().toGregorianCalendar().getTime();
        }

      }

      if (category != null) {
        // The value is the enum name, so USER_FACING_ERROR is passed on as "USER_FACING_ERROR".
        categoryValue = category.value();
      }

      FriendlyLogMessages logMessages = spectreLogMgr.getLogMessages(pageSize, currentPage, sortBy, sortOrder, startDate, endDate, categoryValue);

      // The locale for message text comes from LocaleHelper, not from the request arguments.
      LogMessages logMessagesDto = SpectreLogDTOAssembler.getLogMessages(logMessages, LocaleHelper.getLocale());
      return logMessagesDto;
    } catch (Exception e) {
      log.error(e.getMessage(), e);
      // The fault is built by the shared factory from the caught exception, with a null message
      // string.
      SpectreFaultMsg errorMsg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
      throw errorMsg;
    }

  }

}
