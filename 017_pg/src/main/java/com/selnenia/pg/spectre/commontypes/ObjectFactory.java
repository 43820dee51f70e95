package com.selnenia.pg.spectre.commontypes;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.commontypes package.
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

    public FirwareVersions createFirwareVersions() {
        return new FirwareVersions();
    }

    /**
     * Returns a new Server with every field unset; the caller fills it before marshalling.
     */
    public Server createServer() {
        return new Server();
    }

    /**
     * Returns a new, unpopulated IDRACConnectionInfo.
     */
    public IDRACConnectionInfo createIDRACConnectionInfo() {
        return new IDRACConnectionInfo();
    }

    public IDRACNICDetail createIDRACNICDetail() {
        return new IDRACNICDetail();
    }  

}
