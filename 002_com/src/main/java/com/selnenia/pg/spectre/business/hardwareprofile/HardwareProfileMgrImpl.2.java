package com.selnenia.pg.spectre.business.hardwareprofile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfileConfigDetails;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.rules.RuleTypeEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootConfigSetting;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.entity.BIOSConfiguration;
import com.selnenia.pg.spectre.common.protocol.entity.Group;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.RaidConfigDetails;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewPDEntity;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewVDEntity;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootSourcesType;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DHSStrategy;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DedicatedHotSpareInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.GlobalHotspareInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.PhysicalDiskInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.VirtualDiskInfo;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSEnumerationType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class HardwareProfileMgrImpl implements HardwareProfileMgr {

		private static final Logger log = Logger.getLogger(HardwareProfileMgrImpl.class);
		
	 private ProvisionRepository provisionRepository;
	
	

	@Override
	public InstalledVersions getFirmwareVersions(SessionDetail sessionDetail) 
	{
			InstalledVersions lclInstalledVersions = new InstalledVersions();
		
			try{
					FirmwareVersions lclFirmwareVersions =provisionRepository.fetchFirmwareVersions();
					List<DCIMSoftwareIdentityType> softwareIdentityList = null;
					softwareIdentityList = provisionRepository.enumerateSoftwareIdentity(sessionDetail);
					
					for (DCIMSoftwareIdentityType softwareIdentity : softwareIdentityList) {
						
							// Entries with no status, component ID or version string are skipped,
							// so later getValue() calls on them cannot fail on a null wrapper.
							if(softwareIdentity.getStatus()==null ||softwareIdentity.getComponentID()==null ||
								softwareIdentity.getVersionString()==null)	{
							
									continue;
							
							}
						
							final String lclCompId = softwareIdentity
									.getComponentID().getValue().trim();
							final String lclVersionString = softwareIdentity
									.getVersionString().getValue();
	
							// Only entries whose status is "Installed" (any case) are recorded;
							// when several entries match the same category, the last one in the
							// enumeration wins.
							if (StringUtils.equalsIgnoreCase(
									"Installed",
									softwareIdentity.getStatus().getValue())) {
	
								// A component ID matches by substring against each configured ID,
								// so the iDRAC test is tried first and takes priority over the LC
								// and BIOS tests for the same entry.
								if (StringUtils.contains(lclCompId, lclFirmwareVersions
										.getiDracMonolithic11gCompId().trim())
										|| StringUtils.contains(lclCompId, lclFirmwareVersions
												.getiDracModular11gCompId().trim())
										|| StringUtils.contains(lclCompId, lclFirmwareVersions
												.getiDrac12gCompId().trim())) {
									lclInstalledVersions.setiDracVersion(lclVersionString);
									lclInstalledVersions.setComponentId(lclCompId);
									
									// System12G is only ever set to true here and in the LC
									// branch; an 11g entry never clears it, so one 12g iDRAC or LC
									// entry marks the whole system as 12G.
									if (StringUtils.contains(lclCompId, lclFirmwareVersions.getiDrac12gCompId().trim())) {
										lclInstalledVersions.setSystem12G(true);
									}
								} else if (StringUtils.contains(lclCompId, lclFirmwareVersions
										.getLc11gCompId().trim())
										|| StringUtils.contains(lclCompId, lclFirmwareVersions
												.getLc12gCompId().trim())) {
	
									lclInstalledVersions.setLcVersion(lclVersionString);
									
									if (StringUtils.contains(lclCompId, lclFirmwareVersions.getLc12gCompId().trim())){
									
										lclInstalledVersions.setSystem12G(true);
									}
								} else if (StringUtils.contains(lclCompId, lclFirmwareVersions
										.getBios11gCompId().trim())
										|| StringUtils.contains(lclCompId, lclFirmwareVersions
												.getBios12gCompId().trim())) {
	
									lclInstalledVersions.setBiosVersion(lclVersionString);
								}
							}
		
			}//for loop
						
			}
			catch(Exception e){
					log.error(e);
					return lclInstalledVersions;
			}
			
			
			
			return lclInstalledVersions;
	}

	
	
	
	private void updateGroupNameAndDisplayName(
			BiosAttribute biosAttribute, BIOSConfiguration biosConfig) {

		final String biosAttributeName = biosAttribute
				.getAttributeName();

		// isNotBlank already implies isNotEmpty; blank names leave the attribute unchanged.
		if ((StringUtils.isNotEmpty(biosAttributeName))
				&& (StringUtils.isNotBlank(biosAttributeName))) {

			List<Group> groups = biosConfig.getGroups();
			Map<String, String> map;

			// The first group whose map holds the name gives both the group name and display name;
			// later groups with the same key are ignored.
			for (Group group : groups) {
				map = group.getMap();
				if (map.containsKey(biosAttributeName)) {
					biosAttribute.setGroupName(group.getName());
					biosAttribute.setDisplayName(map.get(biosAttributeName));
					break;
				}
			}
		}
	}

	private void updateBootOrderDetails(SessionDetail sessionDetail,
			HardwareProfileConfigDetails hwProfileConfigDetails, InstalledVersions lclInstalledVersions) {

			log.info("Entering into updateBootOrderDetails() ");
	
			String bootOrderXML = "";

			final String bootOrderXml = hwProfileConfigDetails
			.getBootOrderDetailsXml();
				
			XmlHelper xmlHelper = null;	

			
			try {

				// isBlank already covers the empty case; boot order is only fetched from the
				// device when no XML is stored yet.
				if ((StringUtils.isEmpty(bootOrderXml))
						|| (StringUtils.isBlank(bootOrderXml))) {
					log.info("Trying to update the BootOrderDetails inside updateBootOrderDetails() ");
					BootOrderDetails bootOrderDetails = this.getBootOrderDetails(sessionDetail,lclInstalledVersions);
					
					xmlHelper = XmlHelper.GetInstance();
					bootOrderXML = xmlHelper.GetXmlFromObject(bootOrderDetails);
										
					hwProfileConfigDetails.setBootOrderDetailsXml(bootOrderXML);

				}
				} catch (RuntimeSpectreException re) {
					// Already-wrapped runtime exceptions pass through untouched so their error
					// codes are kept; anything else is logged and wrapped under code 267027.
					throw re;
				} catch (Exception ex) {					
					log.error("", ex);
					ExceptionUtilities.handleSpectreRuntimeException(267027,ex,new String[]{ex.getMessage()});
					
			}

				log.info("Returning from updateBootOrderDetails() ");
	}
	
	private void updateBootOrderDetails(SessionDetail sessionDetail,
			HardwareProfileConfigDetails hwProfileConfigDetails, InstalledVersions lclInstalledVersions, boolean includeBootOrderinProfile) {

			log.info("Entering into updateBootOrderDetails() ");
	
			String bootOrderXML = "";

			final String bootOrderXml = hwProfileConfigDetails
			.getBootOrderDetailsXml();
			
			XmlHelper xmlHelper = null;	
			
			try {

				if ((StringUtils.isEmpty(bootOrderXml))
						|| (StringUtils.isBlank(bootOrderXml))) {
					log.info("Trying to update the BootOrderDetails inside updateBootOrderDetails() ");
					BootOrderDetails bootOrderDetails = this.getBootOrderDetails(sessionDetail,lclInstalledVersions);
					// Other callers get the include flag as getBootOrderDetails set it; here the
					// caller's choice replaces it before serialising.
					if (bootOrderDetails!=null) bootOrderDetails.setIncludeBootOrderInProfile(includeBootOrderinProfile);
					
					xmlHelper = XmlHelper.GetInstance();
					bootOrderXML = xmlHelper.GetXmlFromObject(bootOrderDetails);
					
					hwProfileConfigDetails.setBootOrderDetailsXml(bootOrderXML);

				}
				} catch (RuntimeSpectreException re) {
					throw re;
				} catch (Exception ex) {					
					log.error("", ex);
					ExceptionUtilities.handleSpectreRuntimeException(267027,ex,new String[]{ex.getMessage()});
					
			}

				log.info("Returning from updateBootOrderDetails() ");
	}

	private void updateRaidTopologyDetails(SessionDetail sessionDetail,HardwareProfileConfigDetails hwProfileConfigDetails) {
		String raidConfigXml = "";
		String raidXml = hwProfileConfigDetails.getRaidConfigXml();

		try {
			
			// Stored XML is kept as is; the device is only queried when no XML is stored or the
			// stored text is blank.
			if((StringUtils.isEmpty(raidXml))||
			  (StringUtils.isBlank(raidXml)))
			{	RaidTopology raidDetails = this.getRaidDetails(sessionDetail);
			 
				// With no controllers an empty string is stored as the RAID XML, so an empty
				// profile looks the same as one never filled and will be fetched again next time.
				if((raidDetails==null || (raidDetails.getCtrlInfo().isEmpty())))
				{
					log.debug("RAID information is empty, No Controllers Found Or The Controller may be disabled");
					String msg = FriendlyLogMessage.createLogMessage("CONTROLLER_NOT_FOUND", new String[]{" "+sessionDetail.getIpAddress()});
					log.log(SpectreLogLevel.USER_FACING_WARNING, msg);					
				
				}
				else {
					// Rules run with the DHS count and strategy read from the fetched topology
					// itself, not from caller input.
					raidDetails = this.validateRaidTopoloyWithRules(sessionDetail,raidDetails,RuleTypeEnum.RAIDCONFIGRULE,raidDetails.getNumberofDHSInASingleVD(),raidDetails.getCurrentDHSStrategy());
					raidConfigXml = XmlHelper.GetInstance().GetXmlFromObject(raidDetails);

					}
					
				hwProfileConfigDetails.setRaidConfigXml(raidConfigXml);
			}
			else
			{
				// Re-validate the stored topology and store it back
				RaidTopology raidTopo = new RaidTopology();
				raidTopo = (RaidTopology) XmlHelper.GetInstance().GetObjectFromXml(raidTopo, raidXml);
				raidTopo = this.validateRaidTopoloyWithRules(sessionDetail,raidTopo,RuleTypeEnum.RAIDCONFIGRULE,raidTopo.getNumberofDHSInASingleVD(),raidTopo.getCurrentDHSStrategy());
				raidConfigXml = XmlHelper.GetInstance().GetXmlFromObject(raidTopo);
				hwProfileConfigDetails.setRaidConfigXml(raidConfigXml);
			}
		
			
		} catch(RuntimeSpectreException re){
			throw re;
			
		}catch (Exception e) {
			log.error("updateRaidTopologyDetails(SessionDetail,HardwareProfileConfigDetails): RAID Topology could not be extracted/updated.");
			throw ExceptionUtilities.getSpectreRuntimeException(267086,e);				
		}//end of catch
		
	
	}
	
	private void updateRaidTopologyDetails(SessionDetail sessionDetail,HardwareProfileConfigDetails hwProfileConfigDetails,boolean includeRaidInProfile,int numberofDHSInASingleVD,DHSStrategy currentDHSStrategy) {
		String raidConfigXml = "";
		String raidXml = hwProfileConfigDetails.getRaidConfigXml();

		try {
			
			if((StringUtils.isEmpty(raidXml))||
			  (StringUtils.isBlank(raidXml)))
			{	RaidTopology raidDetails = this.getRaidDetails(sessionDetail);
			
				// Inclusion is set before validation, so the rules see the caller's choice.
				if (raidDetails!=null) raidDetails.setIncludeRaidInProfile(includeRaidInProfile);
				
				// Validation runs before the empty check and with every rule type, so it must
				// accept a null topology or one without controllers.
				raidDetails =this.validateRaidTopoloyWithRules(sessionDetail,raidDetails, RuleTypeEnum.ALL,numberofDHSInASingleVD,currentDHSStrategy);
				
				if((raidDetails==null || (raidDetails.getCtrlInfo().isEmpty())))
				{
					log.debug("RAID information is empty, No Controllers Found Or The Controller may be disabled");
					String msg = FriendlyLogMessage.createLogMessage("CONTROLLER_NOT_FOUND", new String[]{" "+sessionDetail.getIpAddress()});
					log.log(SpectreLogLevel.USER_FACING_WARNING, msg);					
				
				}
				else {
					raidConfigXml = XmlHelper.GetInstance().GetXmlFromObject(raidDetails);

				}
				
				hwProfileConfigDetails.setRaidConfigXml(raidConfigXml);
			}
					
		} catch(RuntimeSpectreException re){
			throw re;
			
		}catch (Exception e) {
			log.error("updateRaidTopologyDetails(SessionDetail,HardwareProfileConfigDetails): RAID Topology could not be extracted/updated.");
			throw ExceptionUtilities.getSpectreRuntimeException(267086,e);				
		}//end of catch
		
	
	}	
	
	
	/**
	 * This overload keeps the fetched topology without running any validation rules.
	 */
	private void updateRaidTopologyDetails(SessionDetail sessionDetail,HardwareProfileConfigDetails hwProfileConfigDetails,boolean includeRaidInProfile) {
		String raidConfigXml = "";
		String raidXml = hwProfileConfigDetails.getRaidConfigXml();

		try {
			
			if((StringUtils.isEmpty(raidXml))||
			  (StringUtils.isBlank(raidXml)))
			{	RaidTopology raidDetails = this.getRaidDetails(sessionDetail);
			
				if (raidDetails!=null) raidDetails.setIncludeRaidInProfile(includeRaidInProfile);
				
				log.debug("Calling the RAID Topology Validation Rules");	
				if((raidDetails==null || (raidDetails.getCtrlInfo().isEmpty())))
				{
					log.debug("RAID information is empty, No Controllers Found Or The Controller may be disabled");
					String msg = FriendlyLogMessage.createLogMessage("CONTROLLER_NOT_FOUND", new String[]{" "+sessionDetail.getIpAddress()});
					log.log(SpectreLogLevel.USER_FACING_WARNING, msg);					
				
				}
				else {
					raidConfigXml = XmlHelper.GetInstance().GetXmlFromObject(raidDetails);

				}
				
				hwProfileConfigDetails.setRaidConfigXml(raidConfigXml);
			}
			
			
			
		} catch(RuntimeSpectreException re){
			throw re;
			
		}catch (Exception e) {
			log.error("updateRaidTopologyDetails(SessionDetail,HardwareProfileConfigDetails): RAID Topology could not be extracted/updated.");
			throw ExceptionUtilities.getSpectreRuntimeException(267086,e);				
		}//end of catch
		
	
	}	
	
	
	
	

	/**
	 * Builds one ControllerInfo per RAID setting with its global hot spares, virtual disks, their
	 * physical disks and dedicated hot spares. A null or empty list gives an empty topology, never
	 * null.
	 */
	private RaidTopology getRaidDetails(List<RaidConfigDetails> raidSettings) throws Exception {
		RaidTopology raidTopo = null;;
		try{
				raidTopo =new RaidTopology();
				if(raidSettings!=null && !raidSettings.isEmpty()){

						ControllerInfo ctrlInfo = null;
						VirtualDiskInfo virDiskInfo = null;
						PhysicalDiskInfo pdInfo = null;
						DedicatedHotSpareInfo dhInfo = null;
						GlobalHotspareInfo ghInfo = null;

						for(RaidConfigDetails raidObj : raidSettings){

							ctrlInfo = new ControllerInfo();
							ctrlInfo.setControllerLocation(raidObj.getLocationCtrl());
							ctrlInfo.setSecurityStatus(raidObj.getSecStatusCtrl());
							ctrlInfo.setControllerName(raidObj.getNameCtrl());
							ctrlInfo.setControllerFqdd(raidObj.getFqddCtrl());
							// Integer.valueOf fails on a non-numeric PD count; that
							// NumberFormatException is wrapped as error 267085 below.
							ctrlInfo.setPdCount(Integer.valueOf(raidObj.getCountPD()));
							
								for(String raidGHInfo : raidObj.getRaidCtrlGH()){
									ghInfo =new GlobalHotspareInfo();
									ghInfo.setName(raidGHInfo);
									ctrlInfo.getGHInfo().add(ghInfo);
								}

								// A controller with a null VD list is added and the method returns
								// at once, so controllers after it in raidSettings are never added
								// to the topology.
								if(raidObj.getRaidCtrlVD()==null){
									raidTopo.getCtrlInfo().add(ctrlInfo);
									return raidTopo;
								}else if(raidObj.getRaidCtrlVD()!=null || !raidObj.getRaidCtrlVD().isEmpty()){
									for(RaidViewVDEntity raidVDInfo : raidObj.getRaidCtrlVD()){
										// Null virtual disk entries are skipped; a null PD or DH
										// list inside a VD is not guarded.
										if(raidVDInfo!=null){
												virDiskInfo =new VirtualDiskInfo();
												virDiskInfo.setRaidLevel(raidVDInfo.getRaidTypesVD());
												virDiskInfo.setVirtualDiskName(raidVDInfo.getNameVD());
												virDiskInfo.setVirtualDiskFqdd(raidVDInfo.getFqddVD());
												virDiskInfo.setSize(raidVDInfo.getSizeInBytesVD());
												virDiskInfo.setSpanLength(raidVDInfo.getSpanLengthVD());
												virDiskInfo.setSpanDepth(raidVDInfo.getSpanDepthVD());
												for(RaidViewPDEntity raidPDInfo : raidVDInfo.getRaidCtrlPD()){//raidCtrlPD
													pdInfo = new PhysicalDiskInfo();
													pdInfo.setName(raidPDInfo.getFdqqPD());
													pdInfo.setFullFdqq(raidPDInfo.getFullFdqqPD());
													pdInfo.setMediaType(raidPDInfo.getMediaTypePD());
													pdInfo.setProtocol(raidPDInfo.getBusProtocolPD());
													virDiskInfo.getPDInfo().add(pdInfo);
												}//raidCtrlPD
												for(KeyValuePair raidDHInfo : raidVDInfo.getRaidCtrlDH()){
														dhInfo = new DedicatedHotSpareInfo();
														// For dedicated hot spares the pair's value is the
														// display name and its key is the full FQDD.
														dhInfo.setName(raidDHInfo.getValue());
														dhInfo.setFullfqdd(raidDHInfo.getKey());
														virDiskInfo.getDHInfo().add(dhInfo);
												}
												ctrlInfo.getVDInfo().add(virDiskInfo);
										}
									}
								}

								raidTopo.getCtrlInfo().add(ctrlInfo);
						}
				}
		}catch(RuntimeSpectreException re){
			throw re;
		}catch (Exception ee) {
			throw ExceptionUtilities.getSpectreRuntimeException(267085,ee);
			
		}
		
		return raidTopo;
	}

	
	/**
	 * Assembles boot order from the current boot mode, the sources grouped by boot mode and the
	 * boot-sequence retry setting. The include flag starts as true.
	 */
	private BootOrderDetails getBootOrderDetails(List<BootConfigSetting> bootConfigSettings,List<BootSourceSettingDetails> bootSourceSettings,List<DCIMBIOSEnumerationType> bootSeqRetry)
	{
		log.info("Entering getBootOrderDetails () ");
		
		BootOrderDetails bootOrderDetails = new BootOrderDetails();
		bootOrderDetails.setIncludeBootOrderInProfile(true);

		String currentBootSource = getCurrentBootSourceConfig(bootConfigSettings);
		bootOrderDetails.setCurrentBootMode(currentBootSource);
		
		Map<String, List<BootSourcesType>> bootSourcesMap = getBootSourcesByBootMode(bootSourceSettings);

		Set<String> bootSourcesKey = bootSourcesMap.keySet();
		Iterator<String> bootSourcesIterator = bootSourcesKey.iterator();

	 
		while (bootSourcesIterator.hasNext()) {
			String sourceName = bootSourcesIterator.next();
			List<BootSourcesType> bootSourcesList = bootSourcesMap.get(sourceName);

			// Sources keyed "BCV" (any case) go to the hard drive list, not to a boot mode entry.
			if (StringUtils.equalsIgnoreCase(sourceName,
					"BCV")) {
	
				createBootOrderHardDrives(bootOrderDetails);
				bootOrderDetails.getHardDrives().getHardDrive().addAll(bootSourcesList);
				
			} else {
		
				// Every other key gets its own boot mode entry, so each mode appears once per key
				// of the map.
				createBootSourcesByBootModes(bootOrderDetails);
				BootOrderDetails.BootSourcesByBootModes.BootSourcesByBootMode bootSourcesByBootMode = createBootSourcesByBootMode();
				// The "IPL" group is reported under the boot mode name "BIOS".
				if (StringUtils.equalsIgnoreCase("IPL",
								sourceName)) {
					
					sourceName = "BIOS";
				}

				bootSourcesByBootMode.setBootMode(sourceName);
				bootSourcesByBootMode.getBootSources().getBootSource()
								.addAll(bootSourcesList);
				bootOrderDetails.getBootSourcesByBootModes()
								.getBootSourcesByBootMode().add(bootSourcesByBootMode);

			}

		} //end of while
		
		setBootSeqRetry(bootOrderDetails, bootSeqRetry);
		
		log.info("Returning from getBootOrderDetails () ");
		return bootOrderDetails;
	}

}
