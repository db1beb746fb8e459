/*
 * Exposes the contract web-service operations by forwarding each one to a local EJB and turning
 * the checked exceptions that bean raises into fault types. One instance is built eagerly when the
 * class initializes. Its constructor reads the provider URL from PropMgr, resolves the bean's
 * local JNDI name and looks it up, storing the proxy in the one field every operation uses. Each
 * operation passes the caller's IUserInfo and request object to the bean method of the same name
 * and returns the bean's result untouched. A caught exception is rethrown as the matching fault,
 * built from its message alone. The delegate keeps no per-call state and imposes no call order of
 * its own once class initialization has succeeded.
 */
package com.solmevex.webservices.services.contract;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.contract.ContractLockException;
import com.solmevex.infra.auth.AuthenticationException;
import com.solmevex.infra.authorization.AuthorizationException;
import com.solmevex.infra.common.CreateException;
import com.solmevex.infra.common.DataValidationException;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.IllegalOperationException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.SystemException;
import com.solmevex.infra.logging.ILogger;
import com.solmevex.infra.logging.Logger;
import com.solmevex.infra.utility.ECMEJBNameResolver;
import com.solmevex.infra.utility.PropMgr;
import com.solmevex.webservices.types.domain.ContractReference;
import com.solmevex.webservices.types.domain.LanguageReference;
import com.solmevex.webservices.types.domain.Uuids;
import com.solmevex.webservices.faults.AuthenticationFault;
import com.solmevex.webservices.faults.AuthorizationFault;
import com.solmevex.webservices.faults.ContractLockFault;
import com.solmevex.webservices.faults.CreateFault;
import com.solmevex.webservices.faults.DataValidationFault;
import com.solmevex.webservices.faults.DuplicateNameFault;
import com.solmevex.webservices.faults.IllegalOperationFault;
import com.solmevex.webservices.faults.ObjectNotFoundFault;
import com.solmevex.webservices.faults.SystemFault;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.axis.AxisFault;

/**
 * Delegate Implementation for Contract Services. Note that we use a reference to the Local bean
 * and an internal try/catch block that translates the Appfound Exception types into the
 * corresponding faults.
 */
public class ContractServicesDelegate implements IContractServicesWS {

    /**
     * Static and shared by the whole class; used here only to report a failed bean lookup during
     * construction.
     */
    private static final ILogger m_log = Logger.getLogger(ContractServicesDelegate.class);

    /**
     * Proxy for the local contract services bean, assigned in the constructor and never
     * reassigned, so every operation below forwards to the same object. If the lookup throws, the
     * constructor throws too and no instance exists that could use this field.
     */
    private IContractServicesWSLocal m_localbean = null;

    /**
     * Created during class initialization, before getInstance can run, and the private constructor
     * leaves this as the only instance. Because construction performs a JNDI lookup, a lookup
     * failure makes class initialization fail. The first access then raises
     * ExceptionInInitializerError and later accesses raise NoClassDefFoundError, so the delegate
     * cannot recover within the same loaded class.
     */
    private static final ContractServicesDelegate m_instance = new ContractServicesDelegate();

    /**
     * Builds a JNDI context aimed at the configured provider, then resolves and looks up the local
     * bean. No other setup happens, so a normal return means m_localbean holds the looked-up
     * reference.
     */
    private ContractServicesDelegate() throws SystemException {
        try {
            Properties props = new Properties();
            // Only the provider URL is put into the environment; other JNDI settings, such as the
            // initial context factory, come from the standard JNDI sources like system properties
            // or a jndi.properties resource. The value is read from the property named
            // providerURL.
            props.put(Context.PROVIDER_URL, PropMgr.getProperty("providerURL"));
            // The context lives only for the duration of the constructor; only the looked-up
            // reference outlives it.
            InitialContext m_initialContext = new InitialContext(props);
            // The lookup name is derived from the interface's canonical class name rather than
            // written out, so moving or renaming IContractServicesWSLocal changes the name that
            // gets resolved.
            String jndiName = ECMEJBNameResolver.getLocalEJBName(IContractServicesWSLocal.class.getCanonicalName());
            // The cast is checked at run time: an object bound under this name that does not
            // implement the local interface raises ClassCastException, which the NamingException
            // handler below does not catch.
            m_localbean = (IContractServicesWSLocal) m_initialContext.lookup(jndiName);
        }
        catch (NamingException e) {
            // Logs the NamingException with its stack trace, then rethrows it wrapped in
            // SystemException. Since this runs inside class initialization, that SystemException
            // reaches callers as the cause of an ExceptionInInitializerError rather than directly.
            m_log.error("Could not lookup the contract services local EJB ", e);
            throw new SystemException(e);
        }
    }

