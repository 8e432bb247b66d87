package unnamed;

/** The marker of a clip group. */
public interface GroupMarker
{
   double getTime();

   void setTime(double time);
}
