// Stand-in for the script engine's process (rxvesapi), which no registry serves and is not rebuilt:
// it hands arithmetic to EvalEx and runs no other script.
package rxvesapi.process;

import java.awt.TextArea;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.JFrame;

import com.ezylang.evalex.Expression;
import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.data.EvaluationValue;
import com.ezylang.evalex.functions.AbstractFunction;
import com.ezylang.evalex.functions.trigonometric.CosRFunction;
import com.ezylang.evalex.functions.trigonometric.SinRFunction;
import com.ezylang.evalex.functions.trigonometric.TanRFunction;
import com.ezylang.evalex.parser.Token;

import rxvesapi.process.unit.ProcessUnit;

public class ScriptProcess {
	private String code;
	private boolean varfloat;
	private ArrayList<ProcessOutputListener> listeners = new ArrayList<ProcessOutputListener>();

	public ScriptProcess(String code, boolean varfloat){
		this.code = code;
		this.varfloat = varfloat;
	}

	public void addProcessOutputListener(ProcessOutputListener l){
		listeners.add(l);
	}

	public void run() throws Exception {
		MathContext mc = varfloat ? new MathContext(50) : MathContext.DECIMAL64;
		ExpressionConfiguration config = ExpressionConfiguration.builder().mathContext(mc).build()
				.withAdditionalFunctions(
						Map.entry("SIN", new SinRFunction()),
						Map.entry("COS", new CosRFunction()),
						Map.entry("TAN", new TanRFunction()),
						Map.entry("PI", new PiFunction()));
		EvaluationValue value = new Expression(code, config).evaluate();
		ProcessUnit[] stack = { new ProcessUnit(value.getNumberValue()) };
		for(ProcessOutputListener l : listeners){
			l.output(stack);
		}
	}

	public void start(String title){
		JFrame frame = new JFrame(title);
		frame.setBounds(0, 0, 600, 400);
		frame.getContentPane().add(new TextArea(code));
		frame.setVisible(true);
	}

	private static class PiFunction extends AbstractFunction {
		public EvaluationValue evaluate(Expression expression, Token functionToken, EvaluationValue... parameterValues){
			return expression.getConstants().get("PI");
		}
	}
}
