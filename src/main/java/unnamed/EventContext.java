/*
 * Describes a warp clip's settings object as a table: each field pairs a property or container
 * feature with the WarpClipBase method references that get it, set it, and add or remove a
 * listener for it. The single INSTANCE is the one descriptor every caller shares, and
 * createChainContext makes the objects it describes. Thirteen features are registered through add;
 * the two binding features are only constructed and handed out by their getters.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Binding;
import com.drarovan.ramona.core.ChainContext;
import com.drarovan.ramona.core.Property;

/**
 * The type of a clip's settings ({@link ContentRef}, on {@link WarpClipBase}): its owner, ten
 * settings, source content and content reference, read, written and observed by id (owner and
 * contents are shared, not copied), and the properties its two envelopes hang under.
 */
public final class EventContext extends TableDescriptor<WarpClipBase> implements ContextHolder, ContextProvider, Linkable, BindableContext
{
   /**
    * Built during class initialisation, and the constructor is private, so this is the only
    * instance and every getter hands out the same feature objects.
    */
   public static final EventContext INSTANCE = new EventContext();

   /**
    * Instance initialisers run top to bottom right after super(...) returns, so owner makes the
    * first nextId() call and moving a field changes which id it gets. The setter casts the untyped
    * value to Binding, so any other type throws ClassCastException.
    */
   private final ContainerFeature owner = add(new ContainerFeature("owner", nextId(), this, ReferenceStrength.WEAK), WarpClipBase::getOwner, (c, v) -> c.setOwner((Binding)v), WarpClipBase::addParentListener, WarpClipBase::removeParentListener);
   /**
    * This add overload takes only a name and returns the Property; each of these settings is wired
    * to its matching WarpClipBase getter, setter and listener pair.
    */
   private final Property name = add("name", WarpClipBase::getName, WarpClipBase::setName, WarpClipBase::addNameListener, WarpClipBase::removeNameListener);
   private final Property reversed = add("reversed", WarpClipBase::isReversed, WarpClipBase::setReversed, WarpClipBase::addReversedListener, WarpClipBase::removeReversedListener);
   private final Property warpMode = add("warpMode", WarpClipBase::getWarpMode, WarpClipBase::setWarpMode, WarpClipBase::addWarpModeListener, WarpClipBase::removeWarpModeListener);
   private final Property fadeType = add("fadeType", WarpClipBase::getFadeType, WarpClipBase::setFadeType, WarpClipBase::addFadeTypeListener, WarpClipBase::removeFadeTypeListener);
   private final Property onsetMode = add("onsetMode", WarpClipBase::getOnsetMode, WarpClipBase::setOnsetMode, WarpClipBase::addOnsetListener, WarpClipBase::removeOnsetListener);
   private final Property loopMode = add("loopMode", WarpClipBase::getLoopMode, WarpClipBase::setLoopMode, WarpClipBase::addLoopModeListener, WarpClipBase::removeLoopModeListener);
   private final Property playMode = add("playMode", WarpClipBase::getPlayMode, WarpClipBase::setPlayMode, WarpClipBase::addPlayModeListener, WarpClipBase::removePlayModeListener);
   private final Property followPitch = add("followPitch", WarpClipBase::isFollowingPitch, WarpClipBase::setFollowingPitch, WarpClipBase::addFollowingPitchListener, WarpClipBase::removeFollowingPitchListener);
   private final Property autoWarp = add("autoWarp", WarpClipBase::isAutoWarp, WarpClipBase::setAutoWarp, WarpClipBase::addAutoWarpListener, WarpClipBase::removeAutoWarpListener);
   private final Property grainSize = add("grainSize", WarpClipBase::getGrainSize, WarpClipBase::setGrainSize, WarpClipBase::addGrainSizeListener, WarpClipBase::removeGrainSizeListener);
   /**
    * Both content setters cast the value to ContentBase or RefBase, so a value of another class
    * fails with ClassCastException.
    */
   private final ContainerFeature sourceContent = add(new ContainerFeature("source_content", nextId(), this, ReferenceStrength.SHARED), WarpClipBase::getSourceContent, (c, v) -> c.setSourceContent((ContentBase)v), WarpClipBase::addSourceListener, WarpClipBase::removeSourceListener);
   private final ContainerFeature contentRef = add(new ContainerFeature("content_ref", nextId(), this, ReferenceStrength.SHARED), WarpClipBase::getContentRef, (c, v) -> c.setContentRef((RefBase)v), WarpClipBase::addContentListener, WarpClipBase::removeContentListener);
   /**
    * These two take the fixed ids 100 and 101 instead of nextId() and are not passed to add, so no
    * accessor or listener is wired for them here.
    */
   private final ContainerFeature primaryBinding = new ContainerFeature("primary_binding", 100, this, ReferenceStrength.STRONG);
   private final ContainerFeature secondaryBinding = new ContainerFeature("secondary_binding", 101, this, ReferenceStrength.STRONG);

   private EventContext()
   {
      super("clip_settings", 0);
   }

   @Override
   protected ChainContext createChainContext()
   {
      // Each call returns a new ContentRef, so the objects it makes do not share state.
      return new ContentRef();
   }

   public ContainerFeature getOwnerEvent()
   {
      return owner;
   }

   public Property getNameEvent()
   {
      return name;
   }

   public Property getReversedEvent()
   {
      return reversed;
   }

   public Property getWarpModeEvent()
   {
      return warpMode;
   }

   public Property getFadeTypeEvent()
   {
      return fadeType;
   }

   public Property getOnsetModeEvent()
   {
      return onsetMode;
   }

   public Property getLoopModeEvent()
   {
      return loopMode;
   }

   public Property getPlayModeEvent()
   {
      return playMode;
   }

   public Property getFollowPitchEvent()
   {
      return followPitch;
   }

   public Property getAutoWarpEvent()
   {
      return autoWarp;
   }

   public Property getGrainSizeEvent()
   {
      return grainSize;
   }

   public ContainerFeature getSourceContentEvent()
   {
      return sourceContent;
   }

   public ContainerFeature getContentRefEvent()
   {
      return contentRef;
   }

   public ContainerFeature getPrimaryBindingEvent()
   {
      return primaryBinding;
   }

   public ContainerFeature getSecondaryBindingEvent()
   {
      return secondaryBinding;
   }
}
