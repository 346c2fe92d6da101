/*
 * At class load, builds one descriptor file for app/contact/proto/contact.proto through
 * MixedOptionsProto.file, which takes the package, app.contact.proto, from the path. Each
 * message's descriptor is then taken by its position in that file and wrapped in an accessor table
 * that has no field names.
 */
package app.contact.proto;

import app.geo.proto.MixedOptionsProto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;

/**
 * Descriptors and field accessor tables of the contact messages; a descriptor names its message
 * and declares no field (the messages read and write their fields themselves).
 */
public final class ContactProto {
    private ContactProto() {
    }

    /**
     * Static fields initialize in source order, so this must stay above the descriptors that read
     * it. The order of the names fixes every index below: Contact is 0 and TagList is 7.
     */
    private static final Descriptors.FileDescriptor file = MixedOptionsProto.file(
            "app/contact/proto/contact.proto",
            "Contact", "Document", "Enrichment", "Label", "Label2", "NameList", "SessionInfo", "TagList");

    /**
     * Each get(i) must match the name's place in the list above; inserting a name there shifts
     * every later descriptor to the wrong message.
     */
    public static final Descriptors.Descriptor contactDescriptor = file.getMessageTypes().get(0);
    /**
     * Empty field names suit a descriptor that declares no field.
     */
    public static final FieldAccessorTable contactFieldAccessorTable =
            MixedOptionsProto.table(contactDescriptor);
    public static final Descriptors.Descriptor documentDescriptor = file.getMessageTypes().get(1);
    public static final FieldAccessorTable documentFieldAccessorTable =
            MixedOptionsProto.table(documentDescriptor);
    public static final Descriptors.Descriptor enrichmentDescriptor = file.getMessageTypes().get(2);
    public static final FieldAccessorTable enrichmentFieldAccessorTable =
            MixedOptionsProto.table(enrichmentDescriptor);
    public static final Descriptors.Descriptor labelDescriptor = file.getMessageTypes().get(3);
    public static final FieldAccessorTable labelFieldAccessorTable =
            MixedOptionsProto.table(labelDescriptor);
    public static final Descriptors.Descriptor label2Descriptor = file.getMessageTypes().get(4);
    public static final FieldAccessorTable label2FieldAccessorTable =
            MixedOptionsProto.table(label2Descriptor);
    public static final Descriptors.Descriptor nameListDescriptor = file.getMessageTypes().get(5);
    public static final FieldAccessorTable nameListFieldAccessorTable =
            MixedOptionsProto.table(nameListDescriptor);
    public static final Descriptors.Descriptor sessionInfoDescriptor = file.getMessageTypes().get(6);
    public static final FieldAccessorTable sessionInfoFieldAccessorTable =
            MixedOptionsProto.table(sessionInfoDescriptor);
    public static final Descriptors.Descriptor tagListDescriptor = file.getMessageTypes().get(7);
    public static final FieldAccessorTable tagListFieldAccessorTable =
            MixedOptionsProto.table(tagListDescriptor);
}
