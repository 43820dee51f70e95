/*
 * Converts chassis-side domain objects into web-service DTOs using static methods only, with no
 * shared state. getDTO picks a DTO class by the device's runtime subtype. getChassisDTO builds on
 * getDTO and, for a Chassis, fills in its CMC, power supplies, PCI slots, KVM, storage enclosures,
 * fans, temperature sensors, RAID controllers with their disks, and at most one license. Other
 * entry points convert credential-test results, firmware version maps, module health listings and
 * active errors, and private helpers turn free-text states from the device into DTO enums or
 * strings.
 */
package com.selnenia.pg.tetris.chassis.presentation.webservice.chassisservice;

import com.selnenia.pg.tetris.chassis.business.api.ModInfoEntity;
import com.selnenia.pg.tetris.chassis.business.api.TestCredentialResult;
import com.selnenia.pg.tetris.chassis.entity.Chassis;
import com.selnenia.pg.tetris.chassis.entity.ChassisCMC;
import com.selnenia.pg.tetris.chassis.entity.ChassisFan;
import com.selnenia.pg.tetris.chassis.entity.ChassisIKVM;
import com.selnenia.pg.tetris.chassis.entity.ChassisLicense;
import com.selnenia.pg.tetris.chassis.entity.ChassisPCI;
import com.selnenia.pg.tetris.chassis.entity.ChassisPowerSupply;
import com.selnenia.pg.tetris.chassis.entity.ChassisTemperatureSensor;
import com.selnenia.pg.tetris.chassis.entity.PhysicalDisk;
import com.selnenia.pg.tetris.chassis.entity.RaidController;
import com.selnenia.pg.tetris.chassis.entity.StorageEnclosure;
import com.selnenia.pg.tetris.chassis.entity.VirtualDisk;
import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ChassisActiveError;
import com.selnenia.pg.tetris.commons.ws.DeviceStatusDTO;
import com.selnenia.pg.tetris.commons.ws.EquallogicMemberDeviceDTO;
import com.selnenia.pg.tetris.commons.ws.IOModuleDeviceDTO;
import com.selnenia.pg.tetris.commons.ws.InfrastructureDeviceDTO;
import com.selnenia.pg.tetris.commons.ws.PowerStateDTO;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.EquallogicMemberDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupDeviceAssociation;
import com.selnenia.pg.tetris.integration.infrastructure.entity.IOModuleDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.PowerState;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.presentation.common.InfrastructureDeviceDTOAssembler;
import com.selnenia.pg.tetris.presentation.common.ServerDeviceDTOAssembler;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.ChassisActiveErrorDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.ChassisCmcDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.ChassisDeviceDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.ChassisFirmwareVersionDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.ChassisHealthDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.ChassisKvmDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.ChassisModuleDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.ChassisPciDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.ChassisPowerSupplyDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.ErrorSeverityDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.FanDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.HealthStatusDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.LicenseDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.ModuleInfoDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.ModuleTypeDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.PhysicalDiskDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.RaidControllerDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.StorageEnclosureDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.TemperatureSensorDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.TestCredentialResultDTO;
import com.selnenia.pg.tetris.presentation.webservice.chassisservice.model.VirtualDiskDTO;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.springframework.util.CollectionUtils;

/**
 * Stateless holder of static conversion methods; callers never need an instance, and every public
 * method returns a new DTO or list rather than changing its input, except
 * getChassisFirmwareVersionDTOs, which empties the map it is given.
 */
public class ChassisDTOAssembler {

	/**
	 * Chooses the DTO class from the device's runtime type, copies the common fields through
	 * InfrastructureDeviceDTOAssembler, then adds subtype fields. A null device, or one matching
	 * none of the four subtypes, yields a bare InfrastructureDeviceDTO whose common fields are
	 * left unset, so callers never receive null. Only the scalar Chassis fields are copied here;
	 * getChassisDTO adds the component lists.
	 */
	public static InfrastructureDeviceDTO getDTO(InfrastructureDevice domainObj) {

		 InfrastructureDeviceDTO device = new InfrastructureDeviceDTO();
		if (domainObj != null) {

			// Chassis is tested first, so a Chassis always gets a ChassisDeviceDTO; getChassisDTO
			// depends on that to recognise the chassis case.
			if (domainObj instanceof Chassis) {
			    ChassisDeviceDTO dto = new ChassisDeviceDTO();
				InfrastructureDeviceDTOAssembler.getDTO(domainObj,
						dto);
				Chassis chassis = (Chassis) domainObj;
				dto.setSlots(chassis.getNumberOfSlots());
				dto.setFreeSlots(chassis.getNumberOfFreeSlots());
				dto.setChassisName(chassis.getChassisName());
				dto.setChassisDNSName(chassis.getChassisDnsName());
				dto.setLocation(chassis.getLocation());
				dto.setModel(chassis.getModel());
				dto.setFanOffset(chassis.getFanOffset());
				dto.setEnhancedCoolingMode(chassis.getEnhancedCoolingMode());
				device = dto;
			} else if (domainObj instanceof ServerDevice) {
				// Server devices are delegated whole to ServerDeviceDTOAssembler, which builds and
				// returns its own DTO.
				device = ServerDeviceDTOAssembler.getDTO(domainObj);
			} else if (domainObj instanceof IOModuleDevice) {
				// The common fields must be copied before the service-tag check below, because the
				// check reads the tag from the DTO. For example, a copied tag "A1-xyz" with an IOM
				// number of "A1" becomes "N/A". The check expects both the copied tag and the IOM
				// number to be non-null.
				IOModuleDeviceDTO ioModuleDeviceDto = new IOModuleDeviceDTO();
				InfrastructureDeviceDTOAssembler.getDTO(domainObj,
						ioModuleDeviceDto);

				// A service tag derived from the IOM number is shown as N/A
				if (ioModuleDeviceDto.getServiceTag().startsWith(
						((IOModuleDevice) domainObj).getIomNumber()))
					ioModuleDeviceDto.setServiceTag("N/A");

				device = ioModuleDeviceDto;
			} else if (domainObj instanceof EquallogicMemberDevice) {
				EquallogicMemberDeviceDTO equallogicMemberDeviceDTO = new EquallogicMemberDeviceDTO();
				InfrastructureDeviceDTOAssembler.getDTO(domainObj,
						equallogicMemberDeviceDTO);
				device = equallogicMemberDeviceDTO;

			}
		}
		return device;
	}

