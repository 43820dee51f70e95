/*
 * Assigns monitored devices (servers) to management consoles, each an MS or a PMS listed under an
 * MS, and keeps those assignments and per-console device counts in static shared state.
 * readfromConsolesJSON first applies changes in managementconsoles.json since the last snapshot
 * (syncconsolesDelta, writetoFile). It then rebuilds the flat console list and the weights fed to
 * the LoadBalance. getnupdateConsolefqdn and getfqdn pick a console for a server within
 * per-console caps and record it in consoleAssociateMap. saveInJson writes that map to
 * association.json and updateMapFromJson reloads it, while the delete methods release assignments
 * and counts.
 */
package com.selnenia.pg.spectre.business.scomintegration;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class LoadBalanceUtil {

	/**
	 * Length of the busy-wait in syncconsolesDelta: 30 000 ms.
	 */
	private static final int HALF_MIN_IN_MILLIS = 30000;
	private static final Logger logger = Logger.getLogger(LoadBalanceUtil.class);
	/**
	 * Root of the per-group directories; the spectremanager.root property defaults to empty, so
	 * the path then starts at /.
	 */
	static String NFS_LOCATION = System.getProperty("spectremanager.root", "") + "/usr/share/tomcatTejas/lclogs/scom/mg";
	/**
	 * MS fqdn to the list of PMS fqdns under it, as last read from managementconsoles.json; used
	 * to tell an MS from a PMS and to find a PMS's parent MS.
	 */
	public static Map<String, List<String>> mstoPMSMap = new ConcurrentHashMap<>();
	public static Set<String> MSDetails =  new HashSet<>();
	/**
	 * Number of devices currently assigned to each MS, and below to each PMS. These are plain
	 * HashMaps; the synchronized static methods serialize their use on the class lock.
	 */
	static Map<String, Integer> consoleMSweights = new HashMap<>();
	static Map<String, Integer> consolePMSweights = new HashMap<>();
	/**
	 * iMaximumDevices grows by 150 per MS-only console and 250 per PMS on each rebuild and is not
	 * reset here.
	 */
	static int iMaximumDevices, iTotalDevices;
	/**
	 * Set once every console is at its cap, after which picks ignore caps; only
	 * readfromConsolesJSON sets it back to false.
	 */
	static Boolean isdataget = false;
	/**
	 * Cap on devices per PMS used by getfqdn. It is not set in this class and defaults to 0, which
	 * makes every PMS count as full.
	 */
	public static int maxPMSDev;
	public static final int MAXPMSDEVDETAILEDMODE = 30;
	public static final int MAXPMSDEVSCALABLEMODE = 250;

	public static String ASSOCIATION_FILE = NFS_LOCATION + "/association.json";
	/**
	 * fqdnList and weightage are parallel: weightage entry i is the weight of console i, and the
	 * index returned by rrobin selects from fqdnList.
	 */
	static List<String> fqdnList = new ArrayList<String>();
	static List<Integer> weightage = new ArrayList<Integer>();
	static LoadBalance rrobin = new LoadBalance();
	/**
	 * Device (server) name to the fqdn of its assigned console, written to ASSOCIATION_FILE by
	 * saveInJson. Being a ConcurrentHashMap, its key set can be iterated while entries are
	 * removed, as the loops below do.
	 */
	static Map<String, String> consoleAssociateMap = new ConcurrentHashMap<>();

	/**
	 * Copies the group's current managementconsoles.json into discoveredJsonFile, the snapshot
	 * that the next delta is computed against.
	 */
	public static void writetoFile(String mgfqdn, File discoveredJsonFile) throws IOException
	{
		logger.info("writetoFile Start");

		BufferedReader reader = null;

		String str_archived = null;
		// This local copy ends in a slash, so the paths below contain a doubled slash, which POSIX
		// paths treat as one.
		String NFS_LOCATION = LoadBalanceUtil.NFS_LOCATION + "/";

		final String FILENAME = NFS_LOCATION + "/" + mgfqdn + "/toapp/json/managementconsoles.json";
		final String FileName_existing = NFS_LOCATION + "/" + mgfqdn + "/toapp/json/managementconsoles_existing.json";

		logger.info("managementconsoles existing File is created!");
		try {

			// If the file is missing, the exception is logged and the method returns, so the snapshot is left as it is.
			reader = new BufferedReader(new FileReader(FILENAME));
			String line = "";
			StringBuilder stringBuilder = new StringBuilder();
			// Lines are rejoined with the platform line separator.
			String ls = System.getProperty("line.separator");
			while ((line = reader.readLine()) != null) {
				stringBuilder.append(line);
				stringBuilder.append(ls);
			}

			str_archived = stringBuilder.toString();

		} catch (Exception file_exception) {
			logger.error("Exception in reading consoles file." + file_exception);
			return;
		}finally {
			try {
				if(reader != null) {
					reader.close();
				}
			} catch (Exception e) {
			}

		}

		// Builds rwxrwxr-- for the snapshot path.
		Set<PosixFilePermission> perms = new HashSet<>();

		// add owners permission
		perms.add(PosixFilePermission.OWNER_READ);
		perms.add(PosixFilePermission.OWNER_WRITE);
		perms.add(PosixFilePermission.OWNER_EXECUTE);

		// add group permissions
		perms.add(PosixFilePermission.GROUP_READ);
		perms.add(PosixFilePermission.GROUP_WRITE);
		perms.add(PosixFilePermission.GROUP_EXECUTE);

		// add others permissions
		perms.add(PosixFilePermission.OTHERS_READ);




		FileWriter fileWriter = null;

		try {

			// If setting permissions throws, for example on a non-POSIX file system, the write
			// below is skipped and the error is only logged.
			Files.setPosixFilePermissions(Paths.get(NFS_LOCATION + mgfqdn + "/toapp/json/managementconsoles_existing.json"), perms);

			fileWriter = new FileWriter(discoveredJsonFile);

			fileWriter.write(str_archived);
			fileWriter.flush();
			logger.info("writetoFile Stop");

		} catch (Exception e) {
			logger.error("Exceptioin in creating json file." + e);
		}finally {
			try {
				if(fileWriter != null) {
					fileWriter.close();
				}
			} catch (Exception e) {
			}

		}

	}

	/**
	 * Applies the differences between the snapshot and the current consoles file to the shared
	 * counts and associations, then refreshes the snapshot. On the first run for a group there is
	 * no snapshot, so one is only created and nothing is reconciled.
	 */
	public static void syncconsolesDelta(String mgfqdn) throws IOException
	{
		logger.info("syncconsolesDelta start");
		final String FILENAME = NFS_LOCATION + "/" + mgfqdn + "/toapp/json/managementconsoles.json";
		final String FileName_existing = NFS_LOCATION + "/" + mgfqdn + "/toapp/json/managementconsoles_existing.json";
		logger.info("syncconsolesDelta start 1....");
		File discoveredJsonFile = new File(FileName_existing);

		File newJsonFile = new File(FILENAME);

		logger.info("syncconsolesDelta start 2....");

		long original = System.currentTimeMillis();

		// busy-wait for half a minute before reading the consoles file
		while((System.currentTimeMillis() - original) < HALF_MIN_IN_MILLIS) {
		}

		// A missing file is only logged; processing continues.
		if(!newJsonFile.exists())
		{
			logger.info("managementconsoles.json file is not exist or empty or not properly updated right now this time!");

		}

		// No snapshot yet: create it and fill it from the current file, so the next call has a
		// baseline.
		if(!discoveredJsonFile.exists()) {
			logger.info("syncconsolesDelta start 3....");
			if(discoveredJsonFile.createNewFile()) {
				writetoFile(mgfqdn, discoveredJsonFile);

			}
			else {
				logger.info("File not created existing.");
			}
		}
		else
		{
			logger.info("DELTA finding.");
			ConsolesDeltaJson compJson = new ConsolesDeltaJson();

			// The delta maps MS fqdns to PMS lists under the keys added_MS, deleted_MS, added_PMS
			// and deleted_PMS, which the branches below read.
			JSONObject deltaConsolesObj = compJson.getDeltaJson(FileName_existing, FILENAME);
			logger.info("Delta consoles" + deltaConsolesObj);


			if(!deltaConsolesObj.isEmpty())
			{

				Set<String> keys = deltaConsolesObj.keySet();

				for (String key : keys)
				{
					logger.info("1.key" + key);
					if(key.equals("added_MS"))
					{
						@SuppressWarnings("unchecked")
						Map<String, List<String>> objAddedMS = (Map<String, List<String>>) deltaConsolesObj.get(key);

						Set<String> keys_added = objAddedMS.keySet();
						logger.info("keys_added" + keys_added);
						List<?> valueList = null;

						for (String keya : keys_added)
						{
							// A newly listed MS starts with zero devices; if it already had a
							// count, that count is reset.
							valueList = objAddedMS.get(keya);

							logger.info(" Added MS List" + valueList);
							//add to consolemsweights..
							consoleMSweights.put(keya, 0);
						}
					}
					if(key.equals("deleted_MS"))
					{

						@SuppressWarnings("unchecked")
						Map<String, List<String>> objDeletedMS = (Map<String, List<String>>) deltaConsolesObj.get(key);
						List<String> valueList = null;
						List<String> consoleList = null;
						Set<String> keys_deletedMS = objDeletedMS.keySet();
						logger.info("deleted_MS" + keys_deletedMS);

						// For each removed MS: drop every device associated with it
						// (case-insensitive match, saving the file after each removal), its
						// mstoPMSMap entry, its count, and the counts of the PMSs listed with it.
						for(String keya : keys_deletedMS)
						{
							valueList = objDeletedMS.get(keya);
							logger.info(" deleted_MS:Deleted PMS List" + valueList);

							// Associations are cleared only while the MS is still in mstoPMSMap,
							// looked up by its exact name.
							if(mstoPMSMap.containsKey(keya))
							{
								consoleList = mstoPMSMap.get(keya);
								Set<String> keysconsoleAssociateMap = consoleAssociateMap.keySet();

								for (String keyCAM : keysconsoleAssociateMap) {

									String FQDN = consoleAssociateMap.get(keyCAM);
									if (FQDN.equalsIgnoreCase(keya)) {
										consoleAssociateMap.remove(keyCAM);
										saveInJson();
										// removing from consoleAssociateMap
										logger.info("removing from consoleAssociateMap: " + keyCAM);
									}
								}
								mstoPMSMap.remove(keya);
							}
							if(consoleMSweights.containsKey(keya))
							{
								consoleMSweights.remove(keya);
							}								
							for (Object ke : valueList) 
							{
								if(consolePMSweights.containsKey(ke))
								{
									consolePMSweights.remove(ke);
								}
							}						
						}
					}

					if(key.equals("added_PMS"))
					{
						logger.info("added_PMS:  " + key);
						@SuppressWarnings("unchecked")
						Map<String, List<String>> objAddedPMS = (Map<String, List<String>>) deltaConsolesObj.get(key);

						Set<String> keys_addedPMS = objAddedPMS.keySet();
						logger.info("keys_added" + keys_addedPMS);

						// Each new PMS starts at zero; a PMS listed again has its count reset.
						for (String keya : keys_addedPMS)
						{
							List<?> valueList = objAddedPMS.get(keya);
							logger.info("Added PMS List" + valueList);
							//add to consolepmsweights
							for(Object s:valueList) 
							{
								consolePMSweights.put((String) s, 0);
							}
						}
					}
					if(key.equals("deleted_PMS"))
					{
						logger.info("deleted_PMS:  " + key);
						@SuppressWarnings("unchecked")
						Map<String, List<String>> objdeletedPMS = (Map<String, List<String>>) deltaConsolesObj.get(key);

						Set<String> keys_deletedPMS = objdeletedPMS.keySet();
						logger.info("Load Balance Util keys_deleted PMS " + keys_deletedPMS);
						// Devices assigned to any removed PMS are unassigned and those PMS counts
						// dropped; the parent MS entry is left untouched.
						for (String keya : keys_deletedPMS)
						{
							List<?> valueList = objdeletedPMS.get(keya);
							logger.info("Load Balance Util Deleted PMS List" + valueList);
							String FQDN = null;
							Set<String> keysconsoleAssociateMap = consoleAssociateMap.keySet();

							for (String keyCAM : keysconsoleAssociateMap) {

								FQDN = consoleAssociateMap.get(keyCAM);

								if (valueList.contains(FQDN)) {

									logger.info("consoleassociatemap removing" + keyCAM);
									consoleAssociateMap.remove(keyCAM);
									saveInJson();
								}
							}
							for (Object ke : valueList) {

								if(consolePMSweights.containsKey(ke))
								{
									//remove consolePMS weights
									consolePMSweights.remove(ke);
								}
							}
						}

					}
				}
			}
			// The snapshot is refreshed even when the delta is empty, so each delta is relative to
			// the previous call.
			writetoFile(mgfqdn, discoveredJsonFile);
		}
	}

	/** Reads from the consoles json file and retrieves console fqdn
	 * Sets dynamic weightage for console
	 * @return console weightage array 
	 */
	public static synchronized List<Integer> readfromConsolesJSON(String mgfqdn)  {

		try {
			logger.info("readfromConsolesJSON Start");


			try {

				// Reconcile first, including its 30 s busy-wait while the class lock is held; any
				// failure is printed and the rebuild continues with the current file.
				syncconsolesDelta(mgfqdn);

			} catch (Exception e)
			{
				System.err.println("Exception in getting data.." + e);
				e.printStackTrace();
			}
			logger.info("syncconsoleend ");
			String FILENAME = NFS_LOCATION + "/" + mgfqdn + "/toapp/json/managementconsoles.json";

			JSONParser parser = new JSONParser();
			Object object;
			try (FileReader fileReader = new FileReader(FILENAME)) {
				object = parser.parse(fileReader);
			}
			// Expected shape: each key is an MS fqdn and each value an array of PMS fqdns.
			JSONObject obj = (JSONObject) object;

			weightage.clear();
			fqdnList.clear();
			// A rebuild lifts the all-full state so caps apply again.
			isdataget = false;
			logger.info("WeightageList..  " + weightage);
			List<String> nodeList = new ArrayList<String>();
			boolean isProxyEnabled = false;
			Set<String> keys = obj.keySet();
			MSDetails.clear();
			MSDetails.addAll(keys);
			for (String x:MSDetails) {
				logger.info("during sync ms iteration " + x); }
			// Proxy mode is on if any MS lists at least one PMS; then every MS, even one without
			// PMSs, gets weight 0.
			for (String key : keys) 
			{
				List<String> valueList = (ArrayList<String>) obj.get(key);
				if(valueList.size() > 0) 
				{
					isProxyEnabled = true;
					break;
				}
				else {
					logger.info("Load balancing will be done only in MS");
				}
			}
			for (String key : keys) 
			{

				nodeList.add(key);
				List<String> valueList = (ArrayList<String>) obj.get(key);
				mstoPMSMap.put(key, valueList);

				// Example: ms1 with [p1,p2] and ms2 with [] turns proxy mode on and yields ms1:0,
				// p1:5, p2:5, ms2:0, in key iteration order; ms1 and ms2 both empty yields ms1:1,
				// ms2:1.
				if((valueList.size() == 0) && (isProxyEnabled == false))
				{
					logger.info("ProxyMS is not enabled");

					// Existing counts survive a rebuild; only consoles not seen before start at 0.
					if(!consoleMSweights.containsKey(key)) {
						//add to consolemsweights
						consoleMSweights.put(key, 0);
					}

					fqdnList.add(key);		

					weightage.add(1);

					iMaximumDevices = iMaximumDevices + 150;

				}
				else if (valueList.size() <= 4) 
				{
					fqdnList.add(key);

					weightage.add(0);
					if(!consoleMSweights.containsKey(key)) {
						consoleMSweights.put(key, 0);
					}
					for (int i = 0; i < valueList.size(); i++) 
					{

						fqdnList.add(valueList.get(i));
						if(!consolePMSweights.containsKey(valueList.get(i))) {
							//add to consolepmsweights
							consolePMSweights.put(valueList.get(i), 0);
						}
						weightage.add(5);

						iMaximumDevices = iMaximumDevices + 250;

					}

				} 
				else {
					// An MS with more than four PMSs stays in mstoPMSMap but adds nothing to
					// fqdnList, so neither it nor its PMSs can be picked.
					logger.info("One MS should note be associated with more than four Proxy MS's ");
				}
				if(isProxyEnabled == true)
				{
					// In proxy mode, associations to an MS are removed (counts untouched). This
					// runs once per MS key, each time over the MS keys mapped so far.
					deleteAllDevicesonMS();
				}
			}
			logger.info("FQDNLIST..." + fqdnList);
			logger.info("WeightageList..  " + weightage);
			logger.info("mstoPMSMAP:   " + mstoPMSMap);
			logger.info("consoleMSweights:   " + consoleMSweights);
			logger.info("consolePMSweights:   " + consolePMSweights);
			logger.info("consoleAssociateMap:   " + consoleAssociateMap);
		} catch (Exception e) { logger.error("Exception in getting data.." + e);}

		// now calculate the range	    	
		int[] W = new int[weightage.size()];
		for (int i = 0; i < W.length; i++) {
			W[i] = weightage.get(i);
		}		
		// True unless setrrobin was given null, so a new LoadBalance normally receives the
		// weights.
		if(rrobin != null) {
			// reset the range
			LoadBalance robin = new LoadBalance();
			setrrobin(robin);
		}	
		rrobin.setWeightArray(W, weightage.size());
		// Returns the shared list itself, which the next rebuild clears and refills.
		return weightage ;
	}


	/**
	 * index must lie within fqdnList, or get throws IndexOutOfBoundsException.
	 */
	public static String getconsoleFQDN(int index)
	{
		return fqdnList.get(index);
	}

	public static void setrrobin(LoadBalance robin) {
		rrobin = robin;
	}

	/**
	 * Returns the console for a server, first trying round-robin picks within caps and, once all
	 * are full, picking regardless of caps.
	 */
	public static synchronized List<String> getnupdateConsolefqdn(String server) {
		logger.info("inside getnupdateConsolefqdn..server:" + server);
		List<String> fqdn = null;
		Set<String> keys = null;

		// Keys serve only as a retry count: one attempt per PMS when any PMS exists, otherwise one
		// per MS.
		if (consolePMSweights.size()>0) {
			keys = consolePMSweights.keySet();
		}
		else {
			keys = consoleMSweights.keySet();
		}
		logger.debug("server:" + server + ", keys:"  + keys +", isdataget:" + isdataget +", key size:" + keys.size());
		// check whether limits reached
		int c=0;		
		if(!isdataget) {
			Iterator<String> iterator = keys.iterator();
			// Each getfqdn call for an unassigned server advances the round robin once, so with 3
			// keys up to 3 consecutive consoles are tried; an already assigned server returns on
			// the first call.
			while (iterator.hasNext()) {
				String key = iterator.next();
				logger.debug("getfqdn for key :" + key + ", server:" + server + ", c:" + c++);
				fqdn = getfqdn(server, false);
				if (!fqdn.isEmpty()) {
					logger.info("fqdn values "+ fqdn);
					break;
				}
				else {
					logger.info("fqdn is empty ");
				}
			}
			// fqdn stays null when there are no keys, so an empty console set also triggers the
			// full state.
			if (fqdn == null || fqdn.isEmpty()) {
				// set it reached max values and reel out the same values		
				logger.info("Alert: Reaches MAX for all resources");
				// This state holds until the next readfromConsolesJSON; meanwhile every assignment
				// bypasses caps.
				isdataget = true;
			}
		}
		if(isdataget) {
			fqdn = getfqdn(server, true);
			logger.info("fqdn values Max Reach "+ fqdn);
		}

		logger.info( "LoadBalance Server : "+ server );

		return fqdn;
	}

	/**
	 * Returns [console] for an MS, [parent MS, PMS] for a PMS, or an empty list when the picked
	 * console is at its cap. It changes counts and associations and is not synchronized itself;
	 * getnupdateConsolefqdn calls it under the class lock.
	 */
	public static List<String> getfqdn(String server, Boolean bMaxReach) {

		logger.info("in getfqdn");
		logger.info("server:" + server +", bMaxReach:" + bMaxReach);
		logger.debug("maxPMSDev:" + maxPMSDev);
		Boolean bUpdate = false;

		List<String> fqdn = new ArrayList<String>();
		// Lazily restore associations from ASSOCIATION_FILE, for example after a full clear.
		if(consoleAssociateMap.isEmpty()) {
			updateMapFromJson();
		}

		// Already assigned: return its console again without changing any count or the file.
		if (consoleAssociateMap.containsKey(server)) 
		{
			logger.info("Existing Server: " + server);			String consolefqdn = consoleAssociateMap.get(server);

			//If device exists with a master server
			if(!mstoPMSMap.containsKey(consolefqdn))
			{
				// The stored console is a PMS: prepend the MS whose list contains it; if none
				// does, only the PMS is returned.
				Set<String> keys = mstoPMSMap.keySet();
				for (String key : keys) 
				{   

					List<String> pmsList = mstoPMSMap.get(key);

					if(pmsList.contains(consolefqdn))
					{
						fqdn.add(key);
						break;
					}
				}
			}
			fqdn.add(consolefqdn);
		} 
		else {

			// find it in the rr array
			int index = rrobin.execute();
			// The round robin has advanced even if this pick turns out to be full.
			logger.info("LoadBalanceUtil index: " + index +", fqdnlist:" + fqdnList);
			String consolefqdn = getconsoleFQDN(index);

			if(!mstoPMSMap.containsKey(consolefqdn))
			{
				Set<String> keys = mstoPMSMap.keySet();

				for (String key : keys) 
				{   
					List<String> pmsList = mstoPMSMap.get(key);

					if(pmsList.contains(consolefqdn))
					{
						logger.info("consolePMSweights " + consolePMSweights.get(consolefqdn));
						logger.debug("consolePMSweights full:" + consolePMSweights );
						logger.debug("consoleMSweights full:" + consoleMSweights );

						// A PMS is capped at maxPMSDev, which is strict. An MS below is capped
						// strictly at 150.
						if(consolePMSweights.get(consolefqdn) < maxPMSDev ||
								 bMaxReach == true) {
							// increase the count of device assigned to the MSserver and update in the map

							//find the value of the key to update,
							if (consolePMSweights.containsKey(consolefqdn)) {
								// Example: with maxPMSDev 30 and a count of 29, the count becomes
								// 30 and the server is assigned; the next pick of that PMS sees
								// 30, is refused, and an empty list goes back for a retry.
								int iValue = consolePMSweights.get(consolefqdn);
								consolePMSweights.put(consolefqdn, ++iValue);

								logger.debug("consolefqdn1:" + consolefqdn + ", ivalue:" + iValue);
								fqdn.add(key);
								fqdn.add(consolefqdn);
								bUpdate = true;
								break;
							}
						}
						else {
							logger.info("Value reaches to MAX for PMS: " + consolefqdn);
						}
						
					}
				}

			}
			else //if mstoPMSmap contains the index key
			{
				// increase the count of device assigned to the MSserver and update in the map
				if(consoleMSweights.get(consolefqdn) < 150 ||
						 bMaxReach == true) {
					// With bMaxReach the count can grow past the cap; deleteDevice lowers it by
					// one per removed device.
					int iValue = consoleMSweights.get(consolefqdn);
					consoleMSweights.put(consolefqdn, ++iValue);
					logger.debug("ivalue:" + iValue + ", console fqdn:" + consolefqdn);
					fqdn.add(consolefqdn);
					bUpdate = true;
				}
			}

			// update
			if (bUpdate) {
				// Only a successful pick is recorded, and the whole association map is rewritten
				// to the file.
				logger.info("Updating in consoleassociatemap.");
				consoleAssociateMap.put(server, consolefqdn);
				saveInJson();
			}
		}
		return fqdn;
	}

	/**
	 * Unassigns a device by name, case-insensitively: removes it from the association map and file
	 * and from MonitorDeviceManagerImpl.devHostedMap, and decrements its console's count.
	 */
	public static synchronized void deleteDevice(String server) {
		logger.info("deleteDevice: "+server);

		Set<String> keysconsoleAssociateMap = consoleAssociateMap.keySet();

		for (String keyCAM : keysconsoleAssociateMap) {
			String FQDN = consoleAssociateMap.get(keyCAM);
			logger.info("keyCAM.." + keyCAM);
			logger.info("FQDN..." + FQDN);
			// This matches the whole device name, ignoring case.
			if (keyCAM.equalsIgnoreCase(server)) 
			{
				consoleAssociateMap.remove(keyCAM);
				saveInJson();
				logger.info("removed from consoleAssociateMap: " + keyCAM);
				// The map entry is removed by the matched key.
				MonitorDeviceManagerImpl.devHostedMap.remove(keyCAM);
				// The console is decremented in whichever map holds it; a name present in both
				// maps is decremented in both.
				if(consoleMSweights.containsKey(FQDN) && consoleMSweights.get(FQDN) > 0) {
					consoleMSweights.put(FQDN, consoleMSweights.get(FQDN) - 1);
				}
				if(consolePMSweights.containsKey(FQDN)) {
					// The count is floored at 0. MS counts are decremented above.
					if (consolePMSweights.get(FQDN) > 0) {
						int updatedVal = consolePMSweights.get(FQDN)-1;
						consolePMSweights.put(FQDN, updatedVal);

					}

				}
			}
		}
	}

	/**
	 * Unassigns every device and writes an empty association file. Per-console counts stay as they
	 * are, and the empty map makes the next getfqdn reload from that now-empty file.
	 */
	public static void deenrollDeleteAllDevices()
	{
		logger.info("deenroll: DeleteAlldevices");
		consoleAssociateMap.clear();
		saveInJson();
		MonitorDeviceManagerImpl.devHostedMap.clear();
	}

	/**
	 * Removes associations whose console is an MS (case-insensitive), keeping PMS assignments;
	 * counts and devHostedMap are not changed, and the file is rewritten after each removal.
	 */
	public static void deleteAllDevicesonMS() {

		Set<String> keys_MS = mstoPMSMap.keySet();
		Set<String> keysconsoleAssociateMap = consoleAssociateMap.keySet();

		for (String keyCAM : keysconsoleAssociateMap) {

			String FQDN = consoleAssociateMap.get(keyCAM);

			for(String key :keys_MS)
			{
				if(FQDN.equalsIgnoreCase(key))
				{
					consoleAssociateMap.remove(keyCAM);
					saveInJson();
					//removing from consoleAssociateMap
					logger.info("removing from consoleAssociateMap: " + keyCAM);
				}
			}
		}
	}

	/**
	 * Restores consoleAssociateMap from ASSOCIATION_FILE and rebuilds counts from it, but only
	 * while the map is empty, so a filled map is never overwritten.
	 */
	public static synchronized void updateMapFromJson() 
	{

		logger.info("updating map from json consoleaasociation map");
		JSONParser parser = new JSONParser();
		StringBuilder strBuilder = new StringBuilder();
		String sCurrentLine;
		BufferedReader br = null;
		FileReader fr = null;
		String scomDatajson = new String();
		try {
			fr = new FileReader(ASSOCIATION_FILE);
			br = new BufferedReader(fr);

			String dir;
			while ((sCurrentLine = br.readLine()) != null) {
				// Lines are trimmed and joined without separators before parsing.
				strBuilder.append(sCurrentLine.trim());

			}
			dir = strBuilder.toString();
			scomDatajson = dir;
			JSONObject tempjsonObj;
			try {
				tempjsonObj = (JSONObject) parser.parse(scomDatajson);
				
				if(consoleAssociateMap.isEmpty()) {
					logger.info("in updatemap consoleAssociateMap is empty");
					// If any PMS already has a positive count, PMS counts are treated as current
					// and not rebuilt, so a reload does not double them; MS counts have no such
					// guard.
					boolean reloadPMSWeight = true;
					logger.info("consolePMSweights before reading from file: " + consolePMSweights);
					logger.info("consoleMSweights before reading from file: " + consoleMSweights);

					// reload PMS weight iff not already initialized.
					for(String pms : consolePMSweights.keySet()) {
						 if(consolePMSweights.get(pms) > 0) {
							 logger.info("consolePMSweight already initialized.");
							 reloadPMSWeight = false;
						 }
					}
					for (Object key: tempjsonObj.keySet()) {
						String key1 = key.toString();
						String value1 = tempjsonObj.get(key).toString();
						consoleAssociateMap.put(key1, value1);
						
						
						//update the weight for PMS and MS
						
						 if (reloadPMSWeight && consolePMSweights.containsKey(value1)) {
							 // Each saved device adds one to its PMS count and joins that PMS's
							 // device set in MonitorDeviceManagerImpl; once the set reaches
							 // maxSupportedDevices, the PMS is flagged as overloaded.
							 int updatedWeight = consolePMSweights.get(value1.toString())+1;
								consolePMSweights.put(value1.toString(), updatedWeight);
			                    if (MonitorDeviceManagerImpl.proxyMSHostingDevicesCount.containsKey(value1)) {
									Set<String> t = MonitorDeviceManagerImpl.proxyMSHostingDevicesCount.get(value1);
									t.add(key1);
									MonitorDeviceManagerImpl.proxyMSHostingDevicesCount.put(value1, t);
									if (t.size()>=MonitorDeviceManagerImpl.maxSupportedDevices) {
										if (!MonitorDeviceManagerImpl.proxyMSOverloadedFlag.get(value1)) MonitorDeviceManagerImpl.proxyMSOverloadedFlag.put(value1, true);
									}
								} else {
									// First device seen for this PMS: start its set and mark it
									// not overloaded.
									Set<String> t = new HashSet<String>();
									t.add(key1);
									MonitorDeviceManagerImpl.proxyMSHostingDevicesCount.put(value1, t);
									MonitorDeviceManagerImpl.proxyMSOverloadedFlag.put(value1, false);
								}
						 }
			                // recalibrate consoleMSweights from the saved associations
			                else if (consoleMSweights.containsKey(value1)) {
			                	// A device saved against an MS adds one to that MS's count;
			                	// consoles found in neither map are associated but not counted.
			                	int updatedWeight = consoleMSweights.get(value1.toString())+1;
			                	consoleMSweights.put(value1.toString(), updatedWeight);
			                }
					}
				}

				logger.info("consoleAssociateMap after reading from file: " + consoleAssociateMap.size());
				logger.info("consolePMSweights after reading from file: " + consolePMSweights);
				logger.info("consoleMSweights after reading from file: " + consoleMSweights);

			} catch (ParseException e) {
				// A malformed file leaves the map empty, so the next getfqdn tries the reload
				// again.
				logger.error("consoleAssociateMap can not be updated with previous workflows." );
			}

		} catch (IOException e) {
			logger.error("exception reading workflow association ");
		} finally {
			try {
				if (br != null)
					br.close();

				if (fr != null)
					fr.close();

			} catch (IOException ex) {
				logger.error("exception reading workflow association ");
			}
		}

	}

	/**
	 * Overwrites ASSOCIATION_FILE with the whole association map as one JSON object from device to
	 * console; failures are only logged, so the file and the map can then differ.
	 */
	static synchronized void saveInJson() {


		JSONObject json = new JSONObject();        
		json.putAll(consoleAssociateMap);

		try {
			FileWriter fileWriter = new FileWriter(ASSOCIATION_FILE);
			fileWriter.write(json.toString());
			fileWriter.flush();
			fileWriter.close();

		} catch (IOException e) {
			logger.error("Exception in saveInJson in LoadBalance");
		}

	}

	/**
	 * Returns the live shared map, not a copy.
	 */
	public static Map<String, String> getConsoleAssociationMap() {
		return consoleAssociateMap;
	}	
}
