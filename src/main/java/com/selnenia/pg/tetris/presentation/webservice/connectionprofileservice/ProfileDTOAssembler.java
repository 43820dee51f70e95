/*
 * Converts connection profiles in both directions between the web service model and the
 * persistence entities, using only static helpers. getCPfromWSProfile builds an entity from an
 * incoming profile: getCredentialType classifies each credential, and the manager serializes its
 * params to XML. getWSProfileFromCP goes the other way. It parses each stored params XML back into
 * objects, blanks every password with maskSensitiveData and, for device credentials, asks the
 * manager which defaults point at this profile. Dates cross the boundary through
 * convertDateToXMLGregorian, and no state is shared beyond the logger.
 */
package com.selnenia.pg.tetris.presentation.webservice.connectionprofileservice;

import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.FtpCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.ProxyCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.WindowsCredentialDetails;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.Credential;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.CredentialTypes;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.entity.CredentialTypeEnum;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.CredentialType;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Assembles the DTO's for ConnectionProfile Module.
 */
public class ProfileDTOAssembler
{

   /**
    * Shared by all the static methods; it records the debug trace when an entity is built and any
    * date conversion failure.
    */
   private static Logger logger = Logger.getLogger(ProfileDTOAssembler.class);


   /**
    * @param wsCredential
    *           The WS Credential
    * @return CredentialType The credential type
    */
   public static CredentialType getCredentialType(Credential wsCredential)
   {
      // A null credential, or one without params, gives null rather than an empty type, so the
      // caller stores no type at all.
      if (wsCredential == null)
         return null;
      CredentialParams credParam = wsCredential.getCredentialParams();
      if (credParam == null)
         return null;

      // The branches are tested in a fixed order and the first non-null one wins, so params
      // carrying both device and ftp details are classed as DEVICE. Params with only a wsman
      // branch, or with no branch set, fall through and return a CredentialType whose type and
      // description were never set.
      CredentialType credType = new CredentialType();
      if (credParam.getDevice() != null)
      {
         credType.setType(CredentialTypeEnum.DEVICE.getId());
         credType.setDescription(CredentialTypeEnum.DEVICE.getLabel());
      }
      else if (credParam.getWindows() != null)
      {
         credType.setType(CredentialTypeEnum.WINDOWS.getId());
         credType.setDescription(CredentialTypeEnum.WINDOWS.getLabel());
      }
      else if (credParam.getFtp() != null)
      {
         credType.setType(CredentialTypeEnum.FTP.getId());
         credType.setDescription(CredentialTypeEnum.FTP.getLabel());
      }
      else if (credParam.getProxy() != null)
      {
         credType.setType(CredentialTypeEnum.PROXY.getId());
         credType.setDescription(CredentialTypeEnum.PROXY.getLabel());
      }

      return credType;
   }

