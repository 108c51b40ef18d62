// Stand-in for the IngressDB data service, a separate server the app calls and that cannot be had here.
// The in-process AccessComment service that local mode's proxy calls, over the shared DataStore.
package standin;

import com.vellevik.af.service.AccessCommentService;
import com.vellevik.ws.AccessComment;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.stub.AccessCommentStub;

import java.util.List;

public class AccessCommentDataService extends BaseDataService<AccessComment, AccessCommentStub> implements AccessCommentService
{
    public AccessCommentDataService()
    {
        super("accessComments", "accessComment");
    }

    @Override
    protected AccessCommentStub toStub(AccessComment accessComment)
    {
        return new AccessCommentStub(accessComment);
    }

    @Override
    public AccessComment getAccessComment(String guid) throws BaseException
    {
        return get(guid);
    }

    @Override
    public Object getAccessComment(String guid, String field) throws BaseException
    {
        return getField(guid, field);
    }

    @Override
    public List<AccessComment> getAccessComments(List<String> guids) throws BaseException
    {
        return getList(guids);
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
        return find(filter, ordering, params, values, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, offset, count, forwardCursor);
    }

    // aggregate is ignored.
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return count(filter, params, values);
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
        return construct(accessComment);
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
        return refresh(accessComment);
    }

    @Override
    public Boolean deleteAccessComment(String guid) throws BaseException
    {
        return delete(guid);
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
        return deleteAll(filter, params, values);
    }

    @Override
    public Integer createAccessComments(List<AccessComment> accessComments) throws BaseException
    {
        return createAll(accessComments);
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
