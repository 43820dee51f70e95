/*
 * Turns inventory text and catalogs into lists of UpdateInformation by driving the DCM comparer
 * library. For applicable updates it parses one inventory string and one catalog file. It then
 * asks the comparer, per system instance, for updates of a chosen bundle type and then of
 * OS-independent bundles, and converts each result with convertToUpdateInformation into a list per
 * system type identifier. For non-compliant updates it parses a baseline and a destination
 * inventory, compares them and flattens each result group with setUpdateInfo, tagging each record
 * with its result type. Both public methods return null on unusable input and build a new result
 * map on each call.
 */
package com.selnenia.esg.duec.client.compare;

import com.selnenia.cm.comparer.DCMCatalog;
import com.selnenia.cm.comparer.DCMComparer;
import com.selnenia.cm.comparer.DCMComparerResultType;
import com.selnenia.cm.comparer.DCMConsiderationEnum;
import com.selnenia.cm.comparer.DCMInstanceConsiderationEnum;
import com.selnenia.cm.comparer.DCMUpdateInformation;
import com.selnenia.cm.comparer.DCMVersionInformationComparisonResult;
import com.selnenia.cm.inventory.DCMInventory;
import com.selnenia.cm.updateinformationmodel.DCMBundleType;
import com.selnenia.cm.updateinformationmodel.DCMManifest;
import com.selnenia.cm.updateinformationmodel.DCMMultiSystemInventory;
import com.selnenia.cm.updateinformationmodel.DCMSystemInstance;
import com.selnenia.cm.updateinformationmodel.DCMUpdatePackageInformation;
import com.selnenia.cm.updateinformationmodel.DCMVersionInformation;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds no instance fields, so one adapter can serve several calls in turn.
 */
public class UpdateComparisonAdapter {

	private static final Logger logger = Logger
			.getLogger(UpdateComparisonAdapter.class.getName());
	
	public UpdateComparisonAdapter() {
		super();
	}