	/**
	 * Converts each element in list order with getDTO, so a null element becomes a bare
	 * InfrastructureDeviceDTO rather than being dropped. A null list throws NullPointerException
	 * from the for-each loop.
	 */
	public static List<InfrastructureDeviceDTO> getDTOs(
			List<InfrastructureDevice> domainObjList) {
		List<InfrastructureDeviceDTO> dtos = new LinkedList<InfrastructureDeviceDTO>();
		for (InfrastructureDevice item : domainObjList) {
			dtos.add(getDTO((item)));
		}

		return dtos;
	}

	/**
	 * Copies message, pass flag and service tag one-to-one, keeping list order. A null list or a
	 * null element throws NullPointerException.
	 */
	public static List<TestCredentialResultDTO> getConnectionResultDTOs(
			List<TestCredentialResult> connectionResultList) {
		List<TestCredentialResultDTO> dtos = new LinkedList<TestCredentialResultDTO>();
		for (TestCredentialResult item : connectionResultList) {
			TestCredentialResultDTO dto = new TestCredentialResultDTO();

			dto.setMessage(item.getMessage());
			dto.setPassed(item.isPassed());
			dto.setServiceTag(item.getServiceTag());

			dtos.add(dto);
		}
		return dtos;
	}

	/**
	 * Full chassis conversion. A non-chassis device gets the same result as getDTO. A Chassis gets
	 * its component collections copied into the lists the ChassisDeviceDTO exposes. The cast of
	 * domainObj to Chassis is valid only because getDTO returns a ChassisDeviceDTO for Chassis
	 * input alone. Every component getter here (power supply, PCI, KVM, enclosure, fan, sensor,
	 * RAID, and the disks below) must return a non-null list, since each is iterated without a
	 * null check.
	 */
	public static InfrastructureDeviceDTO getChassisDTO(
			InfrastructureDevice domainObj) {
		InfrastructureDeviceDTO iDTO = getDTO(domainObj);
		if(null!=iDTO && iDTO instanceof ChassisDeviceDTO){
			ChassisDeviceDTO chassisDto = (ChassisDeviceDTO)iDTO;
	        ChassisCMC chassisCMC = null;
	        Chassis chassis = (Chassis)domainObj;
	        // Only the first CMC entry is used, and a null or empty list leaves the DTO's cmc
	        // unset.
	        if(null!=chassis.getChassisCMC()&&!chassis.getChassisCMC().isEmpty())
	            chassisCMC = chassis.getChassisCMC().get(0);
	        if(null!=chassisCMC){
	        	ChassisCmcDTO cmc = new ChassisCmcDTO();
	        	
	        	// The CMC DTO is attached before it is filled; that order makes no difference,
	        	// because the same object is mutated afterwards.
	        	chassisDto.setCmc(cmc);
	        	
	        	cmc.setAlternateDnsServer(chassisCMC.getAlternateDNSServer());
	        	cmc.setCmcLocation(chassisCMC.getCmcLocation());
	        	cmc.setDhcpEnabled(chassisCMC.isDhcpEnbaled());
	        	cmc.setDhcpForDns(chassisCMC.isDhcpForDNS());
	        	cmc.setDnsDomainName(chassisCMC.getDnsDomainName());
	        	cmc.setFirmwareVersion(chassisCMC.getFirmwareVersion());
	        	cmc.setHardwareVersion(chassisCMC.getHardwareVersion());
	        	cmc.setGateway(chassisCMC.getGateway());
	        	// The last-update time is converted to a UTC Gregorian value only when present, so
	        	// a missing time leaves the DTO field unset instead of passing null to
	        	// DateTimeUtils.
	        	if(null!=chassisCMC.getLastUpdateTime())
	        	cmc.setLastUpdateTime(DateTimeUtils.date2UTCGregorian(chassisCMC.getLastUpdateTime()));
	        	cmc.setName(chassisCMC.getName());
	        	cmc.setPreferredDnsServer(chassisCMC.getPreferredDNSServer());
	        	cmc.setSubnetMask(chassisCMC.getSubnetMask());
	        	cmc.setIpv4Enabled(chassisCMC.isiPV4Evanled());
	        	cmc.setRedundancyMode(chassisCMC.getRedundancyMode());
	        }
	        
	        // Unlike the enclosure, fan, sensor and RAID loops, this loop and the PCI loop below
	        // do not skip null elements, so a null entry would throw NullPointerException.
	        for(ChassisPowerSupply chassisPowerSupply:chassis.getChassisPowerSupply()){
	        	ChassisPowerSupplyDTO powerSupplyDTO = new ChassisPowerSupplyDTO();
	        	powerSupplyDTO.setCapacity(chassisPowerSupply.getCapacity());
	        	powerSupplyDTO.setName(chassisPowerSupply.getName());
	        	powerSupplyDTO.setPresent(chassisPowerSupply.isPresent());
	        	// Power state is reduced to its description string, or to UNKNOWN's string form
	        	// when absent (see getPowerStateDTO).
	        	powerSupplyDTO.setPowerState(getPowerStateDTO(chassisPowerSupply.getPowerState()));
	        	chassisDto.getPowerSupply().add(powerSupplyDTO);
	        }


	        for( ChassisPCI pci:chassis.getChassisPCI()){
	            ChassisPciDTO pciDto = new ChassisPciDTO();
	            pciDto.setFabric(pci.getFabric());
	            pciDto.setName(pci.getName());
	            pciDto.setSlotNumber(pci.getSlotNumber());
	            pciDto.setPowerState(getPowerStateDTO(pci.getPowerState()));
	            pciDto.setServerSlotName(pci.getServerSlotName());
	            pciDto.setServerSlotNumber(pci.getServerSlotNumber());
	            pciDto.setDeviceId(pci.getPciDeviceId());
	            pciDto.setVendorId(pci.getPciVendorId());
	            pciDto.setSlotType(pci.getPciSlotType());
	            pciDto.setAssignmentStatus(pci.getAssignmentStatus());
	            pciDto.setAllocatedSlotPower(pci.getAllocatedSlotPower());
	            pciDto.setServerMapping(pci.getServerMapping());
	            // Presence is derived from the slot name, not from a flag: a name equal to "Empty"
	            // in any case marks the slot absent, and any other name marks it present. A null
	            // name throws NullPointerException here.
	            if(pci.getName().equalsIgnoreCase("Empty")) {
	            	pciDto.setPresent(false);
	            } else {
	            	pciDto.setPresent(true);
	            }

	            chassisDto.getPciSlots().add(pciDto);
	        }

	        List<ChassisIKVM> kvmList = chassis.getChassisIKvm();
	        // Only the first non-null KVM entry is converted, because the loop breaks after
	        // setting it. Null entries before it are skipped, and a list with no non-null entry
	        // leaves ikvm unset.
	        for(ChassisIKVM kvm:kvmList){
	            if(null==kvm)continue;
	            
	            ChassisKvmDTO kvmDto = new ChassisKvmDTO();
	            kvmDto.setFirmwareVersion(kvm.getFirmwareVersion());
	            kvmDto.setAccessToCMCEnabled(kvm.isAccessToCMCEnabled());
	            kvmDto.setFrontPanelEnabled(kvm.isFrontPanelEnabled());
	            kvmDto.setHealth(kvm.getHealth());
	            kvmDto.setManufacturer(kvm.getManufacturer());
	            kvmDto.setName(kvm.getName());
	            kvmDto.setPartnumber(kvm.getPartnumber());
	            kvmDto.setPresent(kvm.isPresent());
	            
	            chassisDto.setIkvm(kvmDto);
	            
	            break;
	        }

	        List<StorageEnclosure> enclosureList = chassis
			.getChassisStorageEnclosure();
	        
	        // Null enclosures are skipped, and each remaining one adds one StorageEnclosureDTO in
	        // list order.
	        for (StorageEnclosure storageEnclosure: enclosureList) {
	        	if (null != storageEnclosure) {
           		 StorageEnclosureDTO enclosureDTO = new StorageEnclosureDTO();
	           	 enclosureDTO.setBayId(storageEnclosure.getBayId());
	           	 enclosureDTO.setFqdd(storageEnclosure.getFqdd());
	           	 enclosureDTO.setFqdd(storageEnclosure.getFqdd());
	           	 enclosureDTO.setFwVersion(storageEnclosure.getFwVersion());
	           	 enclosureDTO.setName(storageEnclosure.getName());
	           	 enclosureDTO.setRollupStatus(storageEnclosure.getRollupStatus());
	           	 enclosureDTO.setSasAddress(storageEnclosure.getSasAddress());
	           	 enclosureDTO.setSlotCount(storageEnclosure.getSlotCount());
	           	 enclosureDTO.setStatus(storageEnclosure.getStatus());
	                
	           	chassisDto.getStorageEnclosure().add(enclosureDTO);
	        	}
           	}
	        
	        List<ChassisFan> fanList = chassis
			.getChassisFan();
	        // Null fans are skipped. Thresholds (lc, lw, uc, uw), reading and units are copied as
	        // given, with no unit conversion.
	        for (ChassisFan chassisFan: fanList) {
	        	if (null != chassisFan) {
           		 FanDTO fanDTO = new FanDTO();
           		fanDTO.setLc(chassisFan.getLc());
           		fanDTO.setLw(chassisFan.getLw());
           		fanDTO.setName(chassisFan.getName());
           		fanDTO.setPowerState(getPowerStateDTO(chassisFan.getPowerState()));
           		fanDTO.setPresent(chassisFan.isPresent());
           		fanDTO.setReading(chassisFan.getReading());
           		fanDTO.setStatus(chassisFan.getStatus());
           		fanDTO.setUc(chassisFan.getUc());
           		fanDTO.setUnits(chassisFan.getUnits());
           		fanDTO.setUw(chassisFan.getUw());
           		
           		chassisDto.getFan().add(fanDTO);
	        	}
           	}
	        
	        List<ChassisTemperatureSensor> tempSensorList = chassis
			.getChassisTemperatureSensor();
	        // Null sensors are skipped. The raw sensor name goes into location, while name may be
	        // replaced by a host name. For example, a sensor named "Server-2" becomes the host
	        // name of the server in the chassis group whose first host has slot location
	        // "server-2" (see getTemperatureSensorName).
	        for (ChassisTemperatureSensor chassisTempSensor: tempSensorList) {
	        	if (null != chassisTempSensor) {
           	       TemperatureSensorDTO tempSensorDTO = new TemperatureSensorDTO();
           	       tempSensorDTO.setLc(chassisTempSensor.getLc());
           	       tempSensorDTO.setLw(chassisTempSensor.getLw());
           	       tempSensorDTO.setName(getTemperatureSensorName(chassis, chassisTempSensor.getSensorName()));
           	       tempSensorDTO.setLocation(chassisTempSensor.getSensorName());
           	       tempSensorDTO.setReading(chassisTempSensor.getReading());
           	       tempSensorDTO.setStatus(chassisTempSensor.getStatus());
           	       tempSensorDTO.setUc(chassisTempSensor.getUc());
           	       tempSensorDTO.setUnits(chassisTempSensor.getSensorUnits());
           	       tempSensorDTO.setNum(chassisTempSensor.getNum());
           	       tempSensorDTO.setUw(chassisTempSensor.getUw());
	                
	        	   chassisDto.getTemperatureSensor().add(tempSensorDTO);
	        	}
           	}
	        
	        List<RaidController> raidControllerList = chassis
			.getChassisRaidController();
	       
	       // Each non-null RAID controller becomes one RaidControllerDTO, which also carries
	       // nested lists of its physical and virtual disks.
	       for (RaidController chassisRaidController : raidControllerList) {
	        	if (null != chassisRaidController) {
	        		RaidControllerDTO raidControllerDTO = new RaidControllerDTO();
           	    
	        		raidControllerDTO.setBgiRate(chassisRaidController.getBgiRate());
	        		raidControllerDTO.setBusWidth(chassisRaidController.getBusWidth());
	        		raidControllerDTO.setCacheMemorySize(chassisRaidController.getCacheMemorySize());
	        		raidControllerDTO.setCapableSpeeds(chassisRaidController.getCapableSpeeds());
	        		raidControllerDTO.setCheckConsistancyMode(chassisRaidController.getCheckConsistancyMode());
	        		raidControllerDTO.setCheckConsistancyRate(chassisRaidController.getCheckConsistancyRate());
	        		raidControllerDTO.setCopyBackMode(chassisRaidController.getCopyBackMode());
	        		raidControllerDTO.setDriverVersion(chassisRaidController.getDriverVersion());
	        		raidControllerDTO.setEncryptionMode(chassisRaidController.getEncryptionMode());
	        		raidControllerDTO.setFqdd(chassisRaidController.getFqdd());
	        		raidControllerDTO.setFwVersion(chassisRaidController.getFwVersion());
	        		raidControllerDTO.setHighAvailabilityMode(chassisRaidController.getHighAvailabilityMode());
	        		raidControllerDTO.setLearnMode(chassisRaidController.getLearnMode());
	        		raidControllerDTO.setLoadBalancingSetting(chassisRaidController.getLoadBalancingSetting());
	        		raidControllerDTO.setName(chassisRaidController.getName());
	        		raidControllerDTO.setPatrolReadMode(chassisRaidController.getPatrolReadMode());
	        		raidControllerDTO.setPatrolReadRate(chassisRaidController.getPatrolReadRate());
	        		raidControllerDTO.setPatrolReadState(chassisRaidController.getPatrolReadState());
	        		raidControllerDTO.setPciBus(chassisRaidController.getPciBus());
	        		raidControllerDTO.setPciDevice(chassisRaidController.getPciDevice());
	        		raidControllerDTO.setPciDeviceId(chassisRaidController.getPciDeviceId());
	        		raidControllerDTO.setPciFunction(chassisRaidController.getPciFunction());
	        		raidControllerDTO.setPciSubdeviceId(chassisRaidController.getPciSubdeviceId());
	        		raidControllerDTO.setPciVendorId(chassisRaidController.getPciVendorId());
	        		raidControllerDTO.setPersistHotSpare(chassisRaidController.getPersistHotSpare());
	        		raidControllerDTO.setPreservedCache(chassisRaidController.getPreservedCache());
	        		raidControllerDTO.setRebuildRate(chassisRaidController.getRebuildRate());
	        		raidControllerDTO.setRollupStatus(chassisRaidController.getRollupStatus());
	        		raidControllerDTO.setSasAddress(chassisRaidController.getSasAddress());
	        		raidControllerDTO.setSecurityStatus(chassisRaidController.getSecurityStatus());
	        		raidControllerDTO.setSlotLength(chassisRaidController.getSlotLength());
	        		raidControllerDTO.setSlotType(chassisRaidController.getSlotType());
	        		raidControllerDTO.setSpindownHotSpare(chassisRaidController.getSpindownHotSpare());
	        		raidControllerDTO.setSpindownUnconfiguredDrives(chassisRaidController.getSpindownUnconfiguredDrives());
	        		raidControllerDTO.setStatus(chassisRaidController.getStatus());
	        		raidControllerDTO.setTimeIntervalForSpindown(chassisRaidController.getTimeIntervalForSpindown());
	        		                
	        		List<PhysicalDisk> physicalDisksList = chassisRaidController.getPhysicalDisks();
	        		// Null physical disks are skipped. Each remaining disk is copied field by
	        		// field into the controller DTO's physical disk list, in the controller's list
	        		// order.
	        		for (PhysicalDisk physicalDisks : physicalDisksList) {
	                	if (null != physicalDisks) {
							PhysicalDiskDTO physicalDisksDTO = new PhysicalDiskDTO();

							physicalDisksDTO
									.setAvailableRaidDiskSpace(physicalDisks
											.getAvailableRaidDiskSpace());
							physicalDisksDTO.setBusProtocol(physicalDisks
									.getBusProtocol());
							physicalDisksDTO.setCapableSpeed(physicalDisks
									.getCapableSpeed());
							physicalDisksDTO
									.setFormFactor(physicalDisks.getFormFactor());
							physicalDisksDTO.setFqdd(physicalDisks.getFqdd());
							physicalDisksDTO
									.setHotSpare(physicalDisks.isHotSpare());
							physicalDisksDTO
									.setIsFailurePredicted(physicalDisks
											.isFailurePredicted());
							physicalDisksDTO.setManufacturedDay(physicalDisks
									.getManufacturedDay());
							physicalDisksDTO.setManufacturedWeek(physicalDisks
									.getManufacturedWeek());
							physicalDisksDTO.setManufacturedYear(physicalDisks
									.getManufacturedYear());
							physicalDisksDTO.setManufacturer(physicalDisks
									.getManufacturer());
							physicalDisksDTO
									.setMediaType(physicalDisks.getMediaType());
							physicalDisksDTO.setName(physicalDisks.getName());
							physicalDisksDTO
									.setNegotiatedSpeed(physicalDisks
											.getNegotiatedSpeed());
							physicalDisksDTO
									.setOperationState(physicalDisks
											.getOperationState());
							physicalDisksDTO
									.setPartNumber(physicalDisks.getPartNumber());
							physicalDisksDTO
									.setPowerStatus(physicalDisks.getPowerStatus());
							physicalDisksDTO
									.setProductId(physicalDisks.getProductId());
							physicalDisksDTO.setRevision(physicalDisks
									.getRevision());
							physicalDisksDTO
									.setRollupStatus(physicalDisks
											.getRollupStatus());
							physicalDisksDTO.setSasAddress(physicalDisks
									.getSasAddress());
							physicalDisksDTO
									.setSecurityStatus(physicalDisks
											.getSecurityStatus());
							physicalDisksDTO.setStatus(physicalDisks
									.getStatus());
							physicalDisksDTO.setSerialNumber(physicalDisks.getSerialNumber());
							physicalDisksDTO.setSize(physicalDisks
									.getSize());
							physicalDisksDTO
									.setUsedRaidDiskSpace(physicalDisks
											.getUsedRaidDiskSpace());

							raidControllerDTO.getPhysicalDisk().add(
									physicalDisksDTO);
	                	}
	                }
	        		
	        		List<VirtualDisk> virtualDisksList = chassisRaidController.
					getVirtualDisks();
	        		// Null virtual disks are skipped, and the rest are appended to the controller
	        		// DTO's virtual disk list in order.
	        		for (VirtualDisk virtualDisks : virtualDisksList) {
	                	if (null != virtualDisks) {
	                		VirtualDiskDTO virtualDiskDTO = new VirtualDiskDTO();
	                		
	                		virtualDiskDTO.setAvailableProtocols(virtualDisks.getAvailableProtocols());
	                		virtualDiskDTO.setBadBlockFound(virtualDisks.isBadBlockFound());
	                		virtualDiskDTO.setDiskCachePolicy(virtualDisks.getDiskCachePolicy());
	                		virtualDiskDTO.setEnhancedCache(virtualDisks.getEnhancedCache());
	                		virtualDiskDTO.setFqdd(virtualDisks.getFqdd());
	                		virtualDiskDTO.setLayout(virtualDisks.getLayout());
	                		virtualDiskDTO.setMediaType(virtualDisks.getMediaType());
	                		virtualDiskDTO.setName(virtualDisks.getName());
	                		virtualDiskDTO.setOperationalState(virtualDisks.getOperationalState());
	                		virtualDiskDTO.setReadPolicy(virtualDisks.getReadPolicy());
	                		virtualDiskDTO.setRemainingRedundancy(virtualDisks.getRemainingRedundancy());
	                		virtualDiskDTO.setRollupStatus(virtualDisks.getRollupStatus());
	                		virtualDiskDTO.setSecured(virtualDisks.isSecured());
	                		virtualDiskDTO.setSize(virtualDisks.getSize());
	                		virtualDiskDTO.setState(virtualDisks.getState());
	                		virtualDiskDTO.setStatus(virtualDisks.getStatus());
	                		virtualDiskDTO.setStripeSize(virtualDisks.getStripeSize());
	                		virtualDiskDTO.setVirtualAdapter1ReadPolicy(virtualDisks.getVirtualAdapter1ReadPolicy());
	                		virtualDiskDTO.setVirtualAdapter2ReadPolicy(virtualDisks.getVirtualAdapter2ReadPolicy());
	                		virtualDiskDTO.setVirtualAdapter3ReadPolicy(virtualDisks.getVirtualAdapter3ReadPolicy());
	                		virtualDiskDTO.setVirtualAdapter4ReadPolicy(virtualDisks.getVirtualAdapter4ReadPolicy());
	                		virtualDiskDTO.setWritePolicy(virtualDisks.getWritePolicy());

	                		raidControllerDTO.getVirtualDisk().add(
							virtualDiskDTO);
	                	}
	                }


           	       // The controller DTO is added only after both disk lists are filled. Because it
           	       // is the same object, adding it earlier would give the same result.
           	       chassisDto.getRaidController().add(raidControllerDTO);
	        	}
           	}
	        
	        
	        List<ChassisLicense> tempLicenseList = chassis
			.getChassisLicense();
	        ChassisLicense tempLicense = null;
	        // At most one license reaches the DTO. The first perpetual license wins, and only when
	        // there is none is the non-perpetual license with the latest expiration used. A null
	        // or empty license list, or an evaluation search that returns null, leaves the DTO's
	        // license list as it was.
	        if (!CollectionUtils.isEmpty(tempLicenseList)) {
 	           tempLicense = getPerpetualLicense(tempLicenseList);
 	           if (tempLicense == null) {
 	        	 tempLicense = getEvaluationLicense(tempLicenseList);  
 	           }
 	           
 	           	if (null != tempLicense) {
				LicenseDTO tempLicenseDTO = new LicenseDTO();
				tempLicenseDTO.setDevice(tempLicense.getDevice());
				tempLicenseDTO.setDeviceDescription(tempLicense
						.getDeviceDescription());
				tempLicenseDTO.setDeviceName(tempLicense.getDeviceName());
				tempLicenseDTO.setEntitlementID(tempLicense
						.getEntitlementID());
				tempLicenseDTO.setExpiration(tempLicense.getExpiration());
				tempLicenseDTO.setLicenseBound(tempLicense.getLicenseBound());
				tempLicenseDTO.setLicenseDescription(tempLicense
						.getLicenseDescription());
				tempLicenseDTO.setLicenseStatus(tempLicense
						.getLicenseStatus());
				tempLicenseDTO.setLicenseType(tempLicense.getLicenseType());
				tempLicenseDTO.setName(tempLicense.getName());
				tempLicenseDTO.setTransactionID(tempLicense.getTransactionID());
				tempLicenseDTO.setUniqueIdentifier(tempLicense
						.getUniqueIdentifier());
					chassisDto.getLicense().add(tempLicenseDTO);
 	           	}
 	       }
	       
	       
	        // The chassis branch returns the same object that getDTO produced, now with its
	        // component lists filled.
	        return chassisDto;
	        
		}
		return iDTO;

	}

