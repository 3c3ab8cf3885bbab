/*
 * Each output call passes the stack of process units on to the main frame's outputWithRound;
 * dispose and setVisible do nothing.
 */
package Processor;

import rxvesapi.process.ProcessOutputListener;
import rxvesapi.process.unit.ProcessUnit;

public class ProcessorSystemScriptProcessOutputListener implements ProcessOutputListener {
	public ProcessorMainFrame frame;

	public ProcessorSystemScriptProcessOutputListener ( ProcessorMainFrame f )
	{
		this.frame = f;
	}

	public void dispose() {
	}

	public void output(ProcessUnit[] stack) {


		frame.outputWithRound(stack);

	}



	public void setVisible(boolean b) {
	}

}
