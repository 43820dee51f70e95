package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create an instance of {@link GetAllCPByCredentialTypeResponse }
     * 
     */
    public GetAllCPByCredentialTypeResponse createGetAllCPByCredentialTypeResponse() {
        // This @XmlRegistry class tells JAXB which request and response types belong to this
        // package. A type with no factory method here may be unknown to a context built from the
        // package name.
        return new GetAllCPByCredentialTypeResponse();
    }

    /**
     * Create an instance of {@link MarkConnectionProfileDefaultsResponse }
     * 
     */
    public MarkConnectionProfileDefaultsResponse createMarkConnectionProfileDefaultsResponse() {
        return new MarkConnectionProfileDefaultsResponse();
    }

    /**
     * Create an instance of {@link UpdateConnectionProfileResponse }
     * 
     */
    public UpdateConnectionProfileResponse createUpdateConnectionProfileResponse() {
        return new UpdateConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link Credential }
     * 
     */
    public Credential createCredential() {
        // Returns an empty Credential. Its nillable Integer fields start null and would be written
        // as nil elements.
        return new Credential();
    }

    /**
     * Create an instance of {@link CredentialTypes }
     * 
     */
    public CredentialTypes createCredentialTypes() {
        return new CredentialTypes();
    }

    /**
     * Create an instance of {@link MarkConnectionProfileDefaultsRequest }
     * 
     */
    public MarkConnectionProfileDefaultsRequest createMarkConnectionProfileDefaultsRequest() {
        return new MarkConnectionProfileDefaultsRequest();
    }

    /**
     * Create an instance of {@link GetAllDeviceTypeResponse }
     * 
     */
    public GetAllDeviceTypeResponse createGetAllDeviceTypeResponse() {
        return new GetAllDeviceTypeResponse();
    }

    /**
     * Create an instance of {@link GetConnectionProfileResponse }
     * 
     */
    public GetConnectionProfileResponse createGetConnectionProfileResponse() {
        return new GetConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link GetAllCredentialTypeResponse }
     * 
     */
    public GetAllCredentialTypeResponse createGetAllCredentialTypeResponse() {
        return new GetAllCredentialTypeResponse();
    }

    /**
     * Create an instance of {@link GetAllCredentialTypeRequest }
     * 
     */
    public GetAllCredentialTypeRequest createGetAllCredentialTypeRequest() {
        return new GetAllCredentialTypeRequest();
    }

    /**
     * Create an instance of {@link GetAllConnectionProfileResponse }
     * 
     */
    public GetAllConnectionProfileResponse createGetAllConnectionProfileResponse() {
        return new GetAllConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link AddConnectionProfileRequest }
     * 
     */
    public AddConnectionProfileRequest createAddConnectionProfileRequest() {
        // Returns a new AddConnectionProfileRequest. Both its profile and its console parameters
        // start null.
        return new AddConnectionProfileRequest();
    }

    /**
     * Create an instance of {@link GetAllDeviceTypeRequest }
     * 
     */
    public GetAllDeviceTypeRequest createGetAllDeviceTypeRequest() {
        return new GetAllDeviceTypeRequest();
    }

    /**
     * Create an instance of {@link DeleteConnectionProfileRequest }
     * 
     */
    public DeleteConnectionProfileRequest createDeleteConnectionProfileRequest() {
        // Returns a new DeleteConnectionProfileRequest. profileId starts at 0 and
        // consoleContextParam starts null.
        return new DeleteConnectionProfileRequest();
    }

    /**
     * Create an instance of {@link GetConnectionProfileDefaultsResponse }
     * 
     */
    public GetConnectionProfileDefaultsResponse createGetConnectionProfileDefaultsResponse() {
        return new GetConnectionProfileDefaultsResponse();
    }

    /**
     * Create an instance of {@link GetAllCPByCredentialTypeRequest }
     * 
     */
    public GetAllCPByCredentialTypeRequest createGetAllCPByCredentialTypeRequest() {
        // Returns a new GetAllCPByCredentialTypeRequest with credentialType at 0, not unset.
        return new GetAllCPByCredentialTypeRequest();
    }

    /**
     * Create an instance of {@link AddConnectionProfileResponse }
     * 
     */
    public AddConnectionProfileResponse createAddConnectionProfileResponse() {
        return new AddConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link GetAllConnectionProfileRequest }
     * 
     */
    public GetAllConnectionProfileRequest createGetAllConnectionProfileRequest() {
        return new GetAllConnectionProfileRequest();
    }

    /**
     * Create an instance of {@link GetConnectionProfileDefaultsRequest }
     * 
     */
    public GetConnectionProfileDefaultsRequest createGetConnectionProfileDefaultsRequest() {
        return new GetConnectionProfileDefaultsRequest();
    }

    /**
     * Create an instance of {@link ConnectionProfile }
     * 
     */
    public ConnectionProfile createConnectionProfile() {
        // ConnectionProfile is the payload type used by the Add and Update requests.
        return new ConnectionProfile();
    }

    /**
     * Create an instance of {@link ConnectionProfileDefaults }
     * 
     */
    public ConnectionProfileDefaults createConnectionProfileDefaults() {
        return new ConnectionProfileDefaults();
    }

    /**
     * Create an instance of {@link DeleteConnectionProfileResponse }
     * 
     */
    public DeleteConnectionProfileResponse createDeleteConnectionProfileResponse() {
        return new DeleteConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link UpdateConnectionProfileRequest }
     * 
     */
    public UpdateConnectionProfileRequest createUpdateConnectionProfileRequest() {
        // Returns a new, empty UpdateConnectionProfileRequest; both fields start null.
        return new UpdateConnectionProfileRequest();
    }

    /**
     * Create an instance of {@link GetConnectionProfileRequest }
     * 
     */
    public GetConnectionProfileRequest createGetConnectionProfileRequest() {
        return new GetConnectionProfileRequest();
    }

}
