/*
 * Declares the SOAP contract that DashBoardEntryEndPoint implements: one operation that takes a
 * GetDashBoardEntryRequest and returns a GetDashBoardEntryResponse, or a SpectreFaultMsg on
 * failure. BARE style makes each of those elements the whole message body instead of wrapping it
 * in an operation element. @XmlSeeAlso adds the model, console-context and fault factories to the
 * JAXB context so their types can be bound.
 */
package com.selnenia.pg.spectre.presentation.webservice.dashboardentry;

import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.GetDashBoardEntryRequest;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.GetDashBoardEntryResponse;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "DashBoardEntryPort", targetNamespace = "http://pg.selnenia.com/spectre/dashboardentry/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})

public interface DashBoardEntryPort {
	
	// This action URI is the same one used by the client-side port interface, so both sides agree
	// on the operation.
	@WebMethod(action = "http://pg.selnenia.com/spectre/dashboardentry/ws/getDashBoardEntry")
    @WebResult(name = "GetDashBoardEntryResponse", targetNamespace = "http://pg.selnenia.com/spectre/dashboardentry/ws", partName = "parameters")
    public GetDashBoardEntryResponse getDashBoardEntry(
        @WebParam(partName = "parameters", name = "GetDashBoardEntryRequest", targetNamespace = "http://pg.selnenia.com/spectre/dashboardentry/ws")
        GetDashBoardEntryRequest parameters)
        throws SpectreFaultMsg
    ;
}
