/*
 * A JAX-RPC service interface that gives the permission services endpoint address and returns
 * PermissionServices_PortType stubs, either for the configured address or for a URL the caller
 * supplies.
 */
package com.solmevex.webservices.services.security.permission;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface PermissionServices_Service extends Service {

	public java.lang.String getPermissionServicesAddress();

	public PermissionServices_PortType getPermissionServices()
		throws javax.xml.rpc.ServiceException;

	public PermissionServices_PortType getPermissionServices(URL portAddress)
		throws ServiceException;
}
