/*
 * Converts domain interfaces into their stub classes, element by element for lists, and turns a
 * ReferrerInfoStruct into its bean. Each single-item method checks first for null, then for an
 * object that is already the target class, and only then copies it through the stub's constructor.
 * The list methods apply the single-item method to every element and wrap the results in the
 * matching list stub. Only the AccessComment, AccessRecord and UserSetting converters look for a
 * bean in wrapper mode.
 */
package com.vellevik.af.util;

import com.vellevik.af.bean.AccessCommentBean;
import com.vellevik.af.bean.AccessRecordBean;
import com.vellevik.af.bean.ReferrerInfoStructBean;
import com.vellevik.af.bean.UserSettingBean;
import com.vellevik.ws.AccessComment;
import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.ApiConsumer;
import com.vellevik.ws.FiveTen;
import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.ws.ServiceInfo;
import com.vellevik.ws.User;
import com.vellevik.ws.UserSetting;
import com.vellevik.ws.stub.AccessCommentListStub;
import com.vellevik.ws.stub.AccessCommentStub;
import com.vellevik.ws.stub.AccessRecordListStub;
import com.vellevik.ws.stub.AccessRecordStub;
import com.vellevik.ws.stub.ApiConsumerListStub;
import com.vellevik.ws.stub.ApiConsumerStub;
import com.vellevik.ws.stub.FiveTenListStub;
import com.vellevik.ws.stub.FiveTenStub;
import com.vellevik.ws.stub.ServiceInfoListStub;
import com.vellevik.ws.stub.ServiceInfoStub;
import com.vellevik.ws.stub.UserListStub;
import com.vellevik.ws.stub.UserSettingListStub;
import com.vellevik.ws.stub.UserSettingStub;
import com.vellevik.ws.stub.UserStub;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversions to the stub types used on the wire and in memcache. Null in gives null out. A stub
 * is returned as it is, and a bean in wrapper mode gives its embedded stub; anything else is copied.
 */
public final class MarshalHelper
{
    private MarshalHelper()
    {
    }

