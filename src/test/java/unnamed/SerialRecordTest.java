/*
 * Checks the serial record classes using a minimal alias type and record. Type has one port and
 * one extra alias, and it creates Records whose body is the index passed in; Record compares that
 * body and writes it after the base class writes the key and value. Further tests cover
 * case-insensitive name matching, IntValueWriter output, and an upgrade step that stamps a new
 * UUID field into each target node.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import com.drarovan.base.io.SerialOutput;
import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.FieldWriter;

import java.io.*;
import java.util.Collection;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class SerialRecordTest {

    static class Type extends NamedAliasType {
        Type(String name) {
            // Each Type instance gets its own single port, so hasPort is true only for that
            // object.
            super(name, new PortDef[] { new PortDef() {} });
        }

        @Override
        protected void collectAliases(Collection<String> list) {
            // Adds one alias that matchesName accepts in addition to the name.
            list.add("alias");
        }

        @Override
        public RecordBase createInstance(PortDef portDef, String name, int index, InstanceContext context) {
            // Ignores the port, name and context; the index becomes the record body.
            return new Record(this, ValueKind.INSTANCE, index);
        }
    }

    static class Record extends SerialRecord {
        final int body;

        Record(NamedAliasType key, ValueKind value, int body) {
            super(key, value);
            this.body = body;
        }

        @Override
        protected boolean equalsSpecific(SerialRecord other) {
            // Compares only the bodies; the test below shows that records with equal bodies but
            // different type objects are still unequal.
            return ((Record) other).body == body;
        }

        @Override
        protected void writeBody(SerialOutput out) throws IOException {
            // Written after the key and value; the test reads it back as a four-byte int.
            out.write(body);
        }
    }

    @Test
    void recordWritesKeyValueAndBody() throws IOException {
        Type type = new Type("gain");
        RecordBase record = type.createInstance(type.getPorts()[0], "x", 7, null);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The layout is the type name as modified UTF, then the value kind id as an int, then the
        // body int, with nothing after.
        record.writeTo(new SerialOutput(bytes));
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals("gain", in.readUTF());
        assertEquals(ValueKind.INSTANCE.getId(), in.readInt());
        assertEquals(7, in.readInt());
        assertEquals(0, in.available());
    }

    @Test
    void recordsAreEqualByKeyValueAndBody() {
        Type type = new Type("gain");
        assertEquals(new Record(type, ValueKind.INSTANCE, 1), new Record(type, ValueKind.INSTANCE, 1));
        assertNotEquals(new Record(type, ValueKind.INSTANCE, 1), new Record(type, ValueKind.INSTANCE, 2));
        // A different Type object with the same name makes the records unequal, so equality is not
        // by type name alone.
        assertNotEquals(new Record(type, ValueKind.INSTANCE, 1), new Record(new Type("gain"), ValueKind.INSTANCE, 1));
    }

    @Test
    void aliasTypeMatchesNameAndAliasesInAnyCase() {
        Type type = new Type("Gain");
        // The name and alias match in any case; null matches nothing and does not throw.
        assertTrue(type.matchesName("gAIN"));
        assertTrue(type.matchesName("ALIAS"));
        assertFalse(type.matchesName("volume"));
        assertFalse(type.matchesName(null));
        assertTrue(type.hasPort(type.getPorts()[0]));
        // A newly created port object is not one of the type's ports.
        assertFalse(type.hasPort(new PortDef() {}));
    }

    @Test
    void intValueWriterWritesItsInt() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writes 1234 for field 3; the first four bytes are the big-endian int, so nothing comes
        // before it.
        new IntValueWriter(new FieldId(3), 3).write(new FieldWriter(bytes), null, 1234);
        assertEquals(1234, new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())).readInt());
    }

    @Test
    void upgradeAddsAFreshUuidAsField15() {
        SerialFileHeader step = new SerialFileHeader();
        // Pins the step's version number.
        assertEquals(1372419611923L, step.getVersion());
        SerialNode source = new SerialNode(), first = new SerialNode(), second = new SerialNode();
        // Upgrading twice from the same source gives each target its own UUID in field 15 and
        // leaves the source without one.
        step.upgrade(source, first);
        step.upgrade(source, second);
        Object uuid = ((SerialValue) first.getProperty(new FieldId(15))).getValue();
        assertInstanceOf(UUID.class, uuid);
        assertNotEquals(uuid, ((SerialValue) second.getProperty(new FieldId(15))).getValue());
        assertNull(source.getProperty(new FieldId(15)));
    }
}
