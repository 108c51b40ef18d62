// Stand-in for the IngressDB data service, a separate server the app calls and that cannot be had here.
// Serves the data service REST contract for all seven collections over the shared DataStore.
package standin;

import com.sun.jersey.api.container.ContainerFactory;
import com.sun.jersey.api.core.DefaultResourceConfig;
import com.sun.jersey.api.core.ResourceConfig;
import com.sun.jersey.api.json.JSONConfiguration;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.stub.AccessCommentListStub;
import com.vellevik.ws.stub.AccessRecordListStub;
import com.vellevik.ws.stub.ApiConsumerListStub;
import com.vellevik.ws.stub.FiveTenListStub;
import com.vellevik.ws.stub.KeyListStub;
import com.vellevik.ws.stub.ServiceInfoListStub;
import com.vellevik.ws.stub.UserListStub;
import com.vellevik.ws.stub.UserSettingListStub;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.Provider;
import javax.ws.rs.ext.Providers;

/**
 * Jersey over the JDK HTTP server, bound to localhost. Bodies are XML (JAXB) or JSON (Jackson POJO
 * mapping); guids, counts and single fields are text/plain. A bad filter, ordering or field gives
 * 400, a missing record 404.
 */
public class DataServiceServer
{
    private static final Logger log = Logger.getLogger(DataServiceServer.class.getName());

    private static final Map<String, Class<?>> LIST_TYPES = new HashMap<String, Class<?>>();
    static {
        LIST_TYPES.put("accessComments", AccessCommentListStub.class);
        LIST_TYPES.put("accessRecords", AccessRecordListStub.class);
        LIST_TYPES.put("userSettings", UserSettingListStub.class);
        LIST_TYPES.put("apiConsumers", ApiConsumerListStub.class);
        LIST_TYPES.put("users", UserListStub.class);
        LIST_TYPES.put("serviceInfos", ServiceInfoListStub.class);
        LIST_TYPES.put("fiveTens", FiveTenListStub.class);
    }

    private final HttpServer server;

    private DataServiceServer(HttpServer server)
    {
        this.server = server;
    }

    public static DataServiceServer start(int port) throws IOException
    {
        ResourceConfig rc = new DefaultResourceConfig(CollectionResource.class, BadRequestMapper.class);
        rc.getFeatures().put(JSONConfiguration.FEATURE_POJO_MAPPING, Boolean.TRUE);
        rc.getFeatures().put(ResourceConfig.FEATURE_DISABLE_WADL, Boolean.TRUE);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", ContainerFactory.createContainer(HttpHandler.class, rc));
        server.start();
        log.info("Data service stand-in listening on http://localhost:" + port + "/");
        return new DataServiceServer(server);
    }

