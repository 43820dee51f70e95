/*
 * Turns a parsed update catalog manifest (a DOM node) into a repository record, a list of update
 * files and a list of bundles that refer to those files. CreateRepositoryFromManifestNode reads
 * the manifest's own attributes. CreateFilesListFromManifestNode walks SoftwareComponent elements,
 * keeps only those whose package type is LWXP, and fills each file from its child elements.
 * CreateBundlesListFromManifestNode then takes that file list, indexes it by trailing file name,
 * and keeps only SoftwareBundle elements whose target OS list names a fixed vendor, linking each
 * bundle's Package paths to the indexed files. File text is read from CDATA children, while bundle
 * text is read from plain text children.
 */
package com.selnenia.pg.spectre.integration.update;

import com.selnenia.pg.spectre.business.update.entity.UpdateBundle;
import com.selnenia.pg.spectre.business.update.entity.UpdateOperatingSystem;
import com.selnenia.pg.spectre.business.update.entity.UpdateRepository;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateDevice;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateDevicePCIInfo;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdatePlatform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.TransformerException;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.traversal.NodeIterator;

/**
 * Holds no state; every method is static and works only on the nodes and objects passed in, so
 * calls can be made in any order except that bundles need the file list built first.
 */
public class CatalogParser
{
	/**
	 * The manifest must be an element node, since its attribute map is used without a null check;
	 * attributes that are absent leave the matching repository field untouched.
	 */
	public static UpdateRepository CreateRepositoryFromManifestNode(Node manifest, String fullFilePath, String catalogDirectory)
	{
		UpdateRepository repository = new  UpdateRepository();
		repository.setFullFilePath(fullFilePath);

		NamedNodeMap manifestAttributes = manifest.getAttributes();
		if(null != manifestAttributes.getNamedItem("name"))
		{
			Attr name = (Attr)manifestAttributes.getNamedItem("name");
			repository.setName(name.getValue());
		}
		
		// An absent or empty baseLocation falls back to the catalog directory, so baseLocation=""
		// yields catalogDirectory, and this value later prefixes every file path.
		if(null != manifestAttributes.getNamedItem("baseLocation"))
		{
			Attr baseLocation = (Attr)manifestAttributes.getNamedItem("baseLocation");
			if(!baseLocation.getValue().isEmpty())
			{
				repository.setBaseLocation(baseLocation.getValue());
			}
			else
			{
				repository.setBaseLocation(catalogDirectory);
			}
		}
		else
		{
			repository.setBaseLocation(catalogDirectory);
		}
		
		if(null != manifestAttributes.getNamedItem("dateTime"))
		{
			Attr dateTime = (Attr)manifestAttributes.getNamedItem("dateTime");
			repository.setDateTime(dateTime.getValue());
		}
		
		if(null != manifestAttributes.getNamedItem("releaseID"))
		{
			Attr releaseID = (Attr)manifestAttributes.getNamedItem("releaseID");
			repository.setReleaseID(releaseID.getValue());
		}
		return repository;
	}
	
	/**
	 * Matches each Contents/Package path attribute exactly against the map keys; a path with no
	 * matching file is skipped silently, and a path listed twice appends the same file twice.
	 */
	private static void SetBundleFiles(Map<String,UpdateFileInfo> fileMap, Node bundleNode, UpdateBundle currentBundle) throws TransformerException
	{
		NodeIterator fileItr = XPathAPI.selectNodeIterator(bundleNode, "Contents/Package");
		Node fileNode = null;
		while(null != (fileNode = fileItr.nextNode()))
		{
			NamedNodeMap fileAttributes = fileNode.getAttributes();
			if(null != fileAttributes.getNamedItem("path"))
			{
				Attr filePath = (Attr)fileAttributes.getNamedItem("path");
				String fileName = filePath.getValue();
				UpdateFileInfo updateFile = fileMap.get(fileName);
				if(null != updateFile)
				{
					currentBundle.appendFile(updateFile);
				}
			}
		}
	}
	
	/**
	 * Brand text under TargetSystems is read as plain text nodes, hence the false flag, unlike the
	 * CDATA text used for file platforms.
	 */
	private static void SetBundleTargetSystems(Node bundleNode, UpdateBundle currentBundle) throws TransformerException
	{
		NodeIterator systemItr = XPathAPI.selectNodeIterator(bundleNode, "TargetSystems/Brand");
		Node brandNode = null;
		while(null != (brandNode = systemItr.nextNode()))
		{
			List<UpdatePlatform> platforms = GetPlatformsFromBrandNode(brandNode,false);
			currentBundle.appendPlatforms(platforms);
		}
	}
	
