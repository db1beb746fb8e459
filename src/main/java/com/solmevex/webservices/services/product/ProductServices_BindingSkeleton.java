/*
 * Publishes the product service's four operations (create, search, updateProperties, get) to
 * Apache Axis and forwards each call to a ProductServices_PortType implementation. A static
 * initialiser builds one OperationDesc per operation, holding its request parameter, response
 * element and fault list. It records each descriptor both in a name-keyed map and in an ordered
 * collection, which the two static lookup methods expose. The descriptors belong to the class and
 * are built once at class load, before any instance exists; an instance holds only the delegate.
 * Each operation method passes its request straight to that delegate and hands back its result or
 * exception untouched.
 */
package com.solmevex.webservices.services.product;

public class ProductServices_BindingSkeleton implements ProductServices_PortType, org.apache.axis.wsdl.Skeleton {
    /**
     * Receives every call. A constructor sets it and nothing replaces it later, so the skeleton
     * adds no behaviour of its own.
     */
    private ProductServices_PortType impl;
    /**
     * Maps an operation name to a List of its descriptors, so descriptors that share a name would
     * share a key. Hashtable is synchronized and rejects null keys.
     */
    private static java.util.Map _myOperations = new java.util.Hashtable();
    /**
     * Holds every descriptor in registration order: create, search, updateProperties, then get.
     */
    private static java.util.Collection _myOperationsList = new java.util.ArrayList();

    /**
    * Returns List of OperationDesc objects with this name
    */
    public static java.util.List getOperationDescByName(java.lang.String methodName) {
        // An unknown name yields null rather than an empty list, and a null name makes
        // Hashtable.get throw NullPointerException. The list returned is the one stored in the
        // map, so a caller's changes to it show up in all later lookups.
        return (java.util.List)_myOperations.get(methodName);
    }

    /**
    * Returns Collection of OperationDescs
    */
    public static java.util.Collection getOperationDescs() {
        // Returns the shared static collection itself, so callers see the same four descriptors in
        // registration order.
        return _myOperationsList;
    }