	/**
	 * Scans every non-null license whose type is not "PERPETUAL" and keeps the one whose
	 * expiration parses as the latest. On a tie, the earlier entry in the list is kept because the
	 * comparison is strictly greater than zero. Each license type must be non-null, since equals
	 * is called on it. If any comparison throws, for example because an expiration is null or is
	 * not in the yyyy-MM-dd'T'HH:mm:ss form, the whole search returns null and getChassisDTO adds
	 * no license. A lone candidate is never compared, so its expiration is never parsed.
	 */
	private static ChassisLicense getEvaluationLicense(
			List<ChassisLicense> tempLicenseList) {
		 ChassisLicense evalLicense = null;
		for (ChassisLicense tempLicense: tempLicenseList) {
       	   if (null != tempLicense) {
       		   // keep the non-perpetual license with the latest expiration
       		   if(!tempLicense.getLicenseType().equals("PERPETUAL")) {
       			if(evalLicense == null) {
       				evalLicense = tempLicense;
       			}
       			else {
       				try {
						// The first candidate is kept without parsing; from the second onward both
						// expirations are parsed, so a positive result means tempLicense expires
						// later and replaces the current choice.
						if(compare(tempLicense.getExpiration(),evalLicense.getExpiration())> 0) {
							evalLicense = tempLicense;
						}
					} catch (Exception e) {
						return null;
					}
       			}
       		   }
       	   }
       	}
		return evalLicense;
	}


	
	/**
	 * Parses both strings as UTC timestamps in the pattern yyyy-MM-dd'T'HH:mm:ss and returns a
	 * negative, zero or positive value, as Date.compareTo does. A new formatter is built on every
	 * call because SimpleDateFormat keeps mutable parse state. Non-lenient mode rejects
	 * out-of-range fields such as month 13. DateFormat.parse(String) stops after the pattern and
	 * ignores trailing characters, so a suffix after the seconds does not cause an error. A null
	 * argument or a value that does not match throws.
	 */
	private static int compare(String expiration, String expiration2) throws ParseException {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
		formatter.setLenient(false);
		Date expirationDate = formatter.parse(expiration);
		Date expiration2Date = formatter.parse(expiration2);
		return expirationDate.compareTo(expiration2Date);
	}

