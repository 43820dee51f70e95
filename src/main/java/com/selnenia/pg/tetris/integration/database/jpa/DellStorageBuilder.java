/*
 * Turns a server's storage inventory (controllers, enclosures, physical disks and virtual disks)
 * into DellStorage XML by one of two paths. The credential path runs GetStorageXmlCmd and hands
 * its XML to buildStorageMappings, which parses it, replaces numeric codes with lookup-table text
 * and serializes the tree back. The session path runs four enumerate commands and builds a fresh
 * tree. Its controller pass creates one ArrayInfo per named controller. The enclosure,
 * physical-disk and virtual-disk passes attach their objects to the ArrayInfo whose controller
 * number equals the matched PCI slot and whose FQDD occurs in the child's FQDD. All methods are
 * static.
 */
package com.selnenia.pg.tetris.integration.database.jpa;

import com.selnenia.pg.tetris.business.inventory.entity.DiskStatus;
import com.selnenia.pg.tetris.business.inventory.entity.HotSpareStatus;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateControllerView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateEnclosureViewcmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumeratePhysicalDiskView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateVirtualDiskView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.GetStorageXmlCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ControllerView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.EnclosureView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.InventoryLookupTable;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.PhysicalDiskView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.VirtualDiskView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * Has no instance state; the logger is the only field.
 */
public class DellStorageBuilder {

	private static Logger logger = Logger.getLogger(DellStorageBuilder.class);