	public HashMap<String, ArrayList<UpdateInformation>> getApplicableUpdates(
			final String inventorySystemString, final String catalogPath,
			final String sourceString, final boolean getLatest) {
		
		// Created up front, so a valid inventory with no system instances yields an empty map
		// rather than null.
		HashMap<String, ArrayList<UpdateInformation>> updateHashMap = new HashMap<String, ArrayList<UpdateInformation>>();
		
		// Null and empty inventories get the same warning and a null result, which callers must
		// tell apart from an empty map.
		if (inventorySystemString == null) {
			
			logger.log(Level.WARNING, "Inventory provided is either null or empty");
		
			return null;
		
		} else if (inventorySystemString.isEmpty()) {
			
			logger.log(Level.WARNING, "Inventory provided is either null or empty");
		
			return null;
		
		} else {

			logger.log(Level.INFO, "Got the absolute path to catalog file as : "
					+ catalogPath);
			
			java.io.File applicableUpdatesInputFile = new java.io.File(
					catalogPath);
			
			// Readability is only logged; a file that exists but cannot be read still goes on to
			// parsing.
			if (applicableUpdatesInputFile.canRead()) {
				
				logger.log(Level.INFO, "Can read the catalog file " + catalogPath);
			
			}
			
			// A missing catalog returns null before any inventory is parsed.
			if (!applicableUpdatesInputFile.exists()) {
				
				logger.log(Level.WARNING, "Catalog.xml file doesn't exists "
						+ applicableUpdatesInputFile.getAbsolutePath());
			
				return null;
			
			}
			
			DCMInventory dcmInventoryBTWAll = new DCMInventory();
			
			DCMMultiSystemInventory dcmMultiSystemInventoryBTWALL = dcmInventoryBTWAll
					.createEmptyMultiSystemInventory();
			
			// The last flag is false here, as for the baseline in getNonCompliantUpdates, while
			// the destination inventory there passes true.
			dcmInventoryBTWAll.addInventory(new StringReader(
					inventorySystemString), sourceString,
					dcmMultiSystemInventoryBTWALL, false);
			
			DCMCatalog catalog = new DCMCatalog();
			
			// The manifest is parsed once and reused for every system instance and for the package
			// lookups in convertToUpdateInformation.
			DCMManifest manifest = catalog.parseCatalog(applicableUpdatesInputFile);
			
			DCMComparer dcmComparer = new DCMComparer();
			
			Iterator<DCMSystemInstance> iterator = dcmMultiSystemInventoryBTWALL
					.getSystemInstanceCollection().getSystemInstances()
					.iterator();
			
			while (iterator.hasNext()) {
				
				DCMSystemInstance dcmSystemInstance = iterator.next();
				
				// Lists are shared per system type identifier. If two instances report the same
				// identifier, the second appends to the list already stored for the first, so two
				// servers of one type give a single list holding both servers' updates.
				ArrayList<UpdateInformation> dellUpdateInformation = updateHashMap
						.get(dcmSystemInstance.getSystemTypeIdentifier());
				
				if (dellUpdateInformation == null) {
					
					dellUpdateInformation = new ArrayList<UpdateInformation>();
					
				}
				
				String systemIdentifier = dcmSystemInstance
						.getSystemTypeIdentifier();
				
				logger.log(Level.INFO, "System Identifier::"+systemIdentifier);
				
				// BTW32 is the default bundle type, and getLatest switches this first query to
				// BTWMIX.
				DCMBundleType type = DCMBundleType.BTW32;
				
				if (getLatest) {
					
					type = DCMBundleType.BTWMIX;
					
				}
				
				// First collect the updates of the selected bundle type, then
				// add those of the OS-independent bundles to the same list
				
				HashMap<?, HashMap<DCMVersionInformation, DCMUpdateInformation>> hashMap = dcmComparer
						.getApplicableUpdates(dcmMultiSystemInventoryBTWALL,
								dcmSystemInstance.getServiceTag(),
								manifest, type,
								DCMConsiderationEnum.REPORT_ALL);
				
				// The comparer returns a map of maps; only the inner version-to-update entries are
				// used, and the outer keys are ignored.
				if (null != hashMap) {
					
					Iterator<HashMap<DCMVersionInformation, DCMUpdateInformation>> iteratorDCMVersionInfo = hashMap
							.values().iterator();
					
					while (iteratorDCMVersionInfo.hasNext()) {
						
						HashMap<DCMVersionInformation, DCMUpdateInformation> dcmVersionInformationHashMap = iteratorDCMVersionInfo
								.next();
						
						for (Map.Entry<DCMVersionInformation, DCMUpdateInformation> entry : dcmVersionInformationHashMap
								.entrySet()) {
							
							DCMVersionInformation dcmVersionInformation = entry
									.getKey();
							
							DCMUpdateInformation dcmUpdateInformation = entry
									.getValue();
							
							// Entries with a null version or a null update are skipped rather than
							// converted.
							if (dcmVersionInformation != null
									&& dcmUpdateInformation != null) {
								
								UpdateInformation updateInformation = convertToUpdateInformation(
										manifest, dcmVersionInformation,
										dcmUpdateInformation);
								
								dellUpdateInformation
										.add(updateInformation);
								
							}
							
						}
						
					}
					
					// The list is stored only when the comparer returned a map, so an identifier
					// whose two queries both return null does not appear in the result.
					updateHashMap.put(systemIdentifier,
							dellUpdateInformation);
					
				}
				
				// The second query always uses OS-independent bundles, whatever getLatest was, and
				// its results are appended to the same list.
				type = DCMBundleType.BTOSIND;
				
				hashMap = dcmComparer
						.getApplicableUpdates(dcmMultiSystemInventoryBTWALL,
								dcmSystemInstance.getServiceTag(),
								manifest, type,
								DCMConsiderationEnum.REPORT_ALL);
				
				if (null != hashMap) {
					
					Iterator<HashMap<DCMVersionInformation, DCMUpdateInformation>> iteratorDCMVersionInfo = hashMap
							.values().iterator();
					
					while (iteratorDCMVersionInfo.hasNext()) {
						
						HashMap<DCMVersionInformation, DCMUpdateInformation> dcmVersionInformationHashMap = iteratorDCMVersionInfo
								.next();
						
						for (Map.Entry<DCMVersionInformation, DCMUpdateInformation> entry : dcmVersionInformationHashMap
								.entrySet()) {
							
							DCMVersionInformation dcmVersionInformation = entry
									.getKey();
							
							DCMUpdateInformation dcmUpdateInformation = entry
									.getValue();
							
							if (dcmVersionInformation != null
									&& dcmUpdateInformation != null) {
								
								UpdateInformation updateInformation = convertToUpdateInformation(
										manifest, dcmVersionInformation,
										dcmUpdateInformation);
								
								dellUpdateInformation
										.add(updateInformation);
								
							}
							
						}
						
					}
					
					// Putting the list again changes nothing if the first pass already stored it,
					// and stores it when only this pass returned results.
					updateHashMap.put(systemIdentifier,
							dellUpdateInformation);
					
				}
				
			}
			
		}
		
		return updateHashMap;
		
	}

