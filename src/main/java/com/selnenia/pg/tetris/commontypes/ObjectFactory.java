/*
 * JAXB consults this registry when a context is built for this package. Each factory method only
 * calls the no-argument constructor, so an object made here is the same as one made with new.
 */
package com.selnenia.pg.tetris.commontypes;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public IDRACConnectionInfo createIDRACConnectionInfo() {
        return new IDRACConnectionInfo();
    }

    public Server createServer() {
        return new Server();
    }

    public IDRACNICDetail createIDRACNICDetail() {
        return new IDRACNICDetail();
    }

    public FirwareVersions createFirwareVersions() {
        return new FirwareVersions();
    }

}
