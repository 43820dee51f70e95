/*
 * Reads and clears SEL logs on a host through the SELLogRepository held in selLogDAO, and parses
 * XML strings into DOM documents with helpers that read element text. Both log operations first
 * get inband WS-Man credentials for the host from the given ConnectionProfileMgr and stop with a
 * RuntimeSpectreException when no profile matches or the user id is empty. They then delegate to
 * the repository, wrapping any failure as a could-not-connect error. selLogDAO is set only through
 * its setter, so it must be injected before either operation runs. clearSELLog also reports each
 * outcome as a custom event posted through the Spring-managed eventService bean.
 */
package com.selnenia.pg.spectre.business.sellog;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.event.EventService;
import com.selnenia.pg.spectre.business.event.entity.Event;
import com.selnenia.pg.spectre.business.profile.ConnectionProfileMgr;
import com.selnenia.pg.spectre.business.profile.ConnectionProfileNotFoundException;
import com.selnenia.pg.spectre.business.profile.entity.ProfileConsoleEntityMap;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.spectre.presentation.webservice.sellogservice.model.SEL;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SELLogService {
	private static Logger logger= Logger.getLogger(SELLogService.class);
	private SELLogRepository selLogDAO;

	public SELLogRepository getSelLogDAO() {
		return selLogDAO;
	}

	public void setSelLogDAO(SELLogRepository selLogDAO) {
		this.selLogDAO = selLogDAO;
	}

	/**
	 * Reads DefaultWsmanSSLPort only to log at debug level when it is absent; the value is not
	 * stored in any field.
	 */
	public SELLogService(ConfigurationService configurationService)
	{
		Integer iPort= configurationService.getPropertyByInt("DefaultWsmanSSLPort");

		if (iPort==null)
		{
			logger.debug("No Port  set in database");  						    		
		} 
		
	}

	/**
	 * Returns null instead of throwing when parsing fails with a SAXException or IOException, so
	 * callers must check for null. A failure to set one of the parser features is only logged, and
	 * parsing continues without it.
	 */
	public Document convertStringToXMLDocument(String xmlSource)
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Keep external entities and DTDs out of parsing
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException e) {
			logger.error("",e);
		}
		// XInclude processing and entity reference expansion are also turned off, alongside the
		// feature flags above.
		factory.setXIncludeAware(false);
		factory.setExpandEntityReferences(false);
	    //Create the builder and parse the file
	    DocumentBuilder builder = null;
		try {
			builder = factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			logger.error("",e);
			
		}
		try {
			// Wrapping the string in a StringReader and InputSource makes the parser read from
			// memory rather than from a file or URI.
			Document document =  builder.parse(new InputSource(new StringReader(xmlSource)));
			return document;
		} catch (SAXException e) {
			logger.error("",e);
		} catch (IOException e) {
			logger.error("",e);
		}
		return null;
	} 
	
	/**
	 * Finds descendants of fstElmnt with the given tag name and returns the value of the first
	 * child node of the first match. For text content, <Sev>3</Sev> yields "3", while a missing
	 * tag or an empty <Sev/> yields "".
	 */
	public String getXMLElementStr(Element fstElmnt, String ElementStr)
	{
	    NodeList TimeStamp = fstElmnt.getElementsByTagName(ElementStr);
	    if (TimeStamp!=null)
	    {
	    	Element TimeStampNmElmnt = (Element) TimeStamp.item(0);
	     
	    	if(TimeStampNmElmnt!=null)
	    	{
	    		NodeList TimeStampNm = TimeStampNmElmnt.getChildNodes();
	     
	    		if(TimeStampNm!=null && TimeStampNm.item(0)!=null)
	    		{	    	 
	    			return (TimeStampNm.item(0)).getNodeValue();
	    		}
	    	}
	    }
	    return "";
	}
	
	public int getXMLElementInt(Element fstElmnt, String ElementStr)
	{
		// Because a missing or empty element gives "", Integer.parseInt throws
		// NumberFormatException in that case rather than returning a default.
		return Integer.parseInt(getXMLElementStr(fstElmnt,ElementStr));
	}
	
	/**
     * Get SEL logs.
     *
     * @param hostName Name of the host to get SEL log.
     * @param connectionProfileMgr connection profile manager.
     *
     * @return SEL log.
     * 
     */
	public SEL getSELLog (String hostName, ConnectionProfileMgr connectionProfileMgr) 
							throws SpectreDAOException, ConnectionProfileNotFoundException,Exception {

	// Credentials come from the connection profile mapped to hostName, and the checks below run
	// before the repository is contacted.
	WsmanCredentials credentials = connectionProfileMgr.getInbandCredentialsforHost(hostName);

	// The error carries hostName as its attribute, so the logged and thrown message names the host
	// without a profile.
	if (credentials==null)
	{
		RuntimeSpectreException exception = new RuntimeSpectreException();
		exception
				.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE_FOR_HOST
						.getErrorCode());
		exception.addAttribute(hostName);
		logger.error(exception.getMessage());
		throw exception;
	}
	else
	{
		// A null or zero-length user id is reported as missing credentials rather than a missing
		// profile.
		if((credentials==null)||(credentials.getUserid()==null)||(credentials.getUserid().length()==0))
		{
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_NO_CREDENTIAL_FOR_HOST
							.getErrorCode());
			exception.addAttribute(hostName);
			logger.error(exception.getMessage());
			throw exception;
		}
	}
	
	SEL sel= null;
	// Any exception from the repository is rewrapped with its cause kept and marked as
	// could-not-connect for this host.
	try {
		sel = selLogDAO.getSELLog(hostName, credentials);
	} catch (Exception ex) {
		RuntimeSpectreException exception = new RuntimeSpectreException(ex);
		exception
				.setErrorID(SpectreMgmtErrorCode.SPECTRE_SL_COULD_NOT_CONNECT_TO_HOST
						.getErrorCode());
		exception.addAttribute(hostName);
		logger.error(exception.getMessage(), ex);
		throw exception;		
	}
	// Returns the repository result unchanged, including null if the repository gives null.
	return sel;
	
	}
	
	/**
     * Clear SEL logs.
     *
     * @param hostName Name of the host to get SEL log.
     * @param connectionProfileMgr connection profile manager.
     *
     * @return On success clear SEL logs.
     * 
     */
	
	public boolean clearSELLog (String hostName, ConnectionProfileMgr connectionProfileMgr) 
							throws SpectreDAOException, ConnectionProfileNotFoundException,Exception {
		
		// The EventService is looked up from the Spring context on every call. One custom event is
		// created before any check and reused for whichever outcome occurs.
		ApplicationContext appContext = SpringUtil.getApplicationContext();
		EventService notifier = (EventService) appContext.getBean("eventService");
		// Allocate event from notifier
		Event customEvent  = notifier.CreateCustomEvent(-999999998);
		
		WsmanCredentials credentials = connectionProfileMgr.getInbandCredentialsforHost(hostName);
		
		// The source name is set before the credential checks, so every posted event, whether
		// failure or success, carries the profile console's network address.
		ProfileConsoleEntityMap map = connectionProfileMgr.findProfileConsoleEntityMapByHostName(hostName);
		
		customEvent.setSourceName(map.getProfileConsole().getNetworkAddress());
		
		if (credentials==null)
		{
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE_FOR_HOST
							.getErrorCode());
			exception.addAttribute(hostName);
			logger.error(exception.getMessage());
			// Each failure path sets the message and posts the event before throwing, so the event
			// goes out even though the caller receives an exception.
			customEvent.setMessage(exception.getMessage());
			notifier.PostEvent(customEvent);
			throw exception;
		}
		else
		{
			if((credentials==null)||(credentials.getUserid()==null)||(credentials.getUserid().length()==0))
			{
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_NO_CREDENTIAL_FOR_HOST
								.getErrorCode());
				exception.addAttribute(hostName);
				logger.error(exception.getMessage());
				customEvent.setMessage(exception.getMessage());
				notifier.PostEvent(customEvent);
				throw exception;
				
			}
		}
		
		boolean isSuccess=false;
		// Clears SEL logs.
		try {
			// The repository's boolean decides the outcome. Only an exception counts as a
			// connection failure.
			isSuccess = selLogDAO.clearSELLog(hostName, credentials);
		} catch (Exception ex) {
			RuntimeSpectreException exception = new RuntimeSpectreException(ex);
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_SL_COULD_NOT_CONNECT_TO_HOST
							.getErrorCode());
			exception.addAttribute(hostName);
			logger.error(exception.getMessage(), ex);
			customEvent.setMessage(exception.getMessage());
			notifier.PostEvent(customEvent);
			throw exception;		
		}
		
		// Success is posted only when the DAO reports the clear happened.
		if (isSuccess)
		{
			// When the repository returns false without throwing, no event is posted, nothing is
			// logged and false is returned.
			customEvent.setMessage("Clear SEL Successful on host: "+hostName);
			notifier.PostEvent(customEvent);
			
			// The friendly message is logged at the user-facing success level, in addition to the
			// event posted above.
			String msg = FriendlyLogMessage.createLogMessage("SELLOG_CLEARED", new String[] { "" } );
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		}

		return isSuccess;
	}
}
