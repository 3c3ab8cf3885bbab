/*
 * Opens a window with a choice of program names taken from the given file names that end in
 * .vcssl, shown without the extension. OK runs the selected one through the main frame with the
 * extension added back and hides the window. The window is visible as soon as it is constructed,
 * and show displays it again after it has been hidden.
 */
package Processor;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.JFrame;

public class ProcessorGraphSelecter implements ActionListener{
	JFrame frame;
	ProcessorMainFrame mainFrame;
	Choice choice;
	Button button;

	public ProcessorGraphSelecter(ProcessorMainFrame m, String[] programs){
		this.mainFrame = m;
		this.componentInit();
		this.choice.removeAll();
		ArrayList<String> list = new ArrayList<String>();
		
		for(int i=0; i < programs.length; i++){
			if(programs[i].endsWith(".vcssl")){
				// replaceAll removes every ".vcssl", not just the suffix, so "a.vcssl.vcssl"
				// becomes "a".
				String str = programs[i].replaceAll("\\.vcssl", "");
				list.add(str);
			}
		}
		Collections.sort(list,new ProgramNameComparator());
		for(String s : list){
			choice.add(s);
		}
		
	}
	
	public void show(){
		this.frame.setVisible(true);
	}
	
	public void dispose() {
		this.mainFrame = null;
		this.frame.setVisible(false);
		this.frame.dispose();
	}

	public void componentInit() {
		this.frame = new JFrame();
		this.frame.setBounds(0,0,800,200);
		this.frame.setVisible(true);
		this.frame.getContentPane().setLayout(new GridLayout(2,1));
		this.frame.setTitle("Graph Program - グラフプログラムの選択");
		this.choice = new Choice();
		this.choice.setFont(new Font("Dialog", Font.PLAIN, 40));
		this.frame.getContentPane().add(this.choice);
		this.button = new Button("OK");
		this.button.setFont(new Font("Dialog", Font.BOLD, 50));
		this.button.setBackground(new Color(180,180,180));
		this.frame.getContentPane().add(this.button);
		this.button.addActionListener(this);
	}
	
	
	public void actionPerformed(ActionEvent a) {
		if(a.getSource() == this.button){
			String program = this.choice.getSelectedItem();
			this.mainFrame.executeGraphProgram(program + ".vcssl");
			// The window is only hidden, so show can bring it back with the same choices.
			this.frame.setVisible(false);
		}
	}

	/**
	 * Names starting with 座 sort after all others, and within each group shorter names come first.
	 * Equal lengths compare as 0, and Collections.sort is stable, so ties keep their input order:
	 * "sin", "cos", "sinh", then "座x".
	 */
	private class ProgramNameComparator implements Comparator<String>{
		@Override
		public int compare(String arg0, String arg1) {
			if(arg0.startsWith("座") && !arg1.startsWith("座")){
				return 1;
			} else if( !arg0.startsWith("座") && arg1.startsWith("座")){
				return -1;
			} else {
				if(arg0.length() == arg1.length()){
					return 0;
				} else if(arg0.length() < arg1.length()){
					return -1;
				} else {
					return 1;
				}
			}
		}
	}
	
}
