/*
 * Converts one storage-controller record from the WS-Management layer into the web-service
 * Controller tree: controller, then connectors, then enclosures, then physical disks, plus virtual
 * disks. getWSStorage runs five passes in a fixed order: disks, enclosures, connectors, virtual
 * disks and finally the controller. Each pass files its results in instance hash maps under
 * composite text keys or controller ids, and later passes read them back, so the order matters.
 * Missing source fields become "NA" or -1 rather than null.
 */
package com.selnenia.pg.spectre.presentation.webservice.inventoryservice;

import com.selnenia.pg.tetris.business.inventory.entity.HotSpareStatus;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Connector;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Controller;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.DiskStatusType;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.Enclosure;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HotSpareType;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.PhysicalDisk;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.VirtualDisk;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds one source ArrayInfo and the maps used while converting it; the maps are never cleared, so
 * an instance's state belongs to that one source.
 */
public class DellStorageProcessor {
	/**
	 * Connectors per controller number, filled by processConnectors and read by processController;
	 * a connector without a controller number is never put here.
	 */
	private Map<Integer, List<Connector>> mapControllerIdToConnectorList = new HashMap<Integer, List<Connector>>();
	/**
	 * Virtual disks per controller id. A disk with no controller number is filed under -1, so a
	 * controller whose own number is missing (id -1) picks up exactly those disks.
	 */
	private Map<Integer, List<VirtualDisk>> mapControllerIdToVirtualDiskList = new HashMap<Integer, List<VirtualDisk>>();
	/**
	 * Disks keyed by enclosure key text such as "ControllerId:0ConnectorId:1EnclosureId:2". Only
	 * disks that report an enclosure id land here, and processEnclosures reads them with a key
	 * built the same way.
	 */
	private Map<String, List<PhysicalDisk>> mapEnclosureIdToHardDriveList = new HashMap<String, List<PhysicalDisk>>();
	/**
	 * Disks with no enclosure id, keyed by connector key text such as
	 * "ControllerId:0ConnectorId:1".
	 */
	private Map<String, List<PhysicalDisk>> mapConnectorIdToHardDriveList = new HashMap<String, List<PhysicalDisk>>();
	/**
	 * Enclosures per connector key text; processConnectors attaches each list to the connector
	 * whose key text is identical.
	 */
	private Map<String, List<Enclosure>> mapConnectorIdToEnclosureList = new HashMap<String, List<Enclosure>>();
	/**
	 * The source record, set in the constructor and only read afterwards.
	 */
	private DellStorage.ArrayInfo businessObjectcontroller = null;
	/**
	 * The result. processController sets its scalar fields and appends connectors and virtual
	 * disks to its lists.
	 */
	private Controller webServiceController = new Controller();

	/**
	 * Maps a disk's object id value to its physicalDiskKey, so processVirtualDisks can turn the
	 * ids a virtual disk lists into the keys the disks carry. Only disks with a non-null ObjID are
	 * recorded.
	 */
	private Map<Long, String> mapHardDriveOIDToHardDriveKey = new HashMap<Long, String>();
	/**
	 * Starts true and turns false for good once any disk lacks an enclosure id, so it is false
	 * exactly when mapConnectorIdToHardDriveList holds at least one disk.
	 */
	private boolean isThereEnclosure = true;

	/**
	 * Text put into any string field whose source value is missing.
	 */
	private static final String NA = "NA";
	/**
	 * Used for numeric ids whose source field is missing; composite keys then contain "-1", as in
	 * "ControllerId:-1ConnectorId:1".
	 */
	private static final int NOT_DEFINED_INT = -1;

	/**
	 * The argument is stored as is; if it is null, getWSStorage throws NullPointerException in its
	 * first pass.
	 */
	public DellStorageProcessor(DellStorage.ArrayInfo controller) {
		businessObjectcontroller = controller;
	}

	/**
	 * Each pass depends on maps filled by earlier ones. Enclosures need the disk maps, connectors
	 * need enclosures and connector-level disks, virtual disks need the object-id map, and the
	 * controller needs connectors and virtual disks. The maps are not reset, so a second call
	 * files every item again and appends more connectors and virtual disks to the same returned
	 * Controller.
	 */
	public Controller getWSStorage() {
		processHardDrives();
		processEnclosures();
		processConnectors();
		processVirtualDisks();
		processController();
		return webServiceController;
	}