	/**
	 * Only the first Display under Name and under Description is used; if a Display has no text
	 * child the bundle gets an empty string, and if it is absent the field is left unchanged.
	 */
	private static void SetBundleDescription(Node bundleNode, UpdateBundle currentBundle) throws TransformerException
	{
		NodeIterator displayItr = XPathAPI.selectNodeIterator(bundleNode, "Name/Display");
		Node displayNode = null;
		if(null != (displayNode = displayItr.nextNode()))
		{
			currentBundle.setName(GetDataSection(displayNode,Node.TEXT_NODE));
		}
		displayItr = XPathAPI.selectNodeIterator(bundleNode, "Description/Display");
		displayNode = null;
		if(null != (displayNode = displayItr.nextNode()))
		{
			currentBundle.setDescription(GetDataSection(displayNode,Node.TEXT_NODE));
		}
	}
	
	private static void SetBundleAttributes(Node bundleNode, UpdateBundle currentBundle)
	{
		NamedNodeMap bundleAttributes = bundleNode.getAttributes();
		// Guards against non-element nodes, which have no attribute map in DOM.
		if(null != bundleAttributes)
		{
			if(null != bundleAttributes.getNamedItem("releaseID"))
			{
				Attr bundleID = (Attr)bundleAttributes.getNamedItem("releaseID");
				currentBundle.setReleaseID(bundleID.getValue());
			}
			
			if(null != bundleAttributes.getNamedItem("dateTime"))
			{
				Attr dateTime = (Attr)bundleAttributes.getNamedItem("dateTime");
				currentBundle.setDateTime(dateTime.getValue());
			}
			
			if(null != bundleAttributes.getNamedItem("vendorVersion"))
			{
				Attr vendorVersion = (Attr)bundleAttributes.getNamedItem("vendorVersion");
				currentBundle.setVersion(vendorVersion.getValue());
			}
			
		}
	}
	
	/**
	 * Returns true when at least one OperatingSystem has an osVendor equal, with exact case, to
	 * the fixed vendor string. Every OperatingSystem with attributes is appended to the bundle
	 * whatever its vendor, so a qualifying bundle also carries its other OS entries; on false the
	 * caller drops the bundle.
	 */
	private static boolean SetBundleOSes(Node bundleNode, UpdateBundle currentBundle) throws TransformerException
	{
		boolean supportedOS = false;
		NodeIterator oses = XPathAPI.selectNodeIterator(bundleNode, "TargetOSes/OperatingSystem");
		Node os = null;
		List<UpdateOperatingSystem> updateOses = new ArrayList<>();
		while(null != (os = oses.nextNode()))
		{
			NamedNodeMap osAttributes = os.getAttributes();
			if(null != osAttributes)
			{
				UpdateOperatingSystem currentOS = new UpdateOperatingSystem();
				if(null != osAttributes.getNamedItem("osVendor"))
				{
					Attr osVendor = (Attr)osAttributes.getNamedItem("osVendor");
					currentOS.setOsVendor(osVendor.getValue());
					if(osVendor.getValue().equals("Microsoft"))
					{
						supportedOS = true;
					}
				}
				
				if(null != osAttributes.getNamedItem("osCode"))
				{
					Attr osCode = (Attr)osAttributes.getNamedItem("osCode");
					currentOS.setOsCode(osCode.getValue());
				}
				
				// Only the first Display child of each OperatingSystem supplies the display text.
				NodeIterator displayItr = XPathAPI.selectNodeIterator(os, "Display");
				Node displayNode = null;
				if(null != (displayNode = displayItr.nextNode()))
				{
					currentOS.setOsDisplay(GetDataSection(displayNode,Node.TEXT_NODE));
				}
				
				updateOses.add(currentOS);
			}
		}
		currentBundle.appendOperatingSystems(updateOses);
		return supportedOS;
	}
	
	/**
	 * Takes the text after the last '/' of the source path: for "base/dir/pkg.exe" lastIndexOf
	 * gives 8, plus one is 9, giving "pkg.exe". With no '/' the index becomes 0 and the whole path
	 * is returned; with a trailing '/' the index equals the length and the whole path is also
	 * returned.
	 */
	private static String GetFileNameFromFilePath(UpdateFileInfo file)
	{
		String path = file.getSourceFilePath();
		int fileSeperatorLocation = path.lastIndexOf("/") + 1;
		if((fileSeperatorLocation > 0) && (fileSeperatorLocation < path.length()))
		{
			String fileName = path.substring(fileSeperatorLocation);
			return fileName;
		}
		return path;
	}
	
