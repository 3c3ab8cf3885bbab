/*
 * Checks that the rounding mode decides ties: 2.345 at two places goes up to 2.35 under HALF_UP
 * and to the even 2.34 under HALF_EVEN.
 */
package Processor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

public class ProcessorRounderTest {
	@Test
	public void roundsWithTheChosenMode() throws Exception {
		ProcessorRounder rounder = new ProcessorRounder();
		rounder.setFormat("0.00");
		rounder.setRoundingMode(ProcessorRounder.HALF_UP);
		assertEquals("2.35", rounder.format(new BigDecimal("2.345")));
		rounder.setRoundingMode(ProcessorRounder.HALF_EVEN);
		assertEquals("2.34", rounder.format(new BigDecimal("2.345")));
	}
}
