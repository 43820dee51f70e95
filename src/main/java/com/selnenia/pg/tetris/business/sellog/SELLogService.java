/*
 * Fetches and clears a host's event log through a SELLogRepository after resolving the host's
 * in-band credentials from a ConnectionProfileMgr. Repository failures become a
 * RuntimeSpectreException with a could-not-connect code and the host name attached. The class also
 * parses an XML string into a DOM Document and reads the text of the first matching descendant
 * element. The repository is injected through setSelLogDAO after construction and must be set
 * before getSELLog or clearSELLog, which call it directly. The constructor only reads
 * DefaultWsmanSSLPort to log when it is absent; the value is not kept.
 */
package com.selnenia.pg.tetris.business.sellog;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.profile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.profile.ConnectionProfileNotFoundException;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.SEL;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SELLogService {

	private static Logger logger = Logger.getLogger(SELLogService.class);

	private SELLogRepository selLogDAO;

	public SELLogRepository getSelLogDAO() {
		return selLogDAO;
	}

	public void setSelLogDAO(SELLogRepository selLogDAO) {
		this.selLogDAO = selLogDAO;
	}

	public SELLogService(ConfigurationService configurationService) {

		Integer iPort = configurationService
				.getPropertyByInt("DefaultWsmanSSLPort");
		if (iPort == null)
			logger.debug("No Port  set in database");


	}

	// Takes an XML string and convert to XML Document object
	public Document convertStringToXMLDocument(String xmlSource) {
		// Parse the given input
		Document document;
		// Any of the three parse exceptions is logged and then null is returned, so callers must
		// check for null.
		try {
			document = XmlHelper.convertStringToXMLDocument(xmlSource);
			return document;
		} catch (ParserConfigurationException e) {
			logger.error("", e);
		} catch (SAXException e) {
			logger.error("", e);
		} catch (IOException e) {
			logger.error("", e);
		}
		return null;
	}

	public String getXMLElementStr(Element fstElmnt, String ElementStr) {
		// getElementsByTagName searches all descendants in document order, so only the first match
		// counts. For <Rec><TimeStamp>123</TimeStamp></Rec> and "TimeStamp" the result is "123"; a
		// missing element also gives "".
		NodeList TimeStamp = fstElmnt.getElementsByTagName(ElementStr);
		if (TimeStamp != null) {
			Element TimeStampNmElmnt = (Element) TimeStamp.item(0);
			if (TimeStampNmElmnt != null) {
				NodeList TimeStampNm = TimeStampNmElmnt.getChildNodes();
				// An element with no children makes item(0) return null, so it falls through to
				// the empty string.
				if (TimeStampNm != null && TimeStampNm.item(0) != null) {
					return TimeStampNm.item(0).getNodeValue();
				}
			}

		}
		return "";
	}

	public int getXMLElementInt(Element fstElmnt, String ElementStr) {
		String strValue = getXMLElementStr(fstElmnt, ElementStr);
		// A missing element yields "", so parseInt throws NumberFormatException. Text such as "42"
		// gives 42, but " 42" with spaces also throws.
		return Integer.parseInt(strValue);
	}

	/**
	 * Credentials are checked in two steps. No credentials at all raises the
	 * cannot-find-connection-profile error, and an empty or missing user id raises the
	 * no-credential error. Each error carries the host name and is logged before it is thrown.
	 */
	public SEL getSELLog(String hostName, ConnectionProfileMgr connectionProfileMgr) throws SpectreDAOException, ConnectionProfileNotFoundException,Exception {
        WsmanCredentials credentials = connectionProfileMgr.getInbandCredentialsforHost(hostName);
        
        if (credentials == null) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception
                   .setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE_FOR_HOST.getErrorCode());
            exception.addAttribute(hostName);
            logger.error(exception.getMessage());
            throw exception;
     	}
		if (credentials == null || credentials.getUserid() == null
				|| credentials.getUserid().length() == 0) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_NO_CREDENTIAL_FOR_HOST.getErrorCode());
            exception.addAttribute(hostName);
            logger.error(exception.getMessage());
            throw exception;
     	}

		SEL sel = null;
		// Any repository exception is wrapped with the original as its cause, so callers see one
		// could-not-connect error code whatever failed underneath.
		try {
			sel = this.selLogDAO.getSELLog(hostName, credentials);
		} catch (Exception ex) {
            RuntimeSpectreException exception = new RuntimeSpectreException(ex);
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SL_COULD_NOT_CONNECT_TO_HOST
				.getErrorCode());
            exception.addAttribute(hostName);
            logger.error(exception.getMessage(), ex);
			throw exception;
		}
		return sel;
	}

    /**
     * Unlike getSELLog, this passes the credentials to the repository without checking for null or
     * an empty user id.
     */
    public boolean clearSELLog(String hostName, ConnectionProfileMgr connectionProfileMgr) throws SpectreDAOException,
            ConnectionProfileNotFoundException, Exception
    {
               SpringUtil.getApplicationContext();

				WsmanCredentials credentials = connectionProfileMgr.getInbandCredentialsforHost(hostName);
				connectionProfileMgr.findProfileConsoleEntityMapByHostName(hostName);
				

				boolean isSuccess = false;
				try {
					// The repository returns a Boolean, so a null result fails on unboxing inside
					// this try block and is reported as the could-not-connect error.
					isSuccess = this.selLogDAO.clearSELLog(hostName, credentials);
				} catch (Exception ex) {
		            RuntimeSpectreException exception = new RuntimeSpectreException(ex);
		            exception
							.setErrorID(SpectreMgmtErrorCode.SPECTRE_SL_COULD_NOT_CONNECT_TO_HOST.getErrorCode());
		            exception.addAttribute(hostName);
		             logger.error(exception.getMessage(), ex);
					throw exception;
				}
				// The success message is emitted only when the repository reports the clear happened.
				if (isSuccess) {
				new LocalizedMessage(SpectreLogLevel.USER_FACING_SUCCESS,"SYSTEM_EVENT_LOG_CLEARED",new String[]{hostName});
				// The logged message takes no arguments, while the LocalizedMessage above carries
				// the host name.
				String msg = FriendlyLogMessage.createLogMessage("SELLOG_CLEARED", new String []{});
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				}
				// A false result from the repository is returned as is, with no exception and no
				// message.
				return isSuccess;
	}
}