	/**
	 * Sets the file description from the CDATA of the first Display child, or an empty string when
	 * that Display holds no CDATA.
	 */
	private static void SetUpdateFileInfoName(Node childNode, UpdateFileInfo currentFile) throws TransformerException
	{
		NodeIterator nameItr = XPathAPI.selectNodeIterator(childNode, "Display");
		Node displayNode = null;
		if(null != (displayNode = nameItr.nextNode()))
		{
			currentFile.setDescription(GetCDataSection(displayNode));
		}
	}
	
	/**
	 * Every child node is visited, including whitespace text nodes; those have no attribute map
	 * and are skipped, while every element child becomes a device whatever its name.
	 */
	private static void SetUpdateFileInfoSupportedDevices(Node childNode, UpdateFileInfo currentFile) throws TransformerException
	{
    	NodeList deviceNodes = childNode.getChildNodes();
    	for(int iDeviceIndex = 0; iDeviceIndex < deviceNodes.getLength(); iDeviceIndex++)
    	{
    		Node device = deviceNodes.item(iDeviceIndex);
    		UpdateDevice updateDevice = new UpdateDevice();
    		
    		NamedNodeMap deviceAttributes = device.getAttributes();
    		if(null != deviceAttributes)
    		{
    			if(null != deviceAttributes.getNamedItem("componentID"))
    			{
    				Attr componentID = (Attr)deviceAttributes.getNamedItem("componentID");
    				updateDevice.setDeviceID(componentID.getValue());
    			}

    			NodeIterator displayItr = XPathAPI.selectNodeIterator(device, "Display");
    			Node displayNode = null;
    			if(null != (displayNode = displayItr.nextNode()))
    			{
    				updateDevice.setDeviceDescription(GetCDataSection(displayNode));
    			}

    			NodeIterator pciItr = XPathAPI.selectNodeIterator(device, "PCIInfo");
    			Node pciNode = null;
    			// A PCI info object is attached even when there is no PCIInfo element, so callers
    			// always receive one per device.
    			UpdateDevicePCIInfo pciInfo = new UpdateDevicePCIInfo();
    			// Only the first PCIInfo is read; any of its four ids that is absent is stored as
    			// an empty string rather than left unset.
    			if(null != (pciNode = pciItr.nextNode()))
    			{
    				NamedNodeMap pciAttributes = pciNode.getAttributes();
    				String vendorID = "";
    				String deviceID = "";
    				String subVendorID = "";
    				String subDeviceID = "";
    				
    				if(pciAttributes.getNamedItem("vendorID") != null)
    				{
    					Attr attr = (Attr)pciAttributes.getNamedItem("vendorID");
    					vendorID = attr.getValue();
    				}
    				
    				if(pciAttributes.getNamedItem("subVendorID") != null)
    				{
    					Attr attr = (Attr)pciAttributes.getNamedItem("subVendorID");
    					subVendorID = attr.getValue();
    				}
    				
    				if(pciAttributes.getNamedItem("deviceID") != null)
    				{
    					Attr attr = (Attr)pciAttributes.getNamedItem("deviceID");
    					deviceID = attr.getValue();
    				}
    				
    				if(pciAttributes.getNamedItem("subDeviceID") != null)
    				{
    					Attr attr = (Attr)pciAttributes.getNamedItem("subDeviceID");
    					subDeviceID = attr.getValue();
    				}

    				pciInfo.setDeviceID(deviceID);
    				pciInfo.setVendorID(vendorID);
    				pciInfo.setSubVendorID(subVendorID);
    				pciInfo.setSubDeviceID(subDeviceID);
    			}
    			
    			updateDevice.setPciDeviceInfo(pciInfo);
    			currentFile.appendDevice(updateDevice);
    		}
    	}
	}
	
	/**
	 * The value attribute gives the machine-readable component type, and the first Display's CDATA
	 * gives its display text.
	 */
	private static void SetUpdateFileInfoComponentType(Node childNode, UpdateFileInfo currentFile) throws TransformerException
	{
		NamedNodeMap componentTypeNodeAttributes = childNode.getAttributes();
		if(null != componentTypeNodeAttributes.getNamedItem("value"))
		{
			Attr value = (Attr)componentTypeNodeAttributes.getNamedItem("value");
			currentFile.setComponentType(value.getValue());
		}
		
		NodeIterator displayItr = XPathAPI.selectNodeIterator(childNode, "Display");
		Node displayNode = null;
		if(null != (displayNode = displayItr.nextNode()))
		{
			currentFile.setComponentTypeDisplay(GetCDataSection(displayNode));
		}
	}
	
