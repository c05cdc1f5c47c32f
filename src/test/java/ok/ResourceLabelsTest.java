/*
 * Checks the ResourceLabels protobuf message, built with a string map of user labels and a Struct
 * of system labels: values read back, four serialization round trips, and registration of an
 * extension on MethodOptions. The round trips rely on protobuf value equality, so each parsed copy
 * must match field for field.
 */
package ok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Struct;
import com.google.protobuf.Value;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class ResourceLabelsTest {

    private static Struct struct(String key, String value) {
        return Struct.newBuilder().putFields(key, Value.newBuilder().setStringValue(value).build()).build();
    }

    /**
     * mergeSystemLabels merges into the Struct that setSystemLabels put there instead of replacing
     * it, so the system labels hold both region and zone.
     */
    private static ResourceLabels labels() {
        return ResourceLabels.newBuilder()
                .putUserLabels("env", "prod")
                .putUserLabels("team", "video")
                .setSystemLabels(struct("region", "eu"))
                .mergeSystemLabels(struct("zone", "b"))
                .build();
    }

    @Test
    public void readsLabelsBack() {
        ResourceLabels labels = labels();
        assertEquals("prod", labels.getLabelsOrDefault("env", "none"));
        assertEquals("none", labels.getLabelsOrDefault("owner", "none"));
        assertEquals("video", labels.getLabelsOrThrow("team"));
        assertThrows(IllegalArgumentException.class, () -> labels.getLabelsOrThrow("owner"));
        assertTrue(labels.containsUserLabels("env"));
        assertFalse(labels.containsUserLabels("owner"));
        assertEquals(2, labels.getUserLabelsCount());
        assertEquals("eu", labels.getSystemLabels().getFieldsOrThrow("region").getStringValue());
        assertEquals("b", labels.getSystemLabels().getFieldsOrThrow("zone").getStringValue());
        // The default instance never set its system labels, so hasSystemLabels() is false there.
        assertFalse(ResourceLabels.getDefaultInstance().hasSystemLabels());
    }

    @Test
    public void serializesAndParses() throws Exception {
        ResourceLabels labels = labels();
        byte[] bytes = labels.toByteArray();
        assertEquals(labels, ResourceLabels.parseFrom(bytes));
        assertEquals(labels, ResourceLabels.parseFrom(labels.toByteString()));
        assertEquals(labels, ResourceLabels.parseFrom(new ByteArrayInputStream(bytes)));
        ByteArrayOutputStream delimited = new ByteArrayOutputStream();
        // writeDelimitedTo writes a varint length before the bytes, which parseDelimitedFrom reads
        // to know where the message ends.
        labels.writeDelimitedTo(delimited);
        assertEquals(labels, ResourceLabels.parseDelimitedFrom(new ByteArrayInputStream(delimited.toByteArray())));
    }

    @Test
    public void registersTheExtension() {
        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        ResourceExtensions.registerAllExtensions(registry);
        // The lookup gives null unless registerAllExtensions added a MethodOptions extension with
        // this field number.
        assertNotNull(registry.findLiteExtensionByNumber(DescriptorProtos.MethodOptions.getDefaultInstance(), 72295728));
    }
}
