/*
 * Exercises the buffer reader type's id-based access on a state that is created in the document
 * before each test. It checks the default values and the order of property ids, and undoable
 * writes heard by a listener. It also checks that the typed flag setters change values without an
 * undo entry while setObjectValue records one. Typed accessors asked for an id of another kind
 * throw IllegalArgumentException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BufferReaderAtomTest extends ChangeJobs
{
   private final BufferReaderAtom type = BufferReaderAtom.INSTANCE;
   private BufferReaderAtomState state;

   @BeforeEach
   void create()
   {
      state = (BufferReaderAtomState) type.createInstance(document);
   }

   @Test
   void createdWithTheDefaultsOfItsProperties()
   {
      assertEquals(InterpolationMode2.FIR, type.getValue(state, 852));
      assertSame(InterpolationModeEnum.INSTANCE, InterpolationMode2.FIR.getBacking());
      assertEquals(BufferReaderMode.ONE_SHOT, type.getValue(state, 732));
      assertEquals(true, type.getValue(state, 9822));
      assertEquals(false, type.getValue(state, 10557));
      // These are the property ids in the order in which the type lists them.
      assertEquals(List.of(697, 732, 733, 9822, 852, 10557),
         type.getProperties().stream().map(p -> p.getId()).toList());
   }

   @Test
   void interpolationModeIsWrittenObservedAndUndoneById()
   {
      type.addListener(state, 852, listener);
      type.setValue(state, 852, InterpolationMode2.LINEAR);

      assertEquals(InterpolationMode2.LINEAR, state.getInterpolationMode());
      // The entry gives LINEAR as the new value and FIR, the default, as the old one.
      assertArrayEquals(new Object[] { InterpolationMode2.LINEAR, InterpolationMode2.FIR }, heard.get(0));
      document.undo();
      assertEquals(InterpolationMode2.FIR, type.getValue(state, 852));
      // The listener is removed before redo, so the count stays at two: the write and its undo.
      type.removeListener(state, 852, listener);
      document.redo();
      assertEquals(InterpolationMode2.LINEAR, state.getInterpolationMode());
      assertEquals(2, heard.size());
   }

   @Test
   void booleansAreWrittenObservedAndUndoneById()
   {
      type.addListener(state, 10557, listener);
      type.setValue(state, 10557, true);

      assertEquals(true, type.getValue(state, 10557));
      assertArrayEquals(new Object[] { true, false }, heard.get(0));
      document.undo();
      // Undo brings id 10557 back to false, as isOversample reports.
      assertFalse(state.isOversample());
   }

   @Test
   void typedWritesRecordOnlyThroughTheSetter()
   {
      type.setBooleanFlag(state, 9822, false);
      type.setObjectFlag(state, 732, BufferReaderMode.LOOP);
      // Neither flag setter left anything to undo, even though LOOP is read back afterwards.
      assertFalse(document.canUndo());
      assertEquals(BufferReaderMode.LOOP, type.getObject(state, 732));
      type.setObjectValue(state, 732, BufferReaderMode.ONE_SHOT);
      // setObjectValue records an undoable change.
      assertTrue(document.canUndo());
   }

   @Test
   void unknownIdsGoToTheSuperclass()
   {
      assertThrows(IllegalArgumentException.class, () -> type.getValue(state, 4));
      // Id 852 holds an enum value and id 9822 a boolean, so asking either for the other kind
      // throws.
      assertThrows(IllegalArgumentException.class, () -> type.getBoolean(state, 852));
      assertThrows(IllegalArgumentException.class, () -> type.getObject(state, 9822));
   }
}
