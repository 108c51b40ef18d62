/*
 * Exercises AccessRecordFormBean's JSON round trip, including the per-field error messages it
 * carries, and the error-map rules behind Validateable's field names. Errors are kept per field
 * name as lists: addError appends, setError replaces, setErrors stores a given list, and
 * resetErrors clears one field or all of them. The bean-wide hasErrors() counts a field whose list
 * is empty, while hasErrors(field) is false for that same field.
 */
package com.vellevik.form.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vellevik.fe.Validateable;
import com.vellevik.fe.bean.ReferrerInfoStructJsBean;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class AccessRecordFormBeanTest
{
    @Test
    public void jsonRoundTripKeepsFieldsAndErrors()
    {
        AccessRecordFormBean bean = new AccessRecordFormBean("g1");
        bean.setReferrerInfo(new ReferrerInfoStructJsBean());
        bean.getReferrerInfo().setLanguage("en");
        bean.setExtras(Arrays.asList("e1"));
        // Errors are serialized along with the fields, so this message must survive into the
        // decoded bean.
        bean.addError("hostname", "bad");
        String json = bean.toJsonString();
        AccessRecordFormBean back = AccessRecordFormBean.fromJsonString(json);
        assertEquals("en", back.getReferrerInfo().getLanguage());
        assertEquals("bad", back.getLastError("hostname"));
        assertEquals(json, back.toJsonString());
    }

    @Test
    public void badJsonGivesNull()
    {
        assertNull(AccessRecordFormBean.fromJsonString("{guid"));
    }

    @Test
    public void addErrorAppendsAndSetErrorReplaces()
    {
        AccessRecordFormBean bean = new AccessRecordFormBean();
        bean.addError(Validateable.FIELD_BEANWIDE, "e1");
        bean.addError(Validateable.FIELD_BEANWIDE, "e2");
        assertEquals(Arrays.asList("e1", "e2"), bean.getErrors(Validateable.FIELD_BEANWIDE));
        // getLastError gives the message added most recently for the field.
        assertEquals("e2", bean.getLastError(Validateable.FIELD_BEANWIDE));
        bean.setError(Validateable.FIELD_BEANWIDE, "e3");
        assertEquals(Arrays.asList("e3"), bean.getErrors(Validateable.FIELD_BEANWIDE));
    }

    @Test
    public void emptyListCountsForBeanButNotForField()
    {
        AccessRecordFormBean bean = new AccessRecordFormBean();
        // An empty list still creates an entry for field a, and that entry alone makes the
        // bean-wide hasErrors() true.
        bean.setErrors("a", new ArrayList<String>());
        assertTrue(bean.hasErrors());
        assertFalse(bean.hasErrors("a"));
        // Removing the entry for a is what makes the bean report no errors again.
        bean.resetErrors("a");
        assertFalse(bean.hasErrors());
    }

    @Test
    public void listForUnknownFieldIsDetached()
    {
        AccessRecordFormBean bean = new AccessRecordFormBean();
        // getErrors for a field with no entry returns a list the bean does not hold, so adding to
        // it records nothing.
        bean.getErrors("a").add("x");
        assertFalse(bean.hasErrors());
        assertNull(bean.getLastError("a"));
    }

    @Test
    public void resetErrorsClearsAllFields()
    {
        AccessRecordFormBean bean = new AccessRecordFormBean();
        bean.addError("a", "x");
        bean.addError("b", "y");
        bean.resetErrors();
        assertFalse(bean.hasErrors());
    }
}
