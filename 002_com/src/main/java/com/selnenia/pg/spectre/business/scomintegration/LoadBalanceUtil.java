/*
 * Reads a per-group consoles JSON that maps each MS to a list of PMS names, and hands servers out
 * to those consoles by weighted round robin with an allocation count per console.
 * readfromConsolesJSON has to run first. It calls syncconsolesDelta, which compares the file with
 * a saved _existing snapshot, prunes counts and assignments for consoles that were removed, and
 * refreshes the snapshot through writetoFile. It then rebuilds the parallel fqdnList and weightage
 * lists and installs a new LoadBalance. After that, getnupdateConsolefqdn asks getfqdn for a
 * console for each server and records the choice in consoleAssociateMap, so a later call returns
 * the same console. All state is static and shared by every caller, and the delete methods drop
 * recorded assignments.
 */
package com.selnenia.pg.spectre.business.scomintegration;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

/*************************************************************
 *                                                           *
 *              LoadBalanceUtil class contains               *
 *           Load balancing mechanism.                       *
 *************************************************************/

public class LoadBalanceUtil
{
    private static final Logger logger = Logger.getLogger(LoadBalanceUtil.class);
    /**
     * Base folder with no trailing separator; callers append "/" + mgfqdn, and checkInsideBase
     * rejects any resulting path that normalizes to somewhere outside it.
     */
    static String NFS_LOCATION = (String)"/usr/share/tomcatTejas/lclogs/scom/mg";
    
    /**
     * Maps each MS name to its PMS list as last read from the consoles file. readfromConsolesJSON
     * adds entries, and they are removed only when the delta reports a deleted MS. getfqdn uses it
     * both to tell an MS from a PMS and to find the MS that owns a PMS.
     */
    public static Map<String , List<String>> mstoPMSMap = new ConcurrentHashMap<String, List<String>>();
    /**
     * Replaced with the current file's MS keys on each read that parses successfully.
     */
    public static Set<String> MSDetails = new HashSet<String>();
    /**
     * Allocation count per MS. getfqdn raises it and stops at 151 unless the max flag is set, and
     * syncconsolesDelta resets it to 0 for each MS the delta reports as added.
     */
    static Map<String, Integer> consoleMSweights = new HashMap<String, Integer>();
    /**
     * Allocation count per PMS; getfqdn refuses a PMS whose count has reached 500 unless the max
     * flag is set.
     */
    static Map<String, Integer> consolePMSweights = new HashMap<String, Integer>();
    /**
     * Grows by 150, 500 or 1000 per MS, depending on how many PMS it has; readfromConsolesJSON
     * only ever adds to it and never resets it.
     */
    static int iMaximumDevices = 0;
    static int iTotalDevices = 0;
    /**
     * Set once every console has reached its limit; from then on getnupdateConsolefqdn skips the
     * limited attempts until readfromConsolesJSON clears the flag.
     */
    static Boolean isdataget = false;
    /**
     * Parallel to weightage: the index from rrobin.execute() is looked up here, so both lists must
     * be built in the same order and have the same size.
     */
    static List<String> fqdnList = new ArrayList<String>();
    static List<Integer> weightage = new ArrayList<Integer>();
    /**
     * Replaced by a new instance on each readfromConsolesJSON and given the weightage array;
     * getfqdn calls execute() on it to pick the next slot.
     */
    static LoadBalance rrobin = new LoadBalance();
    /**
     * Maps each server to the console (an MS or PMS name) it was given. Because it is a
     * ConcurrentHashMap, the loops below can remove entries while iterating its key set.
     */
    static Map<String , String> consoleAssociateMap = new ConcurrentHashMap<String, String>();
    
    /**
     * Both paths are made absolute and normalized before the component-wise prefix test, so a
     * mgfqdn holding ".." that climbs out of base fails, while a doubled "/" is harmless. Example:
     * with base /a/mg, the path /a/mg//x/../y passes as /a/mg/y, but /a/mg/../z becomes /a/z and
     * throws.
     */
    private static void checkInsideBase(String base, String path) throws IOException {
        Path basePath = Paths.get(base).toAbsolutePath().normalize();
        Path target = Paths.get(path).toAbsolutePath().normalize();
        if (!target.startsWith(basePath)) {
            throw new IOException("Path outside base folder: " + path);
        }
    }
    
