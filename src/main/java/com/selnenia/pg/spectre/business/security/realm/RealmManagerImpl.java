package com.selnenia.pg.spectre.business.security.realm;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.shiro.realm.Realm;
import org.apache.shiro.realm.text.PropertiesRealm;

public class RealmManagerImpl implements RealmManager {

	private static final Logger log = Logger.getLogger(RealmManagerImpl.class);

	Map<String, Realm> realmsMap;

	/**
	 * Returns a list of {@link Realm}s, a single {@link PropertiesRealm} to be specific.
	 */
	public List<Realm> getRealms() throws Exception {

		// Look up shiro.properties through the class loader.
		URL cssFile = RealmManagerImpl.class.getClassLoader().getResource("shiro.properties"); //$NON-NLS-1$

		if (cssFile == null) {
			log.error("WARNING: this probably won't work in practice"); //$NON-NLS-1$
			try {
				cssFile = new URL("shiro.properties"); //$NON-NLS-1$
			} catch (MalformedURLException e) {
				throw new RuntimeException(e);
			}
		}
		// A plain file keeps the file: path, decoded, so the realm still reloads it when it changes;
		// a resource in an archive is read through its URL.
		String propertiesFilePath = "file".equals(cssFile.getProtocol())
				? "file:" + new File(cssFile.toURI()).getPath() : "url:" + cssFile.toExternalForm(); //$NON-NLS-1$
		log.info("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&"); //$NON-NLS-1$
		log.info("Properties File Path is " + propertiesFilePath); //$NON-NLS-1$
		log.info("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&"); //$NON-NLS-1$

		PropertiesRealm propertiesFileRealm = new PropertiesRealm();
		propertiesFileRealm.setResourcePath(propertiesFilePath);
		propertiesFileRealm.init();
		return Collections.singletonList((Realm) propertiesFileRealm);
	}

	/**
	 * Returns a Realm by a given realm name
	 */
	public Realm getRealm(String repoRealmName) throws Exception {
		return null;

	}
}
