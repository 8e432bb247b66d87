package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.EnumValue;
import com.drarovan.ramona.core.Property;

/**
 * The widget descriptor level the type views of a widget model hand out. A cell widget type adds
 * its settings in collectSettings and creates its state (createState); it reads, writes and
 * observes a state's settings by id in typed calls per kind (boolean, float, long, enum value),
 * which know no id at this level. By-id calls through the descriptor go to the typed call of the
 * setting's kind for the type's state class.
 */
public abstract class BaseCellWidgetSpec extends AbstractDeviceWidget implements ClipController
{
   /** The settings registerSettings collects. */
   protected final List<Property> allSettings = new ArrayList<>();

   protected BaseCellWidgetSpec(String name, int id)
   {
      super(name, id);
   }

   @Override
   protected void collectProperties(List<Property> into)
   {
      super.collectProperties(into);
      collectSettings(into);
   }

   public void registerSettings()
   {
   }

   /** An override adds the settings of its super class first, then its own. */
   protected void collectSettings(List settings)
   {
   }

   protected void addSetting(Property setting, List settings)
   {
      settings.add(setting);
   }

   public void initialize()
   {
   }

   public Class getStateClass()
   {
      return null;
   }

   /** The type's state; a type that has none creates its objects the descriptor's way. */
   protected CellStateBase createState()
   {
      return null;
   }

   public CellStateBase createDefaultState()
   {
      return createState();
   }

   public boolean supportsResizing()
   {
      return false;
   }

   public boolean isFixedSize()
   {
      return true;
   }

   @Override
   protected ChainContext createChainContext()
   {
      CellStateBase state = createState();
      return state != null ? state : super.createChainContext();
   }

   /** The typed call's kind for the setting: Boolean, Float, Long or EnumValue; null for none. */
   private static String kind(Property setting)
   {
      return setting instanceof BooleanField ? "Boolean" : setting instanceof FloatSetting ? "Float"
         : setting instanceof LongSetting ? "Long" : setting instanceof EnumSetting ? "EnumValue" : null;
   }

   /** Calls the typed call of the setting's kind for the type's state class. */
   private Object typed(String prefix, String suffix, ChainContext object, int id, Object argument)
   {
      String kind = getStateClass() == null ? null : kind(getProperty(id));
      if (kind == null)
         return null;
      for (Method call : getClass().getMethods())
         if (call.getName().equals(prefix + kind + suffix) && call.getParameterCount() == (argument == null ? 2 : 3)
            && call.getParameterTypes()[0] == getStateClass())
            try
            {
               return argument == null ? call.invoke(this, object, id) : call.invoke(this, object, id, argument);
            }
            catch (InvocationTargetException e)
            {
               if (e.getCause() instanceof Error)
                  throw (Error) e.getCause();
               throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e);
            }
            catch (IllegalAccessException e)
            {
               throw new IllegalStateException(e);
            }
      return null;
   }

   @Override
   public Object getValue(ChainContext object, int id)
   {
      return kind(getProperty(id)) == null ? super.getValue(object, id) : typed("get", "", object, id, null);
   }

   @Override
   public void setValue(ChainContext object, int id, Object value)
   {
      if (kind(getProperty(id)) == null)
         super.setValue(object, id, value);
      else
         typed("set", "", object, id, value);
   }

   @Override
   public void addListener(ChainContext object, int id, Object listener)
   {
      if (kind(getProperty(id)) == null)
         super.addListener(object, id, listener);
      else
         typed("add", "Listener", object, id, listener);
   }

   @Override
   public void removeListener(ChainContext object, int id, Object listener)
   {
      if (kind(getProperty(id)) == null)
         super.removeListener(object, id, listener);
      else
         typed("remove", "Listener", object, id, listener);
   }

   public boolean getBoolean(CellStateBase state, int id) { throw unknown(id); }
   public void setBoolean(CellStateBase state, int id, boolean value) { throw unknown(id); }
   public void updateBoolean(CellStateBase state, int id, boolean value) { throw unknown(id); }
   protected void assignBoolean(CellStateBase state, int id, boolean value) { throw unknown(id); }
   public void addBooleanListener(CellStateBase state, int id, ChangeListener listener) { throw unknown(id); }
   public void removeBooleanListener(CellStateBase state, int id, ChangeListener listener) { throw unknown(id); }

   public float getFloat(CellStateBase state, int id) { throw unknown(id); }
   public void setFloat(CellStateBase state, int id, float value) { throw unknown(id); }
   public void updateFloat(CellStateBase state, int id, float value) { throw unknown(id); }
   protected void assignFloat(CellStateBase state, int id, float value) { throw unknown(id); }
   public void addFloatListener(CellStateBase state, int id, ChangeListener listener) { throw unknown(id); }
   public void removeFloatListener(CellStateBase state, int id, ChangeListener listener) { throw unknown(id); }

   public long getLong(CellStateBase state, int id) { throw unknown(id); }
   public void setLong(CellStateBase state, int id, long value) { throw unknown(id); }
   public void updateLong(CellStateBase state, int id, long value) { throw unknown(id); }
   protected void assignLong(CellStateBase state, int id, long value) { throw unknown(id); }
   public void addLongListener(CellStateBase state, int id, ChangeListener listener) { throw unknown(id); }
   public void removeLongListener(CellStateBase state, int id, ChangeListener listener) { throw unknown(id); }

   public EnumValue getEnumValue(CellStateBase state, int id) { throw unknown(id); }
   public void setEnumValue(CellStateBase state, int id, EnumValue value) { throw unknown(id); }
   public void updateEnumValue(CellStateBase state, int id, EnumValue value) { throw unknown(id); }
   protected void assignEnumValue(CellStateBase state, int id, EnumValue value) { throw unknown(id); }
   public void addEnumValueListener(CellStateBase state, int id, ChangeListener listener) { throw unknown(id); }
   public void removeEnumValueListener(CellStateBase state, int id, ChangeListener listener) { throw unknown(id); }
}
