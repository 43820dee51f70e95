/*
 * Converts credential records in both directions between the stored entity and the web-service
 * model, using only static methods and no shared state apart from the logger. On the read path,
 * plain fields are copied and the entity's credential data string is parsed as XML into an
 * EntityCredential through convertXMLToModel. The template and device counts come from the sizes
 * of the entity's lists. On the write path, the model's nested credential goes through
 * convertModelToString, and the resulting string becomes the entity's credential data. Two helpers
 * read stored data: one pulls the IOM credential out of the XML, and one picks the
 * certificate-check flag that matches the credential type.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice;

import com.selnenia.pg.skyhawk.business.credentialmanager.EntityCredentialData;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.EntityCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredential;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * DTO assembler for credential objects
 */
public class CredentialDTOAssembler {

    private static final Logger log = Logger.getLogger(CredentialDTOAssembler.class);

    /**
     * Method to convert Persistence data object to Presentation data object
     * 
     * @param persistedobj
     * @return
     */
    public static Credential convertPersistenceObjToPresentation(CredentialEntity persistedobj) {
        Credential cred = new Credential();
        cred.setCreatedBy(persistedobj.getCreatedBy());
        cred.setCredentialType(persistedobj.getCredentialType());
        cred.setDateCreated(SpectreUtils.date2Gregorian(persistedobj.getCreatedDate()));
        cred.setDateModified(SpectreUtils.date2Gregorian(persistedobj.getUpdatedDate()));
        cred.setCreatedBy(persistedobj.getCreatedBy());
        cred.setLastModifiedBy(persistedobj.getUpdatedBy());
        cred.setId(persistedobj.getId());
        cred.setName(persistedobj.getName());
        cred.setDescription(persistedobj.getDescription());
        // If the stored XML cannot be parsed, convertXMLToModel logs the error and returns null,
        // so the credential is still returned but with no entity credential.
        cred.setEntityCredential(convertXMLToModel(persistedobj.getCredentialData()));
        // Both counts start at 0 and stay 0 when a list is null or empty; an entity with 3
        // templates and no device list yields 3 templates and 0 devices.
        cred.setNumberOfDevices(0);
        cred.setNumberOfTemplates(0);
        if (persistedobj.getTemplateList() != null && persistedobj.getTemplateList().size() > 0) {
            cred.setNumberOfTemplates(persistedobj.getTemplateList().size());
        }
        if (persistedobj.getDeviceList() != null && persistedobj.getDeviceList().size() > 0) {
            cred.setNumberOfDevices(persistedobj.getDeviceList().size());
        }
        log.info("Conversion completed successfully");
        return cred;
    }

    /**
     * Method to convert Persistence data object to Presentation data object
     * 
     * @param persistedobj
     * @return
     */
    public static List<Credential> convertPersistenceObjToPresentation(List<CredentialEntity> persistedobj) {
        // A null or empty input returns null rather than an empty list, so callers must check for
        // null; otherwise each entity maps to one credential in the same order.
        if (persistedobj != null && persistedobj.size() > 0) {
            List<Credential> cred = new ArrayList<Credential>();
            for (int i = 0; i < persistedobj.size(); i++) {
                cred.add(convertPersistenceObjToPresentation(persistedobj.get(i)));
            }
            return cred;
        } else
            return null;
    }

    /**
     * Loads XML string into model
     * 
     * @param templateXML
     * @return
     */
    public static EntityCredential convertXMLToModel(String templateXML) {
        EntityCredential retVal = null;
        try {
            // The parsed EntityCredentialData is returned as an EntityCredential. Any exception
            // during parsing is caught, logged and turned into a null result.
            EntityCredentialData entityCred = XmlHelper.xmlToObject(templateXML, false, EntityCredentialData.class);
            retVal = entityCred;
        } catch (Exception e) {
            log.error("Error while loading ", e);
        }
        return retVal;
    }

