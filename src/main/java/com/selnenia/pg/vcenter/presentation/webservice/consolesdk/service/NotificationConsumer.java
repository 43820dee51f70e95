package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.service;

import javax.jws.Oneway;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import org.oasis_open.docs.wsn.b_2.Notify;
import org.oasis_open.docs.wsn.t_1.ObjectFactory;

/**
 * A Notification-Consumer interface as defined by the WS-Base Notification
 * OASIS Standard.
 * 
 */
@WebService(targetNamespace = "http://docs.oasis-open.org/wsn/bw-2", name = "NotificationConsumer")
@XmlSeeAlso({ObjectFactory.class, org.w3._2005._08.addressing.ObjectFactory.class, org.oasis_open.docs.wsrf.r_2.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class, org.oasis_open.docs.wsn.b_2.ObjectFactory.class, com.selnenia.pg.spectre.event.ObjectFactory.class, com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.ObjectFactory.class, org.oasis_open.docs.wsrf.bf_2.ObjectFactory.class})
public interface NotificationConsumer {

    /**
     * The definition of the Operation in the WSDL.
     */
    @WebMethod(operationName = "Notify", action = "http://pg.selnenia.com/vcenter/consolesdk/ws/Notify")
    @Oneway
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public void notify(
            @WebParam(partName = "Notify", name = "Notify", targetNamespace = "http://docs.oasis-open.org/wsn/b-2")
            Notify notify
    );
}
