/*
 * Converts infrastructure device entities into web-service DTOs and back. getDTO first copies the
 * shared fields. It then copies subtype fields when both the entity and the DTO are the matching
 * subtype, and for an Equallogic member it recurses to build the group's DTO. getDevice copies
 * only the shared fields in the other direction. Enum-valued fields cross between the two sides by
 * constant name, using private lookups that fall back to a default when the name has no match.
 */
package com.selnenia.pg.tetris.presentation.common;

import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.ManagementTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.PowerStateEnum;
import com.selnenia.pg.tetris.commons.ws.DeviceManagementDTO;
import com.selnenia.pg.tetris.commons.ws.DeviceStatusDTO;
import com.selnenia.pg.tetris.commons.ws.DeviceTypeDTO;
import com.selnenia.pg.tetris.commons.ws.EquallogicGroupDeviceDTO;
import com.selnenia.pg.tetris.commons.ws.EquallogicMemberDeviceDTO;
import com.selnenia.pg.tetris.commons.ws.IOModuleDeviceDTO;
import com.selnenia.pg.tetris.commons.ws.InfrastructureDeviceDTO;
import com.selnenia.pg.tetris.commons.ws.ManagementTypeDTO;
import com.selnenia.pg.tetris.commons.ws.PowerStateDTO;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.EquallogicGroupDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.EquallogicMemberDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupDeviceAssociation;
import com.selnenia.pg.tetris.integration.infrastructure.entity.IOModuleDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.ManagementType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.PowerState;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;
import com.selnenia.pg.tetris.utilities.InfrastructureDeviceUtilities;

import java.util.LinkedList;
import java.util.List;

public class InfrastructureDeviceDTOAssembler {