	/**
	 * Returns the first non-null license whose type is exactly "PERPETUAL" (case-sensitive), in
	 * list order, or null if there is none. A null license type throws NullPointerException.
	 */
	private static ChassisLicense getPerpetualLicense(
			List<ChassisLicense> tempLicenseList) {
		for (ChassisLicense tempLicense: tempLicenseList) {
       	   if (null != tempLicense && tempLicense.getLicenseType().equals("PERPETUAL")) {
         				return tempLicense;
       	   }
       	}
		return null;
	}

	/**
	 * Returns a display name for a temperature sensor. Only names starting with "server" in any
	 * case, on a chassis that has a group, are looked up; every other name is returned unchanged.
	 * For each ServerDevice in the group's device associations, only the first host is compared,
	 * by case-insensitive slot location. The loop does not stop at a match, so when several
	 * servers match, the last one's host name is used. Each association must have a non-null first
	 * host slot location, or equalsIgnoreCase is called on null.
	 */
	private static String getTemperatureSensorName(Chassis chassis, String sensorName) {
		
		String sensorDisplayName = sensorName;
        if (sensorName != null && sensorName.toLowerCase().startsWith("server") && chassis != null && chassis.getGroup() != null) {
			List<GroupDeviceAssociation> devices = chassis.getGroup()
					.getGroupDeviceAssociation();
			if (devices != null) {
				for (GroupDeviceAssociation device : devices) {
					if (device.getInfrastructureDevice() instanceof ServerDevice) {
						ServerDevice serverDevice = (ServerDevice) device
								.getInfrastructureDevice();
						if (serverDevice.getHost() != null
								&& !serverDevice.getHost().isEmpty()) {
							if (serverDevice.getHost()
									.get(0)
									.getSlotLocation()
									.equalsIgnoreCase(sensorName)) {
								sensorDisplayName = serverDevice.getHost().get(
										0).getHostName();
							}

						}
					}
				}
			}
		}
        return sensorDisplayName;
	}