    /**
     * Copies the current managementconsoles.json into discoveredJsonFile, so that it becomes the
     * snapshot the next delta is compared with. The source is read whole, with platform line
     * separators. A read failure is logged and the method returns before the target is touched.
     * Permission and write failures are also only logged, so the caller cannot tell whether the
     * snapshot was refreshed.
     */
    @SuppressWarnings({ "resource", "rawtypes" })
    public static void writetoFile(String mgfqdn, File discoveredJsonFile) throws IOException {
        logger.info("writetoFile Start");  
        FileWriter f = null;
        // Local location with a trailing separator; the permission path below relies on it
        String NFS_LOCATION = "/usr/share/tomcatTejas/lclogs/scom/mg/";
        // Adding "/" after the trailing separator gives a doubled slash, which both the file
        // system and normalize treat as a single one.
        String FILENAME = NFS_LOCATION + "/" + mgfqdn + "/toapp/json/managementconsoles.json";
        String FileName_existing = NFS_LOCATION + "/" + mgfqdn + "/toapp/json/managementconsoles_existing.json";
        checkInsideBase(NFS_LOCATION, FILENAME);
        checkInsideBase(NFS_LOCATION, FileName_existing);
        // Guards the exact string later given to setPosixFilePermissions, which is built without
        // the extra "/".
        checkInsideBase(NFS_LOCATION, NFS_LOCATION + mgfqdn + "/toapp/json/managementconsoles_existing.json");
        logger.info("managementconsoles existing File is created!");
        BufferedReader reader=null;
        String str_conc=null;
        try {
	        // The source is managementconsoles.json, not discoveredJsonFile; the target is only
	        // written further down.
	        reader = new BufferedReader(new FileReader(FILENAME));
	        String line = "";
	        StringBuilder stringBuilder = new StringBuilder();
	        String ls = System.getProperty("line.separator");

	        while((line = reader.readLine()) != null) {
	            stringBuilder.append(line);
	            stringBuilder.append(ls);
	        }
	        str_conc = stringBuilder.toString();
        } catch(Exception e) {
        	logger.error("Exception in reading consoles file."+e);
        	// Returning here leaves the snapshot unchanged, which means it stays empty if the
        	// caller has just created it.
        	return;
        }
        finally{
        
	        try{
	        	if(reader!=null)
	        		reader.close();
	        }catch(Exception exp){}
        }
  
        // Owner and group get read, write and execute, and others get read only (rwxrwxr--).
        Set<PosixFilePermission> perms = new HashSet<PosixFilePermission>();
        perms.add(PosixFilePermission.OWNER_READ);
        perms.add(PosixFilePermission.OWNER_WRITE);
        perms.add(PosixFilePermission.OWNER_EXECUTE);
        perms.add(PosixFilePermission.GROUP_READ);
        perms.add(PosixFilePermission.GROUP_WRITE);
        perms.add(PosixFilePermission.GROUP_EXECUTE);
        perms.add(PosixFilePermission.OTHERS_READ);
   
        try 
        {
            // Permissions are set before the write, so the snapshot must already exist, which
            // syncconsolesDelta ensures. If this call throws, the write below is skipped.
            Files.setPosixFilePermissions(Paths.get(NFS_LOCATION + mgfqdn + "/toapp/json/managementconsoles_existing.json"), perms);
            // FileWriter truncates the file, so the snapshot is replaced rather than appended to.
            f = new FileWriter(discoveredJsonFile);
            f.write(str_conc);
            f.flush(); 
            logger.info("writetoFile Stop");
            }
            catch(Exception e) 
        {
                logger.error("Exceptioin in creating json file."+e);
        }finally{
	        try{
	        	if(f!=null)
	        	f.close();
	
	        }catch(Exception exp){}
        }
    }
    
