/*
 * Acts as the JAXB registry for the host group service model. Each no-argument method returns a
 * new empty instance of one model class, and two methods wrap the request and response objects in
 * JAXBElements under their qualified element names so they can be marshalled as root elements of
 * the service namespace.
 */
package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _GetHostGroupInfo_QNAME = new QName("http://service-ns.example/spectre/hostgroupservice/ws", "GetHostGroupInfo");
    private final static QName _GetHostGroupInfoResponse_QNAME = new QName("http://service-ns.example/spectre/hostgroupservice/ws", "GetHostGroupInfoResponse");
    
    public ObjectFactory() {
    }
    

	/**
	 * Plain factories, one per model class, that JAXB can call when building objects. Each call
	 * returns a fresh object with no fields set.
	 */
	public PowerMonitoring createPowerMonitoring() {
    	return new PowerMonitoring();
    }
    

	public HostGroup createHostGroup() {
    	return new HostGroup();
    }
    

	public PhysicalDisk createPhysicalDisk() {
    	return new PhysicalDisk();
    }
    

	public Processor createProcessor() {
    	return new Processor();
    }
    

	public HostNames createHostNames() {
    	return new HostNames();
    }
    

	public PowerSupply createPowerSupply() {
    	return new PowerSupply();
    }
    

	public AssetWarranty createAssetWarranty() {
    	return new AssetWarranty();
    }
    

	public GetHostGroupInfoResponse createGetHostGroupInfoResponse() {
    	return new GetHostGroupInfoResponse();
    }
    

	public Firmware createFirmware() {
    	return new Firmware();
    }
    

	public GetHostGroupInfo createGetHostGroupInfo() {
    	return new GetHostGroupInfo();
    }
    
	/**
	 * Create an instance of {@link Overview }
	 * 
	 */
	public Overview createOverview() {
		return new Overview();
    }
    

	public NIC createNIC() {
    	return new NIC();
    }
    

	public Memory createMemory() {
    	return new Memory();
    }
    

	public RemoteAccessCard createRemoteAccessCard() {
    	return new RemoteAccessCard();
    }
    

	public FieldReplaceableUnit createFieldReplaceableUnit() {
    	return new FieldReplaceableUnit();
    }
    

	public VirtualDisk createVirtualDisk() {
    	return new VirtualDisk();
    }
    

	public PCISlot createPCISlot() {
    	return new PCISlot();
    }
    

	/**
	 * The null scope makes this a global element declaration, so a GetHostGroupInfo value can be
	 * marshalled as a document root.
	 */
	@XmlElementDecl(namespace = "http://service-ns.example/spectre/hostgroupservice/ws", name = "GetHostGroupInfo")
    public JAXBElement<GetHostGroupInfo> createGetHostGroupInfo(GetHostGroupInfo value) {
        return new JAXBElement<GetHostGroupInfo>(_GetHostGroupInfo_QNAME, GetHostGroupInfo.class, null, value);
    }
    

	/**
	 * This is the response counterpart of the request wrapper above and uses the same namespace.
	 */
	@XmlElementDecl(namespace = "http://service-ns.example/spectre/hostgroupservice/ws", name = "GetHostGroupInfoResponse")
    public JAXBElement<GetHostGroupInfoResponse> createGetHostGroupInfoResponse(GetHostGroupInfoResponse value) {
        return new JAXBElement<GetHostGroupInfoResponse>(_GetHostGroupInfoResponse_QNAME, GetHostGroupInfoResponse.class, null, value);
    }
}
