// Stand-in for the script engine's API (rxvesapi), which no registry serves: one number on the output stack.
package rxvesapi.process.unit;

import java.math.BigDecimal;

public class ProcessUnit {
	private BigDecimal value;

	public ProcessUnit(BigDecimal v){
		this.value = v;
	}

	public BigDecimal getValue(){
		return this.value;
	}
}