    /**
     * Brings the in-memory counts and assignments in line with whatever changed in the consoles
     * file since the last snapshot. On the first run, with no snapshot yet, it only creates one.
     * Otherwise it takes the delta from ConsolesDeltaJson, applies each known key, and then
     * rewrites the snapshot so the same change is not applied again on the next call.
     */
    @SuppressWarnings({ "rawtypes", "unused" })
    public static void syncconsolesDelta(String mgfqdn) throws IOException
    {
        logger.info("syncconsolesDelta start");
        
        String FILENAME = NFS_LOCATION + "/" + mgfqdn + "/toapp/json/managementconsoles.json";
        String FileName_existing = NFS_LOCATION + "/" + mgfqdn + "/toapp/json/managementconsoles_existing.json";
        checkInsideBase(NFS_LOCATION, FILENAME);
        checkInsideBase(NFS_LOCATION, FileName_existing);
        
        logger.info("syncconsolesDelta start 1....");
        File discoveredJsonFile = new File(FileName_existing);
        logger.info("syncconsolesDelta start 2....");
        if (discoveredJsonFile.exists() == false) 
        {
        	logger.info("syncconsolesDelta start 3....");
            // No delta is computed here; the current file becomes the baseline, and
            // readfromConsolesJSON seeds the counts.
            if (discoveredJsonFile.createNewFile())
                writetoFile(mgfqdn, discoveredJsonFile);
            else
            {
                logger.info("File not created existing.");
            }
        }
        else
        {
                    logger.info("DELTA finding.");
                    ConsolesDeltaJson compJson = new ConsolesDeltaJson();
                    // The existing snapshot is passed first and the current file second. The keys
                    // handled below are added_MS, deleted_MS, added_PMS and deleted_PMS, each
                    // mapping an MS name to a PMS list; any other key is ignored.
                    JSONObject deltaConsolesObj = compJson.getDeltaJson(FileName_existing, FILENAME);
                    logger.info("Delta consoles"+deltaConsolesObj);
                    if(deltaConsolesObj.isEmpty() != true)
                    {
                        Set<String> keys =  deltaConsolesObj.keySet();
                        for (String key : keys) 
                        {
                            logger.info("1.key" +key);
                            if(key.equals("added_MS"))
                            {
                                Map<String, List<String>> objAddedMS = (Map)deltaConsolesObj.get(key);
                                Set<String> keys_added =  objAddedMS.keySet();
                                logger.info("keys_added"+keys_added);
                                for (String keya : keys_added) 
                                {
                                    List<String> valueList =   objAddedMS.get(keya);
                                    logger.info(" Added MS List"+valueList);
                                    // A new MS starts with zero allocations, overwriting any count
                                    // left from before.
                                    consoleMSweights.put(keya,0);
                                }  
                            }
                            if(key.equals("deleted_MS"))
                            {
                                Map<String, List<String>> objDeletedMS = (Map)deltaConsolesObj.get(key);
                                Set<String> keys_deletedMS =  objDeletedMS.keySet();
                                logger.info("deleted_MS"+keys_deletedMS);
                                for (String keya : keys_deletedMS) 
                                {
                                    List<String> consoleList=null;
                                    List<String> valueList =   objDeletedMS.get(keya);
                                    logger.info(" deleted_MS:Deleted PMS List"+valueList);
                                    // Assignments are dropped only while the MS is still in
                                    // mstoPMSMap; its own weight and the weights of its listed PMS
                                    // are removed either way.
                                    if(mstoPMSMap.containsKey(keya))
                                    {
                                        consoleList = mstoPMSMap.get(keya);
                                        Set<String> keysconsoleAssociateMap =  consoleAssociateMap.keySet();
                                        for(String keyCAM : keysconsoleAssociateMap)
                                        {
                                            String FQDN = consoleAssociateMap.get(keyCAM);
                                            // The match ignores case, so servers placed directly
                                            // on this MS are unassigned and get a new console on
                                            // their next request.
                                            if(FQDN.equalsIgnoreCase(keya))
                                            {
                                                consoleAssociateMap.remove(keyCAM);
                                                logger.info("removing from consoleAssociateMap: "+keyCAM);
                                            }
                                        }
                                        mstoPMSMap.remove(keya);
                                    }
                                    if(consoleMSweights.containsKey(keya)){
                                    	consoleMSweights.remove(keya);
                                    }
                                    // Every PMS listed under the deleted MS loses its count as
                                    // well.
                                    for(Object ke : valueList)
                                    if(consolePMSweights.containsKey(ke)){
                                    	consolePMSweights.remove(ke);
                                    }
                                }
                            }
                            if(key.equals("added_PMS"))
                            {
                                logger.info("added_PMS:  "+key);
                                Map<String, List<String>> objAddedPMS = (Map)deltaConsolesObj.get(key);
                                Set<String> keys_addedPMS =  objAddedPMS.keySet();
                                logger.info("keys_added"+keys_addedPMS);
                                for (String keya : keys_addedPMS) 
                                {
                                    List<String> valueList =   objAddedPMS.get(keya);
                                    logger.info("Added PMS List"+valueList);
                                    // Each added PMS starts at zero, resetting any earlier count.
                                    for(String s : valueList)
                                        consolePMSweights.put(s,0);
                                }  
                            }
                            if(key.equals("deleted_PMS"))
                            {
                                logger.info("deleted_PMS:  "+key);
                                Map<String, List<String>> objdeletedPMS = (Map)deltaConsolesObj.get(key);
                                Set<String> keys_deletedPMS =  objdeletedPMS.keySet();
                                logger.info("Load Balance Util keys_deleted PMS "+keys_deletedPMS);
                                for (String keya : keys_deletedPMS) 
                                {
                                    List<String> valueList =   objdeletedPMS.get(keya);
                                    logger.info("Load Balance Util Deleted PMS List"+valueList);
                                    Set<String> keysconsoleAssociateMap =  consoleAssociateMap.keySet();
                                    for(String keyCAM : keysconsoleAssociateMap)
                                    {
                                        String FQDN = consoleAssociateMap.get(keyCAM);
                                        // List.contains uses equals, so this match is
                                        // case-sensitive; servers assigned to a removed PMS are
                                        // unassigned.
                                        if(valueList.contains(FQDN))
                                        {
                                            logger.info("consoleassociatemap removing"+keyCAM);
                                            consoleAssociateMap.remove(keyCAM);
                                        }
                                    }
                                    for(String ke : valueList)
                                    if(consolePMSweights.containsKey(ke)){
                                    	consolePMSweights.remove(ke);
                                    }
                                }
                            }
                        }
                    }
                // Runs even when the delta is empty, which keeps the snapshot equal to the current
                // file.
                writetoFile(mgfqdn, discoveredJsonFile);
        }
    }
    
