/*
 * Checks that MailManager's createMail sends exactly one message through App Engine's local mail
 * service. The sender comes from the ingressdbapp.mail.sender system property, and the recipient,
 * subject and text body come from the call's arguments. The helper sets the local services up
 * before each test and tears them down after it.
 */
package com.vellevik.af.mail;

import static org.junit.Assert.assertEquals;

import com.google.appengine.api.mail.MailServicePb.MailMessage;
import com.google.appengine.tools.development.testing.LocalMailServiceTestConfig;
import com.google.appengine.tools.development.testing.LocalServiceTestHelper;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MailManagerTest
{
    private final LocalServiceTestHelper helper = new LocalServiceTestHelper(new LocalMailServiceTestConfig());

    @Before
    public void setUp()
    {
        helper.setUp();
    }

    @After
    public void tearDown()
    {
        helper.tearDown();
    }

    @Test
    public void createMailSendsFromConfiguredSender()
    {
        System.setProperty("ingressdbapp.mail.sender", "sender@localhost");
        try {
            MailManager.getInstance().createMail("user@localhost", "Hello", "Body text");
        } finally {
            // The property is cleared in finally, so a failing send cannot leave the sender
            // setting in place for later tests in the same JVM.
            System.clearProperty("ingressdbapp.mail.sender");
        }

        List<MailMessage> sent = LocalMailServiceTestConfig.getLocalMailService().getSentMessages();
        assertEquals(1, sent.size());
        assertEquals("sender@localhost", sent.get(0).getSender());
        assertEquals("user@localhost", sent.get(0).getTo(0));
        assertEquals("Hello", sent.get(0).getSubject());
        assertEquals("Body text", sent.get(0).getTextBody());
    }
}
