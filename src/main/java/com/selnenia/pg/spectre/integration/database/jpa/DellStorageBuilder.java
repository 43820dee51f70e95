/*
 * Builds a storage inventory as DellStorage XML for a server management controller, in one of two
 * ways. The credential overload fetches a complete storage XML document with GetStorageXmlCmd. It
 * then passes that document through buildStorageMappings, which deserializes it, replaces raw
 * numeric codes with readable strings through InventoryLookupTable and the status helpers, and
 * serializes it again. The session overload instead enumerates controller, physical disk, virtual
 * disk and enclosure views and assembles the DellStorage tree itself, with one ArrayInfo per named
 * controller. Its fill methods share that tree and must run in order: controllers first, then
 * enclosures, then physical disks, then virtual disks, which link to identifiers given to physical
 * disks.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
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
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.ArrayDisks;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.AttributesMask;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ObjID;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.ArrayDisks.DCStorageObject.ObjState;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.Channels;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.Controllers;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.Controllers.DCStorageObject;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.Controllers.DCStorageObject.CacheSize;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.Controllers.DCStorageObject.ControllerNum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.Controllers.DCStorageObject.CurrentDriverVersion;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.Controllers.DCStorageObject.FirmwareVer;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.Controllers.DCStorageObject.Name;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.Controllers.DCStorageObject.PatrolReadState;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.Enclosures;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.VirtualDisks;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DefaultReadPolicy;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DefaultWritePolicy;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.DiskCachePolicy;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.Layout;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.MediaType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.storage.DellStorage.ArrayInfo.VirtualDisks.DCStorageObject.StripeSize;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * Holds only static methods, and each method receives the DellStorage it works on as an argument,
 * so the logger is the only field of this class shared between calls.
 */
public class DellStorageBuilder {
	private static Logger logger = Logger.getLogger(DellStorageBuilder.class);
	/**
	 * Delegates the whole inventory fetch to a single command and only post-processes its result.
	 * Any exception from the command propagates to the caller, whereas the session overload logs
	 * each enumeration failure and carries on. The certificate flag is passed straight through to
	 * the command.
	 */
	public static String BuildStorageXML(String ipAddr, String userName, String passwd , boolean certificateChck) throws Exception
	{
		GetStorageXmlCmd storageXmlCmd = new GetStorageXmlCmd(ipAddr,userName,passwd,certificateChck);
		String storageXml = storageXmlCmd.execute();
		// The command's XML still carries raw numeric codes. buildStorageMappings returns a
		// re-serialized copy with those codes translated, or a serialized empty DellStorage if the
		// XML could not be parsed.
		String modifiedStorageXml = buildStorageMappings(storageXml);
		return modifiedStorageXml;
	}
	
