package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the com.selnenia.pg.spectre.presentation.webservice.configuration.model package. 
 *
 * This class provides methods for creating instance 
 * of each of the model objects.
 */

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public SetAdminPasswordResponse createSetAdminPasswordResponse() {
        return new SetAdminPasswordResponse();
    }

    public SetAdminPassword createSetAdminPassword() {
        return new SetAdminPassword();
    }


}