	/**
	 * Unlike the other passes, it dereferences getControllers() and its DCStorageObject without a
	 * null check, so a missing one throws NullPointerException.
	 */
	private void processController() {
		DellStorage.ArrayInfo.Controllers.DCStorageObject boController = businessObjectcontroller.getControllers().getDCStorageObject();

		// The cache size becomes text with a unit; for example, a value of 512 becomes "512 MB".
		if (boController.getCacheSize() != null)
			webServiceController.setCacheMemorySize(
					new StringBuilder().append(boController.getCacheSize().getValue()).append(" ").append("MB").toString());
		else
			webServiceController.setCacheMemorySize(NA);

		// The controllerId set here is the key for the connector and virtual-disk lookups at the
		// end of this method, so it must be set before them.
		if (boController.getControllerNum() != null)
			webServiceController.setControllerId(boController.getControllerNum().getValue());
		else
			webServiceController.setControllerId(NOT_DEFINED_INT);

		if (boController.getCurrentDriverVersion() != null)
			webServiceController.setDriverVersion(boController.getCurrentDriverVersion().getValue());
		else
			webServiceController.setDriverVersion(NA);

		if (boController.getFirmwareVer() != null)
			webServiceController.setFirmwareVersion(boController.getFirmwareVer().getValue());
		else
			webServiceController.setFirmwareVersion(NA);

		if (boController.getRequiredFirmwareVersion() != null)
			webServiceController.setMinimumRequiredFirmwareVersion(boController.getRequiredFirmwareVersion().getValue());
		else
			webServiceController.setMinimumRequiredFirmwareVersion(NA);

		if (boController.getName() != null)
			webServiceController.setName(boController.getName().getValue());
		else
			webServiceController.setName(NA);

		if (boController.getPatrolReadState() != null)
			webServiceController.setPatrolReadState(boController.getPatrolReadState().getType());
		else
			webServiceController.setPatrolReadState(NA);

		// The same FQDD rule is used for enclosures, virtual disks and disks: the object id's type
		// text is used only when it is non-null and not "u32" in any letter case. Otherwise both
		// FQDD fields are "NA".
		if ((boController.getObjID() != null) && boController.getObjID().getType() != null && !boController.getObjID().getType().equalsIgnoreCase("u32")) {
			webServiceController.setFQDD(boController.getObjID().getType());
			webServiceController.setUserFriendlyFQDD(boController.getObjID().getType());
		} else {
			webServiceController.setFQDD(NA);
			webServiceController.setUserFriendlyFQDD(NA);
		}

		// The lookup returns null when no connector was filed under this id, hence the check.
		// addAll copies the element references into the controller's list.
		if (getConnectorList(webServiceController.getControllerId()) != null) {
			webServiceController.getConnectors().addAll(getConnectorList(webServiceController.getControllerId()));
		}

		if (getVirtualDiskList(webServiceController.getControllerId()) != null) {
			webServiceController.getVirtualDisks().addAll(getVirtualDiskList(webServiceController.getControllerId()));
		}

	}

