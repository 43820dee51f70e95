/*
 * Runs a WS-Management enumeration of the CIM_PhysicalElement resource against the CMC address
 * given to the constructor and turns the returned XML nodes into one ModularElementEntity. The
 * constructor sets the resource URI on the inherited session, ahead of any call to execute.
 * execute walks the children of each returned item, reads each child's CreationClassName, maps it
 * to a PhysicalElementClassEnum constant and builds the entity type for that constant. Each entity
 * is filled by a populate routine that offers every property child to a fixed chain of
 * case-insensitive name matchers, from the shared base element names down to the names of that
 * type. The filled entity is then appended to that type's list on ModularElementEntity, with each
 * value passed to its setter as the element's text.
 */
package com.selnenia.pg.tetris.common.protocol.command.wsman;

import com.selnenia.pg.tetris.common.protocol.command.cmc.IBaseElement;
import com.selnenia.pg.tetris.common.protocol.command.cmc.IBasePhysicalElement;
import com.selnenia.pg.tetris.common.protocol.command.cmc.IDCIMSlot;
import com.selnenia.pg.tetris.common.protocol.command.cmc.IDellCard;
import com.selnenia.pg.tetris.common.protocol.command.cmc.IDellChassis;
import com.selnenia.pg.tetris.common.protocol.command.cmc.IDellPhysicalPackage;
import com.selnenia.pg.tetris.common.protocol.command.cmc.IDellSlot;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem.DcimSlot;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem.DellBladeExpansionSlot;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem.DellBladePackage;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem.DellBladeSlot;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem.DellCard;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem.DellChMgrPackage;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem.DellChMgrSlot;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem.DellChassis;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem.DellFanPackage;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem.DellFanSlot;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem.DellIOMPackage;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem.DellIOMSlot;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem.DellKVMPackage;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem.DellKVMSlot;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem.DellPSPackage;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem.DellPSSlot;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem.ModularElementEntity;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class EnumeratePhysicalElementCmd extends WSManBaseCommand {
	
	////////////////////////////////////////////////
    //    Private Enum                            //
    ////////////////////////////////////////////////
	private static enum PhysicalElementClassEnum {
		/**
		 * Each constant name must equal a CreationClassName value character for character, because
		 * toPhysicalElementClassEnum maps with valueOf, which is case-sensitive; Dell_FanSlot
		 * maps, but dell_fanslot does not. Each of the sixteen constants has its own case in
		 * populatePhysicalElementEntityWithNodeData, so a new constant needs a case there too, or
		 * it falls to the default branch and is only logged.
		 */
		Dell_BladePackage, 
		Dell_BladeSlot, 
		Dell_Card,
		Dell_Chassis,
		Dell_ChMgrPackage,
		Dell_ChMgrSlot, 
		Dell_FanPackage,
		Dell_FanSlot,
		Dell_IOMPackage, 
		Dell_IOMSlot,
		Dell_KVMPackage,
		Dell_KVMSlot,
		Dell_PSPackage, 
		Dell_PSSlot,
		/**
		 * DCIM_Slot is the one slot kind filled through populateDCIMSlotElements rather than
		 * populateSlotElements.
		 */
		DCIM_Slot,
		/**
		 * Handled like the other slot kinds through populateSlotElements, but stored in its own
		 * list on the entity.
		 */
		Dell_BladeExpansionSlot
	}

    /////////////////////////////////////////////////
    //   Class Variables                           //
    /////////////////////////////////////////////////
	private WSManageSession session = null;
	
    /**
     *  Logger for this class
     */
    private static final Logger logger = Logger.getLogger(EnumeratePhysicalElementCmd.class);

	
	/**
	 * Constructor 
	 * @param ipAddr - ip address of the CMC card
	 * @param userName - user name
	 * @param passwd - password
	 * @param certCheck - ssl certificate check
	 */
	public EnumeratePhysicalElementCmd(String ipAddr, String userName, String passwd, boolean certCheck) {
		// The base command is built first because getSession below comes from it; the address,
		// credentials and certificate flag are handed straight to it.
		super(ipAddr, userName, passwd, certCheck);
		
        // The password is replaced by a fixed mask in the trace line, and the message is only
        // formatted when trace logging is on.
        if (logger.isTraceEnabled()) {
            logger.trace(String.format("Entering constructor: EnumeratePhysicalElementCmd(String ipAddr - %s, String userName - %s, String passwd - %s)", ipAddr, userName, "####"));
        }		
		
        // The resource URI is set on the session here in the constructor, so it is already in
        // place before any call to execute.
        session = getSession();
        session.setResourceUri(getResourceURI());
        
        logger.trace("Exiting constructor: EnumeratePhysicalElementCmd()");		
	}
	
	
	/**
	 * Builds the resource URI by appending root/dcim/ and the string form of
	 * WSManClassEnum.CIM_PhysicalElement to the CIM schema base URI; nothing is added between
	 * root/dcim/ and the class name.
	 */
	private String getResourceURI() {
		final StringBuilder sb = new StringBuilder("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
		sb.append("root/dcim/").append(WSManClassEnum.CIM_PhysicalElement);
		return sb.toString();
	}
	
	
	/**
	 * Sends the enumeration request and collects every recognised element into a new
	 * ModularElementEntity, which is returned even when nothing matched. Exceptions raised by the
	 * request are not caught here and reach the caller.
	 */
	@Override
	public ModularElementEntity execute() throws Exception {
		 logger.trace("Entering method execute() ");
		
		 // A fresh entity per call, so two calls to execute give two separate results rather than
		 // adding to one shared object.
		 ModularElementEntity modularElementEntity = new ModularElementEntity();
		
		 // The request method comes from the base command; each node in the list it returns is
		 // treated as one item whose children are the physical elements.
		 NodeList response = sendRequestEnumerationReturnNodeList();			
		 // A null node list is treated as no data, not as an error, and the entity is returned
		 // with nothing added by this call.
		 if (null != response) {				
			for (int i=0; i<response.getLength(); i++) {
				Node itemNode = response.item(i);
				// Every child of an item is handed on as a physical element. A child without a
				// CreationClassName naming a constant in PhysicalElementClassEnum is skipped.
				if (itemNode.hasChildNodes()) {
					NodeList physicalElementNodeList = itemNode.getChildNodes();
					// Whitespace text nodes between elements are passed on as well; such a node
					// has no CreationClassName child, so getKeyValue returns an empty string and
					// the node is skipped without a warning.
					for (int j=0; j<physicalElementNodeList.getLength(); j++) {
						Node physicalElementNode = physicalElementNodeList.item(j);
						populatePhysicalElementEntityWithNodeData(modularElementEntity, physicalElementNode);
					}
				}
			}
		}

		logger.trace("Exiting method execute() ");
		return modularElementEntity;
	}


	/**
	 * Picks the entity type for one physical element node from its CreationClassName, fills it,
	 * and appends it to the matching list on the shared ModularElementEntity. Package kinds go
	 * through populatePhysicalPackageElements and most slot kinds through populateSlotElements,
	 * while the card, chassis and DCIM slot kinds each have their own routine.
	 */
	private void populatePhysicalElementEntityWithNodeData(ModularElementEntity modularElementEntity, Node physicalElementNode) throws Exception{

		// The key lookup in getKeyValue compares the local name with case counted, unlike the
		// property matchers, which ignore case; a child named creationClassName is not found here
		// and the element is skipped.
		final String creationClassName = getKeyValue(physicalElementNode, "CreationClassName");
		// A name with no matching constant, including the empty string getKeyValue returns when
		// the key is absent, yields null and the element is skipped.
		final PhysicalElementClassEnum physicalElementClassEnum = toPhysicalElementClassEnum(creationClassName);
	
		if (null != physicalElementClassEnum) { 
			switch (physicalElementClassEnum) {
			// Example: a node whose CreationClassName text is Dell_BladePackage becomes a
			// DellBladePackage, is filled through the package chain and is appended to
			// getDellBladePackageList; each list keeps elements in the order they appear in the
			// response.
			case Dell_BladePackage:
				final DellBladePackage dellBladePackage = new DellBladePackage();
				populatePhysicalPackageElements(dellBladePackage, physicalElementNode);
				modularElementEntity.getDellBladePackageList().add(dellBladePackage);
				break;
			case Dell_BladeSlot:
				final DellBladeSlot dellBladeSlot = new DellBladeSlot();
				// Slot kinds share one chain of matchers: the base element names first, then the
				// IDellSlot names.
				populateSlotElements(dellBladeSlot, physicalElementNode);
				modularElementEntity.getDellBladeSlotList().add(dellBladeSlot);
				break;
			case Dell_Card:
				final DellCard dellCard = new DellCard();
				// Cards use their own chain because card names such as HostingBoard come after the
				// physical element names.
				populateDellCardElements(dellCard, physicalElementNode);
				modularElementEntity.getDellCardList().add(dellCard);
				break;
			case Dell_Chassis:
				final DellChassis dellChassis = new DellChassis();
				populateDellChassisElements(dellChassis, physicalElementNode);
				modularElementEntity.getDellChassisList().add(dellChassis);
				break;
			case Dell_ChMgrPackage:
				final DellChMgrPackage dellChMgrPackage = new DellChMgrPackage();
				populatePhysicalPackageElements(dellChMgrPackage, physicalElementNode);
				modularElementEntity.getDellChMgrPackageList().add(dellChMgrPackage);
				break;
			case Dell_ChMgrSlot:
				final DellChMgrSlot dellChMgrSlot = new DellChMgrSlot();
				populateSlotElements(dellChMgrSlot, physicalElementNode);
				modularElementEntity.getDellChMgrSlotList().add(dellChMgrSlot);
				break;	
			case Dell_FanPackage:
				final DellFanPackage dellFanPackage = new DellFanPackage();
				populatePhysicalPackageElements(dellFanPackage, physicalElementNode);
				modularElementEntity.getDellFanPackageList().add(dellFanPackage);
				break;
			case Dell_FanSlot:
				final DellFanSlot dellFanSlot = new DellFanSlot();
				populateSlotElements(dellFanSlot, physicalElementNode);
				modularElementEntity.getDellFanSlotList().add(dellFanSlot);
				break;		
			case Dell_IOMPackage:
				final DellIOMPackage dellIOMPackage = new DellIOMPackage();
				populatePhysicalPackageElements(dellIOMPackage, physicalElementNode);
				modularElementEntity.getDellIOMPackageList().add(dellIOMPackage);
				break;
			case Dell_IOMSlot:
				final DellIOMSlot dellIOMSlot = new DellIOMSlot();
				populateSlotElements(dellIOMSlot, physicalElementNode);
				modularElementEntity.getDellIOMSlotList().add(dellIOMSlot);
				break;							
			case Dell_KVMPackage:
				final DellKVMPackage dellKVMPackage = new DellKVMPackage();
				populatePhysicalPackageElements(dellKVMPackage, physicalElementNode);
				modularElementEntity.getDellKVMPackageList().add(dellKVMPackage);
				break;			
			case Dell_KVMSlot:
				final DellKVMSlot dellKVMSlot = new DellKVMSlot();
				populateSlotElements(dellKVMSlot, physicalElementNode);
				modularElementEntity.getDellKVMSlotList().add(dellKVMSlot);
				break;			
			case Dell_PSPackage:
				final DellPSPackage dellPSPackage = new DellPSPackage();
				populatePhysicalPackageElements(dellPSPackage, physicalElementNode);
				modularElementEntity.getDellPSPackageList().add(dellPSPackage);
				break;				
			case Dell_PSSlot:
				final DellPSSlot dellPSSlot = new DellPSSlot();
				populateSlotElements(dellPSSlot, physicalElementNode);
				modularElementEntity.getDellPSSlotList().add(dellPSSlot);
				break;				
			// The DCIM slot chain matches names such as FQDD and SlotPowerCap, which the IDellSlot
			// chain does not know.
			case DCIM_Slot:
				final DcimSlot dcimSlot = new DcimSlot();
				populateDCIMSlotElements(dcimSlot, physicalElementNode);
				modularElementEntity.getDcimSlotList().add(dcimSlot);
				break;
			case Dell_BladeExpansionSlot:
				final DellBladeExpansionSlot dellBladeExpansionSlot = new DellBladeExpansionSlot();
				populateSlotElements(dellBladeExpansionSlot, physicalElementNode);
				modularElementEntity.getDellBladeExpansionSlotList().add(dellBladeExpansionSlot);
				break;
			// Reached only if a constant is added to PhysicalElementClassEnum without a case
			// above; the element is then logged and dropped.
			default:
				logger.warn(String.format("Unexpected element, %s", physicalElementClassEnum));
				break;
			}
		}
	}

	
    /**
     * Fills an IDellSlot from the property children of one element node. Each child goes first to
     * fillBaseElementProperties and, if unclaimed, to fillDellSlotProperties, and the first
     * matcher that knows the name stores the child's text. No name is matched by both, so the
     * order only decides which comparisons run first. A child claimed by neither matcher is logged
     * at warn level.
     */
    private static void populateSlotElements(IDellSlot dellSlot, Node physicalElementNode) {
		
        NodeList physicalElementChildNodes = physicalElementNode.getChildNodes();
        for (int i=0; i<physicalElementChildNodes.getLength(); i++) {
        	Node childNode = physicalElementChildNodes.item(i);
        	// A child whose text is exactly the four letters null is skipped, so the entity keeps
        	// whatever value that property already had. getTextContent joins the text of all
        	// descendants, so a property with nested elements is stored as one joined string.
        	if (!childNode.getTextContent().equals("null")) {
        		boolean elementFound = fillBaseElementProperties(dellSlot, childNode);
        		if (!elementFound) {
        			elementFound = fillDellSlotProperties(dellSlot, childNode); 
        			if (!elementFound) {
        				// A whitespace text node between property elements also ends up here and
        				// is logged with the name null, since getLocalName is null for it.
        				logger.warn(String.format("Element named %s not matched", childNode.getLocalName()));
        			}
        		}
        	}
        }
	}
    
    
    /**
     * Same flow as populateSlotElements, but the second matcher is fillDCIMSlotProperties. A DCIM
     * slot takes the base element names plus names such as AssignedBladeFQDD, while IDellSlot
     * names like ConnectorType go unmatched and are logged.
     */
    private static void populateDCIMSlotElements(IDCIMSlot dcimSlot, Node physicalElementNode) {
		
        NodeList physicalElementChildNodes = physicalElementNode.getChildNodes();
        for (int i=0; i<physicalElementChildNodes.getLength(); i++) {
        	Node childNode = physicalElementChildNodes.item(i);
        	// Same literal null test as the other populate routines, so such a property is left as
        	// it was.
        	if (!childNode.getTextContent().equals("null")) {
        		boolean elementFound = fillBaseElementProperties(dcimSlot, childNode);
        		if (!elementFound) {
        			elementFound = fillDCIMSlotProperties(dcimSlot, childNode); 
        			if (!elementFound) {
        				logger.warn(String.format("Element named %s not matched", childNode.getLocalName()));
        			}
        		}
        	}
        }
	}
    
    
    /**
     * Package chain with three matchers tried in turn: base element, base physical element, then
     * the package-only names OperationalStatus, StatusDescriptions and VendorCompatibilityStrings.
     * The same argument goes to all three, so IDellPhysicalPackage must be assignable to
     * IBaseElement and IBasePhysicalElement for this to compile.
     */
    private static void populatePhysicalPackageElements(IDellPhysicalPackage dellPhysicalPackage, Node physicalElementNode) {
		
        NodeList physicalElementChildNodes = physicalElementNode.getChildNodes();
        for (int i=0; i<physicalElementChildNodes.getLength(); i++) {
        	Node childNode = physicalElementChildNodes.item(i);
        	if (!childNode.getTextContent().equals("null")) {
        		boolean elementFound = fillBaseElementProperties(dellPhysicalPackage, childNode);
        		if (!elementFound) {
        			// Example: a Height child returns false from fillBaseElementProperties and is
        			// stored here by fillBasePhysicalElementProperties.
        			elementFound = fillBasePhysicalElementProperties(dellPhysicalPackage, childNode); 
        			if (!elementFound) {
        				elementFound = fillDellPhysicalPackageProperties(dellPhysicalPackage, childNode); 
            			if (!elementFound) {
            				logger.warn(String.format("Element named %s not matched", childNode.getLocalName()));
            			}
        			}
        		}
        	}
        }
    }
    
    
    /**
     * Card chain: base element, base physical element, then fillDellCardProperties for names such
     * as HostingBoard and SlotLayout; skipping and logging work as in the slot routine.
     */
    private static void populateDellCardElements(IDellCard dellCard, Node physicalElementNode) {
		
        NodeList physicalElementChildNodes = physicalElementNode.getChildNodes();
        for (int i=0; i<physicalElementChildNodes.getLength(); i++) {
        	Node childNode = physicalElementChildNodes.item(i);
        	if (!childNode.getTextContent().equals("null")) {
        		boolean elementFound = fillBaseElementProperties(dellCard, childNode);
        		if (!elementFound) {
        			elementFound = fillBasePhysicalElementProperties(dellCard, childNode); 
        			if (!elementFound) {
        				elementFound = fillDellCardProperties(dellCard, childNode); 
            			if (!elementFound) {
            				logger.warn(String.format("Element named %s not matched", childNode.getLocalName()));
            			}
        			}
        		}
        	}
        }    	
    }
    
    
    /**
     * Chassis chain: base element, base physical element, then fillDellChassisProperties.
     * VendorCompatibilityStrings is matched by the chassis matcher here, while slots and packages
     * match the same name in their own matchers.
     */
    private static void populateDellChassisElements(IDellChassis dellChassis, Node physicalElementNode) {
		
        NodeList physicalElementChildNodes = physicalElementNode.getChildNodes();
        for (int i=0; i<physicalElementChildNodes.getLength(); i++) {
        	Node childNode = physicalElementChildNodes.item(i);
        	if (!childNode.getTextContent().equals("null")) {
        		boolean elementFound = fillBaseElementProperties(dellChassis, childNode);
        		if (!elementFound) {
        			elementFound = fillBasePhysicalElementProperties(dellChassis, childNode); 
        			if (!elementFound) {
        				elementFound = fillDellChassisProperties(dellChassis, childNode); 
            			if (!elementFound) {
            				logger.warn(String.format("Element named %s not matched", childNode.getLocalName()));
            			}
        			}
        		}
        	}
        } 
    }
    

	/**
	 * Compares the child's local name, ignoring case, with the names every element type shares. On
	 * the first match it passes the child's full text to that setter and returns true; otherwise
	 * it returns false so the caller can try the next matcher. StringUtils.equalsIgnoreCase gives
	 * false for a null local name, so a non-element child always yields false. Example: an element
	 * named serialnumber with text X1 calls setSerialNumber with X1.
	 */
	private static boolean fillBaseElementProperties(IBaseElement baseElement, Node childNode) {
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "CanBeFRUed")) {
			baseElement.setCanBeFRUed(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "Caption")) {
			baseElement.setCaption(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "ClassId")) {
			baseElement.setClassId(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "CommunicationStatus")) {
			baseElement.setCommunicationStatus(childNode.getTextContent()); 
			return true;
		}
		
		// CreationClassName is stored as a property too, separately from the earlier getKeyValue
		// lookup that chose the entity type; here case is ignored and the whole text content is
		// used.
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "CreationClassName")) {
			baseElement.setCreationClassName(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "Description")) {
			baseElement.setDescription(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "DetailedStatus")) {
			baseElement.setDetailedStatus(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "ElementName")) {
			baseElement.setElementName(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "Generation")) {
			baseElement.setGeneration(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "HealthState")) {
			baseElement.setHealthState(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "InstallDate")) {
			baseElement.setInstallDate(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "InstanceId")) {
			baseElement.setInstanceId(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "ManufactureDate")) {
			baseElement.setManufactureDate(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "Manufacturer")) {
			baseElement.setManufacturer(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "Model")) {
			baseElement.setModel(childNode.getTextContent()); 
			return true;
		}
		
		// Each test compares the whole local name, so Name matches only an element called Name,
		// not ElementName.
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "Name")) {
			baseElement.setName(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "OperatingStatus")) {
			baseElement.setOperatingStatus(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "OtherIdentifyingInfo")) {
			baseElement.setOtherIdentifyingInfo(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "PartNumber")) {
			baseElement.setPartNumber(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "PoweredOn")) {
			baseElement.setPoweredOn(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "PrimaryStatus")) {
			baseElement.setPrimaryStatus(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "SKU")) {
			baseElement.setSku(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "SerialNumber")) {
			baseElement.setSerialNumber(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "Status")) {
			baseElement.setStatus(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "Tag")) {
			baseElement.setTag(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "UserTracking")) {
			baseElement.setUserTracking(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "VendorEquipmentType")) {
			baseElement.setVendorEquipmentType(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "Version")) {
			baseElement.setVersion(childNode.getTextContent()); 
			return true;
		}

		// False sends the child on to the next matcher in the caller's chain.
		return false;
	}
	
	
	/**
	 * Matches the size and handling names, such as Depth, Height, Weight, Width and Removable, for
	 * packages, cards and chassis. The two slot routines do not call it, so a Height child of a
	 * DCIM slot is taken by fillDCIMSlotProperties instead.
	 */
	private static boolean fillBasePhysicalElementProperties(IBasePhysicalElement physicalElement, Node childNode) {
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "Depth")) {
			physicalElement.setDepth(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "PackageType")) {
			physicalElement.setPackageType(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "OtherPackageType")) {
			physicalElement.setOtherPackageType(childNode.getTextContent()); 
			return true;
		}

		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "HotSwappable")) {
			physicalElement.setHotSwappable(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "Height")) {
			physicalElement.setHeight(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "Removable")) {
			physicalElement.setRemovable(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "RemovalConditions")) {
			physicalElement.setRemovalConditions(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "Replaceable")) {
			physicalElement.setReplaceable(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "Weight")) {
			physicalElement.setWeight(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "Width")) {
			physicalElement.setWidth(childNode.getTextContent()); 
			return true;
		}

		// False here lets the package, card or chassis matcher try the name next.
		return false;
	}
    
    
	/**
	 * Matches the names only a DCIM slot carries, such as FQDD, Fabric and SlotPowerCap. It uses
	 * the same case-insensitive, whole-name test and the same true or false result as the other
	 * matchers. It has its own Height entry because the DCIM chain does not include
	 * fillBasePhysicalElementProperties.
	 */
	private static boolean fillDCIMSlotProperties(IDCIMSlot dcimSlot, Node childNode) {
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "AssignedBladeFQDD")) {
			dcimSlot.setAssignedBladeFQDD(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "AssignedBladeSlotFQDD")) {
			dcimSlot.setAssignedBladeSlotFQDD(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "AssignedMezzFQDD")) {
			dcimSlot.setAssignedMezzFQDD(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "CardModule")) {
			dcimSlot.setCardModule(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "CurrentAssignState")) {
			dcimSlot.setCurrentAssignState(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "DeviceFQDD")) {
			dcimSlot.setDeviceFQDD(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "EmptySlot")) {
			dcimSlot.setEmptySlot(childNode.getTextContent()); 
			return true;
		}
		
		// Matches only an element named FQDD, in any case; DeviceFQDD and the other longer FQDD
		// names have their own entries.
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "FQDD")) {
			dcimSlot.setFQDD(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "Fabric")) {
			dcimSlot.setFabric(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "Height")) {
			dcimSlot.setHeight(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "NumberDescription")) {
			dcimSlot.setNumberDescription(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "PendingAction")) {
			dcimSlot.setPendingAction(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "PowerStateStatus")) {
			dcimSlot.setPowerStateStatus(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "SlotPowerCap")) {
			dcimSlot.setSlotPowerCap(childNode.getTextContent()); 
			return true;
		}
		
		return false;
	}
	

	/**
	 * Matches the IDellSlot names, from connector details to voltage support. OperationalStatus,
	 * StatusDescriptions and VendorCompatibilityStrings also appear in other type-specific
	 * matchers, but each chain calls only one of those matchers, so no name is claimed twice.
	 */
	private static boolean fillDellSlotProperties(IDellSlot dellSlot, Node childNode) {
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "ConnectorDescription")) {
			dellSlot.setConnectorDescription(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "ConnectorGender")) {
			dellSlot.setConnectorGender(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "ConnectorLayout")) {
			dellSlot.setConnectorLayout(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "ConnectorPinout")) {
			dellSlot.setConnectorPinout(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "HeightAllowed")) {
			dellSlot.setHeightAllowed(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "LengthAllowed")) {
			dellSlot.setLengthAllowed(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "MaxDataWidth")) {
			dellSlot.setMaxDataWidth(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "MaxLinkWidth")) {
			dellSlot.setMaxLinkWidth(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "NumPhysicalPins")) {
			dellSlot.setNumPhysicalPins(childNode.getTextContent()); 
			return true;
		}
		
		// Matches only an element named Number; NumPhysicalPins and other longer names are handled
		// by their own entries.
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "Number")) {
			dellSlot.setNumber(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "OpenSwitch")) {
			dellSlot.setOpenSwitch(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "OtherTypeDescription")) {
			dellSlot.setOtherTypeDescription(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "Powered")) {
			dellSlot.setPowered(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "PurposeDescription")) {
			dellSlot.setPurposeDescription(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "SpecialPurpose")) {
			dellSlot.setSpecialPurpose(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "SupportsHotPlug")) {
			dellSlot.setSupportsHotPlug(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "ThermalRating")) {
			dellSlot.setThermalRating(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "VendorCompatibilityStrings")) {
			dellSlot.setVendorCompatibilityStrings(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "OperationalStatus")) {
			dellSlot.setOperationalStatus(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "StatusDescriptions")) {
			dellSlot.setStatusDescriptions(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "ConnectorElectricalCharacteristics")) {
			dellSlot.setConnectorElectricalCharacteristics(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "OtherElectricalCharacteristics")) {
			dellSlot.setOtherElectricalCharacteristics(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "ConnectorType")) {
			dellSlot.setConnectorType(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "VccMixedVoltageSupport")) {
			dellSlot.setVccMixedVoltageSupport(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "VppMixedVoltageSupport")) {
			dellSlot.setVppMixedVoltageSupport(childNode.getTextContent()); 
			return true;
		}
		
		// False here is the last step of the slot chain, after which populateSlotElements logs the
		// child as unmatched.
		return false;
	}


	/**
	 * Matches the three package-only names; the size and handling names were already tried by
	 * fillBasePhysicalElementProperties earlier in the package chain.
	 */
	private static boolean fillDellPhysicalPackageProperties(IDellPhysicalPackage dellPhysicalPackage, Node childNode) {
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "OperationalStatus")) {
			dellPhysicalPackage.setOperationalStatus(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "StatusDescriptions")) {
			dellPhysicalPackage.setStatusDescriptions(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "VendorCompatibilityStrings")) {
			dellPhysicalPackage.setVendorCompatibilityStrings(childNode.getTextContent()); 
			return true;
		}
		
		return false;
	}


	/**
	 * Matches the card-only names used by populateDellCardElements; any other name returns false
	 * and is logged by the caller.
	 */
	private static boolean fillDellCardProperties(IDellCard dellCard, Node childNode) {
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "HostingBoard")) {
			dellCard.setHostingBoard(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "RequirementsDescription")) {
			dellCard.setRequirementsDescription(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "RequiresDaughterBoard")) {
			dellCard.setRequiresDaughterBoard(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "SlotLayout")) {
			dellCard.setSlotLayout(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "SpecialRequirements")) {
			dellCard.setSpecialRequirements(childNode.getTextContent()); 
			return true;
		}
		
		return false;
	}


	/**
	 * Matches the chassis-only names, such as alarms, locks, power input and rack mounting, for
	 * populateDellChassisElements. As in the other matchers, the raw text is handed to the setter,
	 * so values such as NumberOfPowerCords arrive as strings.
	 */
	private static boolean fillDellChassisProperties(IDellChassis dellChassis, Node childNode) {
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "AudibleAlarm")) {
			dellChassis.setAudibleAlarm(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "BreachDescription")) {
			dellChassis.setBreachDescription(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "CableManagementStrategy")) {
			dellChassis.setCableManagementStrategy(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "ChassisTypeDescription")) {
			dellChassis.setChassisTypeDescription(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "ChassisPackageType")) {
			dellChassis.setChassisPackageType(childNode.getTextContent()); 
			return true;
		}

		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "CurrentRequiredOrProduced")) {
			dellChassis.setCurrentRequiredOrProduced(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "HeatGeneration")) {
			dellChassis.setHeatGeneration(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "InputCurrentType")) {
			dellChassis.setInputCurrentType(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "InputVoltage")) {
			dellChassis.setInputVoltage(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "IsLocked")) {
			dellChassis.setIsLocked(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "LockPresent")) {
			dellChassis.setLockPresent(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "MultipleSystemSupport")) {
			dellChassis.setMultipleSystemSupport(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "NumberOfPowerCords")) {
			dellChassis.setNumberOfPowerCords(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "OtherInputCurrentType")) {
			dellChassis.setOtherInputCurrentType(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "RackMountable")) {
			dellChassis.setRackMountable(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "SecurityBreach")) {
			dellChassis.setSecurityBreach(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "VendorCompatibilityStrings")) {
			dellChassis.setVendorCompatibilityStrings(childNode.getTextContent()); 
			return true;
		}
		
		if (StringUtils.equalsIgnoreCase(childNode.getLocalName(), "VisibleAlarm")) {
			dellChassis.setVisibleAlarm(childNode.getTextContent()); 
			return true;
		}
		
		return false;
	}


	/**
	 * Returns the text of the first direct child whose local name equals key exactly, with case
	 * counted, or an empty string when no such child is found. Only the first text node of each
	 * matching child is read; if that text is empty, the search goes on to later children with the
	 * same name. Example: a child element CreationClassName holding Dell_KVMSlot returns
	 * Dell_KVMSlot.
	 */
	private String getKeyValue(Node node, String key) {
		
		// The empty default lets a missing key reach toPhysicalElementClassEnum as an unknown name
		// that is dropped without a warning.
		String value="";
		try { 
			NodeList childList = node.getChildNodes();
			for (int i=0; i<childList.getLength(); i++) {
				
				Node childNode = childList.item(i);
				// getLocalName returns null for a non-element child, which does not match the key.
				if (key.equals(childNode.getLocalName())) {
					
					if (childNode.hasChildNodes()) {
						NodeList nodeList1 = childNode.getChildNodes();
						for (int k=0; k<nodeList1.getLength(); k++) {
							// Only a plain text child counts; a CDATA section or a nested element
							// is passed over, so a value held only in those leaves the result
							// empty.
							Node finalNode = nodeList1.item(k);
							// 3 -> TEXT_NODE
							if (3 == finalNode.getNodeType()) {
								value = finalNode.getNodeValue();
								// This break keeps the first text child, so text split across
								// several text nodes returns only its first part.
								break;
							}
						}
						// An empty text keeps the outer loop running so a later child with the
						// same name can still give a value; any non-empty text, even whitespace,
						// ends the search.
						if (!value.isEmpty()) {
							break;
						}
					}
				}
			}	
		} catch (Exception exp) {
			// The error is logged and not rethrown, and the value found before the failure is
			// returned, so a failed lookup usually leads the caller to skip the element.
			logger.error(exp);
		}
		return value;
	}


	/**
	 * Maps a class name to its constant by exact, case-sensitive name and returns null for any
	 * name with no constant. An empty name, which getKeyValue returns when CreationClassName is
	 * absent, is dropped without a warning. Any other unknown name, such as Dell_Unknown, is
	 * logged at warn level before null is returned.
	 */
	private static PhysicalElementClassEnum toPhysicalElementClassEnum(String creationClassName) {
		try {
			return PhysicalElementClassEnum.valueOf(creationClassName);
		} catch (IllegalArgumentException exp) {
			if (!creationClassName.isEmpty()) {
				logger.warn(String.format("Unexpected element, %s", creationClassName));
			}
			return null;
		}
	}

}
