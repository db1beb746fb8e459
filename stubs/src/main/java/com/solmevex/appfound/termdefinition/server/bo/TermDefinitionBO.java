// Stand-in for the server's terms: the term definitions the module creates, in memory.
package com.solmevex.appfound.termdefinition.server.bo;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.common.StringSearchCriteria;
import com.solmevex.appfound.contractmanager.btv.common.util.ITermSearchCriteria;
import com.solmevex.appfound.simplesetup.server.bo.SimpleSetUpBO;
import com.solmevex.appfound.termdefinition.TermDefinitionData;
import com.solmevex.appfound.termdefinition.TermFormatEnum;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.ValidationException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TermDefinitionBO {

    private static final TermDefinitionBO INSTANCE = new TermDefinitionBO();

    private final Map<String, TermDefinitionData> terms = new LinkedHashMap<>();

    public static TermDefinitionBO getInstance() {
        return INSTANCE;
    }

    public synchronized String createTermDefinition(IUserInfo uc, String name, String label, TermFormatEnum format)
            throws DuplicateNameException {
        for (TermDefinitionData t : terms.values()) {
            if (t.getName().equalsIgnoreCase(name) || t.getLabel().equalsIgnoreCase(label)) {
                throw new DuplicateNameException("A term named " + name + " or labelled " + label + " exists already");
            }
        }
        String id = "TD" + (terms.size() + 1);
        terms.put(id, new TermDefinitionData(id, name, label, format));
        return id;
    }

    public synchronized TermDefinitionData loadTermDefinition(IUserInfo uc, String id) throws ObjectNotFoundException {
        TermDefinitionData term = terms.get(id);
        if (term == null) {
            throw new ObjectNotFoundException("Term definition " + id + " was not found");
        }
        return term;
    }

    public synchronized TermDefinitionData loadTermDefinitionByLabel(IUserInfo uc, String label) throws ObjectNotFoundException {
        for (TermDefinitionData t : terms.values()) {
            if (t.getLabel().equals(label)) {
                return t;
            }
        }
        throw new ObjectNotFoundException("No term definition is labelled " + label);
    }

    /** The definitions that meet the criteria; all for null. */
    public synchronized List<TermDefinitionData> searchTermDefinitions(IUserInfo uc, ITermSearchCriteria criteria) {
        List<TermDefinitionData> found = new ArrayList<>();
        for (TermDefinitionData t : terms.values()) {
            if (criteria == null || (StringSearchCriteria.matches(criteria.getName(), t.getName())
                    && (criteria.getTermFormats() == null || criteria.getTermFormats().contains(t.getFormat())))) {
                found.add(t);
            }
        }
        return found;
    }

    /** Adds values the term's format accepts, each once; a value it does not accept refuses them all. */
    public synchronized List<String> addLovs(IUserInfo uc, String id, List<String> values)
            throws ObjectNotFoundException, ValidationException {
        TermDefinitionData term = loadTermDefinition(uc, id);
        for (String value : values) {
            if (!SimpleSetUpBO.isValidValue(term.getFormat().name(), value)) {
                throw new ValidationException("The value " + value + " is not a " + term.getFormat().name().toLowerCase());
            }
        }
        for (String value : values) {
            if (!term.getLovs().contains(value)) {
                term.getLovs().add(value);
            }
        }
        return term.getLovs();
    }

    public synchronized List<String> deleteLovs(IUserInfo uc, String id, List<String> values) throws ObjectNotFoundException {
        TermDefinitionData term = loadTermDefinition(uc, id);
        term.getLovs().removeAll(values);
        return term.getLovs();
    }
}
