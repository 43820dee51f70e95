/*
 * Declares no fields or methods, so instances carry only what Object provides.
 */
package com.selnenia.tejas.admin.ui.model;

public class EnrolledConsole {

}
