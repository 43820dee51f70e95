/*
 * Returns fixed sample IOM template data built in memory: each read method creates a fresh object
 * graph filled with constant values. The write methods either do nothing or return a constant. No
 * fields or other state are shared, so calls may come in any order and one call's result never
 * affects another's. getIOMTemplateById echoes its id back. getAllIOMBriefTemplates ignores status
 * and pagination, createIOMTemplate ignores its template, and getFabricConnectivityTemplateById
 * ignores its id.
 */
package com.selnenia.pg.skyhawk.ui.adapter.sample;

import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.fabrictemplate.ws.Fabric;
import com.selnenia.pg.skyhawk.fabrictemplate.ws.FabricConnectivityTemplateData;
import com.selnenia.pg.skyhawk.fabrictemplate.ws.FabricNameTypes;
import com.selnenia.pg.skyhawk.fabrictemplate.ws.LAG;
import com.selnenia.pg.skyhawk.fabrictemplate.ws.LAGs;
import com.selnenia.pg.skyhawk.fabrictemplate.ws.PurposeTypes;
import com.selnenia.pg.skyhawk.fabrictemplate.ws.TrafficDefinitionTypes;
import com.selnenia.pg.skyhawk.iomtemplate.NTPConfiguration;
import com.selnenia.pg.skyhawk.iomtemplate.Priviledge;
import com.selnenia.pg.skyhawk.iomtemplate.STPMode;
import com.selnenia.pg.skyhawk.iomtemplate.SwitchAssetInfo;
import com.selnenia.pg.skyhawk.iomtemplate.SysLogServer;
import com.selnenia.pg.skyhawk.iomtemplate.SysLogServers;
import com.selnenia.pg.skyhawk.iomtemplate.TimeZoneConfig;
import com.selnenia.pg.skyhawk.iomtemplate.TrapDestination;
import com.selnenia.pg.skyhawk.iomtemplate.TrapSettings;
import com.selnenia.pg.skyhawk.iomtemplate.User;
import com.selnenia.pg.skyhawk.iomtemplate.UserOperation;
import com.selnenia.pg.skyhawk.iomtemplate.Users;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.FabricConnectivityTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMBriefTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMSTPMode;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplateDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTimeZone;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMUserPrivilege;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.SupportedIOMSTPMode;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.SupportedIOMTimeZones;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.SupportedIOMUserPrivileges;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.SwitchPurpose;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.SwitchPurposes;
import com.selnenia.pg.skyhawk.ui.adapter.service.IOMServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Declares SpectreFaultClientException on every method to match IOMServiceAdapter, but none of the
 * bodies here throws it; the one checked exception that can occur inside is caught locally.
 */
public class SampleIOMServiceAdapter implements IOMServiceAdapter {

