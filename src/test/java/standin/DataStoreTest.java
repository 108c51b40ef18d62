/*
 * Exercises the in-memory DataStore through its query methods: a filter string with optionally
 * declared parameters, a comma-separated ordering, offset and count, a StringCursor for paging,
 * and count and filtered delete. setUp loads five access comments into one collection, one with a
 * null reason and one with a null exitTime. A helper reduces each result to its list of markers,
 * so each expected order is easy to check.
 */
package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.stub.AccessCommentStub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class DataStoreTest
{
    private static final String C = "accessComments";

    private DataStore store;

    @Before
    public void setUp()
    {
        store = new DataStore();
        // Markers 1 to 5 are each used once, so a list of markers identifies every result and its
        // order exactly.
        add("r1", "b", 3, 100L);
        add("r1", "a", 1, 300L);
        add("r2", null, 2, 200L);
        add("r2", "a", 5, null);
        add("r3", "c", 4, 400L);
    }

    private void add(String accessRecord, String reason, Integer marker, Long exitTime)
    {
        AccessCommentStub stub = new AccessCommentStub();
        stub.setAccessRecord(accessRecord);
        stub.setReason(reason);
        stub.setMarker(marker);
        stub.setExitTime(exitTime);
        store.create(C, stub);
    }

    private List<Integer> markers(List<AccessCommentStub> list)
    {
        List<Integer> markers = new ArrayList<Integer>();
        for(AccessCommentStub stub : list) {
            markers.add(stub.getMarker());
        }
        return markers;
    }

    @Test
    public void filterBindsParamsAndConvertsToFieldTypes()
    {
        // p1 and p2 are bound in declaration order to r1 and the string 2, which is converted to
        // the field type before comparing. Of the r1 records only marker 3 (exitTime 100) passes,
        // since marker 1 is below 2.
        List<AccessCommentStub> found = store.find(C, "accessRecord == p1 && marker >= p2 && exitTime < 1000", "marker", "String p1, Long p2", Arrays.asList("r1", "2"), null, null, null);
        assertEquals(Arrays.asList(3), markers(found));
        // Single-quoted literals are taken as strings. Reasons b, null and c all differ from a, so
        // markers 3, 2 and 4 pass the range; descending order gives 4, 3, 2.
        found = store.find(C, "reason != 'a' && marker <= 4 && marker > 1", "marker desc", null, null, null, null, null);
        assertEquals(Arrays.asList(4, 3, 2), markers(found));
        // Double-quoted literals are accepted too, and no match gives an empty list, not null.
        assertEquals(0, store.find(C, "reason == \"zzz\"", null, null, null, null, null, null).size());
    }

    @Test(expected = IllegalArgumentException.class)
    public void filterWithUndeclaredParameterIsRejected()
    {
        // p1 is used with no params declaration, so the store rejects the filter with
        // IllegalArgumentException.
        store.find(C, "reason == p1", null, null, null, null, null, null);
    }

    @Test
    public void orderingIsMultiKeyWithNullsFirst()
    {
        // Nulls sort first under asc: the null-reason record (2) leads, then the two reason-a
        // records by marker descending (5, 1), then b (3) and c (4).
        List<AccessCommentStub> found = store.find(C, null, "reason asc, marker desc", null, null, null, null, null);
        assertEquals(Arrays.asList(2, 5, 1, 3, 4), markers(found));
    }

    @Test
    public void offsetCountAndCursorPageThroughAll()
    {
        // Offset 1 skips marker 1, and count 2 keeps the next two.
        assertEquals(Arrays.asList(2, 3), markers(store.<AccessCommentStub>find(C, null, "marker", null, null, 1L, 2, null)));
        StringCursor cursor = new StringCursor();
        List<Integer> seen = new ArrayList<Integer>();
        seen.addAll(markers(store.<AccessCommentStub>find(C, null, "marker", null, null, null, 2, cursor)));
        // After two rows the cursor reads 2; each later call resumes from it, so the pages are
        // 1-2, 3-4 and then 5.
        assertEquals("2", cursor.getWebSafeString());
        seen.addAll(markers(store.<AccessCommentStub>find(C, null, "marker", null, null, null, 2, cursor)));
        seen.addAll(markers(store.<AccessCommentStub>find(C, null, "marker", null, null, null, 2, cursor)));
        // The last page held fewer rows than count, and the cursor is cleared to null to mark the
        // end.
        assertNull(cursor.getWebSafeString());
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), seen);
    }

    @Test
    public void countAndFilterDelete()
    {
        // r2 has two records, one with a null reason and one with a null exitTime; nulls in other
        // fields do not stop a match.
        assertEquals(2L, store.count(C, "accessRecord == 'r2'", null, null));
        // delete returns the number removed; the counts below confirm those are gone and the other
        // three remain.
        assertEquals(2L, store.delete(C, "accessRecord == p", "String p", Arrays.asList("r2")));
        assertEquals(0L, store.count(C, "accessRecord == 'r2'", null, null));
        assertEquals(3L, store.count(C, null, null, null));
    }
}