    /**
     * Unlike the other methods, this one goes toward the bean type: an existing bean is returned
     * as it is, and any other implementation is copied into a new ReferrerInfoStructBean.
     */
    public static ReferrerInfoStructBean convertReferrerInfoStructToBean(ReferrerInfoStruct referrerInfo)
    {
        if(referrerInfo == null) {
            return null;
        }
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            return (ReferrerInfoStructBean) referrerInfo;
        }
        return new ReferrerInfoStructBean(referrerInfo);
    }

    public static AccessCommentStub convertAccessCommentToStub(AccessComment accessComment)
    {
        if(accessComment == null) {
            return null;
        }
        if(accessComment instanceof AccessCommentStub) {
            return (AccessCommentStub) accessComment;
        }
        // A wrapper bean already holds a stub, so returning that stub avoids a copy; a bean that
        // is not a wrapper falls through and is copied.
        if(accessComment instanceof AccessCommentBean && ((AccessCommentBean) accessComment).isWrapper()) {
            return ((AccessCommentBean) accessComment).getStub();
        }
        return new AccessCommentStub(accessComment);
    }

    public static AccessCommentListStub convertAccessCommentListToStub(List<AccessComment> accessComments)
    {
        if(accessComments == null) {
            return null;
        }
        // A null element becomes a null entry, because the converter returns null for null, so the
        // result has the same length and order as the input. For example, [stub, null, bean] gives
        // [the same stub, null, a stub from the bean]. An empty list gives an empty list stub.
        List<AccessCommentStub> list = new ArrayList<AccessCommentStub>();
        for(AccessComment accessComment : accessComments) {
            list.add(convertAccessCommentToStub(accessComment));
        }
        return new AccessCommentListStub(list);
    }

    public static AccessRecordStub convertAccessRecordToStub(AccessRecord accessRecord)
    {
        if(accessRecord == null) {
            return null;
        }
        if(accessRecord instanceof AccessRecordStub) {
            return (AccessRecordStub) accessRecord;
        }
        // Same wrapper shortcut as for AccessComment.
        if(accessRecord instanceof AccessRecordBean && ((AccessRecordBean) accessRecord).isWrapper()) {
            return ((AccessRecordBean) accessRecord).getStub();
        }
        return new AccessRecordStub(accessRecord);
    }

    public static AccessRecordListStub convertAccessRecordListToStub(List<AccessRecord> accessRecords)
    {
        if(accessRecords == null) {
            return null;
        }
        // Same element-by-element rule as the AccessComment list: nulls are kept and the order is
        // unchanged.
        List<AccessRecordStub> list = new ArrayList<AccessRecordStub>();
        for(AccessRecord accessRecord : accessRecords) {
            list.add(convertAccessRecordToStub(accessRecord));
        }
        return new AccessRecordListStub(list);
    }

    public static UserSettingStub convertUserSettingToStub(UserSetting userSetting)
    {
        if(userSetting == null) {
            return null;
        }
        if(userSetting instanceof UserSettingStub) {
            return (UserSettingStub) userSetting;
        }
        // Same wrapper shortcut; this is the path taken by the beans that UserSettingServiceImpl
        // builds.
        if(userSetting instanceof UserSettingBean && ((UserSettingBean) userSetting).isWrapper()) {
            return ((UserSettingBean) userSetting).getStub();
        }
        return new UserSettingStub(userSetting);
    }

    public static UserSettingListStub convertUserSettingListToStub(List<UserSetting> userSettings)
    {
        if(userSettings == null) {
            return null;
        }
        // Nulls are kept and the order is unchanged, as in the other list converters.
        List<UserSettingStub> list = new ArrayList<UserSettingStub>();
        for(UserSetting userSetting : userSettings) {
            list.add(convertUserSettingToStub(userSetting));
        }
        return new UserSettingListStub(list);
    }

    public static ApiConsumerStub convertApiConsumerToStub(ApiConsumer apiConsumer)
    {
        if(apiConsumer == null) {
            return null;
        }
        // There is no bean check for ApiConsumer, so anything that is not already an
        // ApiConsumerStub is copied into a new stub.
        if(apiConsumer instanceof ApiConsumerStub) {
            return (ApiConsumerStub) apiConsumer;
        }
        return new ApiConsumerStub(apiConsumer);
    }

    public static ApiConsumerListStub convertApiConsumerListToStub(List<ApiConsumer> apiConsumers)
    {
        if(apiConsumers == null) {
            return null;
        }
        List<ApiConsumerStub> list = new ArrayList<ApiConsumerStub>();
        for(ApiConsumer apiConsumer : apiConsumers) {
            list.add(convertApiConsumerToStub(apiConsumer));
        }
        return new ApiConsumerListStub(list);
    }

    public static UserStub convertUserToStub(User user)
    {
        if(user == null) {
            return null;
        }
        // As with ApiConsumer, there is no bean check, so anything that is not a UserStub is
        // copied.
        if(user instanceof UserStub) {
            return (UserStub) user;
        }
        return new UserStub(user);
    }

    public static UserListStub convertUserListToStub(List<User> users)
    {
        if(users == null) {
            return null;
        }
        List<UserStub> list = new ArrayList<UserStub>();
        for(User user : users) {
            list.add(convertUserToStub(user));
        }
        return new UserListStub(list);
    }

    public static ServiceInfoStub convertServiceInfoToStub(ServiceInfo serviceInfo)
    {
        if(serviceInfo == null) {
            return null;
        }
        // There is no bean check, so anything that is not a ServiceInfoStub is copied.
        if(serviceInfo instanceof ServiceInfoStub) {
            return (ServiceInfoStub) serviceInfo;
        }
        return new ServiceInfoStub(serviceInfo);
    }

    public static ServiceInfoListStub convertServiceInfoListToStub(List<ServiceInfo> serviceInfos)
    {
        if(serviceInfos == null) {
            return null;
        }
        List<ServiceInfoStub> list = new ArrayList<ServiceInfoStub>();
        for(ServiceInfo serviceInfo : serviceInfos) {
            list.add(convertServiceInfoToStub(serviceInfo));
        }
        return new ServiceInfoListStub(list);
    }

    public static FiveTenStub convertFiveTenToStub(FiveTen fiveTen)
    {
        if(fiveTen == null) {
            return null;
        }
        // There is no bean check, so anything that is not a FiveTenStub is copied.
        if(fiveTen instanceof FiveTenStub) {
            return (FiveTenStub) fiveTen;
        }
        return new FiveTenStub(fiveTen);
    }

    public static FiveTenListStub convertFiveTenListToStub(List<FiveTen> fiveTens)
    {
        if(fiveTens == null) {
            return null;
        }
        // Same list rule as the others: one converted entry per element, nulls included.
        List<FiveTenStub> list = new ArrayList<FiveTenStub>();
        for(FiveTen fiveTen : fiveTens) {
            list.add(convertFiveTenToStub(fiveTen));
        }
        return new FiveTenListStub(list);
    }
}
