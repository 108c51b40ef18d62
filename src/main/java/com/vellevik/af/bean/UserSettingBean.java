/*
 * Holds one user-setting record in one of two modes. In wrapper mode it forwards each getter,
 * setter, toString and hashCode call to a UserSettingStub, and equals compares the stubs. In
 * standalone mode it keeps the values in its own fields. The mode depends only on whether the stub
 * field is non-null, and every accessor checks this on each call, so setStub switches them all at
 * once. The UserSetting constructor picks the mode: it wraps a stub by reference, copies any other
 * implementation field by field, and on null leaves an empty standalone bean.
 */
package com.vellevik.af.bean;

import com.vellevik.ws.UserSetting;
import com.vellevik.ws.stub.UserSettingStub;

import java.io.Serializable;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

// Wrapper class + bean combo.
public class UserSettingBean implements UserSetting, Serializable
{
	/**
	 * Fixed at 1; changing it makes streams written with the old value fail to deserialize into
	 * this class.
	 */
	private static final long serialVersionUID = 1L;
    /**
     * Static, so it is shared by all instances and is not part of the serialized state.
     */
    private static final Logger log = Logger.getLogger(UserSettingBean.class.getName());

    // [1] "Wrapper" aspect.
    private UserSettingStub stub = null;

    // [2] Bean aspect.
    private String guid;
    /**
     * Together with guid above, these fields hold the values only in standalone mode; while a stub
     * is set they are neither read nor written, so they keep whatever they held before.
     */
    private String user;
    private String profileAccess;
    private String seoTrackingCode;
    private Boolean seoEnabled;
    private Boolean shareEnabled;
    private String startPage;
    private Boolean defaultAnonymous;
    private String defaultAccess;
    private Long createdTime;
    private Long modifiedTime;


