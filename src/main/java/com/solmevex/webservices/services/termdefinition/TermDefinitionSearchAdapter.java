/*
 * Adapts a web-service SearchData into the ITermSearchCriteria form a term search reads. Only the
 * name criterion is carried across; every other getter returns a fixed null, zero or false.
 */
package com.solmevex.webservices.services.termdefinition;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.common.StringQueryOperator;
import com.solmevex.appfound.common.StringSearchCriteria;
import com.solmevex.appfound.contractmanager.btv.common.util.ITermSearchCriteria;
import com.solmevex.appfound.termdefinition.TermFormatEnum;

import java.util.Set;

public class TermDefinitionSearchAdapter implements ITermSearchCriteria{
	
	private SearchData m_data;
	private IUserInfo m_userInfo;
	
	public TermDefinitionSearchAdapter(SearchData data, IUserInfo userInfo) {
		m_data = data;
		m_userInfo = userInfo;
	}

	@Override
	public String getContractId() {
		return null;
	}

	@Override
	public int getContractNameOp() {
		return 0;
	}

	@Override
	public String getContractNameValue() {
		return null;
	}

	@Override
	public String getDate() {
		return null;
	}

	@Override
	public StringSearchCriteria getName() {
		// The web-service criteria type shares its simple name with the imported one, so it is
		// written out in full here.
		com.solmevex.webservices.types.domain.StringSearchCriteria nameSearchCriteria = m_data.getName();
		StringSearchCriteria strSearchCriteria = null;
		// When the request has no name criterion the method returns null, not an empty criteria
		// object.
		if (nameSearchCriteria != null ) {
			strSearchCriteria = new StringSearchCriteria();
			StringQueryOperator strOperator = null;
			String oper = nameSearchCriteria.getOperation().toString();
			// The two underscore-spelled names are matched by hand. Any other operation name goes
			// to StringQueryOperator.get with the same text, so "Ends_With" yields ENDS_WITH here
			// rather than through the lookup.
			if (oper.equals("Ends_With")) {
				strOperator = StringQueryOperator.ENDS_WITH;
			} else if (oper.equals("Starts_With")) {
				strOperator = StringQueryOperator.STARTS_WITH;
			} else {		
				strOperator = StringQueryOperator.get(oper);	
			}
			strSearchCriteria.setOperation(strOperator);
			strSearchCriteria.setValue(nameSearchCriteria.getValue());
		}
		return strSearchCriteria;
	}

	@Override
	public String getNumeric() {
		return null;
	}
	
	@Override
	public boolean isPortlet() {
		return false;
	}

	@Override
	public boolean isSelectAll() {
		return false;
	}
	
	@Override
	public Set<TermFormatEnum> getTermFormats() {
		return null;
	}
	
	public String getText() {
		return null;
	}

	@Override
	public boolean isShowUserDefinedOnly() {
		return false;
	}

}
