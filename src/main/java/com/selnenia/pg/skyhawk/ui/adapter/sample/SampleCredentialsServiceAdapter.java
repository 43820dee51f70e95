/*
 * Implements the credentials adapter contract with fixed, in-memory values and makes no remote
 * calls. getAllCredentialsBrief builds five numbered briefs. getCredentialById returns shared
 * metadata and, for ids "10" to "14", attaches one chassis, server or IOM credential chosen by the
 * id. getCredentialDefaultMappings fills three IOM mapping lists with the same content. The write
 * methods ignore their input, so nothing created, updated or deleted ever shows up in a later
 * read. The class has no fields, so calls share no state and can be made in any order.
 */
package com.selnenia.pg.skyhawk.ui.adapter.sample;

import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialBrief;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialServiceDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.EntityCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredType;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredentialsDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.SNMPV1Credentials;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.SNMPV2Credentials;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.SNMPV3Credentials;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.ServerCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.SupportedIOMAuthorizationProtocols;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.SupportedIOMPrivacyProtocols;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.SupportedIOMSNMPVersions;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.SupportedMapping;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.TemplateInfo;
import com.selnenia.pg.skyhawk.ui.adapter.model.CredentialSummaries;
import com.selnenia.pg.skyhawk.ui.adapter.service.CredentialsServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class SampleCredentialsServiceAdapter implements CredentialsServiceAdapter
{
    @Override
    public CredentialSummaries getAllCredentialsBrief(DeviceType filter, CredentialPagination paginaton)
            throws SpectreFaultClientException
    {
        // The filter and pagination arguments are ignored, so every call returns the same five
        // briefs with ids "0" to "4".
        List<CredentialBrief> credentials = new ArrayList<CredentialBrief>();
        for (int i = 0; i < 5; ++i)
        {
            CredentialBrief cred = new CredentialBrief();
            // Id, name and device count all come from the loop index. For example, i = 3 gives id
            // "3", name "Name #3" and 3 devices.
            cred.setId(Integer.toString(i));
            cred.setName("Name #" + i);
            // Every brief gets the same type string, whatever device type was requested as the
            // filter.
            cred.setType("chassis");
            cred.setNumberOfDevices(i);
            credentials.add(cred);
        }
        CredentialSummaries summaries = new CredentialSummaries();
        summaries.setBriefs(credentials);
        // The total is taken from the list itself, so it always equals the number of briefs
        // returned, which is 5.
        summaries.setTotalCount(credentials.size());
        return summaries;
    }

    @Override
    public Credential getCredentialById(String id) throws SpectreFaultClientException 
    {
        // date2 stays null unless the factory call below succeeds. The same instance is then used
        // for both the created and modified dates, so the two always match.
        XMLGregorianCalendar date2 = null;
        try
        {
            GregorianCalendar c = new GregorianCalendar(2013, 1, 12, 10, 18, 2);
            date2 = DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
        }
        catch (Throwable t)
        {            
        }
        
        // The metadata set here is the same for every id, and only the id is echoed back. An id
        // that matches none of the branches below still gets a filled-in credential, but with no
        // credential type and no entity credential.
        Credential credential = new Credential();
        credential.setId(id);
        credential.setName("Name #1");
        credential.setNumberOfDevices(3);
        credential.setCreatedBy("admin");
        credential.setDateCreated(date2);
        credential.setLastModifiedBy("admin");
        credential.setDateModified(date2);
        // The id must not be null, because a null id throws NullPointerException at this
        // comparison. Only exact string matches select a branch: "10" gives a chassis, "11" a
        // server, and "12" to "14" an IOM.
        if (id.equals("10"))
        {
            credential.setCredentialType(DeviceType.CHASSIS);
            EntityCredential entity = new EntityCredential();
            DeviceCredential chassis = new DeviceCredential();
            if (chassis != null)
            {
                chassis.setUserName("user");
                chassis.setPassword("password");
                chassis.setCertCheck(true);
            }
            // For a chassis, the device credential is set directly on the entity credential.
            entity.setChassisCredential(chassis);
            credential.setEntityCredential(entity);
        }
        else if (id.equals("11"))
        {
            credential.setCredentialType(DeviceType.SERVER);
            EntityCredential entity = new EntityCredential();
            DeviceCredential server = new DeviceCredential();
            if (server != null)
            {
                server.setUserName("user");
                server.setPassword("password");
                server.setCertCheck(true);
            }
            // For a server, the device credential is wrapped in a ServerCredential as its
            // out-of-band credential instead of being set on the entity directly.
            ServerCredential cred = new ServerCredential();
            cred.setServerOutOfBandCredential(server);
            entity.setServerCredential(cred);
            credential.setEntityCredential(entity);
        }
        else if (id.equals("12"))
        {
            // Ids "12", "13" and "14" all produce IOM credentials with the same login fields. They
            // differ only in the SNMP object and connection type: V1 with TELNET, V2 with SSH, and
            // V3 with TELNET.
            credential.setCredentialType(DeviceType.IOM);
            EntityCredential entity = new EntityCredential();
            IOMCredential cred = new IOMCredential();
            if (cred != null)
            {
                cred.setUserName("user");
                cred.setPassword("password");
                cred.setCertCheck(true);
                // Only the write community is filled in on the V1 object.
                SNMPV1Credentials creds = new SNMPV1Credentials();
                creds.setSnmpV1WriteCommunity("Community");               
                cred.setSNMPV1Credentials(creds);
                cred.setType(IOMCredType.TELNET);
            }
            entity.setIOMCredential(cred);
            credential.setEntityCredential(entity);
        }
        else if (id.equals("13"))
        {
            credential.setCredentialType(DeviceType.IOM);
            EntityCredential entity = new EntityCredential();
            IOMCredential cred = new IOMCredential();
            if (cred != null)
            {
                cred.setUserName("user");
                cred.setPassword("password");
                cred.setCertCheck(true);
                // As in the V1 branch, the V2 object gets only a write community.
                SNMPV2Credentials creds = new SNMPV2Credentials();
                creds.setSnmpV2WriteCommunity("Community");
                cred.setSNMPV2Credentials(creds);
                cred.setType(IOMCredType.SSH);
            }

            entity.setIOMCredential(cred);
            credential.setEntityCredential(entity);
        }
        else if (id.equals("14"))
        {
            credential.setCredentialType(DeviceType.IOM);
            EntityCredential entity = new EntityCredential();
            IOMCredential cred = new IOMCredential();
            if (cred != null)
            {
                cred.setUserName("user");
                cred.setPassword("password");
                cred.setCertCheck(true);
                SNMPV3Credentials creds = new SNMPV3Credentials();
                creds.setAuthorizationPassword("auth");
                // Both protocol values use 1, which falls inside the key range 1 to 3 that
                // getCredentialDefaultMappings lists for authorization and privacy protocols.
                creds.setAuthorizationProtocol(BigInteger.ONE);
                creds.setPrivacyPassword("privacy");
                creds.setPrivacyProtocol(BigInteger.ONE);
                creds.setSnmpV3WriteCommunity("Community");
                creds.setUserName("user");
                cred.setSNMPV3Credentials(creds);
                cred.setType(IOMCredType.TELNET);
            }
            entity.setIOMCredential(cred);
            credential.setEntityCredential(entity);
        }

        return credential;
    }

    @Override
    public String createCredential(Credential cred) throws SpectreFaultClientException
    {
        // Every create returns id "10" whatever credential was passed in. Reading that id back
        // through getCredentialById yields the chassis sample, not the submitted data.
        return "10";
    }

    /**
     * The update is discarded, so a later getCredentialById returns the same fixed values as
     * before.
     */
    @Override
    public void updateCredential(Credential cred) throws SpectreFaultClientException
    {
    }

    /**
     * Nothing is removed, so the deleted id can still be read afterwards and still appears in the
     * brief list if it is one of "0" to "4".
     */
    @Override
    public void deleteCredential(String id) throws SpectreFaultClientException
    {
    }


    @Override
    public CredentialServiceDefaultMappings getCredentialDefaultMappings()
    {
        CredentialServiceDefaultMappings mappings = new CredentialServiceDefaultMappings();
        // Chassis and server default mappings are left null, so only the IOM mappings carry
        // content.
        mappings.setChassisCredentialsDefaultMappings(null);
        IOMCredentialsDefaultMappings iom = new IOMCredentialsDefaultMappings();
        SupportedIOMAuthorizationProtocols auth = new SupportedIOMAuthorizationProtocols();
        // The loop runs for i = 1, 2 and 3, giving keys 1 to 3 with values "Value #1" to "Value
        // #3". The same loop is repeated for privacy protocols and SNMP versions, so all three
        // lists have equal content but hold separate SupportedMapping objects.
        for (int i = 1; i < 4; ++i)
        {
            SupportedMapping mapping = new SupportedMapping();
            mapping.setKey(i);
            mapping.setValue("Value #" + i);
            // Entries are added through the list returned by getSupportedMappings, because there
            // is no setter call for it.
            auth.getSupportedMappings().add(mapping);
        }
        iom.setSupportedAuthorizationProtocols(auth);
        SupportedIOMPrivacyProtocols priv = new SupportedIOMPrivacyProtocols();
        for (int i = 1; i < 4; ++i)
        {
            SupportedMapping mapping = new SupportedMapping();
            mapping.setKey(i);
            mapping.setValue("Value #" + i);
            priv.getSupportedMappings().add(mapping);
        }
        iom.setSupportedIOMPrivacyProtocols(priv);
        SupportedIOMSNMPVersions snmp = new SupportedIOMSNMPVersions();
        for (int i = 1; i < 4; ++i)
        {
            SupportedMapping mapping = new SupportedMapping();
            mapping.setKey(i);
            mapping.setValue("Value #" + i);
            snmp.getSupportedMappings().add(mapping);
        }
        iom.setSupportedIOMSNMPVersions(snmp);
        mappings.setIOMCredentialsDefaultMappings(iom);
        mappings.setServerCredentialsDefaultMappings(null);

        return mappings;
    }

    @Override
    public TemplateInfo getAllTemplatesByCred(String id) throws SpectreFaultClientException
    {
        // Returns null for any id, so callers must handle a missing TemplateInfo.
        return null;
    }

}
