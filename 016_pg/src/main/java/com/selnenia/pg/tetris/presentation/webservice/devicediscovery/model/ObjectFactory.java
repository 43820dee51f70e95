/*
 * JAXB registry whose methods each return a new, empty instance of a device-discovery model class:
 * the request, response, IP address range and device types.
 */
package com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{

   public ObjectFactory()
   {
   }

   public DiscoverDevicesRequest createDiscoverDevicesRequest()
   {
      return new DiscoverDevicesRequest();
   }

   public IPAddressRange createIPAddressRange()
   {
      return new IPAddressRange();
   }

   public DiscoverDevicesResponse createDiscoverDevicesResponse()
   {
      return new DiscoverDevicesResponse();
   }

   public DeviceTypes createDeviceTypes()
   {
      return new DeviceTypes();
   }
}
