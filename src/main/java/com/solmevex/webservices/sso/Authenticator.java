/*
 * Authenticates a web-service caller by user id alone. It builds a credential from the configured
 * default shared secret, signs it into a token, and hands it to the platform authenticator between
 * ConnectionMgr begin and end calls. It then loads the user's IUserInfo by login. One eagerly
 * created instance is shared through getInstance.
 */
package com.solmevex.webservices.sso;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.common.UserInfo;
import com.solmevex.appfound.security.persistence.UserData;
import com.solmevex.appfound.security.server.bo.UserManagerBO;
import com.solmevex.infra.auth.AuthenticationException;
import com.solmevex.infra.auth.AuthenticationResult;
import com.solmevex.infra.auth.SolmeVexAuthenticator;
import com.solmevex.infra.auth.SharedSecretCredential;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.logging.ILogger;
import com.solmevex.infra.logging.Logger;
import com.solmevex.infra.persistence.server.ConnectionMgr;
import com.solmevex.infra.utility.CryptUtil;
import com.solmevex.infra.utility.PropMgr;

import java.security.NoSuchAlgorithmException;
import java.util.Date;

public class Authenticator {
	
	private ILogger m_log = Logger.getLogger(getClass().getName());

	private static Authenticator m_instance = new Authenticator();
	
	public static Authenticator getInstance()
	{
		return m_instance;
	}
	
	private SharedSecretCredential generateSharedSecretCredentialData(String userid) throws Exception
	{
		m_log.info("Authenticator::generateSharedSecretCredentialData()");
		// The secret is read and decrypted on every call. A missing or empty property fails before
		// the user id is checked, so that error is reported even when the user id is null.
		String DEFAULT_SHARED_SECRET = PropMgr.getProperty("solmeVex.sharedSecret.DEFAULT");
		
		if (DEFAULT_SHARED_SECRET == null || DEFAULT_SHARED_SECRET.equalsIgnoreCase(""))
			throw new Exception( "DEFAULT_SHARED_SECRET can't be null" );
		
		else
			DEFAULT_SHARED_SECRET =  CryptUtil.decrypt(DEFAULT_SHARED_SECRET);
	
		if(userid == null)
			throw new Exception( "User can't be null" );
		
		SharedSecretCredential cred = new SharedSecretCredential();
		cred.setCredDate(new Date());
		String token = null;
	
		// The copy keeps the date set just above but not the user, so the user must be set after
		// this call.
		cred = getSharedSecretCredentialData(cred);
		cred.setUser(userid);
		
		try 
		{
			// On NoSuchAlgorithmException only an error is logged, and the credential is returned
			// with no token set.
			token = SharedSecretCredential.GenerateToken(cred, DEFAULT_SHARED_SECRET);
			cred.setToken(token);
		}
		catch (NoSuchAlgorithmException e) 
		{
			m_log.error("Authenticator::NoSuchAlgorithmException()"+"++++ need to ignore it");
		}
		
		return cred;
	
	}

	/**
	 * @param userid User in authentication progress
	 * @throws Exception
	 */	
	public IUserInfo authenticate(String userid) throws Exception
	{
		m_log.info("Authenticator::authenticate()");
		SharedSecretCredential credential= null;
		// Called outside the try, so its exceptions reach the caller unwrapped and no connection
		// has been begun yet.
		credential =  generateSharedSecretCredentialData(userid);
		try 
		{
			ConnectionMgr.getInstance().begin();
			// An empty password is passed; the signed credential carries the proof.
			AuthenticationResult authResult = SolmeVexAuthenticator.getInstance().authenticate(credential.getUser(), 
					"", 
					credential);
			if(!authResult.isValid())
				throw new AuthenticationException("Unable to authenticate user:"+credential.getUser());
			IUserInfo userInfo = getUserInfo(credential);
			m_log.debug("Successfully authentication user: "+credential.getUser()+" for webservice access");
			return userInfo;
		}
		catch (AuthenticationException e2) 
		{
			e2.printStackTrace();
			throw e2;
		}
		catch (Exception e) 
		{
			e.printStackTrace();
			throw new AuthenticationException("Excepiton AuthenticationException"+e.getMessage());
		}
		finally 
		{
			// Runs on every exit after begin, so each begin is matched by end.
			ConnectionMgr.getInstance().end();
		}
	}

	/**
	 * Returns a new credential with host, source, token, date and, when set, digest algorithm
	 * copied over; user is not copied. A null digest algorithm leaves the new object's initial
	 * value in place.
	 */
	public static SharedSecretCredential getSharedSecretCredentialData(SharedSecretCredential cred) 
	{
		SharedSecretCredential ssCredential = new SharedSecretCredential();
		
		ssCredential.setHost(		cred.getHost() != null?				cred.getHost() : 				null);
		ssCredential.setSource(		cred.getSource()!= null? 			cred.getSource() : 				null );		
		ssCredential.setToken(		cred.getToken() );
		if(cred.getDigestAlgorithm() != null )
			ssCredential.setDigestAlgorithm(cred.getDigestAlgorithm());
		ssCredential.setCredDate(	cred.getCredDate()!= null? 			cred.getCredDate() : 			null);
		
		return ssCredential;
	}

	/**
	 * Looks the user up by login, then loads the full user data. A missing login becomes an
	 * AuthenticationException.
	 */
	private static IUserInfo getUserInfo(SharedSecretCredential credential) 
					throws AuthenticationException 
	{
		try
		{
			UserData userData = UserManagerBO.getUserByLogin(credential.getUser());
			UserInfo userInfo = new UserInfo(userData.getId());
			userInfo.loadUserData();
			return userInfo;
		} catch(ObjectNotFoundException e)
		{
			throw new AuthenticationException("Internal error: Unable to find UserInfo for user: " + credential.getUser());
		}
	}
}
