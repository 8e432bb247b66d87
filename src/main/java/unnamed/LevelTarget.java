package unnamed;

/**
 * What level calls reach: a level, and enabling and disabling, each with its flag.
 */
public interface LevelTarget
{
   void setLevel(double level);

   void enable(boolean flag);

   void disable(boolean flag);

   void reset();
}
