/*
 * Formats BigDecimal values through a DecimalFormat with a settable pattern and rounding mode.
 * RoundingMode and five of its constants are looked up by reflection, and setRoundingMode is
 * called reflectively with one of them. The constructor must load the rounding modes first,
 * because the method lookup needs their class.
 */
package Processor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class ProcessorRounder {
	Class<?> clazz;
	Object core;
	Method method;
	Class roundingModeClass = null;


	//RoundingMode Mode candidate
	public static Object UP = null;
	/**
	 * These static constants stay null until the first instance is constructed, and each new
	 * instance assigns them again.
	 */
	public static Object DOWN = null;
	public static Object HALF_UP = null;
	public static Object HALF_EVEN = null;
	public static Object HALF_DOWN = null;

	public ProcessorRounder() throws NoSuchMethodException, NoSuchFieldException, ClassNotFoundException, IllegalAccessException{
		loadRoundingMode();
		loadObject();
	}

	public void loadObject() throws NoSuchMethodException, NoSuchFieldException, ClassNotFoundException, IllegalAccessException{
		this.core = new java.text.DecimalFormat();
		clazz = core.getClass();
		// Needs roundingModeClass to be set already; if it were null, the lookup would look for a
		// setRoundingMode that takes no arguments.
		method = clazz.getDeclaredMethod("setRoundingMode", roundingModeClass);
	}

	public void setRoundingMode(Object mode) throws IllegalAccessException, InvocationTargetException{
		method.invoke(this.core, mode);
	}

	public void setFormat(String f){
		((java.text.DecimalFormat) core).applyPattern(f);
	}

	public String format(BigDecimal num){
		return ((java.text.DecimalFormat) core).format(num);
	}

	/**
	 * After dispose, setFormat, format and setRoundingMode throw NullPointerException.
	 */
	public void dispose(){
		clazz = null;
		core = null;
		method = null;
		roundingModeClass = null;
	}

	private void loadRoundingMode() throws ClassNotFoundException, NoSuchFieldException, IllegalAccessException{

		roundingModeClass = getClass().getClassLoader().loadClass("java.math.RoundingMode");

		UP = roundingModeClass.getField("UP").get(null);
		DOWN = roundingModeClass.getField("DOWN").get(null);
		HALF_UP = roundingModeClass.getField("HALF_UP").get(null);
		HALF_EVEN= roundingModeClass.getField("HALF_EVEN").get(null);
		HALF_DOWN = roundingModeClass.getField("HALF_DOWN").get(null);
	}

}
