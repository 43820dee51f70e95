/*
 * JAXB registry that hands out fresh, unpopulated instances of each request, response and step
 * type in this package. The port interface lists it in @XmlSeeAlso so that the binding context
 * knows these classes.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public GetSetupAndConfigStatusRequest createGetSetupAndConfigStatusRequest() {
        return new GetSetupAndConfigStatusRequest();
    }

    public SetupAndConfig createSetupAndConfig() {
        return new SetupAndConfig();
    }

    public GetSetupAndConfigStatusResponse createGetSetupAndConfigStatusResponse() {
        return new GetSetupAndConfigStatusResponse();
    }

    public SetSetupAndConfigStatusResponse createSetSetupAndConfigStatusResponse() {
        return new SetSetupAndConfigStatusResponse();
    }

    public SetSetupAndConfigStatusRequest createSetSetupAndConfigStatusRequest() {
        return new SetSetupAndConfigStatusRequest();
    }

}
