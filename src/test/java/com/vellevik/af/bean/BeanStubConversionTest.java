/*
 * Checks how the bean classes move to and from their XML stubs in two modes. A wrapper bean, built
 * around a stub, reads and writes straight through to it, and MarshalHelper returns that same
 * stub. A standalone bean, built from values, keeps its own fields and is copied into a new stub.
 * Each test builds a bean in one mode, drives it with setters or a MarshalHelper convert call,
 * then asserts on the stub to show whether state is shared. Nested referrer info follows the same
 * rules, and standalone beans are also checked for value equality and hashing.
 */
package com.vellevik.af.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.vellevik.af.util.MarshalHelper;
import com.vellevik.ws.stub.AccessCommentStub;
import com.vellevik.ws.stub.AccessRecordStub;
import com.vellevik.ws.stub.ReferrerInfoStructStub;
import com.vellevik.ws.stub.UserSettingStub;

import java.util.Arrays;

import org.junit.Test;

public class BeanStubConversionTest
{
    /**
     * Builds a new bean on each call, so tests that edit it stay independent. Its referer,
     * hostname and note values are what later assertions compare against.
     */
    private static ReferrerInfoStructBean referrerInfo()
    {
        return new ReferrerInfoStructBean("http://ref.example/", "UA", "en", "host.example", "10.0.0.1", "n");
    }

    @Test
    public void wrapperAccessCommentBeanWritesThroughAndMarshalsToItsOwnStub()
    {
        AccessCommentStub stub = new AccessCommentStub();
        AccessCommentBean bean = new AccessCommentBean(stub);
        bean.setReason("late");
        bean.setMarker(3);

        assertEquals("late", stub.getReason());
        assertEquals(Integer.valueOf(3), stub.getMarker());
        // assertSame shows that converting a wrapper returns the wrapped stub itself, not a copy.
        assertSame(stub, MarshalHelper.convertAccessCommentToStub(bean));
    }

    @Test
    public void standaloneAccessCommentBeanMarshalsToCopyAndBackToWrapper()
    {
        AccessCommentBean bean = new AccessCommentBean("g1", "ar1", "x", 1, "r", 2, 3, 4, 5, "pre", "post", 99L);

        AccessCommentStub stub = MarshalHelper.convertAccessCommentToStub(bean);
        // Editing the bean after conversion leaves the stub's reason at r, so the standalone
        // conversion copied the values.
        bean.setReason("changed");
        AccessCommentBean back = new AccessCommentBean(stub);

        assertEquals("r", stub.getReason());
        assertEquals(Long.valueOf(99L), stub.getExitTime());
        assertTrue(back.isWrapper());
        assertEquals("ar1", back.getAccessRecord());
        // Matching toString output shows the new wrapper reports exactly the stub's fields, in the
        // same format.
        assertEquals(stub.toString(), back.toString());
    }

    @Test
    public void wrapperAccessRecordBeanReadsReferrerInfoAsBeanOverStubStruct()
    {
        AccessRecordStub stub = new AccessRecordStub();
        stub.setReferrerInfo(referrerInfo());
        AccessRecordBean bean = new AccessRecordBean(stub);

        ReferrerInfoStructBean info = (ReferrerInfoStructBean) bean.getReferrerInfo();
        // The edit reaches the stub's struct because the returned bean wraps that same struct
        // object, as the next assertSame confirms.
        info.setNote("edited");

        assertSame(stub.getReferrerInfo(), info.getStub());
        assertEquals("edited", stub.getReferrerInfo().getNote());
        // Clearing the struct on the stub is seen at once through the bean, so the getter reads
        // the stub on each call instead of caching.
        stub.setReferrerInfo(null);
        assertNull(bean.getReferrerInfo());
    }

    @Test
    public void wrapperAccessRecordBeanStoresReferrerInfoAsStubCopy()
    {
        AccessRecordStub stub = new AccessRecordStub();
        AccessRecordBean bean = new AccessRecordBean(stub);
        ReferrerInfoStructBean info = referrerInfo();

        bean.setReferrerInfo(info);
        // The stub still shows note n after this edit, so setReferrerInfo stored a copy of the
        // bean rather than the bean itself.
        info.setNote("later");

        assertEquals("host.example", stub.getReferrerInfo().getHostname());
        assertEquals("n", stub.getReferrerInfo().getNote());
    }

    @Test
    public void standaloneAccessRecordBeanNormalisesReferrerInfoToBean()
    {
        AccessRecordBean bean = new AccessRecordBean("g1");
        ReferrerInfoStructBean info = referrerInfo();
        ReferrerInfoStructStub infoStub = new ReferrerInfoStructStub(info);

        // A standalone bean keeps a bean argument as the same object.
        bean.setReferrerInfo(info);
        assertSame(info, bean.getReferrerInfo());

        // A stub argument is instead wrapped: the getter returns a bean whose stub is this exact
        // object.
        bean.setReferrerInfo(infoStub);
        ReferrerInfoStructBean wrapped = (ReferrerInfoStructBean) bean.getReferrerInfo();
        assertSame(infoStub, wrapped.getStub());

        bean.setReferrerInfo(null);
        assertNull(bean.getReferrerInfo());
    }