	/**
	 * Same as getDTOs, but each element goes through getChassisDTO, so chassis devices come back
	 * with their component lists. Element order is kept, and a null list throws
	 * NullPointerException.
	 */
	public static List<InfrastructureDeviceDTO> getChassisDTOs(
			List<InfrastructureDevice> domainObjList) {
		List<InfrastructureDeviceDTO> dtos = new LinkedList<InfrastructureDeviceDTO>();
		for (InfrastructureDevice item : domainObjList) {
			dtos.add(getChassisDTO((item)));
		}

		return dtos;
	}

	/**
	 * Turns each map entry into a name/version DTO, with the key as the name and the value as the
	 * version. Each entry is removed through the iterator once it is converted, so the caller's
	 * map is empty when this returns. The output order follows HashMap iteration order, which is
	 * unspecified. A null map throws NullPointerException.
	 */
	public static List<ChassisFirmwareVersionDTO> getChassisFirmwareVersionDTOs(
			HashMap<String, String> firmwareVersionList) {
		List<ChassisFirmwareVersionDTO> dtos = new LinkedList<ChassisFirmwareVersionDTO>();
		Iterator<Map.Entry<String, String>> iterator = firmwareVersionList.entrySet().iterator();
		while(iterator.hasNext()) {
			Map.Entry<String, String> entry = iterator.next();
			ChassisFirmwareVersionDTO dto = new ChassisFirmwareVersionDTO();
			dto.setName(entry.getKey());
			dto.setVersion(entry.getValue());
			dtos.add(dto);
			iterator.remove();
		}
		
		return dtos;
	}