	/**
	 * Non-Brand children such as whitespace text come back as empty lists from
	 * GetPlatformsFromBrandNode, so appending them adds nothing.
	 */
	private static void SetUpdateFileInfoSupportedSystems(Node childNode, UpdateFileInfo currentFile) throws TransformerException
	{
		NodeList brandNodes = childNode.getChildNodes();
		for(int iBrandIndex = 0; iBrandIndex < brandNodes.getLength(); iBrandIndex++)
		{
			Node brandNode = brandNodes.item(iBrandIndex);
			List<UpdatePlatform> platforms = GetPlatformsFromBrandNode(brandNode, true);
			currentFile.appendPlatforms(platforms);
		}
	}
	
	/**
	 * The flag picks which DOM node type holds the text: 3 is Node.TEXT_NODE and 4 is
	 * Node.CDATA_SECTION_NODE. Returns an empty list for any node not named Brand, and one
	 * platform per Model child otherwise.
	 */
	private static List<UpdatePlatform> GetPlatformsFromBrandNode(Node brandNode, boolean isCData) throws TransformerException
	{
		short nodeType = 3;
		if(isCData)
		{
			nodeType = 4;
		}
		
		List<UpdatePlatform> platforms = new ArrayList<>();
		if(!brandNode.getNodeName().equals("Brand"))
		{
			return platforms;
		}
		
		NodeList brandChildNodes = brandNode.getChildNodes();
		// Stays "N/A" if the brand has no Display child; if there are several, the last one read
		// wins because each overwrites the previous.
		String brandDescription = "N/A";
		for(int iBrandChildIndex = 0; iBrandChildIndex < brandChildNodes.getLength(); iBrandChildIndex++)
		{
			Node brandChild = brandChildNodes.item(iBrandChildIndex);
			if(brandChild.getNodeName().equals("Display"))
			{
				brandDescription = GetDataSection(brandChild,nodeType);
			}
			
			// Each Model gives one platform, with display text from its first Display child and
			// the systemID attribute when present.
			if(brandChild.getNodeName().equals("Model"))
			{
				UpdatePlatform platform = new UpdatePlatform();
				NodeIterator displayItr = XPathAPI.selectNodeIterator(brandChild, "Display");
				Node displayNode = null;
				if(null != (displayNode = displayItr.nextNode()))
				{
					platform.setDisplay(GetDataSection(displayNode,nodeType));
				}
				
				NamedNodeMap modelAttributes = brandChild.getAttributes();
				if(null != modelAttributes.getNamedItem("systemID"))
				{
					Attr systemID = (Attr)modelAttributes.getNamedItem("systemID");
					platform.setSystemID(systemID.getValue());
				}
				
				platforms.add(platform);
			}
		}
		
		// The brand text is applied after the loop so a Display that comes after the Model
		// elements still reaches every platform.
		for(UpdatePlatform platform : platforms)
		{
			platform.setBrand(brandDescription);
		}
		return platforms;
	}
	
	private static void SetUpdateFileInfoCriticality(Node childNode, UpdateFileInfo currentFile) throws TransformerException
	{
		NodeIterator displayItr = XPathAPI.selectNodeIterator(childNode, "Display");
		Node displayNode = null;
		if(null != (displayNode = displayItr.nextNode()))
		{
			currentFile.setCriticality(GetCDataSection(displayNode));
		}
	}
	
	private static String GetCDataSection(Node targetNode)
	{
		return GetDataSection(targetNode,Node.CDATA_SECTION_NODE);
	}
	
	/**
	 * Returns the value of the first direct child whose node type matches, so a comment before the
	 * text is skipped, and returns an empty string when no child matches; nested descendants are
	 * not searched.
	 */
	private static String GetDataSection(Node targetNode, short type)
	{
		NodeList cdataNodes = targetNode.getChildNodes();
		for(int iTargetIndex = 0; iTargetIndex < cdataNodes.getLength(); iTargetIndex++)
		{
			Node cdataNode = cdataNodes.item(iTargetIndex);
			if(cdataNode.getNodeType() == type)
			{
				return cdataNode.getNodeValue();
			}
		}
		return "";
	}
	