    /**
     * Rebuilds the round-robin slots from the consoles file and returns weightage, which is the
     * shared static list itself. Any exception in the parse is printed and swallowed. The weights
     * then come from whatever weightage holds, which is still the previous run's list if the
     * failure happened before the clear.
     */
    public static List<Integer> readfromConsolesJSON(String mgfqdn)
    {
        try
        {
            logger.info("readfromConsolesJSON Start");
            // Sync failures are printed but do not stop the reload.
            try{syncconsolesDelta(mgfqdn);}catch(Exception e){System.err.println("Exception in getting data.."+e);e.printStackTrace();}
            logger.info("syncconsoleend ");
            
            String FILENAME = NFS_LOCATION + "/" + mgfqdn + "/toapp/json/managementconsoles.json";
            checkInsideBase(NFS_LOCATION, FILENAME);
            JSONParser parser = new JSONParser();
            JSONObject obj;
            try (FileReader fileReader = new FileReader(FILENAME)) {
                obj = (JSONObject) parser.parse(fileReader);
            }
            // The two lists are cleared together so their indices stay aligned, and isdataget is
            // reset so limited attempts resume with the new consoles.
            fqdnList.clear();
            weightage.clear();
            isdataget = false;
            logger.info("WeightageList..  " + weightage);
            
            List<String> nodeList = new ArrayList<String>();
            int index=-1;
            boolean isProxyEnabled=false;
            
            Set<String> keys =  obj.keySet();
            MSDetails.clear();
            MSDetails.addAll(keys);
            for(String x : MSDetails) {
            	logger.info("during sync ms iteration " + x);
            }
            // One MS with at least one PMS is enough to put the whole group in proxy mode.
            for (String key : keys)
            {
                List<String> valueList = (ArrayList) obj.get(key);
                if(valueList.size() > 0)
                {
                    isProxyEnabled=true;
                    break;
                }
                logger.info("Load balancing will be done only in MS");
            }    
            // Slots per MS: with no PMS (only when no MS has one), the MS gets weight 1; with one
            // PMS, the MS gets 0 and the PMS 5; with two, the weights are 0, 5, 5. Example:
            // {ms1:[p1], ms2:[p2,p3]} gives fqdnList [ms1,p1,ms2,p2,p3] and weightage [0,5,0,5,5],
            // in the parsed object's key order.
            for (String key : keys) 
            {
            	index++;
                nodeList.add(key);
                List<String> valueList = (ArrayList) obj.get(key);
                // Stored for every MS, including any that gets no slot below.
                mstoPMSMap.put(key, valueList);
                if(valueList.size() == 0 && !isProxyEnabled)
                {
                    logger.info("ProxyMS is not enabled");
                    
                    if(!consoleMSweights.containsKey(key))
                        consoleMSweights.put(key, 0);
                    fqdnList.add(key);
                    weightage.add(1);
                    iMaximumDevices += 150;
                }
                else if(valueList.size() == 1 )
                {
                    fqdnList.add(key);
               
                    fqdnList.add(valueList.get(0));
                    
                    weightage.add(0);
                    index++;
                    weightage.add(5);    
                    
                    if(!consolePMSweights.containsKey(valueList.get(0)))
                        consolePMSweights.put(valueList.get(0), 0);
                    
                    if(!consoleMSweights.containsKey(key))
                        consoleMSweights.put(key, 0);
                    
                    iMaximumDevices += 500;
                }
                else if(valueList.size() == 2)
                {
                    fqdnList.add(key);
                    fqdnList.add(valueList.get(0));
                    
                    if(!consolePMSweights.containsKey(valueList.get(0)))
                        consolePMSweights.put(valueList.get(0), 0);
                    fqdnList.add(valueList.get(1));
                    if(!consolePMSweights.containsKey(valueList.get(1)))
                        consolePMSweights.put(valueList.get(1), 0);
                    if(!consoleMSweights.containsKey(key))
                        consoleMSweights.put(key, 0);
                   
                    weightage.add(0);
                    index++;
                    weightage.add(5);
                    index++;
                    weightage.add(5);
                    iMaximumDevices += 1000;
                }
                else
                	logger.info("One MS should note be associated with more than two Proxy MS's ");
                // In proxy mode, assignments that point at any MS in mstoPMSMap are dropped, so
                // those servers go back through round robin. This runs once per MS, and mstoPMSMap
                // can still hold MS names from earlier reads.
                if(isProxyEnabled)
                	deleteAllDevicesonMS();
            }
            logger.info("FQDNLIST..." +fqdnList);
            logger.info("WeightageList..  " + weightage);
            logger.info("mstoPMSMAP:   " + mstoPMSMap);
            logger.info("consoleMSweights:   " + consoleMSweights);
            logger.info("consolePMSweights:   " + consolePMSweights);
            logger.info("consoleAssociateMap:   " + consoleAssociateMap);
        } catch (Exception e) {
        	System.err.println("Exception in getting data.."+e);
        	e.printStackTrace();
        }   
        
        // Copies the weights into the int array that setWeightArray takes; an empty file leaves
        // its length at 0.
        int[] W = new int[weightage.size()];       
        for(int i=0; i < W.length; i++){
            W[i]=(int)weightage.get(i);
        }
        
        // Each reload installs a new LoadBalance before the weights are set, so the previous
        // instance is dropped.
        if(rrobin != null)
        {
            LoadBalance robin = new LoadBalance();
            setrrobin(robin);
        }
        rrobin.setWeightArray(W,weightage.size());
        return weightage;
    }
    
