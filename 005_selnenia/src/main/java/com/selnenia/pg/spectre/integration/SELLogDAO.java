/*
 * Reads and clears a host's system event log, choosing the route by what the inventory knows about
 * the host. getSELLog(hostName, credentials) and clearSELLog both look the host up through
 * inventoryDAO. A found device flagged 12g gets out-of-band credentials from connectionProfileDAO
 * and is reached at device.getIdracIP(); any other host is handled by host name with the caller's
 * credentials. The 12g read converts raw entries to the SEL/ESMLog model through the private
 * converter and timestamp formatter, and command failures reach callers as
 * RuntimeSpectreException.
 */
package com.selnenia.pg.spectre.integration;

import com.selnenia.pg.spectre.business.inventory.InventoryRepository;
import com.selnenia.pg.spectre.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.spectre.business.sellog.SELLogRepository;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ClearSELLogCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ClearSelLog;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSelRecordLog;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSellLogEntryCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.SellLogEntry;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.common.protocol.command.wsman.selog.GetSELLogCmd;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.spectre.presentation.webservice.sellogservice.model.ESMLog;
import com.selnenia.pg.spectre.presentation.webservice.sellogservice.model.LogEntry;
import com.selnenia.pg.spectre.presentation.webservice.sellogservice.model.SEL;
import com.selnenia.pg.spectre.presentation.webservice.sellogservice.model.Source;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import org.springframework.beans.factory.annotation.Autowired;

public class SELLogDAO implements SELLogRepository {

    /**
     * Decides between the out-of-band path and the host-name path; it can also be replaced through
     * setInventoryDAO.
     */
    @Autowired
    private InventoryRepository inventoryDAO;

    /**
     * Supplies out-of-band credentials, host-specific first and then a default.
     */
    @Autowired
    private ConnectionProfileRespository connectionProfileDAO;

