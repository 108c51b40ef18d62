/*
 * Extends the access-record JavaScript bean with a per-field error map, so a form view can record
 * and show validation messages, and with JSON conversion through Jackson's ObjectMapper. The
 * constructors only forward to the parent. fromJsonString and toJsonString turn parse or write
 * failures into a logged warning and a null result. Every error method reads or changes the one
 * errorMap field, keyed by field name, with each field's messages held in insertion order.
 */
package com.vellevik.form.bean;

import com.vellevik.fe.Validateable;
import com.vellevik.fe.bean.AccessRecordJsBean;
import com.vellevik.fe.bean.ReferrerInfoStructJsBean;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.ObjectMapper;

// Wrapper class + ViewModel + JavaScript binding
public class AccessRecordFormBean extends AccessRecordJsBean implements Serializable, Cloneable, Validateable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AccessRecordFormBean.class.getName());

    // Ctors.
    public AccessRecordFormBean()
    {
        super();
    }
    public AccessRecordFormBean(String guid)
    {
        super(guid);
    }
    public AccessRecordFormBean(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStructJsBean referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime)
    {
        super(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfo, extras, firstAccessTime, lastAccessTime);
    }
    /**
     * Differs from the previous constructor only by also taking createdTime and modifiedTime; both
     * pass every argument to the parent in the same order.
     */
    public AccessRecordFormBean(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStructJsBean referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime, Long createdTime, Long modifiedTime)
    {
        super(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfo, extras, firstAccessTime, lastAccessTime, createdTime, modifiedTime);
    }
    public AccessRecordFormBean(AccessRecordJsBean bean)
    {
        super(bean);
    }
    
    /**
     * Builds a new ObjectMapper on each call and binds the whole JSON text to this class. On any
     * parse, mapping or I/O failure it logs the input and returns null, so callers must check for
     * null instead of catching an exception.
     */
    public static AccessRecordFormBean fromJsonString(String jsonStr)
    {
        AccessRecordFormBean bean = null;
        try {
            ObjectMapper mapper = new ObjectMapper();
            bean = mapper.readValue(jsonStr, AccessRecordFormBean.class) ;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse jsonStr = " + jsonStr, ex);
        } catch (JsonProcessingException ex) {
            log.log(Level.WARNING, "Failed to process jsonStr = " + jsonStr, ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Exception while processing jsonStr = " + jsonStr, ex);
        }
        return bean;
    }


    /**
     * A key can map to an empty or null list through setErrors. hasErrors() still counts such a
     * key, because it only checks whether the map is empty, while hasErrors(field) does not count
     * it.
     */
    private Map<String, List<String>> errorMap = new HashMap<String, List<String>>();   // For displaying after validation...
	/**
	 * Returns the live map rather than a copy, so a caller's changes to it alter what every error
	 * method reports.
	 */
	public Map<String, List<String>> getErrorMap() {
        return errorMap;
	}
	   

    // Validateable...
    @Override
    public boolean hasErrors()
    {
        // True as soon as any field has a key, even when that key's list is empty.
        if(errorMap.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }
    @Override
    public boolean hasErrors(String field)
    {
        List<String> errorList = errorMap.get(field);
        if(errorList == null || errorList.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }
    @Override
    public String getLastError(String field)
    {
        List<String> errorList = errorMap.get(field);
        if(errorList == null || errorList.isEmpty()) {
            return null;
        } else {
            // Returns the message added last. For example, after addError("name","a") and then
            // addError("name","b"), this returns "b".
            return errorList.get(errorList.size() - 1);
        }
    }
    @Override
    public List<String> getErrors(String field)
    {
        List<String> errorList = errorMap.get(field);
        if(errorList == null) {
            // The new list is not stored in errorMap, so adding to it records nothing; when a list
            // does exist, the stored list itself is returned.
            return new ArrayList<String>();   // return an empty modifiable list instead of null...
        } else {
            return errorList;
        }
    }
    // Return modifiable list
    @Override
    public List<String> addError(String field, String error)
    {
        // Creates and stores the list on a field's first error, then appends to it. The returned
        // list is the stored one, so later edits to it change the recorded errors.
        List<String> errorList = errorMap.get(field);
        if(errorList == null) {
            errorList = new ArrayList<String>();
            errorMap.put(field, errorList);
        }
        errorList.add(error);
        return errorList;
    }
    @Override
    public void setError(String field, String error)
    {
        // Replaces any earlier messages for the field with a single-element list.
        List<String> errorList = new ArrayList<String>();
        errorList.add(error);
        errorMap.put(field, errorList);
    }
    @Override
    public List<String> addErrors(String field, List<String> errors)
    {
        List<String> errorList = errorMap.get(field);
        if(errorList == null) {
            errorList = new ArrayList<String>();
            errorMap.put(field, errorList);
        }
        // A null errors list makes addAll throw, and by then a new empty list may already be
        // stored for the field.
        errorList.addAll(errors);
        return errorList;
    }
    @Override
    public void setErrors(String field, List<String> errors)
    {
        // Stores the caller's list object itself, so later changes the caller makes to that list
        // show up here; a null list is stored as the value too.
        errorMap.put(field, errors);
    }
    @Override
    public void resetErrors()
    {
        errorMap.clear();
    }
    @Override
    public void resetErrors(String field)
    {
        // Removes the key entirely, unlike setErrors with an empty list, so hasErrors() becomes
        // false once every field is removed this way.
        errorMap.remove(field);
    }

    @Override
    public boolean validate()
    {
        // Runs no checks and leaves errorMap untouched, so any errors present come only from the
        // add and set methods.
        boolean allOK = true;
        return allOK;
    }
    
    @Override
    public String toJsonString()
    {
        String jsonStr = null;
        try {
            ObjectMapper mapper = new ObjectMapper();
            StringWriter writer = new StringWriter();
            // Jackson serializes this object through its bean accessors. On an I/O failure the
            // method logs and returns null instead of throwing.
            mapper.writeValue(writer, this);
            jsonStr = writer.toString();
        } catch (IOException e) {
            log.log(Level.WARNING, "Exception while writing jsonString.", e);
        }
        return jsonStr;
    }


	// For debugging.
    @Override
    public String toString()
    {
        // Appends only fields with non-empty lists after the parent's text. For errors
        // {name:[a,b]} it adds "error = {name: [a; b; ];};".
        StringBuffer sb = new StringBuffer(super.toString());
        sb.append("error = {");
        for(String field : errorMap.keySet()) {
            List<String> errorList = errorMap.get(field);
            if(errorList != null && !errorList.isEmpty()) {
                sb.append(field).append(": [");
                for(String e : errorList) {
                    sb.append(e).append("; ");
                }
                sb.append("];");
            }
        }
        sb.append("};");
        return sb.toString();
    }

    @Override
    public Object clone()
    {
        // Wraps the parent's clone in a new form bean through the copy constructor, so the clone
        // starts with a fresh empty errorMap and does not share this bean's errors.
        return new AccessRecordFormBean((AccessRecordJsBean) super.clone());
    }

    
}