   /**
    * @param wsProfile
    *           The web service representation of the connection profile.
    * @return cp
    */
   public static ConnectionProfile getCPfromWSProfile(
      com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile wsProfile, ConnectionProfileMgr cpMgr)
   {
      logger.debug("Creating a CP");
      ConnectionProfile cp = new ConnectionProfile();
      // The id is copied only when present, so a profile sent without one leaves the entity's id
      // unset.
      if (wsProfile.getProfileId() != null)
         cp.setConnectionProfileId(wsProfile.getProfileId());
      cp.setCreatedBy(wsProfile.getCreatedBy());
      // A missing creation date defaults to now, while the update date below is always now,
      // whatever the caller sent.
      if (wsProfile.getCreationDate() == null)
         cp.setCreationDate(new Date());
      else
         cp.setCreationDate(wsProfile.getCreationDate().toGregorianCalendar().getTime());

      if (wsProfile.getProtocolType() != null)
         cp.setProtocalType(wsProfile.getProtocolType());
      cp.setDescription(wsProfile.getProfileDescription());
      cp.setName(wsProfile.getProfileName());
      cp.setUpdateDate(new Date());
      cp.setUpdatedBy(wsProfile.getUpdatedBy());

      // Credentials are appended to the list the new entity already holds, and each one points
      // back to cp, so both sides of the link are set before the entity is returned.
      List<com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential> credsList = cp.getCredentialsList();
      for (Credential wsCredential : wsProfile.getCredentialList())
      {
         com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential cred = new com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential();
         cred.setConnectionProfile(cp);
         if (wsCredential.getCredentialId() != null)
            cred.setCredentialsId(wsCredential.getCredentialId());

         // The type comes from which params branch is filled in, not from any type id the caller
         // sent.
         cred.setType(getCredentialType(wsCredential));

         // The manager turns the params object into the XML string that is stored;
         // getWSProfileFromCP later parses that string back with XmlHelper.
         cred.setParametersXml(cpMgr.getCredentialParamsXML(wsCredential.getCredentialParams()));

         cred.setCommunityString(wsCredential.getCommunityString());
         cred.setWsmPportNumber(wsCredential.getWsmanportNumber());
         cred.setSnmpportNumber(wsCredential.getSnmpportNumber());

         credsList.add(cred);
      }
      return cp;
   }

   /**
    * @param tcp
    *           The connection profile entity.
    * @return wsCP
    */
   public static com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile getWSProfileFromCP(
      ConnectionProfile tcp, ConnectionProfileMgr cpMgr)
   {
      com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile wsCP = new com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile();

      wsCP.setProfileId(tcp.getConnectionProfileId());
      wsCP.setCreatedBy(tcp.getCreatedBy());
      wsCP.setUpdatedBy(tcp.getUpdatedBy());
      wsCP.setProfileName(tcp.getName());
      wsCP.setProtocolType(tcp.getProtocalType());
      if (tcp.getCreationDate() != null)
      {
         wsCP.setCreationDate(convertDateToXMLGregorian(tcp.getCreationDate()));
      }
      else
      {
         wsCP.setCreationDate(null);
      }

      if (tcp.getUpdateDate() != null)
      {
         wsCP.setUpdatedDate(convertDateToXMLGregorian(tcp.getUpdateDate()));
      }
      else
      {
         wsCP.setUpdatedDate(null);
      }
      wsCP.setProfileDescription(tcp.getDescription());

      // Each stored credential becomes one web service credential, added in the entity list's
      // order.
      for (com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential creds : tcp.getCredentialsList())
      {
         Credential wsCreds = new Credential();

         String parametersXml = creds.getParametersXml();

         wsCreds.setCredentialId(creds.getCredentialsId());
         // The community string is always returned as null, even though the inbound path stores
         // whatever the caller sent.
         wsCreds.setCommunityString(null);
         wsCreds.setWsmanportNumber(creds.getWsmPportNumber());
         wsCreds.setSnmpportNumber(creds.getSnmpportNumber());
         // This reads getType() on the credential's type only when one is stored, so a stored
         // credential with no type is returned without a credential type.
         if (creds.getType() != null)
            wsCreds.setCredentialType(creds.getType().getType());

         // Return the default type for the connection profile
         if (creds.getType() != null && creds.getType().getType() == CredentialTypeEnum.DEVICE.getId())
         {
            wsCreds.setDefaultType(getDefaultTypeforCP(tcp, cpMgr));

         }
         // Mask the sensitive details
         if (creds.getType() != null && StringUtils.isNotBlank(parametersXml) && StringUtils.isNotEmpty(parametersXml))
         {
            // Parsing yields a fresh object, so the masking below changes only what is returned,
            // never the stored parametersXml string.
            CredentialParams credentialParams = XmlHelper.xmlToObject(parametersXml, false, CredentialParams.class);
            maskSensitiveData(creds.getType(), credentialParams);
            wsCreds.setCredentialParams(credentialParams);
         }
         wsCP.getCredentialList().add(wsCreds);

      }
      return wsCP;
   }

