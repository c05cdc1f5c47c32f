/*
 * Read accessors of a protobuf lite message. The message holds an optional system-labels Struct,
 * which hasSystemLabels reports on, and a map of string labels. The map can be read by count, by
 * key test, as a whole map, by a lookup that throws, or by a lookup with a default.
 */
package ok;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Struct;

import java.util.Map;

public interface ResourceLabelsOrBuilder extends
        MessageLiteOrBuilder {

    boolean hasSystemLabels();

    Struct getSystemLabels();

    int getUserLabelsCount();

    boolean containsUserLabels(
            String key);

    Map<String, String> getUserLabelsMap();

    String getLabelsOrThrow(
            String key);

    @Deprecated
    Map<String, String> getLabels();

    String getLabelsOrDefault(
            String key,
            String defaultValue);
}