    /**
     * Converts credential model object to XML string
     * 
     * @param templateData
     * @return
     */
    public static String convertModelToString(EntityCredential templateData) {
        String templateString = null;
        try {
            
            // The presentation model is first turned into EntityCredentialData and then
            // serialised. An exception for a non-null model is rethrown, so no null credential
            // data is stored in its place.
            EntityCredentialData d1 = EntityCredentialData.convertObject(templateData);
            templateString = SkyHawkUtils.objectToString(d1);
        } catch (Exception e) {
            log.error("Error while loading ", e);
            // When the model itself is null, a failure is only logged and the method returns null.
            if (templateData != null) {
                throw new IllegalStateException("Unable to serialise credential data", e);
            }
        }
        return templateString;
    }

    /**
     * Convert presentation object to persistence object
     * 
     * @param cred
     * @param bEncrypt
     * @return
     */
    public static CredentialEntity convertPresentationToPersistence(Credential cred, boolean bEncrypt) {
        CredentialEntity persistedobj = new CredentialEntity();
        // Dates and the device and template lists are not set here; only identity, descriptive
        // fields, type, users and the encrypt flag are carried over.
        persistedobj.setBEncrypt(bEncrypt);
        persistedobj.setDescription(cred.getDescription());
        persistedobj.setId(cred.getId());
        persistedobj.setName(cred.getName());
        persistedobj.setCredentialType(cred.getCredentialType());
        // An IllegalStateException from convertModelToString propagates out of this method, so no
        // entity is built when a non-null credential cannot be serialised.
        persistedobj.setCredentialData(convertModelToString(cred.getEntityCredential()));
        persistedobj.setCreatedBy(cred.getCreatedBy());
        persistedobj.setUpdatedBy(cred.getLastModifiedBy());
        return persistedobj;
    }

    /**
     * This methods gets the IOM credential data from credentialEntity
     * 
     * @param credentialEntity
     * @return
     */
    public static IOMCredential getIOMCredential(CredentialEntity credentialEntity) {
        IOMCredential iomCredential = null;
        // A null entity or blank credential data returns null without parsing.
        if (credentialEntity != null && StringUtils.isNotBlank(credentialEntity.getCredentialData())) {
            // There is no catch around this parse, so any unchecked exception from it reaches the
            // caller, unlike convertXMLToModel, which swallows them.
            EntityCredential entityCredential = XmlHelper.xmlToObject(credentialEntity.getCredentialData(), false, EntityCredentialData.class);
            iomCredential = entityCredential.getIOMCredential();
        }
        
        return iomCredential;
    }

    /**
     * This method gets the Certificate check setting
     * 
     * @param credentials
     * @return
     */
    public static boolean getCertCheckSetting(Credential credentials) {
        // Stays false for a null credential, null type, null entity credential, a missing nested
        // credential, or any type other than the three checked below.
        boolean bCertCheck = false;
        if (credentials != null && credentials.getCredentialType() != null && credentials.getEntityCredential() != null) {
            if (credentials.getCredentialType() == DeviceType.CHASSIS) {
                if (credentials.getEntityCredential().getChassisCredential() != null) {
                    bCertCheck = credentials.getEntityCredential().getChassisCredential().isCertCheck();
                }
            } else if (credentials.getCredentialType() == DeviceType.IOM) {
                if (credentials.getEntityCredential().getIOMCredential() != null) {
                    bCertCheck = credentials.getEntityCredential().getIOMCredential().isCertCheck();
                }
            } else if (credentials.getCredentialType() == DeviceType.SERVER) {
                // For servers the flag is read from the out-of-band credential, so both the server
                // credential and its out-of-band part must be present.
                if (credentials.getEntityCredential().getServerCredential() != null && credentials.getEntityCredential().getServerCredential().getServerOutOfBandCredential() != null) {
                    bCertCheck = credentials.getEntityCredential().getServerCredential().getServerOutOfBandCredential().isCertCheck();
                }
            }
        }
        return bCertCheck;
    }
}
