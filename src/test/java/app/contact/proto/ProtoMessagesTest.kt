/*
 * Tests the generated protobuf message classes by filling builder fields directly, encoding them
 * with CodedOutputStream and parsing them back. Parsing uses parsePartialFrom and building uses
 * buildPartial throughout, so required fields are never checked. The cases cover round trips,
 * unknown fields that are kept, oneof branches, field-by-field merging and malformed input.
 * Messages from the unknown bytes below are set into nested fields, so unknown fields are also
 * tested below the top level.
 */
package app.contact.proto

import app.geo.proto.BooleanOptions
import app.geo.proto.Location
import app.geo.proto.Marker
import app.geo.proto.MediaMessage
import app.geo.proto.MixedOptions
import app.geo.proto.Place
import app.geo.proto.ProfileInfo
import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.ExtensionRegistryLite
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.LazyStringArrayList
import com.google.protobuf.Message
import com.google.protobuf.Parser
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ProtoMessagesTest {
    /**
     * The array is sized from serializedSize before writing, so it holds exactly the encoding and
     * nothing after it.
     */
    private fun bytes(m: GeneratedMessageV3): ByteArray = ByteArray(m.serializedSize).also { m.writeTo(CodedOutputStream.newInstance(it)) }
    /**
     * The empty registry and partial parsing keep the checks to the bytes themselves: missing
     * required fields do not fail the parse.
     */
    private fun <T> parse(p: Parser<T>, b: ByteArray): T = p.parsePartialFrom(CodedInputStream.newInstance(b), ExtensionRegistryLite.getEmptyRegistry())
    /**
     * Taking Ints lets values above 0x7F be written unsigned; toByte keeps the low eight bits, so
     * 0xA0 becomes -96.
     */
    private fun raw(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    // Unknown fields 20..24 of every wire type: varint, fixed64, length-delimited, group, fixed32.
    private val unknown = raw(0xA0, 1, 0x96, 1, 0xA9, 1, 1, 2, 3, 4, 5, 6, 7, 8, 0xB2, 1, 2, 'h'.code, 'i'.code,
        0xBB, 1, 8, 5, 0xBC, 1, 0xC5, 1, 9, 9, 9, 9)

    /**
     * These helpers write the builders' backing fields directly and build with buildPartial, so
     * unset fields never throw.
     */
    private fun label(name: String) = Label.Builder().apply { name_ = name }.buildPartial()
    private fun place(name: String, count: Int) = Place.Builder().apply { name_ = name; count_ = count }.buildPartial()
    /**
     * The flag one sets both enabled_ and flagOne_, so a single merge checks a top-level boolean
     * and a nested one together.
     */
    private fun marker(title: String, notes: String, one: Boolean, two: Boolean) = Marker.Builder().apply {
        title_ = title; notes_ = notes; enabled_ = one
        location_ = BooleanOptions.Builder().apply { flagOne_ = one; flagTwo_ = two }.buildPartial()
    }.buildPartial()

    @Test
    fun everyMessageRoundTrips() {
        // The label ü takes two bytes in UTF-8, so the round trip checks non-ASCII strings.
        val mixed = MixedOptions.Builder().apply { name_ = "n"; label_ = "ü"; ratio_ = 0.25; mode_ = 2 }.buildPartial()
        val photo = Place.Builder().apply {
            name_ = "p"; label_ = "l"; xOffset_ = 1.5f; yOffset_ = -2f; count_ = -7
            // meta_ holds a message with only the unknown fields, so unknown fields must also
            // survive one level down.
            meta_ = parse(a.j.h.m_2.q(), unknown)
        }.buildPartial()
        val media = MediaMessage.Builder().apply {
            // 5_000_000_000 is more than Int.MAX_VALUE (2_147_483_647), so sizeBytes_ must keep
            // all 64 bits.
            header_ = parse(a.j.h.z0.q(), unknown); sizeBytes_ = 5_000_000_000L; durationMs_ = 42
            // Case 7 with a MixedOptions value is the video branch of the oneof; case 6 with a
            // Place, used below, is the photo branch.
            mediaCase_ = 7; media_ = mixed
        }.buildPartial()
        val profile = ProfileInfo.Builder().apply {
            firstName_ = "Ann"; lastName_ = "Lee"; email_ = "a@b"; phone_ = "1"; city_ = "c"; country_ = "d"
            address_ = media; location_ = parse(Location.PARSER, unknown)
        }.buildPartial()
        // Each message is paired with the parser that reads it back; the NameList entry keeps an
        // empty string between two others, and Document mixes a parsed section with a default one.
        val messages = listOf(
            label("Ann") to Label.PARSER,
            Label2.LabelBuilder().apply { title_ = "t" }.build() to Label2.PARSER,
            Contact.Builder().apply { name_ = "c"; detail_ = parse(a.j.j.d.m, unknown) }.buildPartial() to Contact.PARSER,
            Document.DocumentBuilder().apply {
                name_ = "doc"; info_ = parse(Metadata.parser(), unknown)
                sections_ = listOf(parse(Section.PARSER, unknown), Section.DEFAULT_INSTANCE)
            }.buildPartial() to Document.PARSER,
            NameList.NameListBuilder().apply { names = LazyStringArrayList().apply { add("x"); add(""); add("y") } }.buildPartial() to NameList.PARSER,
            TagList.Builder().apply { tags_ = LazyStringArrayList().apply { add("t1"); add("t2") }; name_ = "n" }.buildPartial() to TagList.PARSER,
            SessionInfo.SessionInfoBuilder().apply { header = parse(a.j.i.a_2.r(), unknown); body = profile }.buildPartial()
                to SessionInfo.PARSER,
            marker("m", "n", true, true) to Marker.PARSER,
            mixed to MixedOptions.PARSER,
            photo to Place.PARSER,
            media to MediaMessage.parser,
            MediaMessage.Builder().apply { mediaCase_ = 6; media_ = photo }.buildPartial() to MediaMessage.parser,
            profile to ProfileInfo.PARSER,
        )
        // Decoding each encoding must give an equal message with an equal hash, and encoding that
        // again must give the same bytes.
        for ((message, parser) in messages) {
            val encoded = bytes(message)
            val back = parse(parser, encoded) as GeneratedMessageV3
            assertEquals(message, back)
            assertEquals(message.hashCode(), back.hashCode())
            assertArrayEquals(encoded, bytes(back))
        }
        // Without this check, an equals that ignored field values would let the assertions above
        // pass.
        assertNotEquals(label("a"), label("b"))
    }

    @Test
    fun unknownFieldsAreKeptAndWrittenBack() {
        // The unknown bytes come after the known name field, so the parsed label has both.
        val input = bytes(label("Ann")) + unknown
        val parsed = parse(Label.PARSER, input)
        assertEquals("Ann", parsed.getName())
        // Writing the label back gives the input byte for byte, with the unknown fields after the
        // name.
        assertArrayEquals(input, bytes(parsed))
        // Unknown fields count in equality, so the parsed label differs from one that has only the
        // name.
        assertNotEquals(label("Ann"), parsed)
        // Merging a message carries its unknown fields into the builder.
        assertArrayEquals(input, bytes(Label.Builder().mergeFrom(parsed).buildPartial()))
    }

    @Test
    fun oneofsKeepTheLastBranchAndMergeTheSameOne() {
        // Case 1 puts a Label in the text branch of the oneof, as the TEXT_ENRICHMENT check below
        // shows.
        fun text(l: Label) = Enrichment.Builder().apply { enrichmentCase_ = 1; enrichment_ = l }.buildPartial()
        val map = Enrichment.Builder().apply { enrichmentCase_ = 3; enrichment_ = MapEnrichment.DEFAULT_INSTANCE }.buildPartial()
        val withUnknown = parse(Label.PARSER, unknown)
        // On the wire the same branch twice merges; another branch replaces.
        val merged = parse(Enrichment.PARSER, bytes(text(label("a"))) + bytes(text(withUnknown)))
        // Two text branches merge: the name comes from the first and the unknown fields from the
        // second are appended.
        assertEquals(Enrichment.EnrichmentCase.TEXT_ENRICHMENT, merged.getEnrichmentCase())
        assertArrayEquals(bytes(label("a")) + unknown, bytes(merged.getTextEnrichment()))
        // A different branch after the first replaces it whole, so the result equals map alone.
        assertEquals(map, parse(Enrichment.PARSER, bytes(text(label("a"))) + bytes(map)))
        // Merging on the builder must give the same message as parsing the joined encodings.
        assertEquals(merged, Enrichment.Builder().mergeFromMessage(text(label("a"))).mergeFromMessage(text(withUnknown)).buildPartial())

        // photo and photo2 set different fields of the same Place branch, so merging gives
        // place("p", 3): the name from one, the count from the other.
        val photo = MediaMessage.Builder().apply { mediaCase_ = 6; media_ = place("p", 0) }.buildPartial()
        val photo2 = MediaMessage.Builder().apply { mediaCase_ = 6; media_ = place("", 3) }.buildPartial()
        val video = MediaMessage.Builder().apply { mediaCase_ = 7; media_ = MixedOptions.DEFAULT_INSTANCE }.buildPartial()
        assertEquals(place("p", 3), parse(MediaMessage.parser, bytes(photo) + bytes(photo2)).getPhoto())
        // A video branch after a photo switches the case to VIDEO.
        assertEquals(MediaMessage.MediaCase.VIDEO, parse(MediaMessage.parser, bytes(photo) + bytes(video)).getMediaCase())
        assertEquals(place("p", 3), MediaMessage.Builder().mergeFrom(photo).mergeFrom(photo2).buildPartial().getPhoto())
    }

    @Test
    fun mergingKeepsSetFieldsAndMergesNestedMessages() {
        // second has empty notes and a false enabled flag, which merging leaves out, so expected
        // keeps notes and true from first and takes t2 and flagTwo from second.
        val first = marker("t", "notes", true, false)
        val second = marker("t2", "", false, true)
        val expected = marker("t2", "notes", true, true)
        assertEquals(expected, Marker.newBuilder(first).mergeMarker(second).buildPartial())
        // Casting to Message picks the generic mergeFrom overload, which must agree with the typed
        // mergeMarker above.
        assertEquals(expected, Marker.Builder().mergeFrom(first as Message).mergeFrom(second as Message).buildPartial())
        // Concatenated encodings parse as the merge of the two messages.
        assertEquals(expected, parse(Marker.PARSER, bytes(first) + bytes(second)))

        // Puts the Place in the photo branch of address, so merging is checked two messages down.
        fun profile(p: Place) = ProfileInfo.Builder().apply {
            address_ = MediaMessage.Builder().apply { mediaCase_ = 6; media_ = p }.buildPartial()
        }.buildPartial()
        val both = ProfileInfo.Builder().mergeFrom(profile(place("p", 0))).mergeFrom(profile(place("", 3))).buildPartial()
        assertEquals(place("p", 3), both.getAddress().getPhoto())
        // Parsing the joined encodings must give the same message as the builder merge above.
        assertEquals(both, parse(ProfileInfo.PARSER, bytes(profile(place("p", 0))) + bytes(profile(place("", 3)))))
    }

    @Test
    fun badInputRaisesInvalidProtocolBufferException() {
        // Cut inside the two-byte varint 300: the exception carries what was read before it.
        val full = bytes(place("name", 300))
        // copyOf drops the last byte; the name in the unfinished message shows it was read before
        // the cut.
        val e = assertThrows(InvalidProtocolBufferException::class.java) { parse(Place.PARSER, full.copyOf(full.size - 1)) }
        assertEquals("name", (e.getUnfinishedMessage() as Place).getName())
        // A builder keeps what was read before the fault.
        val builder = Label.Builder()
        // The bytes after the label are malformed; the builder still holds the name that was
        // merged before them.
        assertThrows(InvalidProtocolBufferException::class.java) {
            builder.mergeFrom(CodedInputStream.newInstance(bytes(label("Ann")) + raw(0x12, 5, 1)), ExtensionRegistryLite.getEmptyRegistry())
        }
        assertEquals("Ann", builder.buildPartial().getName())
        // Truncated nested message, invalid wire type, invalid UTF-8.
        val nested = bytes(Marker.Builder().apply { location_ = BooleanOptions.Builder().apply { flagOne_ = true }.buildPartial() }.buildPartial())
        // Each of these inputs must throw rather than come back as a partly parsed message.
        for (bad in listOf(nested.copyOf(nested.size - 1), raw(0x0F, 0))) {
            assertThrows(InvalidProtocolBufferException::class.java) { parse(Marker.PARSER, bad) }
        }
        // Partial parsing only skips the required-field checks; a string with invalid bytes still
        // throws.
        assertThrows(InvalidProtocolBufferException::class.java) { parse(Label.PARSER, raw(0x0A, 1, 0xFF)) }
    }
}
