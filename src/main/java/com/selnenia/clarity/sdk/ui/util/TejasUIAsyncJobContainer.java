package com.selnenia.clarity.sdk.ui.util;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.ws.Response;

import org.apache.log4j.Logger;

public class TejasUIAsyncJobContainer {
	private static final Logger log = Logger.getLogger(TejasUIAsyncJobContainer.class);	
	/**
	 * Pending async responses keyed by random UUID. An entry is removed only when fetched after it
	 * is done, so unfetched jobs stay in the map.
	 */
	static final Map<String, Response> map = new ConcurrentHashMap<String, Response>();
	
	public static String addNewUIJob(Response response)
	{
		String key  = UUID.randomUUID().toString();
		map.put(key, response);
		log.info(" key generated for current request : " + key);
		return key;
	}
	
	public static Response getResponse(String key)
	{
		log.info(" Get the response for key : " + key);
		Response res = map.get(key);
		// A missing key and an unfinished job both return null, so callers cannot tell them apart.
		if(res != null && res.isDone())
		{
			map.remove(key);
			log.info(" removed key from container as job is completed : " + key);
			return res;
		}
		// the else condition is not required here.
		return null;
	}

	 static final Map<String, String> map1 = new ConcurrentHashMap<String, String>();
	
	public static String addNewUIJob1(String response)
	{
		String key = UUID.randomUUID().toString();
		map1.put(key, response);
		log.info(" key generated for current request : " + key);
		return key;
	}
	
	public static String getResponse1(String key)
	{
		log.info(" Get the response for key : " + key);
		String res = map1.get(key);
		boolean isDone = res != null;
		// count is local and starts at 0 on every call, so each call sleeps about 1.1 seconds
		// before returning the stored result, or null if there is none.
		int count = 0;
		if (count == 2){
			isDone =  true;
		} else {
			try {
					Thread.sleep(1111);
					count++;
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					e.printStackTrace();			
		    }
		} 
				
		if (res != null && isDone)
		{
			map1.remove(key);
			log.info(" removed key from container as job is completed : " + key);
			return res;
		}
		// the else condition is not required here.
		return null;
	}
	
	

}
