package com.selnenia.pg.tetris.common.protocol.command.wsman;

import com.selnenia.pg.tetris.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.tetris.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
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

public final class CommandDebugger extends WSManBaseCommand
{

    private static boolean useHibernate = false;  // set to false so to not initialize the Dao layer
    private static AbstractXmlApplicationContext ctx;
    private ConnectionProfileRespository profileDAO;
    private ProvisionRepository provisionRepository;
    
    private static final Logger logger = Logger
            .getLogger(CommandDebugger.class);
    
	/*
	 * Static initializer to grab the spring context to get all of the dependencies
	 * for testing.
	 */
    static 
    {
		if (useHibernate) {
			ctx = new ClassPathXmlApplicationContext("applicationContext.xml"); 
		}

    }
	//WSCommandConstructType is an enum for the types of arguments that a Constructor can have  
    private enum WSCommandConstructType
	{
		Undefined,
		IPUsrNamePasswd,
		IPCredentials,
		IPPortUsrNamePasswd		
	}
	
	/**
	 *  WSCommandsToTest is an enum that allows for defining all the commands that are
	 *presently implemented in tetris, that could be tested.
	 * The constructor used for each command is chosen by its
	 * {@link CommandDebugger.WSCommandConstructType WSCommandConstructType}.
	 */
    public enum WSCommandsToTest
    {
    	Undefined,
    	BlinkLEDCmd,
    	BootConfigSettingCmd,
    	BootSourceSettingCmd,
    	BootToNetworkISOCmd,
    	ChangeBootOrderCmd,
    	ChangeBootSourceStateCmd,
    	ClearSELLogCmd,
    	ConnectionTestCmd,
    	CreateConfigJobCmd,
    	DetachISOImageCmd,
    	GetBlinkStatusCmd,
    	GetChassisOIDCmd,
    	GetChassisSummaryInvIDRACCmd,
    	GetChassisSummaryInvOMSACmd,
    	GetDisplayTimeCmd,
    	GetFRUSInvCmd,
    	GetPowerMonitoringCmd,
    	GetPowerSupInvCmd,
    	GetRemoteAccessContrInvCmd,
    	GetSELLogAsDocCmd,
    	GetSELLogCmd,
    	GetServerTimeCmd,
    	GetStorageXmlCmd,
    	HostServiceTagCmd,
    	JobStatusCheckCmd,
    	JobStatusCmd,
    	JobStatusRaidCheckCmd,
    	RaidGetAvaiDiskCmd,
    	RaidAssignSpareCmd,
    	RaidCheckVDValuesCmd,
    	RaidCreateCmd,
    	RaidCreateTargetedConfigJobCmd,
    	RaidDHSDiskCmd,
    	RaidDelPendConfigCmd,
    	RaidDeleteCmd,
    	RaidGetRaidLevelCmd,
    	RaidResetConfigCmd,
    	RaidTopologyCmd,
    	RaidViewCtrlCmd,
    	RaidViewVDCmd,
    	RaidWSManEnumValues,
    	RaidWSManMethParmEnum,
    	RaidWSManMethodEnum,
    	RebootCmd,
    	UnBlinkLEDCmd,
    	RaidViewPDCmd,
    	EndOfCommands;
    	
    	/**
    	 * Populated once the {@link #getClassFor(CommandDebugger.WSCommandsToTest classToGet) getClassFor} method is called.
    	 */
		static Class<?> classToTest;
		static WsmanCredentials credentials;
		static boolean needsCredentials = false;
		
		//MappingOfCmd to constructType
		static WSCommandsToTest myValue = Undefined;
		static WSCommandConstructType myConstructType = WSCommandConstructType.Undefined;

		/**
		 * Sets the {@link #myConstructType myConstructType} variable.
		 */
		private static void setContructType()
		{
			myConstructType = WSCommandConstructType.Undefined;
	    	switch(myValue)
	    	{	
	    	case GetChassisOIDCmd:
			case UnBlinkLEDCmd: 
	    	case BlinkLEDCmd:
			case ConnectionTestCmd:
			case ClearSELLogCmd:
			case GetSELLogCmd:
			case GetBlinkStatusCmd:
				myConstructType = WSCommandConstructType.IPCredentials;
	    		break;	    	
	    	case RebootCmd:
	    	case JobStatusCmd:
				myConstructType = WSCommandConstructType.IPPortUsrNamePasswd;
	    		break;	    	
	    	default:
	    		myConstructType = WSCommandConstructType.IPUsrNamePasswd;
	    	break;
	    }
		}
		
		/**
		 * Sets the Credentials
		 * @param userName
		 * @param psw
		 */
    	private static void setCredentials(String userName, String psw)
    	{
    		credentials = new WsmanCredentials();
    		credentials.setUserid(userName);
    		credentials.setPassword(psw);
    	}
		
