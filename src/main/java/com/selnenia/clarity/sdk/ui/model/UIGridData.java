/*
 * Empty subclass of UIBaseObject that adds no fields or behaviour of its own.
 */
package com.selnenia.clarity.sdk.ui.model;

public class UIGridData extends UIBaseObject {
}
