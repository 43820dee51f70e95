/*
 * Declares the blocking-only form of the grid data SOAP service: one operation whose request
 * element is the entire SOAP body, answered by one response element or by a SpectreFaultMsg fault.
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataRequest;
import com.selnenia.pg.tetris.presentation.webservice.griddata.model.GetGridRowDataResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Uses the same port name, namespace and JAXB factories as the asynchronous variant, so both
 * describe the same wire contract and differ only in Java call style.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws", name = "GridDataServicePort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.tetris.presentation.webservice.griddata.model.ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface GridDataServicePort {

    @WebResult(name = "getGridRowDataResponse", targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/GridDataService/ws/getGridRowData")
    public GetGridRowDataResponse getGridRowData(
        @WebParam(partName = "parameters", name = "getGridRowDataRequest", targetNamespace = "http://pg.selnenia.com/spectre/GridDataService/ws")
        GetGridRowDataRequest parameters
    ) throws SpectreFaultMsg;
}
