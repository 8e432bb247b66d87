/*
 * Keeps one registry per context owner in a static weak map, so an owner's entry can be dropped
 * once the owner is no longer strongly reachable. Participants are only appended to a list.
 */
package unnamed;

import com.drarovan.ramona.core.ContextOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** The participants registered with one context owner. */
public final class ContextRegistry
{
   private static final Map<ContextOwner, ContextRegistry> REGISTRIES = new WeakHashMap<>();
   private final List<ContextParticipant> participants = new ArrayList<>();

   public static synchronized ContextRegistry forOwner(ContextOwner owner)
   {
      // A null owner yields null instead of a registry; the lookup is synchronized, but register
      // is not.
      return owner == null ? null : REGISTRIES.computeIfAbsent(owner, o -> new ContextRegistry());
   }

   public void register(ContextParticipant participant)
   {
      participants.add(participant);
   }
}
