/*
 * Inserts the action command of the triggering component, such as a button's label, into the main
 * frame; the no-argument constructor leaves mainFrame null.
 */
package Processor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ProcessorNumberActionListener implements ActionListener{
	private ProcessorMainFrame mainFrame;

	public ProcessorNumberActionListener() {
	}
	
	public ProcessorNumberActionListener (ProcessorMainFrame m){
		this.mainFrame = m;
	}
		
	public void actionPerformed (ActionEvent a){
		String num = a.getActionCommand();
		this.mainFrame.insert(num);
	}
}