	/**
	 * Builds one Connector per channel record. Each one gets the enclosures filed under its key
	 * and, when some disks have no enclosure, the disks filed directly under that key.
	 */
	private void processConnectors() {
		if ((businessObjectcontroller.getChannels() != null) && (businessObjectcontroller.getChannels().getDCStorageObject() != null)) {
			Iterator<DellStorage.ArrayInfo.Channels.DCStorageObject> connectorIt = businessObjectcontroller.getChannels().getDCStorageObject().iterator();
			while (connectorIt.hasNext()) {
				DellStorage.ArrayInfo.Channels.DCStorageObject boConnector = connectorIt.next();
				Connector wsConnector = new Connector();
				// For example, ControllerNum 0 and Channel 1 give the key
				// "ControllerId:0ConnectorId:1". That key picks up enclosures and enclosure-less
				// disks built from the same two numbers.
				if (boConnector.getChannel() != null)
					wsConnector.setConnectorId(boConnector.getChannel().getValue());
				else
					wsConnector.setConnectorId(NOT_DEFINED_INT);

				// This key must match, character for character, the connectorKey built for
				// enclosures and disks ("ControllerId:0ConnectorId:1"), or the map lookups below
				// return null. Missing values fall back to -1, as they do for enclosures and disks.
				wsConnector.setConnectorKey("ControllerId:" + (boConnector.getControllerNum() != null ? boConnector.getControllerNum().getValue() : NOT_DEFINED_INT) + "ConnectorId:"
						+ (boConnector.getChannel() != null ? boConnector.getChannel().getValue() : NOT_DEFINED_INT));

				// Enclosures are always attached; disks filed without an enclosure are attached
				// directly to the connector.
				List<Enclosure> enclosures = getEnclosureList(wsConnector.getConnectorKey());
				if (enclosures != null) {
					wsConnector.getEnclosures().addAll(enclosures);
				}

				// When the flag is still true, no disk was filed by connector, so the lookup would
				// return null anyway.
				if (!isThereEnclosure) {
					List<PhysicalDisk> disks = getHardDriveListForConnector(wsConnector.getConnectorKey());
					if (disks != null) {
						wsConnector.getPhysicalDisks().addAll(disks);
					}
				}
				// Connectors without a ControllerNum are not stored.
				if (boConnector.getControllerNum() != null)
					addConnector(boConnector.getControllerNum().getValue(), wsConnector);
			}
		}
	}

	/**
	 * Runs after processHardDrives, so each enclosure can collect the disks already filed under
	 * its enclosure key.
	 */
	private void processEnclosures() {
		if ((businessObjectcontroller.getEnclosures() != null) && (businessObjectcontroller.getEnclosures().getDCStorageObject() != null)) {
			Iterator<com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.Enclosures.DCStorageObject> enclosureIt = businessObjectcontroller
					.getEnclosures().getDCStorageObject().iterator();
			while (enclosureIt.hasNext()) {
				DellStorage.ArrayInfo.Enclosures.DCStorageObject boEnclosure = enclosureIt.next();
				Enclosure wsEnclosure = new Enclosure();
				if (boEnclosure.getControllerNum() != null)
					wsEnclosure.setControllerId(boEnclosure.getControllerNum().getValue());
				else
					wsEnclosure.setControllerId(NOT_DEFINED_INT);

				// The text must equal the connector key of the connector this enclosure belongs
				// to. It uses the controller id and channel after the -1 fallback, as the connector
				// side does.
				wsEnclosure.setConnectorKey("ControllerId:" + wsEnclosure.getControllerId() + "ConnectorId:"
						+ (boEnclosure.getChannel() != null ? boEnclosure.getChannel().getValue() : NOT_DEFINED_INT));

				if (boEnclosure.getEnclosureID() != null)
					wsEnclosure.setEnclosureId(boEnclosure.getEnclosureID().getValue());
				else
					wsEnclosure.setEnclosureId(NOT_DEFINED_INT);

				if ((boEnclosure.getObjID() != null) && boEnclosure.getObjID().getType() != null && !boEnclosure.getObjID().getType().equalsIgnoreCase("u32")) {
					wsEnclosure.setFQDD(boEnclosure.getObjID().getType());
					wsEnclosure.setUserFriendlyFQDD(boEnclosure.getObjID().getType());
				} else {
					wsEnclosure.setFQDD(NA);
					wsEnclosure.setUserFriendlyFQDD(NA);
				}

				// For example, controller 0, channel 1 and enclosure 2 give
				// "ControllerId:0ConnectorId:1EnclosureId:2", the same text processHardDrives
				// builds for disks in that enclosure.
				wsEnclosure.setEnclosureKey("ControllerId:" + wsEnclosure.getControllerId() + "ConnectorId:"
						+ (boEnclosure.getChannel() != null ? boEnclosure.getChannel().getValue() : NOT_DEFINED_INT)
						+ "EnclosureId:" + wsEnclosure.getEnclosureId());

				if (boEnclosure.getProductID() != null)
					wsEnclosure.setName(boEnclosure.getProductID().getValue());
				else
					wsEnclosure.setName(NA);

				if (boEnclosure.getServiceTag() != null)
					wsEnclosure.setServiceTag(boEnclosure.getServiceTag().getValue());
				else
					wsEnclosure.setServiceTag(NA);

				// A null list means no disk reported this enclosure key. Disks whose enclosure key
				// has no matching enclosure record are not reached from the tree through any
				// enclosure.
				List<PhysicalDisk> physicalDisks = getPhysicalDiskList(wsEnclosure.getEnclosureKey());
				if (null != physicalDisks)
					wsEnclosure.getPhysicalDisks().addAll(physicalDisks);
				// Filed by connector key text rather than by channel number, so a connector finds
				// it only if its key carries the same controller and channel.
				addEnclosure(wsEnclosure.getConnectorKey(), wsEnclosure);
			}
		}
	}

