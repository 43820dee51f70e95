package com.selnenia.pg.tetris.presentation.common;

import com.selnenia.pg.tetris.commons.ws.InfrastructureDeviceDTO;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.server.ws.ServerDeviceDTO;

/**
 * Copies a server device into its web-service DTO: the fields every infrastructure device has, then the
 * server's own (chassis service tag, generation, manufacturer, processors, memory).
 */
public class ServerDeviceDTOAssembler {

	public static InfrastructureDeviceDTO getDTO(InfrastructureDevice device) {
		ServerDeviceDTO dto = new ServerDeviceDTO();
		InfrastructureDeviceDTOAssembler.getDTO(device, dto);
		if (device instanceof ServerDevice) {
			ServerDevice server = (ServerDevice) device;
			dto.setChassisServiceTag(server.getChassisServiceTag());
			dto.setGeneration(server.getGeneration());
			dto.setManufacturer(server.getManufacturer());
			dto.setCpus(server.getNumberOfCPU());
			dto.setTotalMemory(server.getTotalMemory());
			dto.setCsiorStatus(server.isCsiorStatus());
		}
		return dto;
	}
}