		public static Class<?> getClassFor(WSCommandsToTest classToGet)
		{	
			myValue = classToGet;
			String classQualifier = "com.selnenia.pg.tetris.common.protocol.command.wsman.";
			String classQualifier2 = classQualifier+"raidcmd.";
			
			String className = classToGet.toString();
			Class<?> classToReturn = null;
			try 
			{
				classToReturn = Class.forName(classQualifier + className);
			} catch (ClassNotFoundException e) 
			{
				try
				{			
				classToReturn = Class.forName(classQualifier2 + className);	
				}catch(ClassNotFoundException e1)
				{					
					e1.printStackTrace();
				}
			}	
			classToTest = classToReturn;
			return classToReturn;
		}
		
		public static Class<?> getClassToTest()
		{
			return classToTest;
		}
		
		/**
		 * A helper method to easily test a certain command. It allows for an easy
		 * switching between different classes that need to be tested, 
		 * @param targetName
		 * @return the enum value whose name equals targetName
		 */
		public static WSCommandsToTest getCommandToTestFromString(String targetName)
		{
			if(CommandDebugger.class.getName().contains(targetName))
			{
				System.out.println("...Who watches the Watchmen?... \nSorry this command cannot test itself.");
				System.exit(0);
			}
			WSCommandsToTest cmdFound = Undefined;
			Iterator<WSCommandsToTest> it = Arrays.asList(WSCommandsToTest.values()).iterator();
			while(it.hasNext())
			{	
				cmdFound = it.next();
				String testStr = cmdFound.toString();				
				if( testStr.equals(targetName))
				{
					myValue = cmdFound;
					setContructType();
					break;
				}
			}
			if(cmdFound.equals(EndOfCommands))
			{
				System.out.println("Unable to create Instance of: "+ targetName);
				System.out.println("As it was not in the enum list");
				System.exit(0);
			}
			return cmdFound;
		}

		/**
		 * Creates an instance of the command class for classToGet, using the
		 * constructor that matches its construct type
		 * (.IPCredentials .IPUsrNamePasswd .IPPortUsrNamePasswd).
		 *  
		 * @param classToGet
		 * @param ipAddr
		 * @param portNumber
		 * @param userName
		 * @param passwd
		 * @return the created command instance, or null if it could not be created
		 * @throws ClassNotFoundException
		 * @throws IllegalArgumentException
		 * @throws InstantiationException
		 * @throws IllegalAccessException
		 * @throws InvocationTargetException
		 */
		public static Object getInstance(WSCommandsToTest classToGet, String ipAddr
										,String portNumber, String userName, String passwd) 
				throws ClassNotFoundException, IllegalArgumentException
				  , InstantiationException, IllegalAccessException
				  , InvocationTargetException 
		{
			Constructor<?> classConstructor = null;
			// Determine the construct type before looking for the constructor
			myValue = classToGet;
			setContructType(); 
			Class<?> classToGetInstanceFrom = getClassFor(classToGet);		
			if (classToGetInstanceFrom == null) {
				throw new ClassNotFoundException(classToGet.toString());
			}
			Object instanceToReturn = null;

			switch(myConstructType)
			{
				case IPCredentials:
					classConstructor = findConstructor(classToGetInstanceFrom, 2, ipAddr); 
					setCredentials(userName,passwd);
					if(classToGetInstanceFrom!=null)
						instanceToReturn = classConstructor.newInstance(ipAddr, credentials);
					break;

				case IPUsrNamePasswd:
					classConstructor = findConstructor(classToGetInstanceFrom, 3, ipAddr,userName,passwd); 
					if(classToGetInstanceFrom!=null)
						instanceToReturn = classConstructor.newInstance(ipAddr, userName, passwd);
					break;
					
				case IPPortUsrNamePasswd:
					classConstructor = findConstructor(classToGetInstanceFrom, 4, ipAddr,portNumber,userName,passwd);
					if(classToGetInstanceFrom!=null)
						instanceToReturn = classConstructor.newInstance(ipAddr, portNumber, userName, passwd);
					break;
					
				case Undefined:
					break;		
				default:
					break;
			}
	
			return instanceToReturn;
		}
		
		private static Constructor<?> findConstructor(Class<?> classToTest, int i,String ... args) {
			Constructor<?> retConstructor = null;
			Constructor<?> constructorsFound[] = classToTest.getDeclaredConstructors();
			for (Constructor<?> c : constructorsFound)
			{
				if(c.getParameterTypes().length == i)
				{
					retConstructor = c;
					break;
				}
			}
			return retConstructor;			
		}

    } // end of WSCommandsToTest
	
