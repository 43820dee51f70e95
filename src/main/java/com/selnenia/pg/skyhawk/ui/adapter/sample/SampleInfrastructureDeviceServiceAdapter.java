/*
 * Implements the infrastructure device adapter with fixed in-memory data and makes no remote
 * calls. Four read methods build populated model objects: one server inventory, a list of three
 * brief servers, a full chassis with controllers, power supplies, I/O modules and blades, and a
 * list of three brief chassis. The onboarding method returns a constant string, and every other
 * method either returns null or has an empty body. No state is kept between calls: each call
 * builds new objects, and only the server lookup reads its argument.
 */
package com.selnenia.pg.skyhawk.ui.adapter.sample;

import com.selnenia.pg.skyhawk.common.BriefList;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.PowerState;
import com.selnenia.pg.skyhawk.common.StandbyRole;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BaselineFirmwareType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BaselineFirmwareVersion;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BladeInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfilesList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfilesPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefIOMInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefServerInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefServerInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisBriefInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisControllerInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisGeneralConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisOnboardData;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisTopologicalView;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisWiringScheme;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ComplianceCheckReport;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DeploymentProfile;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.FabricPurposeData;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IKVMInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMInventorySummary;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDevicePagination;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.PowerSupplyInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerInventoryFirmwareRevisions;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerInventorySummary;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerPortView;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.StorageDevice;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.VirtualConnectionList;
import com.selnenia.pg.skyhawk.ui.adapter.model.CredentialBriefInventoryList;
import com.selnenia.pg.skyhawk.ui.adapter.service.InfrastructureDeviceServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.model.UIDeployment;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Declares no fields, so a result depends only on the arguments and never on earlier calls.
 */
public class SampleInfrastructureDeviceServiceAdapter implements InfrastructureDeviceServiceAdapter {

	@Override
	public BriefIOMInventoryList getAllBriefIOMInventories(
			InfrastructureDevicePagination pagination)
			throws SpectreFaultClientException
	{
		// Returns null for any pagination, so a caller that lists I/O modules gets no list object
		// and must check for null before reading it.
		return null;
	}

	@Override
	public String infrastructureDeviceInventoryRequest(List<String> ComponentId, List<String> ServerId, List<String> IOMId) throws SpectreFaultClientException {
		// Returns null whatever id lists are given, so no request id ever comes back for an
		// inventory run.
		return null;
	}

	@Override
	public String infrastructureDeviceComplianceCheck(List<String> ids)
			throws SpectreFaultClientException
	{
		// Returns null for any id list, so no compliance check request id is produced.
		return null;
	}

	@Override
	public String attachDeployment(String deploymentId, String serverId, boolean auto) throws SpectreFaultClientException {
		return null;
	}

	@Override
	public String detachDeployment(List<String> list, boolean unconfigure_flag, boolean force_flag) throws SpectreFaultClientException {
		return null;
	}

	public String configureInfrastructureDevice(String templateId, List<ChassisIdentity> identityData, ChassisWiringScheme wiringScheme) {
		return null;
	}

	@Override
	public ComplianceCheckReport getInfrastructureComplianceCheckReport(String reportId) throws SpectreFaultClientException {
		return null;
	}

	@Override
	public String discoverInfrastructureDevice(String credentialId, List<String> deviceIds) throws SpectreFaultClientException {
		return null;
	}

	/**
	 * Returns null, not an empty list, so callers iterating the fabric purposes must guard against
	 * null.
	 */
	@Override
	public List<FabricPurposeData> getFabricPurposeList() throws SpectreFaultClientException {
		return null;
	}
	
	@Override
	public String createStorageDevice(StorageDevice device) throws SpectreFaultClientException {
		return null;
	}	
	
	@Override
	public List<StorageDevice> getAllStorageBriefDevices() throws SpectreFaultClientException {
		return null;
	}
	
	@Override
	public String migrateDeployment(String destinationDeployTemplateId, String sourceDeploymentId, boolean powerOnDest,
			boolean tearDownSource, boolean withoutDeployment) {
		return null;
	}