    /**
     * Maps a round-robin index to its console; the index must be below fqdnList's size, or get
     * throws IndexOutOfBoundsException.
     */
    public static String getconsoleFQDN(int index)
    {
        return fqdnList.get(index);
    }
    
    public static void setrrobin(LoadBalance robin)
    {
        rrobin = robin;
    }
    
    /**
     * Returns the server's console as [MS] or [MS, PMS], as getfqdn builds it. While not every
     * console is full, it calls getfqdn with limits once per counted console, using PMS counts if
     * there are any and MS counts otherwise, and each call advances the round robin. If every
     * attempt comes back empty, it sets isdataget and calls once more ignoring limits. Example:
     * with two PMS counts, at most two limited attempts run before the limit-free one.
     */
    public static List<String> getnupdateConsolefqdn(String server)
    {
        logger.info("inside getnupdateConsolefqdn..");
        List<String> fqdn=null;
        Set<String> keys = null;
        if(consolePMSweights.size() > 0)
            keys = consolePMSweights.keySet();
        else
            keys = consoleMSweights.keySet();
        
        if(!isdataget)
        {
            for (String key : keys)
            {
                fqdn = getfqdn(server,false);
                if(!fqdn.isEmpty())
                {
                    logger.info("fqdn values " +fqdn);
                    break;
                }
                else
                    logger.info("fqdn is empty ");
            }
            // fqdn stays null when no console is counted, and that case also switches to
            // limit-free mode.
            if(fqdn == null || fqdn.isEmpty())
            {
                logger.info("Alert: Reaches MAX for all resources");
                isdataget=true;
            }
        }
        // Once set, isdataget stays true until readfromConsolesJSON resets it, so every later call
        // comes straight here.
        if(isdataget)
        {
            fqdn = getfqdn(server,true);
            logger.info("fqdn values Max Reach " +fqdn);
        }
        logger.info("LoadBalance Server : "+server);
        return fqdn;
    }

    
    /**
     * Returns [] when the picked console is full, [MS] for a server placed on an MS, or [MS, PMS]
     * for one placed on a PMS. A server already in consoleAssociateMap gets its recorded console
     * back without touching the counts or the round robin. A new server takes the next round-robin
     * slot, and only a successful placement raises a count and records the server.
     */
    public static List<String> getfqdn(String server,Boolean bMaxReach)
    {
        Boolean bUpdate=false;
        List<String> fqdn = new ArrayList<String>();
        
        if(consoleAssociateMap.containsKey(server))
        {
            logger.info("Existing Server: "+server);
            String consolefqdn = consoleAssociateMap.get(server);
            // A recorded name that is not an MS key is treated as a PMS, and the MS whose list
            // holds it is put first; if no list holds it, only the name is returned.
            if(!mstoPMSMap.containsKey(consolefqdn))
            {
                Set<String> keys = mstoPMSMap.keySet();
                for (String key : keys)
                {
                    List<String> pmsList = mstoPMSMap.get(key);
                    if(pmsList.contains(consolefqdn))
                    {
                        logger.info("Existing MS : " + key);
                        logger.info("Existing consolefqdn: " + consolefqdn);
                        fqdn.add(key);
                        break;
                    }
                        
                }
            }
            fqdn.add(consolefqdn);    
        }
        else
        {
            // Advances the round robin even when the picked console turns out to be full.
            int index = rrobin.execute();
            logger.info("LoadBalanceUtil: " + index);
            String consolefqdn = getconsoleFQDN(index);
            // A slot that is not an MS key is a PMS, and each MS whose list contains it is tried
            // in turn.
            if(!mstoPMSMap.containsKey(consolefqdn))
            {
                Set<String> keys = mstoPMSMap.keySet();
                for (String key : keys)
                {
                    List<String> pmsList = mstoPMSMap.get(key);
                    if(pmsList.contains(consolefqdn))
                    {
                        logger.info("consolePMSweights " + consolePMSweights.get(consolefqdn));
                        // A PMS takes at most 500 servers: counts 0 through 499 pass and become 1
                        // through 500. With bMaxReach set, the limit is ignored.
                        if((consolePMSweights.get(consolefqdn) >= 500) && !bMaxReach){
                            logger.info("Value reaches to MAX for PMS: " + consolefqdn);
                            continue;
                        }
                        else if(consolePMSweights.containsKey(consolefqdn))
                        {
                            int iValue = consolePMSweights.get(consolefqdn);
                            logger.info("consolePMSWeights value: " +iValue);
                            consolePMSweights.put(consolefqdn, ++iValue);
                            logger.info("Allocated resource Proxy MS" + key);
                            fqdn.add(key);
                            fqdn.add(consolefqdn);
                            bUpdate = true;
                            break;
                        }
                    }
                }
            }
            else
            {
                // An MS passes while its count is at most 150, so it takes 151 servers (counts 0
                // through 150) before it refuses.
                if((consoleMSweights.get(consolefqdn) <= 150) || bMaxReach)
                {
                    int iValue = consoleMSweights.get(consolefqdn);
                    consoleMSweights.put(consolefqdn, ++iValue);
                    logger.info("Allocated resource " + consolefqdn);
                    fqdn.add(consolefqdn);
                    bUpdate = true;
                }
            }
            // Recorded only on a successful placement, so a refused server goes through round
            // robin again on its next request.
            if(bUpdate)
            {
                logger.info("Updating in consoleassociatemap.");
                consoleAssociateMap.put(server,consolefqdn);
            }
        }
        return fqdn;
    }
    
