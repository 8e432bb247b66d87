package unnamed;

/** Whether a lane's grid is painted looped. */
public enum LoopMode
{
   OFF, ON
}
