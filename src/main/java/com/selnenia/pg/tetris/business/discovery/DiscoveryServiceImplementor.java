package com.selnenia.pg.tetris.business.discovery;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the different implementors of discovery type
 */

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface DiscoveryServiceImplementor {

	/*
	 * This is holding the name of discovery implementors
	 */
	String name() default "";
	
}
