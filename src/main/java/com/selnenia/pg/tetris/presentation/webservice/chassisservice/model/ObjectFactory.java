package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads this registry when the context is built for this package, so every type it creates
 * and every element it declares becomes known to the marshaller and unmarshaller.
 */
@XmlRegistry
public class ObjectFactory
{

    private final static QName _GetDiscoveredChassisResponse_QNAME = new QName("http://pg.selnenia.com/tetris/chassis/ws", "GetDiscoveredChassisResponse");
    private final static QName _GetChassis_QNAME = new QName("http://pg.selnenia.com/tetris/chassis/ws", "GetChassis");
    private final static QName _GetAllChassisResponse_QNAME = new QName("http://pg.selnenia.com/tetris/chassis/ws", "GetAllChassisResponse");
    private final static QName _GetChassisHealthResponse_QNAME = new QName("http://pg.selnenia.com/tetris/chassis/ws", "GetChassisHealthResponse");
    /**
     * This local name starts with a lowercase letter, unlike the other operations, and must match
     * the wire element exactly; renaming it to "TestChassisCredentialResponse" would leave
     * incoming messages unrecognised.
     */
    private final static QName _TestChassisCredentialResponse_QNAME = new QName("http://pg.selnenia.com/tetris/chassis/ws", "testChassisCredentialResponse");
    private final static QName _DeleteChassis_QNAME = new QName("http://pg.selnenia.com/tetris/chassis/ws", "DeleteChassis");
    private final static QName _GetFirmwareVersions_QNAME = new QName("http://pg.selnenia.com/tetris/chassis/ws", "GetFirmwareVersions");
    private final static QName _GetDiscoveredChassis_QNAME = new QName("http://pg.selnenia.com/tetris/chassis/ws", "GetDiscoveredChassis");
    private final static QName _DeleteChassisResponse_QNAME = new QName("http://pg.selnenia.com/tetris/chassis/ws", "DeleteChassisResponse");
    private final static QName _TestChassisCredential_QNAME = new QName("http://pg.selnenia.com/tetris/chassis/ws", "testChassisCredential");
    private final static QName _GetFirmwareVersionsResponse_QNAME = new QName("http://pg.selnenia.com/tetris/chassis/ws", "GetFirmwareVersionsResponse");
    private final static QName _GetChassisHealth_QNAME = new QName("http://pg.selnenia.com/tetris/chassis/ws", "GetChassisHealth");
    private final static QName _GetAssociatedDevicesResponse_QNAME = new QName("http://pg.selnenia.com/tetris/chassis/ws", "GetAssociatedDevicesResponse");
    private final static QName _GetChassisResponse_QNAME = new QName("http://pg.selnenia.com/tetris/chassis/ws", "GetChassisResponse");
    private final static QName _GetAssociatedDevices_QNAME = new QName("http://pg.selnenia.com/tetris/chassis/ws", "GetAssociatedDevices");
    private final static QName _GetAllChassis_QNAME = new QName("http://pg.selnenia.com/tetris/chassis/ws", "GetAllChassis");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived
     * classes for package: com.selnenia.pg.tetris.presentation.webservice.chassisservice.model
     * 
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link FanDTO }
     * 
     */
    public FanDTO createFanDTO()
    {
        // Each no-argument factory returns a fresh, empty bean with no defaults applied, so
        // required fields stay null until they are set.
        return new FanDTO();
    }

    /**
     * Create an instance of {@link DeleteChassis }
     * 
     */
    public DeleteChassis createDeleteChassis()
    {
        return new DeleteChassis();
    }

    /**
     * Create an instance of {@link ChassisCmcDTO }
     * 
     */
    public ChassisCmcDTO createChassisCmcDTO()
    {
        return new ChassisCmcDTO();
    }

    /**
     * Create an instance of {@link ChassisHealthDTO }
     * 
     */
    public ChassisHealthDTO createChassisHealthDTO()
    {
        return new ChassisHealthDTO();
    }

    /**
     * Create an instance of {@link GetChassis }
     * 
     */
    public GetChassis createGetChassis()
    {
        return new GetChassis();
    }

    /**
     * Create an instance of {@link ChassisFirmwareVersionDTO }
     * 
     */
    public ChassisFirmwareVersionDTO createChassisFirmwareVersionDTO()
    {
        return new ChassisFirmwareVersionDTO();
    }

    /**
     * Create an instance of {@link VirtualDiskDTO }
     * 
     */
    public VirtualDiskDTO createVirtualDiskDTO()
    {
        return new VirtualDiskDTO();
    }

    /**
     * Create an instance of {@link ChassisPciDTO }
     * 
     */
    public ChassisPciDTO createChassisPciDTO()
    {
        return new ChassisPciDTO();
    }

    /**
     * Create an instance of {@link TemperatureSensorDTO }
     * 
     */
    public TemperatureSensorDTO createTemperatureSensorDTO()
    {
        return new TemperatureSensorDTO();
    }

    /**
     * Create an instance of {@link TestCredentialResultDTO }
     * 
     */
    public TestCredentialResultDTO createTestCredentialResultDTO()
    {
        return new TestCredentialResultDTO();
    }

    /**
     * Create an instance of {@link GetAssociatedDevicesResponse }
     * 
     */
    public GetAssociatedDevicesResponse createGetAssociatedDevicesResponse()
    {
        return new GetAssociatedDevicesResponse();
    }

    /**
     * Create an instance of {@link GetChassisHealthResponse }
     * 
     */
    public GetChassisHealthResponse createGetChassisHealthResponse()
    {
        return new GetChassisHealthResponse();
    }

    /**
     * Create an instance of {@link ChassisKvmDTO }
     * 
     */
    public ChassisKvmDTO createChassisKvmDTO()
    {
        return new ChassisKvmDTO();
    }

    /**
     * Create an instance of {@link TestChassisCredentialResponse }
     * 
     */
    public TestChassisCredentialResponse createTestChassisCredentialResponse()
    {
        return new TestChassisCredentialResponse();
    }

    /**
     * Create an instance of {@link GetDiscoveredChassisResponse }
     * 
     */
    public GetDiscoveredChassisResponse createGetDiscoveredChassisResponse()
    {
        return new GetDiscoveredChassisResponse();
    }

    /**
     * Create an instance of {@link GetChassisResponse }
     * 
     */
    public GetChassisResponse createGetChassisResponse()
    {
        return new GetChassisResponse();
    }

    /**
     * Create an instance of {@link GetDiscoveredChassis }
     * 
     */
    public GetDiscoveredChassis createGetDiscoveredChassis()
    {
        return new GetDiscoveredChassis();
    }

    /**
     * Create an instance of {@link ChassisActiveErrorDTO }
     * 
     */
    public ChassisActiveErrorDTO createChassisActiveErrorDTO()
    {
        return new ChassisActiveErrorDTO();
    }

    /**
     * Create an instance of {@link PhysicalDiskDTO }
     * 
     */
    public PhysicalDiskDTO createPhysicalDiskDTO()
    {
        return new PhysicalDiskDTO();
    }

    /**
     * Create an instance of {@link ModuleInfoDTO }
     * 
     */
    public ModuleInfoDTO createModuleInfoDTO()
    {
        return new ModuleInfoDTO();
    }

    /**
     * Create an instance of {@link RaidControllerDetailsDTO }
     * 
     */
    public RaidControllerDetailsDTO createRaidControllerDetailsDTO()
    {
        return new RaidControllerDetailsDTO();
    }

    /**
     * Create an instance of {@link GetChassisHealth }
     * 
     */
    public GetChassisHealth createGetChassisHealth()
    {
        return new GetChassisHealth();
    }

    /**
     * Create an instance of {@link GetAllChassisResponse }
     * 
     */
    public GetAllChassisResponse createGetAllChassisResponse()
    {
        return new GetAllChassisResponse();
    }

    /**
     * Create an instance of {@link ChassisPowerSupplyDTO }
     * 
     */
    public ChassisPowerSupplyDTO createChassisPowerSupplyDTO()
    {
        return new ChassisPowerSupplyDTO();
    }

    /**
     * Create an instance of {@link RaidControllerDTO }
     * 
     */
    public RaidControllerDTO createRaidControllerDTO()
    {
        return new RaidControllerDTO();
    }

    /**
     * Create an instance of {@link TestChassisCredential }
     * 
     */
    public TestChassisCredential createTestChassisCredential()
    {
        return new TestChassisCredential();
    }

    /**
     * Create an instance of {@link LicenseDTO }
     * 
     */
    public LicenseDTO createLicenseDTO()
    {
        return new LicenseDTO();
    }

    /**
     * Create an instance of {@link DeleteChassisResponse }
     * 
     */
    public DeleteChassisResponse createDeleteChassisResponse()
    {
        return new DeleteChassisResponse();
    }

    /**
     * Create an instance of {@link ChassisDeviceDTO }
     * 
     */
    public ChassisDeviceDTO createChassisDeviceDTO()
    {
        return new ChassisDeviceDTO();
    }

    /**
     * Create an instance of {@link ChassisModuleDTO }
     * 
     */
    public ChassisModuleDTO createChassisModuleDTO()
    {
        return new ChassisModuleDTO();
    }

    /**
     * Create an instance of {@link StorageEnclosureDTO }
     * 
     */
    public StorageEnclosureDTO createStorageEnclosureDTO()
    {
        return new StorageEnclosureDTO();
    }

    /**
     * Create an instance of {@link GetAssociatedDevices }
     * 
     */
    public GetAssociatedDevices createGetAssociatedDevices()
    {
        return new GetAssociatedDevices();
    }

    /**
     * Create an instance of {@link GetFirmwareVersionsResponse }
     * 
     */
    public GetFirmwareVersionsResponse createGetFirmwareVersionsResponse()
    {
        return new GetFirmwareVersionsResponse();
    }

    /**
     * Create an instance of {@link GetFirmwareVersions }
     * 
     */
    public GetFirmwareVersions createGetFirmwareVersions()
    {
        return new GetFirmwareVersions();
    }

    /**
     * Create an instance of {@link GetAllChassis }
     * 
     */
    public GetAllChassis createGetAllChassis()
    {
        return new GetAllChassis();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDiscoveredChassisResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/chassis/ws", name = "GetDiscoveredChassisResponse")
    public JAXBElement<GetDiscoveredChassisResponse> createGetDiscoveredChassisResponse(GetDiscoveredChassisResponse value)
    {
        // The third argument, null, marks this as a global element rather than one scoped to a
        // type; the value is wrapped as given and may itself be null.
        return new JAXBElement<GetDiscoveredChassisResponse>(_GetDiscoveredChassisResponse_QNAME, GetDiscoveredChassisResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetChassis }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/chassis/ws", name = "GetChassis")
    public JAXBElement<GetChassis> createGetChassis(GetChassis value)
    {
        // The QName passed here must equal the namespace and name in the annotation above,
        // otherwise marshalling writes a different element name than the one JAXB expects when
        // reading it back.
        return new JAXBElement<GetChassis>(_GetChassis_QNAME, GetChassis.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllChassisResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/chassis/ws", name = "GetAllChassisResponse")
    public JAXBElement<GetAllChassisResponse> createGetAllChassisResponse(GetAllChassisResponse value)
    {
        return new JAXBElement<GetAllChassisResponse>(_GetAllChassisResponse_QNAME, GetAllChassisResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetChassisHealthResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/chassis/ws", name = "GetChassisHealthResponse")
    public JAXBElement<GetChassisHealthResponse> createGetChassisHealthResponse(GetChassisHealthResponse value)
    {
        return new JAXBElement<GetChassisHealthResponse>(_GetChassisHealthResponse_QNAME, GetChassisHealthResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TestChassisCredentialResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/chassis/ws", name = "testChassisCredentialResponse")
    public JAXBElement<TestChassisCredentialResponse> createTestChassisCredentialResponse(TestChassisCredentialResponse value)
    {
        // Uses the lowercase testChassisCredentialResponse name, which matches its annotation.
        return new JAXBElement<TestChassisCredentialResponse>(_TestChassisCredentialResponse_QNAME, TestChassisCredentialResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteChassis }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/chassis/ws", name = "DeleteChassis")
    public JAXBElement<DeleteChassis> createDeleteChassis(DeleteChassis value)
    {
        return new JAXBElement<DeleteChassis>(_DeleteChassis_QNAME, DeleteChassis.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFirmwareVersions }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/chassis/ws", name = "GetFirmwareVersions")
    public JAXBElement<GetFirmwareVersions> createGetFirmwareVersions(GetFirmwareVersions value)
    {
        return new JAXBElement<GetFirmwareVersions>(_GetFirmwareVersions_QNAME, GetFirmwareVersions.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetDiscoveredChassis }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/chassis/ws", name = "GetDiscoveredChassis")
    public JAXBElement<GetDiscoveredChassis> createGetDiscoveredChassis(GetDiscoveredChassis value)
    {
        return new JAXBElement<GetDiscoveredChassis>(_GetDiscoveredChassis_QNAME, GetDiscoveredChassis.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteChassisResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/chassis/ws", name = "DeleteChassisResponse")
    public JAXBElement<DeleteChassisResponse> createDeleteChassisResponse(DeleteChassisResponse value)
    {
        return new JAXBElement<DeleteChassisResponse>(_DeleteChassisResponse_QNAME, DeleteChassisResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TestChassisCredential }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/chassis/ws", name = "testChassisCredential")
    public JAXBElement<TestChassisCredential> createTestChassisCredential(TestChassisCredential value)
    {
        // Uses the lowercase testChassisCredential name, which matches its annotation.
        return new JAXBElement<TestChassisCredential>(_TestChassisCredential_QNAME, TestChassisCredential.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetFirmwareVersionsResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/chassis/ws", name = "GetFirmwareVersionsResponse")
    public JAXBElement<GetFirmwareVersionsResponse> createGetFirmwareVersionsResponse(GetFirmwareVersionsResponse value)
    {
        return new JAXBElement<GetFirmwareVersionsResponse>(_GetFirmwareVersionsResponse_QNAME, GetFirmwareVersionsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetChassisHealth }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/chassis/ws", name = "GetChassisHealth")
    public JAXBElement<GetChassisHealth> createGetChassisHealth(GetChassisHealth value)
    {
        return new JAXBElement<GetChassisHealth>(_GetChassisHealth_QNAME, GetChassisHealth.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAssociatedDevicesResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/chassis/ws", name = "GetAssociatedDevicesResponse")
    public JAXBElement<GetAssociatedDevicesResponse> createGetAssociatedDevicesResponse(GetAssociatedDevicesResponse value)
    {
        return new JAXBElement<GetAssociatedDevicesResponse>(_GetAssociatedDevicesResponse_QNAME, GetAssociatedDevicesResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetChassisResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/chassis/ws", name = "GetChassisResponse")
    public JAXBElement<GetChassisResponse> createGetChassisResponse(GetChassisResponse value)
    {
        return new JAXBElement<GetChassisResponse>(_GetChassisResponse_QNAME, GetChassisResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAssociatedDevices }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/chassis/ws", name = "GetAssociatedDevices")
    public JAXBElement<GetAssociatedDevices> createGetAssociatedDevices(GetAssociatedDevices value)
    {
        return new JAXBElement<GetAssociatedDevices>(_GetAssociatedDevices_QNAME, GetAssociatedDevices.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GetAllChassis }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/chassis/ws", name = "GetAllChassis")
    public JAXBElement<GetAllChassis> createGetAllChassis(GetAllChassis value)
    {
        // Only the operation request and response wrappers get JAXBElement factories; the DTOs are
        // created only through the plain factories above, so they can appear nested inside these
        // elements but not as root elements.
        return new JAXBElement<GetAllChassis>(_GetAllChassis_QNAME, GetAllChassis.class, null, value);
    }

}