    @Override
    public SEL getSELLog(String hostName, WsmanCredentials credentials) {
        // A lookup failure is only printed and leaves device null, so the call falls back to the
        // host-name command instead of failing.
        Device device = null;
        try {
            device = inventoryDAO.findDevice(hostName);
        } catch (SpectreDAOException e1) {
            e1.printStackTrace();
        }
        if (null != device && device.getIs12g()) {
            // Get OOB credentials
            WsmanCredentials credential = connectionProfileDAO.getOutOfBandCredentialsForHost(hostName);
            // Get default OOB credential if record specific is not there
            if (null == credential) {
                // With neither host-specific nor default credentials, the read fails with
                // RuntimeSpectreException.
                credential = connectionProfileDAO.getDefaultOutOfBandWSMan();
            }
            if (null == credential) {
                throw new RuntimeSpectreException(new IllegalStateException("No out-of-band credentials for host " + hostName));
            }
                // Targets the device's management address, not hostName, using the resolved
                // out-of-band user and password; the credentials argument plays no part on this
                // branch.
                EnumerateSellLogEntryCmd cmd = new EnumerateSellLogEntryCmd(device.getIdracIP(), credential.getUserid(), credential.getPassword());
                try {
                    List<SellLogEntry> selLogEntryList = cmd.execute();
                    return getSELLog(selLogEntryList);
                } catch (Exception e) {
                    RuntimeSpectreException ex = new RuntimeSpectreException(e);
                    throw ex;
                }


        } else {
            // Reached by non-12g hosts and by hosts whose lookup failed or found nothing.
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
     * Parses only the text before the first '.' as yyyyMMddHHmmss and returns Date.toString() of
     * the result, rendered in the JVM's default time zone; for example, fourteen digits followed
     * by ".000000" parses just the fourteen digits. An empty string, which yields no token, or
     * text that fails to parse gives null, so that entry's timestamp is left null instead of
     * failing the read.
     */
    private String getFormatedString(String creationTimeStamp) {
        StringTokenizer stringTokenizer = new StringTokenizer(creationTimeStamp, ".");

        if (stringTokenizer.hasMoreElements()) {
            String date = stringTokenizer.nextToken();
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");

            try {
                Date formatedDateString = format.parse(date);
                return formatedDateString.toString();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Builds an SEL holding one ESMLog sourced as IDRAC, with one LogEntry per input entry in
     * input order, so numRecords equals the list size and an empty list gives zero records. Record
     * ID and perceived severity must be decimal integers or Integer.parseInt throws, and the
     * caller wraps that failure.
     */
    private SEL getSELLog(List<SellLogEntry> selLogEntryList) {

        SEL selLog = new SEL();
        ESMLog esmLog = new ESMLog();
        esmLog.setNumRecords(selLogEntryList.size());
        esmLog.setSourceOfLog(Source.IDRAC);
        List<LogEntry> logEntryList = new ArrayList<LogEntry>();
        LogEntry logEntry = null;
        for (SellLogEntry sellogentry : selLogEntryList) {
            logEntry = new LogEntry();
            logEntry.setIndex(Integer.parseInt(sellogentry.getRecordID()));
            logEntry.setDescription(sellogentry.getRecordData());
            logEntry.setTimeStamp(getFormatedString(sellogentry.getCreationTimeStamp()));
            logEntry.setStatus(Integer.parseInt(sellogentry.getPerceivedSeverity()));
            logEntryList.add(logEntry);
        }

        esmLog.getLogEntry().addAll(logEntryList);
        selLog.setESMLog(esmLog);

        return selLog;
    }

    /**
     * Reads the log straight from hostName with an explicit user, password and certificate-check
     * flag, with no inventory lookup and no out-of-band path.
     */
    public SEL getSELLog(String hostName, String userName, String password, boolean bCertCheck) {
        GetSELLogCmd cmd = new GetSELLogCmd(hostName, userName, password, bCertCheck);

        try {
            return cmd.execute();
        } catch (Exception e) {
            RuntimeSpectreException ex = new RuntimeSpectreException(e);
            throw ex;
        }
    }

    @Override
    public Boolean clearSELLog(String hostName, WsmanCredentials credentials) {
        Device device = null;
        try {
            device = inventoryDAO.findDevice(hostName);
        } catch (SpectreDAOException e1) {
            e1.printStackTrace();
        }
        if (null != device && device.getIs12g()) {
            // Get OOB credentials
            WsmanCredentials credential = connectionProfileDAO.getOutOfBandCredentialsForHost(hostName);
            // Get default OOB credential if record specific is not there
            if (null == credential) {
                credential = connectionProfileDAO.getDefaultOutOfBandWSMan();
            }
            if (null == credential) {
                throw new RuntimeSpectreException(new IllegalStateException("No out-of-band credentials for host " + hostName));
            }
                // Clearing out-of-band takes two commands in order: the enumeration returns an
                // instance ID, and the clear command needs it set before it executes.
                EnumerateSelRecordLog selRecordLogCmd = new EnumerateSelRecordLog(device.getIdracIP(), credential.getUserid(), credential.getPassword());
                String instanceID;
                try {
                    instanceID = selRecordLogCmd.execute();
                      ClearSelLog clearSelLogCmd = new ClearSelLog(device.getIdracIP(), credential.getUserid(), credential.getPassword());
                      clearSelLogCmd.setInstanceID(instanceID);
                      clearSelLogCmd.execute();
                } catch (Exception e) {
                    RuntimeSpectreException ex = new RuntimeSpectreException(e);
                    throw ex;
                }
            // Reports true whenever both commands return without throwing; the clear command's
            // return value is not inspected.
            return true;
        } else {
            // Returns whatever the host-name clear command reports.
            ClearSELLogCmd cmd = new ClearSELLogCmd(hostName, credentials);

            try {
                return cmd.execute();
            } catch (Exception e) {
                RuntimeSpectreException ex = new RuntimeSpectreException(e);
                throw ex;
            }
        }
    }

    public InventoryRepository getInventoryDAO() {
        return inventoryDAO;
    }

    public void setInventoryDAO(InventoryRepository inventoryDAO) {
        this.inventoryDAO = inventoryDAO;
    }

}
