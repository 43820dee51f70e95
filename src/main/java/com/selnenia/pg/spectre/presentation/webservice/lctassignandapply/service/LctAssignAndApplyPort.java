/*
 * Declares the service endpoint interface JAX-WS uses to turn Java calls into SOAP messages for
 * two operations, assignAndApplyNow and exportPoolValue. With BARE parameter style, each method
 * takes one request bean that becomes the whole SOAP body and returns one response bean. A SOAP
 * fault whose detail is a SpectreFault reaches the caller as SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.AssignAndApplyNowXSDRequest;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.AssignAndApplyNowXSDResponse;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.ExportPoolValueXSDRequest;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.ExportPoolValueXSDResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "LctAssignAndApplyPort", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Each ObjectFactory listed here is added to the JAXB context for this interface, so types
    // from those packages, including the fault detail bean, can be marshalled and unmarshalled
    // even though no method signature names them.
    com.selnenia.pg.tetris.jobschedule.ObjectFactory.class,
    ObjectFactory.class,
    com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.ObjectFactory.class,
    com.selnenia.pg.spectre.consolecontext.ObjectFactory.class
})
public interface LctAssignAndApplyPort {


    /**
     * 
     * @param assignAndApplyNowXSDRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.AssignAndApplyNowXSDResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws/assignAndApplyNow")
    @WebResult(name = "assignAndApplyNowXSDResponse", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws", partName = "parameters")
    public AssignAndApplyNowXSDResponse assignAndApplyNow(
        @WebParam(name = "assignAndApplyNowXSDRequest", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws", partName = "parameters")
        AssignAndApplyNowXSDRequest assignAndApplyNowXSDRequest)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param exportPoolValueXSDRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.ExportPoolValueXSDResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws/exportPoolValue")
    @WebResult(name = "exportPoolValueXSDResponse", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws", partName = "parameters")
    public ExportPoolValueXSDResponse exportPoolValue(
        @WebParam(name = "exportPoolValueXSDRequest", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws", partName = "parameters")
        ExportPoolValueXSDRequest exportPoolValueXSDRequest)
        throws SpectreFaultMsg
    ;

}
