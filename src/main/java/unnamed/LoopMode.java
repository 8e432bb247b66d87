package unnamed;

/** Whether a lane's grid is painted looped; a clip's loop plays NORMAL (or OFF). */
public enum LoopMode
{
   OFF, ON, NORMAL
}
