/*
 * Converts connection profiles between the web-service model and the persistence entity, in both
 * directions. Inbound, getCPfromWSProfile builds an entity, derives each credential's type from
 * which parameter branch is filled using getCredentialType, and has the ConnectionProfileMgr
 * serialize the parameters to XML. Outbound, getWSProfileFromCP parses each stored XML back into
 * CredentialParams and clears every password through maskSensitiveData. For device credentials it
 * also asks the manager which default the profile holds. All methods are static and share only the
 * logger.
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

public class ProfileDTOAssembler {

    private static Logger logger = Logger.getLogger(ProfileDTOAssembler.class);

    /**
     * Picks the type from the first non-null branch in the order device, Windows, FTP, proxy, so
     * params holding both a Windows and an FTP branch yield WINDOWS. If none of these four is set,
     * the returned CredentialType has neither type nor description set. A null credential or null
     * params gives null.
     */
    public static CredentialType getCredentialType(Credential wsCredential) {
        if (wsCredential == null) {
            return null;
        }
        CredentialParams credParam = wsCredential.getCredentialParams();
        if (credParam == null) {
            return null;
        }
        CredentialType credType = new CredentialType();
        if (credParam.getDevice() != null) {
            credType.setType(CredentialTypeEnum.DEVICE.getId());
            credType.setDescription(CredentialTypeEnum.DEVICE.getLabel());
        } else if (credParam.getWindows() != null) {
            credType.setType(CredentialTypeEnum.WINDOWS.getId());
            credType.setDescription(CredentialTypeEnum.WINDOWS.getLabel());
        } else if (credParam.getFtp() != null) {
            credType.setType(CredentialTypeEnum.FTP.getId());
            credType.setDescription(CredentialTypeEnum.FTP.getLabel());
        } else if (credParam.getProxy() != null) {
            credType.setType(CredentialTypeEnum.PROXY.getId());
            credType.setDescription(CredentialTypeEnum.PROXY.getLabel());
        }
        return credType;
    }

    /**
     * The profile id and each credential id are copied only when present, so a request without
     * them leaves the entity ids at their defaults. A missing creation date becomes the current
     * time, while the update date is always set to now whatever the request says. Each credential
     * is linked back to the new profile and added to the list returned by cp.getCredentialsList().
     */
    public static ConnectionProfile getCPfromWSProfile(
            com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile wsProfile,
            ConnectionProfileMgr cpMgr) {
        logger.debug("Creating a CP");
        ConnectionProfile cp = new ConnectionProfile();

        if (wsProfile.getProfileId() != null) {
            cp.setConnectionProfileId(wsProfile.getProfileId());
        }

        cp.setCreatedBy(wsProfile.getCreatedBy());
        if (wsProfile.getCreationDate() == null) {
            cp.setCreationDate(new Date());
        } else {
            cp.setCreationDate(wsProfile.getCreationDate().toGregorianCalendar().getTime());
        }
        cp.setDescription(wsProfile.getProfileDescription());
        cp.setName(wsProfile.getProfileName());
        cp.setUpdateDate(new Date());
        cp.setUpdatedBy(wsProfile.getUpdatedBy());

        List<com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential> credsList = cp.getCredentialsList();

        for (Credential wsCredential : wsProfile.getCredentialList()) {
            com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential cred =
                    new com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential();

            cred.setConnectionProfile(cp);
            if (wsCredential.getCredentialId() != null) {
                cred.setCredentialsId(wsCredential.getCredentialId());
            }
            cred.setType(ProfileDTOAssembler.getCredentialType(wsCredential));
            // The manager turns the whole CredentialParams object into the XML string stored on
            // the credential, and getWSProfileFromCP parses that string back.
            cred.setParametersXml(cpMgr.getCredentialParamsXML(wsCredential.getCredentialParams()));
            credsList.add(cred);
        }

        return cp;
    }


    /**
     * A null date stays null and any other date is converted to XMLGregorianCalendar. Every
     * credential must have a non-null type, because its id is read for each one. A credential
     * whose stored XML is blank gets no parameters; otherwise the parsed parameters are returned
     * with their passwords cleared.
     */
    public static com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile getWSProfileFromCP(
            ConnectionProfile tcp, ConnectionProfileMgr cpMgr) {

        com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile wsCP = new com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile();
        wsCP.setProfileId(tcp.getConnectionProfileId());
        wsCP.setCreatedBy(tcp.getCreatedBy());
        wsCP.setUpdatedBy(tcp.getUpdatedBy());
        wsCP.setProfileName(tcp.getName());

        if (tcp.getCreationDate() != null) {
            wsCP.setCreationDate(ProfileDTOAssembler.convertDateToXMLGregorian(tcp.getCreationDate()));
        } else {
            wsCP.setCreationDate(null);
        }
        if (tcp.getUpdateDate() != null) {
            wsCP.setUpdatedDate(ProfileDTOAssembler.convertDateToXMLGregorian(tcp.getUpdateDate()));
        } else {
            wsCP.setUpdatedDate(null);
        }
        wsCP.setProfileDescription(tcp.getDescription());

        for (com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential creds : tcp.getCredentialsList()) {
            Credential wsCreds = new Credential();

            String parametersXml = creds.getParametersXml();
            wsCreds.setCredentialId(creds.getCredentialsId());

            wsCreds.setCredentialType(creds.getType().getType());

            // Only device credentials carry a default type, and each one costs up to two defaults
            // lookups, since getDefaultTypeforCP queries the manager every time.
            if (creds.getType().getType() == CredentialTypeEnum.DEVICE.getId()) {
                wsCreds.setDefaultType(ProfileDTOAssembler.getDefaultTypeforCP(tcp, cpMgr));
            }

            if (StringUtils.isNotBlank(parametersXml) && StringUtils.isNotEmpty(parametersXml)) {
                CredentialParams credentialParams = (CredentialParams) XmlHelper.xmlToObject(parametersXml, false,
                        CredentialParams.class);
                // Masking edits the freshly parsed object in place, so the passwords are gone
                // before it is attached to the response.
                maskSensitiveData(creds.getType(), credentialParams);
                wsCreds.setCredentialParams(credentialParams);
            }
            wsCP.getCredentialList().add(wsCreds);
        }

        return wsCP;
    }

    // returns "CMC", "iDRAC" or "None" depending on which default the profile is
    private static String getDefaultTypeforCP(ConnectionProfile tcp, ConnectionProfileMgr cpMgr) {
        // check if present in CMC table;
        ConnectionProfileDefaults cpDefaultCmc = cpMgr.findConnectionProfileDefaults(DefaultsType.CMC);
        // CMC is checked first, so a profile that is the default for both CMC and iDRAC is
        // reported as CMC.
        if (null != cpDefaultCmc) {
            if (cpDefaultCmc.getConnectionProfile().getConnectionProfileId() == tcp.getConnectionProfileId()) {
                return "CMC";
            }
        }
        ConnectionProfileDefaults cpDefaultiDrac = cpMgr.findConnectionProfileDefaults(DefaultsType.IDRAC);
        if (null != cpDefaultiDrac) {
            if (cpDefaultiDrac.getConnectionProfile().getConnectionProfileId() == tcp.getConnectionProfileId()) {
                return "iDRAC";
            }
        }

        return "None";
    }

    /**
     * Clears the password in every branch, whatever the stored type, so params that carry several
     * branches return none of their passwords.
     */
    private static void maskSensitiveData(CredentialType credType, CredentialParams credParams) {

        // Each branch is checked for null on its own, and params with no branches set are left
        // unchanged.
        WsmanCredentialDetails wsmanCred = credParams.getWsman();
        if (wsmanCred != null) {
            wsmanCred.setPassword(null);
        }
        WsmanCredentialDetails deviceCred = credParams.getDevice();
        if (deviceCred != null) {
            deviceCred.setPassword(null);
        }
        WindowsCredentialDetails winCred = credParams.getWindows();
        if (winCred != null) {
            winCred.setPassword(null);
        }
        FtpCredentialDetails ftpCred = credParams.getFtp();
        if (ftpCred != null) {
            ftpCred.setPassword(null);
        }
        ProxyCredentialDetails proxyCred = credParams.getProxy();
        if (proxyCred != null) {
            proxyCred.setPassword(null);
        }
    }

    /**
     * Maps the entity's numeric type and description onto the web model's id and label; a null
     * type gives null.
     */
    public static CredentialTypes getWSCredentialTypes(CredentialType credType) {
        if (credType == null) {
            return null;
        }

        CredentialTypes wscredType = new CredentialTypes();
        wscredType.setTypeId(credType.getType());
        wscredType.setLabel(credType.getDescription());
        return wscredType;
    }

    /**
     * The calendar uses the JVM's default time zone, so the XML value carries that zone's offset.
     * A new DatatypeFactory is obtained on every call; if it cannot be configured, the error is
     * logged and null is returned, and the caller stores that null as the date.
     */
    private static XMLGregorianCalendar convertDateToXMLGregorian(Date date) {
        GregorianCalendar c = new GregorianCalendar();
        c.setTime(date);
        XMLGregorianCalendar xmlDate;
        try {
            xmlDate = DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
            return xmlDate;
        } catch (DatatypeConfigurationException exp) {
            ProfileDTOAssembler.logger.error(exp, exp);
            return null;
        }
    }
}
