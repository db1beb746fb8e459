/*
 * Builds SOAP client ports for the permission service with Apache Axis. The no-argument
 * getPermissionServices uses the fixed default address; the URL overload returns an anonymous port
 * that holds only that address. On every search the port builds a fresh Axis Call, sets the
 * endpoint, wrapped/literal style, the operation name in the service namespace, the single request
 * parameter and the response type, then invokes it.
 */
package com.solmevex.webservices.services.security.permission;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Call;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;

/**
 * Client of the permission service: its port calls the service over SOAP at the given address.
 */
public class PermissionServices_ServiceLocator extends org.apache.axis.client.Service implements PermissionServices_Service {

    /**
     * Qualifies the operation name sent in each call.
     */
    private static final String NAMESPACE = "http://permission.security.services.webservices.solmevex.com";

    public java.lang.String getPermissionServicesAddress() {
        return "http://localhost:8080/webservices/services/PermissionServices";
    }

    public PermissionServices_PortType getPermissionServices() throws ServiceException {
        try {
            return getPermissionServices(new URL(getPermissionServicesAddress()));
        } catch (MalformedURLException e) {
            // A malformed address string is reported as ServiceException, the type this method
            // already declares.
            throw new ServiceException(e);
        }
    }

    public PermissionServices_PortType getPermissionServices(final URL portAddress) throws ServiceException {
        return new PermissionServices_PortType() {
            public SearchResponse search(SearchRequest searchRequest) throws RemoteException {
                try {
                    // A new Call for each request, so no call settings carry over from one
                    // invocation to the next.
                    Call call = (Call) createCall();
                    call.setTargetEndpointAddress(portAddress);
                    call.setOperationStyle(Style.WRAPPED);
                    call.setOperationUse(Use.LITERAL);
                    // Lets Axis register type mappings for the bean classes itself, so
                    // SearchRequest and SearchResponse need no explicit mapping here.
                    call.setProperty("axis.doAutoTypes", Boolean.TRUE);
                    call.setOperationName(new QName(NAMESPACE, "search"));
                    // The parameter name has an empty namespace; its XML type comes from the
                    // request class's type description.
                    call.addParameter(new QName("", "searchRequest"), SearchRequest.getTypeDesc().getXmlType(),
                            SearchRequest.class, ParameterMode.IN);
                    call.setReturnType(SearchResponse.getTypeDesc().getXmlType(), SearchResponse.class);
                    return (SearchResponse) call.invoke(new Object[] {searchRequest});
                } catch (ServiceException e) {
                    // Only ServiceException is converted; a RemoteException thrown by invoke, such
                    // as an AxisFault, passes through as declared.
                    throw new RemoteException(e.getMessage(), e);
                }
            }
        };
    }
}