	/**
	 * Copies one comparer result into an UpdateInformation. Fields come from the update record and
	 * the version record, and the package path and category come from the manifest.
	 */
	private UpdateInformation convertToUpdateInformation(
			DCMManifest manifest,
			DCMVersionInformation dcmVersionInformation,
			DCMUpdateInformation dcmUpdateInformation) {
		
		UpdateInformation updateInfo = new UpdateInformation();
		
		// Criticality and update type are stored as their string forms, and the name uses its
		// default-locale text.
		updateInfo.setCriticality(dcmUpdateInformation.getCriticality()
				.toString());

		updateInfo.setName(dcmUpdateInformation.getName().getDefaultLocaleString());
		updateInfo.setPath(dcmUpdateInformation.getPath());
		updateInfo.setUniqueIdentifier(dcmUpdateInformation.getUniqueIdentifier());
		updateInfo.setVersion(dcmUpdateInformation.getVersion());
		updateInfo.setTargetIdentifier(dcmVersionInformation.getTargetIdentifier());
		updateInfo.setUpdateAction(dcmUpdateInformation.getType().toString());
		// The source name comes from the version record's target instance, not from the update
		// itself.
		updateInfo.setSourceName(dcmVersionInformation.getTargetInstance());
		
		// The manifest is searched by the update's unique identifier. With no match, package path
		// and category stay unset while the other fields are kept.
		DCMUpdatePackageInformation dcmUpdatePackageInformation = manifest
				.getUpdatePackageWithGivenIdentifier(dcmUpdateInformation
						.getUniqueIdentifier());

		if (dcmUpdatePackageInformation != null) {
			
			logger.log(Level.INFO, "updatePackageInformation::"+dcmUpdatePackageInformation.getPath());
			
			updateInfo.setPackageInformationPath(dcmUpdatePackageInformation.getPath());
			updateInfo.setCategory(dcmUpdatePackageInformation.getLUCategoryCode());
		
		}
		
		return updateInfo;
		
	}

