/*
 * Declares the SOAP contract for the application summary web service, which clients reach through
 * the proxy returned by ApplicationSummaryService.getApplicationSummaryPort. It has four
 * operations that return summary models: infrastructure devices, a list of pool landing summaries,
 * a list of network landing summaries and dashboard data. Only the networks operation takes input,
 * an int sent as the NumberOfNetworks element. Each call uses wrapper style. The runtime packs the
 * arguments into the class named in @RequestWrapper and takes the @WebResult element out of the
 * @ResponseWrapper class. A SpectreFault SOAP fault reaches the caller as a SpectreFaultMsg.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.service;

import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.DashboardDataSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.InfrastructureDevicesSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.NetworkLandingSummary;
import com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.PoolLandingSummary;
import com.selnenia.pg.spectre.fault.ObjectFactory;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "ApplicationSummaryPort", targetNamespace = "http://pg.selnenia.com/skyhawk/ApplicationSummary/ws")
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.skyhawk.common.ObjectFactory.class,
        com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.ObjectFactory.class })
public interface ApplicationSummaryPort {

    /**
     *
     * @return returns com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.
     *         InfrastructureDevicesSummary
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetInfrastructureDevicesSummary", action = "http://pg.selnenia.com/skyhawk/ApplicationSummary/ws/GetInfrastructureDevicesSummary")
    @WebResult(name = "InfrastructureDevicesSummary", targetNamespace = "http://pg.selnenia.com/skyhawk/ApplicationSummary/ws")
    @RequestWrapper(localName = "GetInfrastructureDevicesSummary", targetNamespace = "http://pg.selnenia.com/skyhawk/ApplicationSummary/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.GetInfrastructureDevicesSummary")
    @ResponseWrapper(localName = "GetInfrastructureDevicesSummaryResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/ApplicationSummary/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.GetInfrastructureDevicesSummaryResponse")
    public InfrastructureDevicesSummary getInfrastructureDevicesSummary() throws SpectreFaultMsg;

    /**
     *
     * @return returns java.util.List <
     *         com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.PoolLandingSummary
     *         >
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetPoolsLandingSummary", action = "http://pg.selnenia.com/skyhawk/ApplicationSummary/ws/GetPoolsLandingSummary")
    @WebResult(name = "PoolLandingSummary", targetNamespace = "http://pg.selnenia.com/skyhawk/ApplicationSummary/ws")
    @RequestWrapper(localName = "GetPoolsLandingSummary", targetNamespace = "http://pg.selnenia.com/skyhawk/ApplicationSummary/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.GetPoolsLandingSummary")
    @ResponseWrapper(localName = "GetPoolsLandingSummaryResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/ApplicationSummary/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.GetPoolsLandingSummaryResponse")
    public List<PoolLandingSummary> getPoolsLandingSummary() throws SpectreFaultMsg;

    /**
     *
     * @param numberOfNetworks
     * @return returns java.util.List <
     *         com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.NetworkLandingSummary
     *         >
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetNetworksLandingSummary", action = "http://pg.selnenia.com/skyhawk/ApplicationSummary/ws/GetNetworksLandingSummary")
    @WebResult(name = "NetworkLandingSummary", targetNamespace = "http://pg.selnenia.com/skyhawk/ApplicationSummary/ws")
    @RequestWrapper(localName = "GetNetworksLandingSummary", targetNamespace = "http://pg.selnenia.com/skyhawk/ApplicationSummary/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.GetNetworksLandingSummary")
    @ResponseWrapper(localName = "GetNetworksLandingSummaryResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/ApplicationSummary/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.GetNetworksLandingSummaryResponse")
    public List<NetworkLandingSummary> getNetworksLandingSummary(
            @WebParam(name = "NumberOfNetworks", targetNamespace = "http://pg.selnenia.com/skyhawk/ApplicationSummary/ws") int numberOfNetworks)
            throws SpectreFaultMsg;

    /**
     *
     * @return returns com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.
     *         DashboardDataSummary
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetDashboardDataSummary", action = "http://pg.selnenia.com/skyhawk/ApplicationSummary/ws/GetDashboardDataSummary")
    @WebResult(name = "DashboardDataSummary", targetNamespace = "http://pg.selnenia.com/skyhawk/ApplicationSummary/ws")
    @RequestWrapper(localName = "GetDashboardDataSummary", targetNamespace = "http://pg.selnenia.com/skyhawk/ApplicationSummary/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.GetDashboardDataSummary")
    @ResponseWrapper(localName = "GetDashboardDataSummaryResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/ApplicationSummary/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model.GetDashboardDataSummaryResponse")
    public DashboardDataSummary getDashboardDataSummary() throws SpectreFaultMsg;

}
