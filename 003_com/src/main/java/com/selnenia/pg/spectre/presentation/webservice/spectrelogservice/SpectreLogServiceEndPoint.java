/*
 * Serves the log web service. getLogMessages turns optional sort and filter DTOs into plain values
 * (sort field and order strings, a date range and a category string), asks SpectreLogMgr for one
 * page of messages, and converts the result into a LogMessages DTO for the caller's locale.
 * downloadLogs asks the manager for a log file and returns that file's name. Both methods log any
 * exception and rethrow it as a SpectreFaultMsg built by the shared SOAP fault factory.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice;

import com.selnenia.pg.spectre.business.spectrelog.SpectreLogMgr;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.Category;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.DownloadLogsRequest;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.DownloadLogsResponse;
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

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.service.SpectreLogServicePort")
@Service("spectreLogWebService")
public class SpectreLogServiceEndPoint implements SpectreLogServicePort {
    private static Logger log = Logger.getLogger(SpectreLogServiceEndPoint.class);

    @Autowired
    private SpectreLogMgr spectreLogMgr;

    /*
     * (non-Javadoc)
     *
     * @see com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.service.SpectreLogServicePort#getLogMessages(int, int,
     * com.selnenia .pg.spectre.presentation.webservice.spectrelogservice.model.SortCriteria,
     * com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FilterCriteria)
     */
    @Override
    public LogMessages getLogMessages(int pageSize, int currentPage, SortCriteria sortCriteria, FilterCriteria filterCriteria)
            throws SpectreFaultMsg {

        try {
            // Every value passed to the manager starts as null, so an absent sort, filter, date
            // bound or category reaches it as null instead of failing here.
            String sortBy = null, sortOrder = null;
            if (sortCriteria != null) {
                // The assembler returns a two-element array: index 0 holds the sort field and
                // index 1 holds the sort order.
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
            Date startDate = null, endDate = null;

            String categoryValue = null;

            if (logDate != null) {

                if (logDate.getStartDate() != null) {
                    // Each bound is converted from XMLGregorianCalendar to java.util.Date through
                    // GregorianCalendar. The two bounds are independent, so a request may give
                    // only a start or only an end.
                    startDate = logDate.getStartDate().toGregorianCalendar().getTime();
                }
                if (logDate.getEndDate() != null) {
                    endDate = logDate.getEndDate().toGregorianCalendar().getTime();
                }
            }
            if (category != null) {
                // value() gives the category's schema string, and that string is what the manager
                // filters on.
                categoryValue = category.value();
            }

            FriendlyLogMessages logMessages = spectreLogMgr.getLogMessages(pageSize, currentPage, sortBy, sortOrder, startDate, endDate,
                categoryValue);
            LogMessages logMessagesDto = SpectreLogDTOAssembler.getLogMessages(logMessages, LocaleHelper.getLocale());
            return logMessagesDto;
        }
        catch (Exception e) {
            // Any exception, including a runtime one from the assembler or a date conversion, is
            // logged with its stack trace and turned into a SOAP fault, so callers only ever see
            // SpectreFaultMsg.
            log.error(e.getMessage(), e);
            SpectreFaultMsg errorMsg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw errorMsg;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.service.SpectreLogServicePort#downloadLogs(com.selnenia.pg.spectre.
     * presentation .webservice.spectrelogservice.model.DownloadLogsRequest)
     */
    @Override
    public DownloadLogsResponse downloadLogs(DownloadLogsRequest downloadLogsRequest) throws SpectreFaultMsg {
        // The request has no fields, so it is never read. Only the manager call sits inside the
        // try, and the file name is set only after that call succeeds.
        DownloadLogsResponse downloadLogsResponse = new DownloadLogsResponse();
        String logsFileName = null;
        try {
            logsFileName = spectreLogMgr.downloadLogs();
        }
        catch (Exception e) {
            log.error(e.getMessage(), e);
            SpectreFaultMsg errorMsg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw errorMsg;
        }
        downloadLogsResponse.setLogFileName(logsFileName);
        return downloadLogsResponse;
    }

}