	public HashMap<String, ArrayList<UpdateInformation>> getNonCompliantUpdates(
			String baseSource, String baseLineVersion, String destinationSource,
			String destinationVer) {
		
		// Each version string is checked for null before empty; baseSource and destinationSource
		// are not checked.
		if (baseLineVersion == null) {
			
			return null;
		
		} else if (destinationVer == null) {
			
			return null;
		
		} else if (baseLineVersion.isEmpty()) {
			
			return null;
			
		} else if (destinationVer.isEmpty()) {
			
			return null;
		
		} else {
			
			DCMInventory baseInventoryAll = new DCMInventory();
			
			DCMMultiSystemInventory baseMultiSystemInventoryBTWALL = baseInventoryAll
					.createEmptyMultiSystemInventory();
			
			baseInventoryAll.addInventory(
					new StringReader(baseLineVersion), baseSource,
					baseMultiSystemInventoryBTWALL, false);
			
			DCMInventory destinationInventoryAll = new DCMInventory();
			
			DCMMultiSystemInventory destinationMultiSystemInventoryBTWALL = destinationInventoryAll
					.createEmptyMultiSystemInventory();
			
			// The destination inventory is added with true as the last flag, unlike the baseline.
			destinationInventoryAll.addInventory(new StringReader(
					destinationVer), destinationSource,
					destinationMultiSystemInventoryBTWALL, true);
			
			DCMComparer dcmComparer = new DCMComparer();
			
			// The destination inventory is passed first and the baseline second, with
			// CONSIDER_MAX_INSTANCE_VERSION as the instance mode.
			HashMap<String, HashMap<DCMComparerResultType, ArrayList<DCMVersionInformationComparisonResult>>> compResults = dcmComparer
					.getNonCompliantUpdates(
							destinationMultiSystemInventoryBTWALL,
							baseMultiSystemInventoryBTWALL,
							DCMInstanceConsiderationEnum.CONSIDER_MAX_INSTANCE_VERSION);
			
			HashMap<String, ArrayList<UpdateInformation>> hashMap = new HashMap<String, ArrayList<UpdateInformation>>();
			
			// Every key returned by the comparer gets an entry, and a key whose result lists are
			// all empty maps to an empty list.
			for (Map.Entry<String, HashMap<DCMComparerResultType, ArrayList<DCMVersionInformationComparisonResult>>> dcmComparaisonResult : compResults
					.entrySet()) {
				
				String Key = dcmComparaisonResult.getKey();
				
				ArrayList<UpdateInformation> dellUpdateInformation = new ArrayList<UpdateInformation>();
				
				// All result types for a key merge into one list; each record keeps its type only
				// as its update-action string.
				for (HashMap.Entry<DCMComparerResultType, ArrayList<DCMVersionInformationComparisonResult>> entryValue : dcmComparaisonResult
						.getValue().entrySet()) {
					
					DCMComparerResultType resultType = entryValue.getKey();
					
					for (DCMVersionInformationComparisonResult dcmVersionInfoResult : entryValue
							.getValue()) {
						
						setUpdateInfo(dellUpdateInformation, resultType, dcmVersionInfoResult);
						
					}
					
				}
				
				hashMap.put(Key, dellUpdateInformation);
				
			}
			
			return hashMap;
			
		}
		
	}
	
	/**
	 * Builds one record from a comparison result and appends it to the caller's list. Identifier,
	 * target and source name come from the destination version, and the version comes from the
	 * source side.
	 */
	private void setUpdateInfo(ArrayList<UpdateInformation> dellUpdateInformation,
			DCMComparerResultType resultType, DCMVersionInformationComparisonResult dcmVersionInfoResult) {
		
		UpdateInformation updateInformation = new UpdateInformation();
		
		logger.log(Level.INFO, "baseline Version" + dcmVersionInfoResult.getDestinationVersion().getVersion());
		
		updateInformation.setUniqueIdentifier(dcmVersionInfoResult.getDestinationVersion().getUniqueIdentifier());
		
		// When the result has no source version, the version is set to "" rather than left null.
		if (dcmVersionInfoResult.getSourceVersion() != null) {
		
			updateInformation.setVersion(dcmVersionInfoResult.getSourceVersion().getVersion());

		} else {
		
			updateInformation.setVersion("");
		
		}
		
		updateInformation.setTargetIdentifier(dcmVersionInfoResult.getDestinationVersion().getTargetIdentifier());
		
		updateInformation.setSourceName(dcmVersionInfoResult.getDestinationVersion().getTargetInstance());
		
		// name() gives the enum constant's declared name, so the action text matches the
		// DCMComparerResultType constant exactly.
		updateInformation.setUpdateAction(resultType.name());
		
		dellUpdateInformation.add(updateInformation);
		
	}
	
}
