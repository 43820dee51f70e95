/*
 * JAXB reads this registry when building a context for this package. Each method returns a new
 * instance from the no-argument constructor, with no fields set.
 */
package com.selnenia.pg.tetris.connectionprofile.xsd;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public WsmanCredentialDetails createWsmanCredentialDetails() {
        return new WsmanCredentialDetails();
    }

    public CredentialParams createCredentialParams() {
        return new CredentialParams();
    }

    public SNMPDetails createSNMPDetails() {
        return new SNMPDetails();
    }

}