	/**
	 * An exception from the command propagates to the caller. A parse failure inside
	 * buildStorageMappings is only logged, so the returned XML then describes a DellStorage with
	 * nothing filled in.
	 */
	public static String BuildStorageXML(String ipAddr,String userName,String passwd,boolean certificateChck) throws Exception{
		
		GetStorageXmlCmd storageXmlCmd = new GetStorageXmlCmd(ipAddr,userName,passwd,certificateChck);
		String storageXml = storageXmlCmd.execute();
		//Build the Relationships
		String modifiedStorageXml = buildStorageMappings(storageXml);
		return modifiedStorageXml;
		
	}
	
	
	/**
	 * Each enumerate call is wrapped on its own, so a failed query is logged and leaves its list
	 * empty while the others still contribute. A parse error inside the fill methods, such as a
	 * non-numeric PCI slot, is not caught and leaves through throws Exception. With no controllers
	 * the result is the unfilled DellStorage, serialized.
	 */
	public static String BuildStorageXML(String hostIP, SessionDetail sessionDetail) throws Exception {
		DellStorage storageInfo = new DellStorage();
		
		//Controller
		EnumerateControllerView controllerViewCmd = new EnumerateControllerView(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
		// Starting from an empty list means a thrown execute leaves an empty list rather than
		// null. A null returned by execute is handled by the checks further down.
		List<ControllerView> controllerList = new ArrayList<ControllerView>();
		try{
			controllerList = controllerViewCmd.execute();
		}catch (Exception e){
			logger.error(e);
		}
		
		 //Physical Disk
		EnumeratePhysicalDiskView physicalDiskViewCmd = new EnumeratePhysicalDiskView(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
		List<PhysicalDiskView> physicalDiskList = new  ArrayList<PhysicalDiskView>();
		try{
			physicalDiskList = physicalDiskViewCmd.execute();
		}catch (Exception e){
			logger.error(e);
		}
		
		//VirtualDisk
		EnumerateVirtualDiskView virtualDiskViewCmd = new EnumerateVirtualDiskView(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
		List<VirtualDiskView> virtualDiskList = new  ArrayList<VirtualDiskView>();
		try{
			virtualDiskList = virtualDiskViewCmd.execute();
		}catch (Exception e){
			logger.error(e);
		}
		
		//Enclosure
		EnumerateEnclosureViewcmd enclosureViewCmd = new EnumerateEnclosureViewcmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
		List<EnclosureView> enclosureList = new  ArrayList<EnclosureView>();

		try{
			enclosureList = enclosureViewCmd.execute();
		}catch (Exception e){
			logger.error(e);
		}
		
		// Controllers gate every other pass. With none, any enclosures and disks that were fetched
		// are dropped, because they can only be attached to a controller's ArrayInfo.
		if(null !=controllerList &&! controllerList.isEmpty()){
			fillStorageDetailWithControllerData(storageInfo, controllerList);
										
			// ArrayInfo can still be empty here when no controller reported a product name, since
			// unnamed controllers get no entry.
			if(storageInfo.getArrayInfo() != null && !storageInfo.getArrayInfo().isEmpty()){
				// The order of these passes matters. The physical-disk pass reads each
				// controller's Enclosures to set a disk's EnclosureID, or builds Channels when
				// there are none. The virtual-disk pass reads ArrayDisks to collect disk keys. So
				// enclosures must come before physical disks, and physical disks before virtual
				// disks.
				if(enclosureList != null && !enclosureList.isEmpty()){
					fillStorageDetailWithEnclosureData(
							storageInfo, enclosureList, controllerList);
				}
							
				if(physicalDiskList != null && !physicalDiskList.isEmpty()){
					fillStorageDetailWithPhysicalDiskData(
							storageInfo, physicalDiskList, controllerList, enclosureList);
				}
							
				if(virtualDiskList != null && !virtualDiskList.isEmpty()){
					fillStorageDetailWithVirtualDiskData(
							storageInfo, virtualDiskList, controllerList);
				}
							
			}
		}
		
		
		// The tree is serialized under the name DellStorage whether or not any pass added data.
		return XmlHelper.objectToComplexXmlTypeString(storageInfo, "DellStorage");
	}

	/**
	 * Works in two passes. The first turns each ControllerView into a controller object, copying
	 * only fields that are non-null and non-empty. The second wraps each object in its own
	 * ArrayInfo and appends it to storageInfo, skipping any without a name. Controllers therefore
	 * arrive in input order, one per ArrayInfo. Later passes can attach children only to
	 * controllers that had a product name.
	 */
	private static void fillStorageDetailWithControllerData(
			DellStorage storageInfo, List<ControllerView> controllerList) {
		
		if(!CollectionUtils.isEmpty(controllerList)){
			DellStorage.ArrayInfo.Controllers.DCStorageObject controller = null;
			List<DellStorage.ArrayInfo.Controllers.DCStorageObject> controllers = new  ArrayList<DellStorage.ArrayInfo.Controllers.DCStorageObject>();

			for(ControllerView controllerView: controllerList ){
				
				controller = new DellStorage.ArrayInfo.Controllers.DCStorageObject();
				if(controllerView.getPCISlot()!=null && !controllerView.getPCISlot().isEmpty()){
					DellStorage.ArrayInfo.Controllers.DCStorageObject.ControllerNum controllerId = new DellStorage.ArrayInfo.Controllers.DCStorageObject.ControllerNum();
					// Short.parseShort throws NumberFormatException on a non-numeric slot such as
					// "A1", and it is not caught here, so it ends the whole build. A slot of "3"
					// gives controller number 3, which the child passes compare against their
					// parsed PCI slot.
					controllerId.setValue(Short.parseShort(controllerView.getPCISlot()));
					controller.setControllerNum(controllerId);
				}
				
				if(controllerView.getProductName()!=null && !controllerView.getProductName().isEmpty()){
					DellStorage.ArrayInfo.Controllers.DCStorageObject.Name controllerName = new DellStorage.ArrayInfo.Controllers.DCStorageObject.Name();
					controllerName.setValue(controllerView.getProductName());
					controller.setName(controllerName);
				}
				
				if(controllerView.getControllerFirmwareVersion()!=null && !controllerView.getControllerFirmwareVersion().isEmpty()){
					DellStorage.ArrayInfo.Controllers.DCStorageObject.FirmwareVer firmwareVersion = new DellStorage.ArrayInfo.Controllers.DCStorageObject.FirmwareVer();
					firmwareVersion.setValue(controllerView.getControllerFirmwareVersion());
					controller.setFirmwareVer(firmwareVersion);
				}
				
				if(controllerView.getPatrolReadState()!=null && !controllerView.getPatrolReadState().isEmpty()){
					DellStorage.ArrayInfo.Controllers.DCStorageObject.PatrolReadState patrolReadState = new DellStorage.ArrayInfo.Controllers.DCStorageObject.PatrolReadState();
					try{
					// The numeric code is turned into text through the
					// CONTROLLERVIEW_PATROLREADSTATE table and stored as the type. A non-numeric
					// code is logged and the field is left unset instead of failing the build.
					Integer value = Integer.parseInt(controllerView.getPatrolReadState());
					String localizedValue = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.CONTROLLERVIEW_PATROLREADSTATE, value);
					patrolReadState.setType(localizedValue);
					controller.setPatrolReadState(patrolReadState);
					}catch(NumberFormatException ex){
						logger.warn("failed to set controller patrol read state. exception:"+ex.toString());
					}
				}
				
				if(controllerView.getCacheSizeInMB()!=null && !controllerView.getCacheSizeInMB().isEmpty()){
					
					// Unlike patrol read state, a non-numeric cache size is not caught, and its
					// NumberFormatException leaves the method.
					DellStorage.ArrayInfo.Controllers.DCStorageObject.CacheSize cacheMemorySize = new DellStorage.ArrayInfo.Controllers.DCStorageObject.CacheSize();
					//TODO Check on the uint and int use
					cacheMemorySize.setValue(Integer.parseInt(controllerView.getCacheSizeInMB()));
					controller.setCacheSize(cacheMemorySize);
				}
				
				if(controllerView.getfQDD()!=null && !controllerView.getfQDD().isEmpty()){
				DellStorage.ArrayInfo.Controllers.DCStorageObject.ObjID fqdd = new DellStorage.ArrayInfo.Controllers.DCStorageObject.ObjID();
				// The FQDD is kept as the ObjID type. The enclosure, disk and virtual-disk passes
				// check that this string occurs within their own FQDD before attaching anything to
				// this controller.
				fqdd.setType(controllerView.getfQDD());
				controller.setObjID(fqdd);
				}
				
				if(controllerView.getDriverVersion()!=null && !controllerView.getDriverVersion().isEmpty()){
				DellStorage.ArrayInfo.Controllers.DCStorageObject.CurrentDriverVersion driverVersion = new DellStorage.ArrayInfo.Controllers.DCStorageObject.CurrentDriverVersion();
				driverVersion.setValue(controllerView.getDriverVersion());
				controller.setCurrentDriverVersion(driverVersion);
				}
				
				controllers.add(controller);
				
			}
			
			Iterator<DellStorage.ArrayInfo.Controllers.DCStorageObject> controllerIt = controllers.iterator();
			while(controllerIt.hasNext()){
				DellStorage.ArrayInfo.Controllers.DCStorageObject currentController = controllerIt.next();
				DellStorage.ArrayInfo controllerStorageInfo = new DellStorage.ArrayInfo();
				if(currentController != null){
					if(currentController.getName() != null && ! currentController.getName().getValue().isEmpty()){
						
						// The name is copied to both ArrayInfo and Controllers. The later passes
						// read the controller object back through
						// getControllers().getDCStorageObject().
						controllerStorageInfo.setControllerName(currentController.getName().getValue());
						DellStorage.ArrayInfo.Controllers cntrl = new DellStorage.ArrayInfo.Controllers();
						cntrl.setControllerName(currentController.getName().getValue());
						cntrl.setDCStorageObject(currentController);
						controllerStorageInfo.setControllers(cntrl);
						// The list from getArrayInfo() is appended to directly, so each named
						// controller ends up in a separate ArrayInfo holding exactly one
						// Controllers entry.
						storageInfo.getArrayInfo().add(controllerStorageInfo);
						
					}
				}
				
			}
		}
		
	}

	/**
	 * For each virtual disk, builds its object, finds its controller and translates numeric
	 * settings through lookup tables. It then walks every ArrayInfo. From each one it collects
	 * keys of the physical disks named in PhysicalDiskIDs, and it appends the object to the
	 * controller that matches. A virtual disk that matches no controller, or whose controller has
	 * no PCI slot, is built but never added to the tree.
	 */
	private static void fillStorageDetailWithVirtualDiskData(
			DellStorage storageInfo, List<VirtualDiskView> virtualDiskList, List<ControllerView> controllerList) {
		
		if(!CollectionUtils.isEmpty(virtualDiskList)){
			DellStorage.ArrayInfo.VirtualDisks.DCStorageObject vd = null;
			
			
			for(VirtualDiskView virtualDisk:virtualDiskList){
				
				vd = new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject();
				
				//set Name
				DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.Name vdName = new  DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.Name();
				// The name is set without a check, so a null name from the view is stored as it
				// is.
				vdName.setValue(virtualDisk.getName());
				vd.setName(vdName);
								
				if(null != virtualDisk.getSizeInBytes() && ! virtualDisk.getSizeInBytes().isEmpty()){
				// Size is parsed as a long and wrapped in a BigInteger. A value that is not a
				// decimal long, such as "1.5E12", throws NumberFormatException, which is not
				// caught.
				Long capacity = Long.parseLong(virtualDisk.getSizeInBytes());
				DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.Length size = new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.Length();
				size.setValue(BigInteger.valueOf(capacity));
				vd.setLength(size);
				}
				
				// PCISlot stays -1 when no controller matches or the matched one has an empty
				// slot. The -1 then skips the attaching step below, and controllerName stays null.
				int PCISlot = -1;
				String controllerName = null;
				for(ControllerView controller: controllerList){
					// Matching is by substring. The first controller in list order whose FQDD
					// occurs inside the virtual disk's FQDD is taken, and the loop stops there
					// even when that controller has no slot.
					if(virtualDisk.getfQDD().contains(controller.getfQDD())){
						// An empty PCI slot (an embedded controller) gives no controller number.
						if(controller.getPCISlot() == null || controller.getPCISlot().isEmpty()) break;
						DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.ControllerNum controllerId = new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.ControllerNum();
						controllerId.setValue(Short.parseShort(controller.getPCISlot()));
						vd.setControllerNum(controllerId);
						// The slot is parsed twice: as a short for ControllerNum and as an int for
						// the comparison below. Both give the same number; "3" gives 3.
						PCISlot = Integer.parseInt(controller.getPCISlot());
						controllerName = controller.getProductName();
						break;
					}
				}
				
				// Each coded setting below follows the same pattern. It parses the string code,
				// looks it up in its table and stores the returned text as the type. On a
				// non-numeric code it logs a warning and leaves that field unset.
				if(null != virtualDisk.getStripeSize() && !virtualDisk.getStripeSize().isEmpty()){
				DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.StripeSize stripeSize = new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.StripeSize();
				try{
				Integer key = Integer.parseInt(virtualDisk.getStripeSize());
				String localizedValue = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.DCSTORAGEOBJECT_STRIPESIZE, key);
				stripeSize.setType(localizedValue);
				vd.setStripeSize(stripeSize);}catch(NumberFormatException ex){
					logger.warn("failed to set virtual disk stripe size. exception:"+ex.toString());
				}
				}
				
				if(null != virtualDisk.getRaidTypes() && !virtualDisk.getRaidTypes().isEmpty()){
				DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.Layout layout = new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.Layout();
				try{
				Integer key = Integer.parseInt(virtualDisk.getRaidTypes());
				String localizedValue = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.VIRTUALDISKVIEW_RAIDTYPES, key);
				layout.setType(localizedValue);
				vd.setLayout(layout);
				}catch(NumberFormatException ex){
					logger.warn("failed to set virtual disk raid types. exception:"+ex.toString());
				}
				}
				
				if(null != virtualDisk.getBusProtocol() && !virtualDisk.getBusProtocol().isEmpty()){
				DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.BusProtocol busProtocol = new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.BusProtocol();
				try{
				Integer key = Integer.parseInt(virtualDisk.getBusProtocol());
				String localizedValue = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.VIRTUALDISKVIEW_BUSPROTOCOL, key);
				busProtocol.setType(localizedValue);
				vd.setBusProtocol(busProtocol);
				}catch(NumberFormatException ex){
					logger.warn("failed to set virtual disk bus Protocol. exception:"+ex.toString());
				}
				}
				
				if(null != virtualDisk.getMediaType() && !virtualDisk.getMediaType().isEmpty()){
				DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.MediaType mediaType = new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.MediaType();
				try{
				Integer value = Integer.parseInt(virtualDisk.getMediaType());
				String localizedValue = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.VIRTUALDISKVIEW_MEDIATYPE, value);
				mediaType.setType(localizedValue);
				vd.setMediaType(mediaType);}catch(NumberFormatException ex){
					logger.warn("failed to set virtual disk media type" + ex.toString());
				}
				}
				
				if(null != virtualDisk.getReadCachePolicy() && !virtualDisk.getReadCachePolicy().isEmpty()){
				DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DefaultReadPolicy defaultReadPolicy = new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DefaultReadPolicy();
				try{
				Integer value = Integer.parseInt(virtualDisk.getReadCachePolicy());
				String localizedValue = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.VIRTUALDISKVIEW_READCACHEPOLICY, value);
				defaultReadPolicy.setType(localizedValue);
				vd.setDefaultReadPolicy(defaultReadPolicy);
				}catch(NumberFormatException ex){
					logger.warn("failed to set virtual disk read cache policy" + ex.toString());
				}
				}
				
