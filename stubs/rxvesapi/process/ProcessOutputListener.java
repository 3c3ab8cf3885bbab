// Stand-in for the script engine's API (rxvesapi), which no registry serves.
package rxvesapi.process;

import rxvesapi.process.unit.ProcessUnit;

public interface ProcessOutputListener {
	void output(ProcessUnit[] stack);
}