	/**
	 * Groups module health entries by the module type derived from each module name, creating one
	 * ChassisModuleDTO per type the first time that type is seen. The overall health string is
	 * always mapped and set, even when the list is null or empty, in which case the result has no
	 * module groups.
	 */
	public static ChassisHealthDTO getChassisHealthDTO(List<ModInfoEntity> modInfoList, String overAllHealth) {	
		
		HashMap<ModuleTypeDTO, ChassisModuleDTO> modules = new HashMap<ModuleTypeDTO, ChassisModuleDTO>();;
		ChassisHealthDTO chassisHealthDTO = new ChassisHealthDTO();
		
		if (null != modInfoList && modInfoList.size() > 0) {
			ChassisModuleDTO modDto = null;
			for (ModInfoEntity item : modInfoList) {
				
				ModuleTypeDTO modType = getModuleType(item.getModule());

				// Server modules whose presence text starts with "extension" are dropped entirely
				// and do not even create a SERVER group. Other module types are kept whatever
				// their presence.
				if (modType == ModuleTypeDTO.SERVER) {
					if(item.getPresence() != null && item.getPresence().toLowerCase().startsWith("extension")) {
						continue;
					}
				}
				
		     	
				modDto = modules.get(modType);
		     	if(modDto == null){
		     		modDto =  new ChassisModuleDTO();
		     		modDto.setModuleType(modType);
		     		modules.put(modType, modDto);
		     	}
		     	
				HealthStatusDTO health;
				// Unrecognised or null health text becomes NOT_APPLICABLE (see
				// getHealthStatusDTO).
				health = getHealthStatusDTO(item.getHealth());
				
				ModuleInfoDTO modInfoDto = new ModuleInfoDTO();
				modInfoDto.setHealth(health);
				modInfoDto.setModule(item.getModule());
				modInfoDto.setPowerState(item.getPwrState());
				modInfoDto.setServiceTag(item.getSvcTag());
				
				// Only presence text equal to "present", ignoring case, sets present to true. Any
				// other value, including null, leaves the ModuleInfoDTO's own default.
				if (item.getPresence() != null && item.getPresence().equalsIgnoreCase("present")) {
				    modInfoDto.setPresent(true);
				}
				modInfoDto.setName(item.getName());
				modInfoDto.setManaged(item.isManaged());
				
				modDto.getModules().add(modInfoDto);

			}
		}
		// Groups come from HashMap.values(), so their order in the result is unspecified; within a
		// group, modules keep the input list order.
		chassisHealthDTO.getModules().addAll(new ArrayList<ChassisModuleDTO>(modules.values()));
		if(chassisHealthDTO != null) {
			chassisHealthDTO.setHealth(getHealthStatusDTO(overAllHealth));
		}
		
		return chassisHealthDTO;
	}

