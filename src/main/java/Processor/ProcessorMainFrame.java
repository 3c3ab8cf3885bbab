/*
 * Runs a calculator window: the constructor creates the rounder, then builds every AWT component
 * at fixed pixel bounds and shows the frame. Keypad keys and function list entries edit the input
 * field. The equals button evaluates that text as a ScriptProcess, whose output goes to a listener
 * built on this frame, and outputWithRound writes the last stack value rounded with the mode and
 * place count picked in the two choices at the top right. The graph button opens a selecter over
 * the names in the graph directory, and executeGraphProgram loads a named program from that
 * directory and starts it as a script.
 */
package Processor;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFrame;

import rxvesapi.io.TSVVertexReader;
import rxvesapi.process.ScriptProcess;
import rxvesapi.process.unit.ProcessUnit;

public class ProcessorMainFrame extends JFrame implements ActionListener{
	ProcessorDriveDisplay driveDisplay;
	public Choice modeChoice;
	Choice roundChoice;
	Choice placeChoice;
	TextField input;
	TextField output;
	public List functionList;
	ProcessorFunctionSelectionListener functionSelectionListener;
	Button functionButton;
	Button equalButton;
	Button graphButton;
	ProcessorGraphSelecter graphSelecter;
	ProcessorRounder rounder;

