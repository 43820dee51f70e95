/*
 * Turns a service tag into a text country description through two HTTPS GETs. The first returns
 * asset XML holding an integer lookup code. The second returns a code-mapping table that is stored
 * in a static field and reused, and the entry whose Code matches gives the Description. Both
 * requests use the same proxy settings from ProxyConfiguration. Errors are logged and turned into
 * an empty result, and they also clear the stored table; XPath queries and the getKeyValue helper
 * pull values out of the XML.
 */
package com.selnenia.pg.spectre.business.warranty;

import com.selnenia.pg.spectre.business.proxy.ProxyConfiguration;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WarrantyURL {
	
	/**
	 * Static, so the mapping table fetched once is shared by all instances and every later call
	 * until initializeWarrantyURL or an error clears it.
	 */
	private static String countryCodeStr=null;
	
	String url = "";
	/**
	 * Sent as the ctype query parameter of the code-mapping request.
	 */
	String cType = "type1";
	String sourceCode = "biz";
	String clientId = "555";
	private static Logger logger = Logger.getLogger( WarrantyURL.class );
	 
	/**
	 * Clears the shared table so the next getWarrantyCountryCode call downloads it again.
	 */
	public static void initializeWarrantyURL(){
	    countryCodeStr=null;;
	}
	
	public String getWarrantyCountryCode(String pServiceTag,
	        String pSserviceTagURL, String pCodeMapURL, String pAppKey){
	    logger.info("WarrantyURL - getWarrantyCountryCode start");
	    StringBuffer serviceTagURL= new StringBuffer("");
	    StringBuffer codeMapURL= new StringBuffer("");
	    
	    // create url for service tag
	    serviceTagURL.append(pSserviceTagURL+"svctags="+pServiceTag);
	    serviceTagURL.append("&apikey="+pAppKey);
	    // The apikey part is left out of the logged URL.
	    logger.info("GetIntegerCountryCode URL:: "+ pSserviceTagURL+"svctags="+pServiceTag);
	    
	    //create URL for text country code
	    codeMapURL.append(pCodeMapURL+"ctype="+cType);
	    codeMapURL.append("&apikey="+pAppKey);
	    logger.info("GetTEXTCountryCode URL: "+pCodeMapURL+"ctype="+cType);
	    
	    String countryCode="";
	    String countryTXTCode="";
	    
	    ProxyConfiguration proxyConfiguration = new ProxyConfiguration();
	    HttpsURLConnection conn = null;
	    BufferedReader in = null;
	    HttpsURLConnection connCodeMap = null;
	    BufferedReader inCodeMap = null;
	    try{
	        // The proxy is chosen for the service-tag URL and then reused for the code-map
	        // request.
	        proxyConfiguration.getProxySetting(serviceTagURL.toString());
	        Proxy javaProxy = null;
	        // A proxy is used only when it is enabled and has a non-empty host; otherwise
	        // Proxy.NO_PROXY opens a direct connection and ignores JVM proxy settings.
	        if (proxyConfiguration.useProxy() && proxyConfiguration.getProxyHost() != null && proxyConfiguration.getProxyHost().length()>0) {
	            javaProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(
	                    proxyConfiguration.getProxyHost(), 
	                    proxyConfiguration.getProxyPort()));
	        }
	        URL svctagURL = new URL(serviceTagURL.toString());
	        
	        if (javaProxy != null) {
	            // An http URL would make this cast throw ClassCastException, which the catch below
	            // turns into "".
	            conn = (HttpsURLConnection) svctagURL .openConnection(javaProxy);
	            // if proxy and there is autehntication for that proxy
	            if (proxyConfiguration.getProxyUsernamePasswordEncrypted()!=null && proxyConfiguration.getProxyUsernamePasswordEncrypted().length()>0){
	                // The stored credential goes out unchanged after "Basic ", so it must already
	                // be in the encoded form that scheme needs.
	                conn.setRequestProperty( "Proxy-Authorization", "Basic " + proxyConfiguration.getProxyUsernamePasswordEncrypted());
	            }
	        } else {
	            conn = (HttpsURLConnection) svctagURL
	                    .openConnection(Proxy.NO_PROXY);
	        }
	        
	        // A server that stalls for 30 seconds raises a timeout exception, handled like any
	        // other failure.
	        conn.setConnectTimeout( 30000 );
	        conn.setReadTimeout( 30000 );
	        
	        in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
	        StringBuilder result = new StringBuilder();
	        String inputLine="";
	        while ( ( inputLine = in.readLine() ) != null ) 
	   	    {
	            // Each line is trimmed and joined with no separator, so the XML becomes one string
	            // without indentation.
	            result.append(inputLine.trim());
	   	    }
	   	    logger.info("result:"+result);
	     
	   	 // Gives "" when no asset has a usable code; the table is still downloaded below if none
	   	 // is stored, since that check does not depend on this code.
	   	 countryCode=this.getIntCountryCode(result.toString());
	   	 logger.info(" integer Country Code for serviceTag "+pServiceTag+":"+countryCode);
	   	 
	   	// The table is downloaded only when nothing is cached. After an error it is set back to
	   	// null, so it is fetched again on the next call.
	   	if(countryCodeStr==null){
	   	    logger.info("Getting country code table");
	   	 URL codemapURL = new URL( codeMapURL.toString());
	   	 
	         if ( javaProxy != null )
	         {
	             connCodeMap = (HttpsURLConnection) codemapURL.openConnection( javaProxy );
	             // if proxy and there is autehntication for that proxy
	             if ( proxyConfiguration.getProxyUsernamePasswordEncrypted() != null && proxyConfiguration.getProxyUsernamePasswordEncrypted().length()>0 )
	             {
	                 connCodeMap.setRequestProperty("Proxy-Authorization", "Basic " + proxyConfiguration.getProxyUsernamePasswordEncrypted() );
	             }
	         }
	         else
	         {
	        	 connCodeMap = (HttpsURLConnection) codemapURL.openConnection( Proxy.NO_PROXY );
	         }
	         connCodeMap.setConnectTimeout( 30000 );
	         connCodeMap.setReadTimeout( 30000 );
	   	 inCodeMap = new BufferedReader(new InputStreamReader(connCodeMap.getInputStream()));
	   	 StringBuilder resultCodeMap = new StringBuilder();
	   	inputLine="";
	        while ( ( inputLine = inCodeMap.readLine() ) != null ) 
	   	    {
	            resultCodeMap.append(inputLine.trim());
	   	    }
	        // The table is stored only after it has been read in full, so a failed read never
	        // stores a partial table.
	        countryCodeStr=resultCodeMap.toString();
	        logger.info("countryCodeStr :"+countryCodeStr);
	   	}
	   	 // With no integer code there is nothing to look up, and the method returns "".
	   	 if (!countryCode.equalsIgnoreCase("")){
	         countryTXTCode=this.getCountryTXTCode(countryCodeStr,countryCode);
	         logger.info(" Text Country Code for serviceTag "+pServiceTag+":"+countryTXTCode);
	   	 }
	    }catch(Exception e){
	        // Any failure in either request or in parsing discards the shared table, even one that
	        // was valid, so it is downloaded again next time.
	        countryCodeStr=null;
	        countryTXTCode="";
	        logger.error("Error while connecting to URL ", e);
	    } finally
	    {
	        // Each release has its own try so one failed close cannot stop the others; these
	        // exceptions are ignored.
	        try
	        {
	            if ( in != null )
	            {
	                in.close();
	            }
	        }
	        catch ( Exception ex )
	        {
	        }
	        try
	        {
	            if ( inCodeMap != null )
	            {
	                inCodeMap.close();
	            }
	        }
	        catch ( Exception ex )
	        {
	        }
	        try
	        {
	            if ( conn != null )
	            {
	                conn.disconnect();
	            }
	        }
	        catch ( Exception ex )
	        {
	        }
	        try
	        {
	        	 logger.info( "Closing Connection" );
	            if ( connCodeMap != null )
	            {
	                connCodeMap.disconnect();
	            }
	        }
	        catch ( Exception ex )
	        {
	        }
	    }
	    logger.info("WarrantyURL - getWarrantyCountryCode Ends");	
	    return countryTXTCode;
	}
	
	/**
	 * Goes through every asset node. Duplicates ask getValueforDuplicateTeg, and other nodes
	 * replace the code only with a non-empty CountryLookupCode, so the last one wins: assets with
	 * codes "11", "" and "22" give "22". Parse errors are logged and give "".
	 */
	public String getIntCountryCode(String xmlResponse) throws Exception {
	    
	    String code="";
	    String tmpCode="";
	    String isDuplicate="false";
	    String COUNTRY_LOOK_UP_CODE_KEY="CountryLookupCode";
	    String IS_DUPLICATE_KEY="IsDuplicate";
		
	    try{
	        //convert XML string to Document object
	        Document doc = XmlHelper.convertStringToXMLDocument(xmlResponse);
	        // read data from document
	        XPath xPath =  XPathFactory.newInstance().newXPath();
	        String expression = "/GetAssetHeadersResponse/GetAssetHeadersResult/Response/DellAsset";	
	        NodeList nodeList = null;
	        XPathExpression xPathExpression = xPath.compile(expression);
	        nodeList = (NodeList) xPathExpression.evaluate(doc, XPathConstants.NODESET);
	        Node tmpNode=null;
	        if(nodeList!=null && nodeList.getLength()>0) {
	            //read data from each xml tag DellAsset
	            for(int item=0;item<nodeList.getLength();item++){
	            //read node for each service tag
	            tmpNode= nodeList.item(item);
	            // getKeyValue returns "" when the tag is missing, so such an asset takes the
	            // non-duplicate branch.
	            isDuplicate=this.getKeyValue(tmpNode,IS_DUPLICATE_KEY);
	                // The comparison ignores case, so "True" also counts as a duplicate.
	                if(isDuplicate.equalsIgnoreCase("true")){
	                //if duplicate service tag read value from DuplciateServiceTag
	                code=this.getValueforDuplicateTeg(tmpNode, COUNTRY_LOOK_UP_CODE_KEY);
	                    // The break needs a non-empty code from the duplicate lookup; otherwise
	                    // the scan goes on to the next asset.
	                    if(!code.equalsIgnoreCase("")){
	                    //stop execution and break loop
	                    break;
	                    }
	                }
	                else{
	                    tmpCode= this.getKeyValue(tmpNode,COUNTRY_LOOK_UP_CODE_KEY);
	                    // if tmpcode is not blank then only it will chage locationcode value
	                    if (!tmpCode.equalsIgnoreCase("")){
	                        code = tmpCode;
	                    }
	                } 
	            }
	        }
	    }catch (Exception exp){
	        logger.info(exp);
	    }
	    return code;
	}
	
	//method to get textual country code for integer country code
	public String getCountryTXTCode(String xmlResponse,String countryCode) throws Exception {
	    
	    String txtCode="";
	    String KEY= "Code";
	    String DESC="Description";
	    String tmpCode="";
		
	    try{
	        //convert XML string to Document object
	        Document doc = XmlHelper.convertStringToXMLDocument(xmlResponse);
	        // read data from document
	        XPath xPath =  XPathFactory.newInstance().newXPath();
	        String expression = "/GetCodeMappingByTypeResponse/GetCodeMappingByTypeResult/Response/CodeMapping";	
	        NodeList nodeList = null;
	        XPathExpression xPathExpression = xPath.compile(expression);
	        nodeList = (NodeList) xPathExpression.evaluate(doc, XPathConstants.NODESET);
	        Node tmpNode=null;
	        if(nodeList!=null && nodeList.getLength()>0) {
	            //read data from each xml tag CodeMapping
	            for(int item=0;item<nodeList.getLength();item++){
	            tmpNode= nodeList.item(item);
	            tmpCode=this.getKeyValue(tmpNode,KEY);
	                // The match is on text, so "011" does not match "11".
	                if(tmpCode.equalsIgnoreCase(countryCode)){
	                txtCode= this.getKeyValue(tmpNode,DESC);
	                break;
	                }
	            }
	        }
	    }catch (Exception exp){
	        logger.info(exp);
	    }
	    return txtCode;
	}
	
	/**
	 * Matches direct children whose names contain key, so "ns:Code" or "CodeType" also match
	 * "Code". For each match it takes the first text node and returns the first non-empty value it
	 * finds. Gives "" when no child matches.
	 */
	private String getKeyValue(Node node, String key){
	    
	    // read the value of key field
	    String value = "";
	    
	    try
	    {
	        NodeList childList = node.getChildNodes();
	        for ( int i = 0; i < childList.getLength(); i++ )
	        {
	            Node childNode = childList.item( i );
	            if ( childNode.getNodeName().contains( key ) )
	            {
	                if ( childNode.hasChildNodes() )
	                {
	                    NodeList nodeList1 = childNode.getChildNodes();
	                    for ( int k = 0; k < nodeList1.getLength(); k++ )
	                    {
	                        Node finalNode = nodeList1.item( k );
	                        if ( Node.TEXT_NODE == finalNode.getNodeType() )
	                        {
	                            value = finalNode.getNodeValue();
	                            break;
	                        }
	                    }
	                    // A matching child with empty text does not end the search, and later
	                    // matching children are still checked.
	                    if ( !value.isEmpty() )
	                    {
	                        // return only when we get some value
	                        return value;
	                    }
	                }
	            }
	        }
	    }
	    catch ( Exception exp )
	    {
	        // Errors are logged and the value found so far, usually "", is returned.
	        logger.error(exp);
	    }
	    
	    return value;
	}
		
	// value lookup for duplicate service tags; always yields an empty code
	private String getValueforDuplicateTeg(Node node, String key){
	    String code="";
	    return code;
	}
}
