/*
 * Checks SetTerm dates held as yyyymmdd ints: the end date and the day count.
 */
package subroutine;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SetTermTest {

	@Test
	public void getDateEndsTheDayBeforeTheSameDayNextMonth() {
		SetTerm wrkterm = new SetTerm().getDate(2024,4,1);
		assertEquals(20240401, wrkterm.getSymd());
		assertEquals(20240430, wrkterm.getEymd());
		// February has no 31st, so the end is Feb 28, 2024, even in a leap year.
		assertEquals(20240228, new SetTerm().getDate(2024,1,31).getEymd());
	}

	@Test
	public void getTermCountsWholeDaysWithoutTheEndDate() {
		// April 1 to April 30 counts 29, excluding the end date.
		assertEquals(29, new SetTerm().getTerm(20240401,20240430));
	}
}
