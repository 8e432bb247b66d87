/*
 * Lets a caller pick one of a fixed array of values for an observable setting: choose writes the
 * value at an index into the setting, and getLabels turns each value into text through the label
 * provider, which must be set first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Chooses one of its values for a setting; its label provider names them. */
public class ChoiceControl extends ActionInvoker
{
   private final ObservableValue<Object> setting;
   private final Object[] values;
   private LabelProvider<Object, ?> labelProvider;

   @SuppressWarnings("unchecked")
   private ChoiceControl(ObservableValue<?> setting, Object[] values)
   {
      this.setting = (ObservableValue<Object>) setting;
      this.values = values;
   }

   public static ChoiceControl create(ObservableValue<?> setting, Object[] values)
   {
      return new ChoiceControl(setting, values);
   }

   @SuppressWarnings("unchecked")
   public void setLabelProvider(LabelProvider<?, ?> labelProvider)
   {
      this.labelProvider = (LabelProvider<Object, ?>) labelProvider;
   }

   /** The labels of the values, in order. */
   public List<String> getLabels()
   {
      List<String> labels = new ArrayList<>();
      // Gives one label per value, in array order; the provider must return TextLabel instances,
      // since each label is cast before its text is read.
      for (Object value : values)
         labels.add(((TextLabel) labelProvider.getLabel(value)).getText());
      return labels;
   }

   public void choose(int index)
   {
      setting.set(values[index]);
   }
}
