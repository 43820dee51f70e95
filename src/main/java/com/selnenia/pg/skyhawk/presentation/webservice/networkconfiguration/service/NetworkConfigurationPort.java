/*
 * Declares the client contract for a SOAP service that creates, lists, reads, updates and deletes
 * network configurations, and reports IP address pool usage and the templates tied to one network.
 * Each method is a wrapped operation: the JAX-WS runtime builds the request wrapper element from
 * the parameters, sends it, and takes the named result element out of the response wrapper.
 * Proxies implementing this interface come from
 * NetworkConfigurationService.getNetworkConfigurationPort. Server faults reach the caller as
 * SpectreFaultMsg. The ID string returned by create is the kind of value that get, delete, pool
 * usage and template lookup take as NetworkConfigurationID.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.service;

import com.selnenia.pg.skyhawk.common.NetworkType;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.BriefNetworkConfigurationList;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.IPAddressPoolUsage;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.NetworkPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.ObjectFactory;
import com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.TemplateDetail;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The three ObjectFactory classes pull the model types of this package, the common package that
 * holds NetworkType, and the fault package into the JAXB context built for the proxy. If one is
 * removed, its types are unknown when messages are marshalled or unmarshalled.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws", name = "NetworkConfigurationPort")
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.skyhawk.common.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class })
public interface NetworkConfigurationPort {

	// The whole configuration goes into the CreateNetworkConfiguration wrapper. The returned
	// String is the text of the NetworkConfigurationID element in the response wrapper. The
	// wrapper class names are resolved by reflection at runtime, so renaming or moving those model
	// classes breaks the call even though it still compiles.
	@WebResult(name = "NetworkConfigurationID", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws")
	@RequestWrapper(localName = "CreateNetworkConfiguration", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.CreateNetworkConfiguration")
	@WebMethod(operationName = "CreateNetworkConfiguration", action = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws/CreateNetworkConfiguration")
	@ResponseWrapper(localName = "CreateNetworkConfigurationResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.CreateNetworkConfigurationResponse")
	public String createNetworkConfiguration(@WebParam(name = "NetworkConfiguration", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws") NetworkConfiguration networkConfiguration) throws SpectreFaultMsg;

	// Network type and pagination become two child elements of the request wrapper, in parameter
	// order. The BriefNetworkConfigurationList element is unwrapped as the result. The action
	// string is sent as the SOAP action and must stay exactly as the server expects it.
	@WebResult(name = "BriefNetworkConfigurationList", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws")
	@RequestWrapper(localName = "GetAllBriefNetworkConfigurations", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.GetAllBriefNetworkConfigurations")
	@WebMethod(operationName = "GetAllBriefNetworkConfigurations", action = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws/GetAllBriefNetworkConfiguration")
	@ResponseWrapper(localName = "GetAllBriefNetworkConfigurationsResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.GetAllBriefNetworkConfigurationsResponse")
	public BriefNetworkConfigurationList getAllBriefNetworkConfigurations(@WebParam(name = "NetworkType", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws") NetworkType networkType, @WebParam(name = "Pagination", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws") NetworkPagination pagination)
			throws SpectreFaultMsg;

	// Sends a single ID and returns the full configuration bean taken from the
	// NetworkConfiguration element of the response.
	@WebResult(name = "NetworkConfiguration", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws")
	@RequestWrapper(localName = "GetNetworkConfiguration", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.GetNetworkConfiguration")
	@WebMethod(operationName = "GetNetworkConfiguration", action = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws/GetNetworkConfiguration")
	@ResponseWrapper(localName = "GetNetworkConfigurationResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.GetNetworkConfigurationResponse")
	public NetworkConfiguration getNetworkConfiguration(@WebParam(name = "NetworkConfigurationID", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws") String networkConfigurationID) throws SpectreFaultMsg;

	// There is no @WebResult, and the response wrapper class UpdateNetworkConfigurationResponse
	// has no fields. A normal return therefore only means the server sent no fault. The full
	// configuration is sent, not an ID, so the bean itself must carry whatever the server uses to
	// identify it.
	@RequestWrapper(localName = "UpdateNetworkConfiguration", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.UpdateNetworkConfiguration")
	@WebMethod(operationName = "UpdateNetworkConfiguration", action = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws/UpdateNetworkConfiguration")
	@ResponseWrapper(localName = "UpdateNetworkConfigurationResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.UpdateNetworkConfigurationResponse")
	public void updateNetworkConfiguration(@WebParam(name = "NetworkConfiguration", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws") NetworkConfiguration networkConfiguration) throws SpectreFaultMsg;

	// This operation returns nothing, like update. Success is a return without a SpectreFaultMsg.
	@RequestWrapper(localName = "DeleteNetworkConfiguration", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.DeleteNetworkConfiguration")
	@WebMethod(operationName = "DeleteNetworkConfiguration", action = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws/DeleteNetworkConfiguration")
	@ResponseWrapper(localName = "DeleteNetworkConfigurationResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.DeleteNetworkConfigurationResponse")
	public void deleteNetworkConfiguration(@WebParam(name = "NetworkConfigurationID", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws") String networkConfigurationID) throws SpectreFaultMsg;

	// Uses the same ID element name as get and delete. The IPAddressPoolUsage element of the
	// response wrapper becomes the return value.
	@WebResult(name = "IPAddressPoolUsage", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws")
	@RequestWrapper(localName = "GetIPAddressPoolUsageByNetworkID", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.GetIPAddressPoolUsageByNetworkID")
	@WebMethod(operationName = "GetIPAddressPoolUsageByNetworkID", action = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws/GetIPAddressPoolUsageByNetworkID")
	@ResponseWrapper(localName = "GetIPAddressPoolUsageByNetworkIDResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.GetIPAddressPoolUsageByNetworkIDResponse")
	public IPAddressPoolUsage getIPAddressPoolUsageByNetworkID(@WebParam(name = "NetworkConfigurationID", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws") String networkConfigurationID) throws SpectreFaultMsg;

	// Each TemplateDetail element in the response wrapper becomes one list entry, in document
	// order. Each entry carries a template name and a TemplateType.
	@WebResult(name = "TemplateDetail", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws")
	@RequestWrapper(localName = "GetTemplatesByNetworkID", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.GetTemplatesByNetworkID")
	@WebMethod(operationName = "GetTemplatesByNetworkID", action = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws/GetTemplatesByNetworkID")
	@ResponseWrapper(localName = "GetTemplatesByNetworkIDResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model.GetTemplatesByNetworkIDResponse")
	public List<TemplateDetail> getTemplatesByNetworkID(@WebParam(name = "NetworkConfigurationID", targetNamespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws") String networkConfigurationID) throws SpectreFaultMsg;
}
