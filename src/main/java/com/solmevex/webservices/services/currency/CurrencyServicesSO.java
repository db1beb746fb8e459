/*
 * Turns a currency search request into a criteria object, runs it through the currency-code
 * business object, and maps each returned record into a descriptor that carries the currency code
 * and name. createInstance hands out one shared instance. An optional date filter adds a
 * comparison operator and an end date, converted from the caller's time zone into server time. The
 * iterator is prefetched, and its count sizes the result array. Once obtained, the iterator is
 * closed on every exit, and any failure is rethrown wrapped in SystemException.
 */
package com.solmevex.webservices.services.currency;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.currencycode.common.data.CurrencyCodeCriteria;
import com.solmevex.appfound.currencycode.common.data.CurrencyCodeData;
import com.solmevex.appfound.currencycode.common.data.CurrencyCodeDataIterator;
import com.solmevex.appfound.currencycode.server.bo.CurrencyCodeBO;
import com.solmevex.infra.common.SystemException;
import com.solmevex.webservices.common.Transform;
import com.solmevex.webservices.types.domain.CurrencyDescriptor;
import com.solmevex.webservices.types.domain.CurrencyDescriptors;
import com.solmevex.webservices.types.domain.CurrencyReference;

public class CurrencyServicesSO
{
     /**
      * Shared instance created when the class loads; createInstance returns this same object on
      * every call.
      */
     private static final CurrencyServicesSO _this = new CurrencyServicesSO();

     public static CurrencyServicesSO createInstance()
     {
          return _this;
     }

   /**
    * Search for currencies by criteria
    * @param uc - IUserInfo    
    * @param data - Data used for search
    */
    public SearchResponse search( IUserInfo uc, SearchData data )
    {
        CurrencyCodeDataIterator iter = null;
        try 
        {        	
        	CurrencyCodeCriteria criteria = new CurrencyCodeCriteria();
        	criteria.setCode(data.getCode());
        	criteria.setName(data.getName());
        	criteria.setSymbol(data.getSymbol());
        // The date filter is applied only when both the date criteria and its date value are
        // present; the time value is passed along as given and may accompany the date.
        if(data.getDateCriteria() != null && data.getDateCriteria().getDateValue() != null) {
			// The operation's string form is mapped to an SQL operator; a name getSqlOperator does
			// not recognise leaves the operator null.
			criteria.setWhereOperator(getSqlOperator(data.getDateCriteria().getOperation().toString()));		
			criteria.setEndDate(Transform.convertToServerTimezone(data.getDateCriteria().getDateValue(),data.getDateCriteria().getTimeValue(),uc.getTimeZone()));
			}
        	
        	iter = CurrencyCodeBO.getInstance().getCurrencyCodes(criteria);
        	iter.prefetch();
            // The array is sized from count() after prefetch, and the loop fills slot i in step
            // with hasNext, so each returned record lands at its iteration index.
            CurrencyDescriptor[] descs = new CurrencyDescriptor[iter.count()];
            CurrencyDescriptor desc = null;
            CurrencyReference ref = null;
            int i = 0;
            for ( ;  iter.hasNext();  i++ )
            {
               CurrencyCodeData aCurrency = (CurrencyCodeData) iter.next();
               desc = new CurrencyDescriptor();
               ref = new CurrencyReference();
               ref.setCode(aCurrency.getCode());
               desc.setName(aCurrency.getName());
               desc.setReference(ref);
               descs[ i ] = desc;
            } 
             
            SearchResponse response = new SearchResponse();
            response.setResponseData(new CurrencyDescriptors( descs ));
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
    /**
     * Maps an operation name to an operator padded with spaces, e.g. "Greater_Than" gives " > ";
     * any other name returns null, and a null name throws, which search wraps in SystemException.
     */
    private String getSqlOperator(String operator){
  		String retOperator = null;

  		if(operator.equals("Less_Than")){
  			retOperator = " < "; 
  		}else if(operator.equals("Greater_Than")){
  			retOperator = " > "; 
  		}else if(operator.equals("Equals")){
  			retOperator = " = "; 
  		}
  		return retOperator;
  	}

}
