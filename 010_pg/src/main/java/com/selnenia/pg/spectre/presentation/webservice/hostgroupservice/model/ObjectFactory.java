package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.selnenia.pg.spectre.presentation.
 * webservice.hostgroupservice.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  private final static QName _GetHostGroupInfo_QNAME = new QName(
      "http://pg.selnenia.com/spectre/hostgroupservice/ws",
      "GetHostGroupInfo");
  private final static QName _GetHostGroupInfoResponse_QNAME = new QName(
      "http://pg.selnenia.com/spectre/hostgroupservice/ws",
      "GetHostGroupInfoResponse");

  /**
   * Create a new ObjectFactory that can be used to create new instances of
   * schema derived classes for package:
   * com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model
   * 
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link VirtualDisk }
   * 
   */
  public VirtualDisk createVirtualDisk() {
    // The no-argument factory methods exist for JAXB's registry. Each one only creates an empty
    // instance, with all fields left null.
    return new VirtualDisk();
  }

  /**
   * Create an instance of {@link Processor }
   * 
   */
  public Processor createProcessor() {
    return new Processor();
  }

  /**
   * Create an instance of {@link RemoteAccessCard }
   * 
   */
  public RemoteAccessCard createRemoteAccessCard() {
    return new RemoteAccessCard();
  }

  /**
   * Create an instance of {@link GetHostGroupInfo }
   * 
   */
  public GetHostGroupInfo createGetHostGroupInfo() {
    return new GetHostGroupInfo();
  }

  /**
   * Create an instance of {@link Firmware }
   * 
   */
  public Firmware createFirmware() {
    return new Firmware();
  }

  /**
   * Create an instance of {@link PhysicalDisk }
   * 
   */
  public PhysicalDisk createPhysicalDisk() {
    return new PhysicalDisk();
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
   * Create an instance of {@link FieldReplaceableUnit }
   * 
   */
  public FieldReplaceableUnit createFieldReplaceableUnit() {
    return new FieldReplaceableUnit();
  }

  /**
   * Create an instance of {@link NIC }
   * 
   */
  public NIC createNIC() {
    return new NIC();
  }

  /**
   * Create an instance of {@link PowerSupply }
   * 
   */
  public PowerSupply createPowerSupply() {
    return new PowerSupply();
  }

  /**
   * Create an instance of {@link HostNames }
   * 
   */
  public HostNames createHostNames() {
    return new HostNames();
  }

  /**
   * Create an instance of {@link PCISlot }
   * 
   */
  public PCISlot createPCISlot() {
    return new PCISlot();
  }

  /**
   * Create an instance of {@link AssetWarranty }
   * 
   */
  public AssetWarranty createAssetWarranty() {
    return new AssetWarranty();
  }

  /**
   * Create an instance of {@link HostGroup }
   * 
   */
  public HostGroup createHostGroup() {
    return new HostGroup();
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
   * Create an instance of {@link JAXBElement}{@code <}
   * {@link GetHostGroupInfo }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/hostgroupservice/ws", name = "GetHostGroupInfo")
  public JAXBElement<GetHostGroupInfo> createGetHostGroupInfo(
      GetHostGroupInfo value) {
    // The scope argument is null, so this is a global element declaration. The value is wrapped
    // without being copied, so later changes to it show up in the wrapped element.
    return new JAXBElement<GetHostGroupInfo>(_GetHostGroupInfo_QNAME,
        GetHostGroupInfo.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}
   * {@link GetHostGroupInfoResponse }{@code >}}
   * 
   */
  @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/hostgroupservice/ws", name = "GetHostGroupInfoResponse")
  public JAXBElement<GetHostGroupInfoResponse> createGetHostGroupInfoResponse(
      GetHostGroupInfoResponse value) {
    // This follows the same pattern as the request wrapper: global scope, and the passed value is
    // used as it is.
    return new JAXBElement<GetHostGroupInfoResponse>(
        _GetHostGroupInfoResponse_QNAME,
        GetHostGroupInfoResponse.class, null, value);
  }

}
