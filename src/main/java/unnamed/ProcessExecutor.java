/*
 * DefaultExecutor from Apache Commons Exec that keeps the Process started by its most recent
 * launch, so callers can fetch or destroy it. Before any launch, getProcess returns null and
 * destroyProcess does nothing.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.DefaultExecutor;

class ProcessExecutor extends DefaultExecutor {
    private Process process;

    @Override
    protected Process launch(CommandLine command, Map env, File dir) throws IOException {
        process = super.launch(command, env, dir);
        return process;
    }

    public Process getProcess() {
        return process;
    }

    public void destroyProcess() {
        if (process != null) {
            process.destroy();
        }
    }
}
