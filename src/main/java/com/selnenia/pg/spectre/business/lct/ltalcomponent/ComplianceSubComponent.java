/*
 * Reshapes the flat list of mismatched components in a compliance summary into parent entries that
 * hold children. RAID parents are found in the list or built from the RAID segment of child FQDDs;
 * the children are attached, then removed from the top level. iDRAC gets LifecycleController and
 * System entries as children the same way, with a parent taken from the full component list when
 * none is among the mismatches. Both merge methods change the summary's list in place and return
 * the same summary.
 */
package com.selnenia.pg.spectre.business.lct.ltalcomponent;

import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceDetailSummary;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.MisMatchedComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ComplianceSubComponent {

	
	/**
	 * Works in three steps: getSubComponentsRAID builds the parents and strips every RAID entry
	 * from the list, the parents are added back, and each top-level entry starting with RAID is
	 * flagged as having children. With no parent found, the RAID entries are still removed and
	 * nothing is added back.
	 */
	public ComplianceDetailSummary mergeRaidSubComponents(ComplianceDetailSummary complianceMetaData){
		List<MisMatchedComponent> mainRaidCom = getSubComponentsRAID(complianceMetaData);
		if(mainRaidCom.size()>0){
			complianceMetaData.getMisMatchedComponents().addAll(mainRaidCom);
			for(MisMatchedComponent misComponenet : complianceMetaData.getMisMatchedComponents()){
				if(misComponenet.getComponentFqdd().startsWith(LCTAttributes.RAID)){
					misComponenet.setContainsSubComponent(true);
				}
			}
		}
		return complianceMetaData;
	}
	public List<MisMatchedComponent> getSubComponentsRAID(ComplianceDetailSummary complianceMetaData){
		
		// fetchSubComponentsINSCP must run before the removal loop, since it reads the child
		// entries that the loop then deletes; the parents it returns keep their children in
		// subComponents.
		List<MisMatchedComponent> mainRaidCom = fetchSubComponentsINSCP(complianceMetaData);
		
		Iterator<MisMatchedComponent> iter = complianceMetaData.getMisMatchedComponents().iterator();
		while (iter.hasNext()) {
			MisMatchedComponent misMatchedComponent = iter.next();
			// contains already covers the startsWith case, so every FQDD with RAID anywhere in it,
			// parent or child, is removed.
			if (misMatchedComponent.getComponentFqdd().startsWith(LCTAttributes.RAID) || misMatchedComponent.getComponentFqdd().contains(LCTAttributes.RAID))
				iter.remove();
		}
		
		return mainRaidCom;
	}
	
	private List<MisMatchedComponent> fetchSubComponentsINSCP(ComplianceDetailSummary complianceMetaData){
		List<MisMatchedComponent> misMatchedComponentRaidList = new ArrayList<>();
		List<MisMatchedComponent> misMatchComponentList=complianceMetaData.getMisMatchedComponents();
		// Holds the FQDDs present so far, so a parent is built at most once per distinct RAID
		// segment.
		List<String> ComList= new ArrayList<>();
		for(MisMatchedComponent misMatchedComponent:misMatchComponentList){
			ComList.add(misMatchedComponent.getComponentFqdd());
		}
		for(MisMatchedComponent misMatchedComponent : complianceMetaData.getMisMatchedComponents()){
			String mainRaidComponent="";
			if(misMatchedComponent.getComponentFqdd().contains(LCTAttributes.RAID) && !misMatchedComponent.getComponentFqdd().startsWith(LCTAttributes.RAID)){
				// Example: "Disk.Bay.0:Enclosure.Internal.0-1:RAID.Integrated.1-1" splits on ':'
				// and the last segment containing RAID, "RAID.Integrated.1-1", becomes the parent
				// FQDD.
				String raidComList [] = misMatchedComponent.getComponentFqdd().split(":");
				for (String raidSubComponent : raidComList){
					if(raidSubComponent.contains(LCTAttributes.RAID)){
						mainRaidComponent=raidSubComponent;
					}
				}
				if(!ComList.contains(mainRaidComponent)){
					ComList.add(mainRaidComponent);
					// The built parent uses the segment as both FQDD and name and borrows the icon
					// of the child that produced it.
					MisMatchedComponent misMatchedComponentRaid= new MisMatchedComponent();
					misMatchedComponentRaid.setComponentFqdd(mainRaidComponent);
					misMatchedComponentRaid.setComponentName(mainRaidComponent);
					misMatchedComponentRaid.setContainsSubComponent(false);
					misMatchedComponentRaid.setIconPath(misMatchedComponent.getIconPath());
					misMatchedComponentRaidList.add(misMatchedComponentRaid);
				}
					
			}
		}
		// Built parents are appended to the summary's own list, so the passes below see them.
		if (misMatchedComponentRaidList !=null && !misMatchedComponentRaidList.isEmpty())
			complianceMetaData.getMisMatchedComponents().addAll(misMatchedComponentRaidList);
		
		List<MisMatchedComponent> mainRaidCom = new ArrayList<>();
		// Parents are the entries whose FQDD starts with RAID, whether they came in the input or
		// were built above.
		for(MisMatchedComponent misMatchedComponent : complianceMetaData.getMisMatchedComponents()){
			if(misMatchedComponent.getComponentFqdd().startsWith(LCTAttributes.RAID)){
				mainRaidCom.add(misMatchedComponent);
			}
			
		}
		for(MisMatchedComponent misMatchedComponentMain : complianceMetaData.getMisMatchedComponents()){
			if(misMatchedComponentMain.getComponentFqdd().contains(LCTAttributes.RAID) && !misMatchedComponentMain.getComponentFqdd().startsWith(LCTAttributes.RAID)){
				for(MisMatchedComponent component : mainRaidCom){
					// A child is attached to every parent whose FQDD appears inside the child's
					// own FQDD.
					if(misMatchedComponentMain.getComponentFqdd().contains(component.getComponentFqdd())){
						component.getSubComponents().add(misMatchedComponentMain);
					}
					
				}
				
			}
			
		}
		
		return mainRaidCom;
		
	}
	
	public ComplianceDetailSummary mergeiDracSubComponentsInSCPComponent(ComplianceDetailSummary complianceMetaData,List<String> allComponents){	
		List<MisMatchedComponent> iDracSubComponenetList=fetchiDRACSubComponentsList(complianceMetaData,allComponents);
		String iconPath ="";
		// Only the first iDRAC child's icon is taken; with no children the icon stays an empty
		// string.
		for(Iterator iterator = iDracSubComponenetList.iterator(); iterator.hasNext();){
			MisMatchedComponent misComponent= (MisMatchedComponent)iterator.next();
			iconPath=	misComponent.getIconPath();
			break;
		}
		List<MisMatchedComponent> misMatchComponentList=complianceMetaData.getMisMatchedComponents();
		List<String> mismatchFinalcomponentList= new ArrayList<>();
		for(MisMatchedComponent misMatchedComponent:misMatchComponentList){
			mismatchFinalcomponentList.add(misMatchedComponent.getComponentFqdd());
		}
		boolean isIdracPresentInMismatchlist=false;
		for(String component : mismatchFinalcomponentList){
			// Prefix checks are case-sensitive and use the mixed-case "iDRAC", not the uppercase
			// IDRAC constant.
			if(component.startsWith(LCTConstants.IDRACSCP)){
				isIdracPresentInMismatchlist=true;
			}
		}
		if(!isIdracPresentInMismatchlist){
			String idracMainComponent="";
			// If several components start with iDRAC, the last one in allComponents becomes the
			// parent.
			for(String component : allComponents){
				if(component.startsWith(LCTConstants.IDRACSCP)){
					idracMainComponent=component;
				}
			}
			// A parent is added only when allComponents holds an iDRAC entry; otherwise the
			// children are still removed below, with no parent to hold them.
			if(!idracMainComponent.isEmpty() && idracMainComponent!=null){
				MisMatchedComponent misMatchedComponentIdrac= new MisMatchedComponent();
				misMatchedComponentIdrac.setComponentFqdd(idracMainComponent);
				misMatchedComponentIdrac.setComponentName(idracMainComponent);
				misMatchedComponentIdrac.setContainsSubComponent(false);
				misMatchedComponentIdrac.setIconPath(iconPath);
				complianceMetaData.getMisMatchedComponents().add(misMatchedComponentIdrac);
			}
		}
		
		for(MisMatchedComponent mismatchComponent : complianceMetaData.getMisMatchedComponents()){
			if(mismatchComponent.getComponentFqdd().startsWith(LCTConstants.IDRACSCP)){
				// Every iDRAC-prefixed entry receives the whole child list.
				mismatchComponent.getSubComponents().addAll(iDracSubComponenetList);
			}
		}
		// Removal comes after attaching, so the children survive only inside the parent's
		// subComponents.
		Iterator<MisMatchedComponent> iterIDRAC = complianceMetaData.getMisMatchedComponents().iterator();
		while (iterIDRAC.hasNext()) {
			MisMatchedComponent misMatchComponent = iterIDRAC.next();
			if (misMatchComponent.getComponentFqdd().startsWith(LCTConstants.LifecycleControllerSCP) || misMatchComponent.getComponentFqdd().startsWith(LCTConstants.SYSTEMSCP))
				iterIDRAC.remove();
		}
		
		for(MisMatchedComponent mismatchComponenet : complianceMetaData.getMisMatchedComponents()){
			if(mismatchComponenet.getComponentFqdd().startsWith(LCTConstants.IDRACSCP)){
				mismatchComponenet.setContainsSubComponent(true);
			}
		}
		
		return complianceMetaData;
		
	}
	
	/**
	 * Returns the LifecycleController and System entries in list order without changing the list.
	 */
	public List<MisMatchedComponent> fetchiDRACSubComponentsList(ComplianceDetailSummary complianceMetaData,List<String> allComponents){
		List<MisMatchedComponent> iDracSubComponenetList= new ArrayList<>();
		for(MisMatchedComponent misMatchedComponent : complianceMetaData.getMisMatchedComponents()){
			if(misMatchedComponent.getComponentFqdd().startsWith(LCTConstants.LifecycleControllerSCP) || misMatchedComponent.getComponentFqdd().startsWith(LCTConstants.SYSTEMSCP)){
				iDracSubComponenetList.add(misMatchedComponent);		
			}
		}
		return iDracSubComponenetList;
	}
	
	
}
