/*
 * Supplies JAXB with factory methods for this package's request, response and data classes. Each
 * create method returns a new, empty instance that the JAXB runtime or a caller then fills through
 * setters.
 */
package com.selnenia;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB builds the registry by reflection through this public no-argument constructor. The
     * class holds no state, so any instance serves equally.
     */
    public ObjectFactory() {
    }
    
    public GetCredentials createGetCredentials() {
        return new GetCredentials();
    }


    public BuildDateResponse createBuildDateResponse() {
        return new BuildDateResponse();
    }

 
    public Version createVersion() {
        return new Version();
    }

    public VersionResponse createVersionResponse() {
        return new VersionResponse();
    }

    public GetLastErrorResponse createGetLastErrorResponse() {
        return new GetLastErrorResponse();
    }

    public GetCredentialsResponse createGetCredentialsResponse() {
        return new GetCredentialsResponse();
    }

    public BuildDate createBuildDate() {
        return new BuildDate();
    }

    public GetLastError createGetLastError() {
        return new GetLastError();
    }

    public Credentials createCredentials() {
        return new Credentials();
    }


    public Error createError() {
        return new Error();
    }


}
