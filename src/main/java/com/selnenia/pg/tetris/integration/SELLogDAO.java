/*
 * Reads and clears a server's system event log, choosing one of two remote paths per host. The
 * credential-taking getSELLog and clearSELLog look the host up in inventory. If the device is
 * found and flagged 12G, they resolve out-of-band WS-Man credentials and work against the device's
 * iDRAC address; otherwise they run a host-level command with the caller's credentials. Command
 * failures are rethrown as RuntimeSpectreException. On the 12G read path, raw entries are
 * converted into the SEL/ESMLog model by the private getSELLog overload.
 */
package com.selnenia.pg.tetris.integration;

import com.selnenia.pg.spectre.business.inventory.InventoryRepository;
import com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.tetris.business.sellog.SELLogRepository;
import com.selnenia.pg.tetris.business.sellog.SELLogService;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ClearSELLogCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ClearSelLog;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSelRecordLog;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSellLogEntryCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.SellLogEntry;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.protocol.command.wsman.selog.GetSELLogCmd;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.ESMLog;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.LogEntry;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.SEL;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.Source;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class SELLogDAO implements SELLogRepository {

	/**
	 * Registered under the SELLogService class, so messages from this DAO appear in that logger's
	 * category.
	 */
	private static Logger logger = Logger.getLogger(SELLogService.class);

	@Autowired
	private InventoryRepository inventoryDAO;
	
	@Autowired
	private ConnectionProfileRespository connectionProfileDAO;
	
	@Override
	public SEL getSELLog(String hostName, WsmanCredentials credentials) {
		// If the inventory lookup throws, device stays null and the call falls through to the
		// host-level command instead of failing.
		Device device = null;
		try {
			device = inventoryDAO.findDevice(hostName);
		} catch (SpectreDAOException e1) {
			e1.printStackTrace();
		}
		if(null != device && device.getIs12g()){
			// On this path the credentials passed in are ignored; only the out-of-band profiles
			// are consulted.
			WsmanCredentials credential = connectionProfileDAO.getOutOfBandCredentialsForHost(hostName);
			// This falls back to the default out-of-band profile. If that is also null, the read
			// fails with RuntimeSpectreException.
			if(null == credential){
				credential = connectionProfileDAO.getDefaultOutOfBandWSMan();
			}
			if(null == credential){
				throw new RuntimeSpectreException(new IllegalStateException("No out-of-band credentials for host " + hostName));
			}
			// The command targets the iDRAC IP recorded for the device, not hostName.
			EnumerateSellLogEntryCmd cmd = new EnumerateSellLogEntryCmd(device.getIdracIP(), credential.getUserid(), credential.getPassword());
			try {
				List<SellLogEntry> selLogEntryList = cmd.execute();
				return getSELLog(selLogEntryList);
			}catch(Exception e){
				RuntimeSpectreException ex = new RuntimeSpectreException(e);
				throw ex;
			}
		}else{
			GetSELLogCmd cmd = new GetSELLogCmd(hostName, credentials);
			try {
				return cmd.execute();
			} catch (Exception e) {
				RuntimeSpectreException ex = new RuntimeSpectreException(e);
				throw ex;
			}
		}
	}
	
	/**
	 * Keeps only the text before the first '.', parses it as yyyyMMddHHmmss and returns
	 * Date.toString() in the JVM's default zone. For example, "20130115103000.000000-360" becomes
	 * the token "20130115103000" and then the local date for 15 Jan 2013 10:30:00. Returns null
	 * when the input has no tokens or the token does not parse.
	 */
	private String getFormatedString(String creationTimeStamp){
    	StringTokenizer stringTokenizer = new StringTokenizer(creationTimeStamp, ".");
		if (stringTokenizer.hasMoreElements()) {
			// get the date String
			String date1 = stringTokenizer.nextToken();
			SimpleDateFormat format = new SimpleDateFormat(
					"yyyyMMddHHmmss");
			try {
				Date formatedDateString = format.parse(date1);
				return formatedDateString.toString();
				
			} catch (ParseException e) {
				logger.warn("Failed to parse Epoch time for System Event Log entry.  Exception:" + e.getMessage());
				return null;
			}
		}
		return null;
    }
	
	private SEL getSELLog(List<SellLogEntry> selLogEntryList){
		SEL selLog = new SEL();
		ESMLog esmLog = new ESMLog();
		// The count is the raw input size, taken before any entry is dropped, so it can exceed the
		// number of LogEntry objects actually added.
		esmLog.setNumRecords(selLogEntryList.size());
		esmLog.setSourceOfLog(Source.IDRAC);
		List<LogEntry> logEntryList = new ArrayList<LogEntry>();
		LogEntry logEntry = null;
		for(SellLogEntry sellogentry : selLogEntryList){
			// An entry is added only after every setter succeeds. A non-numeric RecordID or
			// PerceivedSeverity, or a timestamp DateTimeUtils rejects, causes that one record to
			// be logged and skipped while the loop continues.
			try{
				logEntry = new LogEntry();
				logEntry.setIndex(Integer.parseInt(sellogentry.getRecordID()));
				logEntry.setDescription(sellogentry.getRecordData());
				// The human-readable stamp is the UTC date's toString(), while the numeric epoch
				// value is stored separately as the raw timestamp.
				logEntry.setTimeStamp(DateTimeUtils.getCorrespondingUTCDate(sellogentry.getCreationTimeStamp()).toString());
				logEntry.setTimeStampRaw(DateTimeUtils.getEpochTime(sellogentry.getCreationTimeStamp()));
				logEntry.setStatus(Integer.parseInt(sellogentry.getPerceivedSeverity()));
				logEntryList.add(logEntry);
			}catch(Exception e){
				logger.warn("failed to set SEL log entry. Exception:" + e.toString());						
			}
		}
		esmLog.getLogEntry().addAll(logEntryList);
		selLog.setESMLog(esmLog);
		
		return selLog;
	}
	
	/**
	 * Skips the inventory lookup entirely and always uses the host-level command, with an explicit
	 * user, password and certificate-check flag.
	 */
	public SEL getSELLog(String hostName, String userName, String password,boolean bCertCheck) {
		GetSELLogCmd cmd = new GetSELLogCmd(hostName,userName,password,bCertCheck);
		try {
			return cmd.execute();
		} catch (Exception e) {
			RuntimeSpectreException ex = new RuntimeSpectreException(e);
			throw ex;
		}
	}

	/**
	 * Follows the same branching as getSELLog, and like it rethrows a 12G failure as a
	 * RuntimeSpectreException.
	 */
	@Override
	public Boolean clearSELLog(String hostName, WsmanCredentials credentials) {
		
		Device device = null;
		try {
			device = inventoryDAO.findDevice(hostName);
		} catch (SpectreDAOException e1) {
			logger.warn("Error finding device in inventory. Exception:" + e1.getMessage());
			e1.printStackTrace();
		}
		if(null != device && device.getIs12g()){
			WsmanCredentials credential = connectionProfileDAO.getOutOfBandCredentialsForHost(hostName);
			if(null == credential){
				credential = connectionProfileDAO.getDefaultOutOfBandWSMan();
			}
			if(null == credential){
				throw new RuntimeSpectreException(new IllegalStateException("No out-of-band credentials for host " + hostName));
			}
			EnumerateSelRecordLog selRecordLogCmd = new EnumerateSelRecordLog(device.getIdracIP(), credential.getUserid(), credential.getPassword());
			try {
				// The enumeration must run first because it yields the InstanceID that the clear
				// command needs to identify which log to clear.
				String instanceID = selRecordLogCmd.execute();
				ClearSelLog clearSelLogCmd = new ClearSelLog(device.getIdracIP(), credential.getUserid(), credential.getPassword());
				clearSelLogCmd.setInstanceID(instanceID);
				clearSelLogCmd.execute();
				// Success is reported once the clear command returns without throwing; any value
				// it returns is not inspected.
				return true;
			}catch(Exception e){
				RuntimeSpectreException ex = new RuntimeSpectreException(e);
				throw ex;
			}
		}else{
			ClearSELLogCmd cmd = new ClearSELLogCmd(hostName, credentials);
			try {
				// On the host-level path, the result is whatever the clear command reports.
				return cmd.execute();
			} catch (Exception e) {
				RuntimeSpectreException ex = new RuntimeSpectreException(e);
				throw ex;
			}
		}
	}

	
	/**
	 * Accessors exist only for the inventory repository; the connection-profile repository is set
	 * solely through field injection.
	 */
	public InventoryRepository getInventoryDAO() {
		return inventoryDAO;
	}

	public void setInventoryDAO(InventoryRepository inventoryDAO) {
		this.inventoryDAO = inventoryDAO;
	}
}
