/*
 * Contract for credential management: seeding defaults, lookups by id and by name within a device
 * type, paged listing, creation that returns the new id, update, deletion that returns the deleted
 * credential's name, and finding the templates that reference a credential.
 */
package com.selnenia.pg.skyhawk.business.credentialmanager;

import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.TemplateDetails;

import java.util.List;

public interface CredentialMgr {
    
    public void initialize();
    
    public CredentialEntity getCredential(String id);
    
    public CredentialListDTO getAllCredential(CredentialPagination pagination);
    
    public CredentialListDTO getAllCredentialByType(DeviceType type, CredentialPagination pagination);
    
    public String createCredential(CredentialEntity credential);
    
    /**
     * The flag is the requested certificate-check setting; in CredentialMgrImpl, a change from
     * enabled to disabled removes the linked devices' hosts from the trust store.
     */
    public void updateCredential(CredentialEntity credentials, boolean bCertCheckSettingFromUI);

    public String deleteCredential(String id);
    
    public CredentialEntity getCredentialByName(String name,DeviceType type);
    
    public List<TemplateDetails> getAllTemplatesByCred(String id);
    
}
