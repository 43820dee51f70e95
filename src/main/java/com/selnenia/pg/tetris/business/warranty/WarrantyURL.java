/*
 * Looks up the text country name for a service tag from two XML web services over HTTPS.
 * getWarrantyCountryCode fetches the asset header for the tag, getIntCountryCode pulls the lookup
 * code out of it, and getCountryTXTCode then finds that code's description in a code-mapping
 * table. The raw XML of the table is cached in a static field shared by every instance. It is
 * downloaded on the first call after startup, or after initializeWarrantyURL clears it. Both
 * requests use the proxy from ProxyConfiguration when one is configured.
 */
package com.selnenia.pg.tetris.business.warranty;

import com.selnenia.pg.tetris.business.proxy.ProxyConfiguration;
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
	private static String countryCodeStr = null;

	String url = "";
	/**
	 * cType fills the ctype parameter of the code-mapping request.
	 */
	String cType = "type1";
	String s = "biz";
	String cs = "555";
	private static Logger logger = Logger.getLogger(WarrantyURL.class);

	/**
	 * Clearing the cache makes the next getWarrantyCountryCode call download the code-mapping
	 * table again.
	 */
	public static void initializeWarrantyURL() {
		countryCodeStr = null;
	}

	public String getWarrantyCountryCode(String pServiceTag, String pSserviceTagURL, String pCodeMapURL, String pAppKey) {
		logger.info("WarrantyURL - getWarrantyCountryCode start");
		// ServiceTagURL formatted string
		StringBuffer serviceTagURL = new StringBuffer("");
		StringBuffer codeMapURL = new StringBuffer("");

		// The parameters are appended straight onto the given base URLs, so each base must already
		// end with "?" or "&"; the API key is masked only in the log lines.
		serviceTagURL.append(pSserviceTagURL + "svctags=" + pServiceTag + "&apikey=" + pAppKey);
		logger.info("GetIntegerCountryCode URL:: " + pSserviceTagURL + "svctags=" + pServiceTag + "&apikey=****");

		codeMapURL.append(pCodeMapURL + "ctype=" + cType + "&apikey=" + pAppKey);
		logger.info("GetTEXTCountryCode URL: " + pCodeMapURL + "ctype=" + cType + "&apikey=****");

		String countryCode = "";
		String countryTXTCode = "";

		ProxyConfiguration proxyConfiguration = new ProxyConfiguration();
		// create connection
		HttpsURLConnection conn = null;
		BufferedReader in = null;

		HttpsURLConnection connCodeMap = null;
		BufferedReader inCodeMap = null;

		try {
			// The proxy settings are chosen from the asset URL and reused for the code-mapping
			// request; a proxy is used only when it is enabled and its host is non-empty, and any
			// stored encoded credentials are sent in a Basic Proxy-Authorization header.
			proxyConfiguration.getProxySetting(serviceTagURL.toString());
			Proxy javaProxy = null;
			if (proxyConfiguration.useProxy()) {
				if (proxyConfiguration.getProxyHost() != null && proxyConfiguration.getProxyHost().length() > 0)
					javaProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyConfiguration.getProxyHost(), proxyConfiguration.getProxyPort()));
			}
			// Getting message start

			URL svctagURL = new URL(serviceTagURL.toString());
			if (javaProxy != null) {
				conn = (HttpsURLConnection) svctagURL.openConnection(javaProxy);
				if (proxyConfiguration.getProxyUsernamePasswordEncrypted() != null && proxyConfiguration.getProxyUsernamePasswordEncrypted().length() > 0)
					conn.setRequestProperty("Proxy-Authorization", "Basic " + proxyConfiguration.getProxyUsernamePasswordEncrypted());
			} else
				conn = (HttpsURLConnection) svctagURL.openConnection(Proxy.NO_PROXY);
			// end connection
			conn.setConnectTimeout(30000);
			// Connect and read timeouts are both 30 seconds; a timeout lands in the catch below,
			// which yields an empty result.
			conn.setReadTimeout(30000);

			// Get the response
			in = new BufferedReader(new InputStreamReader(conn.getInputStream()));

			StringBuilder result = new StringBuilder();
			String inputLine = "";

			// Each line is trimmed and appended with no separator, so indentation and line breaks
			// between tags vanish before parsing, and text that spans lines is joined without the
			// break.
			while ((inputLine = in.readLine()) != null) {
				result.append(inputLine.trim());
			}

			logger.info("result:" + result);

			// Getting integer country code

			countryCode = this.getIntCountryCode(result.toString());
			logger.info(" integer Country Code for serviceTag " + pServiceTag + ":" + countryCode);

			// The table is downloaded only when nothing is cached, even if the asset gave no code;
			// when a cached copy exists, the code-mapping URL built above goes unused.
			if (countryCodeStr == null) {
				logger.info("Getting country code table");
				URL codemapURL = new URL(codeMapURL.toString());

				if (javaProxy != null) {
					connCodeMap = (HttpsURLConnection) codemapURL.openConnection(javaProxy);
					if (proxyConfiguration.getProxyUsernamePasswordEncrypted() != null && proxyConfiguration.getProxyUsernamePasswordEncrypted().length() > 0)
						connCodeMap.setRequestProperty("Proxy-Authorization", "Basic " + proxyConfiguration.getProxyUsernamePasswordEncrypted());
				} else
					connCodeMap = (HttpsURLConnection) codemapURL.openConnection(Proxy.NO_PROXY);

				connCodeMap.setConnectTimeout(30000);
				connCodeMap.setReadTimeout(30000);

				inCodeMap = new BufferedReader(new InputStreamReader(connCodeMap.getInputStream()));

				StringBuilder resultCodeMap = new StringBuilder();
				inputLine = "";

				while ((inputLine = inCodeMap.readLine()) != null) {
					resultCodeMap.append(inputLine.trim());
				}
				countryCodeStr = resultCodeMap.toString();
				logger.info("countryCodeStr :" + countryCodeStr);
			}

			// An empty lookup code skips the table search and leaves the result empty.
			if (!countryCode.equalsIgnoreCase("")) {
				countryTXTCode = this.getCountryTXTCode(countryCodeStr, countryCode);
				logger.info(" Text Country Code for serviceTag " + pServiceTag + ":" + countryTXTCode);
			}
		} catch (Exception e) {
			// After a failure the cache is set back to null, so the code map is fetched again on
			// the next call.
			countryCodeStr = null;
			countryTXTCode = "";
			logger.error("Error while connecting to URL ", e);
		} finally {

			// Each close and disconnect has its own try, so a failure in one does not skip the
			// rest.
			try {
				if (in != null)
					in.close();
			} catch (Exception e) {
			}
			try {
				if (inCodeMap != null)
					inCodeMap.close();
			} catch (Exception e) {
			}
			try {
				if (conn != null)
					conn.disconnect();
			} catch (Exception e) {
			}

			try {
				logger.info("Closing Connection");
				if (connCodeMap != null)
					connCodeMap.disconnect();
			} catch (Exception e) {
			}
		}
		logger.info("WarrantyURL - getWarrantyCountryCode Ends");
		return countryTXTCode;

	}

	/**
	 * Scans every DellAsset node. For a node not flagged IsDuplicate, a non-empty
	 * CountryLookupCode replaces the code found so far, so the last one wins: nodes holding 11,
	 * nothing and 12 give 12. A duplicate-flagged node returns at once only when
	 * getValueforDuplicateTeg yields a value. Parse or XPath errors are logged, and the code
	 * gathered so far is returned.
	 */
	public String getIntCountryCode(String xml) throws Exception {
		String code = "";
		String tmpCode = "";

		String isDuplicate = "false";
		String COUNTRY_LOOK_UP_CODE_KEY = "CountryLookupCode";
		String IS_DUPLICATE_KEY = "IsDuplicate";

		try {

			Document doc = XmlHelper.convertStringToXMLDocument(xml);

			// Create XPathFactory object
			XPathFactory xpathFactory = XPathFactory.newInstance();
			// Create XPath object
			XPath xPath = xpathFactory.newXPath();

			String expression = "/GetAssetHeadersResponse/GetAssetHeadersResult/Response/DellAsset";

			NodeList nodeList = null;

			// create an expression
			XPathExpression xPathExpression = xPath.compile(expression);

			nodeList = (NodeList) xPathExpression.evaluate(doc, XPathConstants.NODESET);

			Node tmpNode = null;
			if (nodeList != null && nodeList.getLength() > 0) {

				for (int item = 0; item < nodeList.getLength(); item++) {
					tmpNode = nodeList.item(item);

					// Get Duplicate tag value
					isDuplicate = this.getKeyValue(tmpNode, IS_DUPLICATE_KEY);

					if (isDuplicate.equalsIgnoreCase("true")) {
						code = this.getValueforDuplicateTeg(tmpNode, COUNTRY_LOOK_UP_CODE_KEY);
						if (!code.equalsIgnoreCase(""))
							return code;
					} else {
						tmpCode = this.getKeyValue(tmpNode, COUNTRY_LOOK_UP_CODE_KEY);
						if (!tmpCode.equalsIgnoreCase(""))
							code = tmpCode;
					}
				}
			}
		} catch (Exception exp) {
			logger.info(exp);
		}
		return code;
	}

	/**
	 * Returns the Description of the first CodeMapping whose Code equals countryCode, ignoring
	 * case; the result is empty when nothing matches or the XML cannot be parsed.
	 */
	public String getCountryTXTCode(String xml, String countryCode) throws Exception {
		String txtCode = "";
		String KEY = "Code";
		String DESC = "Description";
		String tmpCode = "";

		try {

			Document doc = XmlHelper.convertStringToXMLDocument(xml);

			// Create XPathFactory object
			XPathFactory xpathFactory = XPathFactory.newInstance();
			// Create XPath object
			XPath xPath = xpathFactory.newXPath();

			String expression = "/GetCodeMappingByTypeResponse/GetCodeMappingByTypeResult/Response/CodeMapping";

			NodeList nodeList = null;

			// create an expression
			XPathExpression xPathExpression = xPath.compile(expression);

			nodeList = (NodeList) xPathExpression.evaluate(doc, XPathConstants.NODESET);

			Node tmpNode = null;
			if (nodeList != null && nodeList.getLength() > 0) {

				for (int item = 0; item < nodeList.getLength(); item++) {
					tmpNode = nodeList.item(item);

					// Get Code tag value
					tmpCode = this.getKeyValue(tmpNode, KEY);

					if (tmpCode.equalsIgnoreCase(countryCode)) {
						txtCode = getKeyValue(tmpNode, DESC);
						return txtCode;
					}

				}
			}

		} catch (Exception exp) {
			logger.info(exp);
		}
		return txtCode;
	}

	/**
	 * Matches child element names by substring, so the key "Code" would also match a child such as
	 * "CountryLookupCode"; the first matching child whose first text node is non-empty wins, so
	 * the order of the children decides the result.
	 */
	private String getKeyValue(Node node, String key) {
		String value = "";
		try {
			NodeList childList = node.getChildNodes();
			for (int i = 0; i < childList.getLength(); i++) {
				Node childNode = childList.item(i);
				if (childNode.getNodeName().contains(key) && childNode.hasChildNodes()) {
					NodeList nodeList1 = childNode.getChildNodes();
					for (int k = 0; k < nodeList1.getLength(); k++) {
						Node finalNode = nodeList1.item(k);
						if (Node.TEXT_NODE == finalNode.getNodeType()) {
							value = finalNode.getNodeValue();
							break;

						}
					}
					if (!value.isEmpty())
						break;
				}
			}
		} catch (Exception exp) {
			logger.error(exp);
		}
		return value;
	}

	private String getValueforDuplicateTeg(Node node, String key) {
		String code = "";
		// duplicate entries are not resolved; always empty

		return code;
	}

}