	/**
	 * Reads mapHardDriveOIDToHardDriveKey, so it must run after processHardDrives.
	 */
	private void processVirtualDisks() {
		if ((businessObjectcontroller.getVirtualDisks() != null) && (businessObjectcontroller.getVirtualDisks().getDCStorageObject() != null)) {
			Iterator<com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.VirtualDisks.DCStorageObject> vdIt = businessObjectcontroller
					.getVirtualDisks().getDCStorageObject().iterator();
			while (vdIt.hasNext()) {
				DellStorage.ArrayInfo.VirtualDisks.DCStorageObject boVirtualDisk = vdIt.next();
				VirtualDisk wsVirtualDisk = new VirtualDisk();

				if (boVirtualDisk.getBusProtocol() != null)
					wsVirtualDisk.setBusProtocol(boVirtualDisk.getBusProtocol().getType());
				else
					wsVirtualDisk.setBusProtocol(NA);

				if (boVirtualDisk.getDefaultReadPolicy() != null)
					wsVirtualDisk.setDefaultReadPolicy(boVirtualDisk.getDefaultReadPolicy().getType());
				else
					wsVirtualDisk.setDefaultReadPolicy(NA);

				if (boVirtualDisk.getDefaultWritePolicy() != null)
					wsVirtualDisk.setDefaultWritePolicy(boVirtualDisk.getDefaultWritePolicy().getType());
				else
					wsVirtualDisk.setDefaultWritePolicy(NA);

				if ((boVirtualDisk.getObjID() != null) && boVirtualDisk.getObjID().getType() != null && !boVirtualDisk.getObjID().getType().equalsIgnoreCase("u32")) {
					wsVirtualDisk.setFQDD(boVirtualDisk.getObjID().getType());
					wsVirtualDisk.setUserFriendlyFQDD(boVirtualDisk.getObjID().getType());
				} else {
					wsVirtualDisk.setFQDD(NA);
					wsVirtualDisk.setUserFriendlyFQDD(NA);
				}

				if (boVirtualDisk.getDeviceID() != null)
					wsVirtualDisk.setDeviceId(boVirtualDisk.getDeviceID().getValue());
				else
					wsVirtualDisk.setDeviceId(NOT_DEFINED_INT);

				if (boVirtualDisk.getName() != null)
					wsVirtualDisk.setDeviceName(boVirtualDisk.getName().getValue());
				else
					wsVirtualDisk.setDeviceName(NA);

				if (boVirtualDisk.getDiskCachePolicy() != null)
					wsVirtualDisk.setDiskCachePolicy(boVirtualDisk.getDiskCachePolicy().getType());
				else
					wsVirtualDisk.setDiskCachePolicy(NA);

				if (boVirtualDisk.getLayout() != null)
					wsVirtualDisk.setLayout(boVirtualDisk.getLayout().getType());
				else
					wsVirtualDisk.setLayout(NA);

				if (boVirtualDisk.getMediaType() != null)
					wsVirtualDisk.setMediaType(boVirtualDisk.getMediaType().getType());
				else
					wsVirtualDisk.setMediaType(NA);

				// Name and deviceName both come from the same source name.
				if (boVirtualDisk.getName() != null)
					wsVirtualDisk.setName(boVirtualDisk.getName().getValue());
				else
					wsVirtualDisk.setName(NA);

				// The length is in bytes and is turned into GB text by getGBFromByte.
				if (boVirtualDisk.getLength() != null)
					wsVirtualDisk.setSize(getGBFromByte(boVirtualDisk.getLength().getValue()));
				else
					wsVirtualDisk.setSize(NA);

				if (boVirtualDisk.getStripeSize() != null)
					wsVirtualDisk.setStripeSize(boVirtualDisk.getStripeSize().getType());
				else
					wsVirtualDisk.setStripeSize(NA);

				if (boVirtualDisk.getControllerNum() != null)
					wsVirtualDisk.setControllerId(boVirtualDisk.getControllerNum().getValue());
				else
					wsVirtualDisk.setControllerId(NOT_DEFINED_INT);
				// Each entry is a disk object id written as decimal text. Long.valueOf throws
				// NumberFormatException on text that is not a whole number, and an id with no
				// recorded disk adds null to the list.
				for (String currentHDOid : boVirtualDisk.getPhysicalDiskKey()) {
					wsVirtualDisk.getPhysicalDiskKey().add(mapHardDriveOIDToHardDriveKey.get(Long.valueOf(currentHDOid)));
				}
				// A virtual disk with no controller number is filed under -1, whereas a connector
				// without one is dropped.
				addVirtualDisk(wsVirtualDisk.getControllerId(), wsVirtualDisk);
			}
		}
	}

