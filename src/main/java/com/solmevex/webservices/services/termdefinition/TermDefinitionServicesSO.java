/*
 * Creates, loads and searches term definitions and edits their value lists by calling
 * TermDefinitionBO, converting between the web-service types and the server's. Formats cross
 * between the two by name. create upper-cases the web-service value to find the TermFormatEnum
 * constant, and toTermDefinition turns the constant's name back into the capitalised form that
 * TermFormat.fromValue reads. Value lists travel to the caller as string arrays inside Lovs and to
 * the server as lists.
 */
package com.solmevex.webservices.services.termdefinition;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.termdefinition.TermDefinitionData;
import com.solmevex.appfound.termdefinition.TermFormatEnum;
import com.solmevex.appfound.termdefinition.server.bo.TermDefinitionBO;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.SystemException;
import com.solmevex.infra.common.ValidationException;
import com.solmevex.webservices.types.domain.TermDefinitionReference;
import com.solmevex.webservices.types.domain.TermFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stateless service shared through one eagerly created instance.
 */
public class TermDefinitionServicesSO {

    private static final TermDefinitionServicesSO _this = new TermDefinitionServicesSO();

    public static TermDefinitionServicesSO createInstance() {
        return _this;
    }

    public TermDefinitionReference create(IUserInfo uc, CreateData data) throws DuplicateNameException {
        // All three fields are required; if one is missing, the unchecked SystemException ends the
        // call before the server is reached.
        if (data.getName() == null || data.getLabel() == null || data.getFormat() == null) {
            throw new SystemException("A term definition needs a name, a label and a format");
        }
        // If no constant matches the upper-cased format value, valueOf throws
        // IllegalArgumentException.
        return new TermDefinitionReference(TermDefinitionBO.getInstance().createTermDefinition(uc, data.getName(),
                data.getLabel(), TermFormatEnum.valueOf(data.getFormat().getValue().toUpperCase())));
    }

    public GetResponse get(IUserInfo uc, TermDefinitionReference ref) throws ObjectNotFoundException {
        return new GetResponse(toTermDefinition(TermDefinitionBO.getInstance().loadTermDefinition(uc, ref.getId())));
    }

    public GetBylabelResponse getByLabel(IUserInfo uc, String label) throws ObjectNotFoundException {
        return new GetBylabelResponse(toTermDefinition(TermDefinitionBO.getInstance().loadTermDefinitionByLabel(uc, label)));
    }

    /** The search hands the server a TermDefinitionSearchAdapter. */
    public SearchResponse search(IUserInfo uc, SearchData data) {
        List<TermDefinition> found = new ArrayList<TermDefinition>();
        for (TermDefinitionData term : TermDefinitionBO.getInstance().searchTermDefinitions(uc,
                new TermDefinitionSearchAdapter(data, uc))) {
            found.add(toTermDefinition(term));
        }
        // When the search finds nothing, the response holds an empty array.
        return new SearchResponse(new TermDefinitions(found.toArray(new TermDefinition[found.size()])));
    }

    public AddLovsResponse addLovs(IUserInfo uc, LovsData data) throws ObjectNotFoundException, ValidationException {
        return new AddLovsResponse(toLovs(TermDefinitionBO.getInstance().addLovs(uc, data.getReference().getId(), values(data))));
    }

    public GetLovsResponse getLovs(IUserInfo uc, TermDefinitionReference ref) throws ObjectNotFoundException {
        // The values are read from the loaded definition, so this does the same lookup as get.
        return new GetLovsResponse(toLovs(TermDefinitionBO.getInstance().loadTermDefinition(uc, ref.getId()).getLovs()));
    }

    public DeleteLovsResponse deleteLovs(IUserInfo uc, LovsData data) throws ObjectNotFoundException {
        return new DeleteLovsResponse(toLovs(TermDefinitionBO.getInstance().deleteLovs(uc, data.getReference().getId(), values(data))));
    }

    private static List<String> values(LovsData data) {
        // A request with no values gives an empty list, and the server is still called; otherwise
        // the list is a fixed-size view of the request's array.
        return data.getLov() == null ? new ArrayList<String>() : Arrays.asList(data.getLov());
    }

    private static Lovs toLovs(List<String> lovs) {
        return new Lovs(lovs.toArray(new String[lovs.size()]));
    }

    private static TermDefinition toTermDefinition(TermDefinitionData term) {
        // Example: a constant named ABC_DEF gives "A" plus "bc_def", that is Abc_def, which is
        // then looked up with TermFormat.fromValue.
        String format = term.getFormat().name();
        return new TermDefinition(new TermDefinitionReference(term.getId()), term.getName(), term.getLabel(),
                TermFormat.fromValue(format.charAt(0) + format.substring(1).toLowerCase()));
    }
}
