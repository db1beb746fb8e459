/*
 * Web-service operations on custom property definitions: look one up by name, validate and create
 * one, and search by name. get scans every definition for an exact name match to find its id, then
 * loads the full definition and converts it for the response. create applies a chain of request
 * checks, each throwing SystemException with a localised message, before wrapping the request in
 * an adapter and handing it to the property manager. search maps each match into a descriptor.
 * Iterators are closed in finally blocks.
 */
package com.solmevex.webservices.services.custompropertydefinition;

import com.solmevex.appfound.bocustom.CustomPropertyObjectTypeEnum;
import com.solmevex.appfound.bocustom.ICustomPropertyDefinition;
import com.solmevex.appfound.bocustom.server.bo.CustomPropertyManagerBO;
import com.solmevex.appfound.common.BOCustomPropertiesSortingType;
import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.simplesetup.ILoadSimpleSetupDefinitionData;
import com.solmevex.appfound.simplesetup.server.bo.SimpleSetUpBO;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.SystemException;
import com.solmevex.infra.persistence.common.iterator.IDataIterator;
import com.solmevex.infra.utility.I18NUtil;
import com.solmevex.infra.utility.ResourceManager;
import com.solmevex.webservices.types.domain.CustomPropertyDefinitionDescriptor;
import com.solmevex.webservices.types.domain.CustomPropertyDefinitionDescriptors;
import com.solmevex.webservices.types.domain.CustomPropertyDefinitionReference;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomPropertyDefinitionServicesSO
{
     /**
      * Single shared instance; the private constructor keeps other classes from creating more.
      */
     private static final CustomPropertyDefinitionServicesSO _this = new CustomPropertyDefinitionServicesSO();

     private CustomPropertyDefinitionServicesSO ()
     {
         super();
     }

     public static CustomPropertyDefinitionServicesSO createInstance()
     {
          return _this;
     }

   
     /**
      * Get an customPropertyDefinition by name
      * @param uc - IUserInfo
      * @param name - CustomPropertyDefinition name
      */
     public GetResponse get( IUserInfo uc, String name ) throws ObjectNotFoundException
     {
         IDataIterator iter = null;
         
         try
         {
             // Fetches all custom properties in ascending order by the BO_NAME sorting type, so
             // the name lookup below can stop at the first hit.
             iter = CustomPropertyManagerBO.getInstance().getAllCustomProperties(BOCustomPropertiesSortingType.BO_NAME.toString(), "asc");
             String id = null;
             // Stops at the first case-sensitive exact name match; if nothing matches, id stays
             // null.
             while(id == null && iter!= null && iter.hasNext()){
            	 ICustomPropertyDefinition cp = (ICustomPropertyDefinition)iter.next();
            	 if (cp.getName().equals(name))
            		 id =  cp.getId();
             }
             // An unknown name raises ObjectNotFoundException with a localised message; the first
             // catch rethrows it unchanged rather than wrapping it.
             if(id == null)
            	 throw new ObjectNotFoundException(I18NUtil.getFormattedMessage("error.admin.webService.propertyNameNotFound",name,"","","",I18NUtil.getLocaleById(uc.getLanguageId().toString())));

             ICustomPropertyDefinition cp = CustomPropertyManagerBO.getInstance().loadCustomPropertyDefinition(uc,id);
             GetResponse response = new GetResponse();
             response.setResponseData(Transform.ICustomPropertyDefinition2CustomPropertyDefinition(cp));
             
             return response;
         }
         catch ( ObjectNotFoundException e )
         {
        	 // Rethrown as-is so callers can tell "not found" apart from other failures, which are
        	 // wrapped in SystemException.
        	 throw e;
         }
         catch ( Exception e )
         {
                 throw new SystemException( e );
         }
         finally
         {
         	if (null != iter) iter.close ();
         }
     
     }

      /**
       * Create a customPropertyDefinition
       * @param uc - IUserInfo
       * @param data - CustomPropertyDefinition data
       */
      public CreateResponse create( IUserInfo uc, CreateData data )
      {
      // Any entry type other than "EnteredValue" needs a value list id that resolves to a
      // simple-setup definition whose converted data type equals the requested type;
      // "EnteredValue" must come with no value list id.
      if(!(data.getEntryType().getValue().equals("EnteredValue"))){
    	  if(data.getValuelistId()==null)
    		  throw new SystemException(ResourceManager.getString("error.admin.webService.valueListIdCannotEmptyIfEntryTypeIsListOfValuesOrBoth", I18NUtil.getLocaleById(uc.getLanguageId().toString())));
    	  ILoadSimpleSetupDefinitionData validateDataType = SimpleSetUpBO.getInstance().loadSimpleSetupDefinition(data.getValuelistId());
    	  if(validateDataType.getSimpleSetupDefinitionData()==null)
    		  throw new SystemException(ResourceManager.getString("error.admin.webService.invalidValuelistId", I18NUtil.getLocaleById(uc.getLanguageId().toString()))+data.getValuelistId());
    	  else if(!(Transform.DataType2CustomPropertyValueType(validateDataType.getSimpleSetupDefinitionData().getDataType()).toString().equals(data.getType().getValue())))
    		  throw new SystemException(I18NUtil.getFormattedMessage("error.admin.webService.propertyNameNotFound",data.getValuelistId(),data.getType().toString(),"","",I18NUtil.getLocaleById(uc.getLanguageId().toString())));
      }
      else if(!(data.getValuelistId()==null))
    	  throw new SystemException(ResourceManager.getString("error.admin.webService.valuelistIdNotRequired", I18NUtil.getLocaleById(uc.getLanguageId().toString())));
      // The name must be present and pass isValid, and a label is also required.
      if(data.getName()==null)
    	  throw new SystemException(ResourceManager.getString("error.admin.webService.namecannotEmptyForCreationOfCustomPropertyDefinition", I18NUtil.getLocaleById(uc.getLanguageId().toString())));
      if(!isValid(data.getName()))
    	  throw new SystemException(ResourceManager.getString("error.admin.webService.invalidCustomPropertyDefinitionName", I18NUtil.getLocaleById(uc.getLanguageId().toString())));   
      if(data.getLabel()==null)
    	  throw new SystemException(ResourceManager.getString("error.admin.webService.labelcannotEmptyForCreationOfCustomPropertyDefinition", I18NUtil.getLocaleById(uc.getLanguageId().toString())));
      // The create-terms, create-data-definition and skip-faults options are accepted only when
      // the property applies to ORGANIZATION; each is checked separately so each gets its own
      // message.
      if(!(data.getAppliesTo().getValue().equals(CustomPropertyObjectTypeEnum.ORGANIZATION.getName())) && (data.getCreateTerms()!=null))
    	  throw new SystemException(ResourceManager.getString("error.admin.webService.termOptionOnlyForOrgznForCreationOfCustomPropertyDefinition", I18NUtil.getLocaleById(uc.getLanguageId().toString())));
      if(!(data.getAppliesTo().getValue().equals(CustomPropertyObjectTypeEnum.ORGANIZATION.getName())) && (data.getCreateDataDefinition()!=null))
    	  throw new SystemException(ResourceManager.getString("error.admin.webService.ddefnOptionOnlyForOrgznForCreationOfCustomPropertyDefinition", I18NUtil.getLocaleById(uc.getLanguageId().toString())));
      if(!(data.getAppliesTo().getValue().equals(CustomPropertyObjectTypeEnum.ORGANIZATION.getName())) && (data.getSkipFaults()!=null))    	  
    	  throw new SystemException(ResourceManager.getString("error.admin.webService.skipFaultsOnlyForOrgznForCreationOfCustomPropertyDefinition", I18NUtil.getLocaleById(uc.getLanguageId().toString())));

          // The adapter is built only after every check has passed.
          ICustomPropertyDefinition props = new CustomPropertyDefinitionAdapter(data);
          try
          {
              String id = CustomPropertyManagerBO.getInstance().createCustomPropertyDefinition( uc, props );
              CreateResponse response = new CreateResponse();
                   
              response.setId(id);
              return response;
          }catch (DuplicateNameException e){
        	  // On a duplicate name, the exception's message is used as the resource key to look
        	  // up the localised text.
        	  throw new SystemException(ResourceManager.getString(e.getMessage(), I18NUtil.getLocaleById(uc.getLanguageId().toString())));
          }     
     }
     
     /**
      * Accepts at most 30 characters matching a lowercase letter followed by lowercase letters,
      * digits or underscores, e.g. "cost_center2" passes, while "Cost" and "2abc" fail. A null
      * code skips the length check, and the matcher throws, so the catch makes it false.
      */
     public static boolean isValid(String code){
 		boolean retVal = false;
 		try
 		{
 			if(code != null && code.length() > 30){
				 return false;
			}
 		    // The pattern string is split on commas; it holds one pattern here, and the loop
 		    // accepts on the first full match.
 		    String supportedFormats = "[a-z][0-9a-z_]*";
 		    String[] formats = supportedFormats.split(",");                
 		    Pattern p = null;
 		    Matcher m = null;
 		    for (int i = 0; i < formats.length; i++){
 		          p =  Pattern.compile(formats[i]);
 		          m =  p.matcher(code);
 		          if(m.matches()){
 		                 retVal = true;
 		                 break;
 		          }
 		    }
 		}
 		catch(Exception exp)
 		{
 			retVal = false;				
 			exp.printStackTrace();
 		}
 		return retVal;
 	}
     
    /**
     * Search for custom props by name
     * @param uc - IUserInfo
     * @param data - Data used for search
     */
     public SearchResponse search( IUserInfo uc, SearchData data )
     {
         IDataIterator iter = null;
         try
         {
             // Prefetching before count() lets the array be sized to the number of matches.
             iter = CustomPropertyManagerBO.getInstance().getCustomPropertiesByName(data.getName());
             iter.prefetch();
             CustomPropertyDefinitionDescriptor[] descs = new CustomPropertyDefinitionDescriptor[iter.count()];
             CustomPropertyDefinitionDescriptor desc = null;
             CustomPropertyDefinitionReference ref = null;
             int i = 0;
             for ( ;  iter!=null && iter.hasNext();  i++ )
             {
                 ICustomPropertyDefinition cp = (ICustomPropertyDefinition)iter.next();
                 ref = new CustomPropertyDefinitionReference();
                 ref.setName(cp.getName());
                  desc = new CustomPropertyDefinitionDescriptor();
                  desc.setReference(ref);
                  desc.setLabel(cp.getLabel());
                  // Only organization properties get the two flags, where a stored 1 becomes true
                  // and anything else false; other object types leave them unset.
                  if(cp.getObjectType().equals(CustomPropertyObjectTypeEnum.ORGANIZATION)){
	                 desc.setCreateTerms(cp.getCreateTerms()==1?true:false);
	                 desc.setCreateDataDefinition(cp.getCreateDataDefinition()==1?true:false);                 	
                  }
                  descs[ i ] = desc;
             }

             SearchResponse response = new SearchResponse();
             response.setResponseData(new CustomPropertyDefinitionDescriptors( descs ));
             return response;
         }
         catch ( Exception e )
         {
                 throw new SystemException( e );
         }
         finally
         {
         	if (null != iter) iter.close ();
         }
     
     }
}