	/**
	 * Compares the text against the HotSpareStatus values, ignoring letter case; any other text,
	 * including an empty one, gives NO.
	 */
	private HotSpareType getHotSpareType(String hotSpareType) {
		// Maps the drive's AttributesMask value to a hot-spare type.
		if (hotSpareType.equalsIgnoreCase(HotSpareStatus.DEDICATED.value()))
			return HotSpareType.DEDICATED;
		else if (hotSpareType.equalsIgnoreCase(HotSpareStatus.GLOBAL.value()))
			return HotSpareType.GLOBAL;
		else
			return HotSpareType.NO;
	}

	/**
	 * Divides by 1073741824, which is 1024 cubed; for example, 1610612736 bytes gives 1.5 and the
	 * text "1.50 GB". The float keeps about seven significant digits, and DecimalFormat uses the
	 * default locale's decimal separator and half-even rounding.
	 */
	private String getGBFromByte(BigInteger size) {
		DecimalFormat format = new DecimalFormat("0.00");
		float sizeInGB = size.floatValue() / 1073741824;
		return new StringBuilder().append(format.format(sizeInGB)).append(" ").append("GB").toString();
	}

	/**
	 * This is the first pass. It fills both disk maps, the object-id map and isThereEnclosure,
	 * which the later passes read.
	 */
	private void processHardDrives() {
		if ((businessObjectcontroller.getArrayDisks() != null) && (businessObjectcontroller.getArrayDisks().getDCStorageObject() != null)) {
			Iterator<DellStorage.ArrayInfo.ArrayDisks.DCStorageObject> hdIt = businessObjectcontroller.getArrayDisks().getDCStorageObject().iterator();
			while (hdIt.hasNext()) {
				DellStorage.ArrayInfo.ArrayDisks.DCStorageObject boHardDrive = hdIt.next();
				PhysicalDisk wsHardDrive = new PhysicalDisk();
				if (boHardDrive.getBusProtocol() != null)
					wsHardDrive.setBusProtocol(boHardDrive.getBusProtocol().getType());
				else
					wsHardDrive.setBusProtocol(NA);

				if (boHardDrive.getLength() != null)
					wsHardDrive.setCapacity(getGBFromByte(boHardDrive.getLength().getValue()));
				else
					wsHardDrive.setCapacity(NA);

				// These fallbacks go into every disk key, so a disk with no controller or channel
				// gets keys containing "-1".
				if (boHardDrive.getControllerNum() != null)
					wsHardDrive.setControllerId(boHardDrive.getControllerNum().getValue());
				else
					wsHardDrive.setControllerId(NOT_DEFINED_INT);

				if (boHardDrive.getChannel() != null)
					wsHardDrive.setConnectorId(boHardDrive.getChannel().getValue());
				else
					wsHardDrive.setConnectorId(NOT_DEFINED_INT);

				// The same connector-key text is used for enclosures and connectors. It uses the
				// connector id after the -1 fallback above.
				wsHardDrive.setConnectorKey("ControllerId:" + wsHardDrive.getControllerId() + "ConnectorId:" + wsHardDrive.getConnectorId());

				if (boHardDrive.getTargetID() != null)
					wsHardDrive.setDeviceId(boHardDrive.getTargetID().getValue());
				else
					wsHardDrive.setDeviceId(NOT_DEFINED_INT);

				// The status text is mapped through getDiskStatusType; a missing state gives
				// UNSUPPORTED, as an unknown one does.
				if (boHardDrive.getObjState() != null)
					wsHardDrive.setDiskStatus(getDiskStatusType(boHardDrive.getObjState().getType()));
				else
					wsHardDrive.setDiskStatus(DiskStatusType.UNSUPPORTED);

				// A disk without an enclosure id still gets an enclosure key ending in
				// "EnclosureId:-1", but that key is never used to file the disk.
				if (boHardDrive.getEnclosureID() != null)
					wsHardDrive.setEnclosureId(boHardDrive.getEnclosureID().getValue());
				else {
					wsHardDrive.setEnclosureId(NOT_DEFINED_INT);
					isThereEnclosure = false;
				}
				wsHardDrive.setEnclosureKey("ControllerId:" + wsHardDrive.getControllerId() + "ConnectorId:" + wsHardDrive.getConnectorId()
						+ "EnclosureId:" + wsHardDrive.getEnclosureId());

				// The AttributesMask text decides the hot-spare type; a missing mask means NO.
				if (boHardDrive.getAttributesMask() != null)
					wsHardDrive.setHotSpare(getHotSpareType(boHardDrive.getAttributesMask().getValue()));
				else
					wsHardDrive.setHotSpare(HotSpareType.NO);

				if (boHardDrive.getProductID() != null)
					wsHardDrive.setModelNum(boHardDrive.getProductID().getValue());
				else
					wsHardDrive.setModelNum(NA);

				if ((boHardDrive.getObjID() != null) && boHardDrive.getObjID().getType() != null && !boHardDrive.getObjID().getType().equalsIgnoreCase("u32")) {
					wsHardDrive.setFQDD(boHardDrive.getObjID().getType());
					wsHardDrive.setUserFriendlyFQDD(boHardDrive.getObjID().getType());
				} else {
					wsHardDrive.setFQDD(NA);
					wsHardDrive.setUserFriendlyFQDD(NA);
				}

				if ((boHardDrive.getObjID() != null) && boHardDrive.getObjID().getType() != null && !boHardDrive.getObjID().getType().equalsIgnoreCase("u32")) {
					wsHardDrive.setUserFriendlyFQDD(boHardDrive.getObjID().getType());
				} else
					wsHardDrive.setUserFriendlyFQDD(NA);
				// For example, controller 0, channel 1, enclosure 2 and target 3 give the name
				// "Physical Disk: 1:2:3" and the key
				// "ControllerId:0ConnectorId:1EnclosureId:2PhysicalDisk:3".
				wsHardDrive.setName("Physical Disk: " + wsHardDrive.getConnectorId() + ":" + wsHardDrive.getEnclosureId() + ":" + wsHardDrive.getDeviceId());
				wsHardDrive.setPhysicalDiskKey("ControllerId:" + wsHardDrive.getControllerId() + "ConnectorId:" + wsHardDrive.getConnectorId()
						+ "EnclosureId:" + wsHardDrive.getEnclosureId() + "PhysicalDisk:" + wsHardDrive.getDeviceId());
				// Records the id's numeric value even when its type is "u32"; a later disk with
				// the same value replaces the earlier key.
				if (boHardDrive.getObjID() != null)
					mapHardDriveOIDToHardDriveKey.put(boHardDrive.getObjID().getValue(), wsHardDrive.getPhysicalDiskKey());

				if (boHardDrive.getPartNo() != null)
					wsHardDrive.setPartNum(boHardDrive.getPartNo().getValue());
				else
					wsHardDrive.setPartNum(NA);

				if (boHardDrive.getDeviceSerialNumber() != null)
					wsHardDrive.setSerialNum(boHardDrive.getDeviceSerialNumber().getValue());
				else
					wsHardDrive.setSerialNum(NA);

				if (boHardDrive.getVendor() != null)
					wsHardDrive.setVendorName(boHardDrive.getVendor().getValue());
				else
					wsHardDrive.setVendorName(NA);

				// Which map a disk lands in depends on whether this disk has an enclosure id.
				if (boHardDrive.getEnclosureID() != null)
					addPhysicalDisk(wsHardDrive.getEnclosureKey(), wsHardDrive);
				else
					addPhysicalDiskToConnector(wsHardDrive.getConnectorKey(), wsHardDrive);
			}
		}
	}

