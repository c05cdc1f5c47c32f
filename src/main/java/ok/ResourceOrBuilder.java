/*
 * Read-only accessor contract, extending MessageLiteOrBuilder, for a message with string fields,
 * singular message fields and repeated lists of Any, Option, Value and local message types.
 * Callers can read fields through it without knowing whether they hold a built message or a
 * builder.
 */
package ok;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Value;
import com.google.protobuf.Duration;

import java.util.List;

public interface ResourceOrBuilder extends
        MessageLiteOrBuilder {

    String getId();

    /**
     * Each string field is paired with a ByteString accessor for the same field's UTF-8 bytes.
     */
    ByteString getIdBytes();

    String getName();

    ByteString getNameBytes();

    String getTitle();

    ByteString getTitleBytes();

    String getDescription();

    ByteString getDescriptionBytes();

    int getDataCount();

    List<com.google.protobuf.Any> getDataList();

    /**
     * Indexed getters take a position from zero up to the matching count minus one.
     */
    com.google.protobuf.Any getData(int index);

    /**
     * The has method tells whether a singular message field was set, which the getter's result
     * alone need not reveal.
     */
    boolean hasOwner();

    Owner getOwner();

    boolean hasLimits();

    Limits getLimits();

    List<com.google.protobuf.Option>
    getAttributeList();

    com.google.protobuf.Option getAttribute(int index);

    int getAttributeCount();

    List<Binding>
    getBindingsList();

    Binding getBindings(int index);

    int getBindingsCount();

    List<Rule>
    getRulesList();

    Rule getRules(int index);

    int getRulesCount();

    boolean hasRetention();

    Retention getRetention();

    boolean hasTimeout();

    /**
     * Timeout uses the well-known Duration type rather than a local message.
     */
    Duration getTimeout();

    boolean hasPolicy();

    Policy getPolicy();

    boolean hasFallback();

    Fallback getFallback();

    boolean hasVisibility();

    Visibility getVisibility();

    boolean hasSpec();

    Spec getSpec();

    boolean hasMetadata();

    Metadata getMetadata();

    boolean hasContext();

    Context getContext();

    List<Output> getOutputsList();

    Output getOutputs(int index);

    int getOutputsCount();

    List<Input> getInputsList();

    Input getInputs(int index);

    int getInputsCount();

    boolean hasLifecycle();

    Lifecycle getLifecycle();

    boolean hasEncoding();

    Encoding getEncoding();

    boolean hasHeader();

    Header getHeader();

    boolean hasBody();

    Body getBody();

    List<Value>
    getStepsList();

    Value getSteps(int index);

    int getStepsCount();
}