	/**
	 * Converts each active error's message, module ID and severity text. A null list yields an
	 * empty list, but a null element throws NullPointerException.
	 */
	public static List<ChassisActiveErrorDTO> getChassisActiveErrorsDTO(List<ChassisActiveError> activeErrorList) {
		List<ChassisActiveErrorDTO> errorsDTO = new ArrayList<ChassisActiveErrorDTO>();
		if (null != activeErrorList) {
			for (ChassisActiveError item : activeErrorList) {
				ChassisActiveErrorDTO dto = new ChassisActiveErrorDTO();
				dto.setMessage(item.getMessage());
				dto.setModule(item.getModuleID());
				dto.setSeverity(getErrorSeverity(item.getSeverity()));
				errorsDTO.add(dto);
			}
		}
		return errorsDTO;
	}

	/**
	 * Maps "critical" and "information" (case-insensitive) to their constants. Everything else,
	 * including null and unknown text, becomes WARNING.
	 */
	private static ErrorSeverityDTO getErrorSeverity(String error) {
		
		ErrorSeverityDTO severity = ErrorSeverityDTO.WARNING;
		
		if (error != null) {
			if (error.equalsIgnoreCase("critical")) {
				severity = ErrorSeverityDTO.CRITICAL;
			} else if (error.equalsIgnoreCase("information")) {
				severity = ErrorSeverityDTO.INFORMATION;
			}
		}
		return severity;
	}