	/**
	 * Creates the list on the first use of an id and appends on later calls, keeping insertion
	 * order and duplicates. The int is boxed to Integer for the map key.
	 */
	private void addVirtualDisk(int controllerId, VirtualDisk vd) {
		Integer newId = controllerId;
		if (!mapControllerIdToVirtualDiskList.containsKey(newId)) {
			List<VirtualDisk> hds = new ArrayList<VirtualDisk>();
			hds.add(vd);
			mapControllerIdToVirtualDiskList.put(newId, hds);
		} else {
			mapControllerIdToVirtualDiskList.get(newId).add(vd);
		}
	}

	/**
	 * Returns the stored list itself, or null when nothing was filed under the id.
	 */
	private List<VirtualDisk> getVirtualDiskList(int controllerId) {
		Integer newId = controllerId;
		return mapControllerIdToVirtualDiskList.get(newId);
	}

	/**
	 * Receives connector key text such as "ControllerId:0ConnectorId:1", not a bare id. It uses
	 * the same create-or-append pattern as addVirtualDisk.
	 */
	private void addEnclosure(String connectorId, Enclosure enclosure) {
		if (!mapConnectorIdToEnclosureList.containsKey(connectorId)) {
			List<Enclosure> hds = new ArrayList<Enclosure>();
			hds.add(enclosure);
			mapConnectorIdToEnclosureList.put(connectorId, hds);
		} else {
			mapConnectorIdToEnclosureList.get(connectorId).add(enclosure);
		}
	}

