/*
 * Declares objects that validate themselves and keep lists of error messages keyed by field name,
 * with add, set, read and reset operations per field or for all fields.
 */
package com.vellevik.fe;

import java.util.List;

public interface Validateable
{
    /**
     * A constant field name, usable as any errorField argument.
     */
    public static final String FIELD_BEANWIDE = "_beanwide_";

    boolean validate();
    boolean hasErrors();
    boolean hasErrors(String fieldName);

    String getLastError(String errorField);
    List<String> getErrors(String errorField);
    
    List<String> addError(String errorField, String errorMsg);
    void setError(String errorField, String errorMsg);
    List<String> addErrors(String errorField, List<String> errorMsg);
    void setErrors(String errorField, List<String> errorMsg);

    void resetErrors();
    void resetErrors(String errorField);
}
