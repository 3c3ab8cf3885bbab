/*
 * Drives a real ProcessorMainFrame through simulated button presses and list mouse releases, then
 * checks the input and output fields. Each test gets a new frame, and after it every open frame is
 * disposed, including any window the test opened.
 */
package Processor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class ProcessorMainFrameTest {
	ProcessorMainFrame frame;

	@BeforeEach
	public void open(){
		frame = new ProcessorMainFrame(new String[0]);
	}

	@AfterEach
	public void close(){
		for(Frame f : Frame.getFrames()){
			f.dispose();
		}
	}

	/**
	 * dispatchEvent runs the button's listeners on the calling thread before it returns, so a test
	 * can read the result right after pressing.
	 */
	private void press(Button b){
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
	}

	/**
	 * Presses each content-pane button with this label, so the keypad keys, "=", "FUNCTION LIST"
	 * and "GRAPH" are all reached by their text.
	 */
	private void press(String label){
		for(Component c : frame.getContentPane().getComponents()){
			if(c instanceof Button && ((Button) c).getLabel().equals(label)){
				press((Button) c);
			}
		}
	}

	/**
	 * The rounding choice is left as it is, which is HALF_UP unless a test changes it.
	 */
	private String compute(String mode, String places, String expression){
		frame.modeChoice.select(mode);
		frame.placeChoice.select(places);
		frame.input.setText(expression);
		press("=");
		return frame.output.getText();
	}

	/**
	 * The list reacts to mouse events, so the item is selected first and then a MOUSE_RELEASED is
	 * sent to the list.
	 */
	private void release(String item){
		frame.functionList.select(Arrays.asList(frame.functionList.getItems()).indexOf(item));
		frame.functionList.dispatchEvent(new MouseEvent(frame.functionList, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));
	}

	@Test
	public void keypadComputesRounded(){
		press("1");
		press("/");
		press("3");
		press("=");
		// The defaults are F mode, HALF_UP and 10 places, so 1/3 shows ten threes.
		assertEquals("0.3333333333", frame.output.getText());
		assertEquals("0." + "3".repeat(30), compute("VF ( varfloat )", "30", "1/3"));
		// In float mode the quotient carries only sixteen digits, so the spare places are dropped
		// rather than padded.
		assertEquals("0." + "3".repeat(16), compute("F ( float )", "30", "1/3"));
		// An empty expression must fail and show the ERROR prefix.
		assertTrue(compute("F ( float )", "10", "").startsWith("ERROR: "));
	}

	@Test
	public void functionListInsertsByMode(){
		release("pi");
		// Float mode inserts "PI"; varfloat mode inserts "pi()", and the header row inserts
		// nothing, as the expected text below shows.
		assertEquals("PI", frame.input.getText());
		frame.input.setText("");
		frame.modeChoice.select("VF ( varfloat )");
		release("sin(");
		release("--- constants ---");
		release("pi");
		press("/");
		press("2");
		press(")");
		assertEquals("sin(pi()/2)", frame.input.getText());
		press("=");
		// sin(pi/2) rounds to exactly 1 and is shown without a decimal point.
		assertEquals("1", frame.output.getText());
	}

	@Test
	public void functionListWindowSetsItems(){
		press("FUNCTION LIST");
		// Each line of the text area becomes one list item, and the trailing newline adds no empty
		// item.
		frame.functionSelectionListener.textArea.setText("exp(\nln(\n");
		press(frame.functionSelectionListener.button);
		assertArrayEquals(new String[]{"exp(", "ln("}, frame.functionList.getItems());
	}

	@Test
	public void graphRunsTheChosenProgram() throws Exception {
		ProcessorGraphSelecter selecter = new ProcessorGraphSelecter(frame,
				new String[]{"座標.vcssl", "long.vcssl", "notes.txt", "ab.vcssl"});
		String[] names = new String[selecter.choice.getItemCount()];
		for(int i=0; i<names.length; i++){
			names[i] = selecter.choice.getItem(i);
		}
		// Only .vcssl names are kept, without the extension, in the order ab, long, then 座標.
		assertArrayEquals(new String[]{"ab", "long", "座標"}, names);

		press("GRAPH");
		// This needs graph/sin.vcssl under the working directory, and choosing "sin" must open a
		// window titled "sin.vcssl" that shows the file's text.
		frame.graphSelecter.choice.select("sin");
		press(frame.graphSelecter.button);
		String shown = null;
		for(Frame f : Frame.getFrames()){
			if(f.isVisible() && "sin.vcssl".equals(f.getTitle())){
				shown = ((TextArea) ((JFrame) f).getContentPane().getComponent(0)).getText();
			}
		}
		assertEquals(Files.readString(Path.of("graph", "sin.vcssl")), shown);
	}
}
