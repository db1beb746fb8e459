/*
 * Runs paged contract template searches for a user and turns each result row into a web service
 * descriptor. Both methods wrap the request data in a ContractTemplateSearchAdapter and pass it,
 * with its pagination parameters, to SearchServicesBO. They read the page iterator into a
 * descriptor array and copy the page id, start index and total onto a container.
 * searchWithLineDefinitions then loads each template's line definitions and attaches them as
 * LineTypeInfo entries. The iterator is closed in finally, and persistence failures are rethrown
 * as SystemException.
 */
package com.solmevex.webservices.services.contracttemplate;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.line.ILineDefinition;
import com.solmevex.appfound.line.ParentObjectTypeEnum;
import com.solmevex.appfound.line.server.bo.LineDefinitionLoader;
import com.solmevex.appfound.search.server.bo.SearchServicesBO;
import com.solmevex.appfound.search.server.persistence.ContractTemplateInfoData;
import com.solmevex.infra.common.IPageView;
import com.solmevex.infra.common.SystemException;
import com.solmevex.infra.persistence.common.exception.PersistenceException;
import com.solmevex.infra.persistence.common.iterator.IDataIterator;
import com.solmevex.webservices.types.domain.ContractCategory;
import com.solmevex.webservices.types.domain.ContractTemplateDescriptor;
import com.solmevex.webservices.types.domain.ContractTemplateDescriptorWithLineDefinitions;
import com.solmevex.webservices.types.domain.ContractTemplateDescriptors;
import com.solmevex.webservices.types.domain.ContractTemplateDescriptorsWithLineDefinitions;
import com.solmevex.webservices.types.domain.LineTypeInfo;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContractTemplateServicesSO {

    /**
     * Returns a new instance per call; the class has no fields, so nothing carries over between
     * searches.
     */
    public static ContractTemplateServicesSO createInstance(){
        return new ContractTemplateServicesSO();
    }
    
    public SearchResponse search(IUserInfo uc, SearchData data){
        
        ContractTemplateSearchAdapter adapter = new ContractTemplateSearchAdapter(data, uc);
        
        IDataIterator iter = null;
        
        try {
            // Invoke the search service
            IPageView pageView =
                SearchServicesBO.getInstance().searchContractTemplates(uc, null, adapter, adapter.getPaginationParameters());
            
            // Collect the contract descriptors
            ContractTemplateDescriptor[] descs = new ContractTemplateDescriptor[pageView.getTotal()];

            // Iterate through the search result
            iter = pageView.getResults();
            // descs is sized to the full match total, not to the page, and i counts the rows
            // actually read: with 120 matches and a page of 25, 120 slots are allocated and i ends
            // at 25.
            int i = 0;
            
            // With no iterator the loop is skipped and no descriptor is returned.
            if (iter != null) {
                while (iter.hasNext()) {
                    // A row of any type other than ContractTemplateInfoData fails this cast with
                    // ClassCastException.
                    ContractTemplateInfoData template = (ContractTemplateInfoData)iter.next();
                    
                    // Add the contract descriptor to the response;
                    descs[i++] = Transform.ContractTemplateInfoData2ContractTemplateDescriptor(template, null);
                }
            }
            // Keep only the rows of this page.
            descs = Arrays.copyOf(descs, i);

            // Fill the contract descriptors container
            ContractTemplateDescriptors ktDescs = new ContractTemplateDescriptors();
            // After trimming, the array holds exactly the rows read, so an empty page or a null
            // iterator gives a zero-length array rather than null slots.
            ktDescs.setContractTemplateDescriptor(descs);
            ktDescs.setId(pageView.getId());
            ktDescs.setStartIndex(BigInteger.valueOf(pageView.getStartIndex()));
            // Total stays the full match count, for example 120, even though this response carries
            // only the page's 25 descriptors.
            ktDescs.setTotal(BigInteger.valueOf(pageView.getTotal()));

            return new SearchResponse(ktDescs);
        }
        catch (PersistenceException e) {
            throw new SystemException(e);
        }
        finally
        {
            // iter is still null if the search call threw or gave no iterator, so the check keeps
            // cleanup from throwing NullPointerException.
            if(null!= iter) iter.close();
        }
    }

    public SearchResponseWithLineDefinitions searchWithLineDefinitions(IUserInfo uc, SearchData data){
        
        ContractTemplateSearchAdapter adapter = new ContractTemplateSearchAdapter(data, uc);
        
        IDataIterator iter = null;
        
        try {
            // Invoke the search service
            IPageView pageView =
                SearchServicesBO.getInstance().searchContractTemplates(uc, null, adapter, adapter.getPaginationParameters());
            
            // Collect the contract descriptors
            ContractTemplateDescriptorWithLineDefinitions[] descs = new ContractTemplateDescriptorWithLineDefinitions[pageView.getTotal()];

            // Iterate through the search result
            iter = pageView.getResults();
            int i = 0;
            // Ids are added in the same order as descs, and the second loop pairs them by index i,
            // so the two must stay aligned.
            List<String> contractTemplateIds = new ArrayList<String>();
            if (iter != null) {
                while (iter.hasNext()) {
                    ContractTemplateInfoData template = (ContractTemplateInfoData)iter.next();
                    // The next statement hands Transform a new
                    // ContractTemplateDescriptorWithLineDefinitions to fill and casts the result
                    // to that subtype.
                    contractTemplateIds.add(template.getId());
                    // Add the contract descriptor to the response;
                    descs[i++] = (ContractTemplateDescriptorWithLineDefinitions)Transform.ContractTemplateInfoData2ContractTemplateDescriptor(template, new ContractTemplateDescriptorWithLineDefinitions());
                }
            }
            descs = Arrays.copyOf(descs, i);

            // Fill the contract descriptors container
            ContractTemplateDescriptorsWithLineDefinitions ktDescs = new ContractTemplateDescriptorsWithLineDefinitions();
            LineDefinitionLoader lineDefinitionLoader = LineDefinitionLoader.getInstance();
            i = 0;
            for(String contractTemplateId : contractTemplateIds) {
                ContractTemplateDescriptorWithLineDefinitions desc = descs[i++];
                List<ILineDefinition> lineDefinitions = lineDefinitionLoader.getLineDefinitions(contractTemplateId, ParentObjectTypeEnum.CONTRACT_TEMPLATE, false);
                // A null list counts as empty: the block below is skipped and the descriptor's
                // line type info stays unset.
                int lineDefinitionCount = lineDefinitions == null ? 0 : lineDefinitions.size();
                if(lineDefinitionCount > 0) {
                    LineTypeInfo[] lineTypeInfos = new LineTypeInfo[lineDefinitionCount];
                    int j = 0;
                    for(ILineDefinition lineDefinition : lineDefinitions) {
                        LineTypeInfo lineTypeInfo = new LineTypeInfo();
                        lineTypeInfo.setLineTypeName(lineDefinition.getName());
                        // Integration is set when the definition is a sourcing line, or by name
                        // for the template's category: entered_sourcing_line on a Buy template,
                        // entered_sales_sourcing_ln on a Sell one. So entered_sourcing_line on a
                        // Sell template is flagged only if isSourcingLine is true, and lines
                        // matching no case never have setIntegration called.
                        if (lineDefinition.isSourcingLine() ||
                                (ContractCategory.Buy.equals(desc.getCategory()) && ("entered_sourcing_line".equals(lineDefinition.getName()))) ||
                                (ContractCategory.Sell.equals(desc.getCategory()) && ("entered_sales_sourcing_ln".equals(lineDefinition.getName())))) {
                            lineTypeInfo.setIntegration(true);
                        }
                        lineTypeInfos[j++] = lineTypeInfo;
                    }
                    desc.setLineTypeInfo(lineTypeInfos);
                }
            }
            ktDescs.setContractTemplateDescriptorWithLineDefinitions(descs);
            ktDescs.setId(pageView.getId());
            ktDescs.setStartIndex(BigInteger.valueOf(pageView.getStartIndex()));
            ktDescs.setTotal(BigInteger.valueOf(pageView.getTotal()));

            return new SearchResponseWithLineDefinitions(ktDescs);
        }
        catch (PersistenceException e) {
            throw new SystemException(e);
        }
        finally
        {
            if(null!= iter) iter.close();
        }
    }
}
