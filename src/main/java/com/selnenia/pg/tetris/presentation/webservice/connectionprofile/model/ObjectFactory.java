package com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetConnectionProfileResponse }
     * 
     */
    public GetConnectionProfileResponse createGetConnectionProfileResponse() {
        // Each factory method returns a new empty instance with every field null or 0.
        return new GetConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link GetAllConnectionProfileResponse }
     * 
     */
    public GetAllConnectionProfileResponse createGetAllConnectionProfileResponse() {
        // The profiles list starts null and is created on first getProfiles call.
        return new GetAllConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link AddConnectionProfileResponse }
     * 
     */
    public AddConnectionProfileResponse createAddConnectionProfileResponse() {
        // profileId starts at 0.
        return new AddConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link GetConnectionProfileRequest }
     * 
     */
    public GetConnectionProfileRequest createGetConnectionProfileRequest() {
        // profileId starts at 0 until set.
        return new GetConnectionProfileRequest();
    }

    /**
     * Create an instance of {@link GetConnectionProfileDefaultsResponse }
     * 
     */
    public GetConnectionProfileDefaultsResponse createGetConnectionProfileDefaultsResponse() {
        // The defaults object starts null and must be set before marshalling.
        return new GetConnectionProfileDefaultsResponse();
    }

    /**
     * Create an instance of {@link DeleteConnectionProfileResponse }
     * 
     */
    public DeleteConnectionProfileResponse createDeleteConnectionProfileResponse() {
        // returnMessage starts null.
        return new DeleteConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link UpdateConnectionProfileRequest }
     * 
     */
    public UpdateConnectionProfileRequest createUpdateConnectionProfileRequest() {
        // profile starts null and is required.
        return new UpdateConnectionProfileRequest();
    }

    /**
     * Create an instance of {@link ConnectionProfileDefaults }
     * 
     */
    public ConnectionProfileDefaults createConnectionProfileDefaults() {
        // The id starts at 0 and defaultsType at null.
        return new ConnectionProfileDefaults();
    }

    /**
     * Create an instance of {@link MarkConnectionProfileDefaultsResponse }
     * 
     */
    public MarkConnectionProfileDefaultsResponse createMarkConnectionProfileDefaultsResponse() {
        // An empty type with no fields.
        return new MarkConnectionProfileDefaultsResponse();
    }

    /**
     * Create an instance of {@link MarkConnectionProfileDefaultsRequest }
     * 
     */
    public MarkConnectionProfileDefaultsRequest createMarkConnectionProfileDefaultsRequest() {
        // The required defaults object starts null.
        return new MarkConnectionProfileDefaultsRequest();
    }

    /**
     * Create an instance of {@link DeleteConnectionProfileRequest }
     * 
     */
    public DeleteConnectionProfileRequest createDeleteConnectionProfileRequest() {
        // The id starts at 0.
        return new DeleteConnectionProfileRequest();
    }

    /**
     * Create an instance of {@link AddConnectionProfileRequest }
     * 
     */
    public AddConnectionProfileRequest createAddConnectionProfileRequest() {
        // profile starts null and is required before sending.
        return new AddConnectionProfileRequest();
    }

    /**
     * Create an instance of {@link UpdateConnectionProfileResponse }
     * 
     */
    public UpdateConnectionProfileResponse createUpdateConnectionProfileResponse() {
        // An empty type with no fields.
        return new UpdateConnectionProfileResponse();
    }

    /**
     * Create an instance of {@link ConnectionProfile }
     * 
     */
    public ConnectionProfile createConnectionProfile() {
        // All fields start null; credentialList is created on first access.
        return new ConnectionProfile();
    }

    /**
     * Create an instance of {@link Credential }
     * 
     */
    public Credential createCredential() {
        // credentialId and credentialParams start null; devices is created lazily.
        return new Credential();
    }

    /**
     * Create an instance of {@link GetConnectionProfileDefaultsRequest }
     * 
     */
    public GetConnectionProfileDefaultsRequest createGetConnectionProfileDefaultsRequest() {
        // defaultsType starts null.
        return new GetConnectionProfileDefaultsRequest();
    }

    /**
     * Create an instance of {@link GetAllConnectionProfileRequest }
     * 
     */
    public GetAllConnectionProfileRequest createGetAllConnectionProfileRequest() {
        // A request with no content.
        return new GetAllConnectionProfileRequest();
    }

}