    /**
     * Drops every assignment whose server key contains server as a case-insensitive substring, so
     * "host1" also matches "host10". devHostedMap, by contrast, is cleared only for the exact
     * server string. The MS and PMS counts are left unchanged.
     */
    public static void deleteDevice(String server)
    {
        logger.info("deleteDevice: "+server);
        Set<String> keysconsoleAssociateMap =  consoleAssociateMap.keySet();
        for(String keyCAM : keysconsoleAssociateMap)
        {
            String FQDN = consoleAssociateMap.get(keyCAM);
            logger.info("keyCAM.."+keyCAM);
            logger.info("FQDN..."+FQDN);
            if(keyCAM.toLowerCase().contains(server.toLowerCase()))
            {
                consoleAssociateMap.remove(keyCAM);
                logger.info("removed from consoleAssociateMap: "+keyCAM);
                MonitorDeviceManagerImpl.devHostedMap.remove(server);
            }
        }
    }
    
    /**
     * Forgets every assignment and clears MonitorDeviceManagerImpl.devHostedMap; the allocation
     * counts are kept.
     */
    public static void deenrollDeleteAllDevices()
    {
        logger.info("deenroll: DeleteAlldevices");
        consoleAssociateMap.clear();
        MonitorDeviceManagerImpl.devHostedMap.clear();
    }
    
    /**
     * Unassigns every server whose console matches an MS key, ignoring case, and leaves servers on
     * a PMS where they are; their next request goes through round robin again.
     */
    public static void deleteAllDevicesonMS()
    {
    	Set<String> keys_MS =  mstoPMSMap.keySet();
    	Set<String> keysconsoleAssociateMap =  consoleAssociateMap.keySet();
        for(String keyCAM : keysconsoleAssociateMap)
        {
        	String FQDN = consoleAssociateMap.get(keyCAM);
        	for(String key : keys_MS)
        	{
				if(FQDN.equalsIgnoreCase(key))
				{
					consoleAssociateMap.remove(keyCAM);
					logger.info("removing from consoleAssociateMap: "+keyCAM);
				}
        	}
        }
    	
    }
}
