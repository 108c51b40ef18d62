/*
 * Adapts AccessCommentService for a JavaScript-facing layer. Each public method forwards its
 * arguments to the service, converts AccessComment results to AccessCommentJsBean, and rethrows
 * any BaseException as WebException. JSON-string overloads parse with
 * AccessCommentJsBean.fromJsonString and then take the bean path, which converts the JS bean to an
 * AccessCommentBean before calling the service. Shorter overloads pass null for the missing
 * ordering, paging, grouping or cursor arguments and delegate to the fullest form.
 */
package com.vellevik.wa.service;

import com.vellevik.af.bean.AccessCommentBean;
import com.vellevik.af.service.AccessCommentService;
import com.vellevik.af.service.manager.ServiceManager;
import com.vellevik.fe.WebException;
import com.vellevik.fe.bean.AccessCommentJsBean;
import com.vellevik.ws.AccessComment;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class AccessCommentWebService
{
    private static final Logger log = Logger.getLogger(AccessCommentWebService.class.getName());

    /**
     * Read only through getService(), which fills it from ServiceManager whenever a constructor
     * stored null.
     */
    private AccessCommentService mService = null;

    public AccessCommentWebService()
    {
        // The no-argument form takes the service from ServiceManager at construction time.
        this(ServiceManager.getAccessCommentService());
    }
    public AccessCommentWebService(AccessCommentService service)
    {
      mService = service;
    }

    private AccessCommentService getService()
    {
        // If the constructor was given null, the first call fetches a service from ServiceManager
        // and keeps it for all later calls.
        if(mService == null) {
            mService = ServiceManager.getAccessCommentService();
        }
        return mService;
    }

    /**
     * Returns null rather than an error when the service returns null, because
     * convertAccessCommentToJsBean maps null to null.
     */
    public AccessCommentJsBean getAccessComment(String guid) throws WebException
    {
        log.finer("BEGIN");

        try {
            AccessComment accessComment = getService().getAccessComment(guid);
            return convertAccessCommentToJsBean(accessComment);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Returns the service's value for one named field as a raw Object, with no bean conversion.
     */
    public Object getAccessComment(String guid, String field) throws WebException
    {
        log.finer("BEGIN");

        try {
            return getService().getAccessComment(guid, field);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Keeps the service's order. A null list from the service yields an empty list, never null,
     * and a null element becomes a null entry.
     */
    public List<AccessCommentJsBean> getAccessComments(List<String> guids) throws WebException
    {
        log.finer("BEGIN");

        try {
            List<AccessCommentJsBean> jsBeans = new ArrayList<AccessCommentJsBean>();
            List<AccessComment> accessComments = getService().getAccessComments(guids);
            if(accessComments != null) {
                for(AccessComment accessComment : accessComments) {
                    jsBeans.add(convertAccessCommentToJsBean(accessComment));
                }
            }
            return jsBeans;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }


    public List<AccessCommentJsBean> getAllAccessComments() throws WebException
    {
        // Passes null ordering, offset and count, leaving all three choices to the service.
        return getAllAccessComments(null, null, null);   
    }

    public List<AccessCommentJsBean> getAllAccessComments(String ordering, Long offset, Integer count) throws WebException
    {
        return getAllAccessComments(ordering, offset, count, null);
    }

    /**
     * forwardCursor is passed to the service as the same object, so any change the service makes
     * to it is visible to the caller afterwards.
     */
    public List<AccessCommentJsBean> getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            List<AccessCommentJsBean> jsBeans = new ArrayList<AccessCommentJsBean>();
            List<AccessComment> accessComments = getService().getAllAccessComments(ordering, offset, count, forwardCursor);
            if(accessComments != null) {
                for(AccessComment accessComment : accessComments) {
                    jsBeans.add(convertAccessCommentToJsBean(accessComment));
                }
            }
            return jsBeans;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Same paging arguments as getAllAccessComments, but it returns the service's key list exactly
     * as received, which may be null.
     */
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws WebException
    {
        return getAllAccessCommentKeys(ordering, offset, count, null);
    }

    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            return getService().getAllAccessCommentKeys(ordering, offset, count, forwardCursor);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    public List<AccessCommentJsBean> findAccessComments(String filter, String ordering, String params, List<String> values) throws WebException
    {
        // Passes null for grouping, unique, offset, count and cursor.
        return findAccessComments(filter, ordering, params, values, null, null, null, null);
    }

    public List<AccessCommentJsBean> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * filter, ordering, params and values reach the service unchanged; this layer neither parses
     * nor checks them.
     */
    public List<AccessCommentJsBean> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            List<AccessCommentJsBean> jsBeans = new ArrayList<AccessCommentJsBean>();
            List<AccessComment> accessComments = getService().findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            if(accessComments != null) {
                for(AccessComment accessComment : accessComments) {
                    jsBeans.add(convertAccessCommentToJsBean(accessComment));
                }
            }
            return jsBeans;
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Returns keys rather than beans, and returns the service's list as received, with no
     * null-to-empty replacement.
     */
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            return getService().findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

  
    /**
     * Returns the service's Long as is; the arguments are not checked here.
     */
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws WebException
    {
        log.finer("BEGIN");

        try {
            return getService().getCount(filter, params, values, aggregate);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }
    


    /**
     * Passes the separate fields straight to the service and returns its String result unchanged;
     * there is no bean conversion on this path.
     */
    public String createAccessComment(String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws WebException
    {
        try {
            return getService().createAccessComment(accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }
    public String createAccessComment(String jsonStr) throws WebException
    {
        // Whatever fromJsonString returns, including null, goes to the bean overload, where a null
        // bean converts to a null AccessComment that is then passed to the service.
        return createAccessComment(AccessCommentJsBean.fromJsonString(jsonStr));
    }
    public String createAccessComment(AccessCommentJsBean jsBean) throws WebException
    {
        log.finer("BEGIN");

        try {
            // Converts first so the service receives an AccessCommentBean carrying all fourteen
            // fields, including guid and both timestamps exactly as the client sent them.
            AccessComment accessComment = convertAccessCommentJsBeanToBean(jsBean);
            return getService().createAccessComment(accessComment);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }
    
    public AccessCommentJsBean constructAccessComment(String jsonStr) throws WebException
    {
        return constructAccessComment(AccessCommentJsBean.fromJsonString(jsonStr));
    }
    /**
     * Unlike createAccessComment, this returns the service's resulting object converted back to a
     * JS bean rather than a String.
     */
    public AccessCommentJsBean constructAccessComment(AccessCommentJsBean jsBean) throws WebException
    {
        log.finer("BEGIN");

        try {
            AccessComment accessComment = convertAccessCommentJsBeanToBean(jsBean);
            accessComment = getService().constructAccessComment(accessComment);
            return convertAccessCommentToJsBean(accessComment);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }


    /**
     * Field-by-field update keyed by guid; the service's Boolean result is returned unchanged.
     */
    public Boolean updateAccessComment(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws WebException
    {
        try {
            return getService().updateAccessComment(guid, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }
    public Boolean updateAccessComment(String jsonStr) throws WebException
    {
        return updateAccessComment(AccessCommentJsBean.fromJsonString(jsonStr));
    }
    /**
     * Sends the whole converted bean, so any field left null in the JS bean reaches the service as
     * null.
     */
    public Boolean updateAccessComment(AccessCommentJsBean jsBean) throws WebException
    {
        log.finer("BEGIN");

        try {
            AccessComment accessComment = convertAccessCommentJsBeanToBean(jsBean);
            return getService().updateAccessComment(accessComment);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }
    public AccessCommentJsBean refreshAccessComment(String jsonStr) throws WebException
    {
        return refreshAccessComment(AccessCommentJsBean.fromJsonString(jsonStr));
    }
    /**
     * Same round trip as constructAccessComment, but through refreshAccessComment; a null result
     * from the service becomes a null JS bean.
     */
    public AccessCommentJsBean refreshAccessComment(AccessCommentJsBean jsBean) throws WebException
    {
        log.finer("BEGIN");

        try {
            AccessComment accessComment = convertAccessCommentJsBeanToBean(jsBean);
            accessComment = getService().refreshAccessComment(accessComment);
            return convertAccessCommentToJsBean(accessComment);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }


    public Boolean deleteAccessComment(String guid) throws WebException
    {
        log.finer("BEGIN");

        try {
            return getService().deleteAccessComment(guid);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }
    /**
     * Converts the full bean even though the service alone decides which of its fields the delete
     * uses.
     */
    public Boolean deleteAccessComment(AccessCommentJsBean jsBean) throws WebException
    {
        log.finer("BEGIN");

        try {
            AccessComment accessComment = convertAccessCommentJsBeanToBean(jsBean);
            return getService().deleteAccessComment(accessComment);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Returns the service's Long result for a delete by filter, params and values.
     */
    public Long deleteAccessComments(String filter, String params, List<String> values) throws WebException
    {
        log.finer("BEGIN");

        try {
            return getService().deleteAccessComments(filter, params, values);
        } catch (BaseException bex) {
            throw new WebException(bex);
        }
    }



    /**
     * Copies fourteen fields one at a time, and null input yields null. A field added to both
     * types must also be copied here and in convertAccessCommentJsBeanToBean, or it is dropped in
     * that direction.
     */
    public static AccessCommentJsBean convertAccessCommentToJsBean(AccessComment accessComment)
    {
        AccessCommentJsBean jsBean = null;
        if(accessComment != null) {
            jsBean = new AccessCommentJsBean();
            jsBean.setGuid(accessComment.getGuid());
            jsBean.setAccessRecord(accessComment.getAccessRecord());
            jsBean.setExtraInfo(accessComment.getExtraInfo());
            jsBean.setMarker(accessComment.getMarker());
            jsBean.setReason(accessComment.getReason());
            jsBean.setPreUserRating(accessComment.getPreUserRating());
            jsBean.setPostUserRating(accessComment.getPostUserRating());
            jsBean.setPreSiteRating(accessComment.getPreSiteRating());
            jsBean.setPostSiteRating(accessComment.getPostSiteRating());
            jsBean.setPreComment(accessComment.getPreComment());
            jsBean.setPostComment(accessComment.getPostComment());
            jsBean.setExitTime(accessComment.getExitTime());
            jsBean.setCreatedTime(accessComment.getCreatedTime());
            jsBean.setModifiedTime(accessComment.getModifiedTime());
        }
        return jsBean;
    }

    /**
     * Builds a concrete AccessCommentBean and copies back the same fourteen fields, so createdTime
     * and modifiedTime supplied from the JavaScript side reach the service too.
     */
    public static AccessComment convertAccessCommentJsBeanToBean(AccessCommentJsBean jsBean)
    {
    	AccessCommentBean accessComment = null;
        if(jsBean != null) {
            accessComment = new AccessCommentBean();
            accessComment.setGuid(jsBean.getGuid());
            accessComment.setAccessRecord(jsBean.getAccessRecord());
            accessComment.setExtraInfo(jsBean.getExtraInfo());
            accessComment.setMarker(jsBean.getMarker());
            accessComment.setReason(jsBean.getReason());
            accessComment.setPreUserRating(jsBean.getPreUserRating());
            accessComment.setPostUserRating(jsBean.getPostUserRating());
            accessComment.setPreSiteRating(jsBean.getPreSiteRating());
            accessComment.setPostSiteRating(jsBean.getPostSiteRating());
            accessComment.setPreComment(jsBean.getPreComment());
            accessComment.setPostComment(jsBean.getPostComment());
            accessComment.setExitTime(jsBean.getExitTime());
            accessComment.setCreatedTime(jsBean.getCreatedTime());
            accessComment.setModifiedTime(jsBean.getModifiedTime());
        }
        return accessComment;
    }

}
