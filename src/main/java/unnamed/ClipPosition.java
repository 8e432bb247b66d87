package unnamed;

/**
 * Where a clip stands in an editor: its track, and its place among the clips of that track.
 */
public record ClipPosition(int trackIndex, int slotIndex) implements com.drarovan.ramona.core.ModelObject
{
}
