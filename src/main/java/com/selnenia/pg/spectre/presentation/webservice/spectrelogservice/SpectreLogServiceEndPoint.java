/*
 * Serves SOAP requests for log data by turning the web-service model objects into plain arguments
 * for SpectreLogMgr, then converting its results back into web-service types, mostly through
 * SpectreLogDTOAssembler. Each operation wraps its manager call in a try block and rethrows any
 * failure as a SpectreFaultMsg whose fault detail comes from SpectreSoapFaultFactory. The state
 * shared across calls is the injected manager and the per-request WebServiceContext; only the
 * purge path reads the context, to find the calling user for its activity entry. Purging takes a
 * cutoff date, a severity list or both, and writes a user-facing success entry only after the
 * delete returns.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.spectre.business.spectrelog.SpectreLogMgr;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessages;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.Category;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.DownloadLogsRequest;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.DownloadLogsResponse;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FilterCriteria;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessageList;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessagePagination;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.GetFriendlyLogMessagesRequest;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.GetFriendlyLogMessagesResponse;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.LogDate;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.LogMessages;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.Severity;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.SortCriteria;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.service.SpectreLogServicePort;
import com.selnenia.pg.tetris.presentation.webservice.locale.LocaleHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This class is the server-side implementation of the 'SpectreLogServicePort'
 * SOAP web service.
 * 
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.service.SpectreLogServicePort")
@Service("spectreLogWebService")
public class SpectreLogServiceEndPoint implements SpectreLogServicePort {

	/**
	 * Injected by the JAX-WS container; purgeLogMessages reads the caller's identity from its
	 * message context.
	 */
	@Resource
	WebServiceContext wsContext;
	
    private static Logger log= Logger.getLogger(SpectreLogServiceEndPoint.class);
	
	// defaults used when no pagination object is supplied
	static final int OFFSET=0;
	/**
	 * Passed as the limit when no pagination is supplied; what a limit of 0 means is up to
	 * SpectreLogMgr.findFriendlyLogMessage.
	 */
	static final int LIMIT=0;
	static final String USER_FIELD=null;
	static final boolean  IS_ASCENDING=true;
	
	/**
	 * Spring-injected manager that every operation here delegates its data access to.
	 */
	@Autowired
	private SpectreLogMgr spectreLogMgr;
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.service
	 * .SpectreLogServicePort#getLogMessages()
	 */
	@Override
	public LogMessages getLogMessages(
			int pageSize, 
			int currentPage, 
			SortCriteria sortCriteria, 
			FilterCriteria filterCriteria) throws SpectreFaultMsg  {
		// Everything, including the date and DTO conversions, sits inside this try, so any
		// exception reaches the caller as a SOAP fault rather than a raw error.
		try 
		{
			String sortBy = null;
			String sortOrder = null;
			
			// Without sort criteria both sortBy and sortOrder stay null. The assembler returns the
			// sort field at index 0 and the order at index 1.
			if (sortCriteria != null) {
				String[] sortParams = SpectreLogDTOAssembler.getSortParamsFromDTO(sortCriteria);
				sortBy = sortParams[0];
				sortOrder = sortParams[1];
			}
			
			Category category = null;
			LogDate logDate = null;
			
			// Filter criteria are optional, and either the category or the date range inside them
			// may also be absent.
			if (filterCriteria != null) {
				category = filterCriteria.getCategory();
				logDate = filterCriteria.getLogDate();
			}
			
			Date startDate = null;
			Date endDate = null;
			
			String categoryValue = null;
			
			// Each bound is converted on its own, so a range can be open-ended: a start date with
			// no end date passes endDate as null. The conversion through GregorianCalendar keeps
			// the instant, including any time zone offset sent by the client.
			if (logDate != null) {
				if (logDate.getStartDate() != null) {
					startDate = logDate.getStartDate().toGregorianCalendar().getTime();
				}
				
				if (logDate.getEndDate() != null) {
					endDate = logDate.getEndDate().toGregorianCalendar().getTime();
				}
			}
			
			// value() gives the category's wire string, which is what the manager filters on.
			if (category != null) {
				categoryValue = category.value();
			}
			
			// pageSize and currentPage are passed through unchecked; any range rules are enforced
			// by the manager.
			FriendlyLogMessages logMessages = spectreLogMgr.getLogMessages(
					pageSize, 
					currentPage, 
					sortBy, 
					sortOrder,
					startDate,
					endDate,
					categoryValue);
			
			// The request locale from LocaleHelper is passed so the assembler can build localized
			// message text.
			LogMessages logMessagesDto = SpectreLogDTOAssembler.getLogMessages(logMessages, LocaleHelper.getLocale());
			
			return logMessagesDto;
		}  
		catch (Exception e)
		{
			// The fault carries a null message; all detail comes from the fault instance built
			// from the exception.
			log.error(e.getMessage(), e);
			SpectreFaultMsg errorMsg = 
					new SpectreFaultMsg(null,
							SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw errorMsg;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.service.SpectreLogServicePort#getFriendlyLogMessages(com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.GetFriendlyLogMessagesRequest)
	 */
	@Override
	public GetFriendlyLogMessagesResponse getFriendlyLogMessages(GetFriendlyLogMessagesRequest parameters)
			throws SpectreFaultMsg {
		  log.debug("In getFriendlyLogMessages-EndPoint");
		  GetFriendlyLogMessagesResponse getFriendlyLogMessagesResponse = 
				  										new GetFriendlyLogMessagesResponse();
		  List<FriendlyLogMessage> lstDaoFriendlyLogMessage = null;
		  List<com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessage> lstWsFriendlyLogMessage = 
				  										new ArrayList<com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessage>();
		  int iTotalRecords=-1;
		  String strUserField=null;
		try
		{
			log.info("Getting the total number of Friendly log message records in the Database");
			// The total is counted before and separately from the page fetch, so it describes the
			// whole set rather than the returned page.
			iTotalRecords=spectreLogMgr.countTotalFriendlyLogMessages();
			log.info("Getting the list of all Friendly logs from Database");
			
			//Check for Null parameters for pagination object
			if (null == parameters || null == parameters.getPagination()) 
			{
				log.info("Pagination object is null. Get all Friendly log messages");
				FriendlyLogMessagePagination friendlyLogMessagePagination = new FriendlyLogMessagePagination();
				friendlyLogMessagePagination.setOffset(OFFSET);
				friendlyLogMessagePagination.setLimit(LIMIT);
				friendlyLogMessagePagination.setSortBy(null);
				friendlyLogMessagePagination.setAscending(IS_ASCENDING);
				lstDaoFriendlyLogMessage = spectreLogMgr.findFriendlyLogMessage(friendlyLogMessagePagination.getOffset(),
				                                                                friendlyLogMessagePagination.getLimit(),
				                                                                strUserField,
				                                                                friendlyLogMessagePagination.isAscending());												
			}//end if for pagination parameter null
			else
			{
				log.info("Pagination object is valid. Use pagination object values");
				if (parameters.getPagination()
						.getSortBy() != null) 
				{
					// The sort field is the enum's wire value; when sortBy is absent, strUserField
					// stays null and the ordering is left to the manager.
					strUserField=parameters.getPagination()
							.getSortBy()
							.value();	
				}
				lstDaoFriendlyLogMessage = spectreLogMgr
						.findFriendlyLogMessage(parameters.getPagination()
								.getOffset(), parameters.getPagination()
								.getLimit(), strUserField, parameters
								.getPagination().isAscending());
			}// end else for pagination parameter null
			
			//Take data from Dao and Copy to WS Object
			if(null != lstDaoFriendlyLogMessage)
			{
				log.info("Number of Friendly log messages retrieved from the Database : "+lstDaoFriendlyLogMessage.size());
				log.info("Translating Database objects to Web Service objects");
				for (FriendlyLogMessage daoFriendlyLogMessage : lstDaoFriendlyLogMessage) 
				{
					com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessage wsFriendlyLogMessage = 
							new com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessage();
					// Each DAO object is copied into a fresh web-service object, and the manager's
					// ordering is kept.
					SpectreLogDTOAssembler.translateDAOObjectToWSObject(daoFriendlyLogMessage, wsFriendlyLogMessage);
					lstWsFriendlyLogMessage.add(wsFriendlyLogMessage);
				}//end for loop FriendlyLogMessage
			}//null != lstDaoFriendlyLogMessage		
		} // end try
		catch(RuntimeSpectreException ex)
		{
			// A RuntimeSpectreException keeps its localized message in the fault, while any other
			// exception produces a fault with a null message.
			log.error("",ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		}
		catch(Exception e )
		{
			log.error("",e);
			throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		log.info("Number of Friendly log message to be returned : "+lstWsFriendlyLogMessage.size());
		log.debug("Exiting method GetFriendlyLogMessagesResponse() in EndPoint");
		// The response is only assembled after the try block succeeds. For example, a total of 250
		// with a page of 20 returns 20 entries and totalRecords 250.
		FriendlyLogMessageList friendlyLogMessageList=new FriendlyLogMessageList();
		getFriendlyLogMessagesResponse.setFriendlyLogMessageList(friendlyLogMessageList);
		getFriendlyLogMessagesResponse.getFriendlyLogMessageList().getFriendlyLogMessage().addAll(lstWsFriendlyLogMessage);
		getFriendlyLogMessagesResponse.getFriendlyLogMessageList().setTotalRecords(iTotalRecords);
		return getFriendlyLogMessagesResponse;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.service.SpectreLogServicePort#purgeLogMessages(javax.xml.datatype.XMLGregorianCalendar, java.util.List)
	 */
	@Override
	public void purgeLogMessages(XMLGregorianCalendar xcal, List<Severity> severity) throws SpectreFaultMsg {
		log.info("Entering SpectreLogServiceEndpoint purgeLogMessages");
		Date dt = null;
		String date = null;
		List<String> severityList = null;
		
		// get the user name for the activity log entry
		String userName = SecurityHelper.getPermissionUser(wsContext.getMessageContext());
		
		// The user name is resolved before this block, so a failure while resolving it is not
		// converted into a SpectreFaultMsg here.
		try {
			// verify data is present
			if (xcal == null && (severity == null || severity.isEmpty())) {
				log.error("Validation failure: xcal and severity cannot be null when purging logs."); 
				// At least one of the cutoff date and a non-empty severity list must be present;
				// otherwise this reports the purge-data error code under the operation name.
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_LOG_PURGE_INVALID_DATA.getErrorCode(),
						"PurgeLogMessages");
			}

			// handle severity list
			if (severity != null && severity.size() != 0) {
				// A null or empty severity argument leaves severityList null, so the manager
				// receives null instead of an empty list.
				severityList = new ArrayList<String>();

				for (Severity sev: severity) {
					// Each severity is sent to the manager as its toString() form.
					severityList.add(sev.toString());
				}

				if (!severityList.isEmpty()) {
					log.debug("purgeLogMessages severity: " + severityList.toString());
				}
			}

			// build the purge cutoff from the SOAP parameter (xcal) at midnight local time
			if (xcal != null) {
				log.debug("purgeLogMessages year: " + xcal.getYear() + " month: " + xcal.getMonth() + " day: " + xcal.getDay());
				Calendar cal = Calendar.getInstance();
				// XMLGregorianCalendar months run 1 to 12 and Calendar months run 0 to 11, so
				// month 2 (February) becomes 1. Milliseconds are cleared, so the cutoff is
				// exactly midnight.
				cal.set(xcal.getYear(), xcal.getMonth()-1, xcal.getDay(), 0, 0, 0);
				cal.set(Calendar.MILLISECOND, 0);
				// Calendar.getInstance() uses the server's default time zone, so any time zone on
				// xcal is ignored and the cutoff is local midnight.
				dt = cal.getTime();
				log.debug("purgeLogMessages calendar: " + dt.toString());
				
				// this date string is used for logging the action under an activity log below.
				// it drops the time and time zone, e.g. "Sun Feb 27 00:00:00 PST 2011" becomes "Sun Feb 27  2011"
				date = dt.toString().substring(0, dt.toString().indexOf("00:00:00")) + 
					dt.toString().substring(dt.toString().lastIndexOf(" "), dt.toString().length());
				log.debug("purgeLogMessages date: " + date.toString());
			}
			
			// Either argument may be null here: dt is null when no date was sent, and severityList
			// is null when no severities were sent.
			spectreLogMgr.deleteMessagesByCreatedBeforeAndSeverityType(dt, severityList);

		} catch(RuntimeSpectreException ex) {
			log.error("Runtime SpectreException caught: " + ex.getMessage(), ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		} catch (Exception e) {
			log.error("Other Exception caught: " + e.getLocalizedMessage(), e);
			throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		
		// write activity for SOAP call success
		String msg = (date != null ? "older than [" + date + "] " : 
			"") + (severityList != null && !severityList.isEmpty() ?
					"with severity level of " + severityList.toString() :
					"");
		// The activity text joins the optional parts. For a date plus two severities it reads
		// "older than [Sun Feb 27  2011] with severity level of [A, B]", and with neither part it
		// is empty.
		FriendlyLogMessage flm =
		FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION,
				FriendlyLogMessage.Category.MISCELLANEOUS,
				userName, 
				new String[]{"LOG_PURGE_SUCCESS", msg});
		// This runs only when the delete returned normally, since both catch blocks rethrow. It is
		// logged at the custom user-facing success level.
		log.log(SpectreLogLevel.USER_FACING_SUCCESS, flm);
	}

	@Override
	public DownloadLogsResponse downloadLogs(DownloadLogsRequest downloadLogsRequest) throws SpectreFaultMsg {
		// The request's contents are not read; the response carries only the file name produced by
		// the manager.
		DownloadLogsResponse downloadLogsResponse = new DownloadLogsResponse();
		String logsFileName = null;
		try {
			logsFileName = spectreLogMgr.downloadLogs();
		}
		catch (Exception e) {
			// Any failure from the manager is logged and returned as a fault with a null message,
			// so no response with a null file name is sent on error.
			log.error(e.getMessage(), e);
			SpectreFaultMsg errorMsg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw errorMsg;
		}
		downloadLogsResponse.setLogFileName(logsFileName);
		return downloadLogsResponse;
	}

}
