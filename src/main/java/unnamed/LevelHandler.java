package unnamed;

/**
 * Takes level calls: a level, enabling, disabling and resetting.
 */
public interface LevelHandler
{
   void setLevel(double level);

   void enable();

   void disable();

   void reset();
}