	/**
	 * Builds the tree from four separate enumerations, using only the address, user name and
	 * password from sessionDetail. Each enumeration is attempted on its own, so a failing call is
	 * logged and leaves an empty list while the others still contribute. The result is always
	 * serialized; with no controllers it is an empty DellStorage element.
	 */
	public static String BuildStorageXML(String hostIP, SessionDetail sessionDetail) throws Exception
	{
		DellStorage storageInfo = new DellStorage();
			EnumerateControllerView controllerViewCmd = new EnumerateControllerView(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
			List<ControllerView> controllerList = new ArrayList<ControllerView>();
			try {
				// execute() may also hand back null rather than throwing, which is why the checks
				// below test for null as well as for emptiness.
				controllerList = controllerViewCmd.execute();
			} catch (Exception e) {
				logger.error(e);
			}
			
			EnumeratePhysicalDiskView physicalDiskViewCmd = new EnumeratePhysicalDiskView(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
			List<PhysicalDiskView> physicalDiskList = new ArrayList<PhysicalDiskView>();
			try {
				physicalDiskList = physicalDiskViewCmd.execute();
			} catch (Exception e) {
				logger.error(e);
			}
			
			EnumerateVirtualDiskView virtualDiskViewCmd = new EnumerateVirtualDiskView(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
			List<VirtualDiskView> virtualDiskList = new ArrayList<VirtualDiskView>();
			try {
				virtualDiskList = virtualDiskViewCmd.execute();
			} catch (Exception e) {
				logger.error(e);
			}
			
			EnumerateEnclosureViewcmd enclosureViewCmd = new EnumerateEnclosureViewcmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword());
			List<EnclosureView> enclosureList = new ArrayList<EnclosureView>();
			try {
				enclosureList = enclosureViewCmd.execute();
			} catch (Exception e) {
				logger.error(e);
			}
			
			// Without controllers nothing else can be placed. Each fill method attaches an item by
			// matching its FQDD against a controller FQDD, then matching that controller's PCI
			// slot to an ArrayInfo's ControllerNum.
			if(controllerList != null && !controllerList.isEmpty()) {
				fillStorageDetailWithControllerData(storageInfo, controllerList);
				
				// ArrayInfo stays empty when no controller reported a product name, because only
				// named controllers get an entry.
				if(storageInfo.getArrayInfo() != null && !storageInfo.getArrayInfo().isEmpty()) {
					if(enclosureList != null && !enclosureList.isEmpty()) {
						// Enclosures must be attached before physical disks, because a disk copies
						// its EnclosureID from an enclosure already on the same controller and
						// channel.
						fillStorageDetailWithEnclosureData(storageInfo, enclosureList, controllerList);
					}
					
					if(physicalDiskList != null && !physicalDiskList.isEmpty()) {
						// Physical disks must be attached before virtual disks, because each
						// virtual disk refers to a physical disk through the random ObjID value
						// assigned in this step.
						fillStorageDetailWithPhysicalDiskData(storageInfo, physicalDiskList, controllerList, enclosureList);
					}
					
					if(virtualDiskList != null && !virtualDiskList.isEmpty()) {
						fillStorageDetailWithVirtualDiskData(storageInfo, virtualDiskList, controllerList);
					}
				}
				
			}
		// XmlHelper turns the assembled tree into XML under the DellStorage element name.
		return XmlHelper.objectToComplexXmlTypeString(storageInfo, "DellStorage");
	}
	
	/**
	 * Works in two passes. The first pass converts each ControllerView into a controller
	 * DCStorageObject, copying only non-empty fields; the unqualified DCStorageObject here is the
	 * Controllers one from the imports. The second pass wraps each controller that has a name in
	 * its own ArrayInfo and appends it to storageInfo. Controllers without a product name are
	 * dropped, so their enclosures and disks are never placed.
	 */
	private static void fillStorageDetailWithControllerData(DellStorage storageInfo, List<ControllerView> controllerList){
		if(!CollectionUtils.isEmpty(controllerList))
		{
			DCStorageObject controller = null;
			List<DCStorageObject> controllers = new ArrayList<DCStorageObject>();
			
			for(ControllerView controllerView : controllerList){
				controller = new DCStorageObject();
				
				if(controllerView.getPCISlot() != null && !controllerView.getPCISlot().isEmpty()){
					ControllerNum controllerId = new ControllerNum();
					// The PCI slot becomes ControllerNum, the key every later fill method matches
					// against. A non-numeric or out-of-short-range slot throws
					// NumberFormatException, which is not caught in this method's caller and
					// escapes BuildStorageXML.
					controllerId.setValue(Short.parseShort(controllerView.getPCISlot()));
					controller.setControllerNum(controllerId);
				}
				
				if(controllerView.getProductName() != null && !controllerView.getProductName().isEmpty()){
					Name controllerName = new Name();
					controllerName.setValue(controllerView.getProductName());
					controller.setName(controllerName);
				}
				
				if(controllerView.getControllerFirmwareVersion() != null && !controllerView.getControllerFirmwareVersion().isEmpty()){
					FirmwareVer firmwareVersion = new FirmwareVer();
					firmwareVersion.setValue(controllerView.getControllerFirmwareVersion());
					controller.setFirmwareVer(firmwareVersion);
				}
				
				if(controllerView.getPatrolReadState() != null && !controllerView.getPatrolReadState().isEmpty()){
					PatrolReadState patrolReadState = new PatrolReadState();
					// The reported patrol read state text goes straight into the type field.
					// buildStorageMappings, by contrast, derives the type from a numeric value
					// through a lookup table.
					patrolReadState.setType(controllerView.getPatrolReadState());
					controller.setPatrolReadState(patrolReadState);
				}
				
				if(controllerView.getCacheSizeInMB() != null && !controllerView.getCacheSizeInMB().isEmpty()){
					CacheSize cacheMemorySize = new CacheSize();
					// Cache size is parsed as an int number of megabytes, so "512" becomes 512;
					// non-numeric text throws NumberFormatException.
					cacheMemorySize.setValue(Integer.parseInt(controllerView.getCacheSizeInMB()));
					controller.setCacheSize(cacheMemorySize);
				}
				
				if(controllerView.getfQDD() != null && !controllerView.getfQDD().isEmpty()){
					// Written fully qualified because the imported ObjID is the ArrayDisks one.
					DellStorage.ArrayInfo.Controllers.DCStorageObject.ObjID fqdd = new DellStorage.ArrayInfo.Controllers.DCStorageObject.ObjID();
					fqdd.setType(controllerView.getfQDD());
					controller.setObjID(fqdd);
				}
				
				if(controllerView.getDriverVersion() != null && !controllerView.getDriverVersion().isEmpty()){
					CurrentDriverVersion driverVersion = new CurrentDriverVersion();
					driverVersion.setValue(controllerView.getDriverVersion());
					controller.setCurrentDriverVersion(driverVersion);
				}
				
				controllers.add(controller);
			}
			
			Iterator<DCStorageObject> controllerIt = controllers.iterator();
			while(controllerIt.hasNext())
			{
				DCStorageObject currentController = controllerIt.next();
				ArrayInfo controllerStorageInfo = new ArrayInfo();
				
				// Name is set in the first pass only from a non-empty product name, so a non-null
				// Name already implies a non-empty value; this test is what skips unnamed
				// controllers.
				if(currentController != null && currentController.getName() != null && !currentController.getName().getValue().isEmpty()){
					// The controller name is stored both on the ArrayInfo and on its Controllers
					// wrapper.
					controllerStorageInfo.setControllerName(currentController.getName().getValue());
					Controllers cntrl = new Controllers();
					cntrl.setControllerName(currentController.getName().getValue());
					cntrl.setDCStorageObject(currentController);
					controllerStorageInfo.setControllers(cntrl);
					storageInfo.getArrayInfo().add(controllerStorageInfo);
				}
			}
		}
	}
	
	/**
	 * For each virtual disk view, builds a VirtualDisks entry and finds its controller by FQDD
	 * substring. It then appends the entry to the ArrayInfo whose ControllerNum equals that
	 * controller's PCI slot. A disk whose FQDD contains no controller FQDD keeps PCISlot at -1 and
	 * is not attached anywhere.
	 */
	private static void fillStorageDetailWithVirtualDiskData(DellStorage storageInfo, List<VirtualDiskView> virtualDiskList, List<ControllerView> controllerList){
		if(!CollectionUtils.isEmpty(virtualDiskList))
		{
			VirtualDisks.DCStorageObject vd = null;
			
			for(VirtualDiskView virtualDisk : virtualDiskList){
				vd = new VirtualDisks.DCStorageObject();
				VirtualDisks.DCStorageObject.Name vdName = new VirtualDisks.DCStorageObject.Name();
				// The name is copied even when it is null or empty, unlike every other field in
				// this loop.
				vdName.setValue(virtualDisk.getName());
				vd.setName(vdName);
		        
		        if((null != virtualDisk.getSizeInBytes() && !virtualDisk.getSizeInBytes().isEmpty())){
		        	// Size text goes through long, so values up to Long.MAX_VALUE bytes fit;
		        	// larger or non-numeric text throws NumberFormatException.
		        	Long capacity = Long.parseLong(virtualDisk.getSizeInBytes());
			        VirtualDisks.DCStorageObject.Length size = new VirtualDisks.DCStorageObject.Length();
			        size.setValue(BigInteger.valueOf(capacity));
			        vd.setLength(size);
		        }
		        
		        // -1 means no controller matched; real slots come from parsing the controller's
		        // PCI slot text.
		        int PCISlot = -1;
		        String controllerName = null;
		        for(ControllerView controller : controllerList)
				{
		            // Matching is by substring: a virtual disk FQDD of "D0:C1" matches a
		            // controller FQDD of "C1". Because of the break, the first matching controller
		            // in list order wins. An empty controller FQDD would match every disk, since
		            // any string contains "".
		            if(virtualDisk.getfQDD().contains(controller.getfQDD())){
		            	VirtualDisks.DCStorageObject.ControllerNum controllerId = new  VirtualDisks.DCStorageObject.ControllerNum();
		    			// The slot is parsed twice: as a short for the stored ControllerNum and as
		    			// an int for the comparison further down.
		    			controllerId.setValue(Short.parseShort(controller.getPCISlot()));
		    			vd.setControllerNum(controllerId);
		    			PCISlot = Integer.parseInt(controller.getPCISlot());
		    			controllerName = controller.getProductName();
		                break;
		            }
		        }
		        
				if(null != virtualDisk.getStripeSize() && !virtualDisk.getStripeSize().isEmpty())
				{
					VirtualDisks.DCStorageObject.StripeSize stripeSize = new VirtualDisks.DCStorageObject.StripeSize();
					// Stripe size text is parsed as an int and translated to its display string
					// through the lookup table. Layout, bus protocol, media type and the cache
					// policies below are copied exactly as reported.
					stripeSize.setType(InventoryLookupTable.mapLookup(InventoryLookupTable.mapStripeSizeToString, Integer.parseInt(virtualDisk.getStripeSize())));
					vd.setStripeSize(stripeSize);
				}	
				
				if(null != virtualDisk.getRaidTypes() && !virtualDisk.getRaidTypes().isEmpty())
				{
			        VirtualDisks.DCStorageObject.Layout layout = new VirtualDisks.DCStorageObject.Layout();
			        layout.setType(virtualDisk.getRaidTypes());
			        vd.setLayout(layout);
				}
				
		        if(null != virtualDisk.getBusProtocol() && !virtualDisk.getBusProtocol().isEmpty()){
		        	VirtualDisks.DCStorageObject.BusProtocol busProtocol = new VirtualDisks.DCStorageObject.BusProtocol();
		        	busProtocol.setType(virtualDisk.getBusProtocol());
		        	vd.setBusProtocol(busProtocol);
		        }
		        
		        if(null != virtualDisk.getMediaType() && !virtualDisk.getMediaType().isEmpty()){
		        	VirtualDisks.DCStorageObject.MediaType mediaType = new VirtualDisks.DCStorageObject.MediaType();
		        	mediaType.setType(virtualDisk.getMediaType());
		        	vd.setMediaType(mediaType);
		        }
		        
		        if(null != virtualDisk.getReadCachePolicy() && !virtualDisk.getReadCachePolicy().isEmpty()){
			        VirtualDisks.DCStorageObject.DefaultReadPolicy defaultReadPolicy = new VirtualDisks.DCStorageObject.DefaultReadPolicy();
			        defaultReadPolicy.setType(virtualDisk.getReadCachePolicy());
			        vd.setDefaultReadPolicy(defaultReadPolicy);
		        }
		        
		        if(null != virtualDisk.getWriteCachePolicy() && !virtualDisk.getWriteCachePolicy().isEmpty()){
			        VirtualDisks.DCStorageObject.DefaultWritePolicy defaultWritePolicy = new VirtualDisks.DCStorageObject.DefaultWritePolicy();
			        defaultWritePolicy.setType(virtualDisk.getWriteCachePolicy());
			        vd.setDefaultWritePolicy(defaultWritePolicy);
		        }
		        
		        if(null != virtualDisk.getDiskCachePolicy() && !virtualDisk.getDiskCachePolicy().isEmpty()){
			        VirtualDisks.DCStorageObject.DiskCachePolicy diskCachePolicy = new VirtualDisks.DCStorageObject.DiskCachePolicy();
			        diskCachePolicy.setType(virtualDisk.getDiskCachePolicy());
			        vd.setDiskCachePolicy(diskCachePolicy);
		        }

		        if(null != virtualDisk.getfQDD() && !virtualDisk.getfQDD().isEmpty()){
		        	VirtualDisks.DCStorageObject.ObjID fqdd = new VirtualDisks.DCStorageObject.ObjID();
		        	fqdd.setType(virtualDisk.getfQDD());
		        	vd.setObjID(fqdd);
		        }

		        // Visits every ArrayInfo. The physical disk link below runs before the
		        // controller-number test, so each controller's disk list is scanned, not only the
		        // matching controller's.
		        if(PCISlot != -1){
					Iterator<ArrayInfo> controllerIt = storageInfo.getArrayInfo().iterator();
					while(controllerIt.hasNext())
					{
				        ArrayInfo currentController = controllerIt.next();
					
						DCStorageObject controllerXml = currentController.getControllers().getDCStorageObject();
						
						// link the virtual disk to the first physical disk it contains
						Iterator<ArrayDisks.DCStorageObject> phyDiskIt = currentController.getArrayDisks() != null ? currentController.getArrayDisks().getDCStorageObject().iterator() : new ArrayList<ArrayDisks.DCStorageObject>().iterator();
						// A disk matches when its FQDD, held in the ObjID type, appears in the
						// virtual disk's PhysicalDiskIDs. The key added is that disk's random
						// ObjID value as text. The break leaves only this inner loop, so one key
						// can be added per ArrayInfo visited.
						while(phyDiskIt.hasNext())
						{
							 ArrayDisks.DCStorageObject phyDisk = phyDiskIt.next();
							 if(virtualDisk.getPhysicalDiskIDs().contains(phyDisk.getObjID().getType())){
								 vd.getPhysicalDiskKey().add(String.valueOf(phyDisk.getObjID().getValue()));
								 break;
							 }
						}
						
						// The short ControllerNum is widened for the comparison. For example, slot
						// text "3" gives ControllerNum 3 and PCISlot 3, so the virtual disk lands
						// in that controller's ArrayInfo.
						if(controllerXml.getControllerNum() != null && controllerXml.getControllerNum().getValue() == PCISlot){
							// Reuses the controller's existing VirtualDisks container so that
							// disks accumulate in list order; the container name is set again to
							// the same controller name each time.
							VirtualDisks virDisk = currentController.getVirtualDisks() != null ? currentController.getVirtualDisks() : new VirtualDisks();
							virDisk.setControllerName(controllerName);
							virDisk.getDCStorageObject().add(vd);
							currentController.setVirtualDisks(virDisk);
						}
					}
				}
			}
		}
	}
	
	/**
	 * For each physical disk view, builds an ArrayDisks entry, gives it a random numeric ObjID,
	 * finds its controller by FQDD substring, and appends it to the matching ArrayInfo. On a
	 * controller that already has enclosures, the disk takes the EnclosureID of an enclosure on
	 * its channel. On a controller without enclosures, the disk's channel is recorded under
	 * Channels instead.
	 */
	private static void fillStorageDetailWithPhysicalDiskData(DellStorage storageInfo, List<PhysicalDiskView> physicalDiskList, List<ControllerView> controllerList, List<EnclosureView> enclosureList){
		if(!CollectionUtils.isEmpty(physicalDiskList))
		{
			ArrayDisks.DCStorageObject pd = null;
			
			for(PhysicalDiskView physicalDisk : physicalDiskList){
				pd = new ArrayDisks.DCStorageObject();
				
				if(null != physicalDisk.getBusProtocol() && !physicalDisk.getBusProtocol().isEmpty()){
					ArrayDisks.DCStorageObject.BusProtocol busProtocol = new ArrayDisks.DCStorageObject.BusProtocol();
		        	busProtocol.setType(physicalDisk.getBusProtocol());
		        	pd.setBusProtocol(busProtocol);
		        }
				
				if((null != physicalDisk.getSizeInBytes() && !physicalDisk.getSizeInBytes().isEmpty())){
		        	Long capacity = Long.parseLong(physicalDisk.getSizeInBytes());
			        ArrayDisks.DCStorageObject.Length size = new ArrayDisks.DCStorageObject.Length();
			        size.setValue(BigInteger.valueOf(capacity));
			        pd.setLength(size);
		        }
				
				if((null != physicalDisk.getSerialNumber() && !physicalDisk.getSerialNumber().isEmpty())){
			        ArrayDisks.DCStorageObject.DeviceSerialNumber serialNumber = new ArrayDisks.DCStorageObject.DeviceSerialNumber();
			        serialNumber.setValue(physicalDisk.getSerialNumber());
		        	pd.setDeviceSerialNumber(serialNumber);
		        }
		        
		        if((null != physicalDisk.getPPID() && !physicalDisk.getPPID().isEmpty())){
			        ArrayDisks.DCStorageObject.PartNo partNumber = new ArrayDisks.DCStorageObject.PartNo();
			        partNumber.setValue(physicalDisk.getPPID());
			        pd.setPartNo(partNumber);
		        }
		        
		        if((null != physicalDisk.getManufacturer() && !physicalDisk.getManufacturer().isEmpty())){
			        ArrayDisks.DCStorageObject.Vendor vendorName = new ArrayDisks.DCStorageObject.Vendor();
			        vendorName.setValue(physicalDisk.getManufacturer());
			        pd.setVendor(vendorName);
		        }
		        
		        if((null != physicalDisk.getModel() && !physicalDisk.getModel().isEmpty())){
			        ArrayDisks.DCStorageObject.ProductID modelNum = new ArrayDisks.DCStorageObject.ProductID();
			        modelNum.setValue(physicalDisk.getModel());
			        pd.setProductID(modelNum);
		        }
		        
		        if((null != physicalDisk.getConnector() && !physicalDisk.getConnector().isEmpty())){
			        ArrayDisks.DCStorageObject.Channel connectorId = new ArrayDisks.DCStorageObject.Channel();
			        // The connector number becomes the disk's Channel. It is compared with
			        // enclosure channels below to choose the EnclosureID.
			        connectorId.setValue(Short.parseShort(physicalDisk.getConnector()));
			        pd.setChannel(connectorId);
		        }

		        if((null != physicalDisk.getHotSpareStatus() && !physicalDisk.getHotSpareStatus().isEmpty())){
			        ArrayDisks.DCStorageObject.AttributesMask hotSpareStatus = new ArrayDisks.DCStorageObject.AttributesMask();
			        // The hot spare code from the enumeration, such as "1" or "2", is converted to
			        // a HotSpareStatus and its value text is stored as the AttributesMask value.
			        hotSpareStatus.setValue(getHotSpareStatusFromiDrac(physicalDisk.getHotSpareStatus()).value());
			        pd.setAttributesMask(hotSpareStatus);
		        }
		        
		        if((null != physicalDisk.getRaidStatus() && !physicalDisk.getRaidStatus().isEmpty())){
			        ArrayDisks.DCStorageObject.ObjState diskStatus = new ArrayDisks.DCStorageObject.ObjState();
			        // RAID status is parsed as an int and mapped, so "2" becomes ONLINE;
			        // non-numeric text throws NumberFormatException.
			        diskStatus.setType(getDiskStatusFromiDRAC(Integer.parseInt(physicalDisk.getRaidStatus())).value());
			        pd.setObjState(diskStatus);
		        }
		        
		        if((null != physicalDisk.getSlot() && !physicalDisk.getSlot().isEmpty())){
					ArrayDisks.DCStorageObject.DeviceID deviceID = new ArrayDisks.DCStorageObject.DeviceID();
					deviceID.setValue(Short.parseShort(physicalDisk.getSlot()));
					pd.setDeviceID(deviceID);
				}
		        
		        // The same slot number is stored a second time, as TargetID as well as DeviceID.
		        if((null != physicalDisk.getSlot() && !physicalDisk.getSlot().isEmpty())){
					ArrayDisks.DCStorageObject.TargetID targetID = new ArrayDisks.DCStorageObject.TargetID();
					targetID.setValue(Short.parseShort(physicalDisk.getSlot()));
					pd.setTargetID(targetID);
				}

		        int PCISlot = -1;
		        String controllerName = null;
		        if((null != physicalDisk.getfQDD() && !physicalDisk.getfQDD().isEmpty())){
		        	ArrayDisks.DCStorageObject.ObjID mappingID = new ArrayDisks.DCStorageObject.ObjID();
		        	mappingID.setType(physicalDisk.getfQDD());
		            // The FQDD is kept in the type, while the value is a fresh random long
		            // unrelated to it. That value differs on every build and is the only handle
		            // virtual disks use to refer to this disk.
		            Random rand = new Random();
		            Long phyDiskId = rand.nextLong();
		            mappingID.setValue(phyDiskId);
			        pd.setObjID(mappingID);
		        }
		        
		        for(ControllerView controller : controllerList)
				{
		            // Uses the same first-match substring rule as virtual disks.
		            if(physicalDisk.getfQDD().contains(controller.getfQDD())){
		            	ArrayDisks.DCStorageObject.ControllerNum controllerId = new ArrayDisks.DCStorageObject.ControllerNum();
		    			controllerId.setValue(Short.parseShort(controller.getPCISlot()));
		    			pd.setControllerNum(controllerId);
		    			PCISlot = Integer.parseInt(controller.getPCISlot());
		    			controllerName = controller.getProductName();
		                break;
		            }
		        }

		        if(PCISlot != -1){
					Iterator<ArrayInfo> controllerIt = storageInfo.getArrayInfo().iterator();
					while(controllerIt.hasNext())
					{
						ArrayInfo currentController = controllerIt.next();
					
						DCStorageObject controllerXml = currentController.getControllers().getDCStorageObject();

						if(controllerXml.getControllerNum() != null && controllerXml.getControllerNum().getValue() == PCISlot){
							// This branch runs only when the enclosure step attached at least one
							// enclosure to this controller.
							if(currentController.getEnclosures() != null && !currentController.getEnclosures().getDCStorageObject().isEmpty()){
								Iterator<Enclosures.DCStorageObject> enclosureIt = currentController.getEnclosures().getDCStorageObject().iterator();
								while(enclosureIt.hasNext())
								{
									Enclosures.DCStorageObject encl = enclosureIt.next();
									
									// An enclosure is used when both its ControllerNum and its
									// Channel equal the disk's. There is no break, so if several
									// match, the last one's EnclosureID is kept. A disk without a
									// Channel never gets an EnclosureID.
									if(pd.getChannel() != null && encl.getControllerNum().getValue() == pd.getControllerNum().getValue() && encl.getChannel().getValue() == pd.getChannel().getValue()){
										ArrayDisks.DCStorageObject.EnclosureID enclosureId = new ArrayDisks.DCStorageObject.EnclosureID();
										enclosureId.setValue(encl.getEnclosureID().getValue());
										pd.setEnclosureID(enclosureId);
									}
								}
							}
							else{
								// Without enclosures, the disk's channel and controller number are
								// recorded as a Channels entry instead, provided both are present.
								if(null != pd.getChannel() && null != pd.getControllerNum()){
						        	Channels.DCStorageObject connector = new Channels.DCStorageObject();
						        	
									Channels.DCStorageObject.Channel channel = new Channels.DCStorageObject.Channel();
						        	channel.setValue(pd.getChannel().getValue());
			        				connector.setChannel(channel);
			        		
			        				Channels.DCStorageObject.ControllerNum connectorController = new Channels.DCStorageObject.ControllerNum();
			        				connectorController.setValue(pd.getControllerNum().getValue());
			        				connector.setControllerNum(connectorController);
			        				Channels conn = new Channels();
			        				conn.setControllerName(controllerName);
			        				if(!conn.getDCStorageObject().contains(connector)){
			        					conn.getDCStorageObject().add(connector);
			        					currentController.setChannels(conn);
			        				}
								}
							}
							
							// Reuses the existing ArrayDisks container so that disks on the same
							// controller accumulate in list order.
							ArrayDisks phyDisk = currentController.getArrayDisks() != null ? currentController.getArrayDisks() : new ArrayDisks();
							phyDisk.setControllerName(controllerName);
							phyDisk.getDCStorageObject().add(pd);
							currentController.setArrayDisks(phyDisk);
						}
					}
				}
			}
		}
	}
	
	/**
	 * For each enclosure view, builds an Enclosures entry plus a Channels entry from its connector
	 * and controller number. Both are appended to the ArrayInfo whose ControllerNum equals the
	 * matched controller's PCI slot. An enclosure whose FQDD contains no controller FQDD is
	 * dropped.
	 */
	private static void fillStorageDetailWithEnclosureData(DellStorage storageInfo, List<EnclosureView> enclosureList, List<ControllerView> controllerList ){
		if(!CollectionUtils.isEmpty(enclosureList))
		{
			Enclosures.DCStorageObject enclosure = null;
			
			for(EnclosureView currentEnclosure : enclosureList){
				enclosure = new Enclosures.DCStorageObject();
				
				int PCISlot = -1;
				String controllerName = null;
		        for(ControllerView controller : controllerList)
				{
		            // Uses the same first-match substring rule as the disk methods; the matched
		            // slot and product name are reused when the entry is attached below.
		            if(currentEnclosure.getfQDD().contains(controller.getfQDD())){
		            	Enclosures.DCStorageObject.ControllerNum controllerId = new Enclosures.DCStorageObject.ControllerNum();
		                controllerId.setValue(Short.parseShort(controller.getPCISlot()));
		        		enclosure.setControllerNum(controllerId);
		    			PCISlot = Integer.parseInt(controller.getPCISlot());
		    			controllerName = controller.getProductName();
		                break;
		            }
		        }
				
				if((null != currentEnclosure.getWiredOrder() && !currentEnclosure.getWiredOrder().isEmpty())){
					Enclosures.DCStorageObject.EnclosureID enclosureId = new Enclosures.DCStorageObject.EnclosureID();
					// WiredOrder becomes the EnclosureID, which physical disks later copy when
					// they share this enclosure's controller number and channel.
					enclosureId.setValue(Short.parseShort(currentEnclosure.getWiredOrder()));
					enclosure.setEnclosureID(enclosureId);
				}
	
				if((null != currentEnclosure.getConnector() && !currentEnclosure.getConnector().isEmpty())){
					Enclosures.DCStorageObject.Channel connectorId = new Enclosures.DCStorageObject.Channel();
					connectorId.setValue(Short.parseShort(currentEnclosure.getConnector()));
					enclosure.setChannel(connectorId);
				}
				
				if((null != currentEnclosure.getProductName() && !currentEnclosure.getProductName().isEmpty())){
					Enclosures.DCStorageObject.ProductID name = new Enclosures.DCStorageObject.ProductID();
					name.setValue(currentEnclosure.getProductName());
					enclosure.setProductID(name);
				}
				
				if((null != currentEnclosure.getServiceTag() && !currentEnclosure.getServiceTag().isEmpty())){
					Enclosures.DCStorageObject.ServiceTag svcTag = new Enclosures.DCStorageObject.ServiceTag();
					svcTag.setValue(currentEnclosure.getServiceTag());
					enclosure.setServiceTag(svcTag);
				}
				
				if((null != currentEnclosure.getfQDD() && !currentEnclosure.getfQDD().isEmpty())){
					Enclosures.DCStorageObject.ObjID fqdd = new Enclosures.DCStorageObject.ObjID();
					fqdd.setType(currentEnclosure.getfQDD());
					enclosure.setObjID(fqdd);
				}
				
	        	// The Channels entry is created for every enclosure; if the channel or controller
	        	// number is missing, it is attached without those fields.
	        	Channels.DCStorageObject connector = new Channels.DCStorageObject();
	        	
				if(null != enclosure.getChannel() && null != enclosure.getControllerNum()){
					Channels.DCStorageObject.Channel channel = new Channels.DCStorageObject.Channel();
					channel.setValue(enclosure.getChannel().getValue());
					connector.setChannel(channel);
			
					Channels.DCStorageObject.ControllerNum connectorController = new Channels.DCStorageObject.ControllerNum();
					connectorController.setValue(enclosure.getControllerNum().getValue());
					connector.setControllerNum(connectorController);
				}
				
				if(PCISlot != -1){
					Iterator<ArrayInfo> controllerIt = storageInfo.getArrayInfo().iterator();
					while(controllerIt.hasNext())
					{
					
						ArrayInfo currentController = controllerIt.next();
					
						DCStorageObject controllerXml = currentController.getControllers().getDCStorageObject();

						if(controllerXml.getControllerNum() != null && controllerXml.getControllerNum().getValue() == PCISlot)
						{	
							// Reuses the controller's existing Enclosures container so that
							// enclosures accumulate rather than replace one another.
							Enclosures encl = currentController.getEnclosures() != null ? currentController.getEnclosures() : new Enclosures();
							encl.setControllerName(controllerName);
							encl.getDCStorageObject().add(enclosure);
							currentController.setEnclosures(encl);
				
							Channels conn = currentController.getChannels() != null ? currentController.getChannels() : new Channels();
							conn.setControllerName(controllerName);
							// List.contains relies on the Channels entry's equals method. Repeated
							// channels are therefore skipped only if that class compares entries
							// by content.
							if(!conn.getDCStorageObject().contains(connector)){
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
	 * Maps one status flag to a DiskStatus by comparing the number, as a double, with each listed
	 * power of two; for example, 0x20 (32) gives DEGRADED. Both 0x4 and 0x8 give ONLINE. Any value
	 * that is not exactly one listed flag, including a combination such as 0x24, falls through to
	 * UNSUPPORTED. A null input throws NullPointerException. Only buildStorageMappings calls it,
	 * on the raw ObjState value.
	 */
	private static DiskStatus getDiskStatus(BigInteger input){
		if (input.doubleValue() == 0x0000000000000001){
			return DiskStatus.READY;
		}else if (input.doubleValue() == 0x0000000000000002){
			return DiskStatus.FAILED;
		}else if (input.doubleValue() == 0x0000000000000004){
			return DiskStatus.ONLINE;}
		else if (input.doubleValue() == 0x0000000000000008){
			return DiskStatus.ONLINE;}
		else if (input.doubleValue() == 0x0000000000000010){
			return DiskStatus.NOT_INSTALLED;
		}else if (input.doubleValue() == 0x0000000000000020){
			return DiskStatus.DEGRADED;
		}else if (input.doubleValue() == 0x0000000000000080){
			return DiskStatus.IO_ERROR;
		}
		else if (input.doubleValue() == 0x0000000000000100){
			return DiskStatus.INACTIVE;
		}else if (input.doubleValue() == 0x0000000000000400){
			return DiskStatus.REMOVED;
		}
		else if (input.doubleValue() == 0x0000000000100000){
			return DiskStatus.MISSING;
		}else if (input.doubleValue() == 0x0000000000200000){
			return DiskStatus.DISK_COPYBACK;
		}
		else if (input.doubleValue() == 0x0000000000400000){
			return DiskStatus.DISK_SPIN_DOWN;
		}else if (input.doubleValue() == 0x0000000000800000){
			return DiskStatus.DISK_REBUILD;
		}else if (input.doubleValue() == 0x0000000001000000){
			return DiskStatus.DISK_NOMEDIA;
		}
		
		else if (input.doubleValue() == 0x0000000002000000){
			return DiskStatus.DISK_FORMATTING;
		}
		else if (input.doubleValue() == 0x0000000008000000){
			return DiskStatus.DISK_DIAG;
		}else if (input.doubleValue() == 0x0000000010000000){
			return DiskStatus.INIT;
		}
		else if (input.doubleValue() == 0x0000000200000000L){
			return DiskStatus.SMART_ALERT;
		}
		else if (input.doubleValue() == 0x0000000400000000L){
			return DiskStatus.ADISK_INIT;
		}
		else if (input.doubleValue() == 0x0000004000000000L){
			return DiskStatus.FOREIGN;
		}
		else if (input.doubleValue() == 0x0000008000000000L){
			return DiskStatus.DISK_CLEAR;
		}
		else if (input.doubleValue() == 0x0000010000000000L){
			return DiskStatus.UNSUPPORTED;
		}
		else if (input.doubleValue() == 0x0000800000000000L){
			return DiskStatus.SERVER_SHUTTING_DOWN;
		}
		else if (input.doubleValue() == 0x0010000000000000L){
			return DiskStatus.INCOMPATIBLE;
		}
		else if (input.doubleValue() == 0x0040000000000000L){
			return DiskStatus.COMMUNICATION_LOST;
		}
		return DiskStatus.UNSUPPORTED;
	}
	
	/**
	 * Maps the numeric RAID status from the physical disk enumeration. Values 1 through 8 each
	 * have a status; 0 and anything outside that range give UNSUPPORTED. For example, 7 gives
	 * DEGRADED and 9 gives UNSUPPORTED.
	 */
	private static DiskStatus getDiskStatusFromiDRAC(int input){
		if (input == 0){
			return DiskStatus.UNSUPPORTED;
		}else if (input == 1){
			return DiskStatus.READY;
		}else if (input == 2){
			return DiskStatus.ONLINE;
		}
		else if (input == 3){
			return DiskStatus.FOREIGN;
		}else if (input == 4){
			return DiskStatus.OFFLINE;
		}else if (input == 5){
			return DiskStatus.BLOCKED;
		}
		
		else if (input == 6){
			return DiskStatus.FAILED;
		}else if (input == 7){
			return DiskStatus.DEGRADED;
		}
		else if (input == 8){
			return DiskStatus.NON_RAID;
		}
		return DiskStatus.UNSUPPORTED;
	}
	
	/**
	 * Treats the mask as a character string and checks two fixed positions. A "1" at index 23
	 * gives DEDICATED; otherwise a "1" at index 24 gives GLOBAL; otherwise the result is NO, and
	 * index 23 wins when both are set. Unless index 23 already holds "1", the string needs at
	 * least 25 characters, or substring throws StringIndexOutOfBoundsException.
	 */
	private static HotSpareStatus getHotSpareStatus(String attributeMask){
		if(attributeMask.substring(23,24).equals("1")){
			return HotSpareStatus.DEDICATED;
		}
		else if(attributeMask.substring(24,25).equals("1")){
			return HotSpareStatus.GLOBAL;
		}
		return HotSpareStatus.NO;
	}

	
	/**
	 * "1" gives DEDICATED and "2" gives GLOBAL. Anything else, including "0" or unexpected text,
	 * gives NO. The only caller checks for null and empty text first.
	 */
	private static HotSpareStatus getHotSpareStatusFromiDrac(String valueFromCommand){
		if(valueFromCommand.equals("1")){
			return HotSpareStatus.DEDICATED;
		}
		else if(valueFromCommand.equals("2")){
			return HotSpareStatus.GLOBAL;
		}
		return HotSpareStatus.NO;
	}
	
	/**
	 * Parses storageXml into a DellStorage, rewrites raw codes in place to readable strings
	 * controller by controller, and serializes the result. If parsing fails, the error is logged
	 * with the full XML and processing continues on the empty DellStorage created beforehand, so
	 * the output is an empty document rather than an exception. Each mapped object is the same
	 * instance read from the tree; the setter calls simply put it back.
	 */
	private static String buildStorageMappings(String storageXml){
		DellStorage storage = new DellStorage();
		try {
			storage = (DellStorage)XmlHelper.GetInstance().GetObjectFromXml(storage, storageXml);
		} catch (Exception ex) {
			logger.error("StorageSerializationError: " + ex.toString() + ", StorageXml=" + storageXml, ex);
		}
		
		// With no ArrayInfo list there is nothing to translate, and the storage is serialized
		// unchanged.
		if(storage.getArrayInfo() == null){
			logger.warn("No controller for this server storage.");
		}
		else{
			Iterator<ArrayInfo> controllerIt = storage.getArrayInfo().iterator();
			while(controllerIt.hasNext())
			{
		        ArrayInfo currentController = controllerIt.next();
		        if(currentController.getControllers() != null && currentController.getControllers().getDCStorageObject() != null){
					Controllers.DCStorageObject controller = currentController.getControllers().getDCStorageObject();
					
					if(controller.getPatrolReadState() != null){
						logger.debug("controller.getPatrolReadState returned valid data.");
						PatrolReadState mappedControllerPatrolReadState = controller.getPatrolReadState();
						// The numeric value is looked up and the resulting string is written into
						// the type field of the same object, leaving the value in place.
						mappedControllerPatrolReadState.setType(InventoryLookupTable.mapLookup(InventoryLookupTable.mapPatrolReadStateToString, controller.getPatrolReadState().getValue()));
						controller.setPatrolReadState(mappedControllerPatrolReadState);
					}else{
						logger.debug("controller.getPatrolReadState returned null.");
					}
		        }else{
		        	logger.info("No controllers ");
		        }

	            if(currentController.getArrayDisks() != null && currentController.getArrayDisks().getDCStorageObject() != null){
	            	Iterator<ArrayDisks.DCStorageObject> pdIt = currentController.getArrayDisks().getDCStorageObject().iterator();
					while(pdIt.hasNext())
					{
						ArrayDisks.DCStorageObject pDisk = pdIt.next();
						if(pDisk.getBusProtocol() != null){
							ArrayDisks.DCStorageObject.BusProtocol mappedPDBusProtocol = pDisk.getBusProtocol();
							// Bus protocol is translated the same way: the numeric value is kept
							// and the lookup string is written into the type.
							mappedPDBusProtocol.setType(InventoryLookupTable.mapLookup(InventoryLookupTable.mapBusProtocolToString,pDisk.getBusProtocol().getValue()));
							pDisk.setBusProtocol(mappedPDBusProtocol);
						}
						if(pDisk.getObjState() != null){
							ObjState diskStatus = pDisk.getObjState();
							// The state value goes through getDiskStatus, so only the single flags
							// listed there yield a specific status; everything else becomes
							// UNSUPPORTED.
							diskStatus.setType(getDiskStatus(diskStatus.getValue()).value());
							pDisk.setObjState(diskStatus);
						}
						if(pDisk.getAttributesMask() != null){
							AttributesMask hotSpareStatus = pDisk.getAttributesMask();
							// The mask text is overwritten with the hot spare status value, so the
							// original mask does not appear in the output.
							hotSpareStatus.setValue(getHotSpareStatus(pDisk.getAttributesMask().getValue()).value());
							pDisk.setAttributesMask(hotSpareStatus);
						}
						if(pDisk.getObjID() != null){
							// Replaces the ObjID with a new one that carries only the value, so
							// any type on the original object is not written out.
							ObjID objID = new ObjID();
							objID.setValue(pDisk.getObjID().getValue());
							pDisk.setObjID(objID);
						}
					}
	            }else{
	            	logger.info("No PDs");
	            }
	            
				// Each virtual disk field that is present is translated through its own lookup
				// table. The string goes into the type field and the numeric value is kept.
				if(currentController.getVirtualDisks() != null && currentController.getVirtualDisks().getDCStorageObject() != null){
					Iterator<VirtualDisks.DCStorageObject> vdIt = currentController.getVirtualDisks().getDCStorageObject().iterator();
					while(vdIt.hasNext())
					{
						VirtualDisks.DCStorageObject boVirtualDisk = vdIt.next();
						if(boVirtualDisk.getBusProtocol() != null){
							VirtualDisks.DCStorageObject.BusProtocol mappedProtocol = boVirtualDisk.getBusProtocol();
							mappedProtocol.setType(InventoryLookupTable.mapLookup(InventoryLookupTable.mapBusProtocolToString, boVirtualDisk.getBusProtocol().getValue()));
							boVirtualDisk.setBusProtocol(mappedProtocol);
						}
						if(boVirtualDisk.getDefaultReadPolicy() != null){
							DefaultReadPolicy mappedReadPolicy = boVirtualDisk.getDefaultReadPolicy();
							mappedReadPolicy.setType(InventoryLookupTable.mapLookup(InventoryLookupTable.mapDefaultReadPolicyToString, boVirtualDisk.getDefaultReadPolicy().getValue()));
							boVirtualDisk.setDefaultReadPolicy(mappedReadPolicy);
						}
						if(boVirtualDisk.getDefaultWritePolicy() != null){
							DefaultWritePolicy mappedWritePolicy = boVirtualDisk.getDefaultWritePolicy();
							mappedWritePolicy.setType(InventoryLookupTable.mapLookup(InventoryLookupTable.mapDefaultWritePolicyToString, boVirtualDisk.getDefaultWritePolicy().getValue()));
							boVirtualDisk.setDefaultWritePolicy(mappedWritePolicy);
						}
						if(boVirtualDisk.getDiskCachePolicy() != null){
							DiskCachePolicy mappedDiskCachePolicy = boVirtualDisk.getDiskCachePolicy();
							mappedDiskCachePolicy.setType(InventoryLookupTable.mapLookup(InventoryLookupTable.mapDiskCachePolicyToString, boVirtualDisk.getDiskCachePolicy().getValue()));
							boVirtualDisk.setDiskCachePolicy(mappedDiskCachePolicy);
						}
						if(boVirtualDisk.getLayout() != null){
							Layout mappedLayout = boVirtualDisk.getLayout();
							mappedLayout.setType(InventoryLookupTable.mapLookup(InventoryLookupTable.mapRaidTypeToString, boVirtualDisk.getLayout().getValue()));
							boVirtualDisk.setLayout(mappedLayout);							
						}
						if(boVirtualDisk.getMediaType() != null){
							MediaType mappedMediaType = boVirtualDisk.getMediaType();
							mappedMediaType.setType(InventoryLookupTable.mapLookup(InventoryLookupTable.mapMediaTypeToString, boVirtualDisk.getMediaType().getValue()));
							boVirtualDisk.setMediaType(mappedMediaType);
						}
						if(boVirtualDisk.getStripeSize() != null){
							StripeSize mappedStripeSize = boVirtualDisk.getStripeSize();
							mappedStripeSize.setType(InventoryLookupTable.mapLookup(InventoryLookupTable.mapStripeSizeToString, boVirtualDisk.getStripeSize().getValue()));
							boVirtualDisk.setStripeSize(mappedStripeSize);
						}
					}
				}
				else{
					logger.info("No virtual disks for controller" + currentController.getControllerName());
				}
	        }	
	
	    }	
		// Serializes through the XmlHelper instance, whereas the session overload uses the static
		// objectToComplexXmlTypeString.
		return XmlHelper.GetInstance().GetXmlFromObject(storage);
    }
}
