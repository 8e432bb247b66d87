/*
 * Describes the Snapshot3 table type by registering eight properties with the TableDescriptor
 * base. Each property has a getter, a setter and a listener add/remove pair on AbstractParameter2,
 * and an accessor exposes it. The single INSTANCE creates Snapshot3 objects when the base asks for
 * a chain context.
 */
package unnamed;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of {@link Snapshot3}: its eight properties, read, written and observed by id.
 */
public final class ChangeType extends TableDescriptor<AbstractParameter2> implements ChangeKind, ChangeKindSource
{
   public static final ChangeType INSTANCE = new ChangeType();

   /**
    * Field initializers run after the super constructor returns, so each add call registers with
    * an already constructed descriptor. The calls happen in field order, target first and selected
    * last.
    */
   private final Property target = add("target", AbstractParameter2::getTarget, AbstractParameter2::setTarget, AbstractParameter2::addTargetListener, AbstractParameter2::removeTargetListener);
   private final Property color = add("color", AbstractParameter2::getColor, AbstractParameter2::setColor, AbstractParameter2::addColorListener, AbstractParameter2::removeColorListener);
   private final Property alignment = add("alignment", AbstractParameter2::getAlignment, AbstractParameter2::setAlignment, AbstractParameter2::addAlignmentListener, AbstractParameter2::removeAlignmentListener);
   private final Property rangeStart = add("rangeStart", AbstractParameter2::getRangeStart, AbstractParameter2::setRangeStart, AbstractParameter2::addRangeStartListener, AbstractParameter2::removeRangeStartListener);
   private final Property rangeEnd = add("rangeEnd", AbstractParameter2::getRangeEnd, AbstractParameter2::setRangeEnd, AbstractParameter2::addRangeEndListener, AbstractParameter2::removeRangeEndListener);
   private final Property value = add("value", AbstractParameter2::getValue, AbstractParameter2::setValue, AbstractParameter2::addValueListener, AbstractParameter2::removeValueListener);
   private final Property enabled = add("enabled", AbstractParameter2::isEnabled, AbstractParameter2::setEnabled, AbstractParameter2::addEnabledListener, AbstractParameter2::removeEnabledListener);
   private final Property selected = add("selected", AbstractParameter2::isSelected, AbstractParameter2::setSelected, AbstractParameter2::addSelectedListener, AbstractParameter2::removeSelectedListener);

   private ChangeType()
   {
      super("changeType", 0);
   }

   /**
    * Overrides the base factory so that the objects this type creates are Snapshot3 instances.
    */
   @Override
   protected ChainContext createChainContext()
   {
      return new Snapshot3();
   }

   /**
    * Each accessor returns the Property that add returned for that field, so callers work with the
    * same registered object.
    */
   public Property targetProperty()
   {
      return target;
   }

   public Property colorProperty()
   {
      return color;
   }

   public Property alignmentProperty()
   {
      return alignment;
   }

   public Property rangeStartProperty()
   {
      return rangeStart;
   }

   public Property rangeEndProperty()
   {
      return rangeEnd;
   }

   public Property valueProperty()
   {
      return value;
   }

   public Property enabledProperty()
   {
      return enabled;
   }

   public Property selectedProperty()
   {
      return selected;
   }
}
