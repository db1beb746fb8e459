/*
 * Forwards relationship type get and search requests to a local bean found through JNDI and
 * converts the bean's exceptions into web-service faults. One instance is created at class load;
 * its constructor performs the lookup, and getInstance only hands back that instance. Each call
 * records a PerfStats event. When the Timing logger is at debug level, it also logs the elapsed
 * milliseconds after the bean returns.
 */
package com.solmevex.webservices.services.relationshiptype;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.infra.authorization.AuthorizationException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.SystemException;
import com.solmevex.infra.logging.ILogger;
import com.solmevex.infra.logging.Logger;
import com.solmevex.infra.utility.ECMEJBNameResolver;
import com.solmevex.infra.utility.PropMgr;
import com.solmevex.webservices.faults.AuthorizationFault;
import com.solmevex.webservices.faults.ObjectNotFoundFault;
import com.solmevex.webservices.faults.SystemFault;
import com.solmevex.webservices.types.domain.RelationshipTypeReference;
import com.emptoris.utility.PerfStats;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Delegate Implementation for RelationshipType Services.  Note that we use a
 * reference to the Local bean and an internal try/catch block that 
 * translates the Appfound Exception types into the corresponding faults.
 */
public class RelationshipTypeServicesDelegate implements IRelationshipTypeServicesWS {
	
	/**
	 * Uses a separate Timing category, so elapsed-time logging can be switched on without turning
	 * on this class's own debug output.
	 */
	protected static final ILogger t_log  = Logger.getLogger("Timing");

	// Logger Variables
	private static final ILogger m_log =
			 Logger.getLogger(RelationshipTypeServicesDelegate.class);

	/**
	 * Assigned only in the constructor, and both operations call through it.
	 */
	private IRelationshipTypeServicesLocal m_localbean = null;
	/**
	 * Created during class initialisation, so the JNDI lookup runs once. An exception from it
	 * escapes class initialisation rather than getInstance.
	 */
	private static final RelationshipTypeServicesDelegate m_instance = new RelationshipTypeServicesDelegate();
	
	/**
	 * Used only in the error message; the lookup itself uses the name resolved in the constructor.
	 */
	private static final String localJndiName = 
			"contracts/RelationshipTypeServices/local";
	
	private RelationshipTypeServicesDelegate() throws SystemException {
		try {
			Properties props = new Properties();
			// The provider URL comes from configuration through PropMgr.
			props.put(Context.PROVIDER_URL, PropMgr.getProperty("providerURL"));
			InitialContext m_initialContext = new InitialContext(props);

			// The JNDI name is derived from the local interface's canonical class name.
			String jndiName = ECMEJBNameResolver.getLocalEJBName(IRelationshipTypeServicesLocal.class.getCanonicalName());

			m_localbean = 
					(IRelationshipTypeServicesLocal) m_initialContext.lookup(jndiName);
		} 
		catch (NamingException e) {
			m_log.error("Could not lookup " + localJndiName + " EJB ", e);
			// Wraps the naming failure so callers see the infrastructure SystemException type.
			throw new SystemException(e);
		}
		m_log.debug("RelationshipTypeServicesDelegate constructed.");
	}
	
	public static RelationshipTypeServicesDelegate getInstance() throws SystemException {
		return m_instance;
	}

	/**
	 * Returns the details of the specified RelationshipType.
	 * 
	 * @return GetResponse an object containing the desired details
	 */
	@Override
	public GetResponse get(IUserInfo uc, RelationshipTypeReference ref)
	        throws ObjectNotFoundFault, AuthorizationFault, SystemFault {
	    //Start Timing
	    PerfStats.EventDuration ed = new PerfStats.EventDuration("RelationshipTypeServicesDelegate::get");
	    // Stays 0 when Timing debug is off. It is read only under the same check, so it is never
	    // used as a start time unless it was set.
	    long m_startTime = 0;
	    if(t_log.isDebugEnabled())
	    {
	      m_startTime = System.currentTimeMillis();
	    }
	    
	    GetResponse res = null;

		try {
		      // Each appfound exception maps to the fault of the same kind, and only its message
		      // text is carried over.
		      res = m_localbean.get(uc, ref);
		}catch(ObjectNotFoundException e){
			throw new ObjectNotFoundFault(e.getMessage());
		}catch(AuthorizationException e){
			throw new AuthorizationFault(e.getMessage());
		}catch(SystemException  e){
			throw new SystemFault(e.getMessage());
		}
		if(t_log.isDebugEnabled()) {
			t_log.debug("com.solmevex.webservices.services.relationshiptype.RelationshipTypeServicesDelegate::get total time = " 
			+ (System.currentTimeMillis() - m_startTime) + "ms");
		}
		// Ends the PerfStats event started on entry, after the optional timing log.
		ed.endEvent();
		
		return res;
	}

	/**
	 * Retrieves all RelationshipType that match the specified search criteria.
	 * 
	 * @return SearchResponse -- an object encapsulating all of the RelationshipType
	 * that match the specified search criteria.
	 */
	@Override
	public SearchResponse search(IUserInfo uc, SearchData request) 
	        throws AuthorizationFault, SystemFault {
	    PerfStats.EventDuration ed = new PerfStats.EventDuration("RelationshipTypeServicesDelegate::search");
	    long m_startTime = 0;
	    if(t_log.isDebugEnabled())
	    {
	      m_startTime = System.currentTimeMillis();
	    }
	    SearchResponse res = null;
		
		try{
		      // search has no not-found mapping, because the local interface does not declare
		      // ObjectNotFoundException for it.
		      res = m_localbean.search(uc,request);
		}catch(AuthorizationException e){
			throw new AuthorizationFault(e.getMessage());
		}catch(SystemException  e){
			throw new SystemFault(e.getMessage());
		}
		
		if(t_log.isDebugEnabled()) {
			t_log.debug("com.solmevex.webservices.services.relationshiptype.RelationshipTypeServicesDelegate::search total time = " 
			+ (System.currentTimeMillis() - m_startTime) + "ms");
		}
		ed.endEvent();
		
		return res;
	}
}
