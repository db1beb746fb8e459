// Stand-in for the server's simple setup: the seeded value lists and their values.
package com.solmevex.appfound.simplesetup.server.bo;

import com.solmevex.appfound.simplesetup.ILoadSimpleSetupDefinitionData;
import com.solmevex.appfound.simplesetup.SimpleSetupDefinitionData;
import com.solmevex.appfound.simplesetup.SimpleSetupValueData;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.ValidationException;
import com.solmevex.infra.persistence.server.SeedData;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SimpleSetUpBO {

    private static final SimpleSetUpBO INSTANCE = new SimpleSetUpBO();

    private final Map<String, SimpleSetupDefinitionData> definitions = new LinkedHashMap<>();
    private int nextValue = 1;
    /** The named setup values: type|id|name. */
    private final List<String[]> setup = SeedData.records("setup");

    private SimpleSetUpBO() {
        // id|name|data type
        for (String[] f : SeedData.records("valuelist")) {
            definitions.put(f[0], new SimpleSetupDefinitionData(f[0], f[1], f[2]));
        }
        // value list id|value|active
        for (String[] f : SeedData.records("listvalue")) {
            definitions.get(f[0]).getValues().add(new SimpleSetupValueData("LV" + nextValue++, f[1], Boolean.parseBoolean(f[2])));
        }
    }

    /** The id of the setup value of this type (a SimpleSetUpEnum name) and name, ignoring case; null when none. */
    public String getIdByNameAndType(String name, String type) {
        for (String[] f : setup) {
            if (f[0].equals(type) && f[2].equalsIgnoreCase(name)) {
                return f[1];
            }
        }
        return null;
    }

    /** The name of the setup value with this id, or null. */
    public String getNameById(String id) {
        for (String[] f : setup) {
            if (f[1].equals(id)) {
                return f[2];
            }
        }
        return null;
    }

    /** Whether a value has the data type: TEXT takes any, NUMBER a decimal, DATE yyyy-MM-dd. */
    public static boolean isValidValue(String dataType, String value) {
        try {
            if ("NUMBER".equals(dataType)) {
                new BigDecimal(value);
            } else if ("DATE".equals(dataType)) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                format.setLenient(false);
                format.parse(value);
            }
            return value != null && !value.trim().isEmpty();
        } catch (NumberFormatException | ParseException e) {
            return false;
        }
    }

    public synchronized List<SimpleSetupDefinitionData> getSimpleSetupDefinitions() {
        return new ArrayList<>(definitions.values());
    }

    public synchronized SimpleSetupDefinitionData getSimpleSetupDefinition(String id) throws ObjectNotFoundException {
        SimpleSetupDefinitionData definition = definitions.get(id);
        if (definition == null) {
            throw new ObjectNotFoundException("Value list " + id + " was not found");
        }
        return definition;
    }

    /** Adds active values; a value of another data type refuses them all. */
    public synchronized List<SimpleSetupValueData> addValues(String id, List<String> values)
            throws ObjectNotFoundException, ValidationException {
        SimpleSetupDefinitionData definition = getSimpleSetupDefinition(id);
        for (String value : values) {
            checkValue(definition, value);
        }
        List<SimpleSetupValueData> added = new ArrayList<>();
        for (String value : values) {
            SimpleSetupValueData data = new SimpleSetupValueData("LV" + nextValue++, value, true);
            definition.getValues().add(data);
            added.add(data);
        }
        return added;
    }

    /**
     * Changes the values of the ids given; an unknown id or a value of another type changes none.
     * A change without an active flag keeps the value's flag.
     */
    public synchronized List<SimpleSetupValueData> updateValues(String id, List<SimpleSetupValueData> changes)
            throws ObjectNotFoundException, ValidationException {
        SimpleSetupDefinitionData definition = getSimpleSetupDefinition(id);
        List<SimpleSetupValueData> targets = new ArrayList<>();
        for (SimpleSetupValueData change : changes) {
            SimpleSetupValueData target = null;
            for (SimpleSetupValueData v : definition.getValues()) {
                if (v.getId().equals(change.getId())) {
                    target = v;
                }
            }
            if (target == null) {
                throw new ObjectNotFoundException("Value " + change.getId() + " is not in value list " + id);
            }
            checkValue(definition, change.getValue());
            targets.add(target);
        }
        for (int i = 0; i < targets.size(); i++) {
            targets.get(i).setValue(changes.get(i).getValue());
            if (changes.get(i).isActive() != null) {
                targets.get(i).setActive(changes.get(i).isActive());
            }
        }
        return targets;
    }

    /** Changes the name (not empty, not another list's) and description given; null keeps one. */
    public synchronized void updateProperties(String id, String name, String description)
            throws ObjectNotFoundException, ValidationException {
        SimpleSetupDefinitionData definition = getSimpleSetupDefinition(id);
        if (name != null) {
            for (SimpleSetupDefinitionData d : definitions.values()) {
                if (name.trim().isEmpty() || (d != definition && d.getName().equalsIgnoreCase(name))) {
                    throw new ValidationException("The value list name \"" + name + "\" is empty or taken");
                }
            }
            definition.setName(name);
        }
        if (description != null) {
            definition.setDescription(description);
        }
    }

    private static void checkValue(SimpleSetupDefinitionData definition, String value) throws ValidationException {
        if (!isValidValue(definition.getDataType(), value)) {
            throw new ValidationException("The value " + value + " is not of type " + definition.getDataType());
        }
    }

    public static SimpleSetUpBO getInstance() {
        return INSTANCE;
    }

    public synchronized ILoadSimpleSetupDefinitionData loadSimpleSetupDefinition(String id) {
        final SimpleSetupDefinitionData definition = definitions.get(id);
        return () -> definition;
    }
}
