package com.selnenia.pg.tetris.commons.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.selnenia.pg.tetris.commons.ws package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  private final static QName _DeviceManagementDTO_QNAME = new QName("http://pg.selnenia.com/tetris/commons/ws",
      "DeviceManagementDTO");
  private final static QName _DeviceTypeDTO_QNAME = new QName("http://pg.selnenia.com/tetris/commons/ws", "DeviceTypeDTO");
  private final static QName _InfrastructureDeviceDTO_QNAME = new QName("http://pg.selnenia.com/tetris/commons/ws",
      "InfrastructureDeviceDTO");
  private final static QName _SoftwareTypeDTO_QNAME = new QName("http://pg.selnenia.com/tetris/commons/ws",
      "SoftwareTypeDTO");
  private final static QName _PowerStateDTO_QNAME = new QName("http://pg.selnenia.com/tetris/commons/ws", "PowerStateDTO");
  private final static QName _DeviceStatusDTO_QNAME = new QName("http://pg.selnenia.com/tetris/commons/ws",
      "DeviceStatusDTO");
  private final static QName _DeviceSoftwareDTO_QNAME = new QName("http://pg.selnenia.com/tetris/commons/ws",
      "DeviceSoftwareDTO");

  /**
   * Create a new ObjectFactory that can be used to create new instances of
   * schema derived classes for package: com.selnenia.pg.tetris.commons.ws
   * 
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of
   * {@link com.selnenia.pg.tetris.commons.ws.InfrastructureDeviceDTO }
   * 
   */
  public InfrastructureDeviceDTO createInfrastructureDeviceDTO() {
    // The no-argument factories give JAXB a way to instantiate these types when it unmarshals;
    // changing them to return anything other than a fresh instance would share state between
    // parsed documents.
    return new InfrastructureDeviceDTO();
  }

  /**
   * Create an instance of {@link com.selnenia.pg.tetris.commons.ws.DeviceSoftwareDTO } 
   */
  public DeviceSoftwareDTO createDeviceSoftwareDTO() {
    return new DeviceSoftwareDTO();
  }

  /**
   * Create an instance of
   * {@link com.selnenia.pg.tetris.commons.ws.DeviceManagementDTO }
   * 
   */
  public DeviceManagementDTO createDeviceManagementDTO() {
    return new DeviceManagementDTO();
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}
   * {@link DeviceManagementDTO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/commons/ws", name = "DeviceManagementDTO")
  public JAXBElement<DeviceManagementDTO> createDeviceManagementDTO(final DeviceManagementDTO value) {
    // The null scope marks this as a global element declaration rather than one local to an
    // enclosing type. The value may be null, which yields an element with no content.
    return new JAXBElement<DeviceManagementDTO>(_DeviceManagementDTO_QNAME, DeviceManagementDTO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}
   * {@link DeviceTypeDTO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/commons/ws", name = "DeviceTypeDTO")
  public JAXBElement<DeviceTypeDTO> createDeviceTypeDTO(final DeviceTypeDTO value) {
    return new JAXBElement<DeviceTypeDTO>(_DeviceTypeDTO_QNAME, DeviceTypeDTO.class, null, value);
  }

  /**
   * Create an instance of
   * {@link JAXBElement }{@code <}{@link InfrastructureDeviceDTO}{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/commons/ws", name = "InfrastructureDeviceDTO")
  public JAXBElement<InfrastructureDeviceDTO> createInfrastructureDeviceDTO(final InfrastructureDeviceDTO value) {
    // Same pattern as the other element factories: QName, declared type and global scope; only the
    // element name and type differ.
    return new JAXBElement<InfrastructureDeviceDTO>(_InfrastructureDeviceDTO_QNAME, InfrastructureDeviceDTO.class,
        null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}
   * {@link SoftwareTypeDTO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/commons/ws", name = "SoftwareTypeDTO")
  public JAXBElement<SoftwareTypeDTO> createSoftwareTypeDTO(final SoftwareTypeDTO value) {
    return new JAXBElement<SoftwareTypeDTO>(_SoftwareTypeDTO_QNAME, SoftwareTypeDTO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}
   * {@link PowerStateDTO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/commons/ws", name = "PowerStateDTO")
  public JAXBElement<PowerStateDTO> createPowerStateDTO(final PowerStateDTO value) {
    return new JAXBElement<PowerStateDTO>(_PowerStateDTO_QNAME, PowerStateDTO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}
   * {@link DeviceStatusDTO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/commons/ws", name = "DeviceStatusDTO")
  public JAXBElement<DeviceStatusDTO> createDeviceStatusDTO(final DeviceStatusDTO value) {
    return new JAXBElement<DeviceStatusDTO>(_DeviceStatusDTO_QNAME, DeviceStatusDTO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement }{@code <}
   * {@link DeviceSoftwareDTO }{@code >}
   * 
   */
  @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/commons/ws", name = "DeviceSoftwareDTO")
  public JAXBElement<DeviceSoftwareDTO> createDeviceSoftwareDTO(final DeviceSoftwareDTO value) {
    // This overload shares its name with the no-argument factory; Java picks the one by argument
    // count, so callers wanting the wrapped element must pass a value.
    return new JAXBElement<DeviceSoftwareDTO>(_DeviceSoftwareDTO_QNAME, DeviceSoftwareDTO.class, null, value);
  }

}
