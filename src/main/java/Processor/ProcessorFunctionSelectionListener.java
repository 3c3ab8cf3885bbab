/*
 * Handles two tasks for the main frame. A mouse release on the given list inserts the selected
 * item into the main frame, with the pi names mapped to a form that depends on the selected mode.
 * An editor window shows mainFrame.functionList one item per line in a TextArea, and its SET
 * button replaces that list with the edited lines.
 */
package Processor;

import java.awt.Button;
import java.awt.Font;
import java.awt.List;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseWheelEvent;

import javax.swing.JFrame;
import javax.swing.event.ListSelectionEvent;

public class ProcessorFunctionSelectionListener implements
		MouseListener, ActionListener{
	private ProcessorMainFrame mainFrame;
	private List list;
	JFrame frame = null;
	TextArea textArea;
	Button button;

	public ProcessorFunctionSelectionListener(){}
	public ProcessorFunctionSelectionListener (ProcessorMainFrame fr, List functionList){
		this.mainFrame = fr;
		this.list = functionList;
	}


	/**
	 * The window is built only on the first call and only shown again after that; the text is
	 * reloaded from the main frame's list every time.
	 */
	public void setting(){
		if(frame == null){
			componentInit();
		} else {
			frame.setVisible(true);
		}

		loadList();
	}

	/**
	 * Throws NullPointerException if setting has never been called, because frame is still null.
	 */
	public void dispose(){
		frame.setVisible(false);
		frame.dispose();
	}

	/**
	 * Creates the text area when it is missing, so the list can be loaded before any window
	 * exists.
	 */
	public String[] loadList(){
		String lfc = System.getProperty("line.separator");
		if(textArea == null){
			textArea = new TextArea();
		}
		textArea.setText("");
		String[] array = mainFrame.functionList.getItems();
		int length = array.length;
		for( int i=0; i<length; i++){
			textArea.append(array[i]);
			textArea.append(lfc);
		}
		return array;
	}

	public void setList(){
		String txt = textArea.getText();
		// CRLF and lone CR are turned into LF so any line ending splits items; blank lines in the
		// middle become empty items, while trailing blank lines are dropped by split.
		txt = txt.replaceAll("\r\n", "\n");
		txt = txt.replaceAll("\r", "\n");
		String[] array = txt.split("\n");
		this.setList(array);
	}

	public void setList(String[] array){
		mainFrame.functionList.removeAll();
		int length = array.length;
		for(int i=0; i<length; i++){
			mainFrame.functionList.add(array[i]);
		}
	}

	public void componentInit() {
		frame = new JFrame();
		frame.setBounds(0,0,400,600);
		frame.setTitle("Set Function List");
		frame.getContentPane().setLayout(null);
		frame.setVisible(true);

		// Sizes are read after the frame is shown; the text area leaves 80 pixels at the bottom,
		// where the 50-pixel button sits 70 pixels above the bottom edge.
		int width = frame.getContentPane().getWidth();
		int height = frame.getContentPane().getHeight();

		textArea = new TextArea();
		textArea.setBounds(10,10,width-20, height-80);
		frame.getContentPane().add(textArea);
		textArea.setVisible(true);
		textArea.setFont(new Font("Dialog", Font.PLAIN, 20));

		button = new Button("SET");
		button.setBounds(10, height-70, width-20, 50);
		frame.getContentPane().add(button);
		button.addActionListener(this);
		button.setVisible(true);
		button.setFont(new Font("Dialog", Font.BOLD, 20));

		frame.setVisible(true);
	}

	public void actionPerformed (ActionEvent a){
		if ( a.getSource() == button ){
			setList();
		}
	}

	public void valueChanged(ListSelectionEvent e) {
	}

	public void mouseWheelMoved(MouseWheelEvent e) {
	}

	/**
	 * A null head gives null, and a head starting with "---" gives an empty string. Either pi name
	 * gives "pi()" in the "VF ( varfloat )" mode and "PI" in any other mode. Any other head is
	 * returned unchanged.
	 */
	public String appendTail (String head){
		if(head == null) return null;
		if(head.startsWith("---")) return "";

		if(head.equals("pi")){
			String mode = mainFrame.modeChoice.getSelectedItem();
			if( mode.equals("VF ( varfloat )") ){
				return "pi()";
			} else {
				return "PI";
			}
		} else if(head.equals("円周率")){
			String mode = mainFrame.modeChoice.getSelectedItem();
			if( mode.equals("VF ( varfloat )") ){
				return "pi()";
			} else {
				return "PI";
			}
			
		}

		return head;
	}
	public void mouseClicked(MouseEvent e) {
	}
	public void mousePressed(MouseEvent e) {
	}
	public void mouseReleased(MouseEvent a) {
		String selectedItem = list.getSelectedItem();

		// A release with nothing selected inserts nothing.
		if( selectedItem == null ){ return; }

		mainFrame.insert(appendTail(selectedItem));
	}
	public void mouseEntered(MouseEvent e) {
	}
	public void mouseExited(MouseEvent e) {
	}
	public void mouseDragged(MouseEvent e) {
	}
	public void mouseMoved(MouseEvent e) {
	}



}
