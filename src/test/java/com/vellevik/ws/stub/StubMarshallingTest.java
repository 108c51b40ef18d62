/*
 * Checks that the web-service stub classes survive two wire formats: JAXB XML written as a
 * fragment, and JSON from the Jackson mapper that the JAXB-aware Jackson provider picks. Each test
 * builds a partly filled stub, serializes it, reads it back and compares toString output, so a
 * field that either format drops shows up as a mismatch.
 */
package com.vellevik.ws.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;

import javax.ws.rs.core.MediaType;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.codehaus.jackson.jaxrs.JacksonJaxbJsonProvider;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;

public class StubMarshallingTest
{
    @Test
    public void accessCommentStubRoundTripsThroughFragmentXml() throws Exception
    {
        AccessCommentStub stub = new AccessCommentStub();
        stub.setGuid("0f8e2c1a-0000-4000-8000-000000000001");
        stub.setAccessRecord("ar1");
        // The < and & must be escaped by the marshaller and restored by the unmarshaller, and the
        // toString comparison below checks this.
        stub.setPreComment("a < b & c");
        stub.setPostUserRating(4);
        stub.setExitTime(1700000000000L);

        JAXBContext jaxbContext = JAXBContext.newInstance(AccessCommentStub.class);
        Marshaller marshaller = jaxbContext.createMarshaller();
        // JAXB_FRAGMENT makes the marshaller leave out the XML declaration, which is asserted
        // below by the payload not starting with <?xml.
        marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
        StringWriter stringWriter = new StringWriter();
        marshaller.marshal(stub, stringWriter);
        String payload = stringWriter.toString();

        // Unmarshalling without a declared type works only when the element name maps to a root
        // element the context knows, so AccessCommentStub must be bound as one for this cast to
        // succeed.
        AccessCommentStub back = (AccessCommentStub) jaxbContext.createUnmarshaller().unmarshal(new StringReader(payload));

        assertFalse(payload.startsWith("<?xml"));
        assertEquals(stub.toString(), back.toString());
        // reason was never set and must still be null after the round trip, not an empty string.
        assertNull(back.getReason());
    }

    @Test
    public void accessRecordListStubRoundTripsThroughJaxbAwareJson() throws Exception
    {
        AccessRecordStub stub = new AccessRecordStub();
        stub.setGuid("g1");
        stub.setIncognito(Boolean.TRUE);
        stub.setExtras(Arrays.asList("x", "y"));
        ReferrerInfoStructStub info = new ReferrerInfoStructStub();
        info.setLanguage("nb");
        stub.setReferrerInfo(info);
        // The second constructor argument is the forward cursor, which is read back below with
        // getForwardCursor.
        AccessRecordListStub list = new AccessRecordListStub(Arrays.asList(stub), "10");

        // The same mapper Jersey's POJO mapping uses for JAXB-annotated types.
        ObjectMapper mapper = new JacksonJaxbJsonProvider().locateMapper(AccessRecordListStub.class, MediaType.APPLICATION_JSON_TYPE);
        String json = mapper.writeValueAsString(list);
        // Reading back through the same mapper checks that the nested ReferrerInfoStructStub and
        // the extras list are rebuilt, not only written.
        AccessRecordListStub back = mapper.readValue(json, AccessRecordListStub.class);

        assertEquals("10", back.getForwardCursor());
        assertEquals(stub.toString(), back.getList().get(0).toString());
    }
}
