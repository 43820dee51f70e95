package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.tetris.utilities.XMLTool;
import com.sun.ws.management.addressing.Addressing;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.springframework.context.support.AbstractXmlApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.w3c.dom.Document;

/**
 * Debugging utility for the WSMAN commands. It looks up a command class by its name in {@link WSCommandsToTest},
 * constructs it with the matching constructor, executes it and formats the request and response messages.
 */
public final class CommandDebugger extends WSManBaseCommand {
	
	private static boolean useHibernate = false; //loads the Spring application context to obtain the repositories
	private static AbstractXmlApplicationContext ctx;
	private ConnectionProfileRespository profileDAO ;
	private ProvisionRepository provisionRepository;
    private static final Logger logger = Logger.getLogger(CommandDebugger.class);

	
/**
 * List all the ctor Types use to construct the classes
 */
private enum  WSCommandConstructType {
		/** This type of construction catches all cases that were unsure of at time of this tool's creation.*/
		Undefined,
		IPUsrNamePasswd,
		IPCredentials,
		IPPortUsrNamePasswd

}
	
	/**
	 * Enumeration of all of the commands that can be tested using this utility.
	 *
	 */
	public static enum  WSCommandsToTest {
			  /** Used as the default value because it did not fall in a category yet*/
			  Undefined    //Undefined needs to be at index 0 so that it is not used as a command.
			, BlinkLEDCmd
			, BootConfigSettingCmd
			, BootSourceSettingCmd
			, BootToNetworkISOCmd
			, ChangeBootOrderCmd
			, ChangeBootSourceStateCmd
			, ClearSELLogCmd
			, ConnectionTestCmd
			, CreateConfigJobCmd
			, DetachISOImageCmd
			, GetBlinkStatusCmd
			, GetChassisOIDCmd
			, GetChassisSummaryInvIDRACCmd
			, GetChassisSummaryInvOMSACmd
			, GetDisplayTimeCmd
			, GetFRUSInvCmd
			, GetPowerMonitoringCmd
			, GetPowerSupInvCmd
			, GetRemoteAccessContrInvCmd
			, GetSELLogAsDocCmd
			, GetSELLogCmd
			, GetServerTimeCmd
			, GetStorageXmlCmd
			, HostServiceTagCmd
			, JobStatusCheckCmd
			, JobStatusCmd
			, JobStatusRaidCheckCmd
			, RaidGetAvaiDiskCmd
			, RaidAssignSpareCmd
			, RaidCheckVDValuesCmd
			, RaidCreateCmd
			, RaidCreateTargetedConfigJobCmd
			, RaidDHSDiskCmd
			, RaidDelPendConfigCmd
			, RaidDeleteCmd
			, RaidGetRaidLevelCmd
			, RaidResetConfigCmd
			, RaidTopologyCmd
			, RaidViewCtrlCmd
			, RaidViewVDCmd
			, RaidWSManEnumValues
			, RaidWSManMethParmEnum
			, RaidWSManMethodEnum
			, RebootCmd
			, UnBlinkLEDCmd
			, RaidViewPDCmd
			, EndOfCommands; //Don't put any commands below this line as it is an end of list indicator!