   /**
    * Returns the label of the default type this connection profile is set for, or "None".
    * 
    * @param tcp
    * @param cpMgr
    * @return the default type label
    */
   private static String getDefaultTypeforCP(ConnectionProfile tcp, ConnectionProfileMgr cpMgr)
   {
      // Defaults are checked CMC first, then iDRAC, then network switch, and the first whose
      // profile id matches wins. A profile that is the default for both CMC and iDRAC therefore
      // yields "CMC". Each call makes up to three lookups, and it runs once for every device
      // credential in the profile.
      ConnectionProfileDefaults cpDefaultCmc = cpMgr.findConnectionProfileDefaults(DefaultsType.CMC);
      if (cpDefaultCmc != null && cpDefaultCmc.getConnectionProfile().getConnectionProfileId() == tcp.getConnectionProfileId())
      {
         return "CMC";
      }
      ConnectionProfileDefaults cpDefaultiDrac = cpMgr.findConnectionProfileDefaults(DefaultsType.IDRAC);
      if (cpDefaultiDrac != null && cpDefaultiDrac.getConnectionProfile().getConnectionProfileId() == tcp.getConnectionProfileId())
      {
         return "iDRAC";
      }
      ConnectionProfileDefaults cpDefaultSwitch = cpMgr.findConnectionProfileDefaults(DefaultsType.NETWORKSWITCH);
      if (cpDefaultSwitch != null && cpDefaultSwitch.getConnectionProfile().getConnectionProfileId() == tcp.getConnectionProfileId())
      {
         return "Network Switch";
      }

      // Reached when no default exists or none refers to this profile.
      return "None";
   }

   /**
    * Mask the Credential details from UI display.
    * 
    * @param credType
    * @param credParams
    */
   private static void maskSensitiveData(CredentialType credType, CredentialParams credParams)
   {
      // Every branch is cleared, whatever the stored type id, so params that carry several
      // branches return none of their passwords.
      WsmanCredentialDetails wsmanCred = credParams.getWsman();
      if (wsmanCred != null)
         wsmanCred.setPassword(null);
      WsmanCredentialDetails deviceCred = credParams.getDevice();
      if (deviceCred != null)
         deviceCred.setPassword(null);
      WindowsCredentialDetails winCred = credParams.getWindows();
      if (winCred != null)
         winCred.setPassword(null);
      FtpCredentialDetails ftpCred = credParams.getFtp();
      if (ftpCred != null)
         ftpCred.setPassword(null);
      ProxyCredentialDetails proxyCred = credParams.getProxy();
      if (proxyCred != null)
         proxyCred.setPassword(null);
   }

   /**
    * @param credType
    *           The CredentialType object.
    * @return wscredType
    */
   public static CredentialTypes getWSCredentialTypes(CredentialType credType)
   {
      // Null in gives null out; otherwise the entity's type id and description map onto typeId and
      // label.
      if (credType == null)
         return null;
      CredentialTypes wscredType = new CredentialTypes();
      wscredType.setTypeId(credType.getType());
      wscredType.setLabel(credType.getDescription());
      return wscredType;
   }

   /**
    * Generate the XMLGregorianCalendar.
    * 
    * @param date
    * @return XMLGregorianCalendar
    */
   private static XMLGregorianCalendar convertDateToXMLGregorian(Date date)
   {
      // The calendar takes the JVM's default time zone, so the returned value carries that zone's
      // offset.
      GregorianCalendar c = new GregorianCalendar();
      c.setTime(date);
      try
      {
         return DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
      }
      catch (DatatypeConfigurationException exp)
      {
         // If the factory cannot be created, the error is logged and null returned, so the
         // profile's date field ends up null instead of the whole conversion failing.
         logger.error(exp, exp);
         return null;
      }
   }

}
