package unnamed;

import java.util.function.Consumer;

/** An event of a clip (a note or an audio event) with its expression lanes. */
public interface ClipEvent
{
   double getTime();

   boolean isMuted();

   boolean isNote();

   double getContentStart();

   ExpressionLanes getExpressions();

   /** Hands each occurrence (a loop repetition) of the event to the consumer. */
   void forEachOccurrence(Consumer<EventOccurrence> consumer);
}
