package unnamed;

/** A clip's editor, as the mixer sees it. */
public interface MixerView
{
}
