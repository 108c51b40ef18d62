// Stand-in for the IngressDB data service, a separate server the app calls and that cannot be had here.
// The one in-memory store behind DataServiceServer and the in-process data services of local mode.
package standin;

import com.vellevik.ws.core.GUID;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.stub.AccessCommentStub;
import com.vellevik.ws.stub.AccessRecordStub;
import com.vellevik.ws.stub.ApiConsumerStub;
import com.vellevik.ws.stub.FiveTenStub;
import com.vellevik.ws.stub.ServiceInfoStub;
import com.vellevik.ws.stub.UserSettingStub;
import com.vellevik.ws.stub.UserStub;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Records are the ws.stub objects, kept per collection in insertion order. Records go in and come
 * out as copies. Fields are read and written by name; an unknown collection, field or parameter,
 * or a malformed filter, throws IllegalArgumentException.
 */
public class DataStore
{
    private static final Logger log = Logger.getLogger(DataStore.class.getName());

    private static final Map<String, Class<?>> TYPES = new LinkedHashMap<String, Class<?>>();
    static {
        TYPES.put("accessComments", AccessCommentStub.class);
        TYPES.put("accessRecords", AccessRecordStub.class);
        TYPES.put("userSettings", UserSettingStub.class);
        TYPES.put("apiConsumers", ApiConsumerStub.class);
        TYPES.put("users", UserStub.class);
        TYPES.put("serviceInfos", ServiceInfoStub.class);
        TYPES.put("fiveTens", FiveTenStub.class);
    }
    private static final DataStore INSTANCE = new DataStore();

    // field OP value, then && or the end.
    private static final Pattern CLAUSE = Pattern.compile(
            "\\s*([A-Za-z_][A-Za-z0-9_]*)\\s*(==|!=|<=|>=|<|>)\\s*('[^']*'|\"[^\"]*\"|[^\\s&]+)\\s*(&&|$)");
    private static final Pattern NUMBER = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");

    private final Map<String, Map<String, Object>> data = new HashMap<String, Map<String, Object>>();

    public DataStore()
    {
        for(String collection : TYPES.keySet()) {
            data.put(collection, new LinkedHashMap<String, Object>());
        }
    }

    public static DataStore getInstance()
    {
        return INSTANCE;
    }

    // The stub class of a collection, or null if there is no such collection.
    public static Class<?> getType(String collection)
    {
        return TYPES.get(collection);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String collection, String guid)
    {
        return (T) copy(records(collection).get(guid));
    }