	/**
	 * Returns null when no enclosure was filed under the key text.
	 */
	private List<Enclosure> getEnclosureList(String connectorId) {
		return mapConnectorIdToEnclosureList.get(connectorId);
	}

	private List<PhysicalDisk> getHardDriveListForConnector(String connectorId) {
		return mapConnectorIdToHardDriveList.get(connectorId);
	}

	/**
	 * Receives enclosure key text and creates the list on the first use of a key.
	 */
	private void addPhysicalDisk(String enclosureId, PhysicalDisk physicalDisk) {
		if (!mapEnclosureIdToHardDriveList.containsKey(enclosureId)) {
			List<PhysicalDisk> hds = new ArrayList<PhysicalDisk>();
			hds.add(physicalDisk);
			mapEnclosureIdToHardDriveList.put(enclosureId, hds);
		} else {
			mapEnclosureIdToHardDriveList.get(enclosureId).add(physicalDisk);
		}
	}

	/**
	 * Receives connector key text; only disks without an enclosure id are filed here.
	 */
	private void addPhysicalDiskToConnector(String channelId, PhysicalDisk physicalDisk) {
		if (!mapConnectorIdToHardDriveList.containsKey(channelId)) {
			List<PhysicalDisk> hds = new ArrayList<PhysicalDisk>();
			hds.add(physicalDisk);
			mapConnectorIdToHardDriveList.put(channelId, hds);
		} else {
			mapConnectorIdToHardDriveList.get(channelId).add(physicalDisk);
		}
	}

	private List<PhysicalDisk> getPhysicalDiskList(String enclosureId) {
		return mapEnclosureIdToHardDriveList.get(enclosureId);
	}

