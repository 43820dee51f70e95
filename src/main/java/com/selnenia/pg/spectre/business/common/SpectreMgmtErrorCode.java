/*
 * Names each management error condition and ties it to a fixed integer code read through
 * getErrorCode. Constants are grouped by a shared name prefix, and each group mostly uses its own
 * numeric block, such as 234xxx for SPECTRE_INV_, 235xxx for SPECTRE_CP_, 238xxx for SPECTRE_SA_
 * and 272xxx for SPECTRE_LIC_.
 */
package com.selnenia.pg.spectre.business.common;

public enum SpectreMgmtErrorCode 
{
	
	  /**
	   * Codes within a block count up from the block's base, here 234200 through 234206.
	   */
	  SPECTRE_INV_NO_INVENTORY_FOR_GIVEN_HOST_NAME(                     234200 ), 
	  SPECTRE_INV_HOST_NAME_IS_EMPTY(                                   234201 ),

	  SPECTRE_INV_GETTING_INVENTORY_FROM_OMSA_ERROR(                    234202 ), 
	  SPECTRE_INV_NO_INVENTORY_BUT_HAS_SCHEDULE(                        234203 ), 
	  SPECTRE_INV_NO_INVENTORY_BUT_NO_SCHEDULE(                         234204 ), 
	  SPECTRE_INV_NO_INVENTORY_FOR_GIVEN_SERVICE_TAG(                   234205 ), 
	  SPECTRE_INV_LICENSE_WARNING(                                      234206 ), 
	  
	  /**
	   * Shares the SPECTRE_INV_ prefix but uses 234015, outside the 2342xx run above, so codes
	   * cannot be assumed to rise in declaration order.
	   */
	  SPECTRE_INV_GETTING_CIM_CREDENTIALS_ERROR(                        234015 ),

	  SPECTRE_CP_PROFILE_NAME_IS_EMPTY(                                 235001 ), 
	  SPECTRE_CP_PROFILE_NAME_IS_TOO_LONG(                              235002 ), 
	  SPECTRE_CP_PROFILE_ID_LESS_THAN_ZERO(                             235003 ),
	  SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE(                        235004 ),
	  SPECTRE_CP_CANNOT_FIND_CONNECTION_PROFILE_FOR_HOST(               235005 ),
	  SPECTRE_CP_NO_CREDENTIAL_FOR_HOST(                                235006 ),

	  /**
	   * The only SPECTRE_SL_ entry takes the base code of the 236xxx block.
	   */
	  SPECTRE_SL_COULD_NOT_CONNECT_TO_HOST( 							236000 ),

	  /**
	   * The SPECTRE_SA_ block runs without gaps from 238000 to 238019.
	   */
	  SPECTRE_SA_PREFER_NTP_SERVER_NOT_PROVIDED(                        238000 ),
	  SPECTRE_SA_PREFER_NTP_SERVER_NOT_VALID(                           238001 ),
	  SPECTRE_SA_SECONDARY_NTP_SERVER_NOT_VALID(                        238002 ),
	  SPECTRE_SA_HOST_CANNOT_BE_REACHED(                                238003 ),
	  SPECTRE_SA_FAILED_EXECUTE_COMMAND(                        	   	238004 ),
	  SPECTRE_SA_FAILED_TO_GET_APPLIANCE_IP(                        	238005 ),
	  SPECTRE_SA_COMMON_NAME_NOT_PROVIDED(                          	238006 ),
	  SPECTRE_SA_ORGANIZATION_NOT_PROVIDED(                         	238007 ),
	  SPECTRE_SA_ORGANIZATION_UNIT_NOT_PROVIDED(                    	238008 ),
	  SPECTRE_SA_COUNTRY_NOT_PROVIDED(                              	238009 ),
	  SPECTRE_SA_LOCALITY_NOT_PROVIDED(                             	238010 ),
	  SPECTRE_SA_STATE_NOT_PROVIDED(                                	238011 ),
	  SPECTRE_SA_CERT_NOT_FOUND(                                		238012 ),
	  SPECTRE_SA_CERT_NOT_LOADED(                              		238013 ),
	  SPECTRE_SA_CERT_IMPORT_FAILED(                                	238014 ),
	  SPECTRE_SA_COUNTRY_CODE_INCORRECT(                                	238015 ),
	  SPECTRE_SA_CERT_FORMAT_ERROR(                                	238016 ),
	  SPECTRE_SA_LICENSE_DOWNGRADE_ATTEMPTED(                            238017 ),
	  SPECTRE_SA_LICENSE_FILE_UPLOAD_FAILED(                            	238018 ),
	  SPECTRE_SA_NTPCONF_FILE_UPLOAD_FAILED(                            238019 ),
	  
      SPECTRE_MGMT_NOT_DEFINED(                                        265999 ),
      
      /**
       * The SPECTRE_LIC_ block runs from 272001 to 272010, and SPECTRE_INSUFFICIENT_HOST_LICENSE
       * continues it without the LIC prefix.
       */
      SPECTRE_LIC_OLDER_FORMAT(                                    272001 ),
      SPECTRE_LIC_INVALID_ISSUER(                                  272002 ),
      SPECTRE_LIC_LICENSE_TYPE_DOWNGRADE(                          272003 ),
      SPECTRE_LIC_INVALID_SIGNATURE(                               272004 ),
      SPECTRE_LIC_PARSE_ERROR(                                     272005 ),
      SPECTRE_LIC_EXPIRED(                                         272006 ),
      SPECTRE_LIC_INVALID_VALUES(                                  272007 ),
      SPECTRE_LIC_ALREADY_IN_USE(                                  272008 ),
      SPECTRE_LIC_INVALID_APPLICATION(                             272009 ),
      SPECTRE_INSUFFICIENT_HOST_LICENSE(                           272010 ),
      
      
      /* Chassis Related Errors */
      CHASSIS_INV_FAILED_WITH_WRONG_CREDS(                         240002 );

      /**
       * Nothing here checks that codes are distinct; the values listed all differ, so a new
       * constant has to be given an unused number by hand.
       */
      SpectreMgmtErrorCode( int errorCode ) 
      {
         this.errorCode = errorCode;
      }
      
      /**
       * Set only by the constructor; no method here writes it afterwards.
       */
      private int errorCode;
      
      /**
       * Returns the number given in the constant's declaration, for example 238003 for
       * SPECTRE_SA_HOST_CANNOT_BE_REACHED; no method here looks a constant up from a code.
       */
      public int getErrorCode () 
      {
         return errorCode;
      }
   }
