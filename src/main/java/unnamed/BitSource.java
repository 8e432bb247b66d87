package unnamed;

/** A value read bit by bit from an input queue. */
public interface BitSource
{
   int getKind();

   void read(InputQueue queue);

   boolean isComplete();

   int getBitLength();

   int getValue();
}
