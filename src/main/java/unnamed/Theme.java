package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** Base of the modules a {@link ThemeRegistry} holds. */
public abstract class Theme extends EntryPackBase<ThemeRegistry>
{
   private final List<IEntryPack> dependencies = new ArrayList<>();
   private Properties settings;

   protected Theme(String id)
   {
      super(id);
   }

   protected void register(TypeDescriptor entry)
   {
      addEntry(entry);
   }

   protected void addMember(TypeDescriptor entry)
   {
      addEntry(entry);
   }

   protected ThemeRegistry getContext()
   {
      return getRegistry();
   }

   /** Records a pack this module needs; a missing one is reported. */
   protected void addDependency(IEntryPack pack)
   {
      assert Asserts.check(pack != null);
      dependencies.add(pack);
   }

   /** Takes the registry's settings; missing ones are reported. */
   protected void configure(Properties settings)
   {
      assert Asserts.check(settings != null);
      this.settings = settings;
   }

   /** The style of warnings drawn with this theme. */
   public Style warningStyle()
   {
      return WARNING_STYLE;
   }

   private static final Style WARNING_STYLE = new Style("warning");
}
