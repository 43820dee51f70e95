/*
 * Computes the difference between two JSON strings whose top-level keys name components, each
 * holding an array of instance objects identified by their "Key" attribute. getDeltaJson runs
 * getChangeData three times. The deleted pass compares the first string against the second, and
 * the added and modified passes compare the second against the first. Each pass records components
 * missing from the other side; for shared components, matchElements pairs instances by Key and
 * compareAttributes reports attribute differences. Deleted findings go to three separate maps,
 * while added and modified findings share changedDataMap, whose entries become top-level keys of
 * the result; none of these maps is ever cleared.
 */
package com.selnenia.pg.spectre.business.scomintegration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class JsonDeltaUtility {
    private static final Logger logger =  Logger.getLogger(JsonDeltaUtility.class);
	/**
	 * Returned by getDeltaJson. It receives the deleted maps under fixed underscore-prefixed keys,
	 * plus every changedDataMap entry directly.
	 */
	JSONObject finalObj = new JSONObject();
    Map deletedAttributesMap = new ConcurrentHashMap();
    Map deletedComponentMap = new ConcurrentHashMap();
    Map deletedInstanceMap = new ConcurrentHashMap();
    /**
     * Keyed by component name and written by both the added and the modified pass, so a later put
     * for the same component replaces an earlier one.
     */
    Map changedDataMap = new ConcurrentHashMap();
    JSONParser parser = new JSONParser();

    /**
     * Logs and returns null when the text cannot be parsed; getJsonNodes then yields an empty list
     * for it.
     */
    public JSONObject getJsonObject( String json)
    {
    	JSONObject obj = null;
		try
		{
			obj = (JSONObject) parser.parse(json);
		}
		catch(Exception e)
		{
			logger.error("Exception in getting object.."+ e);
		}
	    return obj;
    }

    public List<String> getJsonNodes(JSONObject jsonObject)
    {
		List<String> nodeList = new ArrayList<String>();
		try
		{
			Set<String> keys = jsonObject.keySet();
			for (String key : keys) 
			{
				nodeList.add(key);
			}
		}
		catch(Exception e)
		{
			logger.error("exception.."+e);
			e.printStackTrace();
		}
		return 	nodeList;
	}

	/**
	 * If the second object is null, every component of the first counts as missing. A component
	 * value that is not a JSON array throws a ClassCastException that is not caught here;
	 * getDeltaJson then skips the remaining passes and adds no maps.
	 */
	public void getChangeData(String firstJson, String secondJson, String operation,String type)
	{

		JSONObject deltaJson = null;
		JSONObject first =getJsonObject(firstJson);
		JSONObject second =getJsonObject(secondJson);
		List<String> firstNodesList = getJsonNodes(first);
		List<String> secondNodeList = getJsonNodes(second);
		String firstArrayNode;
		String secondArrayNode;
		
		for(int i = 0; i<firstNodesList.size(); i++)
		{
			firstArrayNode = firstNodesList.get(i);
			JSONArray firstJsonArray = (JSONArray)first.get(firstArrayNode);
			// In the added and modified passes the first argument is the newer string, so this
			// branch records a whole new component.
			if(!secondNodeList.contains(firstArrayNode))
			{
				if(operation.equals("deleted") )
				{
					deletedComponentMap.put(firstArrayNode, firstJsonArray);
				}
				else
				{
					changedDataMap.put(firstArrayNode, firstJsonArray);
				}
			}
			// JSON object keys are unique, so at most one component of the second side matches and
			// gets compared.
			for(int j = 0; j < secondNodeList.size(); j++)
			{
				secondArrayNode = secondNodeList.get(j);
				JSONArray secondJsonArray = (JSONArray)second.get(secondArrayNode);
				if(firstArrayNode.equals(secondArrayNode) )
				{
					JSONArray newArray = matchElements(firstArrayNode,firstJsonArray, secondArrayNode,secondJsonArray, operation,type);
					// An empty result leaves any earlier entry for the component in place. A
					// non-empty result replaces it, so the modified pass overwrites what the added
					// pass stored.
					if(newArray.size()>0)
					{
						if(operation.equals("deleted"))
						{
							deletedAttributesMap.put(firstArrayNode, newArray);
						}
						else
						{
							changedDataMap.put(firstArrayNode, newArray);
						}
					}
				}
			}
		}
		 
	}

	/**
	 * Example with modified: first [{Key:k1, Speed:10}, {Key:k2}] and second [{Key:k1, Speed:20}]
	 * give [{Speed:10, Key:k1}, {Key:k2}], where the second element is the unmatched instance
	 * object itself. A null Key in the first array throws; the exception is logged, and the
	 * entries built so far are returned without the unmatched instances being recorded.
	 */
	public JSONArray matchElements(String firstArrayNode, JSONArray firstjsonArray, String secondArrayNode, JSONArray secondjsonArray, String operation, String type)
	{
		String key1, key2;
		Set<String> arrayKeys = new HashSet<String>();
		JSONArray nodeArray = new JSONArray();
		JSONArray insChange = new JSONArray();
		try
		{
			for(int first=0 ; first < firstjsonArray.size(); first++)
			{
				JSONObject obj1 = (JSONObject)firstjsonArray.get(first);
				key1 =  (String)obj1.get("Key");
				for( int second =0 ; second < secondjsonArray.size(); second++)
				{
					JSONObject obj2 = (JSONObject)secondjsonArray.get(second);
					key2 = (String)obj2.get("Key");
					if(key1.equals(key2))
					{
						JSONObject attrObj = compareAttributes(obj1,obj2, key1, operation);
						if(!attrObj.isEmpty())
						{
							// Matched objects share the Key value, so compareAttributes never
							// reports it. It is put back so each entry still names its instance.
							attrObj.put("Key",key1);
							// For NetworkSwitch, Port entries also carry first's SysIfName, even
							// if it is null, while other components carry Description only when it
							// is present.
							if( "NetworkSwitch".equalsIgnoreCase(type))
							{
								if(firstArrayNode.equals("Port"))
								{
									String sysInfo =  (String)obj1.get("SysIfName");
									attrObj.put("SysIfName", sysInfo);
								}
								else
								{
									String discription =  (String)obj1.get("Description");
									if(discription != null)
									{
										attrObj.put("Description", discription);
									}
								}
							}
							nodeArray.add(attrObj);
						}
					}
					// Collects every Key of the second array, so the set is complete after the
					// first outer iteration. With an empty second array it stays empty, and every
					// first instance counts as unmatched.
					arrayKeys.add(key2);
				}
				if(arrayKeys.contains(key1))
				{
				}
				else
				{
					insChange.add(obj1);
				}
			}
			// Under deleted, the unmatched instances go only to deletedInstanceMap and are left
			// out of the returned array.
			if(insChange.size()>0)
			{
				if(operation.equals("deleted"))
    	    	{
					deletedInstanceMap.put(firstArrayNode, insChange);
    	    	}
				else
				{
    				changedDataMap.put(firstArrayNode, insChange);
    				// The caller stores the returned array for this component, so it carries the
    				// instances as well.
    				nodeArray.addAll(insChange);
				}
			}
		}
		catch(Exception e)
		{
			logger.info("exception in calculating.."+e);
		}
		return nodeArray;
	}

	/**
	 * With "modified", reports attributes of first that are missing from second or whose
	 * value differs, using first's value. Any other operation reports only the missing ones.
	 * A null value in first for a shared key makes the comparison throw, and the attributes gathered so far are returned.
	 */
	public JSONObject compareAttributes(JSONObject first, JSONObject second, String key, String operation)
	{
		JSONObject attibuteObject = new JSONObject();
		try
		{
			Set<String> keyset1 = first.keySet();
            List<String> keyList1 = new ArrayList<String>();
            Set<String> keyset2 = second.keySet();
            List<String> keyList2 = new ArrayList<String>();
             for(String key1 : keyset1)
             {
            	 
            	 keyList1.add(key1);
             }
             
             for(String key2 : keyset2)
             {
            	 keyList2.add(key2);
             }
             
             if(operation.equals("modified"))
             {
				 for(int i=0; i< keyList1.size(); i++)
				 {
					 String key11 = keyList1.get(i);
					 Object value1 =  first.get(key11);
					 if(!keyList2.contains(key11))
					 {
						 attibuteObject.put(key11, value1);
					}
					 else
					 {
						 // Scans keyList2 for the key equal to key11. The value comparison calls
						 // equals on first's value.
						 for(int j =0; j< keyList2.size(); j++)
						 {
							 String key12 = keyList2.get(j);
						     Object value2 =  second.get(key12);
							 if(key11.equals(key12) )
							 {
								 if(!value1.equals(value2))
								 {
									 attibuteObject.put(key11, value1);
								 }
								 
							 }
							
						 }
						 
					 }
				 }
             }
             else
             {
            	 for(int i=0; i< keyList1.size(); i++)
				 {
					 String key11 = keyList1.get(i);
					 Object value1 =  first.get(key11);
					 if(!keyList2.contains(key11))
					 {
						 attibuteObject.put(key11, value1);
					}
				 }
             }
		}
		catch(Exception e)
		{
			logger.error("exception in comparingn attributes.."+e);
		}
		return attibuteObject;
	}

	/**
	 * The modified pass runs after the added pass, so for a shared component its non-empty result
	 * replaces the added entry in changedDataMap. The result-building puts sit inside the try, so
	 * an exception in any pass is logged and finalObj is returned without those maps.
	 */
	public JSONObject getDeltaJson(String firstJson, String secondJson, String type)
	{
			String deleted = "deleted";
	    	String added = "added";
	    	String modified = "modified";
	    	 try
	    	 {
	    		 getChangeData(firstJson, secondJson, deleted,type);
				 getChangeData(secondJson, firstJson, added,type); 
				 getChangeData(secondJson, firstJson, modified,type);
				 
				 if(!deletedAttributesMap.isEmpty())
				 {
					 finalObj.put("_deleted_attribs", deletedAttributesMap);
				 }
				 if(!deletedInstanceMap.isEmpty())
				 {
					 finalObj.put("_deleted_instances", deletedInstanceMap);
				 }
				 if(!deletedComponentMap.isEmpty())
				 {
					 finalObj.put("_deleted_comps", deletedComponentMap);
				 }
				 if(!changedDataMap.isEmpty())
				 {
					 // Component names become top-level keys next to the underscore-prefixed ones.
					 finalObj.putAll(changedDataMap);
				 }
	    	 }
	    	 catch(Exception e)
	    	 {
	    		logger.info("Exception in getting delta json.."+e);
	    	 }
	    	 logger.info("deltaJson..."+ finalObj);
	    	 return finalObj;
	}
}
