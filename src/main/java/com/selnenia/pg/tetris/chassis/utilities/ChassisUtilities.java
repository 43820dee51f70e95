/*
 * Declares only a static log4j logger; the class has no methods.
 */
package com.selnenia.pg.tetris.chassis.utilities;

import org.apache.log4j.Logger;

public class ChassisUtilities
{
	private static Logger logger = Logger.getLogger(ChassisUtilities.class);
}