   @Override
   public IOMTemplate getIOMTemplateById(String id) throws SpectreFaultClientException {

      IOMTemplate response = null;

      response = new IOMTemplate();

      // A null id leaves the id unset while every other field below is still filled, so callers
      // get a populated template either way.
      if (id != null) {
         response.setId(id);
      }
      response.setName("Name");
      response.setDescription("Description");
      response.setNetworkConfigRef("Network ID");
      response.setCredentialsRef("Credential ID");
      response.setIsDraft(true);

      response.setTemplateData(new com.selnenia.pg.skyhawk.iomtemplate.IOMTemplate());

      response.getTemplateData().setTimeZoneConfig(new TimeZoneConfig());
      // Parsing "1" and wrapping it gives a BigInteger key of 1, which falls inside the 0 to 4
      // time zone keys that getDefaultMappings offers.
      response.getTemplateData().getTimeZoneConfig().setTimeZoneKey(BigInteger.valueOf(Long.parseLong("1")));

      response.getTemplateData().setNTPConfiguration(new NTPConfiguration());
      // Adds five entries, "Server #0" through "Server #4", directly to the list returned by the
      // getter rather than through a setter.
      for (int i = 0; i < 5; i++) {
         response.getTemplateData().getNTPConfiguration().getNTPServer().add("Server #" + i);
      }
      // Set the date time
      String dateString = "2/14/2012 10:35:00";
      // The parsed value is a LocalDateTime with no zone; toDate below reads it in the JVM default
      // time zone, so the resulting XML calendar carries that zone's offset.
      DateTimeFormatter formatter = DateTimeFormat.forPattern("MM/dd/yyyy HH:mm:ss");
      LocalDateTime dateTime = formatter.parseLocalDateTime(dateString);

      GregorianCalendar cal = new GregorianCalendar();
      cal.setTime(dateTime.toDate());
      try {
         // DatatypeFactory.newInstance throws DatatypeConfigurationException when no
         // implementation can be loaded; the catch only prints the trace, so the template is still
         // returned with its NTP date time left unset.
         response.getTemplateData().getNTPConfiguration().setDateTime(DatatypeFactory.newInstance().newXMLGregorianCalendar(cal));
      } catch (DatatypeConfigurationException e) {
         e.printStackTrace();
      }

      response.getTemplateData().setSwitchAssetInfo(new SwitchAssetInfo());
      response.getTemplateData().getSwitchAssetInfo().setHostName("Host Name");
      response.getTemplateData().getSwitchAssetInfo().setLocation("Location");
      response.getTemplateData().getSwitchAssetInfo().setContact("Contact Name");
      response.getTemplateData().getSwitchAssetInfo().setAssetTag("ServiceTag");
      response.getTemplateData().getSwitchAssetInfo().setSysDesc("System Description");

      response.getTemplateData().setSysLogServers(new SysLogServers());
      SysLogServer server = new SysLogServer();
      // Only one syslog server is added, unlike the five-entry lists for NTP servers, trap
      // destinations and users.
      server.setLogServer("203.0.113.4");
      response.getTemplateData().getSysLogServers().getSysLogServer().add(server);

      response.getTemplateData().setTrapSettings(new TrapSettings());
      response.getTemplateData().getTrapSettings().setEnabled(true);
      // Builds five trap destinations whose addresses end in .0 through .4, all sharing the same
      // community string.
      for (int i = 0; i < 5; i++) {
         TrapDestination trap = new TrapDestination();
         trap.setDestination("203.0.113." + i);
         trap.setCommunityString("Community");
         response.getTemplateData().getTrapSettings().getTrapDestination().add(trap);
      }
      response.getTemplateData().setUsers(new Users());
      for (int i = 0; i < 5; i++) {
         User user = new User();
         user.setUser("User #" + i);
         user.setPassword("Password" + i);
         // Each user's privilege and operation are looked up through fromValue on the constants'
         // own value strings, so every one of the five users is a SUPERUSER added with the ADD
         // operation.
         user.setPriviledge(Priviledge.fromValue(Priviledge.SUPERUSER.value()));
         user.setUserOperation(UserOperation.fromValue(UserOperation.ADD.value()));
         response.getTemplateData().getUsers().getUser().add(user);
      }

      // Exactly one switch purpose is returned: LAN with MTU 5000, RSTP spanning tree, flow
      // control on and unicast storm control disabled.
      response.setSwitchPurposes(new SwitchPurposes());

      SwitchPurpose purpose = new SwitchPurpose();
      purpose.setSwitchPurposeName(PurposeTypes.LAN);
      purpose.setConfigureMTUSize(true);
      purpose.setDisableUnicastStormControl(true);
      purpose.setEnableFlowControl(true);
      purpose.setEnableSpanningTreeMode(true);
      purpose.setMTUSize(5000);
      purpose.setSpanningTreeMode(STPMode.RSTP);

      response.getSwitchPurposes().getSwitchPurpose().add(purpose);

      return response;
   }

   @Override
   public IOMBriefTemplateList getAllIOMBriefTemplates(TemplateStatus status, TemplatePagination pagination) throws SpectreFaultClientException {
      List<IOMBriefTemplate> templates = new ArrayList<IOMBriefTemplate>();

      IOMBriefTemplate brief = null;

      // Produces five briefs with ids "0" to "4". All are READY and GREEN whatever status filter
      // was requested.
      for (int i = 0; i < 5; i++) {
         brief = new IOMBriefTemplate();
         brief.setId(Integer.toString(i));
         brief.setName("Name #" + i);
         brief.setDescription("Description #" + i);
         brief.setLastModifiedBy("admin");
         brief.setTemplateStatus(TemplateStatus.READY);
         brief.setHealth(HealthIndicators.GREEN);

         templates.add(brief);
      }

      IOMBriefTemplateList list = new IOMBriefTemplateList();
      list.getIOMBriefTemplate().addAll(templates);
      // The total is the number of briefs actually built, always 5, and is not derived from the
      // pagination argument.
      list.setTotalRecords(templates.size());

      return list;
   }

   @Override
   public String createIOMTemplate(IOMTemplate template) throws SpectreFaultClientException {
      // Always returns id "10" and stores nothing, so a later getIOMTemplateById("10") yields the
      // same generic data as any other id.
      return "10";
   }

   /**
    * No-op: an update has no effect on what later reads return.
    */
   @Override
   public void updateIOMTemplate(IOMTemplate template) throws SpectreFaultClientException {

   }

   /**
    * No-op: the deleted id can still be read back afterwards with the same generic data.
    */
   @Override
   public void deleteIOMTemplate(String id) throws SpectreFaultClientException {

   }

