/*
 * Cosine oscillator. Each run advances the phase by 0.3 and pushes amplitude times the cosine of
 * phase times the fixed frequency to every registered DataSource.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TimerTask;

class LfoTask implements Runnable {
  @Override
  public void run() {
    phase += 0.3;
    final double angularFrequency = 0.25132741228718347;
    final double amplitude = 5.0;
    // On the first run, phase 0.3 gives 5 × cos(0.0754) ≈ 4.986.
    final double value = amplitude * Math.cos(angularFrequency * phase);

    for (Iterator i = listeners.iterator(); i.hasNext();) {
      DataSource dataSource = (DataSource) i.next();
      dataSource.setValue(value);
    }
  }

  private double phase = 0.0;
  private TimerTask timerTask = null;
  private final Set listeners = new HashSet();

  void addDataSource(DataSource dataSource) {
    listeners.add(dataSource);
  }

}
