package com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd;

import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Attribute;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.NumericPossibleValuesType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Static helpers that classify iDRAC attribute IDs, map user role names to privilege numbers and
 * back, split a property lookup into a target and an attribute name, and add a read-only user
 * index attribute to a group.
 */
public class IDracConfigurationUtil {
	
	
	public static boolean isUserAttribute(String instanceID) {			
		    // Matching is by substring, so any ID containing "Password" counts. "Enable" counts
		    // only when "Users" also appears.
		    if(instanceID.contains("UserName") ||
		    		instanceID.contains("Password") ||
		    		instanceID.contains("Privilege")||
		    		instanceID.contains("IpmiLanPrivilege")||
		    		instanceID.contains("IpmiSerialPrivilege")||
		    		instanceID.contains("SolEnable") ||
		    		(instanceID.contains("Enable") &&  instanceID.contains("Users"))  
		      ) { 
		    	return true;
		    }		    
	    return false;

	}// end of isUserAttribute
	
	public static String getNumberForRole(String role) {			
		
			// Names match ignoring case and unknown roles give "0". For example, "operator" gives
			// "499", which getRoleForNumber turns back into "Operator".
			if(role.equalsIgnoreCase("Administrator")) return "511";
			if(role.equalsIgnoreCase("Operator")) return "499";
			if(role.equalsIgnoreCase("ReadOnly")) return "1";
			return "0";

	}// end of getNumberForRole
	
	public static String getRoleForNumber(String number) {			
		
			// A value that is not an integer throws NumberFormatException, and any number other
			// than 511, 499 or 1 maps to "None".
			int num = Integer.parseInt(number);
			if(num == 511) return "Administrator";
			if(num == 499) return "Operator";
			if(num == 1) return "ReadOnly";
			return "None";

	}// end of getRoleForNumber
	
	public static String getFQQDTarget(String attributeName) {
        String tmp = WsmanConstants.cfg_ws_name.getProperty(attributeName);
       	// The property value is split at the first "#": the part before it is the target and the
       	// part after it is the attribute name. Without a "#", this call returns the whole value.
       	tmp = StringUtils.substringBefore(tmp, "#");
		return tmp;
	}// end of getFQQDTarget
	
	public static String getFQQDAttributeName(String attributeName, int userIndex) {
        String tmp = WsmanConstants.cfg_ws_name.getProperty(attributeName);
       	tmp = StringUtils.substringAfter(tmp, "#");
       	if (userIndex >= 0) {
       		// Every "1" in the name is replaced, so index 12 turns each "1" into "12". A negative
       		// index leaves the name as it is.
       		tmp = tmp.replace("1", String.valueOf(userIndex));
       	}
		return tmp;
	}// end of getFQQDAttributeName
	
	public static List<String> getPossibleValueForUserAdminPrivilege() {
		List<String> list = new ArrayList<String>();
		list.add("Administrator");
		list.add("Operator");
		list.add("ReadOnly");
		list.add("None");
		return list;
	}
	
	public static void addMissingIndexAttribute(Group group, int index) {
		Attribute cfgAttribute = new Attribute();
		cfgAttribute.setAttributeName("cfgUserAdminIndex");
		cfgAttribute.setDisplayName("User ID");
		cfgAttribute.setCurrentValue(Integer.toString(index));
		cfgAttribute.setDefaultValue("instance");
		cfgAttribute.setIsIP(false);
		cfgAttribute.setIsReadOnly(true);
		NumericPossibleValuesType values = new NumericPossibleValuesType();
		// The user ID range is 1 to 16, held as strings.
		values.setLowerBound("1");
		values.setUpperBound("16");
		cfgAttribute.setIntegerPossibleValues(values);
		group.getAttribute().add(cfgAttribute);
	}
}
