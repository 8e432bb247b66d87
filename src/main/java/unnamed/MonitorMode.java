/*
 * Four package-private monitoring modes, from OFF to LAUNCHER_PLAY.
 */
package unnamed;

enum MonitorMode {
  OFF,
  NOTES,
  AUDIO,
  LAUNCHER_PLAY
}
