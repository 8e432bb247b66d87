/*
 * Loads onsets in two steps: it runs the Vamp analysis on the given file with the fixed source and
 * output files, then reads the output file. A failure in either step surfaces as an
 * AnalysisException carrying the underlying message.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class VampOnsetsFileLoader implements OnsetsLoader {
  private final File _sourceFile;
  private final File _outputFile;

  public VampOnsetsFileLoader(final File sourceFile, final File outputFile) {
    _sourceFile = sourceFile;
    _outputFile = outputFile;
  }

  @Override
  public OnsetsResult load(final File filename) throws AnalysisException {

    try {
      VampAnalyzer.analyze(filename, _sourceFile, _outputFile);
    } catch (StringArgumentHolder ex) {
      throw new AnalysisException(ex.getLocalizedMessage());
    }

    try {
      return OnsetsFile.read(_outputFile);
    } catch (IOException ex) {
      throw new AnalysisException("Could not load vamp onsets analysis file: " + ex.getLocalizedMessage());
    }
  }

}