	/**
	 * Creates the list on the first use of a controller number and appends on later calls;
	 * duplicates are kept.
	 */
	private void addConnector(int controllerId, Connector connector) {
		Integer newId = controllerId;
		if (!mapControllerIdToConnectorList.containsKey(newId)) {
			List<Connector> connectors = new ArrayList<Connector>();
			connectors.add(connector);
			mapControllerIdToConnectorList.put(newId, connectors);
		} else {
			mapControllerIdToConnectorList.get(newId).add(connector);
		}
	}

	private List<Connector> getConnectorList(int controllerId) {
		Integer newId = controllerId;
		return mapControllerIdToConnectorList.get(newId);
	}

	/**
	 * Matches the text exactly, with letter case, against each DiskStatusType value in turn, and
	 * the first match wins. Unmatched text, including an empty one, returns UNSUPPORTED, the same
	 * result as a missing state.
	 */
	private DiskStatusType getDiskStatusType(String input) {
		if (input.equals(DiskStatusType.READY.value()))
			return DiskStatusType.READY;
		else if (input.equals(DiskStatusType.FAILED.value()))
			return DiskStatusType.FAILED;
		else if (input.equals(DiskStatusType.ONLINE.value()))
			return DiskStatusType.ONLINE;
		else if (input.equals(DiskStatusType.NOT_INSTALLED.value()))
			return DiskStatusType.NOT_INSTALLED;
		else if (input.equals(DiskStatusType.DEGRADED.value()))
			return DiskStatusType.DEGRADED;
		else if (input.equals(DiskStatusType.IO_ERROR.value()))
			return DiskStatusType.IO_ERROR;
		else if (input.equals(DiskStatusType.INACTIVE.value()))
			return DiskStatusType.INACTIVE;
		else if (input.equals(DiskStatusType.REMOVED.value()))
			return DiskStatusType.REMOVED;
		else if (input.equals(DiskStatusType.MISSING.value()))
			return DiskStatusType.MISSING;
		else if (input.equals(DiskStatusType.DISK_COPYBACK.value()))
			return DiskStatusType.DISK_COPYBACK;
		else if (input.equals(DiskStatusType.DISK_SPIN_DOWN.value()))
			return DiskStatusType.DISK_SPIN_DOWN;
		else if (input.equals(DiskStatusType.DISK_REBUILD.value()))
			return DiskStatusType.DISK_REBUILD;
		else if (input.equals(DiskStatusType.DISK_NOMEDIA.value()))
			return DiskStatusType.DISK_NOMEDIA;
		else if (input.equals(DiskStatusType.DISK_FORMATTING.value()))
			return DiskStatusType.DISK_FORMATTING;
		else if (input.equals(DiskStatusType.DISK_DIAG.value()))
			return DiskStatusType.DISK_DIAG;
		else if (input.equals(DiskStatusType.INIT.value()))
			return DiskStatusType.INIT;
		else if (input.equals(DiskStatusType.SMART_ALERT.value()))
			return DiskStatusType.SMART_ALERT;
		else if (input.equals(DiskStatusType.ADISK_INIT.value()))
			return DiskStatusType.ADISK_INIT;
		else if (input.equals(DiskStatusType.FOREIGN.value()))
			return DiskStatusType.FOREIGN;
		else if (input.equals(DiskStatusType.DISK_CLEAR.value()))
			return DiskStatusType.DISK_CLEAR;
		else if (input.equals(DiskStatusType.UNSUPPORTED.value()))
			return DiskStatusType.UNSUPPORTED;
		else if (input.equals(DiskStatusType.SERVER_SHUTTING_DOWN.value()))
			return DiskStatusType.SERVER_SHUTTING_DOWN;
		else if (input.equals(DiskStatusType.INCOMPATIBLE.value()))
			return DiskStatusType.INCOMPATIBLE;
		else if (input.equals(DiskStatusType.COMMUNICATION_LOST.value()))
			return DiskStatusType.COMMUNICATION_LOST;
		else if (input.equals(DiskStatusType.BLOCKED.value()))
			return DiskStatusType.BLOCKED;
		else if (input.equals(DiskStatusType.NON_RAID.value()))
			return DiskStatusType.NON_RAID;
		else
			return DiskStatusType.UNSUPPORTED;
	}
}