    /**
     * This class allows for easy testing of all the WS-Man commands.  the ability to run the test needs
     * the information which is retrieved by using the {@link WSCommandsToTest#getCommandToTestFromString(String targetName)}
     * method of {@link WSCommandsToTest WSCommandsToTest} which is initialized/set as the value of cmdToTest. 
     * @param commandToTest An enum value pointing to the class to be tested
     * @param ipAddr The ipAddres of the device to target as a test
     * @param portNumber The port of the device to target as a test
     * @param userName The user/privilege level able to perform the test
     * @param passwd The password for the associated {@link #userName userName}
     */
	public CommandDebugger(WSCommandsToTest commandToTest, String ipAddr
			                    ,String portNumber, String userName, String passwd)
	{
		super(ipAddr, userName, passwd);		
		this.ipAddr = ipAddr;
		this.userName = userName;
		this.passwd = passwd;
		this.portNumber = portNumber;
		this.cmdToTest = commandToTest;
		
		if (useHibernate) {
			provisionRepository = (ProvisionRepository)ctx.getBean("provisionPostgresDao");
		}				
	}
	
	/**
	 * This instance variable holds the command to be tested
	 */
	private WSCommandsToTest cmdToTest = null;
	private Class<?> classToTest;
	private String ipAddr = "";
	private String userName = "";
	private String passwd = "";
	private String portNumber = "";
    private WsmanCredentials cred = null;
    Document lastRequestBody = null;
    private WSManBaseCommand executedCommand = this;
    
  
	
	/**
	 * This method runs the test created by 
	 * {@link WSCommandsToTest#getInstance(WSCommandsToTest classToGet, String ipAddr,String portNumber, String userName, String passwd) getInstance}
	 * @return the result of executing the command
	 * @throws Exception
	 */
	public Object runTest() throws Exception
	{
		WSManBaseCommand morphClass = this;
		Object valueToReturn = null;
		
		//Construct an instance of your class to morph into
		morphClass = (WSManBaseCommand) WSCommandsToTest.getInstance(cmdToTest,ipAddr ,portNumber ,userName ,passwd);
		// Execute 

		valueToReturn = morphClass.execute();
		executedCommand = morphClass;
		Addressing request = morphClass.getlastAddressingRequest();
		Addressing response = morphClass.getlastAddressingResponse();
		
		printSoapMessage(request, response);
		
		return valueToReturn;
	}//end of RunTest

	
	 @Override
		public Object execute() throws Exception {	
			return null;
		}

	 protected void printSoapMessageToStdout(Addressing request, Addressing response)
		{
			if (request != null) {
				System.out.println("=============================================================");
				System.out.println("                     Request                                 ");
				System.out.println("=============================================================");
				Document origRequestDoc = request.getBody( ).getOwnerDocument( );
				XMLTool.printToSysOut(origRequestDoc);
				System.out.println("=============================================================");	
			}
			if (response != null) {
				System.out.println("=============================================================");
				System.out.println("                     Response                                ");
				System.out.println("=============================================================");
				Document origResponseDoc = response.getBody( ).getOwnerDocument( );
				XMLTool.printToSysOut(origResponseDoc);
				System.out.println("=============================================================");	
				// This is here for debug purposes
				System.out.println("*************************************************************");
				System.out.println("                     Last Request Body                       ");
				System.out.println("*************************************************************");
				lastRequestBody = executedCommand.getSession().getLastRequestBody();
				if(lastRequestBody != null){
					XMLTool.printToSysOut(lastRequestBody);
				}
				else
				{
					System.out.println("Last request returned a null body extraction");				
				}
			}
		}

	 protected void printSoapMessage(Addressing request, Addressing response)
		{
			StringBuilder output = new StringBuilder("\n");
			
			String sep1 = "=============================================================\n";
			String sep2 = "*************************************************************\n";
			String lab1 = "                     Request                                 \n";
			String lab2 = "                     Response                                \n";
			String lab3 = "                     Last Request Body                       \n";
			if (request != null) {
				Document origRequestDoc = request.getBody( ).getOwnerDocument( );
				output.append(sep1).append(lab1).append(sep1);
				output.append(XMLTool.printDocToFormattedString(origRequestDoc));
				output.append(sep1);
			}
			if (response != null) {
				Document origResponseDoc = response.getBody( ).getOwnerDocument( );
				output.append(sep1).append(lab2).append(sep1);
				output.append(XMLTool.printDocToFormattedString(origResponseDoc));
				output.append(sep1);
				
				// This is here for debug purposes
				output.append(sep2).append(lab3).append(sep2);
				
				lastRequestBody = executedCommand.getSession().getLastRequestBody();
				if(lastRequestBody != null){
					output.append(XMLTool.printDocToFormattedString(lastRequestBody));
				}
				else
				{
					output.append("\nLast request returned a null body extraction");
				}
			}
			System.out.println(output.toString());
		}
} // end of CommandDebugger
