/*
 * Tests ControlBase through the snapshot control, with a fresh one made before each test. parts
 * uses reflection over ControlBase's declared fields to gather every field whose type has a public
 * TYPE field. For each it checks that the part has the control as parent, under the ParamIds2
 * property named after the field. The tests check that reading recreates only the parts set to
 * null beforehand. They also check that value changes are heard as new and old values, undone and
 * redone, copied with fresh parts, and refused once the control is disposed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.serial.DocumentReader;

/** ControlBase through the control its descriptor ParamIds2 creates in the application's document. */
class ControlBaseTest extends AppDocument
{
   private ControlSnapshot control;

   @BeforeEach
   void create()
   {
      control = (ControlSnapshot) ParamIds2.INSTANCE.createInstance(document);
   }

   /** The control's own parts (the fields whose type has a creating TYPE), each checked to be attached under its own id. */
   private Map<String, Object> parts() throws Exception
   {
      Map<String, Object> parts = new LinkedHashMap<>();
      for (Field field : ControlBase.class.getDeclaredFields())
         if (Arrays.stream(field.getType().getFields()).anyMatch(type -> type.getName().equals("TYPE")))
         {
            ChainContext part = (ChainContext) field.get(control);
            assertSame(control, part.getParent(), field.getName());
            // The parent property comes from the ParamIds2 method named after the field with
            // "Field" appended, for example sourceBindingField for sourceBinding.
            assertSame(ParamIds2.class.getMethod(field.getName() + "Field").invoke(control.getParamIds()), part.getParentProperty());
            parts.put(field.getName(), part);
         }
      return parts;
   }

   @Test
   void createsItsBindingsAndReadsOnlyTheMissingOnes() throws Exception
   {
      Map<String, Object> parts = parts();
      assertEquals(17, parts.size());
      // A set of the same values also has 17 members, so no part object is shared by two fields.
      assertEquals(17, new HashSet<>(parts.values()).size());
      assertSame(document, control.getDocument());

      // Nulling three parts before reading tells recreated parts from kept ones: after reading,
      // only these three differ by identity.
      control.sourceBinding = null;
      control.automationBinding = null;
      control.channel = null;
      DocumentReader reader = new DocumentReader()
      {
      };
      control.initForRead(reader);
      control.readFrom(reader);
      Map<String, Object> read = parts();
      assertEquals(17, read.size());
      for (String name : parts.keySet())
         assertEquals(!List.of("sourceBinding", "automationBinding", "channel").contains(name), parts.get(name) == read.get(name), name);
   }

   @Test
   void valuesAreSetHeardUndoneCopiedAndRefusedOnceDisposed()
   {
      NodesTest.Heard heard = new NodesTest.Heard();
      control.addActiveListener(heard);
      control.addSendIndexListener(heard);
      control.addModeListener(heard);
      control.addChannelListener(heard);
      control.changeActive(true);
      // The second changeActive(true) repeats the current value, and heard gets only one active
      // entry.
      control.changeActive(true);
      control.changeSendIndex(3);
      control.changeMode("Session");
      Channel old = control.getChannel();
      Channel channel = (Channel) Channel.TYPE.createInstance(document);
      control.changeChannel(channel);
      // Each entry reads new/old, and changing the channel parents the new one to the control
      // while the old one loses its parent.
      assertEquals(List.of("true/false", "3/0", "Session/Classic", channel + "/" + old), heard);
      assertSame(control, ((ChainContext) channel).getParent());
      assertNull(((ChainContext) old).getParent());

      // The two undos revert the channel and then the mode, latest first; the redo reapplies the
      // mode.
      document.undo();
      document.undo();
      assertSame(old, control.getChannel());
      assertSame(control, ((ChainContext) old).getParent());
      assertEquals("Classic", control.getMode());
      document.redo();
      assertEquals("Session", control.getMode());

      control.changeColor(Color.BLACK);
      // The copy keeps active, send index and the same colour object, but gets its own channel
      // parented to the copy.
      ControlSnapshot copy = control.copy();
      assertTrue(copy.isActive());
      assertEquals(3, copy.getSendIndex());
      assertSame(Color.BLACK, copy.getColorRef());
      assertNotSame(control.getChannel(), copy.getChannel());
      assertSame(copy, ((ChainContext) copy.getChannel()).getParent());

      Document other = new Document();
      control.addDocumentListener(heard);
      heard.clear();
      // heard was cleared just before, so its only entry is the document change, as new/old.
      control.assignDocumentRef(other);
      assertSame(other, control.getDocumentRef());
      assertEquals(List.of(other + "/" + document), heard);

      control.dispose();
      assertThrows(AssertionError.class, () -> control.addActiveListener(heard));
   }
}
