package com.selnenia.pg.tetris.business.proxy;

import com.selnenia.pg.spectre.common.protocol.wsman.SpectreAuthenticator;
import com.selnenia.pg.spectre.business.common.ConfigurationRepository;
import com.selnenia.pg.tetris.business.common.SpringUtil;

import java.net.Authenticator;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * Holds the HTTP proxy settings read from the stored configuration.
 */
public class ProxyConfiguration
{
	private static Logger log = Logger.getLogger(ProxyConfiguration.class);

	private ConfigurationRepository configurationDAO;

	/**
	 * This static field is overwritten by every constructor call, and it is shared by all
	 * instances.
	 */
	protected static ApplicationContext appContext;

	private String proxyHost;

	private int proxyPort;

	private String proxyUserNamePasswordEncrypted;

	private String proxyUserName;

	private String proxyPassword;

	private boolean bUseProxy;

	/**
	 * The constructor needs the Spring context to be initialised already, and a bean named
	 * configurationDAO must exist. The defaults are no proxy and port 80 until getProxySetting
	 * runs.
	 */
	public ProxyConfiguration()
	{
		appContext = SpringUtil.getApplicationContext();
		configurationDAO = (ConfigurationRepository) appContext.getBean("configurationDAO");
		proxyHost = "";
		proxyPort = 80;
		proxyUserNamePasswordEncrypted = "";
		bUseProxy = false;
	}

	// getters for various settings

	/**
	 * Gets proxy host.
	 * 
	 * @return the proxy host.
	 */
	public String getProxyHost()
	{
		return this.proxyHost;
	}

	/**
	 * Gets the proxy port.
	 * 
	 * @return the proxy port.
	 */
	public int getProxyPort()
	{
		return this.proxyPort;
	}

	/**
	 * Gets base64 encoded username:password
	 * 
	 * @return base64 encoded username:password that appears in the Authorization header
	 */
	public String getProxyUsernamePasswordEncrypted()
	{
		return this.proxyUserNamePasswordEncrypted;
	}

	/**
	 * should proxy be used
	 * 
	 * @return should proxy be used
	 */
	public boolean useProxy()
	{
		return this.bUseProxy;
	}

	/**
	 * get proxy user name
	 * 
	 * @return user name string
	 */
	public String getProxyUserName()
	{
		return this.proxyUserName;
	}

	/**
	 * get proxy password
	 * 
	 * @return password string
	 */
	public String getProxyPassword()
	{
		return this.proxyPassword;
	}

	public void getProxySetting(String url)
	{
		log.info("getProxySetting is called");
		boolean useProxy =
			Boolean.valueOf(configurationDAO.findConfigurationByKeyAsString("http.useProxy"));
		if (useProxy)
		{
			log.info("Using proxy to access  web service");
			setProxySettings(url);
			// The flag is set only when a proxy host is configured.
			this.bUseProxy = (this.proxyHost != null) && (this.proxyHost.length() > 0);
		}
		else
		{
			log.info("NOT Using proxy to access  web service");
			this.bUseProxy = false;
		}
	}

	public void disableProxySettings()
	{
		boolean useProxy =
			Boolean.valueOf(configurationDAO.findConfigurationByKeyAsString("http.useProxy"));
		if (useProxy)
		{
			clearProxySettings();
		}
	}

	/**
	 * Reads the proxy settings and, when credentials are configured, installs a default authenticator.
	 * 
	 * @param actualURL
	 *        - URL passed to the authenticator
	 */
	private void setProxySettings(String actualURL)
	{
		List<String> keyList =
			Arrays.asList("http.proxyHost", "http.proxyPort",
				"http.proxyUser", "http.proxyPassword",
				"http.proxyCredentialsRequired");

		Map<String, String> proxySettings = configurationDAO.findConfigurationByKeysAsStringMap(keyList);
		ProxyInfo proxy = new ProxyInfo();

		this.proxyHost = proxySettings.get("http.proxyHost");

		// An empty or missing host skips everything, so the port and credentials keep their
		// earlier values.
		if ((this.proxyHost != null) && (this.proxyHost.length() > 0))
		{
			String sproxyPort = null;
			String proxyUser = null;
			String proxyPasswordEncrypted = null;
			String useCredentials = null;

			sproxyPort = proxySettings.get("http.proxyPort");
			proxyUser = proxySettings.get("http.proxyUser");
			proxyPasswordEncrypted = proxySettings.get("http.proxyPassword");
			useCredentials = proxySettings.get("http.proxyCredentialsRequired"); // Yes/No

			if (sproxyPort != null && sproxyPort.length() > 0)
			{
				// A non-numeric port throws NumberFormatException out of this method.
				this.proxyPort = Integer.parseInt(sproxyPort);
			}

			// Only an explicit "no", matched case-insensitively, clears the credentials. An empty
			// or missing flag still uses credentials when both the user and the password are set.
			if (useCredentials != null && useCredentials.length() > 0 && useCredentials.compareToIgnoreCase("no") == 0)
			{
				this.proxyUserName = null;
				this.proxyPassword = null;
				this.proxyUserNamePasswordEncrypted = null;
			}
			else if (proxyUser != null && proxyPasswordEncrypted != null)
			{
				// set the member variables

				this.proxyUserName = proxyUser;
				// decrypt
				this.proxyPassword = proxy.decryptPassword(proxyPasswordEncrypted);

				log.info("Proxy requires Authentication");
				// This builds user:password in the platform default charset and encodes it as
				// Base64 for an Authorization header. For example, "a:b" becomes "YTpi".
				this.proxyUserNamePasswordEncrypted =
					new String(Base64.encodeBase64((proxyUser + ":" + this.proxyPassword).getBytes()));
				// This replaces the JVM-wide default Authenticator, which affects all later HTTP
				// connections in the process.
				Authenticator.setDefault(new SpectreAuthenticator(proxyUserName, proxyPassword, actualURL));
			}
		}
		log.info("End Set Proxy called");
	}

	/**
	 * Does nothing at present.
	 */
	private void clearProxySettings()
	{
	}
}