    static {
        // These three locals are reused for every operation. Each block below overwrites them, so
        // a block must finish its addFault calls before the next block reassigns _oper.
        org.apache.axis.description.OperationDesc _oper;
        org.apache.axis.description.FaultDesc _fault;
        org.apache.axis.description.ParameterDesc [] _params;
        // A single IN parameter whose element name and XML type are the same create-request QName,
        // bound to CreateRequest. The two false flags keep it out of the SOAP request and response
        // headers.
        _params = new org.apache.axis.description.ParameterDesc [] {
            new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/product", "create-request"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/product", "create-request"), com.solmevex.webservices.services.product.CreateRequest.class, false, false), 
        };
        // The third argument names the response element, and setReturnType repeats it as the
        // return XML type.
        _oper = new org.apache.axis.description.OperationDesc("create", _params, new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/product", "create-response"));
        _oper.setReturnType(new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/product", "create-response"));
        // The operation element sits in the broader contracts namespace, while its parameter and
        // response elements sit in the product sub-namespace.
        _oper.setElementQName(new javax.xml.namespace.QName("http://www.solmevex.com/contracts/", "create"));
        // All four operations share this empty SOAPAction, so it cannot tell them apart; only
        // their element QNames differ.
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        // Creates the list only the first time a name is seen, so a second descriptor under the
        // same name would be appended rather than replace this one.
        if (_myOperations.get("create") == null) {
            _myOperations.put("create", new java.util.ArrayList());
        }
        ((java.util.List)_myOperations.get("create")).add(_oper);
        // Each fault gets a fresh FaultDesc. Reusing the previous object would change the fault
        // already attached to the operation.
        _fault = new org.apache.axis.description.FaultDesc();
        _fault.setName("AuthenticationFault");
        // Every fault is carried as an unqualified faultString element of xsd:string type, so the
        // faults differ only by name and Java class.
        _fault.setQName(new javax.xml.namespace.QName("", "faultString"));
        // The class is named as a string, so renaming the fault class is not caught by the
        // compiler here.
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
        // search repeats the create pattern with SearchRequest and adds ObjectNotFoundFault, which
        // gives it four faults in the order of its throws clause.
        _params = new org.apache.axis.description.ParameterDesc [] {
            new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/product", "search-request"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/product", "search-request"), com.solmevex.webservices.services.product.SearchRequest.class, false, false), 
        };
        _oper = new org.apache.axis.description.OperationDesc("search", _params, new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/product", "search-response"));
        _oper.setReturnType(new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/product", "search-response"));
        _oper.setElementQName(new javax.xml.namespace.QName("http://www.solmevex.com/contracts/", "search"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("search") == null) {
            _myOperations.put("search", new java.util.ArrayList());
        }
        ((java.util.List)_myOperations.get("search")).add(_oper);
        _fault = new org.apache.axis.description.FaultDesc();
        _fault.setName("AuthenticationFault");
        _fault.setQName(new javax.xml.namespace.QName("", "faultString"));
        _fault.setClassName("com.solmevex.webservices.faults.AuthenticationFault");
        _fault.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        _oper.addFault(_fault);
        _fault = new org.apache.axis.description.FaultDesc();
        _fault.setName("ObjectNotFoundFault");
        _fault.setQName(new javax.xml.namespace.QName("", "faultString"));
        _fault.setClassName("com.solmevex.webservices.faults.ObjectNotFoundFault");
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
        _params = new org.apache.axis.description.ParameterDesc [] {
            new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/product", "update-properties-request"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/product", "update-properties-request"), com.solmevex.webservices.services.product.UpdatePropertiesRequest.class, false, false), 
        };
        // Passing null as the return QName and skipping setReturnType declares no response
        // element, which matches the void Java method.
        _oper = new org.apache.axis.description.OperationDesc("updateProperties", _params, null);
        _oper.setElementQName(new javax.xml.namespace.QName("http://www.solmevex.com/contracts/", "updateProperties"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("updateProperties") == null) {
            _myOperations.put("updateProperties", new java.util.ArrayList());
        }
        ((java.util.List)_myOperations.get("updateProperties")).add(_oper);
        _fault = new org.apache.axis.description.FaultDesc();
        _fault.setName("AuthenticationFault");
        _fault.setQName(new javax.xml.namespace.QName("", "faultString"));
        _fault.setClassName("com.solmevex.webservices.faults.AuthenticationFault");
        _fault.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        _oper.addFault(_fault);
        _fault = new org.apache.axis.description.FaultDesc();
        // ObjectNotFoundFault is registered for search, updateProperties and get, in the same
        // order as their Java throws clauses.
        _fault.setName("ObjectNotFoundFault");
        _fault.setQName(new javax.xml.namespace.QName("", "faultString"));
        _fault.setClassName("com.solmevex.webservices.faults.ObjectNotFoundFault");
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
        // get has the same shape and the same four faults as search, bound to GetRequest and
        // GetResponse.
        _params = new org.apache.axis.description.ParameterDesc [] {
            new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/product", "get-request"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/product", "get-request"), com.solmevex.webservices.services.product.GetRequest.class, false, false), 
        };
        _oper = new org.apache.axis.description.OperationDesc("get", _params, new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/product", "get-response"));
        _oper.setReturnType(new javax.xml.namespace.QName("http://www.solmevex.com/contracts/services/product", "get-response"));
        _oper.setElementQName(new javax.xml.namespace.QName("http://www.solmevex.com/contracts/", "get"));
        _oper.setSoapAction("");
        _myOperationsList.add(_oper);
        if (_myOperations.get("get") == null) {
            _myOperations.put("get", new java.util.ArrayList());
        }
        ((java.util.List)_myOperations.get("get")).add(_oper);
        _fault = new org.apache.axis.description.FaultDesc();
        _fault.setName("AuthenticationFault");
        _fault.setQName(new javax.xml.namespace.QName("", "faultString"));
        _fault.setClassName("com.solmevex.webservices.faults.AuthenticationFault");
        _fault.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        _oper.addFault(_fault);
        _fault = new org.apache.axis.description.FaultDesc();
        _fault.setName("ObjectNotFoundFault");
        _fault.setQName(new javax.xml.namespace.QName("", "faultString"));
        _fault.setClassName("com.solmevex.webservices.faults.ObjectNotFoundFault");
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

    /**
     * Wires in ProductServices_BindingImpl when no delegate is supplied.
     */
    public ProductServices_BindingSkeleton() {
        this.impl = new ProductServices_BindingImpl();
    }

    /**
     * Accepts any implementation, for example a test double. No null check is made, so a null
     * delegate fails only when an operation is invoked.
     */
    public ProductServices_BindingSkeleton(ProductServices_PortType impl) {
        this.impl = impl;
    }
    public com.solmevex.webservices.services.product.CreateResponse create(com.solmevex.webservices.services.product.CreateRequest createRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault
    {
        // Returns the delegate's response as is, and every exception it throws, including
        // RemoteException, propagates unchanged.
        com.solmevex.webservices.services.product.CreateResponse ret = impl.create(createRequest);
        return ret;
    }

    public com.solmevex.webservices.services.product.SearchResponse search(com.solmevex.webservices.services.product.SearchRequest searchRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault
    {
        com.solmevex.webservices.services.product.SearchResponse ret = impl.search(searchRequest);
        return ret;
    }

    public void updateProperties(com.solmevex.webservices.services.product.UpdatePropertiesRequest updatePropertiesRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault
    {
        // There is no return value; finishing without an exception is the only sign of success.
        impl.updateProperties(updatePropertiesRequest);
    }

    public com.solmevex.webservices.services.product.GetResponse get(com.solmevex.webservices.services.product.GetRequest getRequest) throws java.rmi.RemoteException, com.solmevex.webservices.faults.AuthenticationFault, com.solmevex.webservices.faults.ObjectNotFoundFault, com.solmevex.webservices.faults.AuthorizationFault, com.solmevex.webservices.faults.SystemFault
    {
        // Same pass-through as create and search, with ObjectNotFoundFault among the faults that
        // may propagate.
        com.solmevex.webservices.services.product.GetResponse ret = impl.get(getRequest);
        return ret;
    }

}
