// Stand-in for the IngressDB data service, a separate server the app calls and that cannot be had here.
// The in-process AccessComment service that local mode's proxy calls, over the shared DataStore.
package standin;

import com.vellevik.af.service.AccessCommentService;
import com.vellevik.ws.AccessComment;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.stub.AccessCommentStub;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class AccessCommentDataService implements AccessCommentService
{
    private static final Logger log = Logger.getLogger(AccessCommentDataService.class.getName());
    private static final String COLLECTION = "accessComments";

    private final DataStore store;

    public AccessCommentDataService()
    {
        store = DataStore.getInstance();
    }

    @Override
    public AccessComment getAccessComment(String guid) throws BaseException
    {
        return store.get(COLLECTION, guid);
    }

    @Override
    public Object getAccessComment(String guid, String field) throws BaseException
    {
        AccessComment rec = getAccessComment(guid);
        try {
            return (rec == null) ? null : DataStore.readField(rec, field);
        } catch(IllegalArgumentException e) {
            throw new BaseException(e.getMessage(), e);
        }
    }

    @Override
    public List<AccessComment> getAccessComments(List<String> guids) throws BaseException
    {
        List<AccessComment> list = new ArrayList<AccessComment>();
        if(guids != null) {
            for(String guid : guids) {
                AccessComment rec = getAccessComment(guid);
                if(rec != null) {
                    list.add(rec);
                }
            }
        }
        return list;
    }

    @Override
    public List<AccessComment> getAllAccessComments() throws BaseException
    {
        return getAllAccessComments(null, null, null);
    }

    @Override
    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessComments(ordering, offset, count, null);
    }

    @Override
    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findAccessComments(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessCommentKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findAccessCommentKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAccessComments(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    // grouping and unique are ignored.
    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        try {
            return store.find(COLLECTION, filter, ordering, params, values, offset, count, forwardCursor);
        } catch(IllegalArgumentException e) {
            throw new BaseException(e.getMessage(), e);
        }
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        try {
            return store.findKeys(COLLECTION, filter, ordering, params, values, offset, count, forwardCursor);
        } catch(IllegalArgumentException e) {
            throw new BaseException(e.getMessage(), e);
        }
    }

    // aggregate is ignored.
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        try {
            return store.count(COLLECTION, filter, params, values);
        } catch(IllegalArgumentException e) {
            throw new BaseException(e.getMessage(), e);
        }
    }

    @Override
    public String createAccessComment(String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        return createAccessComment(toStub(null, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime));
    }

    @Override
    public String createAccessComment(AccessComment accessComment) throws BaseException
    {
        return constructAccessComment(accessComment).getGuid();
    }

    @Override
    public AccessComment constructAccessComment(AccessComment accessComment) throws BaseException
    {
        checkNotNull(accessComment);
        AccessComment rec = store.create(COLLECTION, new AccessCommentStub(accessComment));
        log.fine("Created accessComment " + rec.getGuid());
        return rec;
    }

    @Override
    public Boolean updateAccessComment(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        return updateAccessComment(toStub(guid, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime));
    }

    @Override
    public Boolean updateAccessComment(AccessComment accessComment) throws BaseException
    {
        return refreshAccessComment(accessComment) != null;
    }

    // Null when there is no record under the guid.
    @Override
    public AccessComment refreshAccessComment(AccessComment accessComment) throws BaseException
    {
        checkNotNull(accessComment);
        return store.update(COLLECTION, accessComment.getGuid(), new AccessCommentStub(accessComment));
    }

    @Override
    public Boolean deleteAccessComment(String guid) throws BaseException
    {
        return store.delete(COLLECTION, guid);
    }

    @Override
    public Boolean deleteAccessComment(AccessComment accessComment) throws BaseException
    {
        checkNotNull(accessComment);
        return deleteAccessComment(accessComment.getGuid());
    }

    @Override
    public Long deleteAccessComments(String filter, String params, List<String> values) throws BaseException
    {
        try {
            return store.delete(COLLECTION, filter, params, values);
        } catch(IllegalArgumentException e) {
            throw new BaseException(e.getMessage(), e);
        }
    }

    @Override
    public Integer createAccessComments(List<AccessComment> accessComments) throws BaseException
    {
        if(accessComments == null) {
            throw new BaseException("accessComments is null.");
        }
        List<AccessCommentStub> stubs = new ArrayList<AccessCommentStub>();
        for(AccessComment accessComment : accessComments) {
            checkNotNull(accessComment);
            stubs.add(new AccessCommentStub(accessComment));
        }
        return store.createAll(COLLECTION, stubs);
    }

    private static void checkNotNull(AccessComment accessComment) throws BaseException
    {
        if(accessComment == null) {
            throw new BaseException("accessComment is null.");
        }
    }

    private static AccessCommentStub toStub(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime)
    {
        AccessCommentStub stub = new AccessCommentStub();
        stub.setGuid(guid);
        stub.setAccessRecord(accessRecord);
        stub.setExtraInfo(extraInfo);
        stub.setMarker(marker);
        stub.setReason(reason);
        stub.setPreUserRating(preUserRating);
        stub.setPostUserRating(postUserRating);
        stub.setPreSiteRating(preSiteRating);
        stub.setPostSiteRating(postSiteRating);
        stub.setPreComment(preComment);
        stub.setPostComment(postComment);
        stub.setExitTime(exitTime);
        return stub;
    }
}