				if(null != virtualDisk.getWriteCachePolicy() && ! virtualDisk.getWriteCachePolicy().isEmpty()){
				DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DefaultWritePolicy defaultWritePolicy = new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DefaultWritePolicy();
				try{
				Integer value = Integer.parseInt(virtualDisk.getWriteCachePolicy());
				String localizedValue = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.VIRTUALDISKVIEW_WRITECACHEPOLICY, value);
				defaultWritePolicy.setType(localizedValue);
				vd.setDefaultWritePolicy(defaultWritePolicy);
				}catch(NumberFormatException ex){
					logger.warn("failed to set virtual disk write cache policy" + ex.toString());
				}
				}
				
				if(null != virtualDisk.getDiskCachePolicy() && !virtualDisk.getDiskCachePolicy().isEmpty()){
				DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DiskCachePolicy diskCachePolicy = new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DiskCachePolicy();
				try{
				Integer value = Integer.parseInt(virtualDisk.getDiskCachePolicy());
				String localizedValue = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.VIRTUALDISKVIEW_DISKCACHEPOLICY, value);
				diskCachePolicy.setType(localizedValue);
				vd.setDiskCachePolicy(diskCachePolicy);
				}catch(NumberFormatException ex){
					logger.warn("failed to set virtual disk cache policy" + ex.toString());
				}
				}
				
				if(null != virtualDisk.getfQDD() && !virtualDisk.getfQDD().isEmpty()){
				DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.ObjID fqdd = new DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.ObjID();
				fqdd.setType(virtualDisk.getfQDD());
				vd.setObjID(fqdd);
				}
				
				if(PCISlot != -1){
					
					Iterator<DellStorage.ArrayInfo> controllerIt = storageInfo.getArrayInfo().iterator();
					while(controllerIt.hasNext()){
						DellStorage.ArrayInfo currentController = controllerIt.next();
						// Every ArrayInfo built by the controller pass has Controllers set, so
						// this lookup always finds an object to read.
						DellStorage.ArrayInfo.Controllers.DCStorageObject controllerXml = currentController.getControllers().getDCStorageObject();
						// Disk keys are gathered from every controller that has ArrayDisks, not
						// only from the one this virtual disk belongs to. A disk is included when
						// its FQDD, held in its ObjID type, is listed in PhysicalDiskIDs.
						if(null != currentController.getArrayDisks()){
						Iterator<DellStorage.ArrayInfo.ArrayDisks.DCStorageObject> phyDiskIt = currentController.getArrayDisks().getDCStorageObject().iterator();
						while(phyDiskIt.hasNext()){
							DellStorage.ArrayInfo.ArrayDisks.DCStorageObject phyDisk = phyDiskIt.next();
							
							// A missing ID list is replaced by an empty one on the first disk
							// visited. From then on contains finds nothing, so such a virtual disk
							// collects no keys.
							if(virtualDisk.getPhysicalDiskIDs() == null){
								virtualDisk.setPhysicalDiskIDs(new ArrayList<String>());
							}else if(virtualDisk.getPhysicalDiskIDs().contains(phyDisk.getObjID().getType())){
								// The key is the disk's random ObjID value as decimal text; -4211
								// becomes "-4211". This is how the output links a virtual disk to
								// its physical disks.
								vd.getPhysicalDiskKey().add(String.valueOf(phyDisk.getObjID().getValue()));
							}
							
						}
						
						

						// Attaches to the controller whose number equals the resolved PCI slot and
						// whose FQDD occurs in the virtual disk's FQDD; slot "3" against
						// controller number 3 passes the number test. This test sits inside the
						// ArrayDisks null check, so a controller with no physical disks never
						// receives virtual disks.
						if(controllerXml.getControllerNum() != null && controllerXml.getControllerNum().getValue() == PCISlot && virtualDisk.getfQDD().contains(controllerXml.getObjID().getType())){
							
							DellStorage.ArrayInfo.VirtualDisks virDisk = currentController.getVirtualDisks();
							
							// The VirtualDisks container is created for the first virtual disk on
							// this controller and reused afterwards. Its name comes from the
							// matched controller's product name.
							if(null == virDisk){
	        					virDisk = new DellStorage.ArrayInfo.VirtualDisks();										        					
	        					virDisk.setControllerName(controllerName);
	        					virDisk.getDCStorageObject().add(vd);
	        					currentController.setVirtualDisks(virDisk);
							}
							else{
							currentController.getVirtualDisks().getDCStorageObject().add(vd);
							}
							
					}
						}
					}
				}
								
			}
		}
	}
	

	/**
	 * For each physical disk, copies non-empty fields, gives the disk a random ObjID value and
	 * finds its controller by FQDD. It then attaches the disk to the matching ArrayInfo. The disk
	 * takes the EnclosureID of an enclosure on the same controller and channel; when the
	 * controller has no enclosures, the disk's channel is recorded under Channels instead. Disks
	 * whose controller matches nothing or has no PCI slot are built but not added.
	 */
	private static void fillStorageDetailWithPhysicalDiskData(
			DellStorage storageInfo, List<PhysicalDiskView> physicalDiskList, List<ControllerView> controllerList, List<EnclosureView> enclosureList) {
		
		if(!CollectionUtils.isEmpty(physicalDiskList)){
			DellStorage.ArrayInfo.ArrayDisks.DCStorageObject pd = null;
			for(PhysicalDiskView physicalDisk: physicalDiskList){

				pd = new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject();
				if(null != physicalDisk.getBusProtocol() &&! physicalDisk.getBusProtocol().isEmpty()){
				DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.BusProtocol busProtocol = new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.BusProtocol();
				// As with virtual disks, a non-numeric protocol code is logged and the field left
				// unset.
				try{
				Integer value = Integer.parseInt(physicalDisk.getBusProtocol());
				String localizedValue = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.PHYSICALDISKVIEW_BUSPROTOCOL, value);
				busProtocol.setType(localizedValue);
				pd.setBusProtocol(busProtocol);}catch(NumberFormatException ex){
					logger.warn("failed to set physical disk bus protocol. exception:"+ex.toString());
				}
				}

				if(null != physicalDisk.getSizeInBytes() && !physicalDisk.getSizeInBytes().isEmpty()){
				// Size is parsed as a decimal long; a non-numeric value throws and is not caught.
				Long capacity = Long.parseLong(physicalDisk.getSizeInBytes());
				DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.Length size = new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.Length();
				size.setValue(BigInteger.valueOf(capacity));
				pd.setLength(size);}
				
				if(null != physicalDisk.getSerialNumber() && !physicalDisk.getSerialNumber().isEmpty()){
				DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.DeviceSerialNumber serialNumber = new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.DeviceSerialNumber();
				serialNumber.setValue(physicalDisk.getSerialNumber());
				pd.setDeviceSerialNumber(serialNumber);
				}

				if(null != physicalDisk.getPPID() && !physicalDisk.getPPID().isEmpty()){
				DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.PartNo partNumber = new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.PartNo();
				partNumber.setValue(physicalDisk.getPPID());
				pd.setPartNo(partNumber);
				}
				
				if(null != physicalDisk.getManufacturer() && !physicalDisk.getManufacturer().isEmpty()){
				DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.Vendor vendorName = new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.Vendor();
				vendorName.setValue(physicalDisk.getManufacturer());
				pd.setVendor(vendorName);
				}

				if(null != physicalDisk.getModel() && !physicalDisk.getModel().isEmpty()){
				DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ProductID modelNum = new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ProductID();
				modelNum.setValue(physicalDisk.getModel());
				pd.setProductID(modelNum);
				}

				if(null != physicalDisk.getConnector() && !physicalDisk.getConnector().isEmpty()){
				DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.Channel connectorId = new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.Channel();
				// The connector number becomes the disk's Channel. It is compared below with
				// enclosure channels and used to build Channels entries. A non-numeric connector
				// throws and is not caught.
				connectorId.setValue(Short.parseShort(physicalDisk.getConnector()));
				pd.setChannel(connectorId);
				}
				
				if(null != physicalDisk.getHotSpareStatus() && !physicalDisk.getHotSpareStatus().isEmpty()){
				DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.AttributesMask attributeMask = new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.AttributesMask();
				// Only the exact strings "1" and "2" mark a hot spare. Any other value yields
				// HotSpareStatus.NO, and its value() is what gets stored in the mask.
				HotSpareStatus hotSpareStatus = getHotSpareStatusFromiDrac(physicalDisk.getHotSpareStatus());
				attributeMask.setValue(hotSpareStatus.value());
				pd.setAttributesMask(attributeMask);
				}

				if(null != physicalDisk.getRaidStatus() && !physicalDisk.getRaidStatus().isEmpty()){
				DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ObjState objState = new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ObjState();
				// The raid status goes through getDiskStatusFromiDRAC, whose codes differ from the
				// flag values getDiskStatus handles on the other path; "2" gives ONLINE. A
				// non-numeric status throws and is not caught.
				Integer raidStatus = Integer.parseInt(physicalDisk.getRaidStatus());
				DiskStatus diskStatus = getDiskStatusFromiDRAC(raidStatus);
				objState.setType(diskStatus.value());
				pd.setObjState(objState);
				}

				if(null != physicalDisk.getSlot() && ! physicalDisk.getSlot().isEmpty()){
				DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.DeviceID deviceID = new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.DeviceID();
				// The slot number is used for both DeviceID and TargetID, so the two hold the same
				// value whenever they are set.
				deviceID.setValue(Short.parseShort(physicalDisk.getSlot()));
				pd.setDeviceID(deviceID);
				}	
				
				if(null != physicalDisk.getSlot() && ! physicalDisk.getSlot().isEmpty()){
				DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.TargetID targetID = new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.TargetID();
				targetID.setValue(Short.parseShort(physicalDisk.getSlot()));
				pd.setTargetID(targetID);
				}	
				
				int PCISlot = -1;
				String controllerName = null;
				
				//a random long is used as the object id
				if(null != physicalDisk.getfQDD() && ! physicalDisk.getfQDD().isEmpty()){
				DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ObjID mappingID = new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ObjID();
				mappingID.setType(physicalDisk.getfQDD());
				// A new Random draws each disk's value, so ids change on every run. Virtual disks
				// link to this disk through the value in PhysicalDiskKey, and they match against
				// the FQDD kept in the type.
				Random rand = new Random();
				Long phyDiskId = rand.nextLong();
				mappingID.setValue(phyDiskId);
				pd.setObjID(mappingID);
				}	
				
				// As in the other passes, the first controller whose FQDD occurs inside the disk's
				// FQDD decides the controller, and the search stops there.
				for(ControllerView controller: controllerList){
					if(physicalDisk.getfQDD().contains(controller.getfQDD())){
						// An empty PCI slot (an embedded controller) gives no controller number.
						if(controller.getPCISlot() == null || controller.getPCISlot().isEmpty()) break;
						DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ControllerNum controllerId = new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ControllerNum();
						controllerId.setValue(Short.parseShort(controller.getPCISlot()));
						pd.setControllerNum(controllerId);
						PCISlot = Integer.parseInt(controller.getPCISlot());
						controllerName = controller.getProductName();
						break;
						
					}
				}
				
				if(PCISlot != -1){
					
					Iterator<DellStorage.ArrayInfo> controllerIt = storageInfo.getArrayInfo().iterator();
					while(controllerIt.hasNext()){
						DellStorage.ArrayInfo currentController = controllerIt.next();
						DellStorage.ArrayInfo.Controllers.DCStorageObject controllerXml = currentController.getControllers().getDCStorageObject();
						// The attach rule is the same as for virtual disks: controller number
						// equal to the slot, and controller FQDD contained in the disk's FQDD.
						if(controllerXml.getControllerNum() != null && controllerXml.getControllerNum().getValue() == PCISlot && physicalDisk.getfQDD().contains(controllerXml.getObjID().getType())){
							// Because the enclosure pass runs first, this branch sees every
							// enclosure already attached to this controller. When there are
							// enclosures, the disk only looks up its EnclosureID and records no
							// channel.
							if(null != currentController.getEnclosures() && ! currentController.getEnclosures().getDCStorageObject().isEmpty()){
								Iterator<DellStorage.ArrayInfo.Enclosures.DCStorageObject> enclosureIt = currentController.getEnclosures().getDCStorageObject().iterator();
								while(enclosureIt.hasNext()){
									DellStorage.ArrayInfo.Enclosures.DCStorageObject encl = enclosureIt.next();
									// Enclosure and disk are matched on controller number and
									// connector channel. A disk that reported no connector matches
									// no enclosure. If several enclosures match, the last one's id
									// is kept.
									if(pd.getChannel() != null && encl.getControllerNum().getValue() == pd.getControllerNum().getValue()&& encl.getChannel().getValue() == pd.getChannel().getValue()){
										// pd.getControllerNum() is set whenever PCISlot is not -1,
										// so the comparison above has a value to read. The disk
										// copies the enclosure's id, which the enclosure pass took
										// from its wired order; a wired order of "0" gives
										// EnclosureID 0.
										DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.EnclosureID enclosureId = new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.EnclosureID();
										enclosureId.setValue(encl.getEnclosureID().getValue());
										pd.setEnclosureID(enclosureId);
									}
								}	
							}else{
	        					
    							// The channel record is built only when the controller has no
    							// enclosures. Each channel is added once to the controller's
    							// Channels.
    							if(null != pd.getChannel() && null != pd.getControllerNum()){
			        				DellStorage.ArrayInfo.Channels.DCStorageObject connector = new DellStorage.ArrayInfo.Channels.DCStorageObject();
			        				DellStorage.ArrayInfo.Channels.DCStorageObject.Channel channel = new DellStorage.ArrayInfo.Channels.DCStorageObject.Channel();
			        				channel.setValue(pd.getChannel().getValue());
			        				connector.setChannel(channel);
			        				DellStorage.ArrayInfo.Channels.DCStorageObject.ControllerNum connectorController = new DellStorage.ArrayInfo.Channels.DCStorageObject.ControllerNum();
			        				connectorController.setValue(pd.getControllerNum().getValue());
			        				connector.setControllerNum(connectorController);
			        				// An existing Channels container is reused, otherwise a new
			        				// one is created. It is stored on the controller only when a
			        				// new channel is actually added.
			        				DellStorage.ArrayInfo.Channels conn = currentController.getChannels() != null ? currentController.getChannels() : new DellStorage.ArrayInfo.Channels();
				        			conn.setControllerName(controllerName);
				        			if(!containsChannel(conn, connector)){
				        			conn.getDCStorageObject().add(connector);
				        			currentController.setChannels(conn);
				        			}
    							} 								                     			 								                     			
	        				}
							
							 // Whichever branch ran, the disk is appended to the controller's
							 // ArrayDisks. The container is created on first use and named after
							 // the controller's product name.
							 DellStorage.ArrayInfo.ArrayDisks phyDisk = currentController.getArrayDisks();
							if(null == phyDisk){
								phyDisk = new DellStorage.ArrayInfo.ArrayDisks();										        					
								phyDisk.setControllerName(controllerName);
								phyDisk.getDCStorageObject().add(pd);
								currentController.setArrayDisks(phyDisk);
							}
							else{
							currentController.getArrayDisks().getDCStorageObject().add(pd);
							}
									
						}
					}
				}
				
			}
		}
		
	}

	/**
	 * For each enclosure, finds its controller by FQDD, copies non-empty fields and prepares a
	 * Channels entry from its connector and controller number. It then appends both to the
	 * matching ArrayInfo. An enclosure whose controller matches nothing or lacks a PCI slot is not
	 * added.
	 */
	private static void fillStorageDetailWithEnclosureData(
			DellStorage storageInfo, List<EnclosureView> enclosureList, List<ControllerView> controllerList) {

		if(!CollectionUtils.isEmpty(enclosureList)){
			DellStorage.ArrayInfo.Enclosures.DCStorageObject enclosure = null;

			for(EnclosureView currentEnclosure: enclosureList){

				enclosure = new DellStorage.ArrayInfo.Enclosures.DCStorageObject();
				int PCISlot = -1;
				String controllerName = null;
				for(ControllerView controller: controllerList){
					if(currentEnclosure.getfQDD().contains(controller.getfQDD())){
						// An empty PCI slot (an embedded controller) gives no controller number.
						if(controller.getPCISlot() == null || controller.getPCISlot().isEmpty()) break;
						DellStorage.ArrayInfo.Enclosures.DCStorageObject.ControllerNum controllerId = new DellStorage.ArrayInfo.Enclosures.DCStorageObject.ControllerNum();
						controllerId.setValue(Short.parseShort(controller.getPCISlot()));
						enclosure.setControllerNum(controllerId);
						PCISlot = Integer.parseInt(controller.getPCISlot());
						controllerName = controller.getProductName();
						break;
					}
				}
				
				if(null != currentEnclosure.getWiredOrder() && !currentEnclosure.getWiredOrder().isEmpty()){
				DellStorage.ArrayInfo.Enclosures.DCStorageObject.EnclosureID enclosureId = new DellStorage.ArrayInfo.Enclosures.DCStorageObject.EnclosureID();
				// Wired order becomes the EnclosureID that the physical-disk pass copies onto
				// disks sharing this controller and channel. A non-numeric value throws and is not
				// caught.
				enclosureId.setValue(Short.parseShort(currentEnclosure.getWiredOrder()));
				enclosure.setEnclosureID(enclosureId);
				}

				if(null != currentEnclosure.getConnector() && !currentEnclosure.getConnector().isEmpty()){
				DellStorage.ArrayInfo.Enclosures.DCStorageObject.Channel connectorId = new DellStorage.ArrayInfo.Enclosures.DCStorageObject.Channel();
				connectorId.setValue(Short.parseShort(currentEnclosure.getConnector()));
				enclosure.setChannel(connectorId);
				}
				
				if(null != currentEnclosure.getProductName() && !currentEnclosure.getProductName().isEmpty()){
				DellStorage.ArrayInfo.Enclosures.DCStorageObject.ProductID name = new DellStorage.ArrayInfo.Enclosures.DCStorageObject.ProductID();
				name.setValue(currentEnclosure.getProductName());
				enclosure.setProductID(name);
				}

				if(null != currentEnclosure.getServiceTag() && !currentEnclosure.getServiceTag().isEmpty()){
				DellStorage.ArrayInfo.Enclosures.DCStorageObject.ServiceTag svcTag = new DellStorage.ArrayInfo.Enclosures.DCStorageObject.ServiceTag();
				svcTag.setValue(currentEnclosure.getServiceTag());
				enclosure.setServiceTag(svcTag);
				}

				if(null != currentEnclosure.getfQDD() && !currentEnclosure.getfQDD().isEmpty()){
				DellStorage.ArrayInfo.Enclosures.DCStorageObject.ObjID fqdd = new DellStorage.ArrayInfo.Enclosures.DCStorageObject.ObjID();
				fqdd.setType(currentEnclosure.getfQDD());
				enclosure.setObjID(fqdd);
				}
				
				
				// The entry is created for every enclosure, but it gets its channel and controller
				// number only when both are known.
				DellStorage.ArrayInfo.Channels.DCStorageObject connector = new DellStorage.ArrayInfo.Channels.DCStorageObject();
				if(null != enclosure.getChannel() && null != enclosure.getControllerNum()){			    							
					DellStorage.ArrayInfo.Channels.DCStorageObject.Channel channel = new DellStorage.ArrayInfo.Channels.DCStorageObject.Channel();
					channel.setValue(enclosure.getChannel().getValue());
					connector.setChannel(channel);
					DellStorage.ArrayInfo.Channels.DCStorageObject.ControllerNum connectorController = new DellStorage.ArrayInfo.Channels.DCStorageObject.ControllerNum();
					connectorController.setValue(enclosure.getControllerNum().getValue());
					connector.setControllerNum(connectorController);			    							
	        	}
				
				if(PCISlot != -1){
					Iterator<DellStorage.ArrayInfo> controllerIt = storageInfo.getArrayInfo().iterator();
					while(controllerIt.hasNext()){
						DellStorage.ArrayInfo currentController = controllerIt.next();
						DellStorage.ArrayInfo.Controllers.DCStorageObject controllerXml = currentController.getControllers().getDCStorageObject();
						// The attach rule is the same as in the disk passes: controller number
						// equal to the slot, and controller FQDD contained in the enclosure's
						// FQDD.
						if(controllerXml.getControllerNum() != null && controllerXml.getControllerNum().getValue() == PCISlot && currentEnclosure.getfQDD().contains(controllerXml.getObjID().getType())){
		        			// Each matching enclosure and its channel are added to the controller's
		        			// existing Enclosures and Channels, if any.
		        			DellStorage.ArrayInfo.Enclosures encl = currentController.getEnclosures() != null ? currentController.getEnclosures() : new DellStorage.ArrayInfo.Enclosures();
		        			encl.setControllerName(controllerName);
		        			encl.getDCStorageObject().add(enclosure);
		        			currentController.setEnclosures(encl);			        							        							                    
		        			
		        			DellStorage.ArrayInfo.Channels conn = currentController.getChannels() != null ? currentController.getChannels() : new DellStorage.ArrayInfo.Channels();
		        			conn.setControllerName(controllerName);
		        			// Duplicates are judged by List.contains, that is, by the entry type's
		        			// equals, rather than by the field comparison containsChannel uses.
		        			// The container is stored on the controller only when something is
		        			// added.
		        			if(conn.getDCStorageObject().contains(connector) == false){
		        			conn.getDCStorageObject().add(connector);
		        			currentController.setChannels(conn);
		        			}
				        							                    							                    		
					            }
					}
					
				}
			}
		}
	}


	/**
	 * Reports whether conn already has an entry with the same channel and controller number. An
	 * existing entry (channel 1, controller 3) matches a new (1, 3) but not (2, 3). An empty list
	 * returns false. Existing entries are read without null checks, so each needs both fields set.
	 */
	private static boolean containsChannel(DellStorage.ArrayInfo.Channels conn, DellStorage.ArrayInfo.Channels.DCStorageObject connector){
		for(DellStorage.ArrayInfo.Channels.DCStorageObject existing : conn.getDCStorageObject()){
			if(existing.getChannel().getValue() == connector.getChannel().getValue() && existing.getControllerNum().getValue() == connector.getControllerNum().getValue()){
				return true;
			}
		}
		return false;
	}

	/**
	 * Maps a status value by comparing its double form with single powers of two, from 1 up to
	 * 2^54, each tied to one DiskStatus; 32 gives DEGRADED. Those powers are exact in a double, so
	 * the comparisons are exact. Any other value, including a sum of two flags such as 36, falls
	 * through to UNSUPPORTED; 1099511627776 also gives UNSUPPORTED through its own branch.
	 */
	private static DiskStatus getDiskStatus(BigInteger input){
		
		DiskStatus diskStatus = null;

		if (input.doubleValue() == 1.0){
			diskStatus = DiskStatus.READY;
		}
		else if(input.doubleValue() == 2.0){
			diskStatus = DiskStatus.FAILED;
		}
		else if(input.doubleValue() == 4.0){
			diskStatus = DiskStatus.ONLINE;
		}
		else if(input.doubleValue() == 8.0){
			diskStatus = DiskStatus.OFFLINE;
		}
		else if(input.doubleValue() == 16.0){
			diskStatus = DiskStatus.NOT_INSTALLED;
		}
		else if(input.doubleValue() == 32.0){
			diskStatus = DiskStatus.DEGRADED;
		}
		else if(input.doubleValue() == 128.0){
			diskStatus = DiskStatus.IO_ERROR;
		}
		else if(input.doubleValue() == 256.0){
			diskStatus = DiskStatus.INACTIVE;
		}
		else if(input.doubleValue() == 1024.0){
			diskStatus = DiskStatus.REMOVED;
		}
		else if(input.doubleValue() == 1048576.0){
			diskStatus = DiskStatus.MISSING;
		}
		else if(input.doubleValue() == 2097152.0){
			diskStatus = DiskStatus.DISK_COPYBACK;
		}
		else if(input.doubleValue() == 4194304.0){
			diskStatus = DiskStatus.DISK_SPIN_DOWN;
		}
		else if(input.doubleValue() == 8388608.0){
			diskStatus = DiskStatus.DISK_REBUILD;
		}
		else if(input.doubleValue() == 16777216.0){
			diskStatus = DiskStatus.DISK_NOMEDIA;
		}
		else if(input.doubleValue() == 33554432.0){
			diskStatus = DiskStatus.DISK_FORMATTING;
		}
		else if(input.doubleValue() == 134217728.0){
			diskStatus = DiskStatus.DISK_DIAG;
		}
		else if(input.doubleValue() == 268435456.0){
			diskStatus = DiskStatus.INIT;
		}
		else if(input.doubleValue() == 8589934592.0){
			diskStatus = DiskStatus.SMART_ALERT;
		}
		else if(input.doubleValue() == 17179869184.0){
			diskStatus = DiskStatus.ADISK_INIT;
		}
		else if(input.doubleValue() == 274877906944.0){
			diskStatus = DiskStatus.FOREIGN;
		}
		else if(input.doubleValue() == 549755813888.0){
			diskStatus = DiskStatus.DISK_CLEAR;
		}
		else if(input.doubleValue() == 1099511627776.0){
			diskStatus = DiskStatus.UNSUPPORTED;
		}
		else if(input.doubleValue() == 140737488355328.0){
			diskStatus = DiskStatus.SERVER_SHUTTING_DOWN;
		}
		else if(input.doubleValue() == 4503599627370496.0){
			diskStatus = DiskStatus.INCOMPATIBLE;
		}
		else if(input.doubleValue() == 18014398509481984.0){
			diskStatus = DiskStatus.COMMUNICATION_LOST;
		}
		else{
			diskStatus = DiskStatus.UNSUPPORTED;
		}
		
		
		return diskStatus;
	}
	
	/**
	 * Maps the small sequential codes 1 to 8 to DiskStatus; 2 gives ONLINE and 8 gives NON_RAID.
	 * Every value outside 1 to 8, negatives included, gives UNSUPPORTED. This numbering differs
	 * from the flag values getDiskStatus handles.
	 */
	private static DiskStatus getDiskStatusFromiDRAC(int input){
		
		DiskStatus diskStatus = null;

		if (input == 0){ //uninitialized raid status value returned by iDRAC
			diskStatus = DiskStatus.UNSUPPORTED;
		}
		else if (input == 1){
			diskStatus = DiskStatus.READY;
		}
		else if(input ==2){
			diskStatus = DiskStatus.ONLINE;
		}
		else if(input ==3){
			diskStatus = DiskStatus.FOREIGN;
		}
		else if(input ==4){
			diskStatus = DiskStatus.OFFLINE;
		}
		else if(input ==5){
			diskStatus = DiskStatus.BLOCKED;
		}
		else if(input == 6){
			diskStatus = DiskStatus.FAILED;
		}
		else if(input == 7){
			diskStatus = DiskStatus.DEGRADED;
		}
		else if(input ==8){
			diskStatus = DiskStatus.NON_RAID;
		}
		else {
			diskStatus = DiskStatus.UNSUPPORTED;
		}
		
		return diskStatus;
}
	
	/**
	 * Reads single characters of the mask string at index 23 and then index 24. A "1" at index 23
	 * gives DEDICATED; it is checked first, so it wins when both are set. A "1" at index 24 gives
	 * GLOBAL. The string needs at least 24 characters, and at least 25 when index 23 is not "1",
	 * or substring throws StringIndexOutOfBoundsException.
	 */
	private static HotSpareStatus getHotSpareStatus(String attributeMask){

		if (attributeMask.substring(23, 24).equals("1"))
			return HotSpareStatus.DEDICATED;
		else if (attributeMask.substring(24, 25).equals("1"))
			return HotSpareStatus.GLOBAL;
		else 
			return HotSpareStatus.NO;
	}
	 
	
	/**
	 * Compares the whole string exactly: "1" gives DEDICATED and "2" gives GLOBAL, while "01", "
	 * 1" or anything else gives NO.
	 */
	private static HotSpareStatus getHotSpareStatusFromiDrac(String valueFromCommand){
	  
		if(valueFromCommand.equals("1")){
			return HotSpareStatus.DEDICATED;
		}
		else if(valueFromCommand.equals("2")){
			return HotSpareStatus.GLOBAL;
		}
		else {
			return HotSpareStatus.NO;
		}
		
		
	}

	/**
	 * Parses the XML into a DellStorage. For each ArrayInfo it then rewrites the numeric codes of
	 * the controller, physical disks and virtual disks as lookup-table text in each element's
	 * type, and finally serializes the result. An absent section is logged and skipped, so one
	 * ArrayInfo lacking it does not stop the others.
	 */
	private static String buildStorageMappings(String storageXml) {
		
		DellStorage storage = new DellStorage();
		try {
			// On a parse failure the error and the full input are logged and the freshly
			// constructed DellStorage is kept, so the method still returns XML.
			storage = (DellStorage) XmlHelper.GetInstance().GetObjectFromXml(storage, storageXml);
		} 
		catch (Exception ex) {
			logger.error("StorageSerializationError: " + ex.toString() + ", StorageXml=" + storageXml, ex );
		}
		
		if(storage.getArrayInfo() == null){
			logger.warn("No controller for this server storage.");
		}
		else{
			Iterator<DellStorage.ArrayInfo> controllerIt = storage.getArrayInfo().iterator();
			while(controllerIt.hasNext()){
				DellStorage.ArrayInfo currentController = controllerIt.next();
				if((currentController.getControllers() == null)||(currentController.getControllers().getDCStorageObject() == null)){
					logger.info("No controllers ");
				}
				else{
					DellStorage.ArrayInfo.Controllers.DCStorageObject controller = currentController.getControllers().getDCStorageObject();
					if(controller.getPatrolReadState() !=null){ 
						logger.debug("controller.getPatrolReadState returned valid data.");
						DellStorage.ArrayInfo.Controllers.DCStorageObject.PatrolReadState mappedControllerPatrolReadState = controller.getPatrolReadState();
						// The element's numeric value is the lookup key, and the text goes into
						// its type.
						int key = controller.getPatrolReadState().getValue();
						String localizedValue = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.DCSTPRAGEOBJECT_PATROLREADSTATE, key);
						mappedControllerPatrolReadState.setType(localizedValue);
						controller.setPatrolReadState(mappedControllerPatrolReadState);
					}
					else{
						logger.debug("controller.getPatrolReadState returned null.");
					}
				}
				
				if((currentController.getArrayDisks() ==null)||(currentController.getArrayDisks().getDCStorageObject() == null)){
					logger.info("No PDs");
				}
				else{
		        	Iterator<DellStorage.ArrayInfo.ArrayDisks.DCStorageObject> pdIt = currentController.getArrayDisks().getDCStorageObject().iterator();
		            while(pdIt.hasNext())
		            {
		            	DellStorage.ArrayInfo.ArrayDisks.DCStorageObject pDisk = pdIt.next();
		            	// Physical-disk protocol codes here use DCSTORAGEOBJECT_BUSPROTOCOL, while
		            	// the session path uses PHYSICALDISKVIEW_BUSPROTOCOL.
		            	if(pDisk.getBusProtocol() != null ){
		            		DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.BusProtocol mappedPDBusProtocol = pDisk.getBusProtocol();
		            		int key = pDisk.getBusProtocol().getValue();
		            		String localizedValue = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.DCSTORAGEOBJECT_BUSPROTOCOL, key);
		            		mappedPDBusProtocol.setType(localizedValue);
		            		pDisk.setBusProtocol(mappedPDBusProtocol);
		            	}
		            	if(pDisk.getObjState() != null){
		            		DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ObjState objState = pDisk.getObjState();
		            		BigInteger objStateValue = objState.getValue();
		            		// Object states on this path are the flag values getDiskStatus
		            		// handles, not the small codes the session path uses.
		            		DiskStatus diskStatus = getDiskStatus(objStateValue);
		            		objState.setType(diskStatus.value());
		            		pDisk.setObjState(objState);
		            	}	
		            	
		            	if(pDisk.getAttributesMask() != null){
		            		DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.AttributesMask attributesMask = pDisk.getAttributesMask();
		            		// The raw mask string is replaced by the HotSpareStatus value, so the
		            		// output carries the hot-spare result rather than the mask.
		            		HotSpareStatus hotSpareStatus = getHotSpareStatus(pDisk.getAttributesMask().getValue());
		            		attributesMask.setValue(hotSpareStatus.value());
		            		pDisk.setAttributesMask(attributesMask);
		            	}
		            	
		            	if(pDisk.getObjID() != null){
		            		// A fresh ObjID receives only the value, so anything else the parsed
		            		// ObjID held, such as its type, is not carried into the output.
		            		DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ObjID objID = new DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ObjID();
		            		objID.setValue(pDisk.getObjID().getValue());
		            		pDisk.setObjID(objID);
		            	}
		            	
		            }
				}
	            
		            
		            // This check runs even when the controller or disk sections above were absent,
		            // and the log text includes the ArrayInfo's controller name.
		            if((currentController.getVirtualDisks() == null) || (currentController.getVirtualDisks().getDCStorageObject() ==null)){
		            	logger.info("No virtual disks for controller" + currentController.getControllerName());
		            }
		            else{
		        	Iterator<DellStorage.ArrayInfo.VirtualDisks.DCStorageObject> vdIt = currentController.getVirtualDisks().getDCStorageObject().iterator();
		            while(vdIt.hasNext())
		            {
		            	DellStorage.ArrayInfo.VirtualDisks.DCStorageObject boVirtualDisk = vdIt.next();
		            	// Virtual-disk codes here go through DCSTORAGEOBJECT tables, a different
		            	// set from the VIRTUALDISKVIEW tables the session path uses.
		            	if(boVirtualDisk.getBusProtocol() != null){
		            		
		            		DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.BusProtocol mappedProtocol = boVirtualDisk.getBusProtocol();
		            		int key = boVirtualDisk.getBusProtocol().getValue();
		            		String localizedValue = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.DCSTORAGEOBJECT_BUSPROTOCOL, key);
		            		mappedProtocol.setType(localizedValue);
		            		boVirtualDisk.setBusProtocol(mappedProtocol);
		            		}

		            	if(boVirtualDisk.getDefaultReadPolicy() != null){
		            		DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DefaultReadPolicy mappedReadPolicy = boVirtualDisk.getDefaultReadPolicy();
		            		int key = boVirtualDisk.getDefaultReadPolicy().getValue();
		            		String localizedValue = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.DCSTORAGEOBJECT_DEFAULTREADPOLICY, key);
		            		mappedReadPolicy.setType(localizedValue);
		            		boVirtualDisk.setDefaultReadPolicy(mappedReadPolicy);
		            		}

		            	if(boVirtualDisk.getDefaultWritePolicy() != null){
		            		DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DefaultWritePolicy mappedWritePolicy = boVirtualDisk.getDefaultWritePolicy();
		            		int key = boVirtualDisk.getDefaultWritePolicy().getValue();
		            		String localizedValue = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.DCSTORAGEOBJECT_DEFAULTWRITEPOLICY, key);
		            		mappedWritePolicy.setType(localizedValue);
		            		boVirtualDisk.setDefaultWritePolicy(mappedWritePolicy);
		            		}
		            	
		            	if(boVirtualDisk.getDiskCachePolicy() != null){
		            		DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DiskCachePolicy mappedDiskCachePolicy = boVirtualDisk.getDiskCachePolicy();
		            		int key = boVirtualDisk.getDiskCachePolicy().getValue();
		            		String localizedValue = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.DCSTORAGEOBJECT_DISKCACHEPOLICY, key);
		            		mappedDiskCachePolicy.setType(localizedValue);
		            		boVirtualDisk.setDiskCachePolicy(mappedDiskCachePolicy);
		            		}

		            	if(boVirtualDisk.getLayout() != null){
		            		DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.Layout mappedLayout = boVirtualDisk.getLayout();
		            		int key = boVirtualDisk.getLayout().getValue();
		            		String localizedValue = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.DCSTORAGEOBJECT_RAIDTYPE, key);
		            		mappedLayout.setType(localizedValue);
		            		boVirtualDisk.setLayout(mappedLayout);
		            		}
		            	
		            	if(boVirtualDisk.getMediaType() != null){
		            		DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.MediaType mappedMediaType = boVirtualDisk.getMediaType();
		            		int key = boVirtualDisk.getMediaType().getValue();
		            		String localizedValue = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.DCSTORAGEOBJECT_MEDIATYPE, key);
		            		mappedMediaType.setType(localizedValue);
		            		boVirtualDisk.setMediaType(mappedMediaType);
		            		}
		            	
		            	if(boVirtualDisk.getStripeSize() != null){
		            		DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.StripeSize mappedStripeSize = boVirtualDisk.getStripeSize();
		            		int key = boVirtualDisk.getStripeSize().getValue();
		            		String localizedValue = InventoryLookupTable.lookup(InventoryLookupTable.LookupTableIntMapName.DCSTORAGEOBJECT_STRIPESIZE, key);
		            		mappedStripeSize.setType(localizedValue);
		            		boVirtualDisk.setStripeSize(mappedStripeSize);
		            		}
		            }
	
				}
			}
		}
		
		//      Convert back to XML
		
		return XmlHelper.GetInstance().GetXmlFromObject(storage);
		
		
		
	}			
}