	@Override
	public String deviceOnBoard(String chassisOnboardTemplateId, String iomOnboardTemplateId, String serverOnboardTemplateId, String credentialId, List<ChassisOnboardData> devicesToOnboard) throws SpectreFaultClientException {
		// Returns the same constant for every argument set, including a null or empty device list,
		// and reads none of the onboarding data.
		return "5000";
	}

	@Override
	public String infrastructureDeviceDeleteRequest(Boolean multiDeleteFlag, List<String> chassisIdOrServiceTag,
			List<String> iomId, List<String> serverId) throws SpectreFaultClientException {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.skyhawk.ui.adapter.service.InfrastructureDeviceServiceAdapter#infrastructureDeviceReOnBoardRequest(java.util.List, java.util.List, java.util.List)
	 */
	@Override
	public String infrastructureDeviceReOnBoardRequest(List<String> chassisId, List<String> iomId, List<String> serverId) throws SpectreFaultClientException {
		// Returns null for any combination of chassis, I/O module and server ids.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.skyhawk.ui.adapter.service.InfrastructureDeviceServiceAdapter#getBriefDevicesByCredentialId(java.lang.String)
	 */
	@Override
	public CredentialBriefInventoryList getBriefDevicesByCredentialId(String credentialId) throws SpectreFaultClientException {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.skyhawk.ui.adapter.service.InfrastructureDeviceServiceAdapter#getServerPortView(java.lang.String)
	 */
	@Override
	public ServerPortView getServerPortView(String serverId) throws SpectreFaultClientException {
		return null;
	}

	@Override
	public List<BaselineFirmwareVersion> getBaselineFrimwareVersions(List<BaselineFirmwareType> components) {
		// Returns null for any component list, including an empty one.
		return null;
	}

	@Override
	public IOMInventorySummary getIOMInventorySummaryById(String iomId) throws SpectreFaultClientException {
		return null;
	}

	/**
	 * The body is empty, so every identity list is accepted and no SpectreFaultClientException is
	 * ever raised here.
	 */
	@Override
	public void validateIdentityData(DeviceType devType, List<ChassisIdentity> listofIdentity) throws SpectreFaultClientException {
		
	}

	@Override
	public ServerInventory getServerInventoryById(String serverId) throws SpectreFaultClientException {
		// Starts null and stays null if the XML datatype factory cannot be created; the catch
		// below swallows that failure, and every timestamp set later is then null instead of the
		// call failing.
		XMLGregorianCalendar now = null;
		try {
			// A fixed calendar value built with Java's zero-based month field, so every call
			// returns identical timestamps.
			GregorianCalendar cal = new GregorianCalendar(2013, 1, 12, 10, 18, 02);
			now = DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
		}
		catch(Throwable throwable) {}
		
		ServerInventory inventory = new ServerInventory();
		
		// A null id yields a bare ServerInventory with no brief or summary section and no firmware
		// revision; any non-null id gets the full sample, with that id echoed back as the brief
		// id.
		if (serverId != null) {
			// Set first because the lines after it read the brief section back through its getter
			// and fill it in place.
			inventory.setBriefServerInventory(new BriefServerInventory());
			inventory.getBriefServerInventory().setId(serverId);
			inventory.getBriefServerInventory().setHealth(HealthIndicators.GREEN);
			inventory.getBriefServerInventory().setIpAddress("192.168.1.1");
			inventory.getBriefServerInventory().setMemory(1024L);
			inventory.getBriefServerInventory().setNumberOfCpu(4);
			inventory.getBriefServerInventory().setServiceTag("ServiceTag");
			inventory.getBriefServerInventory().setState(OperationalStatus.READY);
			inventory.getBriefServerInventory().setSystemModel("SystemModel");
			inventory.getBriefServerInventory().setLastTemplateApplied("Server Profile");
			// Same ordering as the brief section: the summary object must be attached before its
			// fields are set through the getter.
			inventory.setServerInventorySummary(new ServerInventorySummary());
			inventory.getServerInventorySummary().setAssetTag("AssetTag");
			inventory.getServerInventorySummary().setChassisIpAddress("192.168.1.2");
			inventory.getServerInventorySummary().setDiscoveryTime(now);
			inventory.getServerInventorySummary().setHealth(HealthIndicators.GREEN);
			inventory.getServerInventorySummary().setLastInventoryTime(now);
			inventory.getServerInventorySummary().setOperationalStatus(OperationalStatus.READY);
			inventory.getServerInventorySummary().setPowerState(PowerState.ON);
			inventory.getServerInventorySummary().setServiceTag("ServiceTag");
			inventory.getServerInventorySummary().setSlotName("SlotName");
			inventory.getServerInventorySummary().setSlotNumber("1");
			
			// One revision is appended to the list returned by the getter; no setter is called for
			// the revisions.
			ServerInventoryFirmwareRevisions rev = new ServerInventoryFirmwareRevisions();
			rev.setId("11");
			rev.setFirmwareName("FirmwareName");
			rev.setFirmwareVersion("FirmwareVersion");
			rev.setFirmwareLastUpdateTime(now);
			inventory.getServerInventoryFirmwareRevisions().add(rev);
		}
		
		return inventory;
	}

	@Override
	public BriefServerInventoryList getAllBriefServerInventories(InfrastructureDevicePagination pagination) throws SpectreFaultClientException {
		BriefServerInventoryList briefServerInventoryList_ = new BriefServerInventoryList();
		
		// Always three entries, because the pagination argument is never read. For index i the id
		// is GUID00 followed by i, and the CPU count and memory both equal i, so the first entry
		// reports zero CPUs and zero memory while the third reports two of each.
		for(int i = 0; i < 3; i++) {
			BriefServerInventory briefServerInventory_ = new BriefServerInventory();
			briefServerInventory_.setId("GUID00" + i);
			briefServerInventory_.setHealth(HealthIndicators.GREEN);
			// The loop index becomes the last octet of the address, so the three entries get
			// consecutive addresses starting at zero.
			briefServerInventory_.setIpAddress("192.168.1." + i);
			briefServerInventory_.setServiceTag("Alphanumeric");
			briefServerInventory_.setLastTemplateApplied("Server Profile" + " " + i);
			briefServerInventory_.setNumberOfCpu(i);
			briefServerInventory_.setMemory((long) i);
			briefServerInventory_.setSystemModel("System Model" + " #" + i);
			briefServerInventory_.setState(OperationalStatus.READY);
			
			briefServerInventoryList_.getBriefServerInventory().add(briefServerInventory_);
		}
		
		// The total is taken from the list size, which is 3 here, so the count and the entries
		// cannot disagree.
		briefServerInventoryList_.setTotalRecords(briefServerInventoryList_.getBriefServerInventory().size());
		return briefServerInventoryList_;
	}

	@Override
	public BriefServerInventoryList getBriefServerInventoriesByDeploymentTemplateId(String deploymentTemplateId) throws SpectreFaultClientException {
		// Returns null for any template id, so no servers are listed for a deployment template.
		return null;
	}

	@Override
	public VirtualConnectionList getVirtualConnectionListByDeploymentTemplateId(String deploymentTemplateId, List<String> serverInventoryId)
			throws SpectreFaultClientException
	{
		return null;
	}

	/**
	 * The body is empty; a submitted deployment is neither stored nor checked.
	 */
	@Override
	public void submitDeployment(UIDeployment deployment) {
		
	}

	@Override
	public BriefDeploymentProfilesList getBriefDeploymentProfiles(BriefDeploymentProfilesPagination pagination) throws SpectreFaultClientException {
		return null;
	}

	@Override
	public DeploymentProfile getDeploymentById(String deploymentId) throws SpectreFaultClientException {
		return null;
	}

	@Override
	public String serverPowerOnRequest(List<String> deploymentId, List<String> serverId, boolean forcePowerOn) throws SpectreFaultClientException {
		return null;
	}

	@Override
	public String serverPowerOffRequest(List<String> deploymentId, List<String> serverId, boolean  gracefulPowerOff) throws SpectreFaultClientException {
		return null;
	}

	@Override
	public String serverUndeployRequest(List<String> deploymentId, boolean  forceUndeploy) throws SpectreFaultClientException {
		return null;
	}

	@Override
	public BriefList getBriefInventoriesByTemplate(String templateId, DeviceType devType) throws SpectreFaultClientException {
		return null;
	}

	@Override
	public BriefDeploymentProfilesList getBriefDeploymentProfilesByTemplateId(String templateId, BriefDeploymentProfilesPagination pagination) throws SpectreFaultClientException {
		return null;
	}

	@Override
	public List<ChassisInventory> getChassisListByTemplateId(String templateId) throws SpectreFaultClientException {
		// Returns null, not an empty list, for any template id.
		return null;
	}


	@Override
	public List<ChassisIdentity> getIdentityData(String serialNumberOrServiceTag, List<String> identityDeviceId) throws SpectreFaultClientException {
		return null;
	}

	@Override
	public List<ChassisTopologicalView> getChassisTopologicalView(String chassisServiceTag) throws SpectreFaultClientException {
		// The three topological view methods all return null for any id.
		return null;
	}

	@Override
	public List<ChassisTopologicalView> getServerTopologicalView(String chassisId) throws SpectreFaultClientException {
		return null;
	}

	@Override
	public List<ChassisTopologicalView> getIOMTopologicalView(String chassisiServiceTag) throws SpectreFaultClientException {
		return null;
	}


	@Override
	public ChassisInventory getChassisByID(String chassisId) throws SpectreFaultClientException {
		// Same fixed timestamp as the server lookup; it stays null if the datatype factory cannot
		// be created.
		XMLGregorianCalendar now = null;
		try {
			GregorianCalendar cal = new GregorianCalendar(2013, 1, 12, 10, 18, 02);
			now = DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
		}
		catch(Throwable t) {}
		
		ChassisInventory chassis = new ChassisInventory();
		// The id is fixed and chassisId is never read, so every lookup, including one with a null
		// id, returns the same chassis.
		chassis.setId("GUID001");
		chassis.setIpAddress("192.168.1.1");
		chassis.setHealth(HealthIndicators.GREEN);
		chassis.setOperationalStatus(OperationalStatus.READY);
		chassis.setServiceTag("Alphanumeric");
		chassis.setAssetTag("setAssetTag");
		chassis.setModel("Gruntmaster 9000");
		chassis.setPowerStatus(PowerState.ON);
		chassis.setDiscoveryTime(now);
		chassis.setLastInventoryTime(now);
		chassis.setLastTemplateApplyTime(now);
		chassis.setLastTemplateName("Chassis Profile");
		chassis.setLastTemplateRef("GUID401");
		
		ChassisGeneralConfiguration chassisGeneralConfiguration = new ChassisGeneralConfiguration();
		chassisGeneralConfiguration.setDataCenter("Data Center");
		chassisGeneralConfiguration.setAisle("Aisle");
		chassisGeneralConfiguration.setRack("Rack");
		chassisGeneralConfiguration.setRackSlot("RackSlot");
		chassisGeneralConfiguration.setChassisName("Chassis Name");
		chassisGeneralConfiguration.setChassisLocation("Chassis Location");
		chassis.setChassisGeneralConfiguration(chassisGeneralConfiguration);
		
		chassis.setMidplaneVersion("1.0.0");
		
		// Entries are appended to the list returned by the getter; no setter is called for the
		// controllers, power supplies, I/O modules or blades.
		List<ChassisControllerInventory> cl = chassis.getChassisControllerInventory();
		
		for(int i = 0; i < 2; i++) {
			ChassisControllerInventory c = new ChassisControllerInventory();
			
			// Index 0 becomes the primary controller and index 1 the standby, so the chassis
			// always has exactly one of each role.
			if (i == 0) {
				c.setCmcRole(StandbyRole.PRIMARY);
			}
			else {
				c.setCmcRole(StandbyRole.STANDBY);
			}
			
			c.setName("Name");
			c.setDnsName("DNSName");
			c.setFirmwareVersion("1.0.0.0");
			c.setFirmwareLastUpdateTime(now);
			
			cl.add(c);
		}
		
		IKVMInventory k = new IKVMInventory();
		k.setName("KVMVM");
		k.setManufacturer("DELL");
		k.setPartNumber("003");
		k.setFirmwareVersion("1.2.3.4");
		
		chassis.setIKVMInventory(k);
		
		List<PowerSupplyInventory> psul = chassis.getPowerSupplyInventory();
		
		// Two power supplies, named Name0 and Name1, with the same capacity and both powered on.
		for(int i = 0; i < 2; i++) {
			PowerSupplyInventory psu = new PowerSupplyInventory();
			psu.setName("Name" + i);
			psu.setCapacity(Float.valueOf((float) 3.14));
			psu.setPowerStatus(PowerState.ON);
			
			psul.add(psu);
		}
		
		List<IOMInventory> il = chassis.getIOMInventory();
		
		// Two I/O modules with ids GUID700 and GUID701 and service tags IOM000 and IOM001, both
		// pending discovery and reporting 32 ports.
		for(int i = 0; i < 2; i++) {
			IOMInventory iom = new IOMInventory();
			iom.setId("GUID70" + i);
			iom.setIpAddress("192.168.3." + i);
			iom.setHealth(HealthIndicators.GREEN);
			iom.setOperationalStatus(OperationalStatus.PENDING_DISCOVERY);
			iom.setOperationalStatusDescription("Discovery in progress, please wait.");
			iom.setServiceTag("IOM00" + i);
			iom.setAssetTag("AssetTag" + i);
			iom.setModel("Dell PowerConnect 8024");
			iom.setPowerStatus(PowerState.ON);
			iom.setDiscoveryTime(now);
			iom.setLastInventoryTime(now);
			iom.setLastTemplateApplyTime(now);
			iom.setLastTemplateName("iomtemplateName");
			iom.setLastTemplateRef("GUID801");
			iom.setPortCount(32);
			
			il.add(iom);
		}
		
		List<BladeInventory> itil = chassis.getBladeInventory();
		
		// Sixteen blades. The index is appended without padding, so ids run from GUID600 to
		// GUID609 and then GUID6010 to GUID6015, and the service tags grow from eight characters
		// to nine at index 10.
		for(int i = 0; i < 16; i++) {
			BladeInventory b = new BladeInventory();
			
			b.setId("GUID60" + i);
			b.setIpAddress("192.168.2." + i);
			b.setHealth(HealthIndicators.GREEN);
			// Every blade is pending a compliance check, and that status comes with a fixed
			// description.
			b.setOperationalStatus(OperationalStatus.PENDING_COMPLIANCE_CHECK);
			b.setOperationalStatusDescription("Compliance check has never been run.  Please do so soon.");
			b.setServiceTag("ABC1230" + i); 
			b.setAssetTag("AssetTag" + i);
			b.setModel("Dell M610");
			b.setPowerStatus(PowerState.ON);
			b.setDiscoveryTime(now);
			b.setLastInventoryTime(now);
			b.setLastTemplateApplyTime(now);
			b.setLastTemplateName("Blade Template" + " " + i);
			b.setLastTemplateRef("GUID70" + i);
			b.setMemoryGB(Float.valueOf((float) 2.5));
			
			itil.add(b);
		}
		
		return chassis;
	}
	

	@Override
	public BriefInventoryList getChassisBriefInventory(InfrastructureDevicePagination pagination) throws SpectreFaultClientException {
		List<ChassisBriefInventory> chassisList = new ArrayList<>();
		
		// Three brief chassis, each with 16 blades, whatever the pagination. Template refs run
		// from GUID400 to GUID402, following the index.
		for(int i = 0; i < 3; i++) {
			ChassisBriefInventory chassis = new ChassisBriefInventory();
			chassis.setId("GUID00" + i);
			chassis.setHealth(HealthIndicators.GREEN);
			chassis.setIpAddress("192.168.1." + i);
			chassis.setServiceTag("Alphanumeric");
			chassis.setNumBlades(16);
			chassis.setLastTemplateName("Chassis Profile" + " " + i);
			chassis.setLastTemplateRef("GUID40" + i);
			chassis.setOperationalStatus(OperationalStatus.READY);
			
			chassisList.add(chassis);
		}
		BriefInventoryList briefInventoryList = new BriefInventoryList();
		// The entries are added through the getter's list rather than by replacing it.
		briefInventoryList.getChassisBriefInventory().addAll(chassisList);
		// The total is the list size, 3, so it always matches the entries returned.
		briefInventoryList.setTotalRecords(chassisList.size());
		return briefInventoryList;
	}

	@Override
	public BriefInventoryList getChassisBriefInventoriesByIds(List<String> chassisId) throws SpectreFaultClientException {
		// Returns null for any id list, including one that names chassis the other methods return.
		return null;
	}
}