	private static void SetUpdateFileInfoAttributes(Node fileNode, UpdateFileInfo currentFile, String baseLocation)
	{
		NamedNodeMap fileAttributes = fileNode.getAttributes();
		
		if(null != fileAttributes.getNamedItem("packageType"))
		{
			Attr packageType = (Attr)fileAttributes.getNamedItem("packageType");
			currentFile.setPackageType(packageType.getValue());
		}
		
		if(null != fileAttributes.getNamedItem("vendorVersion"))
		{
			Attr version = (Attr)fileAttributes.getNamedItem("vendorVersion");
			currentFile.setVersion(version.getValue());
		}
		
		if(null != fileAttributes.getNamedItem("releaseDate"))
		{
			Attr releaseDate = (Attr)fileAttributes.getNamedItem("releaseDate");
			currentFile.setReleaseDate(releaseDate.getValue());
		}
		
		// The source path joins base location and path with '/', so base "base" and path "pkg.exe"
		// give "base/pkg.exe", which GetFileNameFromFilePath later cuts back to "pkg.exe".
		if(null != fileAttributes.getNamedItem("path"))
		{
			Attr path = (Attr)fileAttributes.getNamedItem("path");
			currentFile.setSourceFilePath(baseLocation + "/" + path.getValue());
		}
		
		if(null != fileAttributes.getNamedItem("releaseID"))
		{
			Attr releaseID = (Attr)fileAttributes.getNamedItem("releaseID");
			currentFile.setReleaseID(releaseID.getValue());
		}
	}
	
	/**
	 * Each file gets the given share user and password before its attributes are read, so all
	 * files in one manifest share the same credentials.
	 */
	public static List<UpdateFileInfo> CreateFilesListFromManifestNode(Node manifest, String baseLocation, String user, String sharePassword) throws TransformerException
	{
		List<UpdateFileInfo> fileList = new ArrayList<>();
		NodeIterator ni = XPathAPI.selectNodeIterator(manifest, "SoftwareComponent");
		Node n = null;
		while ((n = ni.nextNode()) != null)
		{
			UpdateFileInfo currentFile = new UpdateFileInfo();
			currentFile.setSourceUser(user);
			currentFile.setSourcePassword(sharePassword);
			
			// Attributes must be read first because the package type they set decides whether the
			// component is kept at all.
			SetUpdateFileInfoAttributes(n, currentFile, baseLocation);
			
			// Components of any other package type are dropped before their children are parsed
			// and never reach the returned list.
			if(!currentFile.getPackageType().equals("LWXP"))
			{
				continue;
			}
			
			// Children are dispatched by exact element name; any other child, including whitespace
			// text, is ignored.
			NodeList childNodes = n.getChildNodes();
			for(int iNodeIndex = 0; iNodeIndex < childNodes.getLength(); iNodeIndex++)
			{
				Node childNode = childNodes.item(iNodeIndex);
				
				if(childNode.getNodeName().equals("Name"))
				{
					SetUpdateFileInfoName(childNode, currentFile);
				}
				else if(childNode.getNodeName().equals("ComponentType"))
				{
					SetUpdateFileInfoComponentType(childNode, currentFile);
				}
				else if(childNode.getNodeName().equals("SupportedDevices"))
				{
					SetUpdateFileInfoSupportedDevices(childNode, currentFile);
				}
				else if(childNode.getNodeName().equals("SupportedSystems"))
				{
					SetUpdateFileInfoSupportedSystems(childNode, currentFile);
				}
				else if(childNode.getNodeName().equals("Criticality"))
				{
					SetUpdateFileInfoCriticality(childNode, currentFile);
				}
			}
			fileList.add(currentFile);
		}
		return fileList;
	}
	
	/**
	 * repositoryFiles is expected to come from CreateFilesListFromManifestNode, since the index
	 * key is cut from the source path that method builds. When two files share a trailing name,
	 * the later one replaces the earlier in the map.
	 */
	public static List<UpdateBundle> CreateBundlesListFromManifestNode(Node manifest, List<UpdateFileInfo> repositoryFiles) throws TransformerException
	{
		Map<String, UpdateFileInfo> fileMap = new HashMap<>();
		for(UpdateFileInfo file : repositoryFiles)
		{
			String fileName = GetFileNameFromFilePath(file);
			fileMap.put(fileName, file);
		}
			
		List<UpdateBundle> bundleList = new ArrayList<>();
		NodeIterator ni = XPathAPI.selectNodeIterator(manifest, "SoftwareBundle");
		Node n = null;
		while ((n = ni.nextNode()) != null)
		{
			UpdateBundle currentBundle = new UpdateBundle();
			// The OS check runs first so that bundles without the required vendor skip all further
			// parsing; the remaining steps only fill fields and can run in any order.
			boolean supportedOS = SetBundleOSes(n, currentBundle);
			if(!supportedOS)
			{
				continue;
			}
			
			SetBundleAttributes(n, currentBundle);
			SetBundleDescription(n, currentBundle);
			SetBundleTargetSystems(n, currentBundle);
			SetBundleFiles(fileMap, n, currentBundle);
			bundleList.add(currentBundle);
		}
		return bundleList;
	}
}
