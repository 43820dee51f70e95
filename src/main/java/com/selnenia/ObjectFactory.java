package com.selnenia;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia package. 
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetCredentialsResponse }
     * 
     */
    public GetCredentialsResponse createGetCredentialsResponse() {
        // Each factory method only constructs a bean. The XmlRegistry annotation lets the JAXB
        // context discover the package's types through this class.
        return new GetCredentialsResponse();
    }

    /**
     * Create an instance of {@link GetLastError }
     * 
     */
    public GetLastError createGetLastError() {
        return new GetLastError();
    }

    /**
     * Create an instance of {@link VersionResponse }
     * 
     */
    public VersionResponse createVersionResponse() {
        return new VersionResponse();
    }

    /**
     * Create an instance of {@link GetLastErrorResponse }
     * 
     */
    public GetLastErrorResponse createGetLastErrorResponse() {
        return new GetLastErrorResponse();
    }

    /**
     * Create an instance of {@link Credentials }
     * 
     */
    public Credentials createCredentials() {
        return new Credentials();
    }

    /**
     * Create an instance of {@link Version }
     * 
     */
    public Version createVersion() {
        return new Version();
    }

    /**
     * Create an instance of {@link GetCredentials }
     * 
     */
    public GetCredentials createGetCredentials() {
        return new GetCredentials();
    }

    /**
     * Create an instance of {@link BuildDate }
     * 
     */
    public BuildDate createBuildDate() {
        return new BuildDate();
    }

    /**
     * Create an instance of {@link BuildDateResponse }
     * 
     */
    public BuildDateResponse createBuildDateResponse() {
        return new BuildDateResponse();
    }

    /**
     * Create an instance of {@link Error }
     * 
     */
    public Error createError() {
        // This returns com.selnenia.Error, the schema type, and not java.lang.Error.
        return new Error();
    }

}
