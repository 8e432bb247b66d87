package unnamed;

/**
 * Constant order fixes ordinal(). Reordering changes every ordinal after the change.
 */
public enum ClipKind2
{
    Sampler, 
    Unknown, 
    Instrument, 
    Layer, 
    Audio, 
    Automation, 
    Unknown2;
}
