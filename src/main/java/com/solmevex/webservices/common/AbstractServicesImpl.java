/*
 * Authenticates web-service callers and maps each one to an IUserInfo built from the user's id.
 * Outside the "/ssowebservices" context, the password or shared secret in the Authentication
 * payload is checked first. The user is then loaded and must list ECM among its comma-separated
 * enabled products. Inside that context, the container's principal name replaces the payload user
 * and only the lookup and product check run. Failures are funnelled into SsoLoginException with
 * error code 12, which authenticate turns into an AuthenticationFault.
 */
package com.solmevex.webservices.common;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.common.UserInfo;
import com.solmevex.appfound.login.server.bo.SSMLoginHelper;
import com.solmevex.appfound.security.persistence.UserData;
import com.solmevex.appfound.security.server.bo.UserManagerBO;
import com.solmevex.infra.auth.SolmeVexAuthenticator;
import com.solmevex.infra.auth.ICredential;
import com.solmevex.infra.auth.SharedSecretCredential;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.dsf.SuiteProduct;
import com.solmevex.infra.logging.ILogger;
import com.solmevex.infra.logging.Logger;
import com.solmevex.infra.persistence.common.exception.PersistenceException;
import com.solmevex.infra.persistence.server.ConnectionMgr;
import com.solmevex.webservices.faults.AuthenticationFault;
import com.solmevex.webservices.types.common.Authentication;
import com.emptoris.framework.SSO.SsoException;
import com.emptoris.framework.SSO.authentication.AuthenticationResult;
import com.emptoris.framework.SSO.authentication.SsoLoginException;
import com.emptoris.framework.SSO.authentication.principal.ApplicationUserPrincipal;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

public class AbstractServicesImpl
{

	private static final ILogger m_log = Logger.getLogger(AbstractServicesImpl.class);

	/**
	 * Returns null, not a fault, when the SSO context is reached without a named principal;
	 * callers must handle that case.
	 */
	protected IUserInfo authenticate(Authentication authInfo,HttpServletRequest httpServletRequest) throws AuthenticationFault
	{
		try
		{
			// Any other context path takes the credential-checking route through authenticateCall.
			if(!httpServletRequest.getServletContext().getContextPath().equals("/ssowebservices")) {
				return authenticateCall(authInfo, httpServletRequest);
			}
			// Here the payload's credentials are never checked; only a fresh Authentication
			// holding the principal name goes on to the user lookup and product check.
			if(httpServletRequest.getUserPrincipal() != null && httpServletRequest.getUserPrincipal().getName()!=null) {
				try {
					Authentication authentication = new Authentication();
					authentication.setUser(httpServletRequest.getUserPrincipal().getName());
					return getUserInfo(authentication);
				} catch (ObjectNotFoundException e) {
					e.printStackTrace();
					String msg = "Unable to authenticate user:"	+ authInfo.getUser() + " for webservice access";
					throw new SsoLoginException(12, msg);				}
				}
			else {
				return null;
			}			
		}catch (SsoLoginException e){
			e.printStackTrace();
			AuthenticationFault authenticationFault = new AuthenticationFault(e.getMessage());
	        // Only code 12 gets the explicit "AuthenticationFault" fault code string; other codes
	        // yield a fault carrying only the message.
	        if (12 == e
					.getErrorCode())
	        {
	        	authenticationFault.setFaultCodeAsString("AuthenticationFault");
	        }
	        
	        throw authenticationFault;
		
		}catch (SsoException e) {
			e.printStackTrace();
			throw new AuthenticationFault(e.getMessage());
		}
	}
    
	/**
	 * Loads the user by login and accepts it only if ECM appears among the enabled products. For
	 * example, "ABC,ECM" matches on the second token and returns a UserInfo, while "ABC" or a null
	 * product list throws code 12. A PersistenceException is rethrown as ObjectNotFoundException.
	 */
	private IUserInfo getUserInfo(Authentication authInfo) throws ObjectNotFoundException, SsoLoginException{
	    try
		{
		    	ConnectionMgr.getInstance().begin();
		        UserData userData = UserManagerBO.getUserByLogin(authInfo.getUser());
		        if(null != userData.getEnabledProduct())
		        {
		        	StringTokenizer st = new StringTokenizer(userData.getEnabledProduct(), ",");
		        	String currentToken = null;
		        	boolean isECMEnabled = false;
		        	while (st.hasMoreElements())
		        	{
		        		currentToken = st.nextToken();
		        		// Tokens are compared exactly and case-sensitively, so a token with
		        		// surrounding spaces such as " ECM" does not match.
		        		if(currentToken.equals(SuiteProduct.ECM.name()))
		        		{
		        			isECMEnabled = true;
		        			break;
		        		}
		        	}		        	
		        	if(!isECMEnabled)
		        	{
		        		String msg = "Unable to authenticate user:"	+ authInfo.getUser() + " for webservice access";
		        		throw new SsoLoginException(12, msg);
		        	}
		        	return new UserInfo(userData.getId());
		        }
		        else
		        {
					String msg = "Unable to authenticate user:"	+ authInfo.getUser() + " for webservice access";
					throw new SsoLoginException(12, msg);		        
		        }
		}
		catch (ObjectNotFoundException e)
		{
			throw e;
		} catch (PersistenceException e) {
			// Wrapping keeps lookup failures on one path, which authenticateCall then turns into
			// code 12.
			throw new ObjectNotFoundException(e);			
		}
	  finally
	     {
	    	    // Runs on every exit, including the exception paths, so each begin here has a
	    	    // matching end.
	    	    ConnectionMgr.getInstance().end();
	     }
	}
	
