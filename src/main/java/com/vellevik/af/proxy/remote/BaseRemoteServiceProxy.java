/*
 * Turns record operations on one collection into HTTP requests to the data service and decodes the
 * replies. Each operation builds a URL with url or guidUrl and a query string with addParam, and
 * sends it through send. It then decodes the reply with read, readOrNull, readFound or readNumber,
 * chosen by the result type. Subclasses supply only the five converters between records and stubs.
 * Paging state goes back through the caller's StringCursor, which readRecords and readKeys
 * overwrite.
 */
package com.vellevik.af.proxy.remote;

import com.sun.jersey.api.client.ClientHandlerException;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.UniformInterfaceException;
import com.sun.jersey.api.client.WebResource;
import com.vellevik.af.config.Config;
import com.vellevik.af.core.JerseyClient;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.stub.KeyListStub;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.MediaType;

/**
 * HTTP plumbing shared by the remote proxies. Each subclass serves one collection of the data
 * service; K is the record interface, S its XML stub and L the list stub of the collection.
 * A guid that is not there reads as null (get, field get, refresh) or false (update, delete).
 * Any other status outside 2xx, and any client failure, is a BaseException.
 */
abstract class BaseRemoteServiceProxy<K, S extends K, L>
{
    private static final Logger log = Logger.getLogger(BaseRemoteServiceProxy.class.getName());

    /**
     * The value must end with a slash, because url appends the collection name directly after it.
     */
    private static final String CONFIG_KEY_BASE_URL = "ingressdbapp.dataservice.baseurl";
    private static final String DEFAULT_BASE_URL = "http://localhost:8899/";

    /**
     * Path segment under the base URL, e.g. accessComments.
     */
    private final String collection;
    private final Class<S> stubClass;
    private final Class<L> listStubClass;

    protected BaseRemoteServiceProxy(String collection, Class<S> stubClass, Class<L> listStubClass)
    {
        this.collection = collection;
        this.stubClass = stubClass;
        this.listStubClass = listStubClass;
    }

    /**
     * Builds the request body for create, construct, update and refresh.
     */
    protected abstract S toStub(K record);
    protected abstract K toRecord(S stub);
    protected abstract L toListStub(List<K> records);
    protected abstract List<S> getStubList(L listStub);
    protected abstract String getForwardCursor(L listStub);


    protected K get(String guid) throws BaseException
    {
        // A 404 returns null before conversion, so toRecord is never handed a missing record.
        S stub = readOrNull(send("GET", guidUrl(guid, null), MediaType.APPLICATION_XML, null), stubClass);
        return (stub == null) ? null : toRecord(stub);
    }

    // The field value as text; null when the record is missing or the value is null.
    protected Object getField(String guid, String field) throws BaseException
    {
        // E.g. guid abc and field note send GET <base>accessComments/abc/note, asking for plain
        // text.
        return readOrNull(send("GET", guidUrl(guid, field), MediaType.TEXT_PLAIN, null), String.class);
    }

    // One entry per guid, in order; a missing record gives a null entry.
    protected List<K> getList(List<String> guids) throws BaseException
    {
        // One GET per guid, run in sequence. An empty list sends nothing and returns an empty
        // list. A null or empty guid, or any failure, aborts with a BaseException.
        List<K> records = new ArrayList<K>();
        for(String guid : guids) {
            records.add(get(guid));
        }
        return records;
    }

    protected List<K> getAll(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        StringBuilder query = new StringBuilder();
        // E.g. ordering name asc with count 10 appends ?ordering=name%20asc&count=10 to
        // <base>accessComments/all.
        addPaging(query, ordering, offset, count, forwardCursor);
        return readRecords(url("all") + query, forwardCursor);
    }