	/**
	 * Copies an entity into the given DTO
	 * 
	 * @param device
	 * @param dtoRef
	 */
	public static void getDTO(InfrastructureDevice device,
			InfrastructureDeviceDTO dtoRef) {

		// A null dtoRef makes the whole call do nothing.
		if (dtoRef != null) {

			// Management entries are built into a local list and then appended to the DTO's own
			// list, so entries already in it are kept; calling getDTO twice on one DTO repeats
			// them.
			List<DeviceManagementDTO> management = new LinkedList<DeviceManagementDTO>();

			if (device.getDeviceManagement() != null
					&& device.getDeviceManagement().size() > 0) {

				for (DeviceManagement mgmt : device.getDeviceManagement()) {

					DeviceManagementDTO dto = new DeviceManagementDTO();

					dto.setIpAddress(mgmt.getIpAddress());
					dto.setMacAddress(mgmt.getMacAddress());
					dto.setManagementURL(mgmt.getManagementURL());

					if (mgmt.getManagementType() != null) {
						// The entity's management type description is used as a ManagementTypeDTO
						// constant name, and a description with no matching constant becomes
						// IDRAC.
						dto.setManagementType(getManagementTypeDTO(mgmt
								.getManagementType().getDescription()));
					}

					management.add(dto);
				}
			}

			dtoRef.getDeviceManagement().addAll(management);

			dtoRef.setServiceTag(device.getServiceTag());

			// Each enum-valued field is left unset when the entity's value is null, while a
			// non-null value whose description names no DTO constant becomes UNKNOWN.
			if (device.getDeviceType() != null) {
				dtoRef.setDeviceType(getDeviceTypeDTO(device.getDeviceType()
						.getDescription()));
			}

			if (device.getPowerState() != null) {
				dtoRef.setPowerState(getPowerStateDTO(device.getPowerState()
						.getDescription()));
			}

			if (device.getGlobalStatus() != null) {
				dtoRef.setDeviceStatus(getDeviceStatusDTO(device
						.getGlobalStatus().getDescription()));
			}

			dtoRef.setModel(device.getModel());

			dtoRef.setLastInventoryTime(DateTimeUtils.date2UTCGregorian(device
					.getLastInventoryTime()));

			// Every credential that has a connection profile overwrites the name, so with several
			// credentials the last one in iteration order wins; with no credentials the name is
			// left untouched.
			if (device.getCredential() != null) {

				for (DeviceCredentialMap map : device.getCredential()) {

					if (map.getCredential() != null
							&& map.getCredential().getConnectionProfile() != null) {
						dtoRef.setConnectionProfileName(map.getCredential()
								.getConnectionProfile().getName());
					}
				}
			}

			// Subtype fields are copied only when the entity and the DTO are both the matching
			// subtype; an IOModuleDevice paired with a plain DTO gets only the shared fields
			// above.
			if (dtoRef instanceof IOModuleDeviceDTO
					&& device instanceof IOModuleDevice) {

				IOModuleDevice ioDevice = (IOModuleDevice) device;
				IOModuleDeviceDTO ioDto = (IOModuleDeviceDTO) dtoRef;

				ioDto.setDhcpEnabled(ioDevice.isDhcpEnbaled());
				ioDto.setFabric(ioDevice.getFabric());
				ioDto.setFirmwareVersion(ioDevice.getFirmwareVersion());
				ioDto.setGateway(ioDevice.getGateway());
				ioDto.setHardwareVersion(ioDevice.getHardwareVersion());
				ioDto.setName(ioDevice.getIomName());
				ioDto.setNumber(ioDevice.getIomNumber());
				ioDto.setPresent(ioDevice.isPresent());
				ioDto.setRole(ioDevice.getRole());

				// Only the first group association's location name is used, and with no
				// associations the slot location is not set.
				if (ioDevice.getGroupDeviceAssociation() != null
						&& ioDevice.getGroupDeviceAssociation().size() > 0) {
					ioDto.setSlotLocation(ioDevice
							.getGroupDeviceAssociation().get(0)
							.getLocationName());
				}

				ioDto.setSubnetMask(ioDevice.getSubnetMask());
			}

			if (dtoRef instanceof EquallogicMemberDeviceDTO
					&& device instanceof EquallogicMemberDevice) {

				EquallogicMemberDevice equallogicMemberDevice = (EquallogicMemberDevice) device;
				EquallogicMemberDeviceDTO equallogicMemberDeviceDTO = (EquallogicMemberDeviceDTO) dtoRef;

				equallogicMemberDeviceDTO.setMemberName(equallogicMemberDevice
						.getMemberName());
				equallogicMemberDeviceDTO.setFabric(equallogicMemberDevice
						.getFabric());
				equallogicMemberDeviceDTO
						.setStatusMessage(equallogicMemberDevice
								.getStatusMessage());
				equallogicMemberDeviceDTO.setModule(equallogicMemberDevice
						.getModuleId());

				// The group DTO is filled by a recursive getDTO call, which takes the group branch
				// below and so picks up the group name and the N/A service tag.
				EquallogicGroupDevice equallogicGroupDevice = InfrastructureDeviceUtilities
						.getExistingEquallogicGroupDeviceForMember(
								equallogicMemberDevice,
								"Equallogic_Group");
				EquallogicGroupDeviceDTO equallogicGroupDeviceDTO = new EquallogicGroupDeviceDTO();
				getDTO(equallogicGroupDevice, equallogicGroupDeviceDTO);

				equallogicMemberDeviceDTO.setGroup(equallogicGroupDeviceDTO);
			}

			if (dtoRef instanceof EquallogicGroupDeviceDTO
					&& device instanceof EquallogicGroupDevice) {

				EquallogicGroupDevice equallogicGroupDevice = (EquallogicGroupDevice) device;
				EquallogicGroupDeviceDTO equallogicGroupDeviceDTO = (EquallogicGroupDeviceDTO) dtoRef;

				equallogicGroupDeviceDTO.setGroupName(equallogicGroupDevice
						.getGroupName());
				// This runs after the shared copy, so it replaces the service tag that was taken
				// from the entity.
				equallogicGroupDeviceDTO.setServiceTag("N/A");
			}
		}
	}