    @Test
    public void standaloneAccessRecordBeanMarshalsWithReferrerInfoAndLists()
    {
        AccessRecordBean bean = new AccessRecordBean("g1", "app", "page", "view", "t1", Arrays.asList("a", "b"), "h", "http://h/p", "q=1", null, null, null, null, null, "public", Boolean.TRUE, Boolean.FALSE, "v", "UA", "10.0.0.2", "http://ref/", "NO", referrerInfo(), Arrays.asList("e"), 1L, 2L);

        AccessRecordStub stub = MarshalHelper.convertAccessRecordToStub(bean);

        assertEquals(Boolean.TRUE, stub.isIncognito());
        assertEquals(Arrays.asList("a", "b"), stub.getAttributes());
        assertEquals("http://ref.example/", stub.getReferrerInfo().getReferer());
        assertEquals(Long.valueOf(2L), stub.getLastAccessTime());
        // Converting null yields null rather than an empty stub.
        assertNull(MarshalHelper.convertAccessRecordToStub(null));
    }

    private static AccessRecordBean accessRecord(String hostname)
    {
        return new AccessRecordBean("g1", "app", "page", "view", "t1", Arrays.asList("a"), hostname, null, null, null, null, null, null, null, "public", Boolean.TRUE, null, "v", null, null, null, null, referrerInfo(), null, 1L, 2L);
    }

    // An object of another type that happens to have the bean's hash.
    private static Object sameHashAs(final Object bean)
    {
        return new Object() { @Override public int hashCode() { return bean.hashCode(); } };
    }

    @Test
    public void standaloneBeansAreEqualByValueOnly()
    {
        // Each row holds two beans built from identical arguments, then a third that differs only
        // in the reason, hostname or start page.
        Object[][] pairs = {
            { new AccessCommentBean("g1", "ar1", "x", 1, "r", 2, 3, 4, 5, "pre", "post", 99L), new AccessCommentBean("g1", "ar1", "x", 1, "r", 2, 3, 4, 5, "pre", "post", 99L), new AccessCommentBean("g1", "ar1", "x", 1, "other", 2, 3, 4, 5, "pre", "post", 99L) },
            { accessRecord("h"), accessRecord("h"), accessRecord("other") },
            { new UserSettingBean("g2", "u1", "public", "UA-1", Boolean.FALSE, Boolean.TRUE, "/home", Boolean.TRUE, "private"), new UserSettingBean("g2", "u1", "public", "UA-1", Boolean.FALSE, Boolean.TRUE, "/home", Boolean.TRUE, "private"), new UserSettingBean("g2", "u1", "public", "UA-1", Boolean.FALSE, Boolean.TRUE, "/other", Boolean.TRUE, "private") },
        };
        for(Object[] pair : pairs) {
            assertEquals(pair[0], pair[1]);
            assertEquals(pair[0].hashCode(), pair[1].hashCode());
            assertFalse(pair[0].equals(pair[2]));
            // An object of another type with the same hash must still be unequal, so equals cannot
            // rest on the hash alone.
            assertFalse(pair[0].equals(sameHashAs(pair[0])));
        }
    }

    @Test
    public void copiedAccessRecordKeepsAMissingReferrerInfoMissing()
    {
        // Copying a bean whose referrer info was never set must keep it null, not create an empty
        // struct.
        assertNull(new AccessRecordBean(new AccessRecordBean("g1")).getReferrerInfo());
    }

    @Test
    public void userSettingBeanInBothModesMarshalsItsFlags()
    {
        UserSettingStub stub = new UserSettingStub();
        UserSettingBean wrapper = new UserSettingBean(stub);
        wrapper.setSeoEnabled(Boolean.TRUE);
        UserSettingBean standalone = new UserSettingBean("g2", "u1", "public", "UA-1", Boolean.FALSE, Boolean.TRUE, "/home", Boolean.TRUE, "private");

        // The standalone bean converts to a new stub whose share flag and default access match its
        // constructor arguments.
        UserSettingStub copy = MarshalHelper.convertUserSettingToStub(standalone);

        assertEquals(Boolean.TRUE, stub.isSeoEnabled());
        assertSame(stub, MarshalHelper.convertUserSettingToStub(wrapper));
        assertNotSame(standalone, copy);
        assertEquals(Boolean.TRUE, copy.isShareEnabled());
        assertEquals("private", copy.getDefaultAccess());
    }
}
