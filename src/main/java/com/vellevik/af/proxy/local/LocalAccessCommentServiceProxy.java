/*
 * Bridges callers that use the AccessComment interface to the AccessComment service reached
 * through getAccessCommentService(), inherited from BaseLocalServiceProxy. Methods that return
 * whole records pass the service result through convertServerAccessCommentBeanToAppBean or its
 * list form. Methods that take a record first copy it into a new AccessCommentBean with
 * convertAppAccessCommentBeanToServerBean. Guids, keys, single field values, counts and booleans
 * pass through in both directions without conversion. The shorter listing and search overloads
 * fill their missing arguments with null and chain to the longest form, which is the only one that
 * calls the service; the static converters share nothing but the logger and need no instance.
 */
package com.vellevik.af.proxy.local;

import com.vellevik.af.proxy.AccessCommentServiceProxy;
import com.vellevik.ws.AccessComment;
import com.vellevik.ws.BaseException;
import com.vellevik.af.bean.AccessCommentBean;
import com.vellevik.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// Delegates to the local AccessComment service and converts between server beans and app beans.
public class LocalAccessCommentServiceProxy extends BaseLocalServiceProxy implements AccessCommentServiceProxy
{
    /**
     * Used only by the static converters below, which log at INFO each time they receive a null
     * bean or a null or empty list.
     */
    private static final Logger log = Logger.getLogger(LocalAccessCommentServiceProxy.class.getName());

    public LocalAccessCommentServiceProxy()
    {
        super();
    }

    @Override
    public AccessComment getAccessComment(String guid) throws BaseException
    {
	// If the service returns null, the converter logs it and this method returns null instead of
	// throwing.
	AccessComment serverBean = getAccessCommentService().getAccessComment(guid);
        return convertServerAccessCommentBeanToAppBean(serverBean);
    }

    @Override
    public Object getAccessComment(String guid, String field) throws BaseException
    {
        // The field value is returned exactly as the service gives it, as a plain Object with no
        // bean conversion applied.
        return getAccessCommentService().getAccessComment(guid, field);
    }

    @Override
    public List<AccessComment> getAccessComments(List<String> guids) throws BaseException
    {
        // The converted list keeps the service's order and length: a null result stays null, and a
        // null element stays a null entry.
        List<AccessComment> serverBeanList = getAccessCommentService().getAccessComments(guids);
        return convertServerAccessCommentBeanListToAppBeanList(serverBeanList);
    }

