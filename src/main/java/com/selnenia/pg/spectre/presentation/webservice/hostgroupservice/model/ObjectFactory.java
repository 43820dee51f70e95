package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation of XML content.
 * The Java representation of XML content can consist of schema derived interfaces
 * and classes representing the binding of schema type definitions, 
 * element declarations and model groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Both QNames in this factory use the hostgroupservice namespace, which differs from the
     * hardware profile namespace. The annotations below must use the same URI string.
     */
    private final static QName _GetHostGroupInfo_QNAME = new QName("http://pg.selnenia.com/spectre/hostgroupservice/ws", "GetHostGroupInfo");
    /**
     * The response element shares its local name with the GetHostGroupInfoResponse class. The
     * wrapper method below makes it usable as a named root element.
     */
    private final static QName _GetHostGroupInfoResponse_QNAME = new QName("http://pg.selnenia.com/spectre/hostgroupservice/ws", "GetHostGroupInfoResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AssetWarranty }
     * 
     */
    public AssetWarranty createAssetWarranty() {
        return new AssetWarranty();
    }

    /**
     * Create an instance of {@link NIC }
     * 
     */
    public NIC createNIC() {
        return new NIC();
    }

    /**
     * Create an instance of {@link HostNames }
     * 
     */
    public HostNames createHostNames() {
        return new HostNames();
    }

    /**
     * Create an instance of {@link Processor }
     * 
     */
    public Processor createProcessor() {
        return new Processor();
    }

    /**
     * Create an instance of {@link PhysicalDisk }
     * 
     */
    public PhysicalDisk createPhysicalDisk() {
        return new PhysicalDisk();
    }

    /**
     * Create an instance of {@link RemoteAccessCard }
     * 
     */
    public RemoteAccessCard createRemoteAccessCard() {
        return new RemoteAccessCard();
    }

    /**
     * Create an instance of {@link PCISlot }
     * 
     */
    public PCISlot createPCISlot() {
        return new PCISlot();
    }

    /**
     * Create an instance of {@link FieldReplaceableUnit }
     * 
     */
    public FieldReplaceableUnit createFieldReplaceableUnit() {
        return new FieldReplaceableUnit();
    }

    /**
     * Create an instance of {@link PowerSupply }
     * 
     */
    public PowerSupply createPowerSupply() {
        return new PowerSupply();
    }

    /**
     * Create an instance of {@link VirtualDisk }
     * 
     */
    public VirtualDisk createVirtualDisk() {
        return new VirtualDisk();
    }

    /**
     * Create an instance of {@link HostGroup }
     * 
     */
    public HostGroup createHostGroup() {
        return new HostGroup();
    }

    /**
     * Create an instance of {@link Overview }
     * 
     */
    public Overview createOverview() {
        return new Overview();
    }

    /**
     * Create an instance of {@link PowerMonitoring }
     * 
     */
    public PowerMonitoring createPowerMonitoring() {
        return new PowerMonitoring();
    }

    /**
     * Create an instance of {@link Firmware }
     * 
     */
    public Firmware createFirmware() {
        return new Firmware();
    }

    /**
     * Create an instance of {@link GetHostGroupInfoResponse }
     * 
     */
    public GetHostGroupInfoResponse createGetHostGroupInfoResponse() {
        return new GetHostGroupInfoResponse();
    }

    /**
     * Create an instance of {@link Memory }
     * 
     */
    public Memory createMemory() {
        return new Memory();
    }

    /**
     * Create an instance of {@link GetHostGroupInfo }
     * 
     */
    public GetHostGroupInfo createGetHostGroupInfo() {
        // This no-argument method builds the bare bean. The overload taking a GetHostGroupInfo
        // wraps it as the GetHostGroupInfo element for marshalling as a root.
        return new GetHostGroupInfo();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHostGroupInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/hostgroupservice/ws", name = "GetHostGroupInfo")
    public JAXBElement<GetHostGroupInfo> createGetHostGroupInfo(GetHostGroupInfo value) {
        // The null scope makes this a global element declaration. The QName must match the
        // @XmlElementDecl namespace and name for unmarshalling to return this type.
        return new JAXBElement<GetHostGroupInfo>(_GetHostGroupInfo_QNAME, GetHostGroupInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetHostGroupInfoResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/hostgroupservice/ws", name = "GetHostGroupInfoResponse")
    public JAXBElement<GetHostGroupInfoResponse> createGetHostGroupInfoResponse(GetHostGroupInfoResponse value) {
        // The declared type GetHostGroupInfoResponse.class must match the generic parameter. The
        // value may be null, which gives an element with no content.
        return new JAXBElement<GetHostGroupInfoResponse>(_GetHostGroupInfoResponse_QNAME, GetHostGroupInfoResponse.class, null, value);
    }

}