    /**
     * Credentials are checked before the user lookup, so a failed check never reaches getUserInfo.
     * The AuthenticationResult returned by ssmAuthenticate is discarded.
     */
    public IUserInfo authenticateCall(Authentication authInfo,HttpServletRequest httpServletRequest) throws SsoLoginException, SsoException
    {
            try
            {
            	ssmAuthenticate(authInfo,httpServletRequest);
                return getUserInfo(authInfo);
            }
            catch(SsoLoginException e)
            {
            	throw e;
            }
			catch (ObjectNotFoundException e) {
				// A user who is not found is reported with the same code-12 message as a bad
				// credential.
				String msg = "Unable to authenticate user:"	+ authInfo.getUser() + " for webservice access";
				throw new SsoLoginException(12, msg);	
			}
    }
    
    private AuthenticationResult ssmAuthenticate(Authentication authInfo,HttpServletRequest httpServletRequest) throws SsoLoginException
    {
    	AuthenticationResult result = new AuthenticationResult();
        try
        {
        	ConnectionMgr.getInstance().begin();
            ICredential credential = null;
            // A password takes precedence, so a shared secret is ignored whenever a password is
            // also present.
            if(authInfo.getCredential().getPassword()!=null) {
            	com.solmevex.infra.auth.AuthenticationResult returnValue = new com.solmevex.infra.auth.AuthenticationResult();
    			returnValue.setAuthType("PASSWORD");
    			SSMLoginHelper loginHelper = new SSMLoginHelper();
                boolean authStatus = loginHelper.authenticateUser(authInfo.getUser(), authInfo.getCredential().getPassword(), httpServletRequest);
                if(!authStatus) {
                	String msg = "Unable to authenticate user:"	+ authInfo.getUser() + " for webservice access";
                	m_log.info(msg);
                	throw new SsoLoginException(12, msg);	
                }
                returnValue.setIsValid(true);
                ApplicationUserPrincipal p = new ApplicationUserPrincipal(authInfo.getUser());
            	result.addPrincipal(p);
            } else if(authInfo.getCredential().getSharedSecret()!=null) {
            		
            		SharedSecretCredential ssCredential =Transform.SharedSecretCredential2SharedSecretCredential(authInfo.getCredential().getSharedSecret());
            		m_log.debug("Authenticating user :" + authInfo.getUser()+ " : with shared secret credentials");
            		ssCredential.setUser(authInfo.getUser());
            		credential = ssCredential;
                    // The password argument is empty because the shared-secret credential carries
                    // the proof.
                    com.solmevex.infra.auth.AuthenticationResult authResult = SolmeVexAuthenticator.getInstance().authenticate(authInfo.getUser(), "", credential);
                    if(!authResult.isValid())
                    {
                    	String msg = "Unable to authenticate user:"	+ authInfo.getUser() + " for webservice access";
                    	m_log.info(msg);
                		throw new SsoLoginException(12, msg);		        			                            
                    }
                    ApplicationUserPrincipal p = new ApplicationUserPrincipal(authInfo.getUser());
                	result.addPrincipal(p);	
                    m_log.debug("Authentication successful for user :" + authInfo.getUser()+ " : with shared secret credentials");
            } else {
            	// This fault does not leave the method as is; the catch block below turns it into
            	// an SsoLoginException.
            	throw new AuthenticationFault("Unknown credential");
            }
        }
        catch(Exception e)
        {
            // Every exception, including the code-12 exceptions thrown above, is rethrown as code
            // 12 with the original message, so callers never see this logged text.
            String errMsg = "Unknown error occured attempting to autheticate user: "
                            + authInfo.getUser() + " for webservice access";
            m_log.error(errMsg, e);
            throw new SsoLoginException(12, e.getMessage());
        }
        finally
        {
        	// The connection span is closed before authenticateCall calls getUserInfo, which opens
        	// its own.
        	ConnectionMgr.getInstance().end();
        }
        return result;
    }


}