    public List<AccessComment> getAllAccessComments() throws BaseException
    {
        // Same as calling the four-argument form with ordering, offset, count and cursor all null;
        // how the service treats those nulls is decided there, not here.
        return getAllAccessComments(null, null, null);
    }

    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count) throws BaseException
    {
 	// Supplies a null cursor so that the four-argument override stays the single path to the
 	// service.
 	return getAllAccessComments(ordering, offset, count, null);
    }

    @Override
    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
		// The list converter builds new AccessCommentBean objects, so the caller never receives
		// the service's own instances.
		List<AccessComment> serverBeanList = getAccessCommentService().getAllAccessComments(ordering, offset, count, forwardCursor);
        return convertServerAccessCommentBeanListToAppBeanList(serverBeanList);
    }

    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws BaseException
    {
	// Supplies a null cursor and forwards to the override below.
	return getAllAccessCommentKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
	// Keys are returned exactly as the service gives them, as plain strings with no conversion.
	return getAccessCommentService().getAllAccessCommentKeys(ordering, offset, count, forwardCursor);
    }

    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values) throws BaseException
    {
	// Leaves grouping, unique, offset, count and cursor null by chaining through the
	// eight-argument form, which in turn supplies the null cursor.
	return findAccessComments(filter, ordering, params, values, null, null, null, null);
    }

    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
	return findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
 	// Filter, params and values reach the service unchecked; only the returned records are
 	// converted.
 	List<AccessComment> serverBeanList = getAccessCommentService().findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        return convertServerAccessCommentBeanListToAppBeanList(serverBeanList);
    }

    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
	return findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
	// Keys come back unconverted, exactly as for getAllAccessCommentKeys.
	return getAccessCommentService().findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The count and its aggregate handling come entirely from the service.
        return getAccessCommentService().getCount(filter, params, values, aggregate);
    }


    @Override
    public String createAccessComment(String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        // Each field goes to the service as given, and the service's returned string is handed
        // back unchanged.
        return getAccessCommentService().createAccessComment(accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime);
    }

    @Override
    public String createAccessComment(AccessComment accessComment) throws BaseException
    {
	// The service receives a new copy of the caller's record, never the caller's object itself; a
	// null record becomes a null bean before the call.
	AccessCommentBean serverBean = convertAppAccessCommentBeanToServerBean(accessComment);
        return getAccessCommentService().createAccessComment(serverBean);
    }

    @Override
    public AccessComment constructAccessComment(AccessComment accessComment) throws BaseException
    {
        // Converts in both directions: the caller's record is copied on the way in, and the
        // service's returned bean is copied again on the way out, so the caller receives a new
        // object.
        AccessCommentBean serverBean = convertAppAccessCommentBeanToServerBean(accessComment);
        return convertServerAccessCommentBeanToAppBean(getAccessCommentService().constructAccessComment(serverBean));
    }

    @Override
    public Boolean updateAccessComment(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        // Pure pass-through; the guid picks the record and the other arguments carry its new field
        // values.
        return getAccessCommentService().updateAccessComment(guid, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime);
    }

    @Override
    public Boolean updateAccessComment(AccessComment accessComment) throws BaseException
    {
	// As with create, the service sees a copy, so changes it makes to that bean do not reach the
	// caller's object.
	AccessCommentBean serverBean = convertAppAccessCommentBeanToServerBean(accessComment);
        return getAccessCommentService().updateAccessComment(serverBean);
    }

    @Override
    public AccessComment refreshAccessComment(AccessComment accessComment) throws BaseException
    {
        // Same in-and-out copying as constructAccessComment; only the returned copy carries what
        // the service produced.
        AccessCommentBean serverBean = convertAppAccessCommentBeanToServerBean(accessComment);
        return convertServerAccessCommentBeanToAppBean(getAccessCommentService().refreshAccessComment(serverBean));
    }

    @Override
    public Boolean deleteAccessComment(String guid) throws BaseException
    {
        // The Boolean result comes straight from the service.
        return getAccessCommentService().deleteAccessComment(guid);
    }

    @Override
    public Boolean deleteAccessComment(AccessComment accessComment) throws BaseException
    {
	// Only the copy is sent, so the service's deletion is driven by whatever fields the copy
	// carries.
	AccessCommentBean serverBean = convertAppAccessCommentBeanToServerBean(accessComment);
        return getAccessCommentService().deleteAccessComment(serverBean);
    }

    @Override
    public Long deleteAccessComments(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete by filter; the Long returned is the service's own figure.
        return getAccessCommentService().deleteAccessComments(filter, params, values);
    }

    @Override
    public Integer createAccessComments(List<AccessComment> accessComments) throws BaseException
    {
        // A null list stays null and is sent as null; a null element becomes a null entry in the
        // list sent.
        return getAccessCommentService().createAccessComments(convertAppAccessCommentBeanListToServerBeanList(accessComments));
    }



    /**
     * Creates a new AccessCommentBean and copies all fourteen properties, guid and the created and
     * modified times included, so the copy keeps the record's identity and timestamps. A null
     * input is logged and gives null.
     */
    public static AccessCommentBean convertServerAccessCommentBeanToAppBean(AccessComment serverBean)
    {
 	AccessCommentBean bean = null;
	if(serverBean == null) {
	    log.log(Level.INFO, "Server bean is null. Null bean is returned.");
	} else {
		bean = new AccessCommentBean();
	    bean.setGuid(serverBean.getGuid());
	    bean.setAccessRecord(serverBean.getAccessRecord());
	    bean.setExtraInfo(serverBean.getExtraInfo());
	    bean.setMarker(serverBean.getMarker());
	    bean.setReason(serverBean.getReason());
	    bean.setPreUserRating(serverBean.getPreUserRating());
	    bean.setPostUserRating(serverBean.getPostUserRating());
	    bean.setPreSiteRating(serverBean.getPreSiteRating());
	    bean.setPostSiteRating(serverBean.getPostSiteRating());
	    bean.setPreComment(serverBean.getPreComment());
	    bean.setPostComment(serverBean.getPostComment());
	    bean.setExitTime(serverBean.getExitTime());
	    bean.setCreatedTime(serverBean.getCreatedTime());
	    bean.setModifiedTime(serverBean.getModifiedTime());
	}
        return bean;
    }

    /**
     * Returns null for null, a new empty list for an empty input, and otherwise a new list of
     * converted beans in the same order. For example, three comments with the second null give a
     * three-entry list whose second entry is null.
     */
    public static List<AccessComment> convertServerAccessCommentBeanListToAppBeanList(List<AccessComment> serverBeanList)
    {
	if(serverBeanList == null) {
	    log.log(Level.INFO, "Server bean list is null. Null list is returned.");
	    return null;
	}
 	List<AccessComment> beanList = new ArrayList<AccessComment>();
	if(serverBeanList.isEmpty()) {
	    log.log(Level.INFO, "Server bean list is empty. Empty list is returned.");
	} else {
	    for(AccessComment sb : serverBeanList) {
			AccessCommentBean bean = convertServerAccessCommentBeanToAppBean(sb);
		beanList.add(bean);
	    }
	}
	return beanList;
    }

    /**
     * Mirror of the copy above: the same fourteen properties go into a new AccessCommentBean. Both
     * directions build the same concrete type and differ only in which object they read.
     */
    public static AccessCommentBean convertAppAccessCommentBeanToServerBean(AccessComment appBean)
    {
 	AccessCommentBean bean = null;
	if(appBean == null) {
	    log.log(Level.INFO, "App bean is null. Null bean is returned.");
	} else {
	    bean = new AccessCommentBean();
	    bean.setGuid(appBean.getGuid());
	    bean.setAccessRecord(appBean.getAccessRecord());
	    bean.setExtraInfo(appBean.getExtraInfo());
	    bean.setMarker(appBean.getMarker());
	    bean.setReason(appBean.getReason());
	    bean.setPreUserRating(appBean.getPreUserRating());
	    bean.setPostUserRating(appBean.getPostUserRating());
	    bean.setPreSiteRating(appBean.getPreSiteRating());
	    bean.setPostSiteRating(appBean.getPostSiteRating());
	    bean.setPreComment(appBean.getPreComment());
	    bean.setPostComment(appBean.getPostComment());
	    bean.setExitTime(appBean.getExitTime());
	    bean.setCreatedTime(appBean.getCreatedTime());
	    bean.setModifiedTime(appBean.getModifiedTime());
	}
        return bean;
    }

    /**
     * Follows the same null, empty and element rules as
     * convertServerAccessCommentBeanListToAppBeanList, using the app-to-server copy for each
     * element.
     */
    public static List<AccessComment> convertAppAccessCommentBeanListToServerBeanList(List<AccessComment> appBeanList)
    {
	if(appBeanList == null) {
	    log.log(Level.INFO, "App bean list is null. Null list is returned.");
	    return null;
	}
 	List<AccessComment> beanList = new ArrayList<AccessComment>();
	if(appBeanList.isEmpty()) {
	    log.log(Level.INFO, "App bean list is empty. Empty list is returned.");
	} else {
	    for(AccessComment appBean : appBeanList) {
			AccessCommentBean bean = convertAppAccessCommentBeanToServerBean(appBean);
		beanList.add(bean);
	    }
	}
	return beanList;
    }

}