	/**
		 * This properly constructs the command.
		 * @param classToGet Class to get an Instance of
		 * @return Instance of a command to test.
		 * @throws ClassNotFoundException
		 * @throws IllegalArgumentException 
		 * @throws InstantiationException 
		 * @throws IllegalAccessException 
		 * @throws InvocationTargetException 
		 */
		public static Object getInstance(WSCommandsToTest classToGet
				                       , String ipAddr, String portNumber
				                       , String userName
				                       , String passwd) 
				                		   throws ClassNotFoundException
				                		   	   , IllegalArgumentException
				                		       ,InstantiationException
				                		       , IllegalAccessException
				                		       , InvocationTargetException {
	
			  // Shared static state is written here (myValue, myConstructType, credentials), so
			  // concurrent calls with different commands can see each other's settings.
			  Constructor<?> classConstructor = null;
			  myValue = classToGet;
			  // Must run after myValue is set, because the constructor shape is chosen from
			  // myValue alone.
			  setContructType(); //Get the correct constructor
			  Class<?> classToGetInstanceFrom = WSCommandsToTest.getClassFor(classToGet);
			  if (classToGetInstanceFrom == null) {
				  throw new ClassNotFoundException(classToGet.toString());
			  }
			  Object instanceToReturn = null;
			
			// An Undefined construct type falls through to default and the method returns null
			// without constructing anything.
			switch (myConstructType) {
			           case IPCredentials: {
                          // Only the parameter count is matched, so a class with another
                          // two-argument constructor of different types would fail inside
                          // newInstance with IllegalArgumentException.
                          classConstructor = findConstructor(classToGetInstanceFrom, 2,ipAddr);
                          // Credentials are rebuilt on every call and kept in a static field that
                          // later calls overwrite.
                          setCredentials(userName,passwd);
                          // The check is on the class, not the constructor; if no constructor with
                          // the wanted count exists, classConstructor is null and newInstance
                          // throws a NullPointerException.
                          if(classToGetInstanceFrom != null ) {
					         instanceToReturn = classConstructor.newInstance(ipAddr, credentials);
                          }
			           }

		  			   break;

			           case IPUsrNamePasswd: {
                          classConstructor = findConstructor(classToGetInstanceFrom, 3,ipAddr, userName,passwd);
                          if(classToGetInstanceFrom != null ) {
		 			          instanceToReturn = classConstructor.newInstance(ipAddr, userName,passwd);
                          }
			          }
		 			  break;
		 			  
			          case IPPortUsrNamePasswd: {
                          // The port is passed as a String, so the matched constructor must accept
                          // a String in the second position.
                          classConstructor = findConstructor(classToGetInstanceFrom, 4,ipAddr,portNumber,userName,passwd);
                          if(classToGetInstanceFrom != null ) {
		 			          instanceToReturn = classConstructor.newInstance(ipAddr, portNumber,userName,passwd);
                          }
			          }
		 			  break;
		 			  
	 			  default:
	                    
			  }
			  
			  return instanceToReturn;
		 }
	
			/**
		 * Returns the first declared constructor of the class that takes the given number of parameters,
		 * or null if there is none.
		 * @param classToTest Class in Which constructor is to be found.
		 * @param argCount the number of constructor parameters to match.
		 * @param args are not used.
		 */
	 private static Constructor<?> findConstructor(Class<?> classToTest,final int argCount, String...args) {
		 Constructor<?> retConstructor = null;
		 // getDeclaredConstructors includes non-public constructors, but setAccessible is never
		 // called, so a private match makes newInstance throw IllegalAccessException.
		 Constructor<?> [] constructorsFound  = classToTest.getDeclaredConstructors();
         for(Constructor<?> c :  constructorsFound) {
        	 // Declared constructor order is not guaranteed, so "first" is whichever the JVM
        	 // reports first when several share the count.
        	 if(c.getParameterTypes().length == argCount) {
        		  retConstructor = c; //We found a match return it.
        		  break;
        	 }
         }
         return retConstructor;
	 }

		static WSCommandConstructType myConstructType = WSCommandConstructType.Undefined;
		
		static boolean needsCredentials = false;
		static  WSCommandsToTest myValue = Undefined;
		static Class<?> classToTest;

		static WsmanCredentials credentials ;
		
		private static void setCredentials(String userName, String psw) {
			 credentials = new WsmanCredentials();
			 credentials.setUserid(userName);
			 credentials.setPassword(psw);
			
		}
		
		/**
		 * This looks at the current command and set the WSCommandConstructType enum which tells the command test runner which type of
		 * parameters to use when instantiation the command to test.
		  */
		private static void setContructType() {
			// Reset first so a previous command's type never carries over to the next one.
			myConstructType = WSCommandConstructType.Undefined;
			
			switch (myValue)
			{
			  case UnBlinkLEDCmd:
			  case BlinkLEDCmd:
			  case ConnectionTestCmd:
			  case ClearSELLogCmd:
			  case GetSELLogCmd:
			  case GetBlinkStatusCmd:
			  case GetChassisOIDCmd:
				   myConstructType = WSCommandConstructType.IPCredentials;
				  break;
				  /** These need their own constructor that also takes the port number*/
				case RebootCmd:
				case JobStatusCmd:
					myConstructType = WSCommandConstructType.IPPortUsrNamePasswd;
					break;

			  default: 
				   // Every command not listed above, including Undefined and EndOfCommands, is
				   // treated as taking IP, user name and password.
				   myConstructType = WSCommandConstructType.IPUsrNamePasswd; 
				   break;
			}			
		}	
		
