package unnamed;

/** An entry of a selection that carries its own time range. */
public interface SelectionEntry
{
   double getStart();

   double getEnd();
}