    /**
     * Returns the eagerly created instance without any lookup of its own. Any lookup failure has
     * already surfaced during class initialization, before this method can run, and nothing here
     * retries it.
     */
    public static ContractServicesDelegate getInstance() throws SystemException {
        return m_instance;
    }

    /**
     * Forwards to the bean's addAddress and maps five exception types to faults. Only the message
     * is copied. For example, a DataValidationException carrying message M becomes new
     * DataValidationFault(M), and the original stack trace and cause are left behind.
     */
    @Override
    public void addAddress(IUserInfo uc, AddAddressData data) throws AuthorizationFault, ObjectNotFoundFault, ContractLockFault, DataValidationFault, SystemFault {
        try {
            // The delegate performs no checks of its own on uc or data; null values reach the bean
            // exactly as the caller passed them.
            m_localbean.addAddress(uc, data);
        } catch (AuthorizationException e) {
            // Only getMessage() is handed on, so an exception with a null message yields a fault
            // built from null.
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            // SystemException is the last clause here and in every method that catches it. Java
            // takes the first matching clause, so any of the exception types above that extends
            // SystemException still gets its own specific fault.
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Returns the bean's AddAttachmentResponse as the bean produced it; a null result is returned
     * as null. The exception mapping matches addAddress, five types in all.
     */
    @Override
    public AddAttachmentResponse addAttachment(IUserInfo uc, AddAttachmentData data) throws AuthorizationFault, ObjectNotFoundFault, ContractLockFault, SystemFault, DataValidationFault {
        try {
            return m_localbean.addAttachment(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Has the widest mapping in the class, seven exception types, adding AuthenticationException
     * and CreateException to the set addAttachment uses. Java rejects a catch clause for a
     * subclass placed after its superclass, so since this compiles, no exception type here extends
     * one listed before it.
     */
    @Override
    public void addAttachmentToLanguage(IUserInfo uc, AddAttachmentToLanguageData data) throws AuthorizationFault, SystemFault, ObjectNotFoundFault, AuthenticationFault, ContractLockFault, CreateFault, DataValidationFault {
        try {
            m_localbean.addAttachmentToLanguage(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthenticationException e) {
            throw new AuthenticationFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (CreateException e) {
            throw new CreateFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps four exception types: authorization, not-found, lock and system. There is no
     * DataValidationException clause, unlike addAddress, and the signature accordingly lists no
     * DataValidationFault.
     */
    @Override
    public void addComment(IUserInfo uc, AddCommentData data) throws AuthorizationFault, ObjectNotFoundFault, ContractLockFault, SystemFault {
        try {
            m_localbean.addComment(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Returns the bean's AddLinesResponse unchanged. Six types are mapped; AuthenticationException
     * sits after ContractLockException, an order that only matters if one of them extends the
     * other, since the first matching clause wins.
     */
    @Override
    public AddLinesResponse addLines(IUserInfo uc, AddLinesData data) throws AuthorizationFault, SystemFault, ObjectNotFoundFault, ContractLockFault, AuthenticationFault, DataValidationFault {
        try {
            return m_localbean.addLines(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (AuthenticationException e) {
            throw new AuthenticationFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps five types with AuthenticationException checked first. There is no
     * ContractLockException clause, so the signature lists no ContractLockFault.
     */
    @Override
    public void addPermissionUsers(IUserInfo uc, AddPermissionUsersData data) throws AuthenticationFault, AuthorizationFault, SystemFault, ObjectNotFoundFault, DataValidationFault {
        try {
            m_localbean.addPermissionUsers(uc, data);
        } catch (AuthenticationException e) {
            throw new AuthenticationFault(e.getMessage());
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps DuplicateNameException to DuplicateNameFault with the same message, the only operation
     * in this class that handles that type. The other five clauses follow the addAddress pattern.
     */
    @Override
    public void addTerm(IUserInfo uc, AddTermData data) throws AuthorizationFault, ObjectNotFoundFault, DuplicateNameFault, ContractLockFault, DataValidationFault, SystemFault {
        try {
            m_localbean.addTerm(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (DuplicateNameException e) {
            throw new DuplicateNameFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps the same five types as addPermissionUsers, in a different clause order. Success is
     * signalled only by returning normally.
     */
    @Override
    public void addUserPermissions(IUserInfo uc, AddUserPermissionsData data) throws AuthorizationFault, SystemFault, ObjectNotFoundFault, AuthenticationFault, DataValidationFault {
        try {
            m_localbean.addUserPermissions(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthenticationException e) {
            throw new AuthenticationFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Unlike every other operation here, catches only WebserviceException, and turns each one into
     * a SystemFault carrying its message, whatever its specific subtype. The method is declared
     * with AxisFault rather than a list of specific faults. Anything else the bean throws
     * propagates unchanged, and a successful CreateBulkResponse is returned as is.
     */
    @Override
    public CreateBulkResponse bulkLoadContract(IUserInfo uc, BulkLoadContractData data) throws AxisFault {
        try {
            return m_localbean.bulkLoadContract(uc, data);
        } catch (WebserviceException e) {
            // The fault type is always SystemFault here, so callers can distinguish failures of
            // this operation only by the message text.
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Returns the String produced by the bean unchanged. Four types are mapped, with creation
     * failures arriving as CreateFault; there are no not-found or lock clauses.
     */
    @Override
    public String createAmendment(IUserInfo uc, CreateAmendmentData data) throws AuthorizationFault, CreateFault, SystemFault, DataValidationFault {
        try {
            return m_localbean.createAmendment(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (CreateException e) {
            throw new CreateFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps AuthoredContractCreationException to its own fault, apart from the CreateException to
     * CreateFault mapping. The CreateException clause comes first, and the code compiles, so
     * AuthoredContractCreationException cannot be a subclass of CreateException. The two therefore
     * reach callers as distinct faults.
     */
    @Override
    public CreateAuthResponse createAuthoredContract(IUserInfo uc, CreateAuthoredContractData data) throws AuthorizationFault, CreateFault, AuthoredContractCreationFault, SystemFault, DataValidationFault {
        try {
            return m_localbean.createAuthoredContract(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (CreateException e) {
            throw new CreateFault(e.getMessage());
        } catch (AuthoredContractCreationException e) {
            throw new AuthoredContractCreationFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Same five mappings and return handling as createAuthoredContract. Only the bean method
     * invoked differs, and this delegate adds nothing SSO-specific of its own.
     */
    @Override
    public CreateAuthResponse createAuthoredContractWithSSO(IUserInfo uc, CreateAuthoredContractData data) throws AuthorizationFault, CreateFault, AuthoredContractCreationFault, SystemFault, DataValidationFault {
        try {
            return m_localbean.createAuthoredContractWithSSO(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (CreateException e) {
            throw new CreateFault(e.getMessage());
        } catch (AuthoredContractCreationException e) {
            throw new AuthoredContractCreationFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Same four mappings as createAmendment. The returned String is passed back without checks, so
     * a null or empty result reaches the caller as given.
     */
    @Override
    public String createFiledAmendmentContract(IUserInfo uc, CreateFiledAmendmentContractData data) throws AuthorizationFault, CreateFault, SystemFault, DataValidationFault {
        try {
            return m_localbean.createFiledAmendmentContract(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (CreateException e) {
            throw new CreateFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps four types. For example, a CreateException with message M becomes CreateFault(M), while
     * an AuthorizationException with message M becomes AuthorizationFault(M).
     */
    @Override
    public String createFiledContract(IUserInfo uc, CreateFiledContractData data) throws AuthorizationFault, CreateFault, SystemFault, DataValidationFault {
        try {
            return m_localbean.createFiledContract(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (CreateException e) {
            throw new CreateFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Same four mappings as createFiledContract, returning the bean's String unchanged.
     */
    @Override
    public String createQuote(IUserInfo uc, CreateQuoteData data) throws AuthorizationFault, CreateFault, SystemFault, DataValidationFault {
        try {
            return m_localbean.createQuote(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (CreateException e) {
            throw new CreateFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Void, so success is signalled only by returning normally. Six types are mapped, including
     * both ContractLockException and AuthenticationException.
     */
    @Override
    public void deleteAllLines(IUserInfo uc, DeleteAllLinesData data) throws AuthorizationFault, SystemFault, ObjectNotFoundFault, ContractLockFault, AuthenticationFault, DataValidationFault {
        try {
            m_localbean.deleteAllLines(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (AuthenticationException e) {
            throw new AuthenticationFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Takes the shared Uuids type instead of an operation-specific data class and hands it to the
     * bean unchanged. The bean's DeleteContractsResponse is returned as is. There are no lock or
     * validation clauses in this mapping.
     */
    @Override
    public DeleteContractsResponse deleteContracts(IUserInfo uc, Uuids data) throws AuthorizationFault, SystemFault, ObjectNotFoundFault, AuthenticationFault {
        try {
            return m_localbean.deleteContracts(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthenticationException e) {
            throw new AuthenticationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps InvalidDateRangeException to InvalidDateRangeFault alongside five other types. It is
     * caught before SystemException, so even if it extends SystemException it yields the more
     * specific fault.
     */
    @Override
    public void executeAmendmentContract(IUserInfo uc, ExecuteAuthoredContractData data) throws ObjectNotFoundFault, AuthorizationFault, ContractLockFault, SystemFault, DataValidationFault, InvalidDateRangeFault {
        try {
            m_localbean.executeAmendmentContract(uc, data);
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (InvalidDateRangeException e) {
            throw new InvalidDateRangeFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps six types, including AuthenticationException. Unlike the other execute operations, it
     * has no InvalidDateRangeException clause.
     */
    @Override
    public void executeContract(IUserInfo uc, ExecuteContractData data) throws AuthorizationFault, AuthenticationFault, ContractLockFault, DataValidationFault, ObjectNotFoundFault, SystemFault {
        try {
            m_localbean.executeContract(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (AuthenticationException e) {
            throw new AuthenticationFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Shares ExecuteNonauthoredContractData with executeFiledContract and executeQuoteContract.
     * The three differ only in which bean method they call; their six-way mappings are identical.
     */
    @Override
    public void executeFiledAmendmentContract(IUserInfo uc, ExecuteNonauthoredContractData data) throws ObjectNotFoundFault, AuthorizationFault, ContractLockFault, SystemFault, DataValidationFault, InvalidDateRangeFault {
        try {
            m_localbean.executeFiledAmendmentContract(uc, data);
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (InvalidDateRangeException e) {
            throw new InvalidDateRangeFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Identical mapping to executeFiledAmendmentContract. For example, an
     * InvalidDateRangeException with message M leaves as InvalidDateRangeFault(M).
     */
    @Override
    public void executeFiledContract(IUserInfo uc, ExecuteNonauthoredContractData data) throws ObjectNotFoundFault, AuthorizationFault, ContractLockFault, SystemFault, DataValidationFault, InvalidDateRangeFault {
        try {
            m_localbean.executeFiledContract(uc, data);
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (InvalidDateRangeException e) {
            throw new InvalidDateRangeFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Same six mappings as the other two operations taking ExecuteNonauthoredContractData; only
     * the bean method invoked differs.
     */
    @Override
    public void executeQuoteContract(IUserInfo uc, ExecuteNonauthoredContractData data) throws ObjectNotFoundFault, AuthorizationFault, ContractLockFault, SystemFault, DataValidationFault, InvalidDateRangeFault {
        try {
            m_localbean.executeQuoteContract(uc, data);
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (InvalidDateRangeException e) {
            throw new InvalidDateRangeFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps only not-found, authorization and system failures, and returns the bean's GetResponse
     * for the given ContractReference unchanged.
     */
    @Override
    public GetResponse get(IUserInfo uc, ContractReference data) throws ObjectNotFoundFault, AuthorizationFault, SystemFault {
        try {
            return m_localbean.get(uc, data);
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps the same three types as get and returns the bean's GetAttachmentResponse unchanged.
     */
    @Override
    public GetAttachmentResponse getAttachment(IUserInfo uc, GetAttachmentData data) throws AuthorizationFault, ObjectNotFoundFault, SystemFault {
        try {
            return m_localbean.getAttachment(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps five types, adding authentication and validation failures to the three used by
     * getAttachment. The bean's response is returned as is.
     */
    @Override
    public GetAttachmentFromLanguageResponse getAttachmentFromLanguage(IUserInfo uc, GetAttachmentFromLanguageData data) throws AuthorizationFault, SystemFault, ObjectNotFoundFault, AuthenticationFault, DataValidationFault {
        try {
            return m_localbean.getAttachmentFromLanguage(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthenticationException e) {
            throw new AuthenticationFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Three mappings: authorization, not-found and system. The GetCommentResponse is returned
     * untouched.
     */
    @Override
    public GetCommentResponse getComment(IUserInfo uc, GetCommentData data) throws AuthorizationFault, ObjectNotFoundFault, SystemFault {
        try {
            return m_localbean.getComment(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Takes a ContractReference like get, but also maps AuthenticationException, for four types in
     * all.
     */
    @Override
    public GetContractApprovalActivityResponse getContractApprovalActivity(IUserInfo uc, ContractReference data) throws AuthorizationFault, SystemFault, ObjectNotFoundFault, AuthenticationFault {
        try {
            return m_localbean.getContractApprovalActivity(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthenticationException e) {
            throw new AuthenticationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Takes a LanguageReference and maps five types, including DataValidationException, which the
     * other single-reference reads in this class do not handle.
     */
    @Override
    public GetLanguageResponse getLanguage(IUserInfo uc, LanguageReference data) throws AuthorizationFault, SystemFault, ObjectNotFoundFault, AuthenticationFault, DataValidationFault {
        try {
            return m_localbean.getLanguage(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthenticationException e) {
            throw new AuthenticationFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Three mappings, with not-found checked first. The bean's GetLinesResponse is returned as the
     * bean produced it.
     */
    @Override
    public GetLinesResponse getLines(IUserInfo uc, ContractReference data) throws ObjectNotFoundFault, AuthorizationFault, SystemFault {
        try {
            return m_localbean.getLines(uc, data);
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Same three mappings as getLines, returning the bean's GetPropertiesResponse unchanged.
     */
    @Override
    public GetPropertiesResponse getProperties(IUserInfo uc, ContractReference data) throws ObjectNotFoundFault, AuthorizationFault, SystemFault {
        try {
            return m_localbean.getProperties(uc, data);
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Same three mappings as getLines, but takes an operation-specific GetRelationshipsData
     * instead of a ContractReference.
     */
    @Override
    public GetRelationshipsResponse getRelationships(IUserInfo uc, GetRelationshipsData data) throws ObjectNotFoundFault, AuthorizationFault, SystemFault {
        try {
            return m_localbean.getRelationships(uc, data);
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps authorization, not-found and system failures and returns the GetTermResponse unchanged.
     */
    @Override
    public GetTermResponse getTerm(IUserInfo uc, GetTermData data) throws AuthorizationFault, ObjectNotFoundFault, SystemFault {
        try {
            return m_localbean.getTerm(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps four types, including AuthenticationException, and returns the
     * ReadPermissionUsersResponse as is.
     */
    @Override
    public ReadPermissionUsersResponse readPermissionUsers(IUserInfo uc, ReadPermissionUsersData data) throws AuthorizationFault, SystemFault, ObjectNotFoundFault, AuthenticationFault {
        try {
            return m_localbean.readPermissionUsers(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthenticationException e) {
            throw new AuthenticationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Same four mappings as readPermissionUsers; only the bean method and response type differ.
     */
    @Override
    public ReadUserPermissionsResponse readUserPermissions(IUserInfo uc, ReadUserPermissionsData data) throws AuthorizationFault, SystemFault, ObjectNotFoundFault, AuthenticationFault {
        try {
            return m_localbean.readUserPermissions(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthenticationException e) {
            throw new AuthenticationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps five types, including lock and validation failures. Success is signalled by a normal
     * return.
     */
    @Override
    public void removeAddress(IUserInfo uc, RemoveAddressData data) throws AuthorizationFault, ObjectNotFoundFault, ContractLockFault, SystemFault, DataValidationFault {
        try {
            m_localbean.removeAddress(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps four types; unlike removeAddress, there is no DataValidationException clause here.
     */
    @Override
    public void removeAttachment(IUserInfo uc, RemoveAttachmentData data) throws AuthorizationFault, ObjectNotFoundFault, ContractLockFault, SystemFault {
        try {
            m_localbean.removeAttachment(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Returns the bean's RemovePartiesResponse unchanged. Six types are mapped, with
     * AuthenticationException checked just before SystemException.
     */
    @Override
    public RemovePartiesResponse removeParties(IUserInfo uc, RemovePartiesData data) throws AuthorizationFault, SystemFault, ObjectNotFoundFault, ContractLockFault, DataValidationFault, AuthenticationFault {
        try {
            return m_localbean.removeParties(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (AuthenticationException e) {
            throw new AuthenticationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Same five mappings as addPermissionUsers in a different order. There is no
     * ContractLockException clause.
     */
    @Override
    public void removePermissionUsers(IUserInfo uc, RemovePermissionUsersData data) throws AuthorizationFault, SystemFault, ObjectNotFoundFault, AuthenticationFault, DataValidationFault {
        try {
            m_localbean.removePermissionUsers(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthenticationException e) {
            throw new AuthenticationFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps IllegalOperationException to IllegalOperationFault, the only operation in this class
     * that does so. The other five clauses follow the usual pattern.
     */
    @Override
    public void removeTerm(IUserInfo uc, RemoveTermData data) throws AuthorizationFault, ObjectNotFoundFault, ContractLockFault, IllegalOperationFault, DataValidationFault, SystemFault {
        try {
            m_localbean.removeTerm(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (IllegalOperationException e) {
            throw new IllegalOperationFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps five types: authorization, not-found, authentication, validation and system.
     */
    @Override
    public void removeUserPermissions(IUserInfo uc, RemoveUserPermissionsData data) throws AuthorizationFault, SystemFault, ObjectNotFoundFault, AuthenticationFault, DataValidationFault {
        try {
            m_localbean.removeUserPermissions(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthenticationException e) {
            throw new AuthenticationFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps four types, including validation failures but not authentication, and returns the
     * SearchResponse unchanged.
     */
    @Override
    public SearchResponse search(IUserInfo uc, SearchData data) throws AuthorizationFault, SystemFault, ObjectNotFoundFault, DataValidationFault {
        try {
            return m_localbean.search(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps four types, including authentication but not validation, the reverse of search.
     */
    @Override
    public SearchAttachmentsResponse searchAttachments(IUserInfo uc, SearchAttachmentsData data) throws AuthorizationFault, SystemFault, ObjectNotFoundFault, AuthenticationFault {
        try {
            return m_localbean.searchAttachments(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthenticationException e) {
            throw new AuthenticationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps five types, including lock and validation failures. Success is a normal return.
     */
    @Override
    public void setExternalParty(IUserInfo uc, SetExternalPartyData data) throws AuthorizationFault, ObjectNotFoundFault, ContractLockFault, SystemFault, DataValidationFault {
        try {
            m_localbean.setExternalParty(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Same five mappings as setExternalParty; only the bean method and data type differ.
     */
    @Override
    public void setInternalParty(IUserInfo uc, SetInternalPartyData data) throws AuthorizationFault, ObjectNotFoundFault, ContractLockFault, SystemFault, DataValidationFault {
        try {
            m_localbean.setInternalParty(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps five types: authorization, not-found, lock, validation and system.
     */
    @Override
    public void updateAttachment(IUserInfo uc, UpdateAttachmentData data) throws AuthorizationFault, ObjectNotFoundFault, ContractLockFault, SystemFault, DataValidationFault {
        try {
            m_localbean.updateAttachment(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Same five mappings as updateAttachment; the request object is passed through without
     * inspection.
     */
    @Override
    public void updateCustomProperty(IUserInfo uc, UpdateCustomPropertyData data) throws AuthorizationFault, ObjectNotFoundFault, ContractLockFault, SystemFault, DataValidationFault {
        try {
            m_localbean.updateCustomProperty(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps six types, checking AuthenticationException after DataValidationException and before
     * SystemException.
     */
    @Override
    public void updatePrimaryContact(IUserInfo uc, UpdatePrimaryContactData data) throws AuthorizationFault, SystemFault, ObjectNotFoundFault, ContractLockFault, DataValidationFault, AuthenticationFault {
        try {
            m_localbean.updatePrimaryContact(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (AuthenticationException e) {
            throw new AuthenticationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Same six mappings, in the same order, as updatePrimaryContact.
     */
    @Override
    public void setContractsRelationship(IUserInfo uc, SetContractsRelationshipData data) throws AuthorizationFault, SystemFault, ObjectNotFoundFault, ContractLockFault, DataValidationFault, AuthenticationFault {
        try {
            m_localbean.setContractsRelationship(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (AuthenticationException e) {
            throw new AuthenticationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps six types, including InvalidDateRangeException, with the same set and order as the
     * filed and quote execute operations.
     */
    @Override
    public void updateProperties(IUserInfo uc, UpdatePropertiesData data) throws ObjectNotFoundFault, AuthorizationFault, ContractLockFault, SystemFault, DataValidationFault, InvalidDateRangeFault {
        try {
            m_localbean.updateProperties(uc, data);
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (InvalidDateRangeException e) {
            throw new InvalidDateRangeFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps four types: not-found, authorization, lock and system. There is no validation clause.
     */
    @Override
    public void updateSubstatus(IUserInfo uc, UpdateSubstatusData data) throws ObjectNotFoundFault, AuthorizationFault, ContractLockFault, SystemFault {
        try {
            m_localbean.updateSubstatus(uc, data);
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Returns the bean's UpdateTermResponse unchanged and maps five types.
     */
    @Override
    public UpdateTermResponse updateTerm(IUserInfo uc, UpdateTermData data) throws AuthorizationFault, ObjectNotFoundFault, ContractLockFault, DataValidationFault, SystemFault {
        try {
            return m_localbean.updateTerm(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Same five mappings as updateTerm, but returns nothing; success is a normal return.
     */
    @Override
    public void updateTerms(IUserInfo uc, UpdateTermsData data) throws AuthorizationFault, ObjectNotFoundFault, ContractLockFault, DataValidationFault, SystemFault {
        try {
            m_localbean.updateTerms(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps five types, checking not-found first and system last.
     */
    @Override
    public void withdrawContract(IUserInfo uc, WithdrawContractData data) throws ObjectNotFoundFault, AuthorizationFault, ContractLockFault, DataValidationFault, SystemFault {
        try {
            m_localbean.withdrawContract(uc, data);
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Same five mappings as createAuthoredContract, with AuthoredContractCreationException kept
     * distinct from CreateException. The CreateAuthResponse is returned as is.
     */
    public CreateAuthResponse createAuthoredContractWithLinesAttachment(IUserInfo uc, CreateAuthoredContractLinesAttachmentData data) throws AuthoredContractCreationFault, AuthorizationFault, CreateFault, DataValidationFault, SystemFault {
        try {
            return m_localbean.createAuthoredContractWithLinesAttachment(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (CreateException e) {
            throw new CreateFault(e.getMessage());
        } catch (AuthoredContractCreationException e) {
            throw new AuthoredContractCreationFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Same six exception types as addLines, in the same clause order, and returns the bean's
     * AddLinesResponse unchanged.
     */
    public AddLinesResponse addBulkLines(IUserInfo uc, AddBulkLinesData data) throws AuthenticationFault, AuthorizationFault, ContractLockFault, DataValidationFault, ObjectNotFoundFault, SystemFault {
        try {
            return m_localbean.addBulkLines(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (AuthenticationException e) {
            throw new AuthenticationFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps four types: authorization, creation, validation and system. The CreateAuthResponse is
     * returned untouched.
     */
    @Override
    public CreateAuthResponse createReceivedContract(IUserInfo uc, CreateReceivedContractData data) throws AuthorizationFault, CreateFault, SystemFault, DataValidationFault {
        try {
            return m_localbean.createReceivedContract(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (CreateException e) {
            throw new CreateFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Same four mappings as createReceivedContract; only the bean method and data type differ.
     */
    @Override
    public CreateAuthResponse createReceivedAmendment(IUserInfo uc, CreateReceivedAmendmentData data) throws AuthorizationFault, CreateFault, SystemFault, DataValidationFault {
        try {
            return m_localbean.createReceivedAmendment(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (CreateException e) {
            throw new CreateFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }

    /**
     * Maps five types, the same set as updateAttachment. The metadata object is passed to the bean
     * without inspection.
     */
    @Override
    public void updateAttachmentMetadata(IUserInfo uc, UpdateAttachmentMetadata data) throws AuthorizationFault, ObjectNotFoundFault, ContractLockFault, SystemFault, DataValidationFault {
        try {
            m_localbean.updateAttachmentMetadata(uc, data);
        } catch (AuthorizationException e) {
            throw new AuthorizationFault(e.getMessage());
        } catch (ObjectNotFoundException e) {
            throw new ObjectNotFoundFault(e.getMessage());
        } catch (ContractLockException e) {
            throw new ContractLockFault(e.getMessage());
        } catch (DataValidationException e) {
            throw new DataValidationFault(e.getMessage());
        } catch (SystemException e) {
            throw new SystemFault(e.getMessage());
        }
    }
}
