// Stand-in for the server's custom properties: the definitions the module creates, in memory.
package com.solmevex.appfound.bocustom.server.bo;

import com.solmevex.appfound.bocustom.CustomPropertyObjectTypeEnum;
import com.solmevex.appfound.bocustom.ICustomPropertyDefinition;
import com.solmevex.appfound.common.BOCustomPropertiesSortingType;
import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.infra.common.DuplicateNameException;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.persistence.common.iterator.IDataIterator;
import com.solmevex.infra.persistence.common.iterator.ListDataIterator;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CustomPropertyManagerBO {

    /** A stored definition: a copy of the one created. */
    private static class Definition implements ICustomPropertyDefinition {
        private final String id;
        private final String name;
        private final String label;
        private final CustomPropertyObjectTypeEnum objectType;
        private final String dataType;
        private final String entryType;
        private final String valuelistId;
        private final int createTerms;
        private final int createDataDefinition;

        Definition(String id, ICustomPropertyDefinition d) {
            this.id = id;
            name = d.getName();
            label = d.getLabel();
            objectType = d.getObjectType();
            dataType = d.getDataType();
            entryType = d.getEntryType();
            valuelistId = d.getValuelistId();
            createTerms = d.getCreateTerms();
            createDataDefinition = d.getCreateDataDefinition();
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLabel() {
            return label;
        }

        public CustomPropertyObjectTypeEnum getObjectType() {
            return objectType;
        }

        public String getDataType() {
            return dataType;
        }

        public String getEntryType() {
            return entryType;
        }

        public String getValuelistId() {
            return valuelistId;
        }

        public int getCreateTerms() {
            return createTerms;
        }

        public int getCreateDataDefinition() {
            return createDataDefinition;
        }
    }

    private static final CustomPropertyManagerBO INSTANCE = new CustomPropertyManagerBO();

    private final Map<String, ICustomPropertyDefinition> definitions = new LinkedHashMap<>();

    public static CustomPropertyManagerBO getInstance() {
        return INSTANCE;
    }

    /** All definitions sorted by the field named (BO_NAME or BO_LABEL), "asc" or "desc". */
    public synchronized IDataIterator getAllCustomProperties(String sortField, String order) {
        List<ICustomPropertyDefinition> all = new ArrayList<>(definitions.values());
        Comparator<ICustomPropertyDefinition> byField = BOCustomPropertiesSortingType.BO_LABEL.toString().equals(sortField)
                ? Comparator.comparing(ICustomPropertyDefinition::getLabel)
                : Comparator.comparing(ICustomPropertyDefinition::getName);
        all.sort("desc".equalsIgnoreCase(order) ? byField.reversed() : byField);
        return new ListDataIterator(all);
    }

    /** The definitions whose name contains the text, ignoring case. */
    public synchronized IDataIterator getCustomPropertiesByName(String name) {
        List<ICustomPropertyDefinition> found = new ArrayList<>();
        for (ICustomPropertyDefinition d : definitions.values()) {
            if (d.getName().toLowerCase().contains(name.toLowerCase())) {
                found.add(d);
            }
        }
        return new ListDataIterator(found);
    }

    /** The definition with this name for this kind of object, or null. */
    public synchronized ICustomPropertyDefinition getCustomPropertyDefinition(String name, CustomPropertyObjectTypeEnum type) {
        for (ICustomPropertyDefinition d : definitions.values()) {
            if (d.getName().equals(name) && d.getObjectType() == type) {
                return d;
            }
        }
        return null;
    }

    public synchronized ICustomPropertyDefinition loadCustomPropertyDefinition(IUserInfo uc, String id)
            throws ObjectNotFoundException {
        ICustomPropertyDefinition d = definitions.get(id);
        if (d == null) {
            throw new ObjectNotFoundException("Custom property definition " + id + " was not found");
        }
        return d;
    }

    /** A taken name is refused with the message key of that error. */
    public synchronized String createCustomPropertyDefinition(IUserInfo uc, ICustomPropertyDefinition definition)
            throws DuplicateNameException {
        for (ICustomPropertyDefinition d : definitions.values()) {
            if (d.getName().equals(definition.getName())) {
                throw new DuplicateNameException("error.admin.webService.duplicateCustomPropertyDefinitionName");
            }
        }
        String id = "CP" + (definitions.size() + 1);
        definitions.put(id, new Definition(id, definition));
        return id;
    }
}