   @Override
   public IOMTemplateDefaultMappings getDefaultMappings() throws SpectreFaultClientException {

      IOMTemplateDefaultMappings mappings = new IOMTemplateDefaultMappings();

      SupportedIOMTimeZones zones = new SupportedIOMTimeZones();
      SupportedIOMUserPrivileges priveleges = new SupportedIOMUserPrivileges();
      SupportedIOMSTPMode stpmode = new SupportedIOMSTPMode();

      mappings.setSupportedIOMTimeZones(zones);
      mappings.setSupportedIOMUserPrivileges(priveleges);
      mappings.setSupportedIOMSTPMode(stpmode);

      // Two STP modes are offered, RSTP then STP, each shown with its constant's name as the
      // display value; the same mode variable is reassigned for the second entry after the first
      // is added.
      IOMSTPMode mode = new IOMSTPMode();
      mode.setKey(STPMode.RSTP);
      mode.setValue("RSTP");
      stpmode.getIOMSTPMode().add(mode);
      mode = new IOMSTPMode();
      mode.setKey(STPMode.STP);
      mode.setValue("STP");
      stpmode.getIOMSTPMode().add(mode);

      // Each pass adds one time zone and one privilege. Zone keys run 0 to 4, but all five
      // privilege entries share the SUPERUSER key and differ only in their "Priv #i" labels.
      for (int i = 0; i < 5; i++) {
         IOMTimeZone zone = new IOMTimeZone();
         zone.setKey(i);
         zone.setValue("Zone #" + i);
         zones.getIOMTimeZone().add(zone);

         IOMUserPrivilege priv = new IOMUserPrivilege();
         priv.setKey(Priviledge.SUPERUSER);
         priv.setValue("Priv #" + i);
         priveleges.getIOMUserPrivilege().add(priv);
      }

      return mappings;
   }

   @Override
   public List<FabricConnectivityTemplate> getFabircConnectivityBriefTemplates(Integer numOfIOMS) throws SpectreFaultClientException {

      // Returns null rather than an empty list, so callers that iterate the result must check for
      // null first.
      return null;
   }

   @Override
   public FabricConnectivityTemplate getFabricConnectivityTemplateById(String id) throws SpectreFaultClientException {
      // The template's own id and name stay unset; only the template data is filled.
      FabricConnectivityTemplate template = new FabricConnectivityTemplate();

      template.setTemplateData(new FabricConnectivityTemplateData());

      // Index i picks the fabric name and purpose. 0 gives A/LAN, 1 gives B/SAN, 2 gives
      // C/SAN_I_SCSI, and 3 and 4 both use FABRIC_ANY, with SAN_F_CO_E and CONVERGED. The loop
      // bound of 5 keeps i inside these five branches, so no fabric is left unnamed.
      for (int i = 0; i < 5; i++) {
         Fabric fabric = new Fabric();

         if (i == 0) {
            fabric.setFabricName(FabricNameTypes.FABRIC_A);
            fabric.setPurpose(PurposeTypes.LAN);
         }
         else if (i == 1) {
            fabric.setFabricName(FabricNameTypes.FABRIC_B);
            fabric.setPurpose(PurposeTypes.SAN);
         }
         else if (i == 2) {
            fabric.setFabricName(FabricNameTypes.FABRIC_C);
            fabric.setPurpose(PurposeTypes.SAN_I_SCSI);
         }
         else if (i == 3) {
            fabric.setFabricName(FabricNameTypes.FABRIC_ANY);
            fabric.setPurpose(PurposeTypes.SAN_F_CO_E);
         }
         else if (i == 4) {
            fabric.setFabricName(FabricNameTypes.FABRIC_ANY);
            fabric.setPurpose(PurposeTypes.CONVERGED);
         }

         // Each fabric gets its own LAGs container holding five LAGs, so the template holds 5 × 5
         // = 25 LAGs in total. Index j assigns traffic definitions in the same order as the fabric
         // purposes above.
         LAGs lags = new LAGs();
         for (int j = 0; j < 5; j++) {
            LAG lag = new LAG();

            lag.setPorts("Ports");
            // Every LAG has the same ports text and a bandwidth of 10, so LAGs differ only by
            // traffic definition.
            lag.setBandwidth(Integer.parseInt("10"));
            // Set the traffic type
            if (j == 0) {
               lag.setTrafficDefinition(TrafficDefinitionTypes.ALL_LAN);
            }
            else if (j == 1) {
               lag.setTrafficDefinition(TrafficDefinitionTypes.ALL_SAN);
            }
            else if (j == 2) {
               lag.setTrafficDefinition(TrafficDefinitionTypes.ALL_SAN_I_SCSI);
            }
            else if (j == 3) {
               lag.setTrafficDefinition(TrafficDefinitionTypes.ALL_SAN_F_CO_E);
            }
            else if (j == 4) {
               lag.setTrafficDefinition(TrafficDefinitionTypes.CONVERGED);
            }

            lags.getLAG().add(lag);
         }
         fabric.setLAGs(lags);
         // Fabrics are appended to the list that getFabrics returns, after their LAGs are
         // attached.
         template.getTemplateData().getFabrics().add(fabric);
      }

      return template;
   }

   @Override
   public String copyIOMTemplate(String id, String name, String description) throws SpectreFaultClientException {
      // Returns null instead of a new template id, and no copy is made.
      return null;
   }
}
