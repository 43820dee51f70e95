/*
 * Compares two JSON files that each map a name to a list of strings. It reports the names found
 * only in the second file, the names found only in the first, and, for names in both, the list
 * entries that were added or removed. getDeltaJson calls getChangeData, which reads both files
 * with getJsonObject and records each name's list through getJsonNodes before filling four result
 * maps. getDeltaJson then adds each non-empty map to finalObj. All maps are instance fields that
 * are never cleared, so a second call on the same object merges with the results of the first.
 */
package com.selnenia.pg.spectre.business.scomintegration;

import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class ConsolesDeltaJson {
   
	/**
	 * Returned by getDeltaJson. It holds the result maps themselves under added_MS, deleted_MS,
	 * added_PMS and deleted_PMS, so later puts into those maps also show in it.
	 */
	JSONObject finalObj = new JSONObject();
    Map<String, List<String>> deletedMSMap = new ConcurrentHashMap<String, List<String>>();
    Map<String, List<String>> AddedMSMap = new ConcurrentHashMap<String, List<String>>();
    Map<String, List<String>> deletedproxyMSMaP = new ConcurrentHashMap<String, List<String>>();
    Map<String, List<String>> AddedproxyMSMap = new ConcurrentHashMap<String, List<String>>();
    /**
     * Holds each name's list from the first file, filled by getJsonNodes when bFirst is true;
     * mstoPMSMapSecond holds the lists from the second file.
     */
    Map<String, List<String>> mstoPMSMapFirst = new ConcurrentHashMap<String, List<String>>();
    Map<String, List<String>> mstoPMSMapSecond = new ConcurrentHashMap<String, List<String>>();
    
    private static final Logger logger =  Logger.getLogger(ConsolesDeltaJson.class);
    JSONParser parser = new JSONParser();

    public JSONObject getJsonObject( String fileName)
    {
    	JSONObject obj = null;
    	FileReader fr = null;
		try
		{
			fr = new FileReader(fileName);
			// Any read or parse failure is swallowed, so this returns null. For the snapshot (first)
			// file the later keySet call then throws and is caught, which yields an empty node list;
			// getChangeData refuses a null second file.
			obj = (JSONObject) parser.parse(fr);
		}
		catch(Exception e)
		{
			
		}
		finally
		{
			try {
				if (fr != null)
				{
					fr.close();
				}
			} catch (IOException e) {
				
			}
		}
	    return obj;
    }

    /**
     * Returns the top-level keys in iteration order and stores each key's list in the map chosen
     * by bFirst. A null object, or a value that is not a JSON array, throws inside the try, and
     * only the keys read before it are returned.
     */
    public List<String> getJsonNodes(JSONObject jsonObject, Boolean bFirst)
    {
		List<String> nodeList = new ArrayList<String>();
		try
		{
			Set<String> keys = jsonObject.keySet();
			List<String> valueList = new ArrayList<String>();
			
			for (String key : keys) 
			{
				valueList = (ArrayList)jsonObject.get(key);
				nodeList.add(key);
				if(bFirst)
				{
					mstoPMSMapFirst.put(key,valueList);
				}
				else
				{
					mstoPMSMapSecond.put(key,valueList);
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return 	nodeList;
	}

	/**
	 * Example: first {A:[p1,p2], B:[]} and second {A:[p2,p3], C:[p4]} give AddedMSMap {C:[p4]},
	 * deletedMSMap {B:[]}, deletedproxyMSMaP {A:[p1]} and AddedproxyMSMap {A:[p3]}.
	 */
	public void getChangeData(String firstFile,String secondFile, String operation)
	{
		List<String> firstNodesList = new ArrayList<String>();
		List<String> secondNodeList = new ArrayList<String>();
		JSONObject deltaJson = null;
		
		JSONObject first =getJsonObject(firstFile);
		JSONObject second =getJsonObject(secondFile);
		// Only the second file is checked. With an unreadable first file, every name in the second
		// file is reported as added and none as deleted.
		if(second == null)
		{
			throw new IllegalStateException("Could not read JSON file: " + secondFile);
		}
		
		firstNodesList=getJsonNodes(first, true);
		secondNodeList=getJsonNodes(second, false);
		String firstArrayNode;
		String secondArrayNode;
		// Names found only in the second file become added entries that carry the second file's
		// list.
		for(int i = 0; i<secondNodeList.size(); i++)
		{
			secondArrayNode = secondNodeList.get(i);
			if(firstNodesList.contains(secondArrayNode))
			{
			}
			else
			{
				logger.info("Added MSNode: "+ secondArrayNode + " Values: " +  mstoPMSMapSecond.get(secondArrayNode));
				logger.info(" ");
				AddedMSMap.put(secondArrayNode, mstoPMSMapSecond.get(secondArrayNode));
			}
		}
		for(int i = 0; i < firstNodesList.size(); i++) 
		{
			firstArrayNode = firstNodesList.get(i);
			logger.info("second   " + secondNodeList);
			logger.info("First   " + firstNodesList);
			logger.info("FirstArrayNode:  " + firstArrayNode);
			if(secondNodeList.contains(firstArrayNode))
			{
				
			}
			else
			{
				deletedMSMap.put(firstArrayNode, mstoPMSMapFirst.get(firstArrayNode));
				logger.info("Deleted MSNode: "+ firstArrayNode + " Values: " +  mstoPMSMapFirst.get(firstArrayNode));
				logger.info(" ");
			}
		}
		// Only names present in both files reach the per-entry comparison, and their entries are
		// scanned only when the sorted lists differ.
		for(String msName: mstoPMSMapFirst.keySet()){
		    List<String> firstValueList = mstoPMSMapFirst.get(msName);
		    if(mstoPMSMapSecond.containsKey(msName)){
		    	List<String> secondValueList = mstoPMSMapSecond.get(msName);
		    	if(firstValueList == null && secondValueList == null){
		        	continue;            
		    	}
		    	// Sorting makes the equals check ignore order. It reorders, in place, the lists
		    	// held in the two snapshot maps.
		    	Collections.sort(firstValueList);
		    	Collections.sort(secondValueList);
		    	if(!firstValueList.equals(secondValueList)){
		    		for (String pmsName : firstValueList) {
					    if(!secondValueList.contains(pmsName)){
					    	logger.info("Deleted pmsName---->: "+ pmsName);
			             	// Each removed entry is appended to the list for that name, and the
			             	// list is created on first use. An entry that repeats in the first
			             	// list is appended once for each time it occurs.
			             	if(!deletedproxyMSMaP.containsKey(msName))
			             	{
			             		List<String> deletedList = new ArrayList<String>();
					            deletedList.add(pmsName);
					            deletedproxyMSMaP.put(msName, deletedList);
					            logger.info("Key: msName  " + msName + ";Deleted List pmsName---->: " + pmsName + ";pmsNameList" + deletedList);
					            
			             	}
			                else
			                {
			                	List<String> deletedList = deletedproxyMSMaP.get(msName);
			    		        deletedList.add(pmsName);
			    		        deletedproxyMSMaP.put(msName, deletedList);
			    		        logger.info("Key: msName  " + msName + ";Deleted List pmsName---->: " + pmsName + ";pmsNameList" + deletedList);
			                }
					    }
					}
		    		// Mirrors the loop above: entries found only in the second list go into
		    		// AddedproxyMSMap under the same name.
		    		for (String pmsName : secondValueList) {
					    if(!firstValueList.contains(pmsName)){
					    	logger.info("Added pmsName---->: "+ pmsName);
		                	if(!AddedproxyMSMap.containsKey(msName))
		                	{
		                		List<String> addedList = new ArrayList<String>();
					            addedList.add(pmsName);
					            AddedproxyMSMap.put(msName, addedList);
					            logger.info("Key: msName  " + msName + "; Added List pmsName: " + pmsName + "; pmsNameList" + addedList);
					            
		                	}
		                	else
		                	{
		                		List<String> addedList = AddedproxyMSMap.get(msName);
					            addedList.add(pmsName);
					            AddedproxyMSMap.put(msName, addedList);
					            logger.info("Key: msName  " + msName + "; Added List pmsName: " + pmsName + "; pmsNameList" + addedList);
		                	}
					    }
					}
		    	}
		    }
		   
		}
	}

	/**
	 * A file pair with no differences returns an empty object. Any failure, including the
	 * unreadable-second-file check, is rethrown as IllegalStateException with the original
	 * exception as its cause.
	 */
	public JSONObject getDeltaJson(String firstFile,String secondFile)
	{
		JSONObject first =getJsonObject(firstFile);
		try
		{
			getChangeData(firstFile, secondFile, "");
			logger.info("added_MS" + AddedMSMap);
			logger.info("deleted_MS" + deletedMSMap);
			logger.info("added_PMS" + AddedproxyMSMap);
			logger.info("deleted_PMS" + deletedproxyMSMaP);
			if(!AddedMSMap.isEmpty())
			{
				finalObj.put("added_MS", AddedMSMap);
			}
			if(!deletedMSMap.isEmpty())
			{
				finalObj.put("deleted_MS", deletedMSMap);
			}
			if(!AddedproxyMSMap.isEmpty())
			{
				finalObj.put("added_PMS",  AddedproxyMSMap);
			}
			if(!deletedproxyMSMaP.isEmpty())
			{
				finalObj.put("deleted_PMS", deletedproxyMSMaP);
			}
		}
		catch(Exception e)
		{
			throw new IllegalStateException("Could not compute JSON delta", e);
			
		}
		if(finalObj.isEmpty())
		{
			logger.info("empty");
		}
		return finalObj;
		
	}
}