		public static Class<?> getClassToTest() {
			return classToTest;
		}

		public static WSCommandsToTest getCommandToTestFromString(String targetName) {
			// contains() is a substring test, so any fragment of this class's full name, including
			// an empty string, also ends the JVM here.
			if(CommandDebugger.class.getName().contains(targetName)) {
				System.out.println("...Who watches the Watchmen?... \nSorry this command cannot test itself.");
				System.exit(0);
			}
			WSCommandsToTest cmdFound = Undefined;
			Iterator<WSCommandsToTest> it = Arrays.asList(WSCommandsToTest.values()).iterator();
			
				// On a match the loop breaks with cmdFound holding the match; with no match it
				// runs to the last value, which is why EndOfCommands must stay last.
				while(it.hasNext()) {
					cmdFound = it.next();
					String testStr = cmdFound.toString();
					if(testStr.equals(targetName)) {
						myValue = cmdFound;
						setContructType();
						break;
					}
				}
	
				// Finding nothing and naming "EndOfCommands" both land here and exit the JVM;
				// "Undefined" passes and is returned.
				if (cmdFound.equals(EndOfCommands)) {
					System.out.println( "Unable to create Instance of: " + targetName );
					System.out.println( "As it was not in the enum list");
					System.exit(0);
				}
		
			return cmdFound;
		}
		
		/**
		 * Get the class from a WSCommandsToTest enum
		 * @param classToGet The class to get a WSCommandsToTest Candidate.
		 * @return A class object reference of the class that the enumeration represents.
		 */
		public static Class<?> getClassFor(WSCommandsToTest classToGet) {;
			  myValue = classToGet;
			  // The class is looked up in this package first and then in its raidcmd subpackage,
			  // so a same-named class here shadows the raidcmd one.
			  String classQualifier =  "com.selnenia.pg.spectre.common.protocol.command.wsman.";
			  String classQualifier2 =  classQualifier + "raidcmd.";
			  String className = classToGet.toString();
			  Class<?> classToReturn = null;
			  try {
			     classToReturn = Class.forName(classQualifier+className);
			  } catch (ClassNotFoundException e) {
			      try {
			    	   classToReturn = Class.forName(classQualifier2+className);
				  } catch (ClassNotFoundException e2) {
					// If both lookups fail the stack trace is printed and null is returned, which
					// getInstance then reports as ClassNotFoundException.
					e2.printStackTrace();
				  }
			  }
			  classToTest = classToReturn;
			  return classToReturn;
		}
	}
	
	private WSCommandsToTest cmdToTest =  null;    
		
	private Class<?> classToTest ;
	/** the ip address of the drac to connect to */
	private String ipAddr="";
	/** the user name authenticate the connection with*/
	private String userName="";
	/** the password to authenticate the connection with */
	private String passwd = "";
	/** the port number */
	private String portNumber = "";

	private WsmanCredentials cred = null;
	Document lastRequestBody = null; 
	private WSManBaseCommand executedCommand = this;

	static {
		  // The flag is a compile-time false, so the Spring context is never loaded and ctx stays
		  // null.
		  if ( useHibernate ) {
			ctx = new ClassPathXmlApplicationContext("applicationContext.xml");
		  } 
	}
	
