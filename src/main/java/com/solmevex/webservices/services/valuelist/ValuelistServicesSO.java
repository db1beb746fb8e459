/*
 * Serves value-list requests by reading and changing simple-setup definitions through the
 * SimpleSetUpBO singleton and turning the results into web-service types. Definitions become
 * ValuelistType through toType, and value rows become ValuelistValue arrays through toValues. No
 * method keeps state between calls, so the one shared instance can serve concurrent callers.
 */
package com.solmevex.webservices.services.valuelist;

import com.solmevex.appfound.common.IUserInfo;
import com.solmevex.appfound.simplesetup.SimpleSetupDefinitionData;
import com.solmevex.appfound.simplesetup.SimpleSetupValueData;
import com.solmevex.appfound.simplesetup.server.bo.SimpleSetUpBO;
import com.solmevex.infra.common.ObjectNotFoundException;
import com.solmevex.infra.common.ValidationException;
import com.solmevex.webservices.types.domain.CustomPropertyValueType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless service shared through one eagerly created instance.
 */
public class ValuelistServicesSO {

    /**
     * Built once when the class initialises; createInstance hands out this same object on every
     * call.
     */
    private static final ValuelistServicesSO _this = new ValuelistServicesSO();

    public static ValuelistServicesSO createInstance() {
        return _this;
    }

    /** The value lists, of one data type when one is given. */
    public GetTypesResponse getTypes(IUserInfo uc, GetTypesData data) {
        List<ValuelistType> types = new ArrayList<ValuelistType>();
        // Every definition is converted before the filter runs, so a definition whose data type
        // cannot be converted fails the whole call even when it would have been filtered out.
        for (SimpleSetupDefinitionData d : SimpleSetUpBO.getInstance().getSimpleSetupDefinitions()) {
            ValuelistType type = toType(d);
            // A null request or a null data type returns every definition; otherwise only types
            // whose converted data type equals the requested one are kept.
            if (data == null || data.getDataType() == null || data.getDataType().equals(type.getDataType())) {
                types.add(type);
            }
        }
        return new GetTypesResponse(new ValuelistTypes(types.toArray(new ValuelistType[types.size()])));
    }

    public GetResponse get(IUserInfo uc, String id) throws ObjectNotFoundException {
        SimpleSetupDefinitionData d = SimpleSetUpBO.getInstance().getSimpleSetupDefinition(id);
        // The definition is used without a null check and its values are copied into the reply in
        // list order.
        return new GetResponse(new Valuelist(toType(d), toValues(d.getValues())));
    }

    public AddValuesResponse addValues(IUserInfo uc, ValuesData data) throws ObjectNotFoundException, ValidationException {
        List<String> values = new ArrayList<String>();
        // Only the text of each value is sent on; any id or active flag in the request is dropped
        // for new values.
        for (ValuelistValue v : data.getValue()) {
            values.add(v.getValue());
        }
        // The reply holds the values the business object returns for the list, not an echo of the
        // request.
        return new AddValuesResponse(new ValuelistValues(toValues(SimpleSetUpBO.getInstance().addValues(data.getId(), values))));
    }

    /** An active flag left out keeps the value active. */
    public UpdateValuesResponse updateValues(IUserInfo uc, ValuesData data) throws ObjectNotFoundException, ValidationException {
        List<SimpleSetupValueData> changes = new ArrayList<SimpleSetupValueData>();
        for (ValuelistValue v : data.getValue()) {
            // Each change carries the value's id, text and active flag as given, so the business
            // object decides which existing row each change matches.
            changes.add(new SimpleSetupValueData(v.getId(), v.getValue(), v.getActive()));
        }
        return new UpdateValuesResponse(new ValuelistValues(toValues(SimpleSetUpBO.getInstance().updateValues(data.getId(), changes))));
    }

    public void updateProperties(IUserInfo uc, UpdatePropertiesData data) throws ObjectNotFoundException, ValidationException {
        SimpleSetUpBO.getInstance().updateProperties(data.getId(), data.getName(), data.getDescription());
    }

    private static ValuelistType toType(SimpleSetupDefinitionData d) {
        String type = d.getDataType();
        // The stored type name is turned into the enum's form by keeping the first character and
        // lower-casing the rest, so "STRING" becomes "String"; a null or empty type throws here.
        return new ValuelistType(d.getId(), d.getName(),
                CustomPropertyValueType.fromValue(type.charAt(0) + type.substring(1).toLowerCase()), d.getDescription());
    }

    private static ValuelistValue[] toValues(List<SimpleSetupValueData> values) {
        // The array is sized from the list, so an empty list gives an empty array rather than
        // null.
        ValuelistValue[] result = new ValuelistValue[values.size()];
        for (int i = 0; i < result.length; i++) {
            SimpleSetupValueData v = values.get(i);
            result[i] = new ValuelistValue(v.getId(), v.getValue(), v.isActive());
        }
        return result;
    }
}
