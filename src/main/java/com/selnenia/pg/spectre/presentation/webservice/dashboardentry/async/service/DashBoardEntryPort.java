/*
 * Client view of the getDashBoardEntry operation. It uses the same port name and namespace as the
 * server interface, so it binds to the same WSDL port. All three methods map to one operation and
 * one action: one polls through a Response, one calls back an AsyncHandler and returns a Future,
 * and one blocks until the reply arrives. Proxies that implement it come from
 * DashBoardEntry.getDashBoardEntryPort.
 */
package com.selnenia.pg.spectre.presentation.webservice.dashboardentry.async.service;

import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.GetDashBoardEntryRequest;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.GetDashBoardEntryResponse;

import java.util.concurrent.Future;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.AsyncHandler;
import javax.xml.ws.Response;

/**
 * operationName on the two async methods ties their Async-suffixed Java names to the WSDL
 * operation. Neither of them declares SpectreFaultMsg, so those callers see a service fault only
 * when they read the result, wrapped in an ExecutionException. The blocking method throws the
 * fault directly.
 */
@WebService(name = "DashBoardEntryPort", targetNamespace = "http://pg.selnenia.com/spectre/dashboardentry/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // This interface imports the console-context ObjectFactory directly, so the model and fault
    // factories are named in full.
    ObjectFactory.class,
    com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class
})
public interface DashBoardEntryPort {


    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.GetDashBoardEntryResponse>
     */
    @WebMethod(operationName = "getDashBoardEntry", action = "http://pg.selnenia.com/spectre/dashboardentry/ws/getDashBoardEntry")
    public Response<GetDashBoardEntryResponse> getDashBoardEntryAsync(
        @WebParam(name = "GetDashBoardEntryRequest", targetNamespace = "http://pg.selnenia.com/spectre/dashboardentry/ws", partName = "parameters")
        GetDashBoardEntryRequest parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<?>
     */
    @WebMethod(operationName = "getDashBoardEntry", action = "http://pg.selnenia.com/spectre/dashboardentry/ws/getDashBoardEntry")
    public Future<?> getDashBoardEntryAsync(
        @WebParam(name = "GetDashBoardEntryRequest", targetNamespace = "http://pg.selnenia.com/spectre/dashboardentry/ws", partName = "parameters")
        GetDashBoardEntryRequest parameters,
        @WebParam(name = "getDashBoardEntryResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetDashBoardEntryResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.GetDashBoardEntryResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/dashboardentry/ws/getDashBoardEntry")
    @WebResult(name = "GetDashBoardEntryResponse", targetNamespace = "http://pg.selnenia.com/spectre/dashboardentry/ws", partName = "parameters")
    public GetDashBoardEntryResponse getDashBoardEntry(
        @WebParam(name = "GetDashBoardEntryRequest", targetNamespace = "http://pg.selnenia.com/spectre/dashboardentry/ws", partName = "parameters")
        GetDashBoardEntryRequest parameters)
        throws SpectreFaultMsg
    ;

}
