/*
 * Turns one storage controller record (ArrayInfo) into a web-service Controller tree of
 * connectors, enclosures and physical disks, plus the controller's virtual disks. getWSStorage
 * runs five passes in a fixed order, and each pass files the model objects it builds into HashMaps
 * that later passes read. Most of these maps are keyed by text such as
 * "ControllerId:0ConnectorId:1". So hard drives must be processed before enclosures, enclosures
 * before connectors, and hard drives before virtual disks, which turn disk OIDs into keys through
 * a lookup that processHardDrives fills. Most missing source values become a localized placeholder
 * string or -1.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice;

import com.selnenia.pg.tetris.business.inventory.entity.HotSpareStatus;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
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

import org.apache.commons.lang.StringUtils;

/**
 * State builds up in the maps and in webServiceController across the passes, so each instance
 * serves a single getWSStorage call for the record given to its constructor.
 */
public class DellStorageProcessor {
	/**
	 * Connectors grouped by controller number; filled by processConnectors and read by
	 * processController.
	 */
	private Map<Integer, List<Connector>>mapControllerIdToConnectorList = new HashMap<Integer, List<Connector>>();
	/**
	 * Virtual disks grouped by controller id, with -1 for disks that had no controller number;
	 * read by processController.
	 */
	private Map<Integer, List<VirtualDisk>>mapControllerIdToVirtualDiskList = new HashMap<Integer, List<VirtualDisk>>();
	/**
	 * Holds only disks with a nonzero enclosure id, keyed by the full enclosure key text rather
	 * than a bare id.
	 */
	private Map<String, List<PhysicalDisk>>mapEnclosureIdToHardDriveList = new HashMap<String, List<PhysicalDisk>>();
	/**
	 * Holds only disks whose enclosure id is 0, meaning they hang directly off a connector; keyed
	 * by connector key.
	 */
	private Map<String, List<PhysicalDisk>>mapConnectorIdToHardDriveList = new HashMap<String, List<PhysicalDisk>>();
	/**
	 * Enclosures grouped by connector key text; processConnectors looks them up with the key it
	 * builds itself.
	 */
	private Map<String, List<Enclosure>>mapConnectorIdToEnclosureList = new HashMap<String, List<Enclosure>>();
	private ArrayInfo businessObjectcontroller = null;
	private Controller webServiceController = new Controller();
	/**
	 * Maps each disk's ObjID value to its physical disk key; processVirtualDisks uses it to
	 * resolve member disks.
	 */
	private Map<Long, String>mapHardDriveOIDToHardDriveKey = new HashMap<Long, String>();
	/**
	 * Localized placeholder text, computed once in the constructor and reused for every missing
	 * string value.
	 */
	private String nullValueString = null;
	/**
	 * Marks a missing numeric value; it also appears inside keys, e.g. "ControllerId:-1".
	 */
	private static final int NOT_DEFINED_INT = -1;
	/**
	 * A disk with enclosure id 0, whether reported or defaulted, is filed by connector key instead
	 * of enclosure key in addPhysicalDisk.
	 */
	private static final int NO_ENCLOSURE_ID_INT = 0;

