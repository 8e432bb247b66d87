/*
 * Checks several type descriptors through numeric property ids. Each descriptor creates its own
 * model class in the document, and id 697 can be written, read, observed, undone and redone, while
 * id 698 is rejected. The crossfade mode value is read and observed through that id but refuses
 * writes with IllegalStateException. The launch quantization field also applies the chosen value's
 * label. Also checks a test-results data folder's names, paths and aliases, and a sort-mode
 * label's translation key.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

import com.drarovan.ramona.core.ChainContext;

class AtomTypesTest extends ChangeJobs
{

   /**
    * Each row pairs a descriptor with the exact class that its createInstance must return.
    */
   static Stream<Object[]> types()
   {
      return Stream.of(new Object[] { DevicePanelAtom.INSTANCE, DevicePanel.class },
         new Object[] { NoteToDecimalEventType.INSTANCE, NoteEventNode.class },
         new Object[] { PopupBrowserTargetType.INSTANCE, PopupBrowserTarget.class },
         new Object[] { LeafFolderResult.INSTANCE, LeafFolder.class },
         new Object[] { CoreModulesFolderResult.INSTANCE, FolderResultElement.class });
   }

   @ParameterizedTest
   @MethodSource("types")
   void createsItsModelWhoseNameIsWrittenObservedAndUndoneById(TypeDescriptor type, Class<?> model)
   {
      ChainContext object = type.createInstance(document);
      assertEquals(model, object.getClass());
      assertSame(document, object.getDocument());

      type.addListener(object, 697, listener);
      type.setValue(object, 697, "Panel");
      assertEquals("Panel", type.getValue(object, 697));
      // The first entry carries the new value and null as the old one, since the model's value
      // starts unset.
      assertArrayEquals(new Object[] { "Panel", null }, heard.get(0));
      document.undo();
      assertNull(type.getValue(object, 697));
      // The listener is removed before redo, so the two entries are the write and its undo.
      type.removeListener(object, 697, listener);
      document.redo();
      assertEquals(2, heard.size());
      assertThrows(IllegalArgumentException.class, () -> type.getValue(object, 698));
   }

   @Test
   void crossfadeModeValueIsReadAndObservedButNotWrittenById()
   {
      CrossfadeModeValueAtom type = CrossfadeModeValueAtom.INSTANCE;
      CrossfadeModeValue value = (CrossfadeModeValue) type.createInstance(document);
      type.addListener(value, 697, listener);

      // The listener on id 697 hears a setName call made directly on the model.
      value.setName("equal power");

      assertEquals("equal power", type.getValue(value, 697));
      assertEquals(1, heard.size());
      assertThrows(IllegalStateException.class, () -> type.setValue(value, 697, "linear"));
   }

   @Test
   void launchQuantizationFieldAppliesTheChosenValue()
   {
      LaunchQuantizationWidget type = LaunchQuantizationWidget.INSTANCE;
      EnumFieldValue field = (EnumFieldValue) type.createInstance(document);
      type.addListener(field, 929, listener);

      type.setValue(field, 929, LaunchQuantization.BAR_1);

      assertEquals(LaunchQuantization.BAR_1, type.getValue(field, 929));
      // The field's label follows the value written by id.
      assertEquals("1 bar", field.getLabel());
      assertArrayEquals(new Object[] { LaunchQuantization.BAR_1, null }, heard.get(0));
      document.undo();
      assertNull(field.getValue());
      // The descriptor offers one parameter for each LaunchQuantization constant.
      assertEquals(LaunchQuantization.values().length, type.getParams().length);
   }

   @Test
   void testResultsDataFolder()
   {
      TestResults folder = TestResults.getInstance();
      assertArrayEquals(new String[] { "bwtestresults" }, folder.getFolderNames());
      assertArrayEquals(new String[] { "drarovan/test-results" }, folder.getFolderPaths());
      assertEquals("Drarovan Test Results", folder.getDisplayName());
      // The aliases are the folder name and the folder path with its slash replaced by a dash.
      assertEquals(List.of("bwtestresults", "drarovan-test-results"), folder.getAliases());
   }

   @Test
   void sortModeLabelIsTheTranslatedKey()
   {
      TextLabel label = (TextLabel) new SortModeLabelProvider().getLabel((SortMode) () -> "name");
      // The label text is a fixed key prefix followed by the sort mode's name.
      assertEquals("browser.devices.sort_mode.name", label.getText());
   }
}
