package unnamed;

/** A pipeline step over items: a filter accepts them, a mapper maps them to an int. */
public interface Stage
{
   boolean accept(Item3 item) throws StepException;

   int apply(Item3 item) throws StepException;
}
