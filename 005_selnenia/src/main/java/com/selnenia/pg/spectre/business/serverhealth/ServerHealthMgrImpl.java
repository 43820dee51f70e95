/*
 * Builds a server's health report by one of two routes, chosen from the server's inventory record.
 * A device that is found and flagged by getIs12g is queried over WS-Man at its iDRAC address with
 * out-of-band credentials, which are the host's own or else the default profile. The returned
 * system view is mapped to an overall status and a fixed list of component statuses, and power
 * consumption is read by a second sensor enumeration. Any other host, including one missing from
 * inventory, is queried by host name with in-band credentials from the connection profile manager.
 * The report is tagged with the route that produced it; missing credentials or a missing component
 * list raise a RuntimeSpectreException carrying the host name.
 */
package com.selnenia.pg.spectre.business.serverhealth;

import com.selnenia.pg.spectre.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.inventory.InventoryRepository;
import com.selnenia.pg.spectre.business.profile.ConnectionProfileMgr;
import com.selnenia.pg.spectre.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumeratePSNumericSensorCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSystemViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetSystemHealthStatus;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.PSNumericView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.serverhealth.ComponentHealthInfo;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.serverhealth.ComponentType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.serverhealth.ServerHealthInfo;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.Source;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ServerHealthMgrImpl implements ServerHealthMgr {
   
   /**
    * Set through the setter rather than autowired, and read only on the in-band route of
    * getHealthInfoForHost, so it must be set before any host that is not a 12g inventory device is
    * queried.
    */
   private ConnectionProfileMgr connectionProfileMgr;
   
   /**
    * Named after the ServerHealthMgr interface, so this class's messages appear under that logger
    * name.
    */
   private static final Logger log = Logger.getLogger(ServerHealthMgr.class);

   @Autowired
   private InventoryRepository inventoryDAO;
   
   @Autowired
   private ConnectionProfileRespository connectionProfileDAO;

   public ConnectionProfileMgr getConnectionProfileMgr() {
      return connectionProfileMgr;
   }

   public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
      this.connectionProfileMgr = connectionProfileMgr;
   }

   /**
    * The overall status is parsed from the text of the primary status value, while each rollup
    * value is cast straight to int. Components are appended in a fixed order: chassis (from the
    * general rollup status), fan, memory, power supply, processor, temperature, voltage, battery,
    * and last power consumption. Power consumption is the only entry that needs another remote
    * call, made with the given session's address and credentials.
    */
   private ServerHealthInfo getServerHealthInfo(DCIMSystemViewType systemView, SessionDetail sessionDetail) {
      ServerHealthInfo healthInfo = new ServerHealthInfo();
      healthInfo.setOverallStatus(Integer.parseInt(systemView.getPrimaryStatus().getValue().toString()));
      
      ComponentHealthInfo componentHealthInfo = new ComponentHealthInfo();
      componentHealthInfo.setComponentName(ComponentType.CHASSIS);
      componentHealthInfo.setComponentStatus((int) systemView.getRollupStatus().getValue());
      healthInfo.getComponents().add(componentHealthInfo);

      componentHealthInfo = new ComponentHealthInfo();
      componentHealthInfo.setComponentName(ComponentType.FAN);
      componentHealthInfo.setComponentStatus((int) systemView.getFanRollupStatus().getValue());
      healthInfo.getComponents().add(componentHealthInfo);

      componentHealthInfo = new ComponentHealthInfo();
      componentHealthInfo.setComponentName(ComponentType.MEMORY);
      componentHealthInfo.setComponentStatus((int) systemView.getSysMemPrimaryStatus().getValue());
      healthInfo.getComponents().add(componentHealthInfo);

      componentHealthInfo = new ComponentHealthInfo();
      componentHealthInfo.setComponentName(ComponentType.POWER_SUPPLY);
      componentHealthInfo.setComponentStatus((int) systemView.getPSRollupStatus().getValue());
      healthInfo.getComponents().add(componentHealthInfo);

      componentHealthInfo = new ComponentHealthInfo();
      componentHealthInfo.setComponentName(ComponentType.PROCESSOR);
      componentHealthInfo.setComponentStatus((int) systemView.getCPURollupStatus().getValue());
      healthInfo.getComponents().add(componentHealthInfo);

      componentHealthInfo = new ComponentHealthInfo();
      componentHealthInfo.setComponentName(ComponentType.TEMPERATURE);
      componentHealthInfo.setComponentStatus((int) systemView.getTempRollupStatus().getValue());
      healthInfo.getComponents().add(componentHealthInfo);

      componentHealthInfo = new ComponentHealthInfo();
      componentHealthInfo.setComponentName(ComponentType.VOLTAGE);
      componentHealthInfo.setComponentStatus((int) systemView.getVoltRollupStatus().getValue());
      healthInfo.getComponents().add(componentHealthInfo);
      
      componentHealthInfo = new ComponentHealthInfo();
      componentHealthInfo.setComponentName(ComponentType.BATTERY);
      componentHealthInfo.setComponentStatus((int) systemView.getBatteryRollupStatus().getValue());
      healthInfo.getComponents().add(componentHealthInfo);
      
      componentHealthInfo = new ComponentHealthInfo();
      componentHealthInfo.setComponentName(ComponentType.POWER_CONSUMPTION);
      // A value of -1 here means the power consumption sensor could not be read or was not
      // reported.
      componentHealthInfo.setComponentStatus(getPowerConsumptionStatus(sessionDetail));
      healthInfo.getComponents().add(componentHealthInfo);
      
      return healthInfo;
   }
   
   /**
    * Get the health status of the system board power consumption sensor, or -1 if unavailable
    */
   private int getPowerConsumptionStatus(SessionDetail sessionDetail) {
      
      // Opens its own enumeration with the session's address and credentials, separate from the
      // system view call made before it.
      EnumeratePSNumericSensorCmd cmd = new EnumeratePSNumericSensorCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
      
      try {
         List<PSNumericView> psNumericViewList = cmd.execute();
         // Only the first sensor whose device id contains the system board power consumption
         // marker counts. StringUtils.contains returns false for a null id, so such entries are
         // skipped rather than failing.
         for(PSNumericView psNumericView : psNumericViewList) {
            if(StringUtils.contains(psNumericView.getDeviceId(), "SystemBoardPwrConsumption")) {
               // The sensor's current state is mapped to a HealthStatus, and that status's string
               // value is parsed into the int that is returned.
               PSNumericView.HealthStatus healthStatus = PSNumericView.HealthStatus.getHealthStatusInt(psNumericView.getCurrentState());
               return Integer.parseInt(healthStatus.getValue());
            }
         }
      } catch (Exception e) {
         // Failures in the remote call or in parsing are only logged and then fall through to -1,
         // so a sensor problem does not stop the rest of the report.
         log.error(e);
      }
      
      return -1;
   }
   
   /**
    * Construct a SessionDetail object from the specified IP address, user name and password
    */
   private SessionDetail getSessionDetail(String ipAddress, String username, String password) {  
      SessionDetail sessionDetail = new SessionDetail();
      sessionDetail.setIpAddress(ipAddress);
      sessionDetail.setUserName(username);
      sessionDetail.setPassword(password);
      return sessionDetail;
   }
   
   @Override
   public ServerHealthInfo getHealthInfoForHost(String hostName) throws Exception {

      WsmanCredentials inbandCreds;

      // Inventory decides the route: a missing device, or one not flagged as 12g, goes to the
      // in-band branch below.
      Device device = inventoryDAO.findDevice(hostName);
      
      if (null != device && device.getIs12g()) {
         // The 12g route uses out-of-band credentials. The host's own profile is tried first, then
         // the default out-of-band WS-Man profile.
         inbandCreds = connectionProfileDAO.getOutOfBandCredentialsForHost(hostName);
         
         if (null == inbandCreds) {
            inbandCreds = connectionProfileDAO.getDefaultOutOfBandWSMan();
         }
         // Reached when neither profile exists. The error code and the host name tell the caller
         // which host lacks credentials.
         if (null == inbandCreds) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_NO_CREDENTIAL_FOR_HOST
                  .getErrorCode());
            exception.addAttribute(hostName);
            throw exception;
         }
      
         // The iDRAC address from inventory, not the host name, is the target here and also of the
         // later power sensor call, which reuses these credentials.
         EnumerateSystemViewCmd systemViewCmd = new EnumerateSystemViewCmd(device.getIdracIP(), inbandCreds.getUserid(),
               inbandCreds.getPassword());
         DCIMSystemViewType systemView = systemViewCmd.execute();

         ServerHealthInfo healthInfo = getServerHealthInfo(systemView, getSessionDetail(
               device.getIdracIP(), inbandCreds.getUserid(), inbandCreds.getPassword()));
         if (healthInfo.getComponents() != null) {
            healthInfo.setSourceOfHealth(Source.IDRAC.name());
            return healthInfo;
         } else {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SL_COULD_NOT_CONNECT_TO_HOST
                  .getErrorCode());
            exception.addAttribute(hostName);
            log.error("Could not get component health information for " + hostName);
            throw exception;
         }

      } else {
         // In-band credentials come from the profile manager by host name. If there is no profile,
         // a warning is logged and the same no-credential error as on the 12g route is thrown.
         inbandCreds = getConnectionProfileMgr().getInbandCredentialsforHost(hostName);
         if (inbandCreds == null) {
            String msg = FriendlyLogMessage.createLogMessage("NO_INBAND_PROFILE", new String[] { hostName});
            log.log(SpectreLogLevel.WARN, msg);
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_CP_NO_CREDENTIAL_FOR_HOST
                  .getErrorCode());
            exception.addAttribute(hostName);
            throw exception;
         }
         GetSystemHealthStatus cmdHealthStatus = new GetSystemHealthStatus(hostName,
               inbandCreds.getUserid(), inbandCreds.getPassword(),
               inbandCreds.isCertificateCheck());
         
         try {
         ServerHealthInfo healthInfo = cmdHealthStatus.execute();
         // A report without a component list is treated as a failed connection and raised as the
         // could-not-connect error.
         if (healthInfo.getComponents() == null) {
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SL_COULD_NOT_CONNECT_TO_HOST
                  .getErrorCode());
            exception.addAttribute(hostName);
            log.error("Could not get component health information for " + hostName);
            throw exception;
         } else {
            healthInfo.setSourceOfHealth(Source.OMSA.name());
            return healthInfo;
         }

      } catch (ConnectException e) {
         log.error(e, e);
         throw e;
      }catch (NoRouteToHostException e) {
         log.error(e, e);
         throw e;
      } catch (Exception e) {
         log.error(e, e);
         throw e;
         }
      
      }
   }
   }
