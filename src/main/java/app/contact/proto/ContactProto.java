package app.contact.proto;

import com.google.protobuf.Descriptors;

/**
 * Descriptors and field accessor tables of the contact messages; a descriptor names its message.
 */
public final class ContactProto {
    private ContactProto() {
    }

    public static final Descriptors.b contactDescriptor = descriptor("Contact");
    public static final a.j.h.z.f contactFieldAccessorTable = new a.j.h.z.f();
    public static final Descriptors.b documentDescriptor = descriptor("Document");
    public static final a.j.h.z.f documentFieldAccessorTable = new a.j.h.z.f();
    public static final Descriptors.b enrichmentDescriptor = descriptor("Enrichment");
    public static final a.j.h.z.f enrichmentFieldAccessorTable = new a.j.h.z.f();
    public static final Descriptors.b labelDescriptor = descriptor("Label");
    public static final a.j.h.z.f labelFieldAccessorTable = new a.j.h.z.f();
    public static final Descriptors.b label2Descriptor = descriptor("Label2");
    public static final a.j.h.z.f label2FieldAccessorTable = new a.j.h.z.f();
    public static final Descriptors.b nameListDescriptor = descriptor("NameList");
    public static final a.j.h.z.f nameListFieldAccessorTable = new a.j.h.z.f();
    public static final Descriptors.b sessionInfoDescriptor = descriptor("SessionInfo");
    public static final a.j.h.z.f sessionInfoFieldAccessorTable = new a.j.h.z.f();
    public static final Descriptors.b tagListDescriptor = descriptor("TagList");
    public static final a.j.h.z.f tagListFieldAccessorTable = new a.j.h.z.f();

    private static Descriptors.b descriptor(String name) {
        return new Descriptors.b("app.contact.proto." + name);
    }
}