	/**
	 * Copies a DTO into the given entity
	 * 
	 * @param dto
	 * @param deviceRef
	 */
	public static void getDevice(InfrastructureDeviceDTO dto,
			InfrastructureDevice deviceRef) {

		// Nothing is copied unless both arguments are non-null. Only the shared fields are mapped
		// back: subtype fields, credentials, connection profile and inventory time are not written
		// to the entity.
		if (deviceRef != null && dto != null) {

			List<DeviceManagement> management = new LinkedList<DeviceManagement>();

			if (dto.getDeviceManagement() != null
					&& dto.getDeviceManagement().size() > 0) {

				for (DeviceManagementDTO mgmt : dto.getDeviceManagement()) {

					DeviceManagement temp = new DeviceManagement();
					temp.setIpAddress(mgmt.getIpAddress());
					temp.setMacAddress(mgmt.getMacAddress());
					temp.setManagementURL(mgmt.getManagementURL());

					if (mgmt.getManagementType() != null) {
						// The DTO constant's name() is looked up in ManagementTypeEnum, so the two
						// enums must use the same constant names; a name with no match gives
						// IDRAC.
						temp.setManagementType(getManagementType(mgmt
								.getManagementType().name()));
					}

					management.add(temp);
				}
			}

			// The new entries are appended, so the entity's existing management entries remain.
			deviceRef.getDeviceManagement().addAll(management);
			deviceRef.setServiceTag(dto.getServiceTag());

			if (dto.getDeviceType() != null) {
				// Unlike power state and status, a device type name with no match sets the
				// entity's type to null rather than to a default.
				deviceRef.setDeviceType(getDeviceType(dto.getDeviceType()
						.name()));
			}

			if (dto.getPowerState() != null) {
				deviceRef.setPowerState(getPowerState(dto.getPowerState()
						.name()));
			}

			if (dto.getDeviceStatus() != null) {
				deviceRef.setGlobalStatus(getDeviceStatus(dto.getDeviceStatus()
						.name()));
			}

			deviceRef.setModel(dto.getModel());
		}
	}

	/**
	 * Enum.valueOf throws both for an unmatched name and for a null name; either exception is
	 * caught and UNKNOWN is returned.
	 */
	private static DeviceTypeDTO getDeviceTypeDTO(String name) {
		DeviceTypeDTO result = DeviceTypeDTO.UNKNOWN;

		try {
			result = Enum.valueOf(DeviceTypeDTO.class, name);
		} catch (Exception ex) {

		}

		return result;
	}

	private static PowerStateDTO getPowerStateDTO(String name) {
		PowerStateDTO result = PowerStateDTO.UNKNOWN;

		try {
			result = Enum.valueOf(PowerStateDTO.class, name);
		} catch (Exception ex) {

		}

		return result;
	}

	private static DeviceStatusDTO getDeviceStatusDTO(String name) {
		DeviceStatusDTO result = DeviceStatusDTO.UNKNOWN;

		try {
			result = Enum.valueOf(DeviceStatusDTO.class, name);
		} catch (Exception ex) {

		}

		return result;
	}

	/**
	 * The fallback here is IDRAC, not UNKNOWN, so an unrecognised management type cannot be told
	 * apart from a real IDRAC one.
	 */
	private static ManagementTypeDTO getManagementTypeDTO(String name) {
		ManagementTypeDTO result = ManagementTypeDTO.IDRAC;

		try {
			result = Enum.valueOf(ManagementTypeDTO.class, name);
		} catch (Exception ex) {

		}

		return result;
	}

	/**
	 * Builds a new DeviceType from the matched enum's label and id; any failure, including a null
	 * name, returns null.
	 */
	private static DeviceType getDeviceType(String name) {
		DeviceType result = null;

		try {
			DeviceTypeEnum en = Enum.valueOf(DeviceTypeEnum.class, name);
			result = new DeviceType();
			result.setDescription(en.getLabel());
			result.setDeviceType(en.getId());
		} catch (Exception ex) {

		}

		return result;
	}

	/**
	 * A name with no match falls back to PowerStateEnum.UNKNOWN, so a PowerState object is still
	 * returned, carrying that constant's label and id.
	 */
	private static PowerState getPowerState(String name) {
		PowerStateEnum en = PowerStateEnum.UNKNOWN;

		try {
			en = Enum.valueOf(PowerStateEnum.class, name);
		} catch (Exception ex) {

		}

		PowerState result = new PowerState();
		result.setDescription(en.getLabel());
		result.setPowerState(en.getId());

		return result;
	}

	private static DeviceStatus getDeviceStatus(String name) {
		DeviceStatusEnum en = DeviceStatusEnum.UNKNOWN;

		try {
			en = Enum.valueOf(DeviceStatusEnum.class, name);
		} catch (Exception ex) {

		}

		DeviceStatus result = new DeviceStatus();
		result.setDescription(en.getLabel());
		result.setGlobalStatus(en.getId());

		return result;
	}

	/**
	 * Unlike the other entity lookups, the description comes from getDescription rather than
	 * getLabel, and the default constant is IDRAC.
	 */
	private static ManagementType getManagementType(String name) {
		ManagementTypeEnum en = ManagementTypeEnum.IDRAC;

		try {
			en = Enum.valueOf(ManagementTypeEnum.class, name);
		} catch (Exception ex) {

		}

		ManagementType result = new ManagementType();
		result.setDescription(en.getDescription());
		result.setManagementType(en.getId());

		return result;
	}
}
