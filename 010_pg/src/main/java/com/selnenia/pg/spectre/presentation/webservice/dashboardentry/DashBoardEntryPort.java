/*
 * Service contract shared by the endpoint class and client proxies: one SOAP operation that takes
 * a GetDashBoardEntryRequest, returns a GetDashBoardEntryResponse and declares SpectreFaultMsg as
 * its fault. XmlSeeAlso registers both object factories so that JAXB can bind the model classes
 * and the fault detail type. BARE style makes each request and response element the whole SOAP
 * body part, with no wrapping operation element.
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

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/dashboardentry/ws", name = "DashBoardEntryPort")

@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})

@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)

public interface DashBoardEntryPort {



    // The return value is bound directly to the GetDashBoardEntryResponse element, and the action
    // string must match the SOAP action the WSDL declares for this operation.
    @WebResult(name = "GetDashBoardEntryResponse", targetNamespace = "http://pg.selnenia.com/spectre/dashboardentry/ws", partName = "parameters")

    @WebMethod(action = "http://pg.selnenia.com/spectre/dashboardentry/ws/getDashBoardEntry")

    public GetDashBoardEntryResponse getDashBoardEntry(

        @WebParam(partName = "parameters", name = "GetDashBoardEntryRequest", targetNamespace = "http://pg.selnenia.com/spectre/dashboardentry/ws")

        GetDashBoardEntryRequest parameters

    ) throws SpectreFaultMsg;



}