    protected List<String> getAllKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        StringBuilder query = new StringBuilder();
        addPaging(query, ordering, offset, count, forwardCursor);
        return readKeys(url("allkeys") + query, forwardCursor);
    }

    protected List<K> find(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // find uses the bare collection URL, which ends in a slash, while findKeys uses the keys
        // path; both build the same query with findQuery.
        return readRecords(url("") + findQuery(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
    }

    protected List<String> findKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return readKeys(url("keys") + findQuery(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
    }

    protected Long count(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // count sends no paging parameters; aggregate comes after the filter parameters.
        StringBuilder query = filterQuery(filter, params, values);
        addParam(query, "aggregate", aggregate);
        return readNumber(send("GET", url("count") + query, MediaType.TEXT_PLAIN, null));
    }

    // Returns the guid of the new record; the data service generates one when the record has none.
    protected String create(K record) throws BaseException
    {
        // The XML body is the stub, and the text accept makes the reply body the new guid.
        return read(send("POST", url(""), MediaType.TEXT_PLAIN, toStub(record)), String.class);
    }

    protected K construct(K record) throws BaseException
    {
        // Same POST as create, but asking for XML, so the reply is the stored record rather than
        // its guid.
        return toRecord(read(send("POST", url(""), MediaType.APPLICATION_XML, toStub(record)), stubClass));
    }

    // guid is the record's own guid; it addresses the PUT.
    protected Boolean update(String guid, K record) throws BaseException
    {
        // No accept header, since only the status is used: 404 gives false and any other 2xx gives
        // true.
        return readFound(send("PUT", guidUrl(guid, null), null, toStub(record)));
    }

    protected K refresh(String guid, K record) throws BaseException
    {
        // Same PUT as update, but the stored record is read back as XML.
        S stored = readOrNull(send("PUT", guidUrl(guid, null), MediaType.APPLICATION_XML, toStub(record)), stubClass);
        return (stored == null) ? null : toRecord(stored);
    }

    protected Boolean delete(String guid) throws BaseException
    {
        return readFound(send("DELETE", guidUrl(guid, null), null, null));
    }

    protected Long deleteAll(String filter, String params, List<String> values) throws BaseException
    {
        // Returns the server's count. With filter, params and values all null, no query string is
        // added.
        return readNumber(send("DELETE", url("") + filterQuery(filter, params, values), MediaType.TEXT_PLAIN, null));
    }

    protected Integer createAll(List<K> records) throws BaseException
    {
        // The whole list goes in one XML body, and the Long reply is narrowed to Integer by
        // intValue.
        return readNumber(send("POST", url("bulk"), MediaType.TEXT_PLAIN, toListStub(records))).intValue();
    }


    private List<K> readRecords(String url, StringCursor forwardCursor) throws BaseException
    {
        L listStub = read(send("GET", url, MediaType.APPLICATION_XML, null), listStubClass);
        // Given the server's forward cursor on each call, so passing the same cursor object again
        // continues from there; addPaging sends it only when non-empty.
        if(forwardCursor != null) {
            forwardCursor.setWebSafeString(getForwardCursor(listStub));
        }
        List<K> records = new ArrayList<K>();
        List<S> stubs = getStubList(listStub);
        // A reply with no entries gives an empty list, never null.
        if(stubs != null) {
            for(S stub : stubs) {
                records.add(toRecord(stub));
            }
        }
        return records;
    }

    private List<String> readKeys(String url, StringCursor forwardCursor) throws BaseException
    {
        KeyListStub keyListStub = read(send("GET", url, MediaType.APPLICATION_XML, null), KeyListStub.class);
        if(forwardCursor != null) {
            forwardCursor.setWebSafeString(keyListStub.getForwardCursor());
        }
        List<String> keys = keyListStub.getList();
        // As with records, an empty key list is returned as a new empty list.
        return (keys == null) ? new ArrayList<String>() : keys;
    }

    private static StringBuilder filterQuery(String filter, String params, List<String> values)
    {
        StringBuilder query = new StringBuilder();
        addParam(query, "filter", filter);
        addParam(query, "params", params);
        // Each value becomes its own values parameter, in list order; e.g. [a, b] adds
        // values=a&values=b.
        if(values != null) {
            for(String value : values) {
                addParam(query, "values", value);
            }
        }
        return query;
    }

    private static StringBuilder findQuery(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        // Parameter order: filter, params, values, grouping, unique, ordering, offset, count,
        // cursor.
        StringBuilder query = filterQuery(filter, params, values);
        addParam(query, "grouping", grouping);
        addParam(query, "unique", unique);
        addPaging(query, ordering, offset, count, forwardCursor);
        return query;
    }

    private static void addPaging(StringBuilder query, String ordering, Long offset, Integer count, StringCursor forwardCursor)
    {
        addParam(query, "ordering", ordering);
        addParam(query, "offset", offset);
        addParam(query, "count", count);
        // A null or empty cursor string sends no cursor parameter, so the server gets no position
        // to continue from.
        if(forwardCursor != null && forwardCursor.getWebSafeString() != null && forwardCursor.getWebSafeString().length() > 0) {
            addParam(query, "cursor", forwardCursor.getWebSafeString());
        }
    }

    // A null value sends no parameter.
    private static void addParam(StringBuilder query, String name, Object value)
    {
        if(value != null) {
            // The first parameter gets ? and later ones get &. Long, Integer and Boolean are sent
            // as their toString text, e.g. 10 or true.
            query.append(query.length() == 0 ? "?" : "&").append(name).append("=").append(encode(value.toString()));
        }
    }

    private static String encode(String value)
    {
        try {
            // URLEncoder writes a space as +, so + is turned into %20 to make spaces valid in a
            // path. A literal plus was already encoded as %2B, so it is untouched.
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch(UnsupportedEncodingException e) {
            // Unreachable in practice, since every JVM must support UTF-8.
            throw new IllegalStateException(e);
        }
    }

    // The collection URL, or a path under it.
    private String url(String path)
    {
        // The base URL is read on each call, so a changed property applies to the next request.
        return Config.getInstance().getString(CONFIG_KEY_BASE_URL, DEFAULT_BASE_URL) + collection + "/" + path;
    }

    private String guidUrl(String guid, String field) throws BaseException
    {
        // Fails before any request; otherwise an empty guid would address the bare collection URL
        // that find and deleteAll use.
        if(guid == null || guid.length() == 0) {
            throw new BaseException("The " + collection + " guid is missing.");
        }
        // Both parts are encoded as single path segments; e.g. guid a/b becomes a%2Fb and cannot
        // add a level to the path.
        return url(encode(guid) + ((field == null) ? "" : "/" + encode(field)));
    }

    private ClientResponse send(String method, String url, String accept, Object body) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine(method + " " + url);
        try {
            // Every request goes through the shared Jersey client. Any body is sent as XML, so it
            // must be a stub that can be marshalled.
            WebResource.Builder builder = JerseyClient.getInstance().getClient().resource(url).getRequestBuilder();
            if(accept != null) {
                builder = builder.accept(accept);
            }
            if(body == null) {
                return builder.method(method, ClientResponse.class);
            }
            return builder.type(MediaType.APPLICATION_XML).method(method, ClientResponse.class, body);
        } catch(ClientHandlerException e) {
            log.log(Level.WARNING, method + " " + url + " failed: " + e.getMessage());
            throw new BaseException(method + " " + url + " failed.", e);
        }
    }

    // The entity of a 2xx response (null for 204 or a null type); any other status is a BaseException.
    private static <T> T read(ClientResponse response, Class<T> type) throws BaseException
    {
        int status = response.getStatus();
        try {
            if(status < 200 || status >= 300) {
                // The error body is read as text for the message, and is empty when the response
                // has none.
                String message = response.hasEntity() ? response.getEntity(String.class) : "";
                log.log(Level.WARNING, "The data service returned " + status + ": " + message);
                throw new BaseException("The data service returned " + status + ": " + message);
            }
            // Closing releases the connection when no entity will be read; in the other case
            // getEntity consumes the body.
            if(type == null || status == 204) {
                response.close();
                return null;
            }
            return response.getEntity(type);
        } catch(ClientHandlerException | UniformInterfaceException e) {
            throw new BaseException("Reading the data service response failed.", e);
        }
    }

    private static <T> T readOrNull(ClientResponse response, Class<T> type) throws BaseException
    {
        // Checked before read, so a 404 becomes null instead of a BaseException.
        if(response.getStatus() == 404) {
            response.close();
            return null;
        }
        return read(response, type);
    }

    private static Boolean readFound(ClientResponse response) throws BaseException
    {
        if(response.getStatus() == 404) {
            response.close();
            return false;
        }
        read(response, null);
        return true;
    }

    private static Long readNumber(ClientResponse response) throws BaseException
    {
        String text = read(response, String.class);
        // A 204 reply or a null body fails like unparsable text; e.g. " 17\n" trims and parses to
        // 17.
        if(text == null) {
            throw new BaseException("The data service returned no number.");
        }
        try {
            return Long.valueOf(text.trim());
        } catch(NumberFormatException e) {
            throw new BaseException("The data service returned no number: " + text, e);
        }
    }

}