	/**
	 * ProcessorRounder's constructor can throw a checked exception, and it is rethrown unchecked,
	 * so no frame exists without the rounder that outputWithRound needs.
	 */
	public ProcessorMainFrame(String[] a){
		try {
			this.rounder = new ProcessorRounder();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		this.componentInit();
	}

	public void componentInit() {
		// With the null layout set next, these bounds and those of each component below are the
		// only placement, so resizing the window moves nothing.
		this.setBounds(0,0,640,490);
		this.setTitle("Processor");
		this.getContentPane().setLayout(null);

		this.driveDisplay = new ProcessorDriveDisplay(this);
		this.getContentPane().add(this.driveDisplay.getPanel());

		this.modeChoice = new Choice();
		this.modeChoice.add("F ( float )");
		this.modeChoice.add("VF ( varfloat )");
		// actionPerformed compares the selected label with the exact text "VF ( varfloat )", so
		// renaming this item changes which mode is used.
		this.modeChoice.setBounds(330,10,130,25);
		this.getContentPane().add(this.modeChoice);

		this.roundChoice = new Choice();
		// outputWithRound maps the selected index to ProcessorRounder constants listed in this
		// same order, so both lists must change together.
		String[] modes = {"HALF_UP", "HALF_EVEN", "HALF_DOWN", "UP", "DOWN"};
		for(String s : modes){
			this.roundChoice.add(s);
		}
		this.roundChoice.setBounds(470,10,100,25);
		this.getContentPane().add(this.roundChoice);

		this.placeChoice = new Choice();
		// Item i sits at index i, so outputWithRound can use the selected index as the count of
		// decimal places, and selecting "10" makes ten the default.
		for(int i=0; i<=30; i++){
			this.placeChoice.add(String.valueOf(i));
		}
		this.placeChoice.select("10");
		this.placeChoice.setBounds(580,10,50,25);
		this.getContentPane().add(this.placeChoice);

		this.input = new TextField();
		this.input.setFont(new Font("Dialog", Font.PLAIN, 24));
		this.input.setBounds(10,50,620,40);
		this.getContentPane().add(this.input);

		this.output = new TextField();
		this.output.setFont(new Font("Dialog", Font.PLAIN, 24));
		this.output.setEditable(false);
		this.output.setBounds(10,100,620,40);
		this.getContentPane().add(this.output);

		// The keypad: four keys a row, each inserting its own label.
		ProcessorNumberActionListener numberListener = new ProcessorNumberActionListener(this);
		String[] keys = {"7","8","9","/","4","5","6","*","1","2","3","-","0",".","^","+","(",")"};
		// Column is i%4 and row is i/4: "+" at i=15 lands at x=10+3*80=250, y=150+3*60=330, and
		// the last row holds only "(" and ")", which leaves room for "=" at x=170.
		for(int i=0; i<keys.length; i++){
			Button key = new Button(keys[i]);
			key.setFont(new Font("Dialog", Font.BOLD, 24));
			key.setBounds(10 + (i%4)*80, 150 + (i/4)*60, 75, 55);
			key.addActionListener(numberListener);
			this.getContentPane().add(key);
		}

		this.equalButton = new Button("=");
		this.equalButton.setFont(new Font("Dialog", Font.BOLD, 24));
		this.equalButton.setBackground(new Color(180,180,180));
		this.equalButton.setBounds(170,390,155,55);
		// The equals, function and graph buttons share this frame as their listener, and
		// actionPerformed tells them apart by event source.
		this.equalButton.addActionListener(this);
		this.getContentPane().add(this.equalButton);

		this.functionList = new List();
		// Header rows are ordinary list items, so what selecting one does depends on
		// ProcessorFunctionSelectionListener.
		String[] functions = {"--- functions ---", "sin(", "cos(", "tan(", "sqrt(", "log(", "abs(",
				"--- constants ---", "pi", "円周率"};
		for(String s : functions){
			this.functionList.add(s);
		}
		this.functionList.setFont(new Font("Dialog", Font.PLAIN, 20));
		this.functionList.setBounds(340,150,290,235);
		this.functionSelectionListener = new ProcessorFunctionSelectionListener(this, this.functionList);
		// Selections reach the listener as mouse events, and no action listener is added to the
		// list.
		this.functionList.addMouseListener(this.functionSelectionListener);
		this.getContentPane().add(this.functionList);

		this.functionButton = new Button("FUNCTION LIST");
		this.functionButton.setFont(new Font("Dialog", Font.BOLD, 14));
		this.functionButton.setBounds(340,390,140,55);
		this.functionButton.addActionListener(this);
		this.getContentPane().add(this.functionButton);

		this.graphButton = new Button("GRAPH");
		this.graphButton.setFont(new Font("Dialog", Font.BOLD, 16));
		this.graphButton.setBounds(490,390,140,55);
		this.graphButton.addActionListener(this);
		this.getContentPane().add(this.graphButton);

		// This runs inside the constructor, so creating the frame is enough to open the window.
		this.setVisible(true);
	}

	/**
	 * Splices s in at the caret and moves the caret past it: with "12", caret 1 and s "+", the
	 * text becomes "1+2" and the caret 2.
	 */
	public void insert(String s){
		String txt = this.input.getText();
		int caret = this.input.getCaretPosition();
		this.input.setText(txt.substring(0, caret) + s + txt.substring(caret));
		this.input.setCaretPosition(caret + s.length());
	}

	/**
	 * Writes the last unit of the stack, rounded to the chosen places with the chosen mode.
	 */
	public void outputWithRound(ProcessUnit[] stack){
		Object[] modes = {ProcessorRounder.HALF_UP, ProcessorRounder.HALF_EVEN, ProcessorRounder.HALF_DOWN,
				ProcessorRounder.UP, ProcessorRounder.DOWN};
		// One "#" per selected place: index 10 gives "0.##########", and index 0 gives just "0.".
		StringBuffer pattern = new StringBuffer("0.");
		for(int i=0; i<this.placeChoice.getSelectedIndex(); i++){
			pattern.append("#");
		}
		try {
			// Mode and format are set again on each call, because the user may change either
			// choice between evaluations.
			this.rounder.setRoundingMode(modes[this.roundChoice.getSelectedIndex()]);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		this.rounder.setFormat(pattern.toString());
		// Only the last unit is written, and an empty stack would throw
		// ArrayIndexOutOfBoundsException here.
		this.output.setText(this.rounder.format(stack[stack.length-1].getValue()));
	}

	public void executeGraphProgram(String program){
		// The path is relative to the working directory, so the program must sit in a graph folder
		// there.
		TSVVertexReader in = new TSVVertexReader(new File("graph", program));
		String code = in.load();
		in.close();
		// Graph programs always run with varfloat false, whatever modeChoice shows.
		new ScriptProcess(code, false).start(program);
	}

	public void actionPerformed(ActionEvent a){
		if(a.getSource() == this.equalButton){
			boolean varfloat = this.modeChoice.getSelectedItem().equals("VF ( varfloat )");
			ScriptProcess process = new ScriptProcess(this.input.getText(), varfloat);
			process.addProcessOutputListener(new ProcessorSystemScriptProcessOutputListener(this));
			try {
				// run evaluates on the event thread, and results reach the output field through
				// the listener during this call; any exception instead puts "ERROR: " and its
				// message in the output.
				process.run();
			} catch (Exception e) {
				this.output.setText("ERROR: " + e.getMessage());
			}
		} else if(a.getSource() == this.functionButton){
			this.functionSelectionListener.setting();
		} else if(a.getSource() == this.graphButton){
			// The selecter is built once, from the names File.list returns for the graph
			// directory, and later presses reuse it through show().
			if(this.graphSelecter == null){
				this.graphSelecter = new ProcessorGraphSelecter(this, new File("graph").list());
			} else {
				this.graphSelecter.show();
			}
		}
	}
}