    /**
     * Stores a copy; a null guid is generated. createdTime is kept if set, else stamped;
     * modifiedTime is stamped. Returns a copy of the stored record.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T create(String collection, T record)
    {
        Map<String, Object> records = records(collection);
        Object rec = copy(checkType(collection, record));
        if(readField(rec, "guid") == null) {
            writeField(rec, "guid", GUID.generate());
        }
        long now = System.currentTimeMillis();
        if(readField(rec, "createdTime") == null) {
            writeField(rec, "createdTime", now);
        }
        writeField(rec, "modifiedTime", now);
        records.put((String) readField(rec, "guid"), rec);
        return (T) copy(rec);
    }

    public synchronized int createAll(String collection, List<?> records)
    {
        int n = 0;
        if(records != null) {
            for(Object rec : records) {
                create(collection, rec);
                n++;
            }
        }
        return n;
    }

    /**
     * Replaces the record under guid (the record's own guid is set to it), keeping the stored
     * createdTime if the new one is null, and stamps modifiedTime. Returns a copy of the stored
     * record, or null if there is no record under guid.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T update(String collection, String guid, T record)
    {
        Map<String, Object> records = records(collection);
        Object rec = copy(checkType(collection, record));
        Object old = records.get(guid);
        if(old == null) {
            return null;
        }
        writeField(rec, "guid", guid);
        if(readField(rec, "createdTime") == null) {
            writeField(rec, "createdTime", readField(old, "createdTime"));
        }
        writeField(rec, "modifiedTime", System.currentTimeMillis());
        records.put(guid, rec);
        return (T) copy(rec);
    }

    public synchronized boolean delete(String collection, String guid)
    {
        return records(collection).remove(guid) != null;
    }

    public synchronized long delete(String collection, String filter, String params, List<String> values)
    {
        List<Clause> clauses = parseFilter(TYPES.get(collection), filter, params, values);
        long n = 0;
        for(Iterator<Object> it = records(collection).values().iterator(); it.hasNext(); ) {
            if(matches(clauses, it.next())) {
                it.remove();
                n++;
            }
        }
        log.fine("Deleted " + n + " from " + collection);
        return n;
    }

    public synchronized long count(String collection, String filter, String params, List<String> values)
    {
        return select(collection, filter, params, values).size();
    }

    /**
     * Filters, orders, then pages. A cursor holding a position starts there (offset is then
     * ignored); a non-null cursor gets the next position written back, or null unless count was
     * given and more records follow.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> List<T> find(String collection, String filter, String ordering, String params, List<String> values, Long offset, Integer count, StringCursor cursor)
    {
        List<Object> all = select(collection, filter, params, values);
        if(ordering != null && !ordering.trim().isEmpty()) {
            Collections.sort(all, comparator(TYPES.get(collection), ordering));
        }
        long start = (offset == null) ? 0 : offset;
        if(cursor != null && cursor.getWebSafeString() != null && !cursor.getWebSafeString().isEmpty()) {
            start = Long.parseLong(cursor.getWebSafeString());
        }
        int from = (int) Math.min(Math.max(start, 0), all.size());
        int to = (count == null) ? all.size() : Math.min(all.size(), from + Math.max(count, 0));
        if(cursor != null) {
            cursor.setWebSafeString((count != null && to < all.size()) ? String.valueOf(to) : null);
        }
        List<T> page = new ArrayList<T>();
        for(Object rec : all.subList(from, to)) {
            page.add((T) copy(rec));
        }
        return page;
    }

    public synchronized List<String> findKeys(String collection, String filter, String ordering, String params, List<String> values, Long offset, Integer count, StringCursor cursor)
    {
        List<String> keys = new ArrayList<String>();
        for(Object rec : find(collection, filter, ordering, params, values, offset, count, cursor)) {
            keys.add((String) readField(rec, "guid"));
        }
        return keys;
    }

    public static Object readField(Object record, String name)
    {
        try {
            return field(record.getClass(), name).get(record);
        } catch(IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void writeField(Object record, String name, Object value)
    {
        try {
            field(record.getClass(), name).set(record, value);
        } catch(IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name)
    {
        try {
            Field f = type.getDeclaredField(name);
            if(!Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                return f;
            }
        } catch(NoSuchFieldException e) {
            // Falls through.
        }
        throw new IllegalArgumentException("Unknown field: " + name);
    }

    private Map<String, Object> records(String collection)
    {
        Map<String, Object> records = data.get(collection);
        if(records == null) {
            throw new IllegalArgumentException("Unknown collection: " + collection);
        }
        return records;
    }

    private static Object checkType(String collection, Object record)
    {
        if(record == null || record.getClass() != TYPES.get(collection)) {
            throw new IllegalArgumentException("Not a record of " + collection + ": " + record);
        }
        return record;
    }

    // Copies a stub field by field; lists are copied, nested stubs are copied in turn.
    private static Object copy(Object src)
    {
        if(src == null) {
            return null;
        }
        try {
            Object dst = src.getClass().getConstructor().newInstance();
            for(Field f : src.getClass().getDeclaredFields()) {
                if(Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                f.setAccessible(true);
                Object v = f.get(src);
                if(v instanceof List) {
                    v = new ArrayList<Object>((List<?>) v);
                } else if(v != null && v.getClass().getPackage() == AccessCommentStub.class.getPackage()) {
                    v = copy(v);
                }
                f.set(dst, v);
            }
            return dst;
        } catch(ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<Object> select(String collection, String filter, String params, List<String> values)
    {
        Map<String, Object> records = records(collection);
        List<Clause> clauses = parseFilter(TYPES.get(collection), filter, params, values);
        List<Object> list = new ArrayList<Object>();
        for(Object rec : records.values()) {
            if(matches(clauses, rec)) {
                list.add(rec);
            }
        }
        return list;
    }

    private static final class Clause
    {
        Field field;
        String op;
        Object value;
    }

    private static List<Clause> parseFilter(Class<?> type, String filter, String params, List<String> values)
    {
        List<Clause> clauses = new ArrayList<Clause>();
        if(filter == null || filter.trim().isEmpty()) {
            return clauses;
        }
        Map<String, String> bound = new HashMap<String, String>();
        if(params != null && !params.trim().isEmpty()) {
            String[] decls = params.trim().split("\\s*,\\s*");
            for(int i = 0; i < decls.length; i++) {
                if(values == null || i >= values.size()) {
                    throw new IllegalArgumentException("No value for parameter: " + decls[i]);
                }
                String[] parts = decls[i].split("\\s+");
                bound.put(parts[parts.length - 1], values.get(i));
            }
        }
        Matcher m = CLAUSE.matcher(filter);
        int pos = 0;
        while(true) {
            m.region(pos, filter.length());
            if(!m.lookingAt()) {
                throw new IllegalArgumentException("Malformed filter: " + filter);
            }
            Clause c = new Clause();
            c.field = field(type, m.group(1));
            c.op = m.group(2);
            String token = m.group(3);
            String text;
            if(token.startsWith("'") || token.startsWith("\"")) {
                text = token.substring(1, token.length() - 1);
            } else if(token.equals("null")) {
                text = null;
            } else if(token.equals("true") || token.equals("false") || NUMBER.matcher(token).matches()) {
                text = token;
            } else if(bound.containsKey(token)) {
                text = bound.get(token);
            } else {
                throw new IllegalArgumentException("Unknown parameter: " + token);
            }
            c.value = convert(text, c.field.getType());
            clauses.add(c);
            pos = m.end();
            if(m.group(4).isEmpty()) {
                return clauses;
            }
        }
    }

    // Converts a literal to the declared type of the field; list fields take their String elements.
    private static Object convert(String text, Class<?> type)
    {
        if(text == null) {
            return null;
        } else if(type == Integer.class) {
            return Integer.valueOf(text);
        } else if(type == Long.class) {
            return Long.valueOf(text);
        } else if(type == Boolean.class) {
            return Boolean.valueOf(text);
        }
        return text;
    }

    private static boolean matches(List<Clause> clauses, Object rec)
    {
        for(Clause c : clauses) {
            Object v;
            try {
                v = c.field.get(rec);
            } catch(IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            boolean ok;
            if(c.op.equals("==") || c.op.equals("!=")) {
                // A list field equals a value when it contains it.
                boolean eq = (v instanceof Collection) ? ((Collection<?>) v).contains(c.value) : (v == null ? c.value == null : v.equals(c.value));
                ok = c.op.equals("==") ? eq : !eq;
            } else if(v == null || c.value == null || v.getClass() != c.value.getClass() || !(v instanceof Comparable)) {
                ok = false;
            } else {
                int cmp = compare(v, c.value);
                ok = c.op.equals("<") ? cmp < 0 : c.op.equals("<=") ? cmp <= 0 : c.op.equals(">") ? cmp > 0 : cmp >= 0;
            }
            if(!ok) {
                return false;
            }
        }
        return true;
    }

    // Nulls sort before any value.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b)
    {
        if(a == null || b == null) {
            return (a == null) ? ((b == null) ? 0 : -1) : 1;
        }
        if(a instanceof Comparable && a.getClass() == b.getClass()) {
            return ((Comparable) a).compareTo(b);
        }
        return a.toString().compareTo(b.toString());
    }

    private static Comparator<Object> comparator(Class<?> type, String ordering)
    {
        final List<Field> fields = new ArrayList<Field>();
        final List<Boolean> descending = new ArrayList<Boolean>();
        for(String key : ordering.trim().split("\\s*,\\s*")) {
            String[] parts = key.split("\\s+");
            if(parts.length > 2 || (parts.length == 2 && !parts[1].matches("(?i)asc|ascending|desc|descending"))) {
                throw new IllegalArgumentException("Malformed ordering: " + ordering);
            }
            fields.add(field(type, parts[0]));
            descending.add(parts.length == 2 && parts[1].toLowerCase().startsWith("desc"));
        }
        return new Comparator<Object>()
        {
            @Override
            public int compare(Object a, Object b)
            {
                try {
                    for(int i = 0; i < fields.size(); i++) {
                        int cmp = DataStore.compare(fields.get(i).get(a), fields.get(i).get(b));
                        if(cmp != 0) {
                            return descending.get(i) ? -cmp : cmp;
                        }
                    }
                    return 0;
                } catch(IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
    }
}
