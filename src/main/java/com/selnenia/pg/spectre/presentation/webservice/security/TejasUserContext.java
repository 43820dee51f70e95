/*
 * Holds a per-thread user Context in a plain thread-local slot or in an inheritable slot that
 * child threads copy when they are created.
 */
package com.selnenia.pg.spectre.presentation.webservice.security;

import org.apache.log4j.Logger;

public class TejasUserContext {

	private static final Logger log = Logger
			.getLogger(TejasUserContext.class);

	public static final ThreadLocal<Context> threadLocalContext = new ThreadLocal<Context>();

	public static final ThreadLocal<Context> inheritContext = new InheritableThreadLocal<Context>();

	public static void setUserContext(Context context) {
		setUserContext(context, false);
	}

	/**
	 * Setting one slot clears the other, so only the latest choice is active.
	 */
	public static void setUserContext(Context ctx, boolean isInheritable) {
		if (isInheritable) {
			log.info("setting for inherit");
			threadLocalContext.set(null);
			inheritContext.set(ctx);
		} else {
			log.info("setting for non inherit");
			threadLocalContext.set(ctx);
			inheritContext.set(null);
		}
	}

	/**
	 * The plain slot wins; the inheritable slot is read only when the plain one is null.
	 */
	public static Context getUserContext() {
		Context obj = threadLocalContext.get();
		log.info("getting for non inherit" + obj);
		if (obj == null) {
			obj = inheritContext.get();
			log.info("getting for inherit" + obj);
		}
		return obj;
	}
}
