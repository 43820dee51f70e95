/*
 * Business layer for stored credentials, between callers and a CredentialRepository plus a
 * ManagementTemplateMgr, both injected through setters and needed before use. initialize prepares
 * the HTTP trust store and seeds a default chassis credential. Create and update keep names unique
 * per device type, and update also clears trust-store entries when certificate checking is
 * switched off. Delete maps constraint failures to an in-use error, and getAllTemplatesByCred
 * scans every management template for a credential id and converts the matches into summary
 * objects.
 */
package com.selnenia.pg.skyhawk.business.credentialmanager;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.managementtemplate.ManagementTemplateMgr;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.EntityCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.TemplateDetails;
import com.selnenia.pg.skyhawk.presentation.webservice.template.DTOAssembler;
import com.selnenia.pg.spectre.common.protocol.wsman.HttpConnection;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class CredentialMgrImpl implements CredentialMgr {

    private static final Logger log = Logger.getLogger(CredentialMgrImpl.class);

    /**
     * Injected via setCredentialRepository; every lookup and write in this class goes through it,
     * so it must be set before initialize runs.
     */
    private CredentialRepository credentialRepository;
    /**
     * Used only by getAllTemplatesByCred to list management templates.
     */
    private ManagementTemplateMgr managementTemplateMgr;

    /**
     * Each of these enums lists UNKNOWN first, so UNKNOWN has ordinal 0.
     */
    public enum IOMSNMPvType {
        UNKNOWN, SNMPv1, SNMPv2, SNMPv3;
    }

    public enum IOMAuthProtocolType {
        UNKNOWN, MD5, SHA1;
    }

    public enum IOMPrivacyProtocolType {
        UNKNOWN, DES_56, AES_128, AES_192, AES_256;
    }

    @Override
    public void initialize() {
        // The lookup uses this name together with DeviceType.CHASSIS, so the seed is created only
        // when no chassis credential has this name; if the default is renamed or deleted, the next
        // call creates it again.
        final String sChassisDefaultCredName = "Dell Default";

        // Initialize trust store
        HttpConnection.InitializeTrustStore();

        if (!credentialRepository.isCredentialNameExist(sChassisDefaultCredName, DeviceType.CHASSIS)) {
			// Create the default credential
			Credential cred = new Credential();
			cred.setName(sChassisDefaultCredName);
			cred.setCreatedBy("system");
			cred.setLastModifiedBy("system");
			cred.setCredentialType(DeviceType.CHASSIS);

			EntityCredential entityCred = new EntityCredential();

			DeviceCredential chassisCred = new DeviceCredential();
			chassisCred.setUserName("root");
			chassisCred.setPassword("calvin");
			// Certificate checking starts disabled here, so the first update of this credential
			// cannot trigger updateCredential's trust-store cleanup.
			chassisCred.setCertCheck(false);
			entityCred.setChassisCredential(chassisCred);

			cred.setEntityCredential(entityCred);

			// Stored through createCredential, so the seed gets the same id reset, timestamps and
			// duplicate-name check as any other credential.
			CredentialEntity chassisCredsForDB= CredentialDTOAssembler.convertPresentationToPersistence(cred, true); 
            this.createCredential(chassisCredsForDB);
		}
	}

	@Override
	public CredentialEntity getCredential(String id) {
        CredentialEntity credential = null;
        // An exception from the lookup and a null result both lead to the same not-found code with
        // the id as argument, so callers cannot tell a failed query from a missing row.
        try {
            credential = credentialRepository.findCredentialById(id);
            if (credential != null) {
                log.info("Successfully retrieved Credential Object from DAO.");
            }
        } catch (Exception e) {
            SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_CREDENTIAL_ID_NOT_FOUND.getErrorCode(), id);
        }

        if (credential == null) {
            SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_CREDENTIAL_ID_NOT_FOUND.getErrorCode(), id);
        }
        return credential;
    }

    @Override
    public CredentialListDTO getAllCredential(CredentialPagination pagination) {
        // Pagination is passed through unchanged; the repository builds both the page and its
        // total count.
        CredentialListDTO creds = credentialRepository.getAllCredentials(pagination);
        return creds;
    }

    @Override
    public CredentialListDTO getAllCredentialByType(DeviceType type, CredentialPagination pagination) {
        return credentialRepository.getAllCredentialsByType(type,pagination);
    }

	@Override
	public CredentialEntity getCredentialByName(String sName,DeviceType type) {
		// No error is signalled here; the repository's result, which may be null, goes straight
		// back, and callers such as updateCredential check it for null.
		return credentialRepository.findCredentialByName(sName,type);
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public String createCredential(CredentialEntity credential) {
		String id = "";

		// Any id the caller set is discarded; the id is read back by name after the save.
		credential.setId(null);
		// Created and updated dates share one UTC instant, so a new credential shows both dates
		// equal.
		Date creationDate = SpectreUtils.getUTCDate();
        credential.setCreatedDate(creationDate);
        credential.setUpdatedDate(creationDate);

        // Create Credential in DB
        String sName = credential.getName();
        // Names are unique only within a credential type: the same name under a different
        // DeviceType passes this check.
        if (credentialRepository.isCredentialNameExist(sName, credential.getCredentialType())) {
            log.error(String.format("Credential with given name %s already exists", sName));
            SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_CREDENTIAL_EXISTS.getErrorCode(), sName);
        }

        credentialRepository.createCredential(credential);

        // Get the newly created credential ID from DB.
        if (credentialRepository.isCredentialNameExist(sName, credential.getCredentialType())) {
            log.info(String.format("Credential created successfully. Name = %s", sName));
            // Reading the row back by name and type is how the generated id reaches the caller; if
            // no row is found, a name-not-found error is signalled instead.
            id = credentialRepository.findCredentialByName(sName, credential.getCredentialType()).getId();
        } else {
            log.error(String.format("Cound not find the Credential with name %s", sName));
            SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_CREDENTIAL_NAME_NOT_FOUND.getErrorCode(), sName);
        }
        return id;
    }

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void updateCredential(CredentialEntity credentials, boolean bCertCheckSettingFromUI) {
		CredentialEntity credInDB = null;
		// The incoming entity supplies the id and the new values, while the stored row is changed
		// in place, so fields not copied below, such as the created date and device list, keep
		// their stored values.
		credInDB = credentialRepository.findCredentialById(credentials.getId());
		if (credInDB != null) {
			log.info("Successfully retrieved Credential Object from DAO.");

			// Check if credential name is being changed to an existing credential
			CredentialEntity credInDBByName = credentialRepository.findCredentialByName(credentials.getName(), credentials.getCredentialType());
			// A name match is a conflict only when it belongs to another id, compared
			// case-insensitively; for example, saving credential abc under its current name finds
			// abc itself and passes.
			if (credInDBByName != null && credInDBByName.getId().compareToIgnoreCase(credentials.getId()) != 0) {
				log.error(String.format("Credential with given name %s already exists", credentials.getName()));
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_CREDENTIAL_EXISTS.getErrorCode(), credentials.getName());
			}

			// If the new setting is to disable cert check, do clean up tasks if needed
			Credential credModelFromDB = CredentialDTOAssembler.convertPersistenceObjToPresentation(credInDB);
			// Cleanup runs only on a change from enabled to disabled, not when checking stays off
			// or is being turned on.
			boolean bCertCheckSettingFromDB = CredentialDTOAssembler.getCertCheckSetting(credModelFromDB);
			if (bCertCheckSettingFromDB && !bCertCheckSettingFromUI) {
				log.info("Disabling certificate checking for cert: " + credInDB.getName());

				boolean bTrustStoreModified = false;

				// Any discovered devices using this certificate should be removed from trust store.
				Set<InfrastructureDevice> devicesUsingThisCert = credInDB.getDeviceList();
				if (devicesUsingThisCert != null && devicesUsingThisCert.size() > 0) {
					// The management IP of each device linked to this credential is removed from
					// the trust store.
					for (InfrastructureDevice device : devicesUsingThisCert) {

						// Get chassis or iDrac IP Address
						String sDeviceIP = device.getManagementIP();

						log.info("Removing cert for Device with IP " + sDeviceIP);
						HttpConnection.RemoveHostFromTrustStore(sDeviceIP);
						log.info("Removed iDrac IP " + sDeviceIP + " from trust store.");
						bTrustStoreModified = true;

					}
				}

				// The trust store is written back once after the loop, and only if at least one
				// host was removed, so a credential with no devices causes no write.
				if (bTrustStoreModified) {
					HttpConnection.WriteTrustStore();
				}
			}

			// Populate/update attributes from the new creds
			credInDB.setUpdatedBy(credentials.getUpdatedBy());
			// Name, description, type, credential data and updater are replaced from the request,
			// and the updated date is set to now.
			credInDB.setCredentialData(credentials.getCredentialData());
			credInDB.setName(credentials.getName());
			credInDB.setDescription(credentials.getDescription());
            credInDB.setCredentialType(credentials.getCredentialType());
            Date nowDate = SpectreUtils.getUTCDate();
            credInDB.setUpdatedDate(nowDate);

			// Save the updates.
			credentialRepository.createCredential(credInDB);
		} else {
			
			// An unknown id gets the same not-found code that getCredential uses.
			log.info("updateCredential: " + credentials.getId() + "not found.");
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_CREDENTIAL_ID_NOT_FOUND.getErrorCode(),
					credentials.getId());
		}
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public String deleteCredential(String id) {
        // Fetched first so an unknown id fails with not-found before any delete is tried, and so
        // the name is available to return afterwards.
        CredentialEntity cred = getCredential(id);
        try {
            credentialRepository.deleteCredentialById(id);
        } catch (DataIntegrityViolationException e) {
            log.error("DB constraint violation exception", e);
            SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_RESOURCE_IN_USE.getErrorCode(), null);
        }

        // Existence is checked again after the delete, and an id that is still present is reported
        // as a failed operation.
        if (credentialRepository.isCredentialIdExist(id)) {
            log.error("Delete operation on template ID failed: ID = " + id);
            SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_OPERATION_FAILED.getErrorCode(), "Delete Credential : " + id);
        }
        return cred.getName();
	}

	/**
	 * @return the credentialRepository
	 */
	public CredentialRepository getCredentialRepository() {
		return credentialRepository;
	}

	/**
	 * @param credentialRepository
	 *            the credentialRepository to set
	 */
	public void setCredentialRepository(CredentialRepository credentialRepository) {
		this.credentialRepository = credentialRepository;
	}

    @Override
    public List<TemplateDetails> getAllTemplatesByCred(String id) {
        // Every management template is fetched with both arguments null, and its chassis, server
        // and IOM credentials are each compared case-insensitively with the id, skipping null
        // credentials or ids. A template is added once per matching slot, so the same id used as
        // both chassis and server credential yields two entries.
        List<TemplateDetails> templateDetails = new ArrayList<TemplateDetails>();
        List<Template> templateList = managementTemplateMgr.getAllManagementTemplates(null,null);
        for (Template template : templateList) {
            if((template.getChassisCredential()!=null) &&  (template.getChassisCredential().getId()!=null)
                    && (template.getChassisCredential().getId().compareToIgnoreCase(id)==0)){
                templateDetails.add(convertTemplateDTOToWsdl(template));
            }
            if((template.getServerCredential()!=null) &&  (template.getServerCredential().getId()!=null)
                    && (template.getServerCredential().getId().compareToIgnoreCase(id)==0)){
                templateDetails.add(convertTemplateDTOToWsdl(template));
            }
            if((template.getIomCredential()!=null) &&  (template.getIomCredential().getId()!=null)
                    && (template.getIomCredential().getId().compareToIgnoreCase(id)==0)){
                templateDetails.add(convertTemplateDTOToWsdl(template));
            }

        }
        return templateDetails;
    }

    private TemplateDetails convertTemplateDTOToWsdl(Template template) {
        // The template status feeds both the health indicator from DTOAssembler and the raw state;
        // usage is the number of profiles on the template, or 0 when there are none.
        TemplateDetails templateDetail = new TemplateDetails();
        templateDetail.setName(template.getName());
        templateDetail.setDescription(template.getDescription());
        templateDetail.setLastUpdatedBy(template.getUpdatedBy());
        templateDetail.setStatus(DTOAssembler.getHealthIndicatorByStatus(template.getStatus()));
        templateDetail.setState(template.getStatus());
        if (template.getProfiles() != null) {
        	templateDetail.setUsage(template.getProfiles().size());
        } else {
        	templateDetail.setUsage(0);
        }
    	return templateDetail;
    }

	/**
	 * @return the managementTemplateMgr
	 */
	public ManagementTemplateMgr getManagementTemplateMgr() {
		return managementTemplateMgr;
	}

	/**
	 * @param managementTemplateMgr the managementTemplateMgr to set
	 */
	public void setManagementTemplateMgr(ManagementTemplateMgr managementTemplateMgr) {
		this.managementTemplateMgr = managementTemplateMgr;
	}    

}
