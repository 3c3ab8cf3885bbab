/*
 * Builds the main frame from the command-line arguments; closing it exits the JVM.
 */
import javax.swing.JFrame;

import Processor.ProcessorMainFrame;

public class rproc4 {
	public static void main(String[] a)
	{
		ProcessorMainFrame pmf = new ProcessorMainFrame(a);

		pmf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}
}
