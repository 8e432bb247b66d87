package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.prefs.LibraryLocation;
import com.drarovan.flt.prefs.LibraryPreferences;
import com.drarovan.ramona.core.Element;

/**
 * The model of the library browser: the library's tree of nodes (the locations root with one node
 * per location of the preferences, and the collections), the browser's settings, and the node
 * handler its trees hand node events to. A location added to the preferences gets its node, and
 * every change is told to the change listeners.
 */
public class LibraryWidgetModel implements XmlNodeHandler, Element
{
   private final LibrarySettings settings = new LibrarySettings();
   private final XmlContainer root = new XmlContainer("Library");
   private final LocationsRootNode locations = root.add(new LocationsRootNode());
   private final XmlContainer collections = root.add(new XmlContainer("Collections"));
   private final ViewProperty<Object> content = new ViewProperty<>(root);
   private final List<ChangeCallback> changeListeners = new ArrayList<>();
   private XML selected;
   private boolean attached, started, hidden;

   public LibraryWidgetModel(LibraryPreferences preferences)
   {
      for (LibraryLocation location : preferences.getLocations())
         locations.add(new LocationNode(location));
      preferences.addChangeListener(location -> {
         locations.add(new LocationNode((LibraryLocation) location));
         fireChanged();
      });
   }

   public LibrarySettings getSettings()
   {
      return settings;
   }

   public XML getRoot()
   {
      return root;
   }

   public LocationsRootNode getLocations()
   {
      return locations;
   }

   public XmlContainer getCollections()
   {
      return collections;
   }

   /** What the browser shows: the library's tree. */
   public ViewProperty<Object> getContentModel()
   {
      return content;
   }

   public XmlNodeHandler getNodeHandler()
   {
      return this;
   }

   public ItemRenderer getItemRenderer()
   {
      return item -> new TextLabel(((XML) item).getDisplayName());
   }

   public void addChangeListener(ChangeCallback listener)
   {
      changeListeners.add(listener);
   }

   public void removeChangeListener(ChangeCallback listener)
   {
      changeListeners.remove(listener);
   }

   public void fireChanged()
   {
      for (ChangeCallback listener : new ArrayList<>(changeListeners))
         listener.changed(root);
   }

   public void attach()
   {
      attached = true;
   }

   public void hide()
   {
      hidden = true;
   }

   public void start()
   {
      started = true;
      hidden = false;
   }

   public void stop()
   {
      started = false;
   }

   /** Attached, started and not hidden. */
   public boolean isActive()
   {
      return attached && started && !hidden;
   }

   /** The node last selected through the handler. */
   public XML getSelected()
   {
      return selected;
   }

   @Override
   public boolean accepts(XML node)
   {
      return node.isSelectable();
   }

   @Override
   public void insert(XML node)
   {
      fireChanged();
   }

   @Override
   public void remove(XML node)
   {
      fireChanged();
   }

   @Override
   public void update(XML node)
   {
      fireChanged();
   }

   @Override
   public void select(XML node)
   {
      selected = node;
   }
}
