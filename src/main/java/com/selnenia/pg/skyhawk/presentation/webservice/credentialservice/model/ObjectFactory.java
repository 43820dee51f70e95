/*
 * Registers the credential service model classes with JAXB and supplies a no-argument creation
 * method for each bound type. Every method returns a new, empty instance, so reference fields
 * start null, primitives start at their defaults and lazily created lists start empty. The factory
 * keeps no state, so one instance can serve any number of calls.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * When a context is built from this package name, JAXB loads this registry to discover the bound
 * classes. A new model class needs a create method here to be reachable that way.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB creates the registry reflectively, which is why it needs a public no-argument
     * constructor.
     */
    public ObjectFactory() {
    }

    public GetCredentialResponse createGetCredentialResponse() {
        return new GetCredentialResponse();
    }

    public GetAllCredentialsBriefResponse createGetAllCredentialsBriefResponse() {
        return new GetAllCredentialsBriefResponse();
    }

    public SNMPV2Credentials createSNMPV2Credentials() {
        return new SNMPV2Credentials();
    }

    public UpdateCredentialResponse createUpdateCredentialResponse() {
        return new UpdateCredentialResponse();
    }

    public GetAllCredentialsResponse createGetAllCredentialsResponse() {
        return new GetAllCredentialsResponse();
    }

    /**
     * The returned credential has certCheck false and every other field null until setters or
     * unmarshalling fill it.
     */
    public IOMCredential createIOMCredential() {
        return new IOMCredential();
    }

    public CreateCredential createCreateCredential() {
        return new CreateCredential();
    }

    public GetAllCredentials createGetAllCredentials() {
        return new GetAllCredentials();
    }

    public SNMPV3Credentials createSNMPV3Credentials() {
        return new SNMPV3Credentials();
    }

    public DeleteCredentialResponse createDeleteCredentialResponse() {
        return new DeleteCredentialResponse();
    }

    public EntityCredential createEntityCredential() {
        return new EntityCredential();
    }

    public ServerCredentialsDefaultMappings createServerCredentialsDefaultMappings() {
        return new ServerCredentialsDefaultMappings();
    }

    public GetCredentialServiceDefaultMappings createGetCredentialServiceDefaultMappings() {
        return new GetCredentialServiceDefaultMappings();
    }

    public Credential createCredential() {
        return new Credential();
    }

    public CredentialBrief createCredentialBrief() {
        return new CredentialBrief();
    }

    /**
     * Pagination objects come back unset, so the caller must fill them before sending a request.
     */
    public CredentialPagination createCredentialPagination() {
        return new CredentialPagination();
    }

    public DeleteCredential createDeleteCredential() {
        return new DeleteCredential();
    }

    public DeviceCredential createDeviceCredential() {
        return new DeviceCredential();
    }

    public SNMPV1Credentials createSNMPV1Credentials() {
        return new SNMPV1Credentials();
    }

    public CredentialServiceDefaultMappings createCredentialServiceDefaultMappings() {
        return new CredentialServiceDefaultMappings();
    }

    public CreateCredentialResponse createCreateCredentialResponse() {
        return new CreateCredentialResponse();
    }

    public SupportedMapping createSupportedMapping() {
        return new SupportedMapping();
    }

    public GetCredential createGetCredential() {
        return new GetCredential();
    }

    /**
     * The three Supported wrappers start with a null list that their getters create on first call.
     */
    public SupportedIOMAuthorizationProtocols createSupportedIOMAuthorizationProtocols() {
        return new SupportedIOMAuthorizationProtocols();
    }

    public GetAllCredentialsBrief createGetAllCredentialsBrief() {
        return new GetAllCredentialsBrief();
    }

    public UpdateCredential createUpdateCredential() {
        return new UpdateCredential();
    }

    public GetCredentialServiceDefaultMappingsResponse createGetCredentialServiceDefaultMappingsResponse() {
        return new GetCredentialServiceDefaultMappingsResponse();
    }

    /**
     * The new TemplateInfo has no count and an empty details list. The count is not derived from
     * the list.
     */
    public TemplateInfo createTemplateInfo() {
        return new TemplateInfo();
    }

    public ServerCredential createServerCredential() {
        return new ServerCredential();
    }

    public GetAllTemplatesByCred createGetAllTemplatesByCred() {
        return new GetAllTemplatesByCred();
    }

    public SupportedIOMSNMPVersions createSupportedIOMSNMPVersions() {
        return new SupportedIOMSNMPVersions();
    }

    public ChassisCredentialsDefaultMappings createChassisCredentialsDefaultMappings() {
        return new ChassisCredentialsDefaultMappings();
    }

    public GetAllTemplatesByCredResponse createGetAllTemplatesByCredResponse() {
        return new GetAllTemplatesByCredResponse();
    }

    public SupportedIOMPrivacyProtocols createSupportedIOMPrivacyProtocols() {
        return new SupportedIOMPrivacyProtocols();
    }

    public TemplateDetails createTemplateDetails() {
        return new TemplateDetails();
    }

    /**
     * IOMCredentialsDefaultMappings is returned with all three child wrappers null, so callers
     * create and set each one they need.
     */
    public IOMCredentialsDefaultMappings createIOMCredentialsDefaultMappings() {
        return new IOMCredentialsDefaultMappings();
    }

}