    public void stop()
    {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException
    {
        start((args.length > 0) ? Integer.parseInt(args[0]) : 8899);
    }

    @Provider
    public static class BadRequestMapper implements ExceptionMapper<IllegalArgumentException>
    {
        @Override
        public Response toResponse(IllegalArgumentException e)
        {
            return Response.status(Response.Status.BAD_REQUEST).entity(e.getMessage()).type(MediaType.TEXT_PLAIN).build();
        }
    }

    @Path("{collection: accessComments|accessRecords|userSettings|apiConsumers|users|serviceInfos|fiveTens}")
    public static class CollectionResource
    {
        private static final String GUID = "{guid: [a-zA-Z0-9\\-_]+}";

        @PathParam("collection")
        private String collection;
        @Context
        private HttpHeaders headers;
        @Context
        private Providers providers;

        private final DataStore store = DataStore.getInstance();

        @GET
        @Path("all")
        @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
        public Object getAll(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") String cursor)
        {
            return find(null, ordering, null, null, offset, count, cursor);
        }

        @GET
        @Path("allkeys")
        @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
        public KeyListStub getAllKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") String cursor)
        {
            return findKeys(null, ordering, null, null, offset, count, cursor);
        }

        // grouping and unique are accepted and ignored.
        @GET
        @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
        public Object find(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") String cursor)
        {
            StringCursor forwardCursor = new StringCursor(cursor);
            List<Object> list = store.find(collection, filter, ordering, params, values, offset, count, forwardCursor);
            try {
                return LIST_TYPES.get(collection).getConstructor(List.class, String.class).newInstance(list, forwardCursor.getWebSafeString());
            } catch(ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @GET
        @Path("keys")
        @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
        public KeyListStub findKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") String cursor)
        {
            StringCursor forwardCursor = new StringCursor(cursor);
            List<String> keys = store.findKeys(collection, filter, ordering, params, values, offset, count, forwardCursor);
            return new KeyListStub(keys, forwardCursor.getWebSafeString());
        }

        // aggregate is accepted and ignored.
        @GET
        @Path("count")
        @Produces(MediaType.TEXT_PLAIN)
        public String count(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values)
        {
            return String.valueOf(store.count(collection, filter, params, values));
        }

        @GET
        @Path(GUID)
        @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
        public Object get(@PathParam("guid") String guid)
        {
            return found(store.get(collection, guid), guid);
        }

        @GET
        @Path("{guid : [0-9a-f\\-]+}/{field : [a-zA-Z_][0-9a-zA-Z_]*}")
        @Produces(MediaType.TEXT_PLAIN)
        public Response getField(@PathParam("guid") String guid, @PathParam("field") String field)
        {
            Object value = DataStore.readField(found(store.get(collection, guid), guid), field);
            return (value == null) ? Response.noContent().build() : Response.ok(value.toString()).build();
        }

        @POST
        @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
        @Produces(MediaType.TEXT_PLAIN)
        public String create(InputStream body) throws IOException
        {
            return (String) DataStore.readField(construct(body), "guid");
        }

        @POST
        @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
        @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
        public Object construct(InputStream body) throws IOException
        {
            return store.create(collection, read(DataStore.getType(collection), body));
        }

        @POST
        @Path("bulk")
        @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
        @Produces(MediaType.TEXT_PLAIN)
        public String createAll(InputStream body) throws IOException
        {
            Object listStub = read(LIST_TYPES.get(collection), body);
            return String.valueOf(store.createAll(collection, (List<?>) DataStore.readField(listStub, "list")));
        }

        // Answers with the stored record when application/xml or application/json is asked for by
        // name (refresh), else with 204 (update).
        @PUT
        @Path(GUID)
        @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
        public Response update(@PathParam("guid") String guid, InputStream body) throws IOException
        {
            Object rec = found(store.update(collection, guid, read(DataStore.getType(collection), body)), guid);
            for(MediaType accept : headers.getAcceptableMediaTypes()) {
                if(accept.getType().equals("application") && accept.getSubtype().matches("xml|json")) {
                    return Response.ok(rec, new MediaType(accept.getType(), accept.getSubtype())).build();
                }
            }
            return Response.noContent().build();
        }

        @DELETE
        @Path(GUID)
        public Response delete(@PathParam("guid") String guid)
        {
            found(store.delete(collection, guid) ? Boolean.TRUE : null, guid);
            return Response.noContent().build();
        }

        @DELETE
        @Produces(MediaType.TEXT_PLAIN)
        public String deleteAll(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values)
        {
            return String.valueOf(store.delete(collection, filter, params, values));
        }

        private Object found(Object value, String guid)
        {
            if(value == null) {
                throw new BaseResourceException("Not found: " + collection + "/" + guid, Response.Status.NOT_FOUND);
            }
            return value;
        }

        // Reads the body with the reader Jersey has for the request's media type.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Object read(Class type, InputStream body) throws IOException
        {
            MediaType mediaType = headers.getMediaType();
            Annotation[] none = new Annotation[0];
            MessageBodyReader reader = providers.getMessageBodyReader(type, type, none, mediaType);
            return reader.readFrom(type, type, none, mediaType, headers.getRequestHeaders(), body);
        }
    }
}
