/*
 * Declares a message-typed MethodOptions extension that carries a ResourceDescriptor, plus a
 * helper that adds it to a registry.
 */
package ok;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.DescriptorProtos;

public final class ResourceExtensions {

    public static final int EXTENSION_NUMBER = 72295728;

    /**
     * The descriptor default instance serves as both the default value and the message prototype,
     * and null means no enum map is needed for a MESSAGE field.
     */
    public static final
    GeneratedMessageLite.GeneratedExtension<DescriptorProtos.MethodOptions, ResourceDescriptor> RESOURCE_EXTENSION =
            GeneratedMessageLite.newSingularGeneratedExtension(
                    DescriptorProtos.MethodOptions.getDefaultInstance(),
                    ResourceDescriptor.getDefaultInstance(),
                    ResourceDescriptor.getDefaultInstance(),
                    null,
                    EXTENSION_NUMBER,
                    WireFormat.FieldType.MESSAGE,
                    ResourceDescriptor.class);

    // Registers the extension declared in this class.
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
        // Parsing MethodOptions without this entry leaves the field as unknown data rather than a
        // typed ResourceDescriptor.
        registry.add(RESOURCE_EXTENSION);
    }
}
