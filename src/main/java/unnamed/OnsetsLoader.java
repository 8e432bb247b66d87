package unnamed;

import java.io.File;

/** Finds the onsets (attacks) of an audio source. */
public interface OnsetsLoader
{
   OnsetsResult load(File file) throws AnalysisException;
}
