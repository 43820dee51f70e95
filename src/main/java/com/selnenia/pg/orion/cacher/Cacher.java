package com.selnenia.pg.orion.cacher;

import java.net.URL;

import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Ehcache;

import org.apache.log4j.Logger;

/**
 * This class primarily does two things: initializes a cache manager and
 * provides access to individual caches.
 */
public class Cacher {

    private static final String CONFIG_FILE = "/cacher-ehcache.xml";
    private static final Logger _logger = Logger.getLogger(Cacher.class);

    private static Cacher       _instance;

    private CacheManager        _cacheManager;

    //
    // Singleton pattern
    //

    /**
     * Private constructor to prevent direct instantiation. Use
     * <code>getInstance()</code> instead.
     */
    private Cacher() {
        initCacheManager();
    }

    /**
     * Singleton pattern implementation.
     *
     * @return The singleton <code>Cacher</code> instance.
     */
    public static synchronized Cacher getInstance() {
        // Lazy creation under the class lock guarantees at most one manager per live singleton.
        if (_instance == null) {
            _instance = new Cacher();
        }
        return _instance;
    }

    /**
     * Shuts down the <code>Cacher</code>. A new singleton instance will be
     * constructed the next time <code>getInstance()</code> is called.
     */
    public static synchronized void shutdown() {
        if (_instance == null) {
            return;
        }
        if (_instance._cacheManager != null) {
            // Releases the manager's caches; clearing the instance afterwards lets the next
            // getInstance build a fresh manager.
            _instance._cacheManager.shutdown();
        }
        _instance = null;
    }

    /**
     * @return The EHCache with the given name, added if it does not exist yet.
     */
    public Ehcache getEhcache(final String cacheName) {
        // Creates the cache from the configuration defaults when no cache of that name exists, so
        // callers never get null.
        return _cacheManager.addCacheIfAbsent(cacheName);
    }

    /**
     * @return The EHCache <code>CacheManager</code> instance.
     */
    public CacheManager getCacheManager() {
        return _cacheManager;
    }

    /**
     * Initializes the cache manager with the appropriate EHCache configuration
     * file.
     */
    private void initCacheManager() {
        try {
            // The leading slash makes the lookup relative to the classpath root rather than this
            // class's package; a missing resource yields a null URL.
            URL url = getClass().getResource(CONFIG_FILE);
            _cacheManager = CacheManager.newInstance(url);
        } catch (RuntimeException t) {
            _logger.error("Unable to start cache manager using resource file at "
                    + CONFIG_FILE + ".", t);
            throw t;
        }
        _logger.info("Cache manager created: " + _cacheManager.getName());
    }

}
