package com.vellevik.af.mail;

public class MailManager
{
    /**
     * Private so getInstance() is the only way to obtain the instance.
     */
    private MailManager() {}

    // Holder
    private static class MailManagerHolder
    {        
        private static final MailManager INSTANCE = new MailManager();
    }
    public static MailManager getInstance()
    {
        return MailManagerHolder.INSTANCE;
    }
    
    public void createMail(String recipient, String subject, String message)
    {
    }
}
