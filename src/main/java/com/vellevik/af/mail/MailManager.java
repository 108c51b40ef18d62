/*
 * Sends one plain-text mail per call through the App Engine mail service, using a single lazily
 * created instance. The sender address is read from configuration on each call.
 */
package com.vellevik.af.mail;

import com.google.appengine.api.mail.MailService;
import com.google.appengine.api.mail.MailServiceFactory;
import com.vellevik.af.config.Config;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MailManager
{
    private static final Logger log = Logger.getLogger(MailManager.class.getName());

    /**
     * Private so getInstance() is the only way to obtain the instance.
     */
    private MailManager() {}

    // Holder
    private static class MailManagerHolder
    {        
        /**
         * Built the first time getInstance() touches the holder class; the JVM runs class
         * initialization once, so concurrent callers share one instance.
         */
        private static final MailManager INSTANCE = new MailManager();
    }
    public static MailManager getInstance()
    {
        return MailManagerHolder.INSTANCE;
    }
    
    public void createMail(String recipient, String subject, String message)
    {
        // Falls back to the local default when the key is unset.
        String sender = Config.getInstance().getString("ingressdbapp.mail.sender", "noreply@localhost");
        try {
            MailServiceFactory.getMailService().send(new MailService.Message(sender, recipient, subject, message));
        } catch (IOException e) {
            // The failure is only logged, so callers get no signal that the mail was not sent.
            log.log(Level.WARNING, "Failed to send mail.", e);
        }
    }
}