	/**
	 * Builds the placeholder text once here, so each later missing field costs no new message
	 * lookup.
	 */
	public DellStorageProcessor(ArrayInfo controller){
		businessObjectcontroller = controller;
		LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,"STORAGE_VALUE_NULL");
		nullValueString = localizedMsg.toString();
	}
	
	/**
	 * The order matters: each pass reads the maps that the earlier passes filled, so reordering
	 * these calls leaves lists empty.
	 */
	public Controller getWSStorage(){
		processHardDrives();
		processEnclosures();
		processConnectors();
		processVirtualDisks();
		processController();
		return webServiceController;
	}
	
	/**
	 * Requires getControllers() and its DCStorageObject to be non-null; unlike the other passes,
	 * nothing here guards them.
	 */
	private void processController(){
		ArrayInfo.Controllers.DCStorageObject boController = businessObjectcontroller.getControllers().getDCStorageObject();
		// Appends the unit to the raw value, e.g. 512 becomes "512 MB".
		if(boController.getCacheSize()!=null)
			webServiceController.setCacheMemorySize(boController.getCacheSize().getValue()+" "+"MB");
		else
			webServiceController.setCacheMemorySize(nullValueString);
		// The id set here is also the key used at the end to attach connectors and virtual disks;
		// with -1, virtual disks that lacked a controller number would be attached.
		if(boController.getControllerNum()!=null)
			webServiceController.setControllerId(boController.getControllerNum().getValue());
		else
			webServiceController.setControllerId(NOT_DEFINED_INT);
		// A missing driver version uses its own message key rather than the shared placeholder.
		if(boController.getCurrentDriverVersion()!=null)
			webServiceController.setDriverVersion(boController.getCurrentDriverVersion().getValue());
		else{
			LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,"STORAGE_DRIVER_VERSION_NULL");
			webServiceController.setDriverVersion(localizedMsg.toString());
		}
		if(boController.getFirmwareVer()!=null)
			webServiceController.setFirmwareVersion(boController.getFirmwareVer().getValue());
		else
			webServiceController.setFirmwareVersion(nullValueString);
		if(boController.getRequiredFirmwareVersion()!= null)
			webServiceController.setMinimumRequiredFirmwareVersion(boController.getRequiredFirmwareVersion().getValue());
		else
			webServiceController.setMinimumRequiredFirmwareVersion(nullValueString);
		if(boController.getName()!=null)
			webServiceController.setName(boController.getName().getValue());
		else
			webServiceController.setName(nullValueString);
		// The patrol read type string itself is the message key, so its localized text is what
		// gets stored.
		if(boController.getPatrolReadState()!=null){
			ArrayInfo.Controllers.DCStorageObject.PatrolReadState patrolReadState = boController.getPatrolReadState();
			LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,patrolReadState.getType());
			webServiceController.setPatrolReadState(localizedMsg.toString());
		}
		else
			webServiceController.setPatrolReadState(nullValueString);
		// FQDD comes from the ObjID type attribute; a type of "u32", in any case, counts as no
		// FQDD, and both fields get the placeholder.
		if(boController.getObjID()!=null && boController.getObjID().getType()!=null && !boController.getObjID().getType().equalsIgnoreCase("u32")){
			webServiceController.setFQDD(boController.getObjID().getType());
			webServiceController.setUserFriendlyFQDD(boController.getObjID().getType());
		}
		else{
			webServiceController.setFQDD(nullValueString);
			webServiceController.setUserFriendlyFQDD(nullValueString);
		}
		// The map returns null when no connector was filed under this controller id, so nothing is
		// added then.
		if(getConnectorList(webServiceController.getControllerId())!= null)
			webServiceController.getConnectors().addAll(getConnectorList(webServiceController.getControllerId()));
		if(getVirtualDiskList(webServiceController.getControllerId())!=null)
			webServiceController.getVirtualDisks().addAll(getVirtualDiskList(webServiceController.getControllerId()));
	}
	
	/**
	 * Each channel becomes a Connector that collects enclosures and enclosure-less disks by
	 * connector key; it relies on processEnclosures and processHardDrives having run.
	 */
	private void processConnectors(){
		ArrayInfo.Channels channels = businessObjectcontroller.getChannels();
		if(null != channels && null != channels.getDCStorageObject()){
			for (Iterator<ArrayInfo.Channels.DCStorageObject> connectorIt = channels.getDCStorageObject().iterator();connectorIt.hasNext();){
				ArrayInfo.Channels.DCStorageObject boConnector = connectorIt.next();
				ArrayInfo.Channels.DCStorageObject.ControllerNum controllerNum = boConnector.getControllerNum();
				// A channel with no controller number is skipped entirely, so any enclosures or
				// direct disks filed under its key are never attached.
				if(null == controllerNum){
					continue;
				}
				Connector wsConnector = new Connector();
				// NOT_DEFINED_INT is a compile-time constant within short range, so it can be
				// assigned to a short directly.
				short connectorId = NOT_DEFINED_INT;
				ArrayInfo.Channels.DCStorageObject.Channel channel = boConnector.getChannel();
				if(channel!=null){
					connectorId = channel.getValue();
				}
				wsConnector.setConnectorId(connectorId);
				short controllerNumber = controllerNum.getValue();
				// E.g. controller 0, channel 1 gives "ControllerId:0ConnectorId:1", which must
				// equal the keys built for enclosures and disks or they stay unattached.
				String connectorKey = "ControllerId:" +
								controllerNumber+
								"ConnectorId:"+
								connectorId;
				wsConnector.setConnectorKey(connectorKey);
				// Null when no enclosure was filed under this key.
				List<Enclosure>enclosures = getEnclosureList(connectorKey);
				if(enclosures!=null)
					wsConnector.getEnclosures().addAll(enclosures);
				// Only disks with enclosure id 0 are found here; the others hang under their
				// enclosure.
				List<PhysicalDisk>disks = getHardDriveListForConnector(connectorKey);
				if(disks!=null)
					wsConnector.getPhysicalDisks().addAll(disks);
				// Filed under the controller number, which processController later looks up by its
				// own controller id.
				addConnector(controllerNumber, wsConnector);
			}
		}
	}
	
	/**
	 * Each enclosure is built with its disks attached and filed by connector key for
	 * processConnectors to pick up.
	 */
	private void processEnclosures(){
		if(businessObjectcontroller.getEnclosures()!= null && businessObjectcontroller.getEnclosures().getDCStorageObject()!= null){
			for (Iterator<ArrayInfo.Enclosures.DCStorageObject> enclosureIt = businessObjectcontroller.getEnclosures().getDCStorageObject().iterator();enclosureIt.hasNext();){
				ArrayInfo.Enclosures.DCStorageObject boEnclosure = enclosureIt.next();
				Enclosure wsEnclosure = new Enclosure();
				if(boEnclosure.getControllerNum()!=null)
					wsEnclosure.setControllerId(boEnclosure.getControllerNum().getValue());
				else
					wsEnclosure.setControllerId(NOT_DEFINED_INT);
				// A missing channel gives ConnectorId:-1, as in processConnectors. The key text
				// must equal the
				// connector key built in processConnectors for the enclosure to be attached.
				wsEnclosure.setConnectorKey("ControllerId:"+
						wsEnclosure.getControllerId()+
						"ConnectorId:"
						+(boEnclosure.getChannel()!=null ? boEnclosure.getChannel().getValue() : NOT_DEFINED_INT));
				// A missing enclosure id gives -1 here, while hard drives use 0 for a missing one
				// and file those by connector, so such an enclosure never gets disks.
				if(boEnclosure.getEnclosureID() !=null)
					wsEnclosure.setEnclosureId(boEnclosure.getEnclosureID().getValue());
				else
					wsEnclosure.setEnclosureId(NOT_DEFINED_INT);
				// Same FQDD rule as for the controller: a "u32" type or a missing ObjID gives the
				// placeholder.
				if(boEnclosure.getObjID()!=null && boEnclosure.getObjID().getType()!=null && !boEnclosure.getObjID().getType().equalsIgnoreCase("u32")){
					wsEnclosure.setFQDD(boEnclosure.getObjID().getType());
					wsEnclosure.setUserFriendlyFQDD(boEnclosure.getObjID().getType());
				}
				else{
					wsEnclosure.setFQDD(nullValueString);
					wsEnclosure.setUserFriendlyFQDD(nullValueString);
				}
				// E.g. controller 0, channel 1, enclosure 2 gives
				// "ControllerId:0ConnectorId:1EnclosureId:2", which must equal the enclosure key
				// built for disks in processHardDrives.
				wsEnclosure.setEnclosureKey("ControllerId:"+
						wsEnclosure.getControllerId()+
						"ConnectorId:"
						+(boEnclosure.getChannel()!=null ? boEnclosure.getChannel().getValue() : NOT_DEFINED_INT) +
						"EnclosureId:"+ 
						wsEnclosure.getEnclosureId());
				if(boEnclosure.getProductID()!=null)
					wsEnclosure.setName(boEnclosure.getProductID().getValue());
				else
					wsEnclosure.setName(nullValueString);
				if(boEnclosure.getServiceTag()!=null)
					wsEnclosure.setServiceTag(boEnclosure.getServiceTag().getValue());
				else
					wsEnclosure.setServiceTag(nullValueString);
				// Null when no disk was filed under this enclosure key.
				List<PhysicalDisk>physicalDisks = getPhysicalDiskList(wsEnclosure.getEnclosureKey());
				if(null!= physicalDisks)
					wsEnclosure.getPhysicalDisks().addAll(physicalDisks);
				addEnclosure(wsEnclosure.getConnectorKey(), wsEnclosure);
			}
		}
	}
	
	/**
	 * Builds each virtual disk, resolves its member disk OIDs to physical disk keys, and files it
	 * by controller id; requires processHardDrives to have run first.
	 */
	private void processVirtualDisks(){
		if(businessObjectcontroller.getVirtualDisks()!=null && businessObjectcontroller.getVirtualDisks().getDCStorageObject()!=null){
			for(Iterator<ArrayInfo.VirtualDisks.DCStorageObject> vdIt = 
					businessObjectcontroller.getVirtualDisks().getDCStorageObject().iterator(); vdIt.hasNext(); ){
				ArrayInfo.VirtualDisks.DCStorageObject boVirtualDisk = vdIt.next();
				VirtualDisk wsVirtualDisk = new VirtualDisk();
				// A type that is null or blank gets the placeholder; otherwise the type string is
				// used as a message key and its localized text is stored.
				if(null != boVirtualDisk.getBusProtocol() 
					&& null != boVirtualDisk.getBusProtocol().getType() 
					&& StringUtils.isNotBlank(boVirtualDisk.getBusProtocol().getType()) ){
					ArrayInfo.VirtualDisks.DCStorageObject.BusProtocol busProtocol = boVirtualDisk.getBusProtocol();
					LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,busProtocol.getType());
					wsVirtualDisk.setBusProtocol(localizedMsg.toString());
				}
				else
					wsVirtualDisk.setBusProtocol(nullValueString);
				if(null != boVirtualDisk.getDefaultReadPolicy() 
					&& null !=boVirtualDisk.getDefaultReadPolicy().getType() 
					&& StringUtils.isNotBlank(boVirtualDisk.getDefaultReadPolicy().getType())){
					ArrayInfo.VirtualDisks.DCStorageObject.DefaultReadPolicy defaultReadPolicy = boVirtualDisk.getDefaultReadPolicy();
					LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,defaultReadPolicy.getType());
					wsVirtualDisk.setDefaultReadPolicy(localizedMsg.toString());
				}
				else
					wsVirtualDisk.setDefaultReadPolicy(nullValueString);
				if(null != boVirtualDisk.getDefaultWritePolicy() &&
					null != boVirtualDisk.getDefaultWritePolicy().getType() &&
					StringUtils.isNotBlank(boVirtualDisk.getDefaultWritePolicy().getType())){
					ArrayInfo.VirtualDisks.DCStorageObject.DefaultWritePolicy defaultWritePolicy = boVirtualDisk.getDefaultWritePolicy();
					LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,defaultWritePolicy.getType());
					wsVirtualDisk.setDefaultWritePolicy(localizedMsg.toString());
				}
				else
					wsVirtualDisk.setDefaultWritePolicy(nullValueString);
				if(boVirtualDisk.getObjID()!=null && boVirtualDisk.getObjID().getType()!=null && !boVirtualDisk.getObjID().getType().equalsIgnoreCase("u32")){
					wsVirtualDisk.setFQDD(boVirtualDisk.getObjID().getType());
					wsVirtualDisk.setUserFriendlyFQDD(boVirtualDisk.getObjID().getType());
				}
				else{
					wsVirtualDisk.setFQDD(nullValueString);
					wsVirtualDisk.setUserFriendlyFQDD(nullValueString);
				}
				// Missing device id gives -1.
				if(boVirtualDisk.getDeviceID()!=null)
					wsVirtualDisk.setDeviceId(boVirtualDisk.getDeviceID().getValue());
				else
					wsVirtualDisk.setDeviceId(NOT_DEFINED_INT);
				// The same Name value feeds both the device name here and the name below.
				if(boVirtualDisk.getName()!=null)
					wsVirtualDisk.setDeviceName(boVirtualDisk.getName().getValue());
				else
					wsVirtualDisk.setDeviceName(nullValueString);
				if(null != boVirtualDisk.getDiskCachePolicy() &&
					null != boVirtualDisk.getDiskCachePolicy().getType() &&
					StringUtils.isNotBlank(boVirtualDisk.getDiskCachePolicy().getType())){
					ArrayInfo.VirtualDisks.DCStorageObject.DiskCachePolicy diskCachePolicy = boVirtualDisk.getDiskCachePolicy();
					LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,diskCachePolicy.getType());
					wsVirtualDisk.setDiskCachePolicy(localizedMsg.toString());
				}
				else
					wsVirtualDisk.setDiskCachePolicy(nullValueString);
				if(null != boVirtualDisk.getLayout() 
					&& null != boVirtualDisk.getLayout().getType() 
					&& StringUtils.isNotBlank(boVirtualDisk.getLayout().getType())){
					ArrayInfo.VirtualDisks.DCStorageObject.Layout layout = boVirtualDisk.getLayout();
					LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,layout.getType());
					wsVirtualDisk.setLayout(localizedMsg.toString());
				}
				else
					wsVirtualDisk.setLayout(nullValueString);
				if(null != boVirtualDisk.getMediaType() 
					&&null != boVirtualDisk.getMediaType().getType() 
					&& StringUtils.isNotBlank(boVirtualDisk.getMediaType().getType())){
					ArrayInfo.VirtualDisks.DCStorageObject.MediaType mediaType = boVirtualDisk.getMediaType();
					LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,mediaType.getType());
					wsVirtualDisk.setMediaType(localizedMsg.toString());
				}
				else
					wsVirtualDisk.setMediaType(nullValueString);
				if(boVirtualDisk.getName()!=null)
					wsVirtualDisk.setName(boVirtualDisk.getName().getValue());
				else
					wsVirtualDisk.setName(nullValueString);
				// Converts bytes to a "0.00 GB" string through getGBFromByte.
				if(boVirtualDisk.getLength()!=null)
					wsVirtualDisk.setSize(getGBFromByte(boVirtualDisk.getLength().getValue()));
				else
					wsVirtualDisk.setSize(nullValueString);
				// The stripe size type attribute is stored as is, without localization.
				if(boVirtualDisk.getStripeSize()!=null)
					wsVirtualDisk.setStripeSize(boVirtualDisk.getStripeSize().getType());
				else
					wsVirtualDisk.setStripeSize(nullValueString);
				// A missing controller number files the disk under -1.
				if(boVirtualDisk.getControllerNum()!=null)
					wsVirtualDisk.setControllerId(boVirtualDisk.getControllerNum().getValue());
				else
					wsVirtualDisk.setControllerId(NOT_DEFINED_INT);
				// Requires getPhysicalDiskKey() to be non-null; each entry must parse as a long or
				// Long.valueOf throws NumberFormatException, and an OID missing from the lookup
				// adds null to the list.
				for(Iterator<String> currentHDOidIt = boVirtualDisk.getPhysicalDiskKey().iterator(); currentHDOidIt.hasNext();){
					String currentHDOid = currentHDOidIt.next();
					wsVirtualDisk.getPhysicalDiskKey().add(mapHardDriveOIDToHardDriveKey.get(Long.valueOf(currentHDOid)));
				}
				// Filed by the id just set, so processController finds it when the ids match.
				addVirtualDisk(wsVirtualDisk.getControllerId(), wsVirtualDisk);
			}
		}
	}


	/**
	 * Compares case-insensitively against the DEDICATED and GLOBAL status values; any other text
	 * gives NO, and a null argument throws.
	 */
	private HotSpareType getHotSpareType(String hotSpareType){
		HotSpareType spareType = HotSpareType.NO;
		if(hotSpareType.equalsIgnoreCase(HotSpareStatus.DEDICATED.value()))
			spareType = HotSpareType.DEDICATED;
		else if(hotSpareType.equalsIgnoreCase(HotSpareStatus.GLOBAL.value()))
			spareType = HotSpareType.GLOBAL;
		return spareType;
	}
	
	/**
	 * Divides by 1024*1024*1024 = 1073741824, which fits in an int; e.g. 500107862016 bytes gives
	 * 465.76, so "465.76 GB". Float keeps about seven significant digits, and DecimalFormat uses
	 * the default locale's decimal separator.
	 */
	private String getGBFromByte(BigInteger size){
		DecimalFormat format = new DecimalFormat("0.00");

		float sizeInMb = (size.floatValue() / (1024 * 1024 * 1024));
		return format.format(sizeInMb)+ " " +"GB";
	}
	
	/**
	 * First pass: builds each PhysicalDisk with its connector, enclosure and disk keys, records
	 * its OID in the lookup, and files it by enclosure or connector.
	 */
	private void processHardDrives(){
		if(businessObjectcontroller.getArrayDisks()!=null && businessObjectcontroller.getArrayDisks().getDCStorageObject()!=null){
			for(Iterator<ArrayInfo.ArrayDisks.DCStorageObject> hdIt = 
					businessObjectcontroller.getArrayDisks().getDCStorageObject().iterator(); hdIt.hasNext(); ){
				ArrayInfo.ArrayDisks.DCStorageObject boHardDrive = hdIt.next();
				PhysicalDisk wsHardDrive = new PhysicalDisk();
				if(null !=  boHardDrive.getBusProtocol() 
					&& null !=  boHardDrive.getBusProtocol().getType()
					&& StringUtils.isNotBlank(boHardDrive.getBusProtocol().getType()) ){
					ArrayInfo.ArrayDisks.DCStorageObject.BusProtocol busProtocol =  boHardDrive.getBusProtocol();
					LocalizedMessage localizedMsg = new LocalizedMessage(SpectreLogLevel.USER_FACING_INFO,busProtocol.getType());
					wsHardDrive.setBusProtocol(localizedMsg.toString());
				}
				else
					wsHardDrive.setBusProtocol(nullValueString);
				// Capacity uses the same byte-to-GB conversion as virtual disk size.
				if(boHardDrive.getLength()!=null)
					wsHardDrive.setCapacity(getGBFromByte(boHardDrive.getLength().getValue()));
				else
					wsHardDrive.setCapacity(nullValueString);
				if(boHardDrive.getControllerNum()!=null)
					wsHardDrive.setControllerId(boHardDrive.getControllerNum().getValue());
				else
					wsHardDrive.setControllerId(NOT_DEFINED_INT);
				// Missing channel gives connector id -1, matching the -1 that processConnectors
				// and processEnclosures use.
				if(boHardDrive.getChannel() != null)
					wsHardDrive.setConnectorId(boHardDrive.getChannel().getValue());
				else
					wsHardDrive.setConnectorId(NOT_DEFINED_INT);
				// E.g. controller 0, connector 1 gives "ControllerId:0ConnectorId:1", used when
				// the disk has enclosure id 0.
				wsHardDrive.setConnectorKey("ControllerId:" +
						wsHardDrive.getControllerId() +
						"ConnectorId:"+
						wsHardDrive.getConnectorId());
				if(boHardDrive.getTargetID()!=null)
					wsHardDrive.setDeviceId(boHardDrive.getTargetID().getValue());
				else
					wsHardDrive.setDeviceId(NOT_DEFINED_INT);
				// A missing ObjState gives UNSUPPORTED; otherwise the type text is matched exactly
				// in getDiskStatusType.
				if(boHardDrive.getObjState()!=null)
					wsHardDrive.setDiskStatus(getDiskStatusType(boHardDrive.getObjState().getType()));
				else
					wsHardDrive.setDiskStatus(DiskStatusType.UNSUPPORTED);
				// Missing enclosure id gives 0, not -1, so such a disk is filed by connector key.
				if(boHardDrive.getEnclosureID()!=null)
					wsHardDrive.setEnclosureId(boHardDrive.getEnclosureID().getValue());
				else
					wsHardDrive.setEnclosureId(NO_ENCLOSURE_ID_INT);
				// E.g. "ControllerId:0ConnectorId:1EnclosureId:2", which must match the enclosure
				// key built in processEnclosures.
				wsHardDrive.setEnclosureKey("ControllerId:"+
						wsHardDrive.getControllerId()+
						"ConnectorId:"+
						wsHardDrive.getConnectorId()+
						"EnclosureId:"+
						wsHardDrive.getEnclosureId());
				// The attributes mask value is matched against hot spare status text; a missing
				// mask gives NO.
				if(boHardDrive.getAttributesMask()!=null)
					wsHardDrive.setHotSpare(getHotSpareType(boHardDrive.getAttributesMask().getValue()));
				else
					wsHardDrive.setHotSpare(HotSpareType.NO);
				if(boHardDrive.getProductID()!=null)
					wsHardDrive.setModelNum(boHardDrive.getProductID().getValue());
				else
					wsHardDrive.setModelNum(nullValueString);
				if(boHardDrive.getObjID()!=null && boHardDrive.getObjID().getType()!=null && !boHardDrive.getObjID().getType().equalsIgnoreCase("u32")){
					wsHardDrive.setFQDD(boHardDrive.getObjID().getType());
					wsHardDrive.setUserFriendlyFQDD(boHardDrive.getObjID().getType());
				}
				else{
					wsHardDrive.setFQDD(nullValueString);
					wsHardDrive.setUserFriendlyFQDD(nullValueString);
				}
				if(boHardDrive.getObjID()!=null && boHardDrive.getObjID().getType()!=null && !boHardDrive.getObjID().getType().equalsIgnoreCase("u32"))
					wsHardDrive.setUserFriendlyFQDD(boHardDrive.getObjID().getType());
				else
					wsHardDrive.setUserFriendlyFQDD(nullValueString);
				// E.g. connector 1, enclosure 2, device 3 gives "Physical Disk: 1:2:3".
				wsHardDrive.setName("Physical Disk: "+ 
						wsHardDrive.getConnectorId() +
						":"+
						wsHardDrive.getEnclosureId()+
						":"+
						wsHardDrive.getDeviceId());
				// E.g. "ControllerId:0ConnectorId:1EnclosureId:2PhysicalDisk:3"; this is the text
				// virtual disks hold as member disk keys.
				wsHardDrive.setPhysicalDiskKey("ControllerId:" +
						wsHardDrive.getControllerId() +
						"ConnectorId:"+
						wsHardDrive.getConnectorId()+
						"EnclosureId:"+
						wsHardDrive.getEnclosureId()+
						"PhysicalDisk:"+
						wsHardDrive.getDeviceId());
				// This lookup is what lets processVirtualDisks turn each disk OID into a key, so
				// it must be filled before virtual disks are processed. A disk with no ObjID
				// is left out of this lookup. If two
				// disks share an OID, the later key wins.
				if(boHardDrive.getObjID()!=null)
					mapHardDriveOIDToHardDriveKey.put(boHardDrive.getObjID().getValue(), wsHardDrive.getPhysicalDiskKey());
				if(boHardDrive.getPartNo()!=null)
					wsHardDrive.setPartNum(boHardDrive.getPartNo().getValue());
				else
					wsHardDrive.setPartNum(nullValueString);
				if(boHardDrive.getDeviceSerialNumber()!=null)
					wsHardDrive.setSerialNum(boHardDrive.getDeviceSerialNumber().getValue());
				else
					wsHardDrive.setSerialNum(nullValueString);
				if(boHardDrive.getVendor()!=null)
					wsHardDrive.setVendorName(boHardDrive.getVendor().getValue());
				else
					wsHardDrive.setVendorName(nullValueString);
				// Files the disk by enclosure id, so it must come after the keys above are set.
				addPhysicalDisk(wsHardDrive);
			}
		}
	}
	
	/**
	 * Creates the list on first use for a controller id; later disks append in processing order.
	 */
	private void addVirtualDisk(int controllerId, VirtualDisk vd){
		Integer newId = Integer.valueOf(controllerId);
		if(!this.mapControllerIdToVirtualDiskList.containsKey(newId)){
			List<VirtualDisk>hds = new ArrayList<VirtualDisk>();
			hds.add(vd);
			this.mapControllerIdToVirtualDiskList.put(newId, hds);
		}
		else
			this.mapControllerIdToVirtualDiskList.get(newId).add(vd);
	}
	
	/**
	 * Returns null, not an empty list, when nothing was filed for the id.
	 */
	private List<VirtualDisk> getVirtualDiskList(int controllerId){
		Integer newId = Integer.valueOf(controllerId);
		return this.mapControllerIdToVirtualDiskList.get(newId);
	}
	
	/**
	 * The parameter holds a full connector key, e.g. "ControllerId:0ConnectorId:1"; lists are
	 * created on first use.
	 */
	private void addEnclosure(String connectorId, Enclosure enclosure){
		if(!this.mapConnectorIdToEnclosureList.containsKey(connectorId)){
			List<Enclosure>hds = new ArrayList<Enclosure>();
			hds.add(enclosure);
			this.mapConnectorIdToEnclosureList.put(connectorId, hds);
		}
		else
			this.mapConnectorIdToEnclosureList.get(connectorId).add(enclosure);
	}
	
	/**
	 * Returns null when no enclosure was filed under the key.
	 */
	private List<Enclosure> getEnclosureList(String connectorId){
		return this.mapConnectorIdToEnclosureList.get(connectorId);
	}
	
	/**
	 * Returns null when no enclosure-less disk was filed under the key.
	 */
	private List<PhysicalDisk> getHardDriveListForConnector(String connectorId){
		return this.mapConnectorIdToHardDriveList.get(connectorId);
	}
	
	/**
	 * A nonzero enclosure id sends the disk to its enclosure's list; 0 sends it to its connector's
	 * list, so each disk lands in exactly one of the two maps.
	 */
	private void addPhysicalDisk(PhysicalDisk physicalDisk){
		if(physicalDisk.getEnclosureId()!=0){
			String enclosureKey = physicalDisk.getEnclosureKey();
			if(!this.mapEnclosureIdToHardDriveList.containsKey(enclosureKey)){
				List<PhysicalDisk>hds = new ArrayList<PhysicalDisk>();
				hds.add(physicalDisk);
				this.mapEnclosureIdToHardDriveList.put(enclosureKey, hds);
			}
			else
				this.mapEnclosureIdToHardDriveList.get(enclosureKey).add(physicalDisk);
		}
		else{
			String connectorKey = physicalDisk.getConnectorKey();
			if(!this.mapConnectorIdToHardDriveList.containsKey(connectorKey)){
				List<PhysicalDisk>hds = new ArrayList<PhysicalDisk>();
				hds.add(physicalDisk);
				this.mapConnectorIdToHardDriveList.put(connectorKey, hds);
			}
			else
				this.mapConnectorIdToHardDriveList.get(connectorKey).add(physicalDisk);
		}
	}
	
	/**
	 * Takes a full enclosure key text; returns null when none was filed.
	 */
	private List<PhysicalDisk> getPhysicalDiskList(String enclosureId){
		return this.mapEnclosureIdToHardDriveList.get(enclosureId);
	}
	
	/**
	 * Creates the list on first use for a controller number; later connectors append in channel
	 * order.
	 */
	private void addConnector(int controllerId, Connector connector){
		Integer newId = Integer.valueOf(controllerId);
		if(!this.mapControllerIdToConnectorList.containsKey(newId)){
			List<Connector>connectors = new ArrayList<Connector>();
			connectors.add(connector);
			this.mapControllerIdToConnectorList.put(newId, connectors);
		}
		else
			this.mapControllerIdToConnectorList.get(newId).add(connector);
	}
	
	/**
	 * Returns null when no connector was filed for the id.
	 */
	private List<Connector> getConnectorList(int controllerId){
		Integer newId = Integer.valueOf(controllerId);
		return this.mapControllerIdToConnectorList.get(newId);
	}
	
	/**
	 * Compares the text exactly and case-sensitively against each status value in turn, and the
	 * first match wins; unknown text gives UNSUPPORTED, and a null argument throws.
	 */
	private DiskStatusType getDiskStatusType(String input){
		if	(input.equals((DiskStatusType.READY.value())))
			return DiskStatusType.READY;
		else if	(input.equals((DiskStatusType.FAILED.value())))
			return DiskStatusType.FAILED;
		else if	(input.equals((DiskStatusType.ONLINE.value())))
			return DiskStatusType.ONLINE;
		else if(input.equals((DiskStatusType.NOT_INSTALLED.value())))
			return DiskStatusType.NOT_INSTALLED;
		else if(input.equals((DiskStatusType.DEGRADED.value())))
			return DiskStatusType.DEGRADED;
		else if(input.equals((DiskStatusType.IO_ERROR.value())))
			return DiskStatusType.IO_ERROR;
		else if(input.equals((DiskStatusType.INACTIVE.value())))
			return DiskStatusType.INACTIVE;
		else if(input.equals((DiskStatusType.REMOVED.value())))
			return DiskStatusType.REMOVED;
		else if(input.equals((DiskStatusType.MISSING.value())))
			return DiskStatusType.MISSING;
		else if(input.equals((DiskStatusType.DISK_COPYBACK.value())))
			return DiskStatusType.DISK_COPYBACK;
		else if(input.equals((DiskStatusType.DISK_SPIN_DOWN.value())))
			return DiskStatusType.DISK_SPIN_DOWN;
		else if(input.equals((DiskStatusType.DISK_REBUILD.value())))
			return DiskStatusType.DISK_REBUILD;
		else if(input.equals((DiskStatusType.DISK_NOMEDIA.value())))
			return DiskStatusType.DISK_NOMEDIA;
		else if(input.equals((DiskStatusType.DISK_FORMATTING.value())))
			return DiskStatusType.DISK_FORMATTING;
		else if(input.equals((DiskStatusType.DISK_DIAG.value())))
			return DiskStatusType.DISK_DIAG;
		else if(input.equals((DiskStatusType.INIT.value())))
			return DiskStatusType.INIT;
		else if(input.equals((DiskStatusType.SMART_ALERT.value())))
			return DiskStatusType.SMART_ALERT;
		else if(input.equals((DiskStatusType.ADISK_INIT.value())))
			return DiskStatusType.ADISK_INIT;
		else if(input.equals((DiskStatusType.FOREIGN.value())))
			return DiskStatusType.FOREIGN;
		else if(input.equals((DiskStatusType.DISK_CLEAR.value())))
			return DiskStatusType.DISK_CLEAR;
		else if(input.equals((DiskStatusType.UNSUPPORTED.value())))
			return DiskStatusType.UNSUPPORTED;
		else if(input.equals((DiskStatusType.SERVER_SHUTTING_DOWN.value())))
			return DiskStatusType.SERVER_SHUTTING_DOWN;
		else if(input.equals((DiskStatusType.INCOMPATIBLE.value())))
			return DiskStatusType.INCOMPATIBLE;
		else if(input.equals((DiskStatusType.COMMUNICATION_LOST.value())))			
			return DiskStatusType.COMMUNICATION_LOST;
		else if(input.equals((DiskStatusType.BLOCKED.value())))			
			return DiskStatusType.BLOCKED;
		else if(input.equals((DiskStatusType.NON_RAID.value())))			
			return DiskStatusType.NON_RAID;
		else
			return DiskStatusType.UNSUPPORTED;
	}
}
