/*
 * Registers a factory through JAXB's @XmlRegistry that JAXB can call to build each of the ten
 * message types. Every method takes no arguments and returns a new, default-constructed instance,
 * so calls share no state.
 */
package com.selnenia;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB needs a public no-argument constructor to instantiate the registry.
     */
    public ObjectFactory() {}

    public Error createError() {
        return new Error();
    }

    public GetCredentialsResponse createGetCredentialsResponse() {
        return new GetCredentialsResponse();
    }

    public Credentials createCredentials() {
        return new Credentials();
    }

    public GetCredentials createGetCredentials() {
        return new GetCredentials();
    }

    public GetLastErrorResponse createGetLastErrorResponse() {
        return new GetLastErrorResponse();
    }

    public BuildDateResponse createBuildDateResponse() {
        return new BuildDateResponse();
    }

    public BuildDate createBuildDate() {
        return new BuildDate();
    }

    public GetLastError createGetLastError() {
        return new GetLastError();
    }

    public VersionResponse createVersionResponse() {
        return new VersionResponse();
    }

    public Version createVersion() {
        return new Version();
    }
}
