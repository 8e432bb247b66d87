package unnamed;

/** A source of a segmentation: where it sits and the onset analysis of its audio. */
public record SourcePoint(OffsetsProvider getProvider, OnsetAnalysis getAnalysis)
{
}