    /**
     * Leaves stub and every field null, giving an empty standalone bean to be filled through the
     * setters.
     */
    public UserSettingBean()
    {
    }
    public UserSettingBean(String guid)
    {
        // Chains to the full constructor with only the key set; the other ten values stay null.
        this(guid, null, null, null, null, null, null, null, null, null, null);
    }
    public UserSettingBean(String guid, String user, String profileAccess, String seoTrackingCode, Boolean seoEnabled, Boolean shareEnabled, String startPage, Boolean defaultAnonymous, String defaultAccess)
    {
        // Same as the full constructor but leaves createdTime and modifiedTime null.
        this(guid, user, profileAccess, seoTrackingCode, seoEnabled, shareEnabled, startPage, defaultAnonymous, defaultAccess, null, null);
    }
    /**
     * Stores the arguments as given with no checks, so any of them may be null; the bean is
     * standalone because stub stays null.
     */
    public UserSettingBean(String guid, String user, String profileAccess, String seoTrackingCode, Boolean seoEnabled, Boolean shareEnabled, String startPage, Boolean defaultAnonymous, String defaultAccess, Long createdTime, Long modifiedTime)
    {
        this.guid = guid;
        this.user = user;
        this.profileAccess = profileAccess;
        this.seoTrackingCode = seoTrackingCode;
        this.seoEnabled = seoEnabled;
        this.shareEnabled = shareEnabled;
        this.startPage = startPage;
        this.defaultAnonymous = defaultAnonymous;
        this.defaultAccess = defaultAccess;
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
    }
    public UserSettingBean(UserSetting stub)
    {
        // A UserSettingStub is kept by reference, not copied, so changes made through this bean
        // and through the caller's stub object are seen by both.
        if(stub instanceof UserSettingStub) {
            this.stub = (UserSettingStub) stub;
        } else if(stub != null) {
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "The arg object is not a stub type.");
            // Any other implementation is copied once through the setters; stub is still null
            // here, so each setter writes the local field, and later changes to the argument are
            // not reflected.
            setGuid(stub.getGuid());
            setUser(stub.getUser());
            setProfileAccess(stub.getProfileAccess());
            setSeoTrackingCode(stub.getSeoTrackingCode());
            setSeoEnabled(stub.isSeoEnabled());
            setShareEnabled(stub.isShareEnabled());
            setStartPage(stub.getStartPage());
            setDefaultAnonymous(stub.isDefaultAnonymous());
            setDefaultAccess(stub.getDefaultAccess());
            setCreatedTime(stub.getCreatedTime());
            setModifiedTime(stub.getModifiedTime());
        } else {
            // A null argument is only logged; the result is an empty standalone bean, as with the
            // no-arg constructor.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "The arg stub object is null. Need to check!!!");
        }
    }

    
    /**
     * Reads from the stub when wrapping, else from the local field; each accessor below repeats
     * this check-then-delegate pattern, so a change to how the mode is chosen must be made in all
     * of them.
     */
    public String getGuid()
    {
        if(getStub() != null) {
            return getStub().getGuid();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return guid;
        }
    }
    /**
     * In wrapper mode the value goes only to the stub, and the local field keeps its old value.
     */
    public void setGuid(String guid)
    {
        if(getStub() != null) {
            getStub().setGuid(guid);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.guid = guid;
        }
    }

    public String getUser()
    {
        if(getStub() != null) {
            return getStub().getUser();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return user;
        }
    }
    public void setUser(String user)
    {
        if(getStub() != null) {
            getStub().setUser(user);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.user = user;
        }
    }

    public String getProfileAccess()
    {
        if(getStub() != null) {
            return getStub().getProfileAccess();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return profileAccess;
        }
    }
    public void setProfileAccess(String profileAccess)
    {
        if(getStub() != null) {
            getStub().setProfileAccess(profileAccess);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.profileAccess = profileAccess;
        }
    }

    public String getSeoTrackingCode()
    {
        if(getStub() != null) {
            return getStub().getSeoTrackingCode();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return seoTrackingCode;
        }
    }
    public void setSeoTrackingCode(String seoTrackingCode)
    {
        if(getStub() != null) {
            getStub().setSeoTrackingCode(seoTrackingCode);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.seoTrackingCode = seoTrackingCode;
        }
    }

    /**
     * Returns a Boolean that is null when never set; a caller that unboxes it to boolean gets a
     * NullPointerException, and the same holds for isShareEnabled and isDefaultAnonymous.
     */
    public Boolean isSeoEnabled()
    {
        if(getStub() != null) {
            return getStub().isSeoEnabled();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return seoEnabled;
        }
    }
    public void setSeoEnabled(Boolean seoEnabled)
    {
        if(getStub() != null) {
            getStub().setSeoEnabled(seoEnabled);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.seoEnabled = seoEnabled;
        }
    }

    public Boolean isShareEnabled()
    {
        if(getStub() != null) {
            return getStub().isShareEnabled();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return shareEnabled;
        }
    }
    public void setShareEnabled(Boolean shareEnabled)
    {
        if(getStub() != null) {
            getStub().setShareEnabled(shareEnabled);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.shareEnabled = shareEnabled;
        }
    }

    public String getStartPage()
    {
        if(getStub() != null) {
            return getStub().getStartPage();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return startPage;
        }
    }
    public void setStartPage(String startPage)
    {
        if(getStub() != null) {
            getStub().setStartPage(startPage);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.startPage = startPage;
        }
    }

    public Boolean isDefaultAnonymous()
    {
        if(getStub() != null) {
            return getStub().isDefaultAnonymous();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return defaultAnonymous;
        }
    }
    public void setDefaultAnonymous(Boolean defaultAnonymous)
    {
        if(getStub() != null) {
            getStub().setDefaultAnonymous(defaultAnonymous);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.defaultAnonymous = defaultAnonymous;
        }
    }

    public String getDefaultAccess()
    {
        if(getStub() != null) {
            return getStub().getDefaultAccess();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return defaultAccess;
        }
    }
    public void setDefaultAccess(String defaultAccess)
    {
        if(getStub() != null) {
            getStub().setDefaultAccess(defaultAccess);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.defaultAccess = defaultAccess;
        }
    }

    /**
     * Both timestamps are plain Long values passed through unchanged; nothing here fills them in
     * automatically.
     */
    public Long getCreatedTime()
    {
        if(getStub() != null) {
            return getStub().getCreatedTime();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return createdTime;
        }
    }
    public void setCreatedTime(Long createdTime)
    {
        if(getStub() != null) {
            getStub().setCreatedTime(createdTime);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.createdTime = createdTime;
        }
    }

    public Long getModifiedTime()
    {
        if(getStub() != null) {
            return getStub().getModifiedTime();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return modifiedTime;
        }
    }
    public void setModifiedTime(Long modifiedTime)
    {
        if(getStub() != null) {
            getStub().setModifiedTime(modifiedTime);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.modifiedTime = modifiedTime;
        }
    }


    /**
     * Returns the live wrapped object, or null for a standalone bean; changes made through it show
     * up in this bean's getters.
     */
    public UserSettingStub getStub()
    {
        return stub;
    }
    /**
     * Values do not move across on a switch: setting a stub hides the local fields, and clearing
     * it back to null exposes whatever the local fields held, not the stub's values.
     */
    protected void setStub(UserSettingStub stub)
    {
        this.stub = stub;
    }

    /**
     * True exactly when a stub is set, which is the same test every accessor uses to pick its
     * source.
     */
    public boolean isWrapper()
    {
        if(getStub() != null) {
            return true;
        } else {
            return false;
        }
    }

    
    @Override
    public String toString()
    {
        // Wrapper mode uses the stub's own text; standalone mode writes each field as name = value
        // followed by a semicolon, with null printed as null, so a bean with only guid g1 gives
        // guid = g1;user = null; and so on, ending in modifiedTime = null;.
        if(getStub() != null) {
            return getStub().toString();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            StringBuilder sb = new StringBuilder();
            sb.append("guid = " + this.guid).append(";");
            sb.append("user = " + this.user).append(";");
            sb.append("profileAccess = " + this.profileAccess).append(";");
            sb.append("seoTrackingCode = " + this.seoTrackingCode).append(";");
            sb.append("seoEnabled = " + this.seoEnabled).append(";");
            sb.append("shareEnabled = " + this.shareEnabled).append(";");
            sb.append("startPage = " + this.startPage).append(";");
            sb.append("defaultAnonymous = " + this.defaultAnonymous).append(";");
            sb.append("defaultAccess = " + this.defaultAccess).append(";");
            sb.append("createdTime = " + this.createdTime).append(";");
            sb.append("modifiedTime = " + this.modifiedTime).append(";");
            return sb.toString();
        }
    }

    @Override
    public int hashCode()
    {
        // Wrapper mode takes the stub's hash, which matches equals, since equals also compares the
        // stubs.
        if(getStub() != null) {
            return getStub().hashCode();
        } else {
            // A 31-multiplier fold starting at 7, where a null field adds 0: with guid and user
            // both null, _hash goes 7, then 217, then 6727, and int overflow wraps silently in
            // later steps.
            int _hash = 7;
            int delta = 0;
            delta = (guid == null) ? 0 : guid.hashCode();
            _hash = 31 * _hash + delta;
            delta = (user == null) ? 0 : user.hashCode();
            _hash = 31 * _hash + delta;
            delta = (profileAccess == null) ? 0 : profileAccess.hashCode();
            _hash = 31 * _hash + delta;
            delta = (seoTrackingCode == null) ? 0 : seoTrackingCode.hashCode();
            _hash = 31 * _hash + delta;
            delta = (seoEnabled == null) ? 0 : seoEnabled.hashCode();
            _hash = 31 * _hash + delta;
            delta = (shareEnabled == null) ? 0 : shareEnabled.hashCode();
            _hash = 31 * _hash + delta;
            delta = (startPage == null) ? 0 : startPage.hashCode();
            _hash = 31 * _hash + delta;
            delta = (defaultAnonymous == null) ? 0 : defaultAnonymous.hashCode();
            _hash = 31 * _hash + delta;
            delta = (defaultAccess == null) ? 0 : defaultAccess.hashCode();
            _hash = 31 * _hash + delta;
            delta = (createdTime == null) ? 0 : createdTime.hashCode();
            _hash = 31 * _hash + delta;
            delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();
            _hash = 31 * _hash + delta;
            return _hash;
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Null, or an object of another type, is never equal.
        if (!(obj instanceof UserSettingBean)) {
            return false;
        }
        // Wrappers compare their stubs, as hashCode() does; standalone beans compare every field.
        UserSettingBean other = (UserSettingBean) obj;
        if (getStub() != null || other.getStub() != null) {
            // If only one side wraps, a stub is compared with null and the result is false, so a
            // wrapper never equals a standalone bean even when their values match.
            return Objects.equals(getStub(), other.getStub());
        }
        // Objects.equals treats two nulls as equal, so two empty standalone beans are equal,
        // consistent with their equal hash codes.
        return Objects.equals(guid, other.guid) && Objects.equals(user, other.user) && Objects.equals(profileAccess, other.profileAccess)
            && Objects.equals(seoTrackingCode, other.seoTrackingCode) && Objects.equals(seoEnabled, other.seoEnabled) && Objects.equals(shareEnabled, other.shareEnabled)
            && Objects.equals(startPage, other.startPage) && Objects.equals(defaultAnonymous, other.defaultAnonymous) && Objects.equals(defaultAccess, other.defaultAccess)
            && Objects.equals(createdTime, other.createdTime) && Objects.equals(modifiedTime, other.modifiedTime);
    }


}
