package com.selnenia.tejas.admin.ui.util;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.ws.Response;

import org.apache.log4j.Logger;

/**
 * This class provides functionality of managing Async Job Request and Respone
 * Handler
 * 
 *
 */
public class TejasUIAsyncJobContainer {
	
	
	
	private static final Logger log = Logger.getLogger(TejasUIAsyncJobContainer.class);
	
	static final Map<String, Response> map = new ConcurrentHashMap<String, Response>();

	/**
	 * The <code>addNewUIJob</code> adds new <code>Response</code> to
	 * <code>Map</code>
	 * 
	 * @param response
	 *            {@link Response} to be added
	 * @return Key will be returned once added.
	 */
	public static String addNewUIJob(Response response) {
		String key = UUID.randomUUID().toString();
		map.put(key, response);
		log.info(" key generated for current request : " + key);
		return key;
	}

	/**
	 * This is the method <code>getResponse</code> 
	 * Will return a <code>Response</code> based on the key passed
	 * @param key String, For which response is to be retrieved
	 * @return Response, After geting the response, key will be removed.
	 */
	public static Response getResponse(String key){
		log.info(" Get the response for key : " + key);
		Response res =  map.get(key);
		if(res!=null && res.isDone()){
			map.remove(key);
			log.info(" removed key from container as job is completed : " + key);
			return res;
		}
		
		return null;
	}
}
