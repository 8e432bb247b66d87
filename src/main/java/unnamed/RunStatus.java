/*
 * Five run states: not run, queued, running, passed and failed.
 */
package unnamed;

public enum RunStatus {

   NOT_RUN,
   QUEUED,
   RUNNING,
   PASSED,
   FAILED;

}
