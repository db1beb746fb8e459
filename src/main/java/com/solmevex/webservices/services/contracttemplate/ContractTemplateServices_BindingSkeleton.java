/*
 * Exposes the two contract template search operations to the Apache Axis SOAP engine and forwards
 * each call to a ContractTemplateServices_PortType implementation. A static initializer describes
 * each operation once per class load: its request parameter, its response element, its SOAP action
 * and the three faults it may raise. It records each description both in a name-keyed map and in
 * an ordered collection that the static getters return. Instances hold only the target
 * implementation chosen at construction, and each operation method passes the request through and
 * returns the reply unchanged.
 */
package com.solmevex.webservices.services.contracttemplate;

public class ContractTemplateServices_BindingSkeleton implements ContractTemplateServices_PortType, org.apache.axis.wsdl.Skeleton {
    /**
     * Target of every delegated call; only the constructors assign it.
     */
    private ContractTemplateServices_PortType impl;
    /**
     * Maps an operation name to a list of its OperationDesc entries, so several overloads could
     * share one name; Hashtable synchronizes access and rejects null keys and values.
     */
    private static java.util.Map _myOperations = new java.util.Hashtable();
    /**
     * Holds every OperationDesc in registration order: search first, then
     * searchWithLineDefinitions.
     */
    private static java.util.Collection _myOperationsList = new java.util.ArrayList();

    /**
    * Returns List of OperationDesc objects with this name
    */
    public static java.util.List getOperationDescByName(java.lang.String methodName) {
        // Returns null for a name that was never registered, since a list is only created when an
        // operation is added.
        return (java.util.List)_myOperations.get(methodName);
    }

    /**
    * Returns Collection of OperationDescs
    */
    public static java.util.Collection getOperationDescs() {
        // The shared static collection itself is returned, so a caller that modifies it changes
        // the registry for everyone.
        return _myOperationsList;
    }

    static {
        org.apache.axis.description.OperationDesc _oper;
        org.apache.axis.description.FaultDesc _fault;
        org.apache.axis.description.ParameterDesc [] _params;
        // The single IN parameter binds the search-request element in the contract-template
        // namespace and is deserialized to SearchRequest.
        _params = new org.apache.axis.description.ParameterDesc [] {
            new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/contract-template", "search-request"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/contract-template", "search-request"), com.solmevex.webservices.services.contracttemplate.SearchRequest.class, false, false), 
        };
        _oper = new org.apache.axis.description.OperationDesc("search", _params, new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/contract-template", "search-response"));
        _oper.setReturnType(new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/contract-template", "search-response"));
        // The operation element is in the contracts namespace, while the parameter and return
        // elements use the contract-template namespace; these QNames have to match the service's
        // WSDL.
        _oper.setElementQName(new javax.xml.namespace.QName("http://www.solmevex.com/contracts/", "search"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        // The list for a name is created on first use; a later operation with the same name would
        // be appended to it.
        if (_myOperations.get("search") == null) {
            _myOperations.put("search", new java.util.ArrayList());
        }
        ((java.util.List)_myOperations.get("search")).add(_oper);
        // Each operation declares three faults, each mapping an empty-namespace faultString
        // element of type xsd:string to a fault class.
        _fault = new org.apache.axis.description.FaultDesc();
        _fault.setName("AuthenticationFault");
        _fault.setQName(new javax.xml.namespace.QName("", "faultString"));
        _fault.setClassName("com.solmevex.webservices.faults.AuthenticationFault");
        _fault.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        _oper.addFault(_fault);
        _fault = new org.apache.axis.description.FaultDesc();
        _fault.setName("AuthorizationFault");
        _fault.setQName(new javax.xml.namespace.QName("", "faultString"));
        _fault.setClassName("com.solmevex.webservices.faults.AuthorizationFault");
        _fault.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        _oper.addFault(_fault);
        _fault = new org.apache.axis.description.FaultDesc();
        _fault.setName("SystemFault");
        _fault.setQName(new javax.xml.namespace.QName("", "faultString"));
        _fault.setClassName("com.solmevex.webservices.faults.SystemFault");
        _fault.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        _oper.addFault(_fault);

        // The second operation mirrors the first, binding the with-line-definitions request and
        // response elements and the SearchRequestWithLineDefinitions class, and declaring the same
        // three faults.
        _params = new org.apache.axis.description.ParameterDesc [] {
            new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/contract-template", "search-request-with-line-definitions"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/contract-template", "search-request-with-line-definitions"), com.solmevex.webservices.services.contracttemplate.SearchRequestWithLineDefinitions.class, false, false), 
        };
        _oper = new org.apache.axis.description.OperationDesc("searchWithLineDefinitions", _params, new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/contract-template", "search-response-with-line-definitions"));
        _oper.setReturnType(new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/contract-template", "search-response-with-line-definitions"));
        _oper.setElementQName(new javax.xml.namespace.QName("http://www.solmevex.com/contracts/", "searchWithLineDefinitions"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("searchWithLineDefinitions") == null) {
            _myOperations.put("searchWithLineDefinitions", new java.util.ArrayList());
        }
        ((java.util.List)_myOperations.get("searchWithLineDefinitions")).add(_oper);
        _fault = new org.apache.axis.description.FaultDesc();
        _fault.setName("AuthenticationFault");
        _fault.setQName(new javax.xml.namespace.QName("", "faultString"));
        _fault.setClassName("com.solmevex.webservices.faults.AuthenticationFault");
        _fault.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        _oper.addFault(_fault);
        _fault = new org.apache.axis.description.FaultDesc();
        _fault.setName("AuthorizationFault");
        _fault.setQName(new javax.xml.namespace.QName("", "faultString"));
        _fault.setClassName("com.solmevex.webservices.faults.AuthorizationFault");
        _fault.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        _oper.addFault(_fault);
        _fault = new org.apache.axis.description.FaultDesc();
        _fault.setName("SystemFault");
        _fault.setQName(new javax.xml.namespace.QName("", "faultString"));
        _fault.setClassName("com.solmevex.webservices.faults.SystemFault");
        _fault.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        _oper.addFault(_fault);

    }

    public ContractTemplateServices_BindingSkeleton() {
        // Defaults the target to a new ContractTemplateServices_BindingImpl.
        this.impl = new ContractTemplateServices_BindingImpl();
    }

    public ContractTemplateServices_BindingSkeleton(ContractTemplateServices_PortType impl) {
        // Any implementation can be supplied; a null argument is stored as is and fails with
        // NullPointerException at the first call.
        this.impl = impl;
    }
    public com.solmevex.webservices.services.contracttemplate.SearchResponse search(com.solmevex.webservices.services.contracttemplate.SearchRequest searchRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault
    {
        // The request and the reply pass through unchanged; a RemoteException or declared fault
        // from the implementation propagates to the caller.
        com.solmevex.webservices.services.contracttemplate.SearchResponse ret = impl.search(searchRequest);
        return ret;
    }

    public com.solmevex.webservices.services.contracttemplate.SearchResponseWithLineDefinitions searchWithLineDefinitions(com.solmevex.webservices.services.contracttemplate.SearchRequestWithLineDefinitions searchRequestWithLineDefinitions) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault
    {
        // Same pass-through as search, for the line-definition variant.
        com.solmevex.webservices.services.contracttemplate.SearchResponseWithLineDefinitions ret = impl.searchWithLineDefinitions(searchRequestWithLineDefinitions);
        return ret;
    }

}
