package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.EventScheduler;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.serial.DocumentReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Base of a selection: the list of selected elements, the behaviour with the primary item it
 * follows, the result, target and highlight it shows, its caption and enabled states, and the
 * scheduler its deferred work runs on. The subclass decides through the hooks how elements are
 * selected and unselected and how changes are told.
 */
public abstract class BaseItem extends ChainContext implements Element
{
   protected LogFactory behavior;
   protected Device primaryItem;
   protected List selectionList;
   protected SelectionResult selectionResult;
   protected ActiveTarget currentTarget;
   protected ItemSnapshot displayHighlight;
   protected ServiceRegistry serviceRegistry;
   protected String caption;
   protected boolean internalEnabled;
   private EventScheduler eventScheduler;
   private boolean deserializing;
   private Device anchor;
   private Device lastSelected;
   private boolean selectionEnabled, selectionAllEnabled, canMerge, canSplit, canGroup;

   protected void initializeItem()
   {
      selectionList = new ArrayList();
      serviceRegistry = new ServiceRegistry();
      caption = "";
   }

   /** Reads the stored state (a subclass may read more, from the formats it names); the subclass brings its derived state in line afterwards. */
   public void loadFromDocument(DocumentReader reader)
      throws InvalidDocumentException, InvalidMetaDataValueException, MissingMetaDataValueException, IOException
   {
      deserializing = true;
      try
      {
         read(reader);
      }
      finally
      {
         deserializing = false;
      }
   }

   public boolean isDeserializing()
   {
      return deserializing;
   }

   // Hooks of the item's tree.
   public void onDocumentLoaded(DocumentReader reader)
   {
   }

   public void onChildAdded(Element element)
   {
   }

   protected void onChildInserted(Element element)
   {
   }

   protected void onChildAttributeChanged(Element element, boolean replaced)
   {
   }

   protected void onChildRemoved(Element element)
   {
   }

   protected void onChildDetached(Element element)
   {
   }

   protected void setEventScheduler(EventScheduler scheduler)
   {
      this.eventScheduler = scheduler;
   }

   public EventScheduler getEventScheduler()
   {
      return eventScheduler;
   }

   /** Queues the task for the end of the event; false when there is no scheduler to take it. */
   protected boolean scheduleOnce(Runnable task)
   {
      if (eventScheduler == null)
         return false;
      eventScheduler.runAtEndOfCurrentEvent(task);
      return true;
   }

   /** Runs the task at the end of the event, or at once without a scheduler. */
   protected void runDeferred(Runnable task)
   {
      if (!scheduleOnce(task))
         task.run();
   }

   public List getSelectionList()
   {
      return selectionList;
   }

   public int getSelectionSize()
   {
      return selectionList.size();
   }

   public Device getSelectionAt(int index)
   {
      return (Device) selectionList.get(index);
   }

   public int indexInSelection(Device object)
   {
      return selectionList.indexOf(object);
   }

   public Class<?> getSelectionType()
   {
      return getClass();
   }

   /** The item's place in its tree: the path of its parent item and its own class. */
   public String getPath()
   {
      return (getParent() instanceof BaseItem ? ((BaseItem) getParent()).getPath() : "") + "/" + getClass().getSimpleName();
   }

   public SelectionContext getParentContext()
   {
      return (SelectionContext) getAncestor(SelectionContext.class);
   }

   public SelectionResult getSelectionResult()
   {
      return selectionResult;
   }

   protected void setSelectionEntry(SelectionDelta entry)
   {
      selectionResult = (SelectionResult) entry;
   }

   /** Tells of a change of the selection's log: flushes the log's state and the changes. */
   protected void notifySelectionChanged()
   {
      flushChanges();
   }

   protected abstract void flushChanges();

   protected void flushState()
   {
      flushLogState();
   }

   protected abstract void flushLogState();

   // Changing the selection.
   public void addChildAt(Element element, int index)
   {
      selectionList.add(index, element);
   }

   protected void removeChildAt(Element element, int index)
   {
      assert Check.check(selectionList.get(index) == element);
      selectionList.remove(index);
   }

   protected void clearChildren()
   {
      selectionList.clear();
   }

   protected boolean containsChild(Element element)
   {
      return selectionList.contains(element);
   }

   public void select(Element element)
   {
      selectChild(element);
   }

   public void unselect(Element element)
   {
      unselectChild(element);
   }

   protected abstract void selectChild(Element child);

   protected abstract void unselectChild(Element child);

   protected void clearSelection()
   {
      clearChildren();
   }

   protected void addToSelection(Element element)
   {
      addChildAt(element, getSelectionSize());
   }

   protected void removeFromSelection(Element element)
   {
      final int index = selectionList.indexOf(element);
      if (index >= 0)
         removeChildAt(element, index);
   }

   protected void dropFromSelection(Element element)
   {
      removeFromSelection(element);
   }

   protected void rememberSelected(Device path)
   {
      lastSelected = path;
   }

   protected void setAnchor(Device path)
   {
      anchor = path;
   }

   public Device getAnchor()
   {
      return anchor;
   }

   public Element getCurrentElement()
   {
      return primaryItem;
   }

   /** The element the selection comes from: its primary item. */
   public Element getSource()
   {
      return getCurrentElement();
   }

   // The behaviour and the primary item it follows.
   protected void setPrimaryItem(Element element)
   {
      selectBehavior(element != null ? ItemPathRef.forElement(element) : null);
   }

   protected void selectBehavior(LogFactory spec)
   {
      if (!Objects.equals(spec, behavior))
         updateBehavior(spec);
   }

   protected abstract void updateBehavior(LogFactory spec);

   protected void applyBehavior(LogFactory spec)
   {
      setBehavior(spec);
   }

   protected void setBehavior(LogFactory spec)
   {
      behavior = spec;
      primaryItem = spec instanceof ItemPathRef ? ((ItemPathRef) spec).getTarget() : null;
   }

   protected void setBrowseBehavior(BehaviorHost spec)
   {
      setBehaviorHost(spec);
   }

   protected abstract void setBehaviorHost(BehaviorHost spec);

   protected void applySelectionTarget(ActiveTarget target)
   {
      currentTarget = target;
   }

   protected void setDisplayHighlight(ItemSnapshot highlight)
   {
      displayHighlight = highlight;
   }

   public String getCaption()
   {
      return caption;
   }

   protected void setCaption(String caption)
   {
      this.caption = caption;
   }

   protected void setInternalEnabled(boolean enabled)
   {
      internalEnabled = enabled;
   }

   protected void setSelectionEnabled(boolean enabled)
   {
      selectionEnabled = enabled;
   }

   protected void setSelectionAllEnabled(boolean enabled)
   {
      selectionAllEnabled = enabled;
   }

   protected void setCanMerge(boolean can)
   {
      canMerge = can;
   }

   protected void setCanSplit(boolean can)
   {
      canSplit = can;
   }

   protected void setCanGroup(boolean can)
   {
      canGroup = can;
   }

   // Hooks the subclass fills.
   protected abstract void notifyActivated();

   protected abstract void notifyDeactivated();

   protected abstract void restoreSelection();

   protected abstract void refreshSelectionItem();

   protected abstract void handleCommand(CommandEvent event);

   protected abstract void unsupportedOperation();

   /** An item path behaviour always names the primary item. */
   public void validateInvariants() throws InvariantFailedException
   {
      if (behavior instanceof ItemPathRef && ((ItemPathRef) behavior).getTarget() != primaryItem)
         throw new InvariantFailedException("the primary item is not the one the behaviour follows");
   }
}