	/**
	 * This is used for debugging purposes. It constructs an Instance of a command and puts it thru its path. 
	 * @param commandToTest
	 * @param ipAddr The ip address of the server should be a DRAC or iDRAC.
	 * @param portNumber The port number of the iDRAC in format of (Example 52998)
	 * @param userName The name of the user authorized to connect with
	 * @param passwd The password of the user authorized to connect to the server
	 */
	public CommandDebugger(WSCommandsToTest commandToTest, String ipAddr
			                 , String portNumber
			                 , String userName
			                 , String passwd) {
		super(ipAddr,userName,passwd);
		this.ipAddr = ipAddr;		
		this.userName =userName;
		this.passwd = passwd;
		this.portNumber = portNumber;	
		this.cmdToTest = commandToTest;

		if ( useHibernate ) {
		     // Only reachable with useHibernate true; ctx comes from the static block under the
		     // same flag.
		     provisionRepository = (ProvisionRepository) ctx.getBean("provisionPostgresDao");
		}
        
	}

	/** Runs the test on a server that should have a drac or iDRAC 
	 * @throws Exception */
	public Object runTest() throws Exception {
		WSManBaseCommand morphClass = this;
		Object valueToReturn = null;
		
		   // The cast requires every listed command class to extend WSManBaseCommand; a null
		   // instance leads to a NullPointerException on execute.
		   morphClass = (WSManBaseCommand) WSCommandsToTest.getInstance(this.cmdToTest, ipAddr, portNumber, userName, passwd);			
		   valueToReturn = morphClass.execute();
		   executedCommand = morphClass;
			
		// The request and response come from the constructed command, not from this object.
		Addressing request=morphClass.getlastAddressingRequest();
		Addressing response=morphClass.getlastAddressingResponse();
		printSoapMessage(request,response);
		
		return valueToReturn;
	}
	
	@Override
	public Object execute() throws Exception {
		// This class only drives other commands, so its own execute does nothing.
		return null;
		
	}
	
	protected void printSoapMessageToStdout(Addressing request,Addressing response) {
		
		if(request!=null)
		{
			System.out.println("=============================================================");
			System.out.println("                     Request                                 ");
			System.out.println("=============================================================");
			Document origRequestDoc = request.getBody().getOwnerDocument();
			XMLTool.printToSysOut(origRequestDoc);
			System.out.println("=============================================================");
		}
		
		if(response!=null)
		{
			System.out.println("=============================================================");
			System.out.println("                     Response                                ");
			System.out.println("=============================================================");
			Document origResponseDoc = response.getBody().getOwnerDocument();
			XMLTool.printToSysOut(origResponseDoc);
			System.out.println("=============================================================");
			System.out.println("*************************************************************");
			System.out.println("                     Last Request Body                       ");
			System.out.println("*************************************************************");
			lastRequestBody = executedCommand.getSession().getLastRequestBody();
			if(lastRequestBody != null) {
			  XMLTool.printToSysOut(lastRequestBody);
			} else { System.out.println("Last request returned a null body extraction");}
		}		
	}

	/**
	 * The text is built in output and printed to standard output.
	 */
	protected void printSoapMessage(Addressing request,Addressing response) {
		StringBuilder output = new StringBuilder("\n");
		String sep1 = "=============================================================\n";
		String sep2 = "*************************************************************\n";
		String lab1 = "                     Request                                 \n";
		String lab2 = "                     Response                                \n";
		String lab3 = "                     Last Request Body                       \n";

		if(request!=null) {

			Document origRequestDoc = request.getBody().getOwnerDocument();
			output 
				.append(sep1)
				.append(lab1)
				.append(sep1);
			output.append(XMLTool.printDocToFormattedString(origRequestDoc));
			output.append(sep1);
		}

		if(response!=null) {

			Document origResponseDoc = response.getBody().getOwnerDocument();
			output 
			    .append(sep1)
			    .append(lab2)
				.append(sep1);			
			output.append(XMLTool.printDocToFormattedString(origResponseDoc));
			output.append(sep1);

			output 
   			    .append(sep2)
				.append(lab3)
				.append(sep2);			
			lastRequestBody = executedCommand.getSession().getLastRequestBody();
			if(lastRequestBody != null) {
			  output.append(XMLTool.printDocToFormattedString(lastRequestBody));
			} else { output.append("\nLast request returned a null body extraction");}
		}		
		System.out.println(output.toString());
	}

}
