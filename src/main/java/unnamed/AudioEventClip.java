package unnamed;

/** A clip of audio events; their ids are reassigned when serialized. */
public interface AudioEventClip extends EventClip
{
}