	/**
	 * Case-insensitive whole-string match: "ok", "information" and "normal" map to NORMAL; "not
	 * ok" and "critical" map to CRITICAL; "noncritical" and "warning" map to WARNING. Null or any
	 * other text maps to NOT_APPLICABLE. Because these are equality tests rather than prefix
	 * tests, "not ok" cannot be mistaken for "ok".
	 */
	private static HealthStatusDTO getHealthStatusDTO(String health) {
		HealthStatusDTO healthStatus = HealthStatusDTO.NOT_APPLICABLE;
		
		if(health != null) {
			if (health.equalsIgnoreCase("ok") || health.equalsIgnoreCase("information") || health.equalsIgnoreCase("normal")) {
				healthStatus = HealthStatusDTO.NORMAL;
			} else if (health.equalsIgnoreCase("not ok") || health.equalsIgnoreCase("critical")) {
				healthStatus = HealthStatusDTO.CRITICAL;
			} else if (health.equalsIgnoreCase("noncritical") || health.equalsIgnoreCase("warning")) {
				healthStatus = HealthStatusDTO.WARNING;
			}
		}
		return healthStatus;
	}

	/**
	 * Classifies a module by case-insensitive prefix, testing the prefixes in the order written
	 * and taking the first match. For example, "PS-2" lowercases to "ps-2" and becomes
	 * POWER_SUPPLY, and "Main Board" becomes MAIN_BOARD. Some prefixes require a trailing hyphen
	 * ("server-", "fan-", "switch-") and others do not ("chassis", "cmc", "storage"), so "fan1"
	 * falls through to UNKNOWN. A null name or one with no matching prefix yields UNKNOWN.
	 */
	private static ModuleTypeDTO getModuleType(String modName) {
		ModuleTypeDTO modType = ModuleTypeDTO.UNKNOWN;
		if(modName != null) {
			if (modName.toLowerCase().startsWith("switch-")) {
				modType = ModuleTypeDTO.SWITCH;
			} else if (modName.toLowerCase().startsWith("chassis")) {
				modType = ModuleTypeDTO.CHASSIS;
			} else if (modName.toLowerCase().startsWith("ps-")) {
				modType = ModuleTypeDTO.POWER_SUPPLY;
			} else if (modName.toLowerCase().startsWith("fan-")) {
				modType = ModuleTypeDTO.FAN;
			} else if (modName.toLowerCase().startsWith("storage")) {
				modType = ModuleTypeDTO.STORAGE;
			} else if (modName.toLowerCase().startsWith("blower-")) {
				modType = ModuleTypeDTO.BLOWER;
			} else if (modName.toLowerCase().startsWith("main")) {
				modType = ModuleTypeDTO.MAIN_BOARD;
			} else if (modName.toLowerCase().startsWith("fpc-cable")) {
				modType = ModuleTypeDTO.FPC_CABLE;
			} else if (modName.toLowerCase().startsWith("io-cable")) {
				modType = ModuleTypeDTO.IO_CABLE;
			} else if (modName.toLowerCase().startsWith("dvd")) {
				modType = ModuleTypeDTO.DVD;
			} else if (modName.toLowerCase().startsWith("cmc")) {
				modType = ModuleTypeDTO.CMC;
			} else if (modName.toLowerCase().startsWith("server-")) {
				modType = ModuleTypeDTO.SERVER;
			} else if (modName.toLowerCase().startsWith("kvm")) {
				modType = ModuleTypeDTO.KVM;
			}
		}
		return modType;
	}
	
	/**
	 * Returns the power state's description string, or the string form of PowerStateDTO.UNKNOWN
	 * when the state is null. Any exception thrown while reading the description is swallowed,
	 * leaving the UNKNOWN string.
	 */
	private static String getPowerStateDTO(PowerState powerState) {
		String dto = PowerStateDTO.UNKNOWN.toString();
		try {
			if (powerState != null) {
				dto = powerState.getDescription();
			}
		} catch (Exception ex) {

		}

		return dto;
	}

	
	/**
	 * Converts a device status by looking up the DeviceStatusDTO constant whose name equals the
	 * status description exactly, since Enum.valueOf is case-sensitive. A null status, a null
	 * description, or a description that names no constant (valueOf then throws
	 * IllegalArgumentException, which is caught) all yield UNKNOWN.
	 */
	private static DeviceStatusDTO getDeviceStatusDTO(DeviceStatus deviceState) {					
		DeviceStatusDTO dto = DeviceStatusDTO.UNKNOWN;
		try {
			if (deviceState != null) {
				dto = DeviceStatusDTO.valueOf(DeviceStatusDTO.class, deviceState.getDescription());
			}
		}
		catch(Exception ex) {
			
		}
		
		return dto;
	}
}
